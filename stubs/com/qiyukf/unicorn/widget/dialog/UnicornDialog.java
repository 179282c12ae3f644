// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: a two-button confirm dialog.
package com.qiyukf.unicorn.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public final class UnicornDialog {
    public interface OnClickListener {
        void onClick(int which);
    }

    public static final int BUTTON_CANCEL = 0;
    public static final int BUTTON_OK = 1;

    public static AlertDialog showDoubleBtnDialog(Context context, String title, String message, boolean cancelable,
                                                  OnClickListener listener) {
        AlertDialog d = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (di, w) -> { if (listener != null) listener.onClick(BUTTON_OK); })
                .setNegativeButton(android.R.string.cancel, (di, w) -> { if (listener != null) listener.onClick(BUTTON_CANCEL); })
                .create();
        d.show();
        return d;
    }
}
