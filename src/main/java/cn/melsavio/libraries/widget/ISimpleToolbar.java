/*
 * Fluent toolbar contract: every method returns the toolbar, so calls can be chained, e.g.
 * setTextTitle(t).setTitleColor(c).
 */
package cn.melsavio.libraries.widget;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public interface ISimpleToolbar {
    ISimpleToolbar setTitleNavigationIcon();

    ISimpleToolbar setTitleNavigationIcon(@DrawableRes int resId);

    ISimpleToolbar setNavigationOnClickListener(View.OnClickListener listener);

    ISimpleToolbar setTextTitle(CharSequence text);

    ISimpleToolbar setTitleColor(@ColorRes int color);

    ISimpleToolbar setTextRightTitle(CharSequence text);

    ISimpleToolbar setRightTitleColor(@ColorRes int color);

    ISimpleToolbar setLeftTitle(CharSequence text);

    ISimpleToolbar setRightTitleDrawable(@DrawableRes int id);

    ISimpleToolbar setRightTitleClickListener(View.OnClickListener clickListener);

    ISimpleToolbar setRightTitleDrawableSize(int rightTitleDrawableSize);

    ISimpleToolbar setRightTitleEnable(boolean enable);

    ISimpleToolbar setRightTitleVisibility(int visibility);

    ISimpleToolbar setTitleBgColor(@ColorRes int res);

    ISimpleToolbar setLineViewColor(@ColorRes int res);

    ISimpleToolbar setLineViewVisibility(int visibility);

    ISimpleToolbar setRightTitleBackground(@DrawableRes int res);

    ISimpleToolbar showSearchIcon();
}
