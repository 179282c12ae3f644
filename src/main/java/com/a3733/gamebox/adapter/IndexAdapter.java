/*
 * Lays out a mixed list of BeanGame rows, each of which is drawn as a game row, a wide game
 * banner, a horizontal game grid, an action layout, an image carousel or a text-or-image pager.
 * getItemViewType decides each row's type from the item's fields, onCreate turns that type into a
 * matching holder, and each holder's onBind reads the item at its position. The adapter keeps some
 * state that the holders share: the usable width and the last banner ratio, which size banner
 * images; the ad banner list, which must be set before an ad banner row is created; and the banner
 * and tab action layout that the holders register, which onShownChanged then reaches. Clicks go
 * through 500 ms throttles and then open detail or web screens or post RxBus events.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.ImagePager;
import cn.melsavio.libraries.widget.convenientbanner.CBOnItemClickListener;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.action.GridActionLayout;
import com.a3733.gamebox.widget.action.TabActionLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IndexAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Pages for the ad banner row. AdBannerHolder reads these only once, in its constructor, so
     * later calls to setSetAdBanner do not change a holder that already exists.
     */
    public List<JBeanIndexIndex.BannerBean> banners;
    /**
     * Set by AdBannerHolder when it is built, so onShownChanged can reach the carousel. It stays
     * null until an ad banner row has been created.
     */
    public ConvenientBanner<JBeanIndexIndex.BannerBean> banner;
    /**
     * Set by TabActionHolder when it is built. It points at the most recently created tab action
     * layout.
     */
    public TabActionLayout tabActionLayout;
    /**
     * Screen size from DisplayUtils, with 20 dp already taken off the first entry. That first
     * entry is the width that GameBannerHolder divides by bannerRatio.
     */
    public final int[] screenSize;

    /**
     * Row type codes returned by getItemViewType and handled in onCreate. Any code with no case
     * there, such as TYPE_9 or TYPE_13, falls through to the default GameHolder.
     */
    public interface ViewType {
        int TYPE_GAME = 1;
        int TYPE_BANNER = 2;
        int TYPE_TAB_ACTION = 3;
        int TYPE_GRID_ACTION = 4;
        int TYPE_RECOMMEND_GAME = 5;
        int TYPE_HOT_ACTIVITY = 6;
        int TYPE_RECENT_DL = 7;
        int TYPE_AD_BANNER = 8;
        int TYPE_9 = 9;
        int TYPE_GRID_RANK = 10;
        int TYPE_ZHUANTI = 11;
        int TYPE_SUBSCRIBE = 12;
        int TYPE_13 = 13;
        int TYPE_GRID_GAME = 14;
        int TYPE_TOUTIAO = 15;
    }

    public IndexAdapter(Activity activity) {
        super(activity);
        screenSize = DisplayUtils.getScreenSize(activity);
        // The first entry is reduced in place by 20 dp converted to pixels. For example, at 3 px
        // per dp a 1080 px width becomes 1080 - 60 = 1020.
        screenSize[0] -= DisplayUtils.dpToPx(20f);
    }

    /**
     * Width-to-height ratio for banner images. getItemViewType overwrites it with any non-zero
     * item scale, so a new GameBannerHolder takes the scale of the banner item that was typed most
     * recently.
     */
    public double bannerRatio = 2.66;

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // An item that carries a BeanZhuanti becomes a zhuanti row no matter what view type it
        // already holds. The type is written back into the item because GridGameHolder.onBind and
        // its click handler branch on item.getViewType().
        if (item.getBeanZhuanti() != null) {
            item.setViewType(ViewType.TYPE_ZHUANTI);
            return ViewType.TYPE_ZHUANTI;
        }

        int viewType = item.getViewType();
        // A view type of 0 means the item has no explicit type. Any non-zero value is passed
        // through unchanged.
        if (viewType == 0) {
            // items without an explicit type are shown as a banner when they have a thumbnail
            if (!isEmpty(item.getThumb())) {
                double scale = item.getScale();
                // A scale of 0 keeps the previous ratio. For example, a scale of 2.0 makes later
                // banner holders 1020 / 2.0 = 510 px tall for a 1020 px width.
                if (scale != 0) {
                    bannerRatio = scale;
                }
                return ViewType.TYPE_BANNER;
            }
            return ViewType.TYPE_GAME;
        }

        return viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.TYPE_BANNER:
                return new GameBannerHolder(
                        inflateView(parent, R.layout.item_index_banner)
                );

            case ViewType.TYPE_TAB_ACTION:
                return new TabActionHolder(
                        new TabActionLayout(activity)
                );

            case ViewType.TYPE_GRID_ACTION:
                return new GridActionHolder(
                        new GridActionLayout(activity)
                );

            // These four types share one grid layout. Only TYPE_GRID_RANK has its download buttons
            // hidden, because the boolean passed below is true for the other three.
            case ViewType.TYPE_GRID_RANK:
            case ViewType.TYPE_ZHUANTI:
            case ViewType.TYPE_SUBSCRIBE:
            case ViewType.TYPE_GRID_GAME:
                return new GridGameHolder(
                        inflateView(parent, R.layout.item_grid_game_layout),
                        viewType == ViewType.TYPE_ZHUANTI ||
                                viewType == ViewType.TYPE_SUBSCRIBE ||
                                viewType == ViewType.TYPE_GRID_GAME
                );

            case ViewType.TYPE_RECOMMEND_GAME:
                return new RecommendGameHolder(
                        inflateView(parent, R.layout.view_index_recommend_game)
                );

            case ViewType.TYPE_HOT_ACTIVITY:
                return new HotActivityHolder(
                        inflateView(parent, R.layout.view_index_hot_activity)
                );

            case ViewType.TYPE_RECENT_DL:
                return new RecentDlHolder(
                        inflateView(parent, R.layout.item_index_recent_dl));

            case ViewType.TYPE_AD_BANNER:
                return new AdBannerHolder(
                        inflateView(parent, R.layout.layout_index_ad_banner));

            case ViewType.TYPE_TOUTIAO:
                return new ToutiaoHolder(
                        inflateView(parent, R.layout.item_index_toutiao)
                );

            case ViewType.TYPE_GAME:
            default:
                return new GameHolder(
                        inflateView(parent, R.layout.item_index_game_new)
                );
        }
    }

    @Override
    public void onFooterClick() {
        // The footer opens the zhuanti list only after setIsZhuanti has been called. Otherwise a
        // footer click does nothing.
        if (zhuanti) {
            ActivityUtils.startActivity(activity, TabZhuantiActivity.class);
        }
    }

    /**
     * Forwards the visibility change to the ad banner and the tab action layout. Either one is
     * skipped while its holder has not been created yet.
     */
    public void onShownChanged(boolean shown) {
        if (banner != null) {
            banner.onShownChanged(shown);
        }
        if (tabActionLayout != null) {
            tabActionLayout.onShownChanged(shown);
        }
    }

    public boolean zhuanti;

    public void setIsZhuanti() {
        zhuanti = true;
        // Besides setting the flag, this replaces the footer's no-more text with the
        // see_more_topics string.
        setNoMoreTip(activity.getString(R.string.see_more_topics));
    }

    /**
     * Must be called with at least one banner before any TYPE_AD_BANNER row is created, because
     * AdBannerHolder reads banners.get(0) in its constructor.
     */
    public void setSetAdBanner(List<JBeanIndexIndex.BannerBean> banners) {
        this.banners = banners;
    }

    public class GameHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.btnMore)
        TextView btnMore;
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);

            // With no header title the whole header is hidden. With a title the header is shown,
            // but the separate tvHeaderTitle view is hidden, so exactly one view is hidden on each
            // bind.
            String headerTitle = game.getHeaderTitle();
            View hiddenView;
            if (isEmpty(headerTitle)) {
                hiddenView = layoutHeader;
            } else {
                // The More button shows only when the header text equals the boutique_launch
                // string. Any other title hides it.
                boolean isNewGame = activity.getString(R.string.boutique_launch)
                        .equals(headerTitle);
                btnMore.setVisibility(isNewGame ? View.VISIBLE : View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                // With no header color the tag gets black text in its normal style and the divider
                // line is hidden. Otherwise the color string goes through Color.parseColor, which
                // throws IllegalArgumentException on text it cannot parse.
                if (isEmpty(game.getHeaderColor())) {
                    line.setVisibility(View.GONE);
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalStyle();
                } else {
                    line.setVisibility(View.VISIBLE);
                    tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
                }

                hiddenView = tvHeaderTitle;
            }
            hiddenView.setVisibility(View.GONE);

            // Fills the shared game info views. The argument passed as null here is a view this
            // row does not have.
            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, null, ivTag);
            downloadButton.init(activity, game);

            // throttleFirst lets only the first click in each 500 ms window through, so a quick
            // double tap opens the detail screen once.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount view is passed only while it is actually on screen, and
                            // null otherwise.
                            GameDetailActivity.start(activity, game, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Posts the tab_new_game event for whatever RxBus subscriber handles
                            // it, instead of starting a screen directly.
                            RxBus.getDefault().post("tab_new_game");
                        }
                    });
        }

    }

    public class GameBannerHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public GameBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The thumbnail height is fixed when the holder is created, as width / bannerRatio.
            // For example, 1020 / 2.66 = 383.4, which the cast truncates to 383 px. A recycled
            // holder keeps this height even if bannerRatio changes later.
            DisplayUtils.setHeight(ivThumb, (int) (screenSize[0] / bannerRatio));
        }

        @Override
        public void onBind(final int position) {
            final BeanGame game = getItem(position);

            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, game);

            String discount = game.getDiscount();
            if (isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the discount's space, so the banner layout does
                // not shift between items with and without a discount.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            GlideUtils.loadUrl(activity, game.getTitlepic(), ivIcon);
            GlideUtils.loadUrl(activity, game.getThumb(), ivThumb);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Unlike GameHolder, this also passes the thumbnail view and its URL,
                            // and then records an ad_click_list_banner analytics event.
                            GameDetailActivity.start(activity, game,
                                    ivIcon, ivThumb, tvDiscount.isShown() ? tvDiscount : null,
                                    game.getThumb());

                            UmengMagic.getInstance().onEvent(activity, "ad_click_list_banner");
                        }
                    });
        }
    }

    public class GridGameHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.btnMore)
        View btnMore;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.subscribeLayout)
        GameSubscribeLayout subscribeLayout;

        /**
         * True for the zhuanti, subscribe and grid game types, and false for grid rank. It is
         * passed to the subscribe layout on every bind.
         */
        public boolean showDownload;

        public GridGameHolder(View itemView, boolean showDownload) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.showDownload = showDownload;
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);
            List<BeanGame> gameList = game.getGameList();

            // A row with no games collapses to zero height instead of being removed. This keeps
            // the adapter positions unchanged.
            if (gameList == null || gameList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                itemView.getLayoutParams().height = 0;
                return;
            }

            // A recycled holder may have been collapsed by the branch above, so the height, top
            // margin and visibility are restored before drawing. The cast assumes the parent is a
            // RecyclerView.
            RecyclerView.LayoutParams mlp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            mlp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            mlp.topMargin = 0;
            itemView.setVisibility(View.VISIBLE);

            String headerTitle;
            // A zhuanti row takes its header text from the zhuanti info and always uses the plain
            // black style without a line. It ignores the item's header title and header color.
            if (game.getViewType() == ViewType.TYPE_ZHUANTI) {
                headerTitle = game.getBeanZhuanti().getInfo().getTitle();
                tvHeaderTag.setText(headerTitle);
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
                line.setVisibility(View.GONE);
            } else {
                headerTitle = game.getHeaderTitle();
                if (isEmpty(headerTitle)) {
                    layoutHeader.setVisibility(View.GONE);
                } else {
                    layoutHeader.setVisibility(View.VISIBLE);
                    tvHeaderTag.setText(headerTitle);

                    if (isEmpty(game.getHeaderColor())) {
                        line.setVisibility(View.GONE);
                        tvHeaderTag.setTextColor(Color.BLACK);
                        tvHeaderTag.setNormalStyle();
                    } else {
                        line.setVisibility(View.VISIBLE);
                        tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
                    }
                }
            }

            itemView.setLayoutParams(mlp);

            subscribeLayout.showDownLoadButton(showDownload);
            // Hands the game list to the subscribe layout along with 4.5f, after setting whether
            // its download buttons show.
            subscribeLayout.init(gameList, 4.5f);

            if (game.getViewType() == ViewType.TYPE_GRID_GAME) {
                // INVISIBLE keeps the More button's space in grid game rows, which have no More
                // action.
                btnMore.setVisibility(View.INVISIBLE);
            } else {
                btnMore.setVisibility(View.VISIBLE);
            }

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The action is chosen by the item's type at click time.
                            // TYPE_GRID_GAME has no case here, so a click on it does nothing.
                            switch (game.getViewType()) {
                                case ViewType.TYPE_GRID_RANK:
                                    RxBus.getDefault().post("tab_rank");
                                    break;

                                case ViewType.TYPE_ZHUANTI:
                                    TabZhuantiGameActivity.start(activity,
                                            game.getBeanZhuanti().getInfo(), null, null);
                                    break;

                                case ViewType.TYPE_SUBSCRIBE:
                                    ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                                    break;
                            }
                        }
                    });
        }
    }

    public class TabActionHolder extends HMBaseViewHolder {

        public TabActionLayout tabActionLayout;

        public TabActionHolder(TabActionLayout itemView) {
            super(itemView);
            this.tabActionLayout = itemView;
            // Registers this layout with the adapter so onShownChanged can reach it. If more than
            // one tab action row is created, the newest one replaces the older.
            IndexAdapter.this.tabActionLayout = itemView;
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            // All content comes from the item's tab action data. The layout itself is made in code
            // in onCreate, not inflated.
            tabActionLayout.init(activity, item.getTabAction());
        }
    }

    public class RecentDlHolder extends HMBaseViewHolder {
        @BindView(R.id.recentDlSwitcher)
        RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            // Hands the item's recent download data to the switcher, which does all the drawing.
            recentDlSwitcher.init(activity, item.getRecentDl());
        }
    }

    public class GridActionHolder extends HMBaseViewHolder {
        public GridActionLayout gridActionLayout;

        public GridActionHolder(GridActionLayout itemView) {
            super(itemView);
            this.gridActionLayout = itemView;
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            // Same pattern as TabActionHolder, except this layout is not registered with the
            // adapter.
            gridActionLayout.init(activity, item.getGridAction());
        }
    }


    public class RecommendGameHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.button)
        FrameLayout button;

        public RecommendGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once at creation, so every bind of this holder shares the 13 text size.
            downloadButton.setTextSize(13);
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);

            // Only the icon, title, brief, tags and other info are filled. The null arguments are
            // views this row does not have.
            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle,
                    null, tvBriefContent, layoutTag, tvOtherInfo, null, null, null);
            downloadButton.init(activity, game);

            RxView.clicks(button)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Clicks are taken on the outer button frame rather than the whole
                            // row, and use the three-argument detail start.
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }


    public class HotActivityHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<BeanAction> convenientBanner;
        @BindView(R.id.textView)
        TextView textView;

        /**
         * The list being shown right now, replaced on every bind. The single page listener reads
         * it, so the caption always matches the current data.
         */
        private List<BeanAction> pageActivities;
        private ViewPager.OnPageChangeListener pageListener;

        public HotActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            convenientBanner
                    .setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.CENTER_HORIZONTAL);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            final List<BeanAction> activities = game.getHotActivity();
            // An item with no hot activities leaves the carousel as it was last bound and does not
            // clear it.
            if (activities == null || activities.isEmpty()) {
                return;
            }

            if (convenientBanner == null) {
                return;
            }

            // The carousel height comes from the first activity's scale, the pages are rebuilt
            // from the list, turning starts with a 5000 ms interval, and a tap sends that page's
            // action to ActionUtils.dispatchAction.
            convenientBanner.setHeight(activity, activities.get(0).getScale())
                    .setPages(new CBViewHolderCreator<BeanAction>() {
                        @Override
                        public LocalViewHolder createHolder() {
                            return new LocalViewHolder();
                        }
                    }, activities)
                    .startTurning(5000)
                    .setOnItemClickListener(new CBOnItemClickListener<BeanAction>() {
                        @Override
                        public void onItemClick(int position, BeanAction item) {
                            ActionUtils.dispatchAction(activity, item);
                        }
                    });
            pageActivities = activities;
            // The listener is created and added only once per holder. Adding it on every bind
            // would stack duplicate listeners on the same banner.
            if (pageListener == null) {
                pageListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Shows the selected page's text1 as the caption. The position indexes
                            // pageActivities, the list from the latest bind.
                            textView.setText(pageActivities.get(position).getText1());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    };
                convenientBanner.addOnPageChangeListener(pageListener);
            }

        }

        /**
         * Builds one page of the hot activity carousel as a full-size, center-cropped image.
         */
        public class LocalViewHolder implements CBViewHolder<BeanAction> {
            public ImageView imageView;

            @Override
            public View createView(Context context) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void updateView(Context context, int position, BeanAction data) {
                // A null page leaves whatever image the view already shows.
                if (data == null)
                    return;

                GlideUtils.loadUrl(activity, data.getIconUrl(), imageView);
            }
        }
    }


    public class AdBannerHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

        public AdBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registers this carousel with the adapter so onShownChanged can reach it.
            banner = convenientBanner;
            convenientBanner
                    .setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.ALIGN_PARENT_RIGHT);

            // Pages are set once here, using the first banner's scale for the height and
            // TabJingxuanFragment.LocalViewHolder for each page. They are never rebuilt in onBind.
            convenientBanner.setHeight(activity, banners.get(0).getScale())
                    .setPages(new CBViewHolderCreator<JBeanIndexIndex.BannerBean>() {
                        @Override
                        public TabJingxuanFragment.LocalViewHolder createHolder() {
                            return new TabJingxuanFragment.LocalViewHolder();
                        }
                    }, banners)
                    .startTurning(5000);
        }

        @Override
        public void onBind(int position) {
            // Binding only tags the row as Ad, because its content was fixed when the holder was
            // created.
            itemView.setTag("Ad");
        }


    }

    public class ToutiaoHolder extends HMBaseViewHolder {
        @BindView(R.id.imagePager)
        ImagePager imagePager;

        public ToutiaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sets the pager's page scroll duration to 500 once, at creation time.
            WidgetUtil.setPagerScrollDuration(activity, imagePager, 500);
        }

        @Override
        public void onBind(int position) {
            final List<BeanToutiao> toutiaos = getItem(position).getToutiao();
            // A null or empty list leaves the pager with whatever adapter it had before.
            if (toutiaos != null && !toutiaos.isEmpty()) {

                imagePager.setAdapter(new ImagePager.ImagePagerAdapter() {
                    @Override
                    public View createView(int position) {
                        BeanToutiao toutiao = toutiaos.get(position);
                        // An item with no background image gets the inflated text layout, and one
                        // with an image gets a bare ImageView. bindView below depends on this same
                        // split to know which kind of view it receives.
                        if (isEmpty(toutiao.getBgImg())) {
                            return View.inflate(activity, R.layout.view_index_toutiao, null);
                        }

                        ImageView imageView = new ImageView(activity);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return imageView;
                    }

                    @Override
                    public int getRealCount() {
                        // The real page count is the list size, so the list is captured from this
                        // bind and later changes to the item are not seen.
                        return toutiaos.size();
                    }

                    @Override
                    public void onItemClick(int position) {
                        // isClickTooFast drops rapid repeat taps before the page's URL opens in
                        // WebViewActivity.
                        if (isClickTooFast())
                            return;

                        WebViewActivity.start(activity, toutiaos.get(position).getUrl());
                    }

                    @Override
                    public void bindView(View v, int position) {
                        BeanToutiao toutiao = toutiaos.get(position);
                        // The pager's period is reset from the page being bound, so each item can
                        // set its own display time.
                        imagePager.setPeriod(toutiao.getPeriod());

                        // Must match the branch in createView. A page with no background image is
                        // read as the inflated layout, and any other page is cast to ImageView.
                        if (isEmpty(toutiao.getBgImg())) {
                            ImageView ivIcon = v.findViewById(R.id.ivIcon);
                            TextView tvTitle = v.findViewById(R.id.tvTitle);
                            TextView tvSubtitle = v.findViewById(R.id.tvSubtitle);
                            GlideUtils.loadUrl(activity, toutiao.getIcon(), ivIcon);
                            tvTitle.setText(toutiao.getTitle());
                            tvSubtitle.setText(toutiao.getSubtitle());
                        } else {
                            GlideUtils.loadUrl(activity, toutiao.getBgImg(), (ImageView) v);
                        }
                    }
                });
            }
        }
    }
}
