/*
 * Builds a full-width input row in code, anchored to the bottom of the window. Both the keyboard's
 * send action and the button go through send(). The listener hears each sent text through onSend
 * and every dismissal through dismiss, whether the box closed after a send or in another way.
 * Within one send, onSend runs before the dismiss call.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

/**
 * The reply box of the comment lists: a one-line input with a send button at the bottom of the
 * screen, the keyboard up. Sending hands the trimmed text to the listener and closes the box;
 * empty text is not sent.
 */
public class InputTextMsgDialog extends Dialog {

    public EditText etInput;
    public Button btnSend;
    /**
     * Optional: it may be null or replaced at any time, since send() and the dismiss hook each
     * check it when they run.
     */
    public OnTextSendListener mOnTextSendListener;

    public interface OnTextSendListener {
        void onSend(String msg);

        void dismiss();
    }

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        int padding = DisplayUtils.dpToPx(10);
        layout.setPadding(padding, padding, padding, padding);

        etInput = new EditText(context);
        etInput.setSingleLine(true);
        etInput.setHint(R.string.please_enter_comments);
        etInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Only the send action is consumed (true); any other editor action returns false and keeps
        // its default handling.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        layout.addView(etInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        btnSend = new Button(context);
        btnSend.setText("发送");
        btnSend.setOnClickListener(v -> send());
        layout.addView(btnSend, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // STATE_VISIBLE raises the keyboard when the box shows; ADJUST_RESIZE shrinks the
            // window so the row sits above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public void setHint(CharSequence hint) {
        etInput.setHint(hint);
    }

    /**
     * Replying to a comment: the hint names its author.
     */
    public void setComment(String nickname) {
        setHint(getContext().getString(R.string.reply_a, nickname));
    }

    /**
     * Replying to a reply under a comment: the hint names that reply's author.
     */
    public void setReply(String nickname) {
        setHint(getContext().getString(R.string.reply_a, nickname));
    }

    public final void send() {
        // Spaces around the text are dropped before the empty check, so "  ok " is sent as "ok". "
        // " is not sent at all: focus goes back to the field and the box stays open.
        String msg = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            etInput.requestFocus();
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onSend(msg);
        }
        // The field is cleared before dismiss, so the box starts empty the next time it shows.
        etInput.setText("");
        dismiss();
    }
}
