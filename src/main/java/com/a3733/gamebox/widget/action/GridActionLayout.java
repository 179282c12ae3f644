/*
 * Builds a white grid of tappable image tiles, two per row, from a list of actions. init clears
 * the view, stores the activity, and then either hides the layout for a null or empty list or
 * calls buildGrid. buildGrid sizes the tiles and adds a horizontal divider followed by a row for
 * each pair of actions. createRow places two createActionItem tiles on either side of a one-pixel
 * vertical divider from createDivider. The activity and itemHeight fields are shared state that
 * must be set before any tile or vertical divider is created, and the init-then-buildGrid order
 * ensures this.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class GridActionLayout extends LinearLayout {

    public static final int MAX_ACTION_COUNT = 8;
    public static final int ROW_SPAN = 1;
    public Activity activity;
    /**
     * Pixel height of every tile and every vertical divider, set in buildGrid before any row is
     * built.
     */
    public int itemHeight;

    public GridActionLayout(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public GridActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final View createActionItem(final BeanAction action, int marginLeft, int marginRight) {
        FrameLayout layout = new FrameLayout(getContext());
        // Zero width with weight 1 makes the two tiles in a row split equally the space left after
        // margins and the divider.
        LayoutParams lp = new LayoutParams(0, itemHeight, 1);
        lp.leftMargin = marginLeft;
        lp.rightMargin = marginRight;
        layout.setLayoutParams(lp);

        // Resolves the theme's selectableItemBackground and sets it as the foreground, so a press
        // highlight draws over the image; the TypedArray is recycled once the drawable has been
        // read.
        TypedValue typedValue = new TypedValue();
        TypedArray a = activity.getTheme().obtainStyledAttributes(typedValue.resourceId,
                new int[]{android.R.attr.selectableItemBackground});
        layout.setForeground(a.getDrawable(0));
        a.recycle();

        // throttleFirst passes only the first click in each one-second window, so rapid taps
        // dispatch the action once.
        RxView.clicks(layout)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionUtils.dispatchAction(activity, action);
                    }
                });

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadUrlNoMemoryCache(activity, action.getIconUrl(), imageView);
        layout.addView(imageView);
        return layout;
    }

    public final View createDivider(boolean isHorizontal, int gap) {
        View divider = new View(getContext());
        LayoutParams lp;
        if (isHorizontal) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        } else {
            lp = new LayoutParams(1, itemHeight);
        }
        lp.leftMargin = gap;
        lp.rightMargin = gap;
        divider.setLayoutParams(lp);
        divider.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        return divider;
    }

    public final LinearLayout createRow(BeanAction action1, BeanAction action2, int gap) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        layout.setOrientation(HORIZONTAL);

        // The first tile gets the gap on its left and the second tile gets it on its right, so the
        // outer edges are inset and the middle holds only the one-pixel divider.
        View item1 = createActionItem(action1, gap, 0);
        layout.addView(item1);
        layout.addView(createDivider(false, 0));
        View item2 = createActionItem(action2, 0, gap);
        layout.addView(item2);
        return layout;
    }

    public final void buildGrid(List<BeanAction> datas) {
        setBackgroundColor(Color.WHITE);

        int actionCount = datas.size();
        // Actions beyond eight are ignored.
        if (actionCount > MAX_ACTION_COUNT) {
            actionCount = MAX_ACTION_COUNT;
        }

        int gap = DisplayUtils.dpToPx(5.0F);
        int screenWidth = DisplayUtils.getScreenSize(activity)[0];
        // The list is non-empty here because init checks it. For example, a 1080 px screen and a
        // 15 px gap give (1080 - 1 - 30) / 2 = 524 by integer division, and a scale of 2.0 then
        // gives an itemHeight of 262.
        float attr = (float) datas.get(0).getScale();
        // two items per row share the screen width; height follows the first action's scale
        itemHeight = (int) ((screenWidth - 1 - gap * 2) / 2 / attr);
        // The row count uses integer division, so five actions build two rows and the fifth is not
        // shown; indices row * 2 and row * 2 + 1 stay within the capped count.
        for (int row = 0; row < actionCount / 2; row++) {
            // The first row's top divider spans the full width; later dividers are inset by the
            // gap on both sides.
            addView(createDivider(true, row == 0 ? 0 : gap));

            BeanAction action1 = datas.get(row * 2);
            BeanAction action2 = datas.get(row * 2 + 1);
            LinearLayout rowLayout = createRow(action1, action2, gap);
            addView(rowLayout);
        }

    }

    public void init(Activity activity, List<BeanAction> datas) {
        // Clearing first means a repeated init rebuilds the grid instead of appending more rows.
        removeAllViews();
        setOrientation(VERTICAL);
        this.activity = activity;
        if (datas != null && !datas.isEmpty()) {
            setVisibility(VISIBLE);
            buildGrid(datas);
        } else {
            setVisibility(GONE);
        }
    }

}
