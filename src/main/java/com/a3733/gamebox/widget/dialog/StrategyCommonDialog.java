package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

/**
 * A notice of the strategy shell's welfare pages: a title and a message with one button.
 */
public class StrategyCommonDialog extends CommonDialog {

    public StrategyCommonDialog(Activity activity) {
        super(activity);
    }

    public StrategyCommonDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    public StrategyCommonDialog setContent(String content) {
        setMsg(content);
        return this;
    }
}
