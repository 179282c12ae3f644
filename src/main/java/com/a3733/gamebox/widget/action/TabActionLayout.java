/*
 * Shows a horizontally scrolling row of tab-like action items with a small rounded scroll
 * indicator underneath, and can play a scroll hint animation. The constructor builds the scroll
 * view, a padded item container and the indicator. init stores the activity, then either hides the
 * layout for a null or empty list or calls fillItems, which inflates one item per action and sets
 * maxScrollOffset after layout. onScrollChanged updates scrollProgress, which the indicator's
 * onDraw uses together with contentWidth and maxScrollOffset. Tapping an item clears
 * shouldScrollToStart, which onShownChanged reads to decide whether to return the row to its
 * start.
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
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.magic.StatisticsMagic;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabActionLayout extends LinearLayout {

    /**
     * More than five tabs switches to fixed, narrower tabs and shows the indicator.
     */
    public final static int MAX_VISIBLE_TABS = 5;
    public int contentWidth;
    public float scrollProgress;
    public Activity activity;
    public HorizontalScrollView scrollView;
    public LinearLayout itemContainer;
    public View indicator;
    public float maxScrollOffset;
    public IndexTabGuideView guideView;
    public Disposable busSubscription;
    /**
     * Stays true unless a tab has been tapped since the layout was last shown.
     */
    public boolean shouldScrollToStart = true;

    public TabActionLayout(Context context) {
        this(context, null);
    }

    public TabActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Screen width minus 10 dp, matching the container's 5 dp left and right padding, so
        // contentWidth is the width available to the tabs.
        contentWidth = getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(10.0F);

        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

                // Every scroll, including the animated ones from playHintAnimation, recomputes
                // progress as a fraction of the maximum offset and redraws the indicator.
                scrollProgress = scrollX / maxScrollOffset;
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        //itemContainer
        itemContainer = new LinearLayout(context);
        // The 10 dp bottom padding leaves space between the tabs and the indicator below them.
        itemContainer.setPadding(DisplayUtils.dpToPx(5.0F), 0, DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(10.0F));
        itemContainer.setOrientation(HORIZONTAL);
        scrollView.addView(itemContainer);

        indicator = new View(context) {
            RectF rect = new RectF();
            int barWidth = DisplayUtils.dpToPx(24.0F);
            int barHeight = DisplayUtils.dpToPx(6.0F);
            int drawnWidth;
            Paint paint;
            int color = context.getResources().getColor(R.color.colorPrimary);

            {
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            @Override
            public void onDraw(Canvas canvas) {
                int offsetLeft = (getMeasuredWidth() - barWidth) / 2;
                // With contentWidth 1050 and maxScrollOffset 446 the visible ratio is 1050 / 1496,
                // about 0.70, so a 72 px bar draws a 50 px thumb that slides across the remaining
                // 22 px.
                float visibleRatio = contentWidth / (maxScrollOffset + contentWidth);
                drawnWidth = (int) (barWidth * visibleRatio);

                // track
                rect.left = offsetLeft;
                rect.top = 0;
                rect.right = rect.left + barWidth;
                rect.bottom = rect.top + barHeight;

                paint.setColor(0xfff4f6f7);
                canvas.drawRoundRect(rect, barHeight, barHeight, paint);

                // thumb, moved along the track by the scroll progress
                rect.left = offsetLeft + scrollProgress * (barWidth - drawnWidth);
                rect.top = 0;
                rect.right = rect.left + drawnWidth;
                rect.bottom = rect.top + barHeight;

                paint.setColor(color);
                canvas.drawRoundRect(rect, barHeight, barHeight, paint);
            }
        };
        addView(indicator, LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(10.0F));
    }

    public View getItem(final BeanAction action) {
        View view = View.inflate(getContext(), R.layout.view_action_tab, null);
        View button = view.findViewById(R.id.button);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textView = view.findViewById(R.id.textView);

        // Each view lookup is checked for null, so an inflated layout that lacks one of these
        // views still yields an item.
        if (button != null)
            RxView.clicks(button)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActionUtils.dispatchAction(activity, action);
                            // After dispatching, the click is recorded under the action's click
                            // id, and clearing the flag makes the next onShownChanged keep the
                            // current scroll position.
                            StatisticsMagic.getInstance().recordEvent(activity, action.getClick_id());
                            shouldScrollToStart = false;
                        }
                    });

        if (imageView != null) {
            GlideUtils.loadUrlNoMemoryCache(activity, action.getIconUrl(), imageView);
        }

        if (textView != null) {
            textView.setText(action.getText1());
        }

        return view;
    }

    public void init(Activity activity, List<BeanAction> datas) {
        this.activity = activity;
        if (datas != null && datas.size() > 0) {
            setVisibility(VISIBLE);
            fillItems(datas);
        } else {
            setVisibility(GONE);
        }
    }

    public final void fillItems(List<BeanAction> datas) {
        itemContainer.removeAllViews();
        scrollView.scrollTo(0, 0);
        scrollProgress = 0;

        int itemWidth;
        int itemCount = datas.size();
        if (itemCount > MAX_VISIBLE_TABS) {
            indicator.setVisibility(VISIBLE);
            // Dividing by 5.6 shows five whole tabs and part of a sixth, which hints that the row
            // scrolls; for example 1050 / 5.6 gives 187 px.
            itemWidth = (int) (contentWidth / 5.6);
        } else {
            indicator.setVisibility(GONE);
            // A small number of tabs share the width equally; init ensures itemCount is at least
            // one.
            itemWidth = contentWidth / itemCount;
        }

        for (int i = 0; i < itemCount; i++) {
            View item = getItem(datas.get(i));
            itemContainer.addView(item, itemWidth, LayoutParams.WRAP_CONTENT);
        }
        itemContainer.post(new Runnable() {
            @Override
            public void run() {
                // Padding is subtracted so that only the tabs' total width is compared with
                // contentWidth; eight 187 px tabs give 1496 - 1050 = 446.
                maxScrollOffset = itemContainer.getWidth() - itemContainer.getPaddingLeft()
                        - itemContainer.getPaddingRight() - contentWidth;
                indicator.invalidate();
            }
        });
    }

    /**
     * Scrolls to maxScrollOffset over one second, then reverses back over another second.
     * guideView must be assigned before this is called, and it stays unclickable until the
     * animation ends. maxScrollOffset must already be set by fillItems' posted runnable.
     */
    public final void playHintAnimation() {
        guideView.setClickable(false);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, maxScrollOffset);
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatCount(1);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                // Each animated scrollTo triggers onScrollChanged, so the indicator follows the
                // animation.
                scrollView.scrollTo((int) progress, 0);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (guideView != null) guideView.setClickable(true);
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The RxBus subscription lives only while the view is attached; onDetachedFromWindow
        // disposes it.
        busSubscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String tag) throws Exception {
                        if ("float_image_first_coupon_show".equals(tag)) {

                        }
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.disposeSafely(busSubscription);
    }

    public interface Style {
        int STYLE_DEFAULT = 0;
        int STYLE_LABEL = 1;
        int STYLE_ICON = 2;
        int STYLE_COMPACT = 3;
    }

    /**
     * When the layout becomes shown, it smooth-scrolls back to the first tab unless a tab was
     * tapped since the last show. The flag is then reset, so after a tap exactly one show keeps
     * the position and later shows scroll back to the start again.
     */
    public void onShownChanged(boolean shown) {
        if (shown) {
            if (shouldScrollToStart) {
                scrollView.smoothScrollTo(0, 0);
            }
            shouldScrollToStart = true;
        }
    }
}
