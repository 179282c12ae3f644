// Stand-in for the QQ mini-game SDK: its toast (a plain Toast).
package com.tencent.qqmini.sdk.widget;

import android.content.Context;
import android.widget.Toast;

public class MiniToast {
    private final Toast toast;

    private MiniToast(Toast toast) { this.toast = toast; }

    public static MiniToast makeText(Context context, CharSequence text, int duration) {
        return new MiniToast(Toast.makeText(context, text, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    public void show() { toast.show(); }
}
