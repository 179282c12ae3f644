// Stand-in for the QQ mini-game SDK: its two-button dialog.
package com.tencent.qqmini.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MiniCustomDialog extends Dialog {
    private final LinearLayout root;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;

    public MiniCustomDialog(Context context, int theme) {
        super(context, theme);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        message = new TextView(context);
        buttons = new LinearLayout(context);
        root.addView(title);
        root.addView(message);
        root.addView(buttons);
        setContentView(root);
    }

    public MiniCustomDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public MiniCustomDialog setMessage(CharSequence text) {
        message.setText(text);
        return this;
    }

    private MiniCustomDialog addButton(String text, int which, DialogInterface.OnClickListener l) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setOnClickListener(v -> {
            if (l != null) l.onClick(this, which);
        });
        buttons.addView(b);
        return this;
    }

    public MiniCustomDialog setNegativeButton(String text, DialogInterface.OnClickListener l) {
        return addButton(text, BUTTON_NEGATIVE, l);
    }

    public MiniCustomDialog setPositiveButton(String text, DialogInterface.OnClickListener l) {
        return addButton(text, BUTTON_POSITIVE, l);
    }

    public MiniCustomDialog setNegativeButton(int textId, DialogInterface.OnClickListener l) {
        return setNegativeButton(getContext().getString(textId), l);
    }

    public MiniCustomDialog setPositiveButton(int textId, DialogInterface.OnClickListener l) {
        return setPositiveButton(getContext().getString(textId), l);
    }
}
