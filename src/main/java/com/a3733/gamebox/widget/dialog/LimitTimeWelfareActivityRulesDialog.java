package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.a3733.gamebox.R;

/**
 * The rules of the limited-time welfare activity, as the server sends them (HTML).
 */
public class LimitTimeWelfareActivityRulesDialog extends CommonDialog {

    public LimitTimeWelfareActivityRulesDialog(Activity activity, String rulesText) {
        super(activity);
        setTitle(activity.getString(R.string.activity_rules));
        setHtmlMsg(rulesText == null ? "" : rulesText);
        setMsgGravity(Gravity.START);
    }
}
