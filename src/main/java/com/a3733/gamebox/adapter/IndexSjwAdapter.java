/*
 * Builds a multi-type RecyclerView list from BeanGame items. getItemViewType picks a row kind from
 * each bean: a BeanZhuanti comes first, then an explicit view type, then banner versus plain game
 * depending on whether a thumbnail exists. onCreate maps that kind to a holder, and each holder's
 * onBind fills its views and wires throttled clicks that open game details, web pages or other
 * screens, or post RxBus events. Adapter fields tie these steps together: bannerScale is written
 * during type lookup and read when a banner holder is created, and adBanners must be supplied
 * before an ad banner row is created. The ad banner and tab action layout are kept so
 * onShownChanged can forward visibility to them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.a3733.gamebox.util.ActionSjwUtils;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.action.GridActionLayout;
import com.a3733.gamebox.widget.action.TabActionSjwLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IndexSjwAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Width-to-height ratio for game banner thumbnails; it starts at 2.66 and is overwritten by
     * any banner bean with a nonzero scale, e.g. a usable width of 1020 px gives a 383 px tall
     * thumbnail.
     */
    public double bannerScale = 2.66;
    /**
     * Screen size from DisplayUtils; index 0 is the width, narrowed in the constructor, and banner
     * heights are derived from that narrowed width.
     */
    public final int[] screenSize;
    /**
     * Pages for the ad banner row; the first element's scale sets the banner height, so the list
     * must be non-empty before that row's holder is built.
     */
    public List<JBeanIndexIndex.BannerBean> adBanners;

    public IndexSjwAdapter(Activity activity) {
        super(activity);
        screenSize = DisplayUtils.getScreenSize(activity);
        // Takes 20 dp off the width once, e.g. 1080 px at a density of 3 becomes 1080 - 60 = 1020
        // px.
        screenSize[0] -= DisplayUtils.dpToPx(20.0F);
    }

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        if (bean.getBeanZhuanti() != null) {
            bean.setViewType(ViewType.TYPE_ZHUANTI);
            return ViewType.TYPE_ZHUANTI;
        }
        int viewType = bean.getViewType();
        if (viewType == 0) {
            if (!isEmpty2(bean.getThumb())) {
                double scale = bean.getScale();
                // A scale of 0 leaves the previous ratio in place, so the last nonzero scale seen
                // before a banner holder is created decides its height.
                if (scale != 0.0)
                    bannerScale = scale;
                return ViewType.TYPE_BANNER;
            }
            // Only a stored 0 is rewritten, so TYPE_9 and TYPE_13 are returned as they are and
            // reach the default branch of onCreate.
            viewType = ViewType.TYPE_GAME;
        }
        return viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.TYPE_BANNER:
                return new GameBannerHolder(inflateView(parent, R.layout.item_index_sjw_banner));
            case ViewType.TYPE_TAB_ACTION:
                return new TabActionHolder(new TabActionSjwLayout(activity));

            case ViewType.TYPE_GRID_ACTION:
                return new GridActionHolder(new GridActionLayout(activity));
            case ViewType.TYPE_RECOMMEND:
                return new RecommendGameHolder(inflateView(parent, R.layout.view_index_recommend_game));
            case ViewType.TYPE_HOT_ACTIVITY:
                return new HotActivityHolder(inflateView(parent, R.layout.view_index_hot_activity));
            case ViewType.TYPE_RECENT_DL:
                return new RecentDlHolder(inflateView(parent, R.layout.item_index_recent_dl));
            case ViewType.TYPE_AD_BANNER:
                return new AdBannerHolder(inflateView(parent, R.layout.layout_index_ad_banner));
            case ViewType.TYPE_RANK:
            case ViewType.TYPE_ZHUANTI:
            case ViewType.TYPE_SUBSCRIBE:
            case ViewType.TYPE_GRID_GAME:
                return new GridGameHolder(inflateView(parent, R.layout.item_grid_game_sjw_layout)); // 榜单、专题、预约
            case ViewType.TYPE_TOUTIAO:
                return new ToutiaoHolder(inflateView(parent, R.layout.item_index_toutiao)); // 头条
            default:
                return new GameHolder(inflateView(parent, R.layout.item_index_game_sjw));
        }
    }
    
    /**
     * Holder for the ad banner row. It stores its banner in the adapter's adBanner so
     * onShownChanged can reach it, and it sets pages and auto-turning once in the constructor from
     * adBanners, so binding does almost nothing.
     */
    public class AdBannerHolder extends HMBaseViewHolder {
        @BindView(R.id.convenientBanner)
        ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;
        public AdBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adBanner = convenientBanner;
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.ALIGN_PARENT_RIGHT);

            // Height comes from the first ad banner's scale, pages are built by
            // TabJingxuanFragment.LocalViewHolder, and the banner turns every 5000 ms.
            convenientBanner.setHeight(activity, adBanners.get(0).getScale())
                    .setPages(new CBViewHolderCreator<JBeanIndexIndex.BannerBean>() {
                        @Override
                        public TabJingxuanFragment.LocalViewHolder createHolder() {
                            return new TabJingxuanFragment.LocalViewHolder();
                        }
                    }, adBanners)
                    .startTurning(5000);
        }

        @Override
        public void onBind(int position) {
            // Tags the row view with "Ad"; this is the only work done per bind because the pages
            // were set up at construction.
            itemView.setTag("Ad");
        }
    }

    /**
     * Holder for a single game row with an optional group header, a tag strip, a discount label
     * and a game tag image.
     */
    public class GameHolder extends HMBaseViewHolder {
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.btnMore)
        TextView btnMore;
        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.layoutItem)
        View layoutItem;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanGame beanGame = getItem(position);

            String headerTitle = beanGame.getHeaderTitle();
            // An empty header title hides the whole header. Otherwise the "more" button shows only
            // when the title equals the boutique_launch string. An empty header color gives black
            // text in the Sjw normal style; any other value goes through Color.parseColor, which
            // accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on anything else.
            if (isEmpty2(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                // 只有 boutique_launch 分组显示“更多”按钮
                String boutiqueLaunch = activity.getString(R.string.boutique_launch);
                btnMore.setVisibility(boutiqueLaunch.equals(headerTitle) ? View.VISIBLE : View.GONE);

                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                if (isEmpty2(beanGame.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    tvHeaderTag.setColor(Color.parseColor(beanGame.getHeaderColor()));
                }
                tvHeaderTitle.setVisibility(View.GONE);
            }

            GlideUtils.loadUrl(activity, beanGame.getTitlepic(), ivGameIcon);

            // Clears old tags first because holders are recycled; without this, tags from
            // previously bound games would pile up in the strip.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = beanGame.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean app : appTag) {
                    layoutTag.addView(AppUtils.createRechargeTagView(activity, app, 13));
                }
            }

            String discount = beanGame.getDiscount();
            // INVISIBLE rather than GONE keeps the label's space, and the click handler below
            // passes tvDiscount to GameDetailActivity.start only while it is shown.
            if (isEmpty2(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            if (isEmpty2(beanGame.getGameTag())) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(activity, beanGame.getGameTag(), ivTag);
            }

            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, beanGame);
            tvBriefContent.setText(beanGame.getYxftitle());

            // throttleFirst lets the first click in each 500 ms window through and drops the rest.
            // layoutItem opens the game detail, while a click on the row view itself posts
            // "tab_new_game" on the default RxBus.
            RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, beanGame,
                            ivGameIcon, null,
                            tvDiscount.isShown() ? tvDiscount : null,
                            null);
                }
            });
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    RxBus.getDefault().post("tab_new_game");
                }
            });
        }
    }

    /**
     * Holder for a game row with a wide thumbnail. The thumbnail height is fixed once at creation
     * as screenSize[0] / bannerScale with the fraction cut off, e.g. 1020 / 2.66 = 383.45 becomes
     * 383, so a recycled holder keeps the height it was created with.
     */
    public class GameBannerHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.rlBottomIconLayout)
        RelativeLayout rlBottomIconLayout;

        public GameBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            DisplayUtils.setHeight(ivThumb, (int) (screenSize[0] / bannerScale));
        }

        @Override
        public void onBind(int position) {
            final BeanGame beanGame = getItem(position);

            WidgetUtil.bindGameLabel(tvTitle, null, beanGame);

            GlideUtils.loadUrl(activity, beanGame.getTitlepic(), ivIcon);
            GlideUtils.loadUrl(activity, beanGame.getThumb(), ivThumb);

            // A throttled click opens the game detail with the icon, the thumbnail view and the
            // thumbnail URL, then logs the "ad_click_list_banner" Umeng event.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, beanGame,
                            ivIcon, ivThumb, beanGame.getThumb());
                    UmengMagic.getInstance().onEvent(activity, "ad_click_list_banner");
                }
            });
        }
    }

    /**
     * Holder for a recommended game row: GameInfoShowUtils fills the icon, title, brief, tags and
     * other info, passing null for the slots it leaves unfilled, and the download button is
     * initialised for the game on every bind.
     */
    public class RecommendGameHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.button)
        FrameLayout button;

        public RecommendGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Text size is set once here rather than per bind, since every row uses the same
            // value.
            downloadButton.setTextSize(13.0F);
        }

        @Override
        public void onBind(int position) {
            final BeanGame beanGame = getItem(position);
            GameInfoShowUtils.fillGameInfo(activity, beanGame,
                    ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null,
                    null, null);
            downloadButton.init(activity, beanGame);
            // Only the FrameLayout named button opens the game detail, not the whole row.
            RxView.clicks(button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, beanGame, ivGameIcon);
                }
            });
        }
    }

    /**
     * Holder for the hot activity carousel. currentActions keeps the list from the latest bind so
     * the single page listener always reads current data.
     */
    public class HotActivityHolder extends HMBaseViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.convenientBanner)
        ConvenientBanner<BeanAction> convenientBanner;
        List<BeanAction> currentActions;
        ViewPager.OnPageChangeListener pageListener;
        public HotActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.CENTER_HORIZONTAL);
        }

        @Override
        public void onBind(int position) {
            BeanGame bean = getItem(position);
            final List<BeanAction> actions = bean.getHotActivity();
            // With a null or empty list the bind returns early and leaves whatever the recycled
            // holder showed before.
            if (actions == null || actions.isEmpty() || convenientBanner == null)
                return;
            currentActions = actions;
            // Height follows the first action's scale, pages auto-turn every 5000 ms, and tapping
            // a page hands its BeanAction to ActionSjwUtils.handleAction.
            convenientBanner.setHeight(activity, actions.get(0).getScale())
                    .setPages(new CBViewHolderCreator<BeanAction>() {
                        @Override
                        public LocalViewHolder createHolder() {
                            return new LocalViewHolder();
                        }
                    }, actions)
                    .startTurning(5000)
                    .setOnItemClickListener(new CBOnItemClickListener<BeanAction>() {
                        @Override
                        public void onItemClick(int position, BeanAction bean) {
                            ActionSjwUtils.handleAction(activity, bean);
                        }
                    });
            // The null check adds the page listener only once across rebinds. The listener reads
            // currentActions instead of capturing actions, so after a rebind the caption text
            // comes from the new list at the selected index i.
            if (pageListener == null)
                convenientBanner.addOnPageChangeListener(pageListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            textView.setText(currentActions.get(i).getText1());
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {
                        }
                    });
        }

        /**
         * Page view for the carousel: a full-size, center-cropped ImageView loaded with the
         * action's icon URL; a null action leaves the image unset.
         */
        public class LocalViewHolder implements CBViewHolder<BeanAction> {
            public ImageView imageView;

            public LocalViewHolder() {
            }

            @Override
            public View createView(Context context) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void bindView(Context context, int position, BeanAction action) {
                if (action == null) {
                    return;
                }
                GlideUtils.loadUrl(activity, action.getIconUrl(), imageView);
            }
        }
    }

    /**
     * Holder that passes the bean's recent download data to RecentDlSwitcher.init on every bind.
     */
    public class RecentDlHolder extends HMBaseViewHolder {
        @BindView(R.id.recentDlSwitcher)
        RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame bean = getItem(position);
            recentDlSwitcher.init(activity, bean.getRecentDl());
        }
    }

    /**
     * Holder for the toutiao pager. Each bind installs a new ImagePager adapter over the bean's
     * list, and a null or empty list returns early without touching the pager.
     */
    public class ToutiaoHolder extends HMBaseViewHolder {
        @BindView(R.id.imagePager)
        ImagePager imagePager;
        public ToutiaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final List<BeanToutiao> toutiaos = getItem(position).getToutiao();
            if (toutiaos == null || toutiaos.isEmpty())
                return;
            imagePager.setAdapter(new ImagePager.ImagePagerAdapter() {
                @Override
                public View createView(int position) {
                    BeanToutiao toutiao = toutiaos.get(position);
                    if (isEmpty2(toutiao.getBgImg())) {
                        return View.inflate(activity, R.layout.view_index_toutiao, null);
                    }
                    return new ImageView(activity);
                }

                @Override
                public int getRealCount() {
                    return toutiaos.size();
                }

                @Override
                public void onItemClick(int position) {
                    // Opens the item's URL in WebViewActivity.
                    WebViewActivity.start(activity, toutiaos.get(position).getUrl());
                }

                @Override
                public void bindView(View view, int position) {
                    BeanToutiao toutiao = toutiaos.get(position);
                    // Each bound item sets the pager period to its own value, so the period can
                    // differ from page to page.
                    imagePager.setPeriod(toutiao.getPeriod());
                    if (isEmpty2(toutiao.getBgImg())) {
                        ImageView ivIcon = view.findViewById(R.id.ivIcon);
                        TextView tvTitle = view.findViewById(R.id.tvTitle);
                        TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);

                        GlideUtils.loadUrl(activity, toutiao.getIcon(), ivIcon);
                        tvTitle.setText(toutiao.getTitle());
                        tvSubtitle.setText(toutiao.getSubtitle());
                    } else {
                        GlideUtils.loadUrl(activity, toutiao.getBgImg(), (ImageView) view);
                    }
                }
            });
        }
    }

    /**
     * Shared holder for the rank, zhuanti, subscribe and grid game rows: a header, a divider line
     * and a GameSubscribeSjwLayout showing the bean's game list.
     */
    public class GridGameHolder extends HMBaseViewHolder {
        @BindView(R.id.subscribeLayout)
        GameSubscribeSjwLayout subscribeLayout;
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.btnMore)
        View btnMore;
        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.line)
        View line;

        public GridGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }

        @Override
        public void onBind(int position) {
            final BeanGame bean = getItem(position);
            List<BeanGame> gameList = bean.getGameList();
            // An empty or null list collapses the row by hiding it and setting its height to 0 in
            // place. A later bind with data restores VISIBLE and WRAP_CONTENT, so a recycled
            // holder recovers.
            if (gameList == null || gameList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.height = 0;
                return;
            }

            itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The top margin is reset to 0 on every bind because only the colored-header case
            // below sets it to -1.
            params.topMargin = 0;
                
            // This check relies on getItemViewType having written TYPE_ZHUANTI into the bean. The
            // header then shows the zhuanti info title in black Sjw style with no line.
            if (bean.getViewType() == ViewType.TYPE_ZHUANTI) { // 专题
                tvHeaderTag.setText(bean.getBeanZhuanti().getInfo().getTitle());
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalBySjwStyle();
                line.setVisibility(View.GONE);
            } else {
                if (isEmpty2(bean.getHeaderTitle())) {
                    layoutHeader.setVisibility(View.GONE);
                } else {
                    layoutHeader.setVisibility(View.VISIBLE);
                    tvHeaderTag.setText(bean.getHeaderTitle());
                    if (isEmpty2(bean.getHeaderColor())) {
                        tvHeaderTag.setTextColor(Color.BLACK);
                        tvHeaderTag.setNormalBySjwStyle();
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                        tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
                        // A colored header shows the divider line and pulls the row up by 1 px
                        // with a negative top margin, so it overlaps the row above.
                        params.topMargin = -1;
                    }
                }
            }

            itemView.setLayoutParams(params);

            subscribeLayout.init(gameList, 4.5f);

            // The "more" button is hidden only for TYPE_GRID_GAME; INVISIBLE keeps its space in
            // the header.
            if (bean.getViewType() == ViewType.TYPE_GRID_GAME) {
                btnMore.setVisibility(View.INVISIBLE);
            } else {
                btnMore.setVisibility(View.VISIBLE);
            }

            // 全局点击事件
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Row clicks dispatch on the stored type: rank posts "tab_rank", zhuanti opens
                    // TabZhuantiGameActivity with the zhuanti info, subscribe opens
                    // BtnSubscribeGameActivity, and TYPE_GRID_GAME matches no case, so it does
                    // nothing.
                    switch (bean.getViewType()) {
                        case ViewType.TYPE_RANK: // 榜单
                            RxBus.getDefault().post("tab_rank");
                            break;
                        case ViewType.TYPE_ZHUANTI: // 专题
                            TabZhuantiGameActivity.start(activity, bean.getBeanZhuanti().getInfo(), null, null);
                            break;
                        case ViewType.TYPE_SUBSCRIBE: // 预约
                            ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Holder for the tab action row. It stores the layout in its own field and in the adapter
     * field, so the adapter keeps the most recently created one for onShownChanged.
     */
    public class TabActionHolder extends HMBaseViewHolder {
        public TabActionSjwLayout tabActionLayout;
        public TabActionHolder(TabActionSjwLayout tabActionSjwLayout) {
            super(tabActionSjwLayout);
            this.tabActionLayout = tabActionSjwLayout;
            IndexSjwAdapter.this.tabActionLayout = tabActionSjwLayout;
        }

        @Override
        public void onBind(int position) {
            BeanGame bean = getItem(position);
            tabActionLayout.init(activity, bean.getTabAction());
        }
    }

    /**
     * Holder for the grid action row, re-initialised from the bean's grid actions on every bind.
     */
    public class GridActionHolder extends HMBaseViewHolder {
        public GridActionLayout gridActionLayout;
        public GridActionHolder(GridActionLayout gridActionLayout) {
            super(gridActionLayout);
            this.gridActionLayout = gridActionLayout;
        }

        @Override
        public void onBind(int position) {
            BeanGame bean = getItem(position);
            gridActionLayout.init(activity, bean.getGridAction());
        }
    }

    /**
     * Row kind codes stored on BeanGame; 0 means unset and is resolved in getItemViewType, while 9
     * and 13 have no holder of their own and fall through to GameHolder.
     */
    public interface ViewType {
        int TYPE_GAME = 1; // 游戏
        int TYPE_BANNER = 2; // 游戏 + 图
        int TYPE_TAB_ACTION = 3; // tab action 区
        int TYPE_GRID_ACTION = 4; // 宫格 action 区
        int TYPE_RECOMMEND = 5; // 推荐游戏
        int TYPE_HOT_ACTIVITY = 6; // 热门活动：Banner图滚动热门活动
        int TYPE_RECENT_DL = 7; // 最近下载
        int TYPE_AD_BANNER = 8; // 广告Banner
        int TYPE_9 = 9;
        int TYPE_RANK = 10; // 榜单游戏列表
        int TYPE_ZHUANTI = 11; // 专题游戏列表
        int TYPE_SUBSCRIBE = 12; // 预约游戏列表
        int TYPE_13 = 13;
        int TYPE_GRID_GAME = 14; // 不显示“更多”按钮的游戏列表
        int TYPE_TOUTIAO = 15; // 头条
    }

    /**
     * Forwards visibility changes to the ad banner and the tab action layout; each stays null
     * until its row's holder has been created, hence the checks.
     */
    public void onShownChanged(boolean shown) {

        if (adBanner != null) {
            adBanner.onShownChanged(shown);
        }
        if (tabActionLayout != null) {
            tabActionLayout.onShownChanged(shown);
        }
    }

    /**
     * Assigned by AdBannerHolder's constructor.
     */
    public ConvenientBanner<JBeanIndexIndex.BannerBean> adBanner;
    public TabActionSjwLayout tabActionLayout;
    public boolean isZhuanti;
    /**
     * Switches the adapter to zhuanti mode: it sets the footer's no-more tip text and makes footer
     * clicks open TabZhuantiActivity.
     */
    public void setIsZhuanti() {
        this.isZhuanti = true;
        setNoMoreTip(activity.getString(R.string.see_more_topics));
    }
    @Override
    public void onFooterClick() {
        if (isZhuanti) {
            ActivityUtils.startActivity(activity, TabZhuantiActivity.class);
        }
    }

    /**
     * Stores the list reference used by AdBannerHolder; call it with a non-empty list before any
     * TYPE_AD_BANNER row is created, because that holder's constructor reads element 0.
     */
    public void setSetAdBanner(List<JBeanIndexIndex.BannerBean> adBanners) {
        this.adBanners = adBanners;
    }
}
