/*
 * Static helpers that build and style views for the app's screens. Tab TextViews are created and
 * recoloured through orange and green selected/unselected styles. initTabLayout and
 * initBoldTabLayout give each tab of a TabLayout such a view and restyle it from a selection
 * listener. Text helpers colour the first match of a keyword or attach coloured clickable spans to
 * every match. Further helpers adjust margins, status bar views and a double-click timer, whose
 * lastClickTime is the only shared state and is guarded by the class lock inside isDoubleClick.
 */
package com.a3733.gamebox.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.StatusBarUtil;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * <br/>包名： com.a3733.gamebox.util
 * <br/>说明： 视图工具类
 */
public class ViewUtil {
    /**
     * Time in milliseconds of the last click accepted by isDoubleClick; while it still holds 0,
     * the next call returns false because the gap to any real clock value exceeds 500.
     */
    public static long lastClickTime;

    /**
     * Delegates to setOrangeTabStyle; the initTabLayout listener restyles tabs through this entry
     * point.
     */
    public static void applyOrangeTabStyle(Activity activity, TextView tv, boolean isSelected) {
        setOrangeTabStyle(activity, tv, isSelected);
    }

    /**
     * Delegates to setGreenTabStyle; the initBoldTabLayout listener restyles tabs through this
     * entry point.
     */
    public static void applyGreenTabStyle(Activity activity, TextView tv, boolean isSelected) {
        setGreenTabStyle(activity, tv, isSelected);
    }

    /**
     * Selected tabs get white text on the orange rounded background, unselected ones black text on
     * gray; calling it with each value in turn flips a tab between the two looks, as the tab
     * listeners do.
     */
    public static void setOrangeTabStyle(Activity activity, TextView tv, boolean isSelected) {
        tv.setTextColor(activity.getResources().getColor(isSelected ? R.color.white : R.color.black));
        tv.setBackgroundResource(isSelected ? R.drawable.selector_index_tab_orange_r13
                : R.drawable.selector_index_tab_gray_r13);
    }

    /**
     * Unselected tabs use tab_green text on the light-green background, while selected tabs get
     * the same white-on-green as setGreenTabStyle.
     */
    public static void setLightGreenTabStyle(Activity activity, TextView tv, boolean isSelected) {
        tv.setTextColor(activity.getResources().getColor(isSelected ? R.color.white : R.color.tab_green));
        tv.setBackgroundResource(isSelected ? R.drawable.selector_index_tab_green_r13
                : R.drawable.selector_index_tab_light_green_r13);
    }

    /**
     * Selected tabs are white on green; unselected text uses colorPrimary instead of black, which
     * sets these tabs apart from the orange ones.
     */
    public static void setGreenTabStyle(Activity activity, TextView tv, boolean isSelected) {
        tv.setTextColor(activity.getResources().getColor(isSelected ? R.color.white : R.color.colorPrimary));
        tv.setBackgroundResource(isSelected ? R.drawable.selector_index_tab_green_r13
                : R.drawable.selector_index_tab_light_green_str1_r13);
    }

    /**
     * Builds a centred 13.5sp TextView to serve as a TabLayout custom view and gives it the orange
     * style for its starting state; initTabLayout passes true only for the first tab.
     */
    public static View createTabView(final Activity activity, String text, final boolean isSelect) {
        TextView tab = new TextView(activity);
        tab.setText(text);
        tab.setTextSize(13.5f);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(DisplayUtils.b(15.0f), DisplayUtils.b(5.0f),
                DisplayUtils.b(15.0f), DisplayUtils.b(5.0f));
        setOrangeTabStyle(activity, tab, isSelect);
        return tab;
    }

    /**
     * Same as createTabView but with fake-bold paint and the green style; initBoldTabLayout uses
     * it.
     */
    public static View createBoldTabView(final Activity activity, String text, final boolean isSelect) {
        TextView tab = new TextView(activity);
        tab.setText(text);
        tab.setTextSize(13.5f);
        tab.setGravity(Gravity.CENTER);
        tab.getPaint().setFakeBoldText(true);
        tab.setPadding(DisplayUtils.b(15.0f), DisplayUtils.b(5.0f),
                DisplayUtils.b(15.0f), DisplayUtils.b(5.0f));
        setGreenTabStyle(activity, tab, isSelect);
        return tab;
    }

    /**
     * Returns a builder over the whole text with only the first occurrence of keywords coloured,
     * and later matches stay plain. For example, text "abcab" with keywords "ab" colours indices 0
     * to 2 only.
     */
    public static SpannableStringBuilder highlightText(final Context context,
                                                       final String text, final String keywords,
                                                       final @ColorRes int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // With empty text or keywords, the builder comes back uncoloured and no search is done.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keywords))
            return builder;

        int startIndex = text.indexOf(keywords);
        if (startIndex < 0)
            return builder;
        int endIndex = startIndex + keywords.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(color));
        // INCLUSIVE_INCLUSIVE makes characters later inserted at either edge of the match take the
        // colour too.
        builder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return builder;
    }

    /**
     * 判断文本最后一行是否被省略
     *
     * @param tv TextView
     * @return boolean true 没有显示完全
     */
    public static boolean isEllipsized(TextView tv) {
        boolean ellipsized = false;

        // getLayout is null until the view has been laid out, so a call before the first layout
        // pass reports false.
        if (tv != null && tv.getLayout() != null) {
            Layout layout = tv.getLayout();
            int lines = layout.getLineCount();
            if (lines == 0) return false;
            // Only the last line's ellipsis count is read; a count above zero means characters on
            // that line were replaced by the ellipsis.
            ellipsized = layout.getEllipsisCount(lines - 1) > 0;
        }

        return ellipsized;
    }

    /**
     * Returns true when called within 500 ms of the last accepted click. A rejected call does not
     * move lastClickTime, so the window runs from the last accepted click: clicks at 1000, 1300
     * and 1600 ms give false, true, false, since 1600 - 1000 = 600.
     */
    public static boolean isDoubleClick() {
        // The class lock makes the read, compare and write of lastClickTime atomic for threads
        // calling this method.
        synchronized (ViewUtil.class) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastClickTime < 500)
                return true;
            lastClickTime = currentTimeMillis;
            return false;
        }
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        // The view must already have MarginLayoutParams; any other params type fails the cast, and
        // null params fail at the first assignment.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p.leftMargin = l;
        p.topMargin = t;
        p.rightMargin = r;
        p.bottomMargin = b;
        // Setting the params back makes the view request a new layout with the changed margins.
        v.setLayoutParams(p);
    }

    public static void initStatusBar(Activity activity) {
        StatusBarUtil.w(activity);
        StatusBarUtil.q(activity, activity.getResources().getColor(R.color.white));
    }

    /**
     * 动态设置标题View的状态栏高度，View必须是以下的一种布局中。
     * RelativeLayout， LinearLayout
     */
    public static void setStatusBarHeight(View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = DisplayUtils.h(view.getResources());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only the height field of RelativeLayout or LinearLayout params is changed, on the
        // existing params object; a view with no params or another params type is left as is.
        if (layoutParams != null) {
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) layoutParams;
                relParams.height = statusBarHeight;
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams) layoutParams;
                linParams.height = statusBarHeight;
            }
        }
    }

    /**
     * 设置状态栏高度
     */
    public static void setupStatusBarView(Activity activity, View view) {
        setStatusBarHeight(view);
        ActivityUtils.k(activity, true);
    }

    /**
     * Wraps each occurrence of every clickText in a span that draws it in colorRes without
     * underline, and a click on it only reports to Sensors Data tracking. Empty text or no
     * clickTexts leaves the TextView untouched.
     */
    public static void setClickableSpans(TextView textView, String text, @ColorRes int colorRes, String... clickTexts) {
        if (TextUtils.isEmpty(text) || clickTexts.length == 0) return;
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < clickTexts.length; i++) {
            String clickText = clickTexts[i];
            if (text.contains(clickText)) {
                // subhin is the unsearched tail of text and start is its offset within text, so
                // start + indexOf gives the match's position in the full string.
                String subhin = text;
                int start = 0;
                while (subhin.contains(clickText)) {
                    spannableString.setSpan(new ClickableSpan() {
                                               @Override
                                               @SensorsDataInstrumented
                                               public void onClick(@NonNull View widget) {
                                                   SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                               }

                                               @SuppressLint("ResourceAsColor")
                                               @Override
                                               public void updateDrawState(@NonNull TextPaint ds) {
                                                   // The super call applies the default link look
                                                   // first; the colour and underline settings after it
                                                   // override that look.
                                                   super.updateDrawState(ds);
                                                   ds.setColor(textView.getResources().getColor(colorRes));
                                                   ds.setUnderlineText(false);
                                               }
                                           },
                            start + subhin.indexOf(clickText),
                            start + subhin.indexOf(clickText) + clickText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Example with text "a-b-a" and clickText "a": the first pass spans 0-1 and
                    // leaves tail "-b-a" at start 1. The second finds index 2 and spans 3-4,
                    // leaving an empty tail at start 4, which ends the loop.
                    int hinIndex = subhin.indexOf(clickText) + clickText.length();
                    subhin = subhin.substring(hinIndex);
                    start += hinIndex;
                }
            }
        }
        textView.setText(spannableString);

    }


    /**
     * Empty text returns without touching the TextView, and a missing or absent highlight shows
     * plain text. Otherwise the first occurrence is coloured the same way as in highlightText.
     */
    public static void setHighlightText(TextView textView, String text, String highlight, @ColorRes int color) {
        if (TextUtils.isEmpty(text))
            return;
        if (TextUtils.isEmpty(highlight) || !text.contains(highlight)) {
            textView.setText(text);
            return;
        }
        Context context = textView.getContext();
        int startIndex = text.indexOf(highlight);
        int endIndex = startIndex + highlight.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(color));
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Replaces every tab's view with an orange-styled TextView, marks the first tab selected, and
     * then keeps the styles in step by restyling on select and unselect. Call it after the tabs
     * are added, because tabs added later get no custom view.
     */
    public static void initTabLayout(Activity activity, TabLayout tabLayout) {
        if (activity == null) return;
        if (tabLayout == null) return;
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // i == 0 treats the first tab as the selected one at setup time.
            View tabView = ViewUtil.createTabView(activity, tab.getText().toString(), i == 0);
            tab.setCustomView(tabView);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // The instanceof check skips tabs whose custom view is missing or is not a
                // TextView.
                if (customView instanceof TextView) {
                    TextView tv = (TextView) customView;
                    ViewUtil.applyOrangeTabStyle(activity, tv, true);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView tv = (TextView) customView;
                    ViewUtil.applyOrangeTabStyle(activity, tv, false);
                }
            }

            // A reselected tab already has the selected style, so nothing is done.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Green, bold counterpart of initTabLayout; unlike it, null tabs are skipped during setup.
     */
    public static void initBoldTabLayout(Activity activity, TabLayout tabLayout) {
        if (activity == null) return;
        if (tabLayout == null) return;
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            View tabView = ViewUtil.createBoldTabView(activity, tab.getText().toString(), i == 0);
            tab.setCustomView(tabView);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView tv = (TextView) customView;
                    ViewUtil.applyGreenTabStyle(activity, tv, true);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView tv = (TextView) customView;
                    ViewUtil.applyGreenTabStyle(activity, tv, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
