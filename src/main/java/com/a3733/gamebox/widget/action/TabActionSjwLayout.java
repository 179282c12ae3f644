/*
 * Builds a white, vertical strip of action tabs: a horizontal scroll view holding one row of
 * equal-width tabs, with a thin custom scroll indicator drawn beneath it. init stores the activity
 * and hides the strip for a null or empty list; otherwise it hands the list to populateTabs.
 * populateTabs sizes the tabs from the screen width and, once the row is laid out, measures how
 * far the row can scroll. Scroll events turn the offset into scrollFraction, which the indicator
 * reads in onDraw, so those fields are shared between the scroll view and the indicator. With more
 * than five tabs a guide view may be shown while the row is scrolled to its end and back as a
 * hint.
 */
package com.a3733.gamebox.widget.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabActionSjwLayout extends LinearLayout {
    public interface Style {
        int STYLE_DEFAULT = 0;
        int STYLE_SCROLL = 1;
        int STYLE_FIXED = 2;
        int STYLE_CENTER = 3;
    }

    /**
     * Tab count that fits the screen width; above it each tab gets a fifth of the width and the
     * row scrolls.
     */
    public static final int MAX_VISIBLE_TABS = 5;
    public HorizontalScrollView scrollView;
    public LinearLayout tabContainer;
    public View indicator;
    public IndexTabGuideView guideView;
    public Activity activity;
    /**
     * Current horizontal offset divided by scrollRange, from 0 at the left end towards 1 at the
     * right end; reset to 0 whenever the tabs are repopulated.
     */
    public float scrollFraction;
    /**
     * Pixels by which the tab row extends past the screen width, set only after the row has been
     * laid out in populateTabs.
     */
    public float scrollRange;
    public int screenWidth;

    public TabActionSjwLayout(Context context) {
        this(context, null);
    }

    public TabActionSjwLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // Example: with a scrollRange of 648 and an offset of 324 the fraction is 0.5; the
                // indicator is then redrawn so its thumb follows.
                scrollFraction = l / scrollRange;
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        LayoutParams layoutParamsLlTabs = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(scrollView, layoutParamsLlTabs);

        tabContainer = new LinearLayout(context);
        tabContainer.setPadding(0, 0, 0, DisplayUtils.dpToPx(10));
        tabContainer.setOrientation(HORIZONTAL);
        scrollView.addView(tabContainer);

        // Scroll indicator: grey track with a primary-colored thumb sized to the visible fraction
        indicator = new View(context) {
            private RectF rect;
            private Paint paint;
            private int primaryColor;
            private int barWidth;
            private int barHeight;
            private int drawWidth;

            {
                primaryColor = context.getResources().getColor(R.color.colorPrimary);
                rect = new RectF();
                barWidth = DisplayUtils.dpToPx(40);
                barHeight = DisplayUtils.dpToPx(3);
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            @Override
            public void onDraw(Canvas canvas) {
                int left = (getMeasuredWidth() - barWidth) / 2;
                int top = 0;

                // Share of the row that is visible. Example: a 1080-pixel screen and eight tabs of
                // 216 pixels give a 1728-pixel row and a scrollRange of 648, so the fraction is
                // 0.625 and a 120-pixel track (40 dp at 3x density) gets a 75-pixel thumb.
                float fraction = screenWidth / (scrollRange + screenWidth);

                drawWidth = (int) (barWidth * fraction);

                rect.left = left;
                rect.top = top;
                rect.right = left + barWidth;
                rect.bottom = top + barHeight;
                paint.setColor(0xFFDCDCDC);
                // The grey track is drawn first and the thumb is painted over it.
                canvas.drawRoundRect(rect, barHeight, barHeight, paint);

                // The thumb slides over the track width minus its own width; in the example above
                // it moves from 0 to 45 pixels past the track's left edge as scrollFraction goes
                // from 0 to 1.
                rect.left = left + scrollFraction * (barWidth - drawWidth);
                rect.top = top;
                rect.right = rect.left + drawWidth;
                rect.bottom = top + barHeight;
                paint.setColor(primaryColor);
                canvas.drawRoundRect(rect, barHeight, barHeight, paint);
            }
        };
        LayoutParams layoutParamsIndicator = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(10));
        addView(indicator, layoutParamsIndicator);
    }

    /**
     * Must run before any tabs are built, because tab clicks and icon loading use the stored
     * activity.
     */
    public void init(Activity activity, List<BeanAction> list) {
        this.activity = activity;

        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            populateTabs(list);
        }
    }

    /**
     * Repeated clicks within one second are dropped, so a double tap dispatches the action only
     * once.
     */
    public final View createTabView(final BeanAction action) {
        View tabView = View.inflate(getContext(), R.layout.view_action_tab, null);
        View button = tabView.findViewById(R.id.button);
        ImageView imageView = (ImageView) tabView.findViewById(R.id.imageView);
        TextView textView = (TextView) tabView.findViewById(R.id.textView);
        RxView.clicks(button).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActionUtils.dispatchAction(activity, action);
            }
        });
        GlideUtils.loadUrlNoMemoryCache(activity, action.getIconUrl(), imageView);
        textView.setText(action.getText1());
        return tabView;
    }

    /**
     * Expects a non-empty list, as init guarantees; with five or fewer tabs the screen width is
     * divided by the tab count.
     */
    public final void populateTabs(List<BeanAction> list) {
        tabContainer.removeAllViews();
        scrollFraction = 0f;

        final int count = list.size();
        int singleWidth;
        // Example: a 1080-pixel screen with eight tabs gives 216 pixels per tab and a visible
        // indicator; with four tabs each gets 270 pixels and the indicator is hidden.
        if (count > MAX_VISIBLE_TABS) {
            indicator.setVisibility(VISIBLE);

            singleWidth = screenWidth / MAX_VISIBLE_TABS;
        } else {
            indicator.setVisibility(GONE);
            singleWidth = screenWidth / count;
        }

        for (int i = 0; i < count; i++) {
            View view = createTabView(list.get(i));
            tabContainer.addView(view, singleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The row's width is only known after layout, so scrollRange is computed in a posted
        // runnable rather than right after the tabs are added.
        tabContainer.post(new Runnable() {
            @Override
            public void run() {
                scrollRange = tabContainer.getWidth() - screenWidth;
                indicator.invalidate();

                if (count > MAX_VISIBLE_TABS) {
                    // Waits another half second before asking for the guide; the hint runs only
                    // when IndexTabGuideView.show returns a view.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            guideView = IndexTabGuideView.show(getContext(), TabActionSjwLayout.this);
                            if (guideView != null) {
                                playHintAnimation();
                            }
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Requires guideView to be set. The guide is made unclickable while the row scrolls from 0 to
     * scrollRange in 500 ms and then, through one reverse repeat, back to 0.
     */
    public final void playHintAnimation() {
        guideView.setClickable(false);
        ValueAnimator animator = ValueAnimator.ofFloat(0, scrollRange);
        animator.setDuration(500);
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                scrollView.scrollTo((int) value, 0);
            }
        });
        // Clicks on the guide are allowed again only after both passes have finished.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (guideView != null) {
                    guideView.setClickable(true);
                }
            }
        });
        animator.start();
    }

    /**
     * Returns the row to its start each time the strip is reported as shown.
     */
    public void onShownChanged(boolean shown) {
        if (shown) {
            scrollView.scrollTo(0, 0);
        }
    }
}
