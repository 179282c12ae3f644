/*
 * A ViewPager whose height follows the page currently shown: onMeasure measures that page with
 * unlimited height and then fixes the pager to exactly that height, and refreshHeight requests a
 * new layout after a page change.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.util.Logger;

@Deprecated
public class GFViewPager extends ViewPager {

    public static final String logTag = "GFViewPager";

    public GFViewPager(Context context) {
        this(context, null);
    }

    public GFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // UNSPECIFIED lets the child report its full content height; for example, a 300px page
            // makes the pager exactly 300px tall.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();
            Logger.infoWithTag(logTag, "onMeasure -> " + getCurrentItem() + ", " + h);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void refreshHeight() {
        Logger.debugWithTag(logTag, "refreshHeight");
        ViewGroup.MarginLayoutParams p = (MarginLayoutParams) getLayoutParams();
        if (p != null) {
            // Setting the same params again requests a layout, so onMeasure runs again for the
            // newly selected page.
            setLayoutParams(p);
        }
    }
}
