/*
 * Wraps a FrameLayout so that a subclass names one layout resource and gets it inflated as its
 * child while it is being constructed. Every constructor calls initLayout. initLayout asks the
 * overridable getLayoutId and, when the result is nonzero, passes it to setContentView. The other
 * helpers hand off to Resources, TextUtils, CollectionUtils, ToastUtils and ViewUtil.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cn.melsavio.libraries.util.ViewUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Collection;

public class BaseView extends FrameLayout {
    public View contentView;

    public BaseView(@NonNull Context context) {
        super(context);
        initLayout();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * This runs inside the superclass constructor, so a subclass override of getLayoutId executes
     * before the subclass's own constructor body has run. The override must therefore return a
     * constant rather than read instance state.
     */
    public final void initLayout() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    public int getColor2(@ColorRes int resId) {
        return getResources().getColor(resId);
    }

    public String getString2(@StringRes int resId) {
        return getResources().getString(resId);
    }

    public boolean isTablet() {
        return ViewUtil.isTablet();
    }

    /**
     * Returning zero means no layout, so initLayout inflates nothing and the view starts with no
     * children.
     */
    public int getLayoutId() {
        return 0;
    }

    public boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public boolean isEmpty(Collection<?> c) {
        return CollectionUtils.isEmpty(c);
    }

    public void setContentView(int id) {
        removeAllViews();
        // With attachToRoot true, inflate returns the root it attached to. contentView therefore
        // ends up pointing at this BaseView, not at the inflated child.
        this.contentView = LayoutInflater.from(getContext()).inflate(id, this, true);
    }

    /**
     * Replaces all existing children but leaves contentView as it was.
     */
    public void setContentView(View view) {
        removeAllViews();
        addView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        removeAllViews();
        addView(view, params);
    }

    public void toast(String content) {
        ToastUtils.showShort(content);
    }
}
