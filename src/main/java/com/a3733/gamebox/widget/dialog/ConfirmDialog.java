/*
 * Shows a confirmation dialog with a title, content, cancel and confirm buttons and a close icon,
 * sized close to the full screen width. The constructor sets the layout, makes the window
 * background transparent and lets a touch outside or the back key dismiss it. It then binds the
 * views from the dialog's window. Setters change texts and visibility, and most return the dialog
 * for chaining. A registered callback hears onConfirm or onCancel after dismiss has been
 * requested.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmDialog extends Dialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnCancel)
    TextView tvCancel;
    @BindView(R.id.btnConfirm)
    TextView tvConfirm;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;

    public Activity activity;
    /**
     * Receives the click outcome; while null, the buttons and close icon only dismiss.
     */
    public onClickCallback callback;

    /**
     * The cancel button and the close icon both lead to onCancel.
     */
    public interface onClickCallback {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(@NonNull Activity activity) {
        //dialog默认样式主题
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the resource-id overload, which this class does not override, so the whole layout
        // becomes the window content.
        setContentView(R.layout.dialog_confirm);

        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        //获取dialog布局对象属性，修改大小
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // e.g. a 1080px screen where 40dp is 120px gives 960px, or 20dp less on each side.
        layoutParams.width = ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(40.0F);

        // Runs after setContentView so that the views are in the window when they are looked up; a
        // missing id throws here.
        ButterKnife.bind(this, this);

        setCancelable(true);
    }

    public void setOnClickCallback(onClickCallback callback) {
        this.callback = callback;
    }

    public ConfirmDialog setTitleText(CharSequence title) {
        if (tvTitle != null)
            tvTitle.setText(title);
        return this;
    }

    public ConfirmDialog setContent(CharSequence content) {
        if (tvContent != null)
            tvContent.setText(content);
        return this;
    }

    public ConfirmDialog setCancelText(CharSequence cancel) {
        tvCancel.setText(cancel);
        return this;
    }

    public void showCloseIcon(boolean isShow) {
        ivClose.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * With cancel hidden, the horizontal padding grows from 20dp to 70dp, so the lone confirm
     * button is narrower. The top and bottom padding stay at 18dp and 24dp in both cases.
     */
    public void showTvCancel(boolean isShow) {
        tvCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            btnLayout.setPadding(SizeUtils.dp2px(20), SizeUtils.dp2px(18), SizeUtils.dp2px(20), SizeUtils.dp2px(24));
        } else {
            btnLayout.setPadding(SizeUtils.dp2px(70), SizeUtils.dp2px(18), SizeUtils.dp2px(70), SizeUtils.dp2px(24));
        }
    }

    public ConfirmDialog setConfirmText(CharSequence confirm) {
        tvConfirm.setText(confirm);
        return this;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnCancel, R.id.btnConfirm, R.id.ivClose})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only clicks that isFastClick lets through dismiss the dialog and notify the callback.
        if (!FastClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.btnCancel:
                case R.id.ivClose:
                    // Dismiss is requested before the callback, so a callback that opens another
                    // dialog does so after this one has been asked to close.
                    dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                    break;
                case R.id.btnConfirm:
                    dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    break;
            }
        }
        // Every click is tracked, including those ignored as fast clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Needs llContainer bound, so it works only after the constructor. It does not call the
        // superclass, so the window keeps the confirm layout and only the inner container's
        // children are replaced.
        llContainer.removeAllViews();
        llContainer.addView(view);
    }
}
