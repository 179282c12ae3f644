/*
 * Builds a tab strip on top of TabHost, with tabs that are either caller views or inflated text
 * labels, coloured from XML attributes or theme colours, and a sliding indicator bar drawn under
 * them. The constructor adds its own TabWidget and an empty zero-size content frame before calling
 * setup(), and each addTab gives the new tab an id equal to its index. As a ViewPager page change
 * listener it stores the page position and offset in currentPosition and positionOffset, and
 * dispatchDraw reads them to place the indicator between the current tab and the next one.
 * Selecting a tab reports its index to the optional OnTabChangeListener.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MaterialTabHost extends TabHost implements ViewPager.OnPageChangeListener {

    public static final int SETTLING_STATE = 2;

    /**
     * Plain ShapeDrawable tinted through an SRC_ATOP colour filter; its bounds are set again on
     * every dispatchDraw.
     */
    public final ShapeDrawable indicatorDrawable;
    public final LayoutInflater inflater;
    public final TabWidget tabWidget;

    public final int indicatorHeight;
    /**
     * Left padding in pixels, applied only when setType chooses LEFT_OFFSET.
     */
    public final int tabLeftOffset;
    public final int tabColorPressed;
    public ColorStateList textColors;
    public final float textSize;

    public OnTabChangeListener tabChangeListener;

    /**
     * Read when addTab(CharSequence) inflates a label and in onLayout, so setType should be called
     * before text tabs are added.
     */
    public Type type = Type.FULL_SCREEN_WIDTH;
    /**
     * Integer.MIN_VALUE marks the shared CENTERED width as not yet computed; once onLayout sets
     * any other value, the widths are not recomputed.
     */
    public int maxTabWidth = Integer.MIN_VALUE;

    /**
     * Last ViewPager scroll state; onPageSelected only snaps the indicator while this is idle.
     */
    public int scrollState = 0;
    public int currentPosition = 0;
    /**
     * Fraction from 0 to 1 of the way from currentPosition toward the next page.
     */
    public float positionOffset = 0;

    public MaterialTabHost(Context context) {
        this(context, null);
    }

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialTabHost, 0, 0);
        Resources resources = context.getResources();

        tabLeftOffset = resources.getDimensionPixelSize(R.dimen.mth_tab_left_offset);

        /* Load variables from theme */

        // Provide our own tab widget, but use the original ids
        tabWidget = new TabWidget(context);

        // Tab height
        int defaultHeight = resources.getDimensionPixelSize(R.dimen.mth_default_tab_height);
        // getDimension returns pixels as a float, and the int cast drops the fraction.
        int tabHeight = (int) typedArray.getDimension(R.styleable.MaterialTabHost_tabHeight, defaultHeight);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, tabHeight);
        tabWidget.setLayoutParams(params);
        // TabHost.setup() finds its children by these framework ids, so both views must be added
        // before setup() runs.
        tabWidget.setId(android.R.id.tabs);
        tabWidget.setStripEnabled(false);
        tabWidget.setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        addView(tabWidget);

        // We need a framelayout (now a dummy)
        FrameLayout frameLayout = new FrameLayout(context);
        // Tabs use this frame only as a content id, so at 0x0 it takes no space.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        frameLayout.setId(android.R.id.tabcontent);
        addView(frameLayout);

        // Indicator height
        int defaultIndicatorHeight = resources.getDimensionPixelSize(R.dimen.mth_default_indicator_height);
        indicatorHeight = (int) typedArray.getDimension(R.styleable.MaterialTabHost_indicatorHeight, defaultIndicatorHeight);

        // Text size
        int defaultTextSize = resources.getDimensionPixelSize(R.dimen.mth_default_text_size);
        textSize = typedArray.getDimension(R.styleable.MaterialTabHost_textSize, defaultTextSize);

        // Theme colors
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int backgroundColor = typedValue.data;
        // typedValue is reused here, so from this point on it holds colorControlActivated, and the
        // indicator default below reads that same value.
        theme.resolveAttribute(R.attr.colorControlActivated, typedValue, true);
        int backgroundColorPressed = typedValue.data;
        setBackgroundColor(typedArray.getColor(R.styleable.MaterialTabHost_tabColor, backgroundColor));
        tabColorPressed = typedArray.getColor(R.styleable.MaterialTabHost_tabColorPressed, backgroundColorPressed);

        // Indicator color
        int defaultIndicatorColor = typedValue.data;
        int indicatorBackgroundColor = typedArray.getColor(R.styleable.MaterialTabHost_indicatorColor, defaultIndicatorColor);
        indicatorDrawable = new ShapeDrawable();
        indicatorDrawable.setColorFilter(indicatorBackgroundColor, PorterDuff.Mode.SRC_ATOP);

        // Text color
        textColors = typedArray.getColorStateList(R.styleable.MaterialTabHost_textColorList);
        // Or the default one
        if (textColors == null) {
            // Used when the XML gives no textColorList.
            textColors = resources.getColorStateList(R.color.mth_default_text_color);
        }

        /* Recycle the loaded attributes */
        typedArray.recycle();

        // Call on the TabHost class
        setup();

        // Tab ids are the decimal indices written by addTab(View), so Integer.valueOf turns them
        // back into positions. A non-numeric id added through TabHost's own addTab would throw
        // NumberFormatException here. The id is also passed to the analytics tracking helper.
        setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabChanged(String tabId) {
                if (tabChangeListener != null)
                    tabChangeListener.onTabSelected(Integer.valueOf(tabId));
                SensorsDataAutoTrackHelper.trackTabHost(tabId);
            }
        });

        // Converts 2dp to pixels; for example, density 3 gives an elevation of 6px.
        ViewCompat.setElevation(this, 2 * getResources().getDisplayMetrics().density);
    }


    public void addTab(View tabView) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(tabColorPressed));
        // Alpha 180 of 255 lets the tab colour show through the pressed highlight.
        drawable.setAlpha(180);
        tabView.setBackground(drawable);
        // The id is the tab count before adding, so tabs are numbered "0", "1", and so on; the
        // content points at the empty frame.
        addTab(newTabSpec(String.valueOf(tabWidget.getTabCount())).setIndicator(tabView).setContent(android.R.id.tabcontent));
    }

    public void addTab(CharSequence title) {
        // Get the layout resource for the current type
        int resource = getLayoutResource(type);

        // Inflate a title textView from the inflater
        TextView textView = (TextView) inflater.inflate(resource, tabWidget, false);
        // And set some params
        textView.setText(title);// Let the TextView use the title for its text
        // textSize is already in pixels from getDimension, so it is applied as PX to avoid scaling
        // it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColors);
        // And add the textView
        addTab(textView);
    }

    /**
     * CENTERED and LEFT_OFFSET share one layout and differ only in the gravity and padding that
     * setType applies.
     */
    public int getLayoutResource(Type type) {
        switch (type) {
            case FULL_SCREEN_WIDTH:
                return R.layout.mth_textview_full;
            case CENTERED:
                return R.layout.mth_textview;
            case LEFT_OFFSET:
                return R.layout.mth_textview;
            default:
                return R.layout.mth_textview_full;
        }
    }

    /**
     * invalidate() schedules dispatchDraw, which moves the indicator to the new position and
     * offset.
     */
    public final void updateScrollPosition(final int position, final float positionOffset) {
        this.currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (getChildCount() == 0) {
            return;
        }

        final Drawable indicator = indicatorDrawable;

        final View currentTitleView = tabWidget.getChildTabViewAt(currentPosition);
        if (currentTitleView == null) return;
        // For the last tab there is no next view, so nextWidth falls back to the tab's own width
        // and the bar width stays constant.
        final View nextTitleView = currentPosition + 1 < tabWidget.getTabCount() ? tabWidget.getChildTabViewAt(currentPosition + 1) : null;
        final int width = currentTitleView.getWidth();
        final int nextWidth = nextTitleView != null ? nextTitleView.getWidth() : width;

        final float offset = positionOffset;
        // Example: a current tab at left 0 with width 100, a next tab of width 140 and offset 0.5
        // give left = 50 and right = 50 + 50 + 70 = 170. The bar slides halfway toward the next
        // tab while its width blends from 100 toward 140.
        int left = (int) (getPaddingLeft() + currentTitleView.getLeft() + width * positionOffset);
        int right = (int) (left + width * (1 - offset) + nextWidth * offset);

        // The bar occupies the bottom indicatorHeight pixels of the host.
        final int top = getHeight() - indicatorHeight;
        int bottom = getHeight();
        indicator.setBounds(left, top, right, bottom);

        indicator.draw(canvas);
    }

    /**
     * In CENTERED mode it finds the widest measured tab and gives every tab that width before the
     * normal layout. This happens once: with no tabs, maxTabWidth stays at MIN_VALUE and is
     * retried on the next layout, but with zero-width tabs it becomes 0 and nothing is resized.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // Give all tabs the same width if we need to center them
        if (type == Type.CENTERED && maxTabWidth == Integer.MIN_VALUE) {

            // Find the widest tab
            for (int i = 0; i < tabWidget.getTabCount(); i++) {
                View tab = tabWidget.getChildTabViewAt(i);
                if (tab.getMeasuredWidth() > maxTabWidth) {
                    maxTabWidth = tab.getMeasuredWidth();
                }
            }

            // If we have a value greater than zero, lets set all tabs
            if (maxTabWidth > 0) {

                // Loop all tabs to set them to the same width
                for (int i = 0; i < tabWidget.getTabCount(); i++) {
                    View tab = tabWidget.getChildTabViewAt(i);
                    // The cast relies on TabWidget, a LinearLayout, giving its children
                    // LinearLayout params.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                    params.width = maxTabWidth;
                    tab.setLayoutParams(params);
                }
            }
        }
        // Call the superclass' layout function
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called continuously during a drag or settle, so the indicator follows the finger.
        updateScrollPosition(position, positionOffset);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPageSelected(int position) {
        // While dragging or settling, onPageScrolled already moves the indicator; only an idle
        // selection needs this snap to offset 0.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            updateScrollPosition(position, 0);
        }
        // Triggers the TabHost change listener, which in turn notifies tabChangeListener.
        setCurrentTab(position);
    }

    public void setOnTabChangeListener(OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    /**
     * Sets both the strip gravity and the host padding. Padding is reset to 0 for
     * FULL_SCREEN_WIDTH and CENTERED, so switching away from LEFT_OFFSET clears the offset.
     */
    public void setType(Type type) {
        this.type = type;
        switch (type) {
            case FULL_SCREEN_WIDTH:
                tabWidget.setGravity(Gravity.LEFT);
                setPadding(0, 0, 0, 0);
                break;
            case CENTERED:
                tabWidget.setGravity(Gravity.CENTER_HORIZONTAL);
                setPadding(0, 0, 0, 0);
                break;
            case LEFT_OFFSET:
                tabWidget.setGravity(Gravity.LEFT);
                setPadding(tabLeftOffset, 0, 0, 0);
                break;
        }
    }

    public enum Type {
        // Taking the complete width of the display horizontally
        FULL_SCREEN_WIDTH,
        // Centered tabs, each as wide as the widest one
        CENTERED,
        // Taking the complete width of the display, with an offset
        LEFT_OFFSET;

        /**
         * Returns the constants in the same order as values().
         */
        public static Type[] valuesArray() {
            return new Type[]{FULL_SCREEN_WIDTH, CENTERED, LEFT_OFFSET};
        }
    }

    public interface OnTabChangeListener {
        /**
         * position is the tab index parsed from its id.
         */
        void onTabSelected(int position);
    }

}
