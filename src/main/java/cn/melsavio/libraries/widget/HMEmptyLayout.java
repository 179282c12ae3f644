/*
 * Covers a data list page with one of three states (empty, error or loading) by keeping them as
 * its first three children at fixed indices: 0 empty, 1 error, 2 progress. initLayout fills those
 * slots with CommonEmptyLayout defaults and a spinner, leaving only the spinner visible. The
 * setXxxView methods swap a slot by removing the child at that index and adding the new view at
 * the same index. startLoading, onOk and onNg switch visibility among the slots, and setEmptyText
 * and setErrorText update the default views and report to an optional OnEmptyViewListener. A
 * throttled click on the whole layout calls the retry listener while the empty or error view is
 * showing.
 */
package cn.melsavio.libraries.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.magic.OnRetryListener;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.github.ybq.android.spinkit.style.Circle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Description: 数据列表页面初始状态（正在加载、列表为空、出错）辅助控件
 */

@SuppressLint("CheckResult")
public class HMEmptyLayout extends FrameLayout {

    public static final String TAG = "HMEmptyLayout";

    // 默认提示文本
    public static final String DEFAULT_EMPTY_TEXT = "这里空空噢";
    public static final String DEFAULT_ERROR_TEXT = "出错了，请刷新后查看";

    public OnRetryListener retryListener;
    public OnEmptyViewListener emptyViewListener;

    /**
     * Static accessor used from the anonymous click consumer. It reads the field directly, so it
     * returns null until setOnRetryListener has been called.
     */
    public static OnRetryListener getRetryListenerOf(HMEmptyLayout context) {
        return context.retryListener;
    }

    public static View getEmptyViewOf(HMEmptyLayout context) {
        return context.getEmptyView();
    }

    public static View getErrorViewOf(HMEmptyLayout context) {
        return context.getErrorView();
    }

    /**
     * Slot lookups go purely by position. If a slot is missing, getChildAt returns null, which is
     * why the state-switching methods first require three children.
     */
    private View getEmptyView() {
        return getChildAt(0);
    }

    private View getErrorView() {
        return getChildAt(1);
    }

    private View getProgressView() {
        return getChildAt(2);
    }

    @SuppressLint("Range")
    private void setDefaultEmptyView(String hint) {
        CommonEmptyLayout view = new CommonEmptyLayout(getContext());
        view.showEmpty(hint);
        setEmptyView(view);
    }

    /**
     * showError runs here, during construction, so the default error view's icon and message
     * reflect connectivity at that moment. They are checked again on each later setErrorText.
     */
    private void setDefaultErrorView(String hint) {
        CommonEmptyLayout view = new CommonEmptyLayout(getContext());
        view.showError(hint);
        setErrorView(view);
    }

    public HMEmptyLayout(Context context) {
        super(context);
        initLayout();
    }

    public HMEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public HMEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Order matters: setErrorView will not insert unless slot 0 exists, and setProgressView will
     * not insert unless slot 1 exists. The empty, error and progress views must therefore be added
     * in exactly this sequence.
     */
    public final void initLayout() {
        setDefaultEmptyView(DEFAULT_EMPTY_TEXT);
        setDefaultErrorView(DEFAULT_ERROR_TEXT);
        initProgressView();

        // throttleFirst passes the first click and drops any others within the next 500 ms. For
        // example, taps at 0, 200 and 600 ms deliver only the ones at 0 and 600.
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Clicks while loading, or while all status views are hidden, are ignored,
                        // so retry fires only when the empty or error view is showing.
                        if(getEmptyViewOf(HMEmptyLayout.this).getVisibility() == View.VISIBLE || getErrorViewOf(HMEmptyLayout.this).getVisibility() == View.VISIBLE) {
                            if(getRetryListenerOf(HMEmptyLayout.this) != null) {
                                getRetryListenerOf(HMEmptyLayout.this).onRetry();
                            }
                        }
                    }
                });
    }



    public final FrameLayout.LayoutParams createCenterParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Converts 40 dp to pixels and truncates, giving 80 px at density 2.0. With centered
        // gravity, FrameLayout subtracts the bottom margin from the child's top offset, which
        // lifts the child 40 dp above the true center.
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
        return params;
    }

    public final FrameLayout.LayoutParams createTopParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getContext().getResources().getDisplayMetrics());
        return params;
    }

    /**
     * Full width, natural height and pinned to the top, so a skeleton placeholder spans the list
     * area instead of sitting in the center.
     */
    public final FrameLayout.LayoutParams createSkeletonParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        return params;
    }

    /**
     * Returns null when slot 0 holds a custom view that is not a CommonEmptyLayout, or when the
     * layout has no children.
     */
    public ImageView getEmptyIconView() {
        View emptyView = getEmptyView();
        if(emptyView instanceof CommonEmptyLayout) {
            return ((CommonEmptyLayout)emptyView).getIconView();
        }
        else {
            return null;
        }
    }

    public TextView getEmptyTextView() {
        View emptyView = getEmptyView();
        if(emptyView instanceof CommonEmptyLayout) {
            return ((CommonEmptyLayout)emptyView).getTextView();
        }
        else {
            return null;
        }
    }

    public final FrameLayout.LayoutParams createFullParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public final void initProgressView() {
        ProgressBar progressBar = new ProgressBar(getContext());
        SpriteContainer doubleBounce = new Circle();
        doubleBounce.setColor(getResources().getColor(R.color.colorPrimary));
        progressBar.setIndeterminateDrawable(doubleBounce);
        setProgressView(progressBar);
    }

    /**
     * Hides the progress and empty views. The error view becomes visible only when isRetry is
     * true; otherwise all three end up hidden. The text update and listener callback happen either
     * way.
     */
    public void onNg(boolean isRetry, String message) {
        if (getChildCount() < 3) {
            return;
        }

        getProgressView().setVisibility(View.GONE);
        getErrorView().setVisibility(isRetry ? VISIBLE : GONE);
        getEmptyView().setVisibility(View.GONE);
        setErrorText(message);
    }

    /**
     * Hides all three slots and resets the empty view to the default text, which also fires
     * onEmpty on any registered listener.
     */
    public void onOk() {
        onOk(false, null);
    }

    public void onOk(boolean isRetry, String message) {
        if (getChildCount() < 3) {
            return;
        }

        getProgressView().setVisibility(View.GONE);
        getErrorView().setVisibility(View.GONE);
        getEmptyView().setVisibility(isRetry ? VISIBLE : GONE);
        setEmptyText(message);
    }

    public void setEmptyIcon(int iconId) {
        View emptyView = getEmptyView();
        if(emptyView instanceof CommonEmptyLayout) {
            ((CommonEmptyLayout)emptyView).setIcon(iconId);
        }
    }

    /**
     * A null or empty hint falls back to the default. The listener receives the resolved text even
     * when slot 0 is a custom view that cannot display it.
     */
    public void setEmptyText(String hint) {
        if (TextUtils.isEmpty(hint)) {
            hint = DEFAULT_EMPTY_TEXT;
        }
        View emptyView = getEmptyView();
        if (emptyView instanceof CommonEmptyLayout) {
            ((CommonEmptyLayout) emptyView).showEmpty(hint);
        }
        if (emptyViewListener != null) {
            emptyViewListener.onEmpty(hint);
        }
    }

    /**
     * Same as setEmptyText but never notifies emptyViewListener.
     */
    public void setEmptyTextNoBack(String hint) {
        if (TextUtils.isEmpty(hint)) {
            hint = DEFAULT_EMPTY_TEXT;
        }
        View emptyView = getEmptyView();
        if (emptyView instanceof CommonEmptyLayout) {
            ((CommonEmptyLayout) emptyView).showEmpty(hint);
        }
    }

    /**
     * Uses top-anchored params instead of centered ones and replaces the listener, so passing null
     * clears any listener set earlier.
     */
    public void setEmptyTopView(View view, OnEmptyViewListener listener) {
        if (getChildCount() > 0) {
            removeViewAt(0);
        }
        view.setLayoutParams(createTopParams());
        view.setVisibility(GONE);
        addView(view, 0);

        this.emptyViewListener = listener;
    }

    /**
     * Keeps the current emptyViewListener. The new view starts hidden, and if the layout had no
     * children it is simply added as the only one.
     */
    public void setEmptyView(View view) {
        if (getChildCount() > 0) {
            removeViewAt(0);
        }
        view.setLayoutParams(createCenterParams());
        view.setVisibility(GONE);
        addView(view, 0);
    }

    public void setEmptyView(View view, OnEmptyViewListener listener) {
        if (getChildCount() > 0) {
            removeViewAt(0);
        }
        view.setLayoutParams(createCenterParams());
        view.setVisibility(GONE);
        addView(view, 0);

        this.emptyViewListener = listener;
    }

    public void setErrorIcon(int iconId) {
        View errorView = getErrorView();
        if (errorView instanceof CommonEmptyLayout) {
            ((CommonEmptyLayout) errorView).setIcon(iconId);
        }
    }

    /**
     * The listener gets the caller's resolved hint, not the no-network text that showError may
     * display in its place.
     */
    public void setErrorText(String hint) {
        if (TextUtils.isEmpty(hint)) {
            hint = DEFAULT_ERROR_TEXT;
        }
        View errorView = getErrorView();
        if (errorView instanceof CommonEmptyLayout) {
            ((CommonEmptyLayout) errorView).showError(hint);
        }
        if (emptyViewListener != null)
            emptyViewListener.onError(hint);
    }

    public void setErrorTextNoBack(String hint) {
        if (TextUtils.isEmpty(hint)) {
            hint = DEFAULT_ERROR_TEXT;
        }
        View errorView = getErrorView();
        if (errorView instanceof CommonEmptyLayout) {
            ((CommonEmptyLayout) errorView).showError(hint);
        }
    }

    /**
     * Replaces slot 1 only when slot 0 exists. With no children the view is not added, and only an
     * error is logged.
     */
    public void setErrorView(View view) {
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        if (getChildCount() > 0) {
            view.setLayoutParams(createCenterParams());
            view.setVisibility(GONE);
            addView(view, 1);
        } else {
            Log.e(TAG, "must add empty view first");
        }
    }

    public void setOnEmptyViewListener(OnEmptyViewListener listener) {
        this.emptyViewListener = listener;
    }

    public interface OnEmptyViewListener {
        void onEmpty(String hint);

        void onError(String hint);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    /**
     * Unlike the empty and error views, the new progress view is left visible, so installing one
     * shows the loading state immediately.
     */
    public void setProgressView(View view) {
        if (getChildCount() > 2) {
            removeViewAt(2);
        }
        if (getChildCount() > 1) {
            view.setLayoutParams(createCenterParams());
            view.setVisibility(VISIBLE);
            addView(view, 2);
        } else {
            Log.e(TAG, "must add empty view and error view first");
        }
    }

    public void setSkeletonProgressView(View view) {
        if (getChildCount() > 2) {
            removeViewAt(2);
        }
        if (getChildCount() > 1) {
            view.setLayoutParams(createSkeletonParams());
            // The skeleton is also left visible, replacing the spinner in slot 2 and showing at
            // once.
            view.setVisibility(VISIBLE);
            addView(view, 2);
        } else {
            Log.e(TAG, "must add empty view and error view first");
        }
    }

    /**
     * Fills the whole layout in both directions, for a placeholder meant to cover all the content.
     */
    public void setSkeletonProgressView2(View view) {
        if (getChildCount() > 2) {
            removeViewAt(2);
        }
        if (getChildCount() > 1) {
            view.setLayoutParams(createFullParams());
            view.setVisibility(VISIBLE);
            addView(view, 2);
        } else {
            Log.e(TAG, "must add empty view and error view first");
        }
    }

    /**
     * Hides the empty and error views. Progress shows only when isRetry is true, so
     * startLoading(false) leaves all three hidden.
     */
    public void startLoading(boolean isRetry) {
        if (getChildCount() < 3) {
            return;
        }
        getEmptyView().setVisibility(View.GONE);
        getErrorView().setVisibility(View.GONE);
        getProgressView().setVisibility(isRetry ? VISIBLE : GONE);
    }
}
