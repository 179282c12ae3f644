/*
 * A CommonDialog that uses the dialog_wifi_auto_update layout and sets a title and message asking
 * the user to turn on automatic updates.
 */
package com.a3733.gamebox.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;

public class WifiAutoUpdateDialog extends CommonDialog {

    public WifiAutoUpdateDialog(@NonNull Context context) {
        // Delegates with the bottom buttons shown, so this one-argument form always has them.
        this(context, true);
        initTitleAndMsg(context);
    }

    public WifiAutoUpdateDialog(@NonNull Context context, boolean isShowBottomBtns) {
        super(context, isShowBottomBtns);
        initTitleAndMsg(context);
    }

    /**
     * Reads both strings through the given context, so the text follows that context's locale
     * resources.
     */
    public final void initTitleAndMsg(Context context) {
        setTitle(context.getString(R.string.turn_on_automatic_update));
        setMsg(context.getString(R.string.automatic_update_requires_a_list_of_installed_devices));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_wifi_auto_update;
    }
}
