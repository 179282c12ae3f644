/*
 * Builds the whole dialog in code: a white rounded panel holding the title text over a row of two
 * equal buttons, cancel at the start and confirm at the end. Each handler reads clickListener when
 * the tap happens, so a listener set after construction still gets every event. With none set, the
 * taps do nothing and the dialog stays up.
 */
package cn.melsavio.libraries.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * <p>A dialog showing a text with two buttons, built in code: confirm and cancel report to the
 * {@link ClickListenerInterface}; a long press on the text reports onTitleLongClick(true). The
 * buttons leave closing the dialog to the listener.
 */
public class ConfirmDialog extends Dialog {

    public final TextView titleView;
    public final TextView confirmButton;
    public final TextView cancelButton;
    public ClickListenerInterface clickListener;

    public ConfirmDialog(Context context, String title, String confirmText, String cancelText) {
        super(context);
        int pad = DisplayUtils.dpToPx(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DisplayUtils.dpToPx(8));
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Top and bottom padding is one and a half times pad, using integer division: a pad of 45
        // px gives 67 px.
        titleView.setPadding(pad, pad * 3 / 2, pad, pad * 3 / 2);
        // Keeping the text unselectable leaves the long press to the long-click listener below,
        // instead of starting a text selection.
        titleView.setTextIsSelectable(false);
        root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = button(context, cancelText, Color.parseColor("#666666"));
        confirmButton = button(context, confirmText, Color.parseColor("#FF9000"));
        // A width of 0 with weight 1 on both buttons splits the row's width evenly between them.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, DisplayUtils.dpToPx(48), 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, DisplayUtils.dpToPx(48), 1));
        root.addView(buttons);
        setContentView(root);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap is ignored, and nothing here dismisses the dialog.
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCancel();
                }
            }
        });
        titleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onTitleLongClick(true);
                }
                // The press is consumed even without a listener, so no further long-press handling
                // follows.
                return true;
            }
        });
    }

    /**
     * Gives plain centred text with no background or pressed state; the caller sets its size and
     * click handling.
     */
    public static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setClicklistener(ClickListenerInterface listener) {
        clickListener = listener;
    }

    public interface ClickListenerInterface {
        void onConfirm();

        /**
         * This class always passes true.
         */
        void onTitleLongClick(boolean disabled);

        void onCancel();
    }
}
