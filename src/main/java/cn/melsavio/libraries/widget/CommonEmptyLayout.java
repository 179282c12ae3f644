/*
 * Renders a single status block from layout_new_common_empty, made of an icon, a message and a
 * retry label, and serves as either the empty state or the error state. The BaseView constructor
 * inflates the layout through getLayoutId, and only after that does initViews look up the three
 * children. Every setter therefore assumes construction has finished. showEmpty hides the retry
 * label, while showError picks an icon from the current connectivity and shows the label.
 */
package cn.melsavio.libraries.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.NetworkUtils;

/**
 * 空视图，错误视图的样式
 */
@SuppressLint("CheckResult")
public class CommonEmptyLayout extends BaseView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_common_empty;
    }


    public CommonEmptyLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CommonEmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommonEmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ImageView iconView;
    public TextView messageView;
    public TextView retryButton;

    /**
     * Must run after super(...), which has already inflated the layout. Without that layout in
     * place, the three lookups would find nothing.
     */
    public final void initViews() {
        this.iconView = (ImageView)this.findViewById(R.id.ivIcon);
        this.messageView = (TextView)this.findViewById(R.id.tvMsg);
        this.retryButton = (TextView)this.findViewById(R.id.btnRetry);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return messageView;
    }

    public void setIcon(int imgId) {
        iconView.setImageResource(imgId);
    }

    public void setRetryText() {
        retryButton.setText("重试");
    }

    /**
     * A null or empty text falls back to the same default label that the no-argument version sets.
     */
    public void setRetryText(String text) {
        retryButton.setText(TextUtils.isEmpty(text) ? "重试" : text);
    }


    /**
     * Leaves the icon alone, so whatever icon was set earlier, or the one the layout provides,
     * stays visible.
     */
    public void showEmpty(String message) {
        this.messageView.setText(TextUtils.isEmpty(message) ? "这里空空噢" : message);
        this.retryButton.setVisibility(View.GONE);
    }

    public void showError(String message) {

        // Connectivity is checked each time this is called. When offline, the caller's message is
        // discarded and replaced by the fixed no-network text, so a custom message appears only
        // while a network is available.
        if (!NetworkUtils.isNetworkAvailable(getContext(), false)) {
            iconView.setImageResource(R.mipmap.ic_common_no_network);
            message = "无网络，请检查网络设置";
        } else {
            iconView.setImageResource(R.mipmap.ic_common_error);
        }
        this.messageView.setText(TextUtils.isEmpty(message) ? "出错了，请刷新后查看" : message);
        this.retryButton.setVisibility(View.VISIBLE);

    }
}
