/*
 * Shows a horizontally scrolling strip of icon-and-label action buttons with a custom scroll
 * indicator beneath it. The constructor builds the scroll view, its item container and the
 * indicator view. init stores the activity, then either hides the layout for a null or empty list
 * or calls populateItems, which inflates one item per action and sizes the items to the screen.
 * The scroll view's onScrollChanged writes scrollProgress, and the callback posted by
 * populateItems writes maxScrollOffset after layout. The indicator's onDraw reads both values,
 * plus screenWidth, to place its thumb.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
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
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LabelActionLayout extends LinearLayout {

    /**
     * Up to four items fit across the screen without scrolling; with more than four, the indicator
     * is shown.
     */
    public final static int MAX_VISIBLE_COUNT = 4;
    public int screenWidth;
    public float scrollProgress;
    public float maxScrollOffset;
    public View indicator;
    public HorizontalScrollView scrollView;
    public LinearLayout itemContainer;
    public Activity activity;

    public int itemPadding;
    public int itemMargin;

    public LabelActionLayout(Context context) {
        this(context, null);
    }

    public LabelActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // All widths here are based on the full display width, not on this view's measured width.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        itemPadding = DisplayUtils.dpToPx(11.0F);
        itemMargin = DisplayUtils.dpToPx(4.0F);

        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);

                // maxScrollOffset is the container width minus the screen width, so progress goes
                // from 0 at the left edge to 1 when the strip is scrolled fully right.
                scrollProgress = scrollX / maxScrollOffset;
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        itemContainer = new LinearLayout(context);
        itemContainer.setPadding(itemPadding, 0, itemPadding, 0);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        itemContainer.setGravity(Gravity.CENTER_VERTICAL);
        scrollView.addView(itemContainer, LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(75.0F));

        indicator = new View(context) {
            RectF rect = new RectF();
            int barWidth = DisplayUtils.dpToPx(40.0F);
            int barHeight = DisplayUtils.dpToPx(3.0F);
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
                // The thumb width is the visible fraction of the content. With a 1080 px screen
                // and a 540 px maximum offset the ratio is 1080 / 1620, about 0.67, so a 120 px
                // bar draws an 80 px thumb, which travels the remaining 40 px as progress goes
                // from 0 to 1.
                float visibleRatio = screenWidth / (maxScrollOffset + screenWidth);
                drawnWidth = (int) (barWidth * visibleRatio);

                // track
                rect.left = offsetLeft;
                rect.top = 0;
                rect.right = rect.left + barWidth;
                rect.bottom = rect.top + barHeight;
                paint.setColor(0xffdcdcdc);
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

        // The indicator stays hidden until populateItems knows whether there are more items than
        // fit.
        indicator.setVisibility(GONE);
    }

    public final View createItemView(final BeanAction action) {
        View itemView = View.inflate(getContext(), R.layout.view_action_label, null);
        View button = itemView.findViewById(R.id.button);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        TextView textView = itemView.findViewById(R.id.textView);

        // Only the first tap in each second dispatches the action.
        RxView.clicks(button)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionUtils.dispatchAction(activity, action);
                    }
                });

        GlideUtils.loadUrlNoMemoryCache(activity, action.getIconUrl(), imageView);
        textView.setText(action.getText1());
        return itemView;
    }

    public void init(Activity activity, List<BeanAction> datas) {
        this.activity = activity;
        if (datas != null && datas.size() > 0) {
            setVisibility(VISIBLE);
            populateItems(datas);
        } else {
            setVisibility(GONE);
        }
    }

    public final void populateItems(List<BeanAction> datas) {
        // Clearing the items and resetting the scroll position and progress lets init run again
        // with a new list, with the indicator starting at the left.
        itemContainer.removeAllViews();
        scrollView.scrollTo(0, 0);
        scrollProgress = 0;

        int itemCount = datas.size();
        int itemWidth;
        if (itemCount > MAX_VISIBLE_COUNT) {
            indicator.setVisibility(VISIBLE);
            // Sized so exactly four items, their margins and the container padding fill the
            // screen. At 1080 px with 33 px padding and 12 px margins, (1080 - (66 + 96)) / 4 =
            // 229 px per item.
            itemWidth = (screenWidth - (2 * itemPadding + 2 * itemMargin * MAX_VISIBLE_COUNT)) / MAX_VISIBLE_COUNT;
        } else {
            indicator.setVisibility(GONE);
            // With four or fewer items, the same formula divides by the actual count so the items
            // stretch across the width; init ensures the count is at least one.
            itemWidth = (screenWidth - (2 * itemPadding + 2 * itemMargin * itemCount)) / itemCount;
        }

        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(itemWidth, DisplayUtils.dpToPx(55.0F));
        // The same LayoutParams instance, with equal left and right margins, is passed for every
        // item.
        itemLp.rightMargin = itemLp.leftMargin = itemMargin;
        for (int i = 0; i < itemCount; i++) {
            View item = createItemView(datas.get(i));
            itemContainer.addView(item, itemLp);
        }
        // The container's width is known only after layout, so maxScrollOffset is computed in a
        // posted runnable and the indicator is then redrawn with the new value.
        itemContainer.post(new Runnable() {
            @Override
            public void run() {
                maxScrollOffset = itemContainer.getWidth() - screenWidth;
                indicator.invalidate();
            }
        });
    }
}
