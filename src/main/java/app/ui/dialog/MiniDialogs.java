/*
 * Builds preconfigured dialogs for the mini-app SDK. Two factories build the same text dialog from
 * the SDK's MiniCustomDialog, taking button labels as strings or as resource ids. The third builds
 * a MiniSdkDialog close prompt with an optional left button, a mandatory right button, and
 * optional title sizing and bolding. Each dialog is returned unshown and cannot be dismissed by
 * touching outside; the close prompt also cannot be cancelled.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.tencent.qqmini.sdk.R;
import com.tencent.qqmini.sdk.widget.MiniCustomDialog;

import app.ui.dialog2.LeftButtonClickListener;
import app.ui.dialog2.MiniSdkDialog;
import app.ui.dialog2.RightButtonClickListener;

/**
 * 弹窗工程
 */
public class MiniDialogs {

    /**
     * The theme argument is not used; the style is always mini_sdk_MiniAppInputDialog. The first
     * listener goes to the positive button and the second to the negative one.
     */
    public static MiniCustomDialog createTextDialog(Context context, int theme, String title, CharSequence text, String nagativeButton, String positiveButton, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        MiniCustomDialog miniCustomDialog = new MiniCustomDialog(context, R.style.mini_sdk_MiniAppInputDialog);
        miniCustomDialog.setContentView(R.layout.mini_sdk_custom_dialog_temp);
        miniCustomDialog.setTitle(title);
        miniCustomDialog.setMessage(text);
        miniCustomDialog.setNegativeButton(nagativeButton, listener2);
        miniCustomDialog.setPositiveButton(positiveButton, listener);
        miniCustomDialog.setCanceledOnTouchOutside(false);
        return miniCustomDialog;
    }

    /**
     * Same as createTextDialog except the button labels are string resource ids.
     */
    public static MiniCustomDialog createResourceDialog(Context context, int theme, String title, String text, int nagativeButton, int positiveButton, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        MiniCustomDialog miniCustomDialog = new MiniCustomDialog(context, R.style.mini_sdk_MiniAppInputDialog);
        miniCustomDialog.setContentView(R.layout.mini_sdk_custom_dialog_temp);
        miniCustomDialog.setTitle(title);
        miniCustomDialog.setMessage(text);
        miniCustomDialog.setNegativeButton(nagativeButton, listener2);
        miniCustomDialog.setPositiveButton(positiveButton, listener);
        miniCustomDialog.setCanceledOnTouchOutside(false);
        return miniCustomDialog;
    }

    /**
     * 双按钮的弹窗
     *
     * @param title            显示的 title
     * @param bottonleftString 左侧按钮文案
     * @param buttonRightStr   右侧按钮文案
     * @param minTitleHeight   标题的高度 dp
     * @param singleLine       标题是否单行显示
     * @param forceBold        标题是否加粗
     * @param forceLeftBold    左右按钮是否加粗
     */
    public static MiniSdkDialog createCloseDialog(Context context, int theme, String title, String bottonleftString
            , String buttonRightStr, float minTitleHeight, boolean singleLine, boolean forceBold, boolean forceLeftBold
            , DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        // Unlike the other two factories, this one applies the caller's theme.
        MiniSdkDialog dialog = new MiniSdkDialog(context, theme);

        Window mWindow = dialog.getWindow();
        if (null != mWindow) {
            mWindow.requestFeature(Window.FEATURE_NO_TITLE);//must call before set content
            // A transparent window background lets the layout's own shape show around the dialog.
            mWindow.setBackgroundDrawableResource(android.R.color.transparent);
            mWindow.setGravity(Gravity.CENTER);
        }

        dialog.setContentView(R.layout.mini_sdk_app_close_dialog);

        if (title != null) {
            dialog.titleText.setText(title);
            dialog.titleText.setVisibility(View.VISIBLE);
        } else {
            dialog.titleText.setVisibility(View.GONE);
        }
        dialog.titleText.setSingleLine(singleLine);

        // The left button appears only when a listener is given; otherwise its label is never
        // applied.
        boolean visibleLeftButton = listener != null;
        if (!visibleLeftButton) {
            dialog.leftButton.setVisibility(View.GONE);
        } else {
            dialog.leftButton.setText(bottonleftString);
            // The spoken description is the label followed by a localized suffix from
            // mini_sdk_content_desc_button.
            dialog.leftButton.setContentDescription(bottonleftString + dialog.getContext().getString(R.string.mini_sdk_content_desc_button));
            dialog.leftButton.setVisibility(View.VISIBLE);
            dialog.leftButton.setOnClickListener(new LeftButtonClickListener(dialog, listener));
        }

        // The right button is always shown, even when listener2 is null.
        dialog.rightButton.setText(buttonRightStr);
        dialog.rightButton.setContentDescription(buttonRightStr + dialog.getContext().getString(R.string.mini_sdk_content_desc_button));
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.rightButton.setOnClickListener(new RightButtonClickListener(dialog, listener2));


        // DO custom Biz
        if (minTitleHeight > 0) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Converts dp to pixels and rounds to nearest: 48 dp at density 2.0 gives 96.5,
            // truncated to 96.
            int minheight = (int) (minTitleHeight * scale + 0.5f);
            dialog.titleText.setHeight(minheight);
        }

        if (forceBold) {
            dialog.titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        // Despite the name, this flag bolds both buttons.
        if (forceLeftBold) {
            dialog.leftButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            dialog.rightButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        // The cast requires bodyLayout to sit in a RelativeLayout; left, right and bottom margins
        // are zeroed while the top margin is kept.
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) dialog.bodyLayout.getLayoutParams();
        rp.setMargins(0, rp.topMargin, 0, 0);
        dialog.bodyLayout.setLayoutParams(rp);
        // Back-key cancellation is disabled, so the dialog closes only through its own buttons or
        // code.
        dialog.setCancelable(false);

        return dialog;
    }

}
