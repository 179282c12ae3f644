package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import com.a3733.gamebox.util.ActionUtils;

/**
 * The home page's SVIP offer: confirming opens the SVIP recharge page.
 */
public class IndexSVIPDialog extends CommonDialog {

    public IndexSVIPDialog(Activity activity) {
        super(activity, true);
        setTitle("SVIP");
        setMsg("开通SVIP，尊享专属福利");
        setPositiveBtn("立即开通", v -> ActionUtils.openSvipRechargePage(activity));
    }
}
