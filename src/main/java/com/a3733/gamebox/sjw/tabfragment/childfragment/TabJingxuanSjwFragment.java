/*
 * Shows the featured home feed: a scrolling list of games under a header banner carousel, plus a
 * floating customer-service button. Every page request goes through loadIndexPage. Page 1 clears
 * the list, rebuilds the banner, inserts the special rows at the top of the games and starts a
 * follow-up settings request; later pages only append games. pageIndex is shared with the base
 * recycler fragment: a refresh resets it to 1 and each successful response advances it. Visibility
 * changes pause or resume the carousel and are passed on to the adapter and to listeners of
 * RecentDlSwitcher.Event.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.IndexSjwAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanIndexIndex.BannerBean;
import com.a3733.gamebox.bean.JBeanIndexIndex.DataBean;
import com.a3733.gamebox.bean.JBeanIndexIndex.PopAd;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.KefuUtils;
import com.a3733.gamebox.widget.InterstitialActionView;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabJingxuanSjwFragment extends BaseRecyclerFragment {

    @BindView(R.id.convenientBanner)
    ConvenientBanner<BannerBean> convenientBanner;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.fabService)
    View fabService;

    /**
     * Created once in initViews, so page responses and visibility changes all reach the same
     * adapter instance.
     */
    private IndexSjwAdapter indexAdapter;
    /**
     * Banners from the latest page-1 response, kept so the carousel can be filled again when the
     * tab is shown later.
     */
    private List<BannerBean> banners;
    /**
     * Set after the pop-up ad has been shown, so it appears at most once per fragment instance
     * even though any page response may carry one.
     */
    private boolean popAdShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_jingxuan;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        indexAdapter = new IndexSjwAdapter(activity);
        recyclerView.setAdapter(indexAdapter);
        recyclerView.setAutoScrollToTop(true);

        convenientBanner
                .setPageIndicator(0, 0)
                .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.ALIGN_PARENT_RIGHT);
        convenientBanner.setOffscreenPageLimit(5);
        convenientBanner.setSjwStyle();

        // The header is attached to the list so it scrolls with it, and stays hidden until the
        // first successful response makes it visible.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);

        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap opens
        // the customer-service contact once.
        RxView.clicks(fabService)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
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
     * Returns false because the first load is started explicitly from onActivityCreated.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads page 1 once the activity exists, which is after initViews has set up the adapter
        // and banner that the response handler uses.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Reset to 1 so the response handler treats this as a refresh and clears the list.
        pageIndex = 1;
        loadIndexPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page the last success advanced pageIndex to; a failure leaves it
        // unchanged, so the same page is asked for again.
        loadIndexPage(pageIndex);
    }

    private void loadIndexPage(final int page) {
        HttpApi.getInstance().getIndexIndex(page, activity, new ResponseListener<JBeanIndexIndex>() {
            @Override
            public void onOk(JBeanIndexIndex jBeanIndexIndex) {
                // Null-checked because the response may arrive after the views have been unbound.
                if (header != null) {
                    header.setVisibility(View.VISIBLE);
                }
                DataBean data = jBeanIndexIndex.getData();
                List<BeanGame> games = data.getGameList();

                // Only page 1 rebuilds the banner and the top rows; later pages only append games.
                if (page == 1) {  // 刷新
                    indexAdapter.clear();

                    banners = data.getBanner();
                    if (convenientBanner != null && banners != null && !banners.isEmpty()) {
                        // The banner height comes from the first banner's scale, and pages flip
                        // every 5000 ms.
                        convenientBanner.setHeight(activity, banners.get(0).getScale())
                                .setPages(new CBViewHolderCreator<BannerBean>() {
                                    @Override
                                    public LocalViewHolder createHolder() {
                                        return new LocalViewHolder();
                                    }
                                }, banners)
                                .startTurning(5 * 1000);
                    }

                    // special rows go to the top of the list, each after the previous one
                    int index = 0;
                    // Each helper inserts at most one row at index and returns the next free slot.
                    // Example: tab actions and a recommended game present, everything else empty:
                    // the tab row lands at 0, the recommended game at 1, and the first server game
                    // at 2.
                    index = applyTabAction(data, games, index);
                    index = applyRecentDl(data, games, index);
                    index = applyGridAction(data, games, index);
                    index = applyRecommendGame(data, games, index);
                    index = applyHotActivity(data, games, index);

                    applyUserCenterAction(data);

                    // Extra settings are fetched again only on a refresh, not for each further
                    // page.
                    loadExtraData();

                    AppUtils.showTimeErrorDialog(activity, jBeanIndexIndex.getTime());
                }

                PopAd popAd = data.getPopAd();
                if (popAd != null) {
                    BeanAction action = popAd.getAction();
                    // Only an ad that carries an action is shown; popAdShown stops any later page
                    // response from showing another.
                    if (action != null && !popAdShown) {
                        new InterstitialActionView(activity)
                                .setAction(action)
                                .show();

                        popAdShown = true;
                    }
                }

                // Passing false keeps the existing items; on a refresh the clearing already
                // happened above.
                indexAdapter.addItems(games, false);

                // Advanced only on success, so the next onLoadMore asks for the following page.
                pageIndex ++;
                // On page 1 the count includes the inserted special rows, so a response with only
                // special rows still counts as non-empty.
                recyclerView.onOk(games.size() > 0, jBeanIndexIndex.getMsg());
            }

            private int applyGridAction(DataBean data, List<BeanGame> games, int index) {
                List<BeanAction> gridAction = data.getGridAction();
                if (gridAction != null && !gridAction.isEmpty()) {
                    BeanGame newGame = new BeanGame();
                    newGame.setGridActionAndViewType(gridAction);
                    games.add(index, newGame);
                    index ++;
                }
                return index;
            }

            private int applyHotActivity(DataBean data, List<BeanGame> games, int index) {
                List<BeanAction> hotActivity = data.getHotActivity();
                if (hotActivity != null && !hotActivity.isEmpty()) {
                    BeanGame newGame = new BeanGame();
                    newGame.setHotActivityAndViewType(hotActivity);
                    games.add(index, newGame);
                    index ++;
                }
                return index;
            }

            // Unlike the other helpers, the recommended game from the response is itself the row,
            // flagged for its own view type, instead of being wrapped in a new item.
            private int applyRecommendGame(DataBean data, List<BeanGame> games, int index) {
                BeanGame recommendGame = data.getRecommendGame();
                if (recommendGame != null) {
                    recommendGame.setRecommendGameAndViewType(true);
                    games.add(index, recommendGame);
                    index ++;
                }
                return index;
            }

            private int applyRecentDl(DataBean data, List<BeanGame> games, int index) {
                List<BeanRecentDl> recentDl = data.getRecentDl();
                if (recentDl != null && !recentDl.isEmpty()) {
                    BeanGame newGame = new BeanGame();
                    newGame.setRecentDlAndViewType(recentDl);
                    games.add(index, newGame);
                    index ++;
                }
                return index;
            }

            private int applyTabAction(DataBean data, List<BeanGame> games, int index) {
                List<BeanAction> tabAction = data.getTabAction();
                if (tabAction != null && !tabAction.isEmpty()) {
                    BeanGame newGame = new BeanGame();
                    newGame.setTabActionAndViewType(tabAction);
                    games.add(index, newGame);
                    index ++;
                }
                return index;
            }

            private int applyToutiao(DataBean data, List<BeanGame> games, int index) {
                List<BeanToutiao> toutiao = data.getToutiao();
                if (toutiao != null) {
                    BeanGame newGame = new BeanGame();
                    newGame.setToutiao(toutiao);
                    games.add(index, newGame);
                    index ++;
                }
                return index;
            }

            // Stores the user-centre actions on the UserMagic singleton instead of in this list;
            // the value is passed exactly as received, null included.
            private void applyUserCenterAction(DataBean data) {
                List<BeanAction> userAction = data.getUserCenterAction();
                UserMagic.getInstance().setUserCenterAction(userAction);
            }

            @Override
            public void onNg(int code, String msg) {
                // Failures go to the list view, and pageIndex stays where it was.
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onShownChanged(boolean shown, boolean isFirstShown) {
        super.onShownChanged(shown, isFirstShown);
        if (convenientBanner != null) {
            // The carousel turns only while the tab is visible.
            if (shown)
                convenientBanner.startTurning(5 * 1000);
            else
                convenientBanner.stopTurning();

            // On later showings the pages are set again from the saved banners; on the first
            // showing the page-1 response fills them instead.
            if (!isFirstShown) {
                if (shown && banners != null) {
                    convenientBanner.setPages(new CBViewHolderCreator<BannerBean>() {
                        @Override
                        public LocalViewHolder createHolder() {
                            return new LocalViewHolder();
                        }
                    }, banners);
                }
            }
        }

        // Broadcasts the visibility on RxBus, so RecentDlSwitcher listeners can react without
        // holding a reference to this fragment.
        RxBus.getDefault().post(new RecentDlSwitcher.Event(shown));

        if (indexAdapter != null) {
            indexAdapter.onShownChanged(shown);
        }
    }

    /**
     * Sends the stored virtual-phone flag with the request and applies the returned settings
     * through ConfigsMagic; a null data body is skipped and failures are ignored.
     */
    private void loadExtraData() {
        String isVirtual = SharedPreferMagic.getInstance().getIsVirtualPhone();
        HttpApi.getInstance().getSettingExtra(activity, false, false, isVirtual, new ResponseListener<JBeanIndexExtra>() {
            @Override
            public void onOk(JBeanIndexExtra jBeanIndexExtra) {
                JBeanIndexExtra.DataBean data = jBeanIndexExtra.getData();
                if (data != null)
                    ConfigsMagic.getInstance().applyConfig(activity, data, false, true);
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    /**
     * Builds and fills one banner page: a white padded frame that holds a rounded frame, which
     * holds a center-cropped image. The context from createView is kept and cast to Activity in
     * updateView, so the carousel must create views with an Activity context.
     */
    private static class LocalViewHolder implements CBViewHolder<BannerBean> {

        private FrameLayout container;
        private RadiusFrameLayout radiusLayout;
        private ImageView imageView;
        private Context context;

        @Override
        public View createView(Context context) {
            this.context = context;
            // This 10 dp value in pixels serves as both the top padding and the corner radius, so
            // the gap above the image matches its rounding.
            int radius = DisplayUtils.dpToPx(10.0F);

            container = new FrameLayout(context);
            container.setBackgroundColor(Color.WHITE);
            container.setPadding(15, radius, 15, 0);

            radiusLayout = new RadiusFrameLayout(context);
            radiusLayout.setRadius(radius, radius, radius, radius);
            // The rounded frame fills the padded container, and the image
            // fills the rounded frame.
            container.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radiusLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return container;
        }

        @Override
        public void updateView(Context context, int position, final BannerBean banner) {
            // A null banner leaves the page showing whatever was bound to it before.
            if (banner == null) return;

            GlideUtils.loadUrl((Activity)this.context, banner.getTitleimg(), imageView);

            RxView.clicks(imageView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A banner without an id has no click target; the click is dropped
                            // before any analytics event is logged.
                            String id = banner.getId();
                            if (TextUtils.isEmpty(id))
                                return;

                            UmengMagic.getInstance().onEvent(LocalViewHolder.this.context, "ad_click_banner");

                            // Only the id is set on the game; the detail screen also receives the
                            // tapped image view and its image URL.
                            BeanGame game = new BeanGame();
                            game.setId(id);
                            GameDetailActivity.start((Activity)LocalViewHolder.this.context,
                                    game, null, imageView, banner.getTitleimg());
                        }
                    });
        }

    }

}
