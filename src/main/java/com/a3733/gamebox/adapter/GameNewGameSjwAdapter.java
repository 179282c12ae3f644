/*
 * Adapter for a new-games list that mixes four kinds of rows: dated game entries, a subscribe
 * strip, a recommend block and a top-three header. Each BeanGame supplies its own view type, and
 * onCreate inflates the matching layout and holder. Each holder binds its views through
 * ButterKnife in its constructor and fills them in onBind. Game and recommend rows read their own
 * item, while the subscribe and top-three rows read the shared JBeanGameList, so setJBeanGameList
 * must be called before those rows are bound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 新游
 */
public class GameNewGameSjwAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * View type codes compared with BeanGame.getViewType(). onCreate gives separate holders only
     * to TYPE_SUBSCRIBE, TYPE_RECOMMEND and TYPE_TOP, so TYPE_TODAY, TYPE_YESTERDAY and any
     * unknown code fall back to the normal game row.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    public int type;

    public BeanGame currentGame;

    public void setType(int type) {
        this.type = type;
    }

    public GameNewGameSjwAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame beanGame) {
        return beanGame.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // default sits with case 0, so every code not listed, for example 1 or 2, still gets a
        // normal ViewHolder.
        switch (viewType) {
            default:
            case 0:
                return new ViewHolder(inflateView(parent, R.layout.item_index_game_xinyou_sjw));
            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(inflateView(parent, R.layout.item_game_subscribe_sjw_layout));
            case TYPE_RECOMMEND:
                return new RecommendHolder(inflateView(parent, R.layout.layout_new_game_recommend));
            case TYPE_TOP:
                return new HeaderHolder(inflateView(parent, R.layout.item_rank_top_3));
        }
    }

    /**
     * Shared response data read in onBind by SubscribeViewHolder and HeaderHolder. It stays null
     * until setJBeanGameList is called, and binding either row before then fails on
     * gameList.getData().
     */
    public JBeanGameList gameList;

    public void setJBeanGameList(JBeanGameList gameList) {
        this.gameList = gameList;
    }

    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        NewGameRecommendLayout layoutContainer;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            // The recommend row's games travel inside its own BeanGame through getGameList, not in
            // the shared gameList.
            layoutContainer.init(game.getGameList());
        }
    }

    public class SubscribeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.btnMore)
        View btnMore;
        @BindView(R.id.subscribeLayout)
        GameSubscribeSjwLayout subscribeLayout;
        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.bottomLine)
        View bottomLine;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Both divider lines are hidden and times are turned on once, in the constructor,
            // because onBind never changes these settings.
            topLine.setVisibility(View.GONE);
            subscribeLayout.setShowTime(true);
            bottomLine.setVisibility(View.GONE);
            // throttleFirst passes the first click and drops any further click within the next
            // 1000 ms, so a double tap opens the subscribe list only once.
            RxView.clicks(btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                }
            });
        }

        @Override
        public void onBind(int position) {
            // Every bind reloads the subscribe list from the shared gameList, so a new response
            // appears once setJBeanGameList is called and the row is rebound.
            subscribeLayout.init(gameList.getData().getSubscribeList());
        }
    }

    public class HeaderHolder extends HMBaseViewHolder {
        @BindView(R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.tvRankName)
        TextView tvRankName;
        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.ivTop1)
        ImageView ivTop1;
        @BindView(R.id.ivTop2)
        ImageView ivTop2;
        @BindView(R.id.ivTop3)
        ImageView ivTop3;
        @BindView(R.id.tvDownCount1)
        TextView tvDownCount1;
        @BindView(R.id.tvDownCount2)
        TextView tvDownCount2;
        @BindView(R.id.tvDownCount3)
        TextView tvDownCount3;
        @BindView(R.id.btnDownload1)
        DownloadButton btnDownload1;
        @BindView(R.id.btnDownload2)
        DownloadButton btnDownload2;
        @BindView(R.id.btnDownload3)
        DownloadButton btnDownload3;
        @BindView(R.id.tvTitle1)
        TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        TextView tvTitle2;
        @BindView(R.id.tvTitle3)
        TextView tvTitle3;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            // Top games come from the shared gameList, not from this row's item, so position plays
            // no part in choosing them.
            List<BeanGame> list = gameList.getData().getTopList();
            // With no top list the row returns before any view is touched, keeping whatever
            // visibility and content it had.
            if (list == null || list.isEmpty()) {
                return;
            }
            tvRankName.setText(R.string.new_tour_list);
            // Three slots need three games: a list of one or two hides the whole row, while a list
            // of five shows only the first three.
            if (list.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }

            // Visibility is set back to VISIBLE because a recycled row may have been hidden by an
            // earlier short list.
            itemView.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
            String imgUrl = gameList.getData().getTopBgImg();
            String colorUrl = gameList.getData().getTopBgColor();

            // A background colour takes priority over the image, and the string must be in a form
            // Color.parseColor accepts, such as #RRGGBB, or the call throws. With neither value
            // set, the drawable is cleared so a recycled row does not keep an old image.
            if (!isEmpty(colorUrl)) { //优先设置背景颜色
                ivBackground.setBackgroundColor(Color.parseColor(colorUrl));
            } else if (!isEmpty(imgUrl)) {
                GlideUtils.loadUrl(activity, imgUrl, ivBackground);
            } else {
                ivBackground.setImageDrawable(null);
            }
            final BeanGame game1 = list.get(0);
            final BeanGame game2 = list.get(1);
            final BeanGame game3 = list.get(2);

            GlideUtils.loadSquareSmall(activity, game1.getTitlepic(), ivTop1);
            GlideUtils.loadSquareSmall(activity, game2.getTitlepic(), ivTop2);
            GlideUtils.loadSquareSmall(activity, game3.getTitlepic(), ivTop3);

            tvTitle1.setText(game1.getTitle());
            tvTitle2.setText(game2.getTitle());
            tvTitle3.setText(game3.getTitle());

            btnDownload1.init(activity, game1);
            btnDownload2.init(activity, game2);
            btnDownload3.init(activity, game3);

            ivArrow.setVisibility(View.INVISIBLE);

            // Click handlers are attached on each bind, with the three games captured as finals.
            // Taps within 500 ms of an accepted one are dropped, and the tapped icon goes to the
            // detail screen along with its game.
            RxView.clicks(ivTop1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game1, ivTop1);
                }
            });
            RxView.clicks(ivTop2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game2, ivTop2);
                }
            });
            RxView.clicks(ivTop3).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game3, ivTop3);
                }
            });
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivTag)
        ImageView ivTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvAddDate.setBackgroundColor(Color.WHITE);
        }

        @Override
        public void onBind(int position) {
            // Every game row gets an 8 dp top margin; the cast needs layoutItem's parent to be a
            // LinearLayout, or it throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(8.0f);
            layoutItem.setLayoutParams(layoutParams);

            final BeanGame game = getItem(position);

            String addDate = game.getNewstime();
            // A date header shows only on the first item or when this item's newstime differs from
            // the previous item's. For example, items dated A, A, B show headers at positions 0
            // and 2 and hide the header at 1.
            if (position == 0 || !game.getNewstime().equals(getItem(position - 1).getNewstime())) {
                tvAddDate.setText(addDate);
                layoutAddDate.setVisibility(View.VISIBLE);
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }

            GlideUtils.loadUrl(activity, game.getTitlepic(), ivGameIcon);

            // Tags are cleared first because holders are reused; without this, a recycled row
            // would keep the previous game's tags and append the new ones after them.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> mTagAppTag = game.getAppTag();
            if (mTagAppTag != null && mTagAppTag.size() > 0) {
                for (BeanGame.AppTagBean appTagBean : mTagAppTag) {
                    layoutTag.addView(AppUtils.createRechargeTagView(activity, appTagBean, 13));
                }
            }

            // INVISIBLE rather than GONE keeps the tag's space in the layout when a game has no
            // tag image.
            if (isEmpty(game.getGameTag())) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(activity, game.getGameTag(), ivTag);
            }

            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, game);
            tvBriefContent.setText(game.getYxftitle());

            // A tap anywhere on the item opens the game's detail screen with its icon, and further
            // taps are ignored for 500 ms after one is accepted.
            RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game, ivGameIcon);
                }
            });
        }
    }
}
