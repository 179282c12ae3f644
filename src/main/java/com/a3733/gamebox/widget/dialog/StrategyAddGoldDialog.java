package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

/**
 * Tells the user the gold a strategy task has just added: the amount, under the task's text as
 * title.
 */
public class StrategyAddGoldDialog extends CommonDialog {

    public StrategyAddGoldDialog(Activity activity) {
        super(activity);
    }

    public StrategyAddGoldDialog setAmount(String amount) {
        setMsg("+" + amount + "金币");
        return this;
    }

    public StrategyAddGoldDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }
}
