/*
 * Horizontally scrolling row of game tiles. Each init or initLimited call clears the inner row and
 * inflates one item_game_subscribe view per BeanGame, filling icon, title, start-time label and
 * download button, with init also filling a discount label. Tile width is a share of the screen
 * width, so the row scrolls when tiles exceed it. showTime and showDownloadButton are read while
 * tiles are built, so their setters must run before init. Tapping a tile opens the game detail
 * screen.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSubscribeLayout extends HorizontalScrollView {

    public LinearLayout container;
    public Activity activity;

    /**
     * Both flags only affect tiles built after they change; existing tiles are not updated.
     */
    public boolean showTime = false;
    public boolean showDownloadButton = true;
    public GameSubscribeLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast requires an Activity context; it supplies screen metrics, image loading,
        // download buttons and navigation.
        activity = ((Activity) context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The inner row grows sideways so it can scroll.
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<BeanGame> list) {
        init(list, 4);
    }

    /**
     * A null list returns without clearing the old tiles; an empty list clears them and adds none.
     */
    public void init(List<BeanGame> list, float maxItemCount) {
        if (list == null) {
            return;
        }

        container.removeAllViews();
        // Full display width, not this view's width, is the base for every tile's width.
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        for (final BeanGame game : list) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            ImageView icon = view.findViewById(R.id.ivIcon);
            final TextView otv = view.findViewById(R.id.tvDiscount);
            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE keeps the label's space in the layout.
                otv.setVisibility(INVISIBLE);
            } else {
                otv.setVisibility(VISIBLE);
                otv.setText(discount);
            }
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
            if (showDownloadButton) {
                downloadButton.init(activity, game);
            } else {
                downloadButton.setVisibility(GONE);
            }
            tvGameName.setText(game.getTitle());
            GlideUtils.loadUrl(activity, game.getTitlepic(), icon);
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount label is passed only if it is on screen at click time,
                            // otherwise null.
                            GameDetailActivity.start(activity, game, icon, null, otv.isShown() ? otv : null, null);
                        }
                    });
            int iconWidth;
            // With 1080 px and maxItemCount 4.5, six games get 1080 / 4.5 = 240 px each; three
            // games fall to the else branch and get 1080 / 4 = 270 px.
            if (list.size() > maxItemCount) {
                iconWidth = (int) (widthPixels / maxItemCount);
            } else {
                iconWidth = widthPixels / 4;
            }
            // -2 is WRAP_CONTENT; the LinearLayout converts these FrameLayout params to its own
            // type when the view is added, keeping margins.
            container.addView(view, new FrameLayout.LayoutParams(iconWidth, -2));
        }
    }

    /**
     * Unlike init, shows no discount label and always divides the width by maxItemCountLimit,
     * whatever the list size: 1080 px with a limit of 3 gives 360 px per tile.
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
            if (showDownloadButton) {
                downloadButton.init(activity, game);
            } else {
                downloadButton.setVisibility(GONE);
            }
            tvGameName.setText(game.getTitle());
            GlideUtils.loadUrl(activity, game.getTitlepic(), icon);
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The game is read back from the tag set on the icon above.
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

    public void showDownLoadButton(boolean isShow) {
        showDownloadButton = isShow;
    }
}
