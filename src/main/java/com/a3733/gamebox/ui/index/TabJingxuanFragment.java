/*
 * Builds the featured index tab: a recycler list filled page by page from getIndexIndex, with a
 * banner carousel in a header and a service button. onActivityCreated calls onRefresh, which
 * resets pageIndex to 1. onLoadMore requests whatever pageIndex the last successful response
 * advanced it to. On page 1 the adapter is cleared, the carousel is rebuilt, and section rows are
 * inserted ahead of the game list before it is appended; a second request then applies extra
 * settings. Visibility changes start or stop the carousel, post a RecentDlSwitcher event over
 * RxBus and are forwarded to the adapter.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.KefuUtils;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.Banner;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页精选
 */
public class TabJingxuanFragment extends BaseRecyclerFragment {

    /**
     * Started in onStart and stopped in onStop, so it only runs while the fragment is started.
     */
    @BindView(R.id.vpBanner)
    Banner vpBanner;
    /**
     * Rebuilt from the page-1 banners on each refresh and turned every 5000 ms while the tab is
     * visible.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;
    /**
     * Created in initViews; loadIndexData uses it without a null check, so views must be
     * initialised before any load.
     */
    public IndexAdapter adapter;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.fabService)
    View fabService;
    /**
     * Holds the banner list from the latest page-1 response; it may be null or empty, and then the
     * carousel is left untouched.
     */
    public List<JBeanIndexIndex.BannerBean> banners;
    public boolean hasLoaded = false;

    /**
     * Returns the host activity; addTabAction casts it to MainActivity so it can lock tabs.
     */
    public static FragmentActivity getMainActivity(TabJingxuanFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getActivityForLogin(TabJingxuanFragment fragment) {
        return fragment.activity;
    }

    /**
     * Returns the recycler so the failure callback in loadIndexData can report errors to it.
     */
    public static HMRecyclerView getRecyclerViewOnError(TabJingxuanFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Returns the activity that shows the time error dialog after page 1 loads.
     */
    public static FragmentActivity getActivityForTime(TabJingxuanFragment fragment) {
        return fragment.activity;
    }

    /**
     * Returns the recycler so the success callback can report whether more pages follow.
     */
    public static HMRecyclerView getRecyclerViewOnOk(TabJingxuanFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * One carousel page: a white frame padded 10 dp on the top and sides holds a rounded layout
     * with a center-cropped image. A click opens either a game detail or a push-ad target,
     * depending on the banner type.
     */
    public static class LocalViewHolder implements CBViewHolder<JBeanIndexIndex.BannerBean> {

        public Context context;
        public RadiusFrameLayout radiusLayout;
        public FrameLayout rootLayout;
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            // The context is kept because bindData casts it to Activity for Glide and for
            // navigation, so createView must run first and must receive an Activity.
            this.context = context;
            // 10 dp is converted to pixels once and also serves as the corner radius of every
            // corner.
            int paddingT = DisplayUtils.dpToPx(10);
            rootLayout = new FrameLayout(context);
            rootLayout.setBackgroundColor(Color.WHITE);
            rootLayout.setPadding(paddingT, paddingT, paddingT, 0);

            radiusLayout = new RadiusFrameLayout(context);
            float radius = paddingT;
            radiusLayout.setRadius(radius, radius, radius, radius);
            rootLayout.addView(radiusLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radiusLayout.addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            return rootLayout;
        }

        @Override
        public void bindData(Context context, final int position, final JBeanIndexIndex.BannerBean bannerBean) {
            // A null bean leaves the page showing whatever image the view already had, with no
            // click handling added.
            if (bannerBean == null) {
                return;
            }
            GlideUtils.loadImage((Activity) this.context, bannerBean.getTitleimg(), imageView);

            // throttleFirst lets one click through and drops any further clicks within the next
            // 1000 ms.
            RxView.clicks(imageView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // An empty type means the banner targets a game by id; an empty id
                            // makes the click do nothing.
                            if (TextUtils.isEmpty(bannerBean.getType())) {
                                String id = bannerBean.getId();
                                if (TextUtils.isEmpty(id)) return;

                                UmengMagic.getInstance().onEvent(LocalViewHolder.this.context, "ad_click_banner");

                                BeanGame bean = new BeanGame();
                                bean.setId(id);
                                // The game bean carries only the id; the image view and its URL
                                // are passed along to GameDetailActivity.start.
                                GameDetailActivity.start((Activity) LocalViewHolder.this.context, bean, null, imageView, bannerBean.getTitleimg());
                            } else {
                                // Any non-empty type is handled as a push ad: the title fills both
                                // the title and the desc, and extra fills both the type id and the
                                // url.
                                BeanPushAd beanPushAd = new BeanPushAd();
                                beanPushAd.setTitle(bannerBean.getTitle());
                                beanPushAd.setDesc(bannerBean.getTitle());
                                beanPushAd.setTuiType(bannerBean.getType());
                                beanPushAd.setTuiTypeId(bannerBean.getExtra());
                                beanPushAd.setUrl(bannerBean.getExtra());
                                AppUtils.handlePushAdWithViews(LocalViewHolder.this.context, beanPushAd, null, null, imageView, bannerBean.getTitleimg());
                            }
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_jingxuan;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new IndexAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(true);

        // The indicator images are drawn at the right edge; the offscreen page limit is 5.
        convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.ALIGN_PARENT_RIGHT);
        convenientBanner.setOffscreenPageLimit(5);

        // The header stays hidden until the first successful response makes it visible.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);

        // At most one click per second reaches KefuUtils.contactKefu.
        RxView.clicks(fabService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        KefuUtils.contactKefu(activity);
                    }
                });
    }

    @Override
    public void init2() {

    }

    /**
     * 页面可见状态变化
     */
    @Override
    public void onShownChanged(boolean isVisible, boolean isFirstVisible) {
        super.onShownChanged(isVisible, isFirstVisible);

        // This null check matters because the view fields can be cleared while visibility
        // callbacks still arrive.
        if (convenientBanner != null) {
            if (isVisible) {
                convenientBanner.startTurning(5000);
            } else {
                convenientBanner.stopTurning();
            }
        }

        // Posted on every visibility change, so RecentDlSwitcher subscribers learn whether the tab
        // is shown.
        RxBus.getDefault().post(new RecentDlSwitcher.Event(isVisible));

        if (adapter != null) adapter.onShownChanged(isVisible);
    }

    @Override
    public void onRefresh() {
        // Setting pageIndex to 1 sends the load into the branch that clears the adapter and
        // rebuilds the sections.
        pageIndex = 1;
        loadIndexData(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex was already advanced by the previous success; for example, after page 1 loads
        // it is 2 here.
        loadIndexData(pageIndex);
    }

    /**
     * 返回 false 表示首次进入时不自动刷新
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts here rather than through the base class, since
        // isAutoRefreshFirstTime returns false.
        onRefresh();
    }

    /**
     * The listener captures index; only index 1 rebuilds the carousel and the section rows and
     * triggers loadExtraData.
     */
    public final void loadIndexData(int index) {
        HttpApi.getInstance().getIndexIndex(index, activity, new ResponseListener<JBeanIndexIndex>() {

            @Override
            public void onOk(JBeanIndexIndex jBean) {
                // Guarded because the response can arrive after the views were unbound.
                if (header != null) header.setVisibility(View.VISIBLE);

                JBeanIndexIndex.DataBean data = jBean.getData();
                // Section rows are inserted into this same list, so they reach the adapter
                // together with the games.
                List<BeanGame> items = data.getGameList();
                if (index == 1) {
                    adapter.clear();

                    // Banner
                    banners = data.getBanner();
                    // The carousel height comes from the first banner's scale, and every page uses
                    // LocalViewHolder.
                    if (convenientBanner != null && banners != null && !banners.isEmpty()) {
                        convenientBanner.setHeight(activity, banners.get(0).getScale())
                                .setPages(new CBViewHolderCreator<JBeanIndexIndex.BannerBean>() {
                                    @Override
                                    public LocalViewHolder createHolder() {
                                        return new LocalViewHolder();
                                    }
                                }, banners)
                                .startTurning(5000);
                    }

                    // itemPos is the next insert slot. Each add method returns it one higher only
                    // when it inserts, so the sections keep call order at the top. For example,
                    // tab actions and grid actions with no recent downloads land at 0 and 1,
                    // leaving itemPos at 2.
                    int itemPos = 0;

                    itemPos = addTabAction(data, items, itemPos);

                    itemPos = addRecentDl(data, items, itemPos);

                    itemPos = addGridAction(data, items, itemPos);

                    itemPos = addRecommendGame(data, items, itemPos);

                    // 热门活动
                    itemPos = addHotActivity(data, items, itemPos);

                    // 头条：放在 viewType 为 10 的项之后，没有则接在前面插入的项之后
                    boolean isAdd = false;
                    // Only the first item with viewType 10 counts; the position addToutiao returns
                    // is dropped because nothing is inserted after it.
                    for (int i = 0; i < items.size(); i++) {
                        BeanGame item = items.get(i);
                        if (item.getViewType() == 10) {
                            addToutiao(data, items, i + 1);
                            isAdd = true;
                            break;
                        }
                    }
                    if (!isAdd) {
                        addToutiao(data, items, itemPos);
                    }

                    // 个人中心
                    updateUserCenterAction(data);

                    // Runs only on page 1, so the extra settings are refetched on each refresh.
                    loadExtraData();

                    // Passes the server time from the response to AppUtils.showTimeErrorDialog.
                    AppUtils.showTimeErrorDialog(getActivityForTime(TabJingxuanFragment.this), jBean.getTime());
                }

                // Passing false appends the items; page 1 already emptied the adapter above.
                adapter.addItems(items, false);
                pageIndex++;

                // The count includes the inserted section rows, so page 1 with sections but no
                // games still reports more; a later empty page stops paging.
                boolean isLoadMore = items.size() > 0;
                getRecyclerViewOnOk(TabJingxuanFragment.this).onOk(isLoadMore, jBean.getMsg());
            }

            // With more than five tabs, and only while the fragment is shown and
            // IndexTabGuideView.showTabGuide returns true, MainActivity's tab is locked. The tab
            // row is inserted whenever the list is non-empty.
            public final int addTabAction(JBeanIndexIndex.DataBean data, List<BeanGame> items, int itemPos) {
                List<BeanAction> tabActions = data.getTabAction();
                if (tabActions != null && !tabActions.isEmpty()) {
                    if (tabActions.size() > 5) {
                        if (isShown()) {
                            if (IndexTabGuideView.showTabGuide()) {
                                ((MainActivity) getMainActivity(TabJingxuanFragment.this)).setLockTab(true);
                            }
                        }
                    }
                    BeanGame item = new BeanGame();
                    item.setTabActionAndViewType(tabActions);
                    items.add(itemPos++, item);
                }
                return itemPos;
            }

            // Wraps the grid actions in one BeanGame row at itemPos when the list is non-empty.
            public final int addGridAction(JBeanIndexIndex.DataBean data, List<BeanGame> items, int itemPos) {
                List<BeanAction> gridActions = data.getGridAction();
                if (gridActions != null && !gridActions.isEmpty()) {
                    BeanGame item = new BeanGame();
                    item.setGridActionAndViewType(gridActions);
                    items.add(itemPos++, item);
                }
                return itemPos;
            }

            // Wraps the recent downloads in one row at itemPos when the list is non-empty.
            public final int addRecentDl(JBeanIndexIndex.DataBean data, List<BeanGame> items, int itemPos) {
                List<BeanRecentDl> recentDls = data.getRecentDl();
                if (recentDls != null && !recentDls.isEmpty()) {
                    BeanGame item = new BeanGame();
                    item.setRecentDlAndViewType(recentDls);
                    items.add(itemPos++, item);
                }
                return itemPos;
            }

            // The recommended game is inserted itself, flagged for its view type, rather than
            // wrapped in a new row.
            public final int addRecommendGame(JBeanIndexIndex.DataBean data, List<BeanGame> items, int itemPos) {
                BeanGame recommendGame = data.getRecommendGame();
                if (recommendGame != null) {
                    recommendGame.setRecommendGameAndViewType(true);
                    items.add(itemPos++, recommendGame);
                }
                return itemPos;
            }

            // Wraps the hot activities in one row at itemPos when the list is non-empty.
            public final int addHotActivity(JBeanIndexIndex.DataBean data, List<BeanGame> items, int itemPos) {
                List<BeanAction> hotActivities = data.getHotActivity();
                if (hotActivities != null && !hotActivities.isEmpty()) {
                    BeanGame item = new BeanGame();
                    item.setHotActivityAndViewType(hotActivities);
                    items.add(itemPos++, item);
                }
                return itemPos;
            }

            // Wraps the toutiao list in one row when it has items; the caller picks the position.
            public final int addToutiao(JBeanIndexIndex.DataBean data, List<BeanGame> items, int itemPos) {
                List<BeanToutiao> toutiaos = data.getToutiao();
                if (toutiaos != null && toutiaos.size() > 0) {
                    BeanGame item = new BeanGame();
                    item.setToutiao(toutiaos);
                    items.add(itemPos++, item);
                }
                return itemPos;
            }

            // Passes the user-center actions to UserMagic exactly as received, null included.
            public final void updateUserCenterAction(JBeanIndexIndex.DataBean data) {
                List<BeanAction> userCenterAction = data.getUserCenterAction();
                UserMagic.getInstance().setActions(userCenterAction);
            }

            @Override
            public void onNg(int code, String msg) {
                // pageIndex is not advanced on failure, so the next load retries the same page.
                getRecyclerViewOnError(TabJingxuanFragment.this).onNg(code, msg);
            }
        });
    }

    /**
     * Reads the virtual-phone flag and fetches extra settings. A response with data is applied to
     * ConfigsMagic and then to FestivalThemeMagic; failures and null data are ignored.
     */
    public final void loadExtraData() {
        String virtualPhone = SharedPreferMagic.getInstance().getIsVirtualPhone();
        HttpApi.getInstance().getSettingExtra(activity, false, false,
                virtualPhone, new ResponseListener<JBeanIndexExtra>() {
                    @Override
                    public void onOk(JBeanIndexExtra jBean) {
                        JBeanIndexExtra.DataBean data = jBean.getData();
                        if (data != null) {
                            ConfigsMagic.getInstance().applyConfig(TabJingxuanFragment.this.activity, data, false, true);

                            FestivalThemeMagic.getInstance().applyConfig(data.getConfigs());
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        vpBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        vpBanner.stop();
    }
}
