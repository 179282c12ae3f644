/*
 * Feeds a list of games into two kinds of rows: a header row whose GameSubscribeLayout is filled
 * from the item's game list, and an ordinary subscription row for each game. The row kind comes
 * from each item's own view type. The header kind is used only while showTypeNewGame is true; when
 * it is false, header items render as ordinary rows. Ordinary rows reshape on every bind. A game
 * with extra pictures becomes a raised, rounded card with a screenshot strip. Any other game gets
 * back the background, margins and elevation saved from the inflated layout.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class GameSubscribeAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * View type reported by items that should render as the header row; any other value gets an
     * ordinary row.
     */
    public static final int TYPE_NEW_GAME = 1;

    /**
     * The setter only changes this flag. Holders that already exist keep their kind, so it must be
     * set before rows are created to take full effect.
     */
    public boolean showTypeNewGame = true;

    public GameSubscribeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NEW_GAME && showTypeNewGame) {
            return new NewGameHolder(inflateView(parent, R.layout.item_game_subscribe_layout));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_subscribe_game));

    }

    public void setShowTypeNewGame(boolean showTypeNewGame) {
        this.showTypeNewGame = showTypeNewGame;
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // The type is read straight from the bean, so the data decides which items are headers.
        return item.getViewType();
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.topLayout)
        LinearLayout topLayout;
        @BindView(R.id.tvSubscribeState)
        TextView tvSubscribeState;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvExtra)
        TextView tvExtra;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.btSubscribe)
        DownloadButton btSubscribe;
        @BindView(R.id.rvImages)
        RecyclerView rvImages;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public GameScreenshotsAdapter screenshotsAdapter;

        /**
         * Background, elevation and margins from the inflated row, kept so that a recycled row
         * that was turned into a picture card can be put back.
         */
        private final Drawable defaultBackground;
        private final float defaultElevation;
        /**
         * Not final because layout params, and so the margins, are only read on the first bind.
         */
        private Rect defaultMargins;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured before any bind changes them, so these are the layout's own values.
            defaultBackground = itemView.getBackground();
            defaultElevation = itemView.getElevation();

            // In dark mode the card background is cleared and the main texts are turned white,
            // once, when the holder is created.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

            screenshotsAdapter = new GameScreenshotsAdapter(activity);
            screenshotsAdapter.setEnablePadding(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImages.setLayoutManager(layoutManager);
            rvImages.setAdapter(screenshotsAdapter);
            rvImages.setNestedScrollingEnabled(false);
        }

        // Today / yesterday / coming soon (time 0), otherwise the formatted date
        public final String getTimeText(long time) {
            if (TimeUtils.isToday(time)) {
                return activity.getString(R.string.today);
            } else if (TimeUtils.isYesterday(time)) {
                return activity.getString(R.string.yesterday);
            } else if (0L != time) {
                return TimeUtils.formatTime(time, TimeUtils.DATE_FORMAT);
            }
            return activity.getString(R.string.coming_soon1);
        }

        @Override
        public void onBind(int position) {
            BeanGame bean = getItem(position);

            // The first bind records the inflated margins. The picture branch below overwrites
            // them on the shared layout params, and a later plain bind must restore them.
            if (defaultMargins == null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                defaultMargins = new Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
            }

            if (bean.getMorepic() != null) {
                // The bean's video is cleared in place before it goes to the screenshot adapter.
                bean.setVideo(null);
                screenshotsAdapter.setData(bean);
                screenshotsAdapter.setOnItemClickedListener(new GameScreenshotsAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(View itemView, int i) {
                        LinearLayoutManager lm = (LinearLayoutManager) rvImages.getLayoutManager();
                        ArrayList<ImageBean> items = (ArrayList<ImageBean>) screenshotsAdapter.getItems();
                        // If the strip starts with a video cell, picture k sits at strip position
                        // k+1. For example, with a video and three pictures, positions 1 to 3 map
                        // to items 0 to 2.
                        int offset = screenshotsAdapter.hasVideo() ? 1 : 0;
                        for (int j = offset, size = items.size() + offset; j < size; j++) {
                            View view = lm.findViewByPosition(j);
                            Rect rect = new Rect();
                            // Cells scrolled out of view have no view, so their picture keeps an
                            // empty rectangle as its bounds.
                            if (view != null) {
                                lm.findViewByPosition(j).getGlobalVisibleRect(rect);
                            }
                            items.get(j - offset).setBounds(rect);
                        }
                        // The bounds give the viewer each thumbnail's place on screen, and i is
                        // passed through unchanged as the picture to open.
                        ImageViewerActivity.start(activity, items, i);
                    }
                });

                rvImages.setVisibility(View.VISIBLE);
                itemView.setBackgroundResource(R.drawable.shape_white_r10);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                // 10 dp on every side, converted to pixels for the current screen density.
                layoutParams.setMargins(DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f));
                itemView.setElevation(7f);
            } else {
                rvImages.setVisibility(View.GONE);
                itemView.setBackground(defaultBackground);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                params.setMargins(defaultMargins.left, defaultMargins.top, defaultMargins.right, defaultMargins.bottom);
                itemView.setElevation(defaultElevation);
            }

            GameInfoShowUtils.fillGameInfo(activity, bean,
                    ivGameIcon, tvTitle, ivIconTag, tvBriefContent, null, null, tvDiscount, ivTuijian, null);

            // Position 0, or position 1 when item 0 is a header item, is the first ordinary row.
            if (position == 0 || (position == 1 && getItem(0).getViewType() == TYPE_NEW_GAME)) {
                topLayout.setVisibility(View.VISIBLE);
            } else {
                topLayout.setVisibility(View.GONE);
            }

            // the top layout ends up hidden in every case
            topLayout.setVisibility(View.GONE);

            GameInfoShowUtils.fillGameStateInfo(activity, bean, layoutTag, tvOtherInfo, tvExtra);

            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, bean);

            // The subscribe button is re-initialised with this bean on every bind, so a recycled
            // row shows the new game's state.
            btSubscribe.init(activity, bean);

            // Clicks within 500 ms of the last handled one are dropped, so a quick double tap
            // opens the detail screen once. The discount view is passed only while it is visible.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, bean,
                                    ivGameIcon, null, tvDiscount.isShown() ? tvDiscount: null, null);
                        }
                    });
        }
    }


    public class NewGameHolder extends HMBaseViewHolder {
        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnMore)
        TextView btnMore;
        @BindView(R.id.subscribeLayout)
        GameSubscribeLayout subscribeLayout;
        @BindView(R.id.bottomLine)
        View bottomLine;

        /**
         * The header's white background, hidden divider lines and fixed texts are set once at
         * creation; only the game list changes per bind.
         */
        public NewGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setBackgroundColor(Color.WHITE);
            topLine.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);

            subscribeLayout.setShowTime(false);

            tvTitle.setText(R.string.new_game_first);
            btnMore.setText(R.string.more);

            // Tapping more posts "tab_new_game" on the default RxBus and then finishes the hosting
            // activity, at most once per second.
            RxView.clicks(btnMore)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RxBus.getDefault().post("tab_new_game");
                            activity.finish();
                        }
                    });
        }

        @Override
        public void onBind(int position) {
            BeanGame bean = getItem(position);
            // The strip is filled from the header item's own game list on each bind.
            subscribeLayout.init(bean.getGameList());
        }
    }

}
