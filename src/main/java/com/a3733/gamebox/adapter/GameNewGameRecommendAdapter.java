/*
 * Feeds a list of new-game entries in which each BeanGame's own view type picks the row: a
 * subscribe strip, a top-list strip, a recommend block or a plain game row. onCreate builds a
 * holder per type and each holder's onBind fills it, the two strips from the shared jBeanGameList
 * and the others from the item at that position. Plain rows group games under date bars and can
 * swap their download button for a GM button.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameNewGameRecommendAdapter extends HMBaseAdapter<BeanGame> {
    public int type = TYPE_NORMAL;
    /**
     * TYPE_NORMAL, TYPE_TODAY and TYPE_YESTERDAY all fall to the plain game row and differ only in
     * the date label it shows.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    public BeanGame game;
    /**
     * Supplies the subscribe and top lists on every bind of those two strips, so setJBeanGameList
     * must run before they bind.
     */
    public JBeanGameList jBeanGameList;

    public GameNewGameRecommendAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Picks a holder from the bean's view type: for example 4 inflates the recommend layout, while
     * 1, 2 or any unknown value falls to item_new_game. Subscribe and top rows share one header
     * layout and differ only in how their holder configures it.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(inflateView(parent, R.layout.layout_new_game_header));
            case TYPE_RECOMMEND:
                return new RecommendHolder(inflateView(parent, R.layout.layout_new_game_recommend));
            case TYPE_TOP:
                return new HeaderHolder(inflateView(parent, R.layout.layout_new_game_header));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_new_game));
        }
    }

    public void setJBeanGameList(JBeanGameList jBeanGameList) {
        this.jBeanGameList = jBeanGameList;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        return bean.getViewType();
    }

    /**
     * Fixed setup (title, hidden time, top line height, click handling) happens once in the
     * constructor, so onBind only reloads the games.
     */
    public class SubscribeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnMore)
        ImageView btnMore;
        @BindView(R.id.layoutGame)
        GameSubscribeLayout layoutGame;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager upLayoutManager = new LinearLayoutManager(activity);
            upLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutGame.setShowTime(false);
            tvTitle.setText(R.string.new_tour_reservation);
            topLine.getLayoutParams().height = DisplayUtils.dpToPx(5f);

            // Taps within one second of an accepted tap are dropped; the accepted one only posts
            // "new_game_subscribe" on RxBus for its listeners.
            RxView.clicks(btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    RxBus.getDefault().post("new_game_subscribe");
                }
            });
        }

        @Override
        public void onBind(int position) {
            // The whole subscribe list from jBeanGameList is handed to the layout on each bind.
            layoutGame.init(jBeanGameList.getData().getSubscribeList());
        }
    }

    /**
     * Shares the header layout with SubscribeViewHolder but has no click handling; INVISIBLE
     * rather than GONE keeps the more button's space in the header.
     */
    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.btnMore)
        ImageView btnMore;
        @BindView(R.id.layoutGame)
        GameSubscribeLayout layoutGame;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager upLayoutManager = new LinearLayoutManager(activity);
            upLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            layoutGame.setShowTime(false);
            tvTitle.setText(R.string.popular_new_tour_list);
            btnMore.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            layoutGame.initLimited(
                    jBeanGameList.getData().getTopList(), 3f);
        }
    }

    /**
     * Unlike the two strips, it reads its games from the BeanGame at its own position.
     */
    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        NewGameRecommendLayout layoutContainer;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            layoutContainer.init(item.getGameList());
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutTopBar)
        View layoutTopBar;
        @BindView(R.id.tvTopTitle)
        TextView tvTopTitle;
        @BindView(R.id.btnMore)
        ImageView btnMore;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;

        public ViewHolder(View ll) {
            super(ll);
            ButterKnife.bind(this, ll);

            // darkMode comes from the base adapter; when set, the row background goes transparent
            // and the three text views turn white.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

            btnMore.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);

            // The label is the today or yesterday string for those view types, otherwise the
            // game's raw newstime text.
            String time;
            if (game.getViewType() == TYPE_TODAY) {
                time = activity.getString(R.string.new_tour_today);
            } else if (game.getViewType() == TYPE_YESTERDAY) {
                time = activity.getString(R.string.yesterday_new_tour);
            } else {
                time = game.getNewstime();
            }
            // A date bar opens each run of equal newstime values: with newstimes A, A, B the bar
            // shows at positions 0 and 2 and is gone at 1. The else branch matters because a
            // recycled holder may still have it visible.
            if (position == 0 || !game.getNewstime().equals(getItem(position - 1).getNewstime())) {
                tvTopTitle.setText(time);
                layoutTopBar.setVisibility(View.VISIBLE);
            } else {
                layoutTopBar.setVisibility(View.GONE);
            }

            // The null arguments are slots this row layout leaves unfilled.
            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null,
                    ivTuijian, null);

            showDownloadButton(game);

            // Tapping the row opens GameDetailActivity with the icon view passed along; taps
            // within 500 ms of an accepted one are ignored.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }

        /**
         * Returns false for a null bean or empty package name, so only games with a package name
         * are checked against installed packages.
         */
        public final boolean isInstalled(BeanGame bean) {
            if (bean == null || TextUtils.isEmpty(bean.getPackageName()))
                return false;
            return ApkUtils.isPackageInstalled(activity, bean.getPackageName());
        }

        /**
         * Resets the row to the download state first, because a recycled holder may still show the
         * GM button of an earlier game. The listener swaps in the GM button only when all three
         * hold: the download info state is 5, the package is installed and the game has a GM URL.
         */
        public final void showDownloadButton(BeanGame game) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {
                @Override
                public void onInfoChanged(DownloadInfo downloadInfo) {
                    if (downloadInfo == null || 5 != downloadInfo.getState()) {
                        return;
                    }
                    if (!isInstalled(game))
                        return;
                    if (isTextEmpty(game.getGmUrl()))
                        return;

                    showGmButton(game);
                }
            });
        }

        /**
         * The GM button's click opens GMWebViewActivity.start3733 with the game's GM URL and logs
         * the event into_gm_form_list, throttled to one click per 500 ms.
         */
        public final void showGmButton(BeanGame game) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, game.getGmUrl());
                            UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });
        }
    }
}
