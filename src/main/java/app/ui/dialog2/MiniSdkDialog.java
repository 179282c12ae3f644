/*
 * Dialog with a title, a body layout and up to two text buttons, all looked up by id once a layout
 * is set; both buttons start hidden and the divider between them appears only when both are
 * visible.
 */
package app.ui.dialog2;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqmini.sdk.R;

public class MiniSdkDialog extends Dialog {
    public TextView titleText;
    public TextView leftButton;
    public TextView rightButton;
    public LinearLayout bodyLayout;

    @TargetApi(14)
    public MiniSdkDialog(Context context, int theme) {
        super(context, theme);
        getWindow().setWindowAnimations(R.style.mini_sdk_CustomAnimationDialog);
        // Half-strength dim behind the window.
        getWindow().setDimAmount(0.5f);
    }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is swallowed.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // When the window appears, a hint string is added to the spoken text, and the event is
            // then reported as coming from a plain Dialog.
            event.getText().add(getContext().getString(R.string.mini_sdk_content_desc_dialog_hint));
        }
        super.dispatchPopulateAccessibilityEvent(event);
        event.setClassName(Dialog.class.getName());
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        titleText = (TextView) findViewById(R.id.dialogTitle);
        leftButton = (TextView) findViewById(R.id.dialogLeftBtn);
        rightButton = (TextView) findViewById(R.id.dialogRightBtn);
        // Callers must make a button visible themselves for it to show.
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        bodyLayout = (LinearLayout) findViewById(R.id.bodyLayout);
        ViewGroup root = (ViewGroup) findViewById(R.id.dialogRoot);
    }

    @Override
    public void show() {
        // Needs setContentView to have run first, or the button fields are still null.
        if (rightButton.getVisibility() != View.GONE && leftButton.getVisibility() != View.GONE) {
            View dividerView = findViewById(R.id.btnDivider);
            dividerView.setVisibility(View.VISIBLE);
        }
        super.show();
    }

}
