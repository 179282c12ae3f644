/*
 * Shows a centered message dialog with no title, a commit button and an optional cancel button
 * with its divider. The constructor inflates the layout, binds the views against it, sizes the
 * window and then shows or hides cancel. Callers then set the message, and the button texts and
 * listeners. A click that is not treated as a fast click runs the matching stored listener and
 * then dismisses. Every click, accepted or not, is reported to the analytics tracker.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonTopImageDialog extends Dialog {
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Run on a commit click before the dialog dismisses; null means commit only dismisses.
     */
    public View.OnClickListener positiveListener;
    /**
     * Run on a cancel click before the dialog dismisses; null means cancel only dismisses.
     */
    public View.OnClickListener cancelListener;

    public CommonTopImageDialog(@NonNull Activity activity) {
        // Defaults to a dialog without the cancel button.
        this(activity, false);
    }

    /**
     *
     * @param activity activity
     * @param isShowCancel true为有cancel按钮，false为没有
     */
    public CommonTopImageDialog(@NonNull Activity activity, boolean isShowCancel) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(activity, R.layout.dialog_common_top_image, null);
        // Fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);

        // Binds against the inflated contentView rather than the window, so the fields are filled
        // by the time the code below uses them.
        ButterKnife.bind(this, contentView);
        setCancelable(true);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width is the screen width less 70dp, which leaves side margins; e.g. a 1080px screen at
        // 3px per dp gives 1080 - 210 = 870px.
        attributes.width = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(70.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Writing the attributes back applies the gravity and size to the window.
        getWindow().setAttributes(attributes);

        // Cancel and its divider are toggled together; with isShowCancel false both are GONE and
        // take no space. This is fixed here, and setCancelBtn does not change it.
        if (isShowCancel) {
            btnCancel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Listeners run and the dialog dismisses only when isFastClick returns false; otherwise
        // only the tracking call below happens.
        if (!FastClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.btnCommit:
                    if (positiveListener != null) {
                        // The listener runs before dismiss, so it sees the dialog still showing.
                        positiveListener.onClick(view);
                    }
                    dismiss();
                    break;
                case R.id.btnCancel:
                    if (cancelListener != null) {
                        cancelListener.onClick(view);
                    }
                    dismiss();
                    break;
            }
        }
        // Runs for every click, including clicks rejected as fast clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The text applies at once, and the listener is stored for the next cancel click. Calling this
     * does not make a hidden cancel button visible.
     */
    public void setCancelBtn(CharSequence text, View.OnClickListener listener) {
        if (btnCancel != null)
            btnCancel.setText(text);
        cancelListener = listener;
    }

    public void setImage(int id) {

    }

    public void setMsg(CharSequence msg) {
        if (tvMsg != null)
            tvMsg.setText(msg);
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        if (btnCommit != null)
            btnCommit.setText(text);
        positiveListener = listener;
    }

    public void setTvTitle(CharSequence title) {

    }

}
