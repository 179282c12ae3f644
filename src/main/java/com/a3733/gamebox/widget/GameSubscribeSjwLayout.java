/*
 * Horizontally scrolling row of game tiles built from item_game_subscribe, one per BeanGame, in an
 * inner LinearLayout that each init or initLimited call clears first. init forces the icon to 70
 * dp square and always hides the download button, while initLimited keeps the layout's icon size
 * and always sets the button up. showTime is read during building, so setShowTime must run before
 * either call. Tapping a tile opens the game detail screen for the game stored in the icon's tag.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSubscribeSjwLayout extends HorizontalScrollView {

    public LinearLayout container;
    public Activity activity;

    public boolean showTime = false;

    public GameSubscribeSjwLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeSjwLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast requires an Activity context; it supplies screen metrics, image loading,
        // download buttons and navigation.
        activity = ((Activity) context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<BeanGame> list) {
        init(list, 4);
    }

    public void init(List<BeanGame> list, float maxItemCount) {
        // A null list leaves existing tiles in place; an empty one clears them and adds none.
        if (list == null) {
            return;
        }

        container.removeAllViews();
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        for (final BeanGame game : list) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            ImageView icon = view.findViewById(R.id.ivIcon);
            // The cast requires the icon's parent in the item layout to be a LinearLayout; the 70
            // dp size overrides whatever the layout sets.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
            layoutParams.width = DisplayUtils.dpToPx(70.0F);
            layoutParams.height = DisplayUtils.dpToPx(70.0F);
            icon.setLayoutParams(layoutParams);
            icon.setTag(game);

            TextView tvGameName = view.findViewById(R.id.tvGameName);
            DownloadButton downloadButton = view.findViewById(R.id.btSubscribe);
            TextView textView = view.findViewById(R.id.tvTime);
            if (showTime) {
                textView.setVisibility(VISIBLE);
            } else {
                textView.setVisibility(GONE);
            }
            if (showTime) {
                // A start time of 0 shows a fixed placeholder; otherwise the timestamp is
                // formatted with chineseMonthDayPattern plus a fixed suffix.
                textView.setText(game.getStartTime() == 0 ? "敬请期待" : (TimeUtils.formatTimestamp(game.getStartTime(), TimeUtils.chineseMonthDayPattern) + "首发"));
            }

            // Always hidden in init; only initLimited shows and sets up the button.
            downloadButton.setVisibility(GONE);

            tvGameName.setText(game.getTitle());
            GlideUtils.loadUrl(activity, game.getTitlepic(), icon);
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, (BeanGame) icon.getTag(), icon);
                        }
                    });
            int iconWidth;
            // With a 720 px screen and maxItemCount 3.5, five games get (int) (720 / 3.5) = 205 px
            // each; three games fall to the else branch and get 720 / 4 = 180 px.
            if (list.size() > maxItemCount) {
                iconWidth = (int) (widthPixels / maxItemCount);
            } else {
                iconWidth = widthPixels / 4;
            }
            // -2 is WRAP_CONTENT; the LinearLayout converts these FrameLayout params to its own
            // type when the view is added.
            container.addView(view, new FrameLayout.LayoutParams(iconWidth, -2));
        }
    }

    /**
     * Width is always the screen width divided by maxItemCountLimit, whatever the list size: 720
     * px and 2.5 give 288 px per tile.
     */
    public void initLimited(List<BeanGame> list, float maxItemCountLimit) {
        if (list == null) {
            return;
        }

        container.removeAllViews();
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        for (final BeanGame game : list) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            ImageView icon = view.findViewById(R.id.ivIcon);
            icon.setTag(game);

            TextView tvGameName = view.findViewById(R.id.tvGameName);
            DownloadButton downloadButton = view.findViewById(R.id.btSubscribe);
            TextView textView = view.findViewById(R.id.tvTime);
            if (showTime) {
                textView.setVisibility(VISIBLE);
            } else {
                textView.setVisibility(GONE);
            }
            if (showTime) {
                textView.setText(game.getStartTime() == 0 ? "敬请期待" : (TimeUtils.formatTimestamp(game.getStartTime(), TimeUtils.chineseMonthDayPattern) + "首发"));
            }
            downloadButton.init(activity, game);

            tvGameName.setText(game.getTitle());
            GlideUtils.loadUrl(activity, game.getTitlepic(), icon);
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Reads the game back from the icon's tag rather than the loop
                            // variable.
                            GameDetailActivity.start(activity, (BeanGame) icon.getTag(), icon);
                        }
                    });
            int iconWidth = (int) (widthPixels / maxItemCountLimit);
            container.addView(view, new FrameLayout.LayoutParams(iconWidth, -2));
        }
    }


    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
