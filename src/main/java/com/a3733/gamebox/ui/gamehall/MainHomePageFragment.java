/*
 * Builds the home tab: a recycler list fed by a paged home-page request, a rotating banner whose
 * colour or sampled image tints the backdrop, a search bar that fades in as the header scrolls
 * away, and a set of floating promotion buttons. onRefresh first renders the last saved page-1
 * response from SharedPreferMagic, then requests page 1. handleHomePageData rebuilds gameList, the
 * banner and the scroll listener, and sets pageIndex to 2 so that onLoadMore fetches the appended
 * page. Scrolling drives setSearchViewAlpha, which maps the header offset to applySearchBarAlpha;
 * that method swaps the white and grey icon sets only when alpha crosses 0.5, tracked in
 * lightSearchTheme. Floating buttons are shown or hidden by login state, server checks and string
 * events on RxBus, and onDestroyView disposes that subscription.
 */
package com.a3733.gamebox.ui.gamehall;

import androidx.fragment.app.FragmentActivity;
import cn.melsavio.libraries.widget.HMRecyclerView;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter;
import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanCouponGuideShowdata;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
import com.a3733.gamebox.bean.homepage.BeanHomeSubscribeGame;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.IndexDialogController;
import com.a3733.gamebox.util.KefuUtils;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.util.SearchHotWorldUtils;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.IndexSVIPDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
import com.a3733.gamebox.widget.guideview.CouponGuideView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Deprecated
public class MainHomePageFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;

    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    @BindView(R.id.ivBg)
    ImageView ivBg;

    @BindView(R.id.viewSearch)
    View viewSearch;

    @BindView(R.id.btnSearch)
    AppCompatTextView btnSearch;

    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    @BindView(R.id.ivMessageCenter)
    ImageView ivMessageCenter;

    @BindView(R.id.banner)
    AutoHeightBanner mBanner;

    @BindView(R.id.ivSearchBg)
    ImageView ivSearchBg;

    @BindView(R.id.header)
    RecyclerViewHeader header;

    @BindView(R.id.ivLimitWelfareCertification)
    ImageView ivLimitWelfareCertification;

    @BindView(R.id.ivUserRegression)
    ImageView ivUserRegression;

    @BindView(R.id.ivFirstReceiveCoupon)
    ImageView ivFirstReceiveCoupon; // 新人免费领券

    @BindView(R.id.ivSvip)
    ImageView ivSvipBtn;

    @BindView(R.id.redMessagePoint)
    View redMessagePoint;

    @BindView(R.id.fabService)
    View fabService;

    @BindView(R.id.llWelfareEnter)
    LinearLayout llWelfareEnter;

    /**
     * Created in initViews; handleHomePageData hands it gameList after every change to the list.
     */
    public MainHomeAdapter adapter;
    /**
     * Replaced wholesale by the server's list on each page-1 response; page-2 games, the foot row
     * and the category row are appended to it.
     */
    public List<BeanCommon> gameList = new ArrayList<>();

    /**
     * True while the white icon set is on the search bar. applySearchBarAlpha compares it with the
     * new state so icons are swapped only on a crossing, and onShownChanged reads it to pick the
     * hint colour.
     */
    public boolean lightSearchTheme = true;
    /**
     * Banner list of the latest page-1 data; setupBanner reads the first entry's scale to size
     * both the banner and the backdrop.
     */
    public List<JBeanIndexIndex.BannerBean> banners;

    /**
     * The RxBus string-event subscription made in initListener, kept so onDestroyView can dispose
     * it.
     */
    public Disposable busSubscription;
    /**
     * Built on the first call of showSubscribeNoticeDialog and reused on later calls.
     */
    public CommonDialog subscribeNoticeDialog;

    /**
     * Checked by showCouponGuide; within this class only the static setGuideShown accessor writes
     * it.
     */
    public boolean guideShown; // 是否引导过了

    /**
     * Gradients keyed by a banner's title image value, so returning to a banner page reuses its
     * backdrop instead of reparsing the colour or reloading the bitmap.
     */
    public Map<String, Drawable> drawableCache = new HashMap<>();

    /**
     * True until the first page-1 response arrives from the network. While it is true, onRefresh
     * renders the saved copy first and the refresh message is suppressed.
     */
    public boolean firstLoad = true;

    /**
     * Held so addScrollListener can remove the previous listener. Page 1 can be handled twice per
     * refresh (saved copy, then network), which would otherwise stack listeners.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * The framework recreates fragments through the no-argument constructor, so the flag goes into
     * the arguments bundle, which is restored along with the fragment.
     */
    public static MainHomePageFragment newInstance(boolean isTransStatusBar) {
        MainHomePageFragment contentFragment = new MainHomePageFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", isTransStatusBar);
        contentFragment.setArguments(args);
        return contentFragment;
    }

    /**
     * Appends one row that carries every foot entry at the end of the list; a null or empty foot
     * list adds nothing.
     */
    public final void addFootToList(JBeanHomePage.DataBean dataBean, List<BeanCommon> gameList) {
        List<BeanHomeFoot> footList = dataBean.getFootList();
        if (footList == null || footList.isEmpty())
            return;

        BeanCommon beanCommon = new BeanCommon();
        beanCommon.setFootList(footList);
        gameList.add(beanCommon);
    }

    /**
     * Appends one category row after the foot row, if there is one; in this class it is called
     * only for page 2.
     */
    public final void addGameCateToList(JBeanHomePage.DataBean dataBean, List<BeanCommon> gameList) {
        BeanHomeGameCate gameCate = dataBean.getGameCate();
        if (gameCate == null)
            return;

        BeanCommon beanCommon = new BeanCommon();
        beanCommon.setGameCate(gameCate);
        gameList.add(beanCommon);
    }

    /**
     * Inserts the rebate row at insertIndex and returns the index for the next insert, so callers
     * can chain head rows in order. Example: with insertIndex 0 and rebates present, the row lands
     * at 0 and 1 is returned; with none, 0 is returned unchanged.
     */
    public final int addRebateToList(JBeanHomePage.DataBean dataBean, List<BeanCommon> gameList, int insertIndex) {
        List<BeanHomeRebate> rebate = dataBean.getRebate();
        if (rebate == null || rebate.isEmpty())
            return insertIndex;

        BeanCommon beanCommon = new BeanCommon();
        beanCommon.setRebateAndViewType(rebate);
        gameList.add(insertIndex, beanCommon);
        return insertIndex + 1;
    }

    /**
     * Called on each page-1 render; removing the old listener first leaves exactly one attached.
     */
    public final void addScrollListener() {
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The banner auto-plays only while it is visible. A scroll state change stops it
                // once it is scrolled off screen and restarts it once it is back.
                if (mBanner != null) {
                    if (mBanner.isShown()) {
                        mBanner.start();
                    } else {
                        mBanner.stop();
                    }
                }
                setSearchViewAlpha();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputed on every scroll delta so the search bar tracks the header
                // continuously.
                setSearchViewAlpha();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Same chaining as addRebateToList: the tab row sits after the rebate row when both exist, and
     * at the head otherwise.
     */
    public final int addTabActionToList(JBeanHomePage.DataBean dataBean, List<BeanCommon> gameList, int insertIndex) {
        List<BeanAction> tabAction = dataBean.getTabAction();
        if (tabAction == null || tabAction.isEmpty())
            return insertIndex;

        BeanCommon beanCommon = new BeanCommon();
        beanCommon.setTabAction(tabAction);
        gameList.add(insertIndex, beanCommon);
        return insertIndex + 1;
    }

    /**
     * Logged-out users always see the button; logged-in users see it only while they are not SVIP.
     */
    public final void updateSvipButtonVisibility() {
        boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            ivSvipBtn.setVisibility(View.VISIBLE); // 未登录也显示
            return;
        }

        if (ivSvipBtn != null) {
            ivSvipBtn.setVisibility(UserMagic.getInstance().isSvip() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only the first item with the given view type is updated; the loop stops after it, so later
     * matches keep their current state.
     */
    public final void applyCollectToMatchingItems(List<BeanCommon> items, int viewType) {
        for (int i = 0; i < items.size(); i++) {
            BeanCommon item = items.get(i);
            if (item != null && item.getViewType() == viewType) {
                applyCollectViewType(item, viewType);
                break;
            }
        }
    }

    /**
     * Re-sets an item's collect data together with the requested view type; items without collect
     * data are left untouched.
     */
    public final void applyCollectViewType(BeanCommon item, int viewType) {
        BeanHomeCollect collect = item.getCollect();
        if (collect != null) {
            item.setCollectAndViewType(collect, viewType);
        }
    }

    /**
     * Queues each game with DownloadMagic. Because the try wraps the whole loop, an exception
     * skips the remaining games and is only printed.
     */
    public final void downloadGames(List<BeanGame> games) {
        try {
            if (games != null && games.size() > 0) {
                for (BeanGame game : games) {
                    DownloadMagic.getInstance().downloadGameOnNetwork(activity, game);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_page;
    }

    /**
     * The click handler hides the coupon button before calling this. The button is shown again
     * when the response carries no data or the request fails, so the entry point comes back.
     */
    public final void loadFirstCoupon() {
        ProgressDialogUtils.b(activity);
        HttpApi.getInstance().loadFirstCoupon(activity, new ResponseListener<JBeanFirstCoupon>() {
            @Override
            public void onOk(JBeanFirstCoupon bean) {
                ProgressDialogUtils.a();
                JBeanFirstCoupon.DataBean data = bean.getData();
                if (data != null) {
                    showFirstCouponDialog(data.getCoupon());
                } else {
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                ProgressDialogUtils.a();
            }
        });
    }

    /**
     * pancel picks the page: 1 replaces the list and is also saved as JSON for the next cold
     * start, and 2 appends. handleHomePageData does nothing for any other value.
     */
    public final void loadHomePage(int pancel) {
        String virtualPhone = SharedPreferMagic.getInstance().getIsVirtualPhone();
        HttpApi.getInstance().getIndexNew(activity, virtualPhone, pancel, new ResponseListener<JBeanHomePage>() {
            @Override
            public void onOk(JBeanHomePage bean) {
                // A response without data is reported to the list as a failure with code 0 and an
                // empty message.
                if (bean.getData() == null) {
                    recyclerView.onNg(0, "");
                    return;
                }

                if (pancel == 1) {
                    // The whole response is stored so that onRefresh can render it at once on the
                    // next launch, before the network answers.
                    String json = GsonUtils.getGson().toJson(bean);
                    SharedPreferMagic.getInstance().setMainHomeData(json);

                    // The ToastUtils.b call runs only for refreshes after the first successful
                    // load; the first load passes without it.
                    if (!firstLoad) {
                        ToastUtils.b(activity, "刷新成功");
                    }
                    firstLoad = false;

                    // The subscribe notice is posted with a 500 ms delay, after handleHomePageData
                    // below has already set the fresh list.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSubscribeNoticeDialog(bean.getData().getFirstServiceAlert());
                        }
                    }, 500);
                }

                // Passing true lets handleHomePageData run the time-error check, which the cached
                // render in onRefresh skips.
                handleHomePageData(bean, pancel, true);
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Fetches extra settings after each page-1 render and hands them to ConfigsMagic and
     * FestivalThemeMagic; failures are ignored.
     */
    public final void loadIndexExtra() {
        String virtualPhone = SharedPreferMagic.getInstance().getIsVirtualPhone();
        HttpApi.getInstance().getSettingExtra(activity, false, false, virtualPhone, new ResponseListener<JBeanIndexExtra>() {
            @Override
            public void onOk(JBeanIndexExtra bean) {
                JBeanIndexExtra.DataBean data = bean.getData();
                if (data != null) {
                    ConfigsMagic.getInstance().applyConfig(activity, data, false, true);
                    FestivalThemeMagic.getInstance().applyConfig(data.getConfigs());
                }
            }

            @Override
            public void onNg(int i, String s) {

            }
        });
    }

    // 设置轮播图
    public final void setupBanner(List<JBeanIndexIndex.BannerBean> bannerList) {
        // Configures the gallery-style banner, then sizes both the banner and the backdrop from
        // the first banner's scale.
        mBanner.addBannerLifecycleObserver(this);
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(getActivity(), bannerList);
        mBanner.setAdapter(bannerImageAdapter);
        // The banner width is the screen width less 56 dp of side space. Example: on a 1080 px
        // screen at density 3, 56 dp is 168 px, which gives 912 px.
        int bannerWidth = DisplayUtils.getScreenSize(activity)[0] - DisplayUtils.dpToPx(56);
        mBanner.setHeight(bannerWidth, banners.get(0).getScale());
        mBanner.setBannerGalleryEffect(18, 10);
        mBanner.addPageTransformer(new AlphaPageTransformer());
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page repaints the backdrop behind the search bar from that
                // banner's colour or image.
                updateBannerBackground(bannerList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Posted because rlSearch has no measured height until layout has run.
        if (ivBg != null && rlSearch != null) {
            ivBg.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
                    // Backdrop height is banner height plus search bar height plus 10 dp. Example:
                    // width 912 px and scale 2 give 456 px; with a 150 px search bar and 30 px for
                    // 10 dp at density 3, the backdrop is 636 px tall.
                    params.height = (int) (bannerWidth / banners.get(0).getScale()) + rlSearch.getHeight() + DisplayUtils.dpToPx(10.0F);
                    ivBg.setLayoutParams(params);
                }
            });
        }

        if (mBanner != null && rlSearch != null) {
            mBanner.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                    // Pushes the banner down by the search bar height so the bar sits over the
                    // backdrop rather than over the banner.
                    params.setMargins(0, rlSearch.getHeight(), 0, 0);
                    mBanner.setLayoutParams(params);
                }
            });
        }

        // Paints the backdrop for page 0 during setup instead of waiting for a page change.
        updateBannerBackground(bannerList.get(0));
    }

    /**
     * Runs the coupon guide only while guideShown is false. Both clicking the guide's ad and
     * dismissing the guide re-check whether the first-coupon button should be shown.
     */
    public final void showCouponGuide() {
        if (guideShown) return;
        CouponGuideView.getInstance().start(activity, new CouponGuideView.Listener() {
            @Override
            protected void onCouponGuideAdClick(JBeanCouponGuideShowdata.DataDTO guideData) {
                checkFirstReceiveCoupon();
            }

            @Override
            protected void onCouponGuideDismiss() {
                checkFirstReceiveCoupon();
            }
        });
    }

    /**
     * Shows the first-coupon button only when MjUtils.isCps2363Channel is false and the server
     * says the coupon has not been received; otherwise it hides the button. A failed request
     * leaves the button as it is.
     */
    public final void checkFirstReceiveCoupon() {
        HttpApi.getInstance().getFirstCouponStatus(activity, new ResponseListener<JBeanCouponFisrtReceive>() {
            @Override
            public void onOk(JBeanCouponFisrtReceive jBeanCouponFisrtReceive) {
                boolean isReceive = jBeanCouponFisrtReceive.getData().isIsReceive();

                if (!MjUtils.isCps2363Channel(activity) && !isReceive) {
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                } else {
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNg(int i, String s) {

            }
        });
    }

    /**
     * Binds the header to the list. After layout it gives the header a 6 dp bottom margin and
     * places the banner below the search bar; setupBanner sets the same banner margin again once
     * banners exist.
     */
    public final void setupHeader() {
        // header 与 recyclerView 进行绑定
        if (header != null) {
            header.attachTo(recyclerView);
            header.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) header.getLayoutParams();
                    layoutParams.bottomMargin = DisplayUtils.dpToPx(6.0F);
                    header.setLayoutParams(layoutParams);
                }
            });
        }

        if (rlSearch != null && mBanner != null) {
            rlSearch.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                    params.setMargins(0, rlSearch.getHeight(), 0, 0);
                    mBanner.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * After layout, offsets the welfare entry 10 dp from the right and bottom edges of its frame.
     */
    public final void setupWelfareEnterMargin() {
        if (llWelfareEnter != null) {
            llWelfareEnter.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llWelfareEnter.getLayoutParams();
                    params.setMargins(0, 0, DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(10.0F));
                    llWelfareEnter.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Chooses the backdrop for a banner in this order: the cached gradient, then the banner's
     * colour value, then a colour sampled from its image. It is skipped while the banner is not
     * shown, so a hidden tab starts no image loads.
     */
    public final void updateBannerBackground(JBeanIndexIndex.BannerBean bannerBean) {
        if (mBanner == null || !mBanner.isShown()) {
            return;
        }

        // The cache key is the title image, and a gradient built from a colour value is cached
        // under that same key.
        Drawable drawable = drawableCache.get(bannerBean.getTitleimg());
        if (drawable != null) {
            ivBg.setBackgroundDrawable(drawable);
            return;
        }

        if (!isEmptyText(bannerBean.getColorValue())) {
            applyBannerColorBackground(bannerBean);
        } else {
            loadBannerBackgroundImage(bannerBean);
        }
    }

    /**
     * Loads the banner image as a bitmap with full disk caching. The pixel in column 0, 25 px
     * above the bottom edge, becomes the top colour of a gradient that fades to transparent (0).
     */
    public final void loadBannerBackgroundImage(JBeanIndexIndex.BannerBean bannerBean) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).asBitmap()
                .load(bannerBean.getTitleimg())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int imageHeight = resource.getHeight();
                        int pixel = resource.getPixel(0, imageHeight - 25);

                        applyGradientBackground(bannerBean, new int[]{pixel, 0});
                    }
                });
    }

    /**
     * Parses the colour with Color.parseColor. A value it rejects falls back to sampling the
     * image, so a bad colour still yields a backdrop.
     */
    public final void applyBannerColorBackground(JBeanIndexIndex.BannerBean bannerBean) {
        if (!isEmptyText(bannerBean.getColorValue())) {
            try {
                int color = Color.parseColor(bannerBean.getColorValue());
                applyGradientBackground(bannerBean, new int[]{color, 0});
            } catch (Exception e) {
                loadBannerBackgroundImage(bannerBean);
            }
        }
    }

    /**
     * Builds a top-to-bottom gradient from colors, caches it for the banner and applies it to ivBg
     * when that view exists.
     */
    public final void applyGradientBackground(JBeanIndexIndex.BannerBean bannerBean, int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawableCache.put(bannerBean.getTitleimg(), gradientDrawable);
        if (ivBg != null) {
            ivBg.setBackgroundDrawable(gradientDrawable);
        }
    }

    /**
     * Sets the search background opacity on every call, but rebuilds the icons, text colour and
     * pill background only when the light/dark state flips. Example: alpha 0.3 counts as
     * transparent and gets white icons, and 0.6 switches to grey. A call with 0.4 after 0.3
     * returns once the opacity is set.
     */
    public final void applySearchBarAlpha(float alpha) {
        if (ivSearchBg != null) {
            ivSearchBg.setAlpha(alpha);
        }

        final boolean transparent = alpha <= 0.5;
        if (transparent == lightSearchTheme)
            return;

        Drawable drawableLeft1 = getResources().getDrawable(R.mipmap.ic_home_page_search_white);
        drawableLeft1.setBounds(0, 0, DisplayUtils.dpToPx(15.0F), DisplayUtils.dpToPx(15.0F));

        Drawable drawableLeft2 = getResources().getDrawable(R.mipmap.ic_home_page_search);
        drawableLeft2.setBounds(0, 0, DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(16.0F));
        btnSearch.setCompoundDrawables(transparent ? drawableLeft1 : drawableLeft2, null, null, null);
        // In the alpha and canary test modes the text colour is left alone, which keeps the
        // environment label colour set in onShownChanged.
        if (!ApiDomain.getInstance().isTestModeAlpha()
                && !ApiDomain.getInstance().isTestModeCanary()) {
            btnSearch.setTextColor(getResources().getColor(transparent ? R.color.white : R.color.gray120));
        }
        btnSearch.setBackgroundResource(transparent ? R.drawable.shape_white_solid_alpha_radius17 : R.drawable.shape_white_gray_alpha_radius17);

        downloadBadgeView.setIcon(transparent ? R.mipmap.ic_toolbar_download_white_48px : R.mipmap.ic_toolbar_download_grey_48px);

        ivQrCode.setImageResource(transparent ? R.mipmap.ic_qr_white : R.mipmap.ic_qr_gray);
        ivMessageCenter.setImageResource(transparent ? R.mipmap.ic_home_page_notification_white : R.mipmap.ic_home_page_notification);

        lightSearchTheme = transparent;
    }

    /**
     * Renders a home-page response. Page 1 rebuilds the list, banner and scroll listener; page 2
     * appends more games and the closing rows. showTimeErrDialog is false for the cached copy, so
     * only live responses run the time check.
     */
    public final void handleHomePageData(JBeanHomePage bean, int pancel, boolean showTimeErrDialog) {
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }

        JBeanHomePage.DataBean dataBean = bean.getData();
        if (pancel == 1) {
            // Resets the search bar to its transparent state, which matches the top of a freshly
            // loaded list.
            applySearchBarAlpha(0);

            gameList = dataBean.getGameList();

            banners = dataBean.getBanner();
            if (banners != null && !banners.isEmpty() && mBanner != null) {
                setupBanner(banners);
            }
            addScrollListener();

            // Head rows go in front of the server items: rebate at index 0, then tab actions at
            // the returned index.
            int insertIndex = addRebateToList(dataBean, gameList, 0);
            addTabActionToList(dataBean, gameList, insertIndex);

            // Re-applies collect data with view type 2 to the first matching row of page 1.
            applyCollectToMatchingItems(gameList, 2);

            adapter.setItems(gameList);

            // The next onLoadMore requests page 2.
            pageIndex = 2;
            recyclerView.onOk(true, bean.getMsg());

            if (showTimeErrDialog) {
                AppUtils.showTimeErrorDialog(activity, bean.getTime());
            }

            loadIndexExtra();
        } else if (pancel == 2) {
            // Collect data for view types 4 and 5 is re-applied only within the new items, to the
            // first match of each type.
            List<BeanCommon> moreList = dataBean.getGameList();
            if (moreList != null && !moreList.isEmpty()) {
                gameList.addAll(moreList);
                applyCollectToMatchingItems(moreList, 4);
                applyCollectToMatchingItems(moreList, 5);
            }

            // The foot row and then the category row are added after the appended games, so they
            // close the list.
            addFootToList(dataBean, gameList);
            addGameCateToList(dataBean, gameList);
            adapter.setItems(gameList);
            adapter.setMoreGameTip(true);
            recyclerView.onOk(false, bean.getMsg());
        }
    }

    public final void showFirstCouponDialog(List<JBeanFirstCoupon.CouponBean> couponList) {
        DialogManager.getInstance().showHomeAdDialog(activity);
    }

    public final void showSvipDialog() {
        new IndexSVIPDialog(activity).show();
    }

    /**
     * Shows the notice only when data and a notice word exist, the user is logged in and the
     * stored flavor is not 2. The dialog, message included, is built on the first call and reused;
     * a later call only shows it if it is not already showing.
     */
    public final void showSubscribeNoticeDialog(BeanHomeSubscribeGame data) {
        if (data == null) return;

        boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
        if (!isLoggedIn) return;

        String noticeWord = data.getNoticeWord();
        if (isEmptyText(noticeWord)) return;

        boolean isCps2363 = SharedPreferMagic.getInstance().getFlavor() == 2;
        if (isCps2363){
            return;
        }

        if (subscribeNoticeDialog == null) {
            subscribeNoticeDialog = new CommonDialog(activity, true);
            subscribeNoticeDialog.setTitle("预约游戏上线通知！");
            subscribeNoticeDialog.setMsg(noticeWord);
            subscribeNoticeDialog.setPositiveBtn("立即查看", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is read again at click time; only logged-in users are sent to tab 3 of
                    // MyGameTabActivity.
                    boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
                    if (!isLoggedIn) {
                        return;
                    }

                    MyGameTabActivity.start(activity, 3);
                }
            });

            subscribeNoticeDialog.setCancelBtn("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        if (subscribeNoticeDialog != null && !subscribeNoticeDialog.isShowing()) {
            subscribeNoticeDialog.show();
        }
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(activity, true);

        // viewSearch is given the status bar height so that the search bar starts below the status
        // bar.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = statusBarHeight;
        if (viewSearch != null) {
            viewSearch.setLayoutParams(params);
        }

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_white_48px);

        adapter = new MainHomeAdapter(activity);
        adapter.setFloatingBtn(ivUserRegression, ivLimitWelfareCertification, ivFirstReceiveCoupon, ivSvipBtn);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(false);

        setupHeader();
        setupWelfareEnterMargin();
        initListener();
    }

    /**
     * Wires the toolbar and floating buttons. Every button except search uses throttleFirst, so
     * repeated taps within 1000 ms (500 ms for regression and SVIP) fire once. The RxBus
     * subscription is stored so it can be disposed later.
     */
    public final void initListener() {
        // 悬浮在线客服
        RxView.clicks(fabService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        KefuUtils.contactKefu(activity);
                    }
                });

        // 搜索
        bindClick(btnSearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SearchActivity.start(activity, null);
            }
        });

        // 下载管理|进度
        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, AppManagerActivity.class);
                    }
                });

        // 消息中心
        RxView.clicks(ivMessageCenter)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Logged-out users are sent to login instead of the message center.
                        boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
                        if (!isLoggedIn) {
                            LoginActivity.startForResult(activity);
                            return;
                        }

                        MessageCenterActivity.start(activity, true);
                    }
                });

        // 扫码
        RxView.clicks(ivQrCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });

        // 实名认证
        RxView.clicks(ivLimitWelfareCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Logged-in users get an auth check. authStatus 2 leads to a ToastUtils.b
                        // call and any other value opens CertificationCheckDialog; missing data is
                        // treated as an empty BeanUserEx.
                        boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
                        if (isLoggedIn) {
                            ProgressDialogUtils.b(activity);
                            HttpApi.getInstance().loadUserInfoEx(activity, new ResponseListener<JBeanUserEx>() {
                                @Override
                                public void onOk(JBeanUserEx bean) {
                                    ProgressDialogUtils.a();

                                    BeanUserEx beanUserEx = bean.getData();
                                    if (beanUserEx == null) {
                                        beanUserEx = new BeanUserEx();
                                    }

                                    if (beanUserEx.getAuthStatus() == 2) {
                                        ToastUtils.b(activity, "已认证的用户无法参与活动哦~");
                                    } else {
                                        new CertificationCheckDialog(activity).show();
                                    }
                                }

                                @Override
                                public void onNg(int i, String s) {
                                    ProgressDialogUtils.a();
                                }
                            });
                        }

                        // The button is hidden after any tap, logged in or not, before the request
                        // returns.
                        ivLimitWelfareCertification.setVisibility(View.GONE);
                    }
                });

        // 首次登陆领取优惠券
        RxView.clicks(ivFirstReceiveCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Hidden first; loadFirstCoupon shows it again on failure or on empty
                        // data.
                        ivFirstReceiveCoupon.setVisibility(View.GONE);
                        loadFirstCoupon();
                    }
                });

        // 老用户回归
        RxView.clicks(ivUserRegression)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only logged-in users are checked, and the dialog opens only when the
                        // server reports isRegression; any other result shows nothing.
                        boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
                        if (isLoggedIn) {
                            ProgressDialogUtils.b(activity);
                            HttpApi.getInstance().loadRegressionStatus(activity, new ResponseListener<JBeanUserRegression>() {
                                @Override
                                public void onOk(JBeanUserRegression bean) {
                                    ProgressDialogUtils.a();

                                    JBeanUserRegression.DataBean data = bean.getData();
                                    if (data != null) {
                                        boolean isRegression = data.isRegression();
                                        if (isRegression) {
                                            OldUserComeBackDialog oldUserComeBackDialog = new OldUserComeBackDialog(activity);
                                            oldUserComeBackDialog.initData(data);
                                            oldUserComeBackDialog.show();
                                        }
                                    }
                                }

                                @Override
                                public void onNg(int i, String s) {
                                    ProgressDialogUtils.a();
                                }
                            });
                        }
                    }
                });

        // SVIP
        RxView.clicks(ivSvipBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSvipDialog();
                    }
                });

        // 变更显示 悬浮图
        busSubscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String status) throws Exception {
                        // Each float-image event sets one floating button. The first-coupon show
                        // event is ignored for the MjUtils channel, matching
                        // checkFirstReceiveCoupon. Null checks guard against events that arrive
                        // when the views are not bound.
                        if ("float_image_certification_show".equals(status)) {
                            if (ivLimitWelfareCertification == null) return;
                            ivLimitWelfareCertification.setVisibility(View.VISIBLE);
                        } else if ("float_image_certification_hide".equals(status)) {
                            if (ivLimitWelfareCertification == null) return;
                            ivLimitWelfareCertification.setVisibility(View.GONE);
                        } else if ("float_image_first_coupon_show".equals(status) && !MjUtils.isCps2363Channel(activity)) {
                            if (ivFirstReceiveCoupon == null) return;
                            ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                        } else if ("float_image_first_coupon_hide".equals(status)) {
                            if (ivFirstReceiveCoupon == null) return;
                            ivFirstReceiveCoupon.setVisibility(View.GONE);
                        } else if ("float_image_user_regression_show".equals(status)) {
                            if (ivUserRegression == null) return;
                            ivUserRegression.setVisibility(View.VISIBLE);
                        } else if ("float_image_user_regression_hide".equals(status)) {
                            if (ivUserRegression == null) return;
                            ivUserRegression.setVisibility(View.GONE);
                        } else if ("float_image_svip_show".equals(status)) {
                            if (ivSvipBtn == null) return;
                            ivSvipBtn.setVisibility(View.VISIBLE);
                        } else if ("float_image_svip_hide".equals(status)) {
                            if (ivSvipBtn == null) return;
                            ivSvipBtn.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Automatic first refresh is off; onActivityCreated calls onRefresh itself, so the cached page
     * is rendered before the network request.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Disposes the event subscription before the views are torn down, so later events no
        // longer reach the buttons.
        RxBus.disposeSafely(busSubscription);
        super.onDestroyView();
    }

    /**
     * Loads pageIndex, which handleHomePageData sets to 2 after page 1.
     */
    @Override
    public void onLoadMore() {
        loadHomePage(pageIndex);
    }

    /**
     * On the first load, renders the saved page-1 JSON if there is any and swallows parse errors.
     * Page 1 is then always requested from the network, and once that succeeds firstLoad turns
     * false and later refreshes skip the saved copy.
     */
    @Override
    public void onRefresh() {
        String data = SharedPreferMagic.getInstance().getMainHomeData();
        if (firstLoad && !TextUtils.isEmpty(data)) {
            try {
                JBeanHomePage jBeanHomePage = GsonUtils.getGson().fromJson(data, JBeanHomePage.class);
                handleHomePageData(jBeanHomePage, 1, false);
            } catch (Exception e) {

            }
        }

        pageIndex = 1;
        loadHomePage(pageIndex);
    }

    /**
     * On each visibility change, starts or stops the banner and posts a RecentDlSwitcher event
     * when the banner exists. On each show it sets the search text and colour, re-checks the
     * coupon and SVIP buttons, and checks the app version only on the first show. The red point is
     * refreshed on every change.
     */
    @Override
    public void onShownChanged(boolean isShownToUser, boolean firstShown) {
        super.onShownChanged(isShownToUser, firstShown);
        if (mBanner != null) {
            RxBus.getDefault().post(new RecentDlSwitcher.Event(isShownToUser));

            if (isShownToUser) {
                mBanner.start();
            } else {
                mBanner.stop();
            }
        }

        if (isShownToUser) {
            // Test environments replace the hint with a coloured label. Otherwise the hot-word
            // hint is used when it is non-empty, and the colour follows lightSearchTheme.
            if (ApiDomain.getInstance().isTestModeAlpha()) {
                btnSearch.setTextColor(Color.GREEN);
                btnSearch.setText("a环境");
            } else if (ApiDomain.getInstance().isTestModeCanary()) {
                btnSearch.setTextColor(Color.RED);
                btnSearch.setText("c环境");
            } else {
                String currentHint = SearchHotWorldUtils.getCurrentHint(getActivity());
                if (!TextUtils.isEmpty(currentHint)) {
                    btnSearch.setText(currentHint);
                }
                btnSearch.setTextColor(getResources().getColor(lightSearchTheme ? R.color.white : R.color.gray120));
            }

            checkFirstReceiveCoupon();
            updateSvipButtonVisibility();

            if (firstShown) {
                IndexDialogController.getInstance().checkAppVersion(activity);
            }
        }

        refreshRedPointView();
    }

    /**
     * Manual refresh: shows the spinner, reloads page 1 and scrolls to the top. The scroll is
     * smooth when the first item is already visible and a jump otherwise, so a long list does not
     * animate through every row.
     */
    public void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        pageIndex = 1;
        loadHomePage(pageIndex);

        if (recyclerView != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstItemPosition == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
            // Recomputes the search bar state right away instead of waiting for a scroll callback.
            setSearchViewAlpha();
        }
    }

    /**
     * The red point is visible when ConfigsMagic reports any feature enabled, and gone otherwise.
     */
    public void refreshRedPointView() {
        if (redMessagePoint != null) {
            redMessagePoint.setVisibility(ConfigsMagic.getInstance().isAnyFeatureEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Maps how far the header has scrolled off to a search-bar alpha. It is fully opaque once the
     * first row is out of view or the header is entirely off, 0 for offsets under 5 px, and offset
     * divided by height in between. Example: a 400 px header at y = -100 gives 0.25, so the white
     * icon set stays.
     */
    public final void setSearchViewAlpha() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstItemPosition != 0) {
            applySearchBarAlpha(1);
            return;
        }

        if (header != null) {
            int headerHeight = header.getHeight();
            float offset = -header.getY();
            // A header that has not been laid out has height 0, which the division below cannot
            // use, so nothing changes then.
            if (headerHeight <= 0) return;
            if (offset > headerHeight) {
                applySearchBarAlpha(1);
            } else {
                if (offset < 5) {
                    offset = 0;
                }
                float alpha = 1.0f * offset / headerHeight;
                applySearchBarAlpha(alpha);
            }
        }
    }

    // Accessors for the guide and palette callbacks (MainHomePageFragment$18, $23).
    static HMRecyclerView getRecyclerViewC(MainHomePageFragment f) { return f.recyclerView; }
    /**
     * Returns the same recyclerView field as getRecyclerViewC and getRecyclerViewE.
     */
    static HMRecyclerView getRecyclerViewD(MainHomePageFragment f) { return f.recyclerView; }
    static HMRecyclerView getRecyclerViewE(MainHomePageFragment f) { return f.recyclerView; }
    /**
     * Each of the three host-activity getters returns the same activity field.
     */
    static FragmentActivity getHostActivity12(MainHomePageFragment f) { return f.activity; }
    static FragmentActivity getHostActivity14(MainHomePageFragment f) { return f.activity; }
    static FragmentActivity getHostActivity15(MainHomePageFragment f) { return f.activity; }
    static void setGuideShown(MainHomePageFragment f, boolean shown) { f.guideShown = shown; }
    static void forwardCheckFirstReceiveCoupon(MainHomePageFragment f) { f.checkFirstReceiveCoupon(); }
    /**
     * Forwards to applyGradientBackground, which also stores the gradient in drawableCache under
     * the banner's title image.
     */
    static void forwardApplyGradient(MainHomePageFragment f, JBeanIndexIndex.BannerBean bean, int[] colors) { f.applyGradientBackground(bean, colors); }
}
