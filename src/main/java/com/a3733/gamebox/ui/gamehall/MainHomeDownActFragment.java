/*
 * Shows one download-activity page of the home screen: the game item passed in the arguments
 * supplies the banner image, background colour and scale, and a network request fills a
 * RecyclerView with up to four sections (overview, gold, wealth, description). After the views are
 * bound, initHeaderAndMargins posts work that reads the top height from the home tab fragment (or
 * from the height argument), offsets and sizes the fading edge view, and then picks a background.
 * That background is a cached gradient keyed by the banner URL, a gradient built from bgColor, or
 * a colour Palette extracts from the banner bitmap. Scroll events turn the header's position into
 * an alpha for the host's OnScrollListener, and back-to-top visibility is broadcast over RxBus
 * while the page is shown.
 */
package com.a3733.gamebox.ui.gamehall;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.HomeDownActAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.maintab.MainTabPageView;
import com.a3733.gamebox.ui.maintab.OnScrollListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainHomeDownActFragment extends BaseRecyclerFragment implements MainTabPageView {

    @BindView(R.id.rootLayout)
    View rootLayout;
    @BindView(R.id.banner)
    ImageView mBanner;
    @BindView(R.id.edgeTransparentView)
    View edgeTransparentView;
    @BindView(R.id.ivDownload)
    View ivDownload;
    @BindView(R.id.header)
    RecyclerViewHeader header;

    /**
     * Read from the arguments in init2. When it is null, loadHomeDownAct does nothing and the
     * posted banner setup is skipped.
     */
    public JBeanHomeDownAct.DataBean.GameListBean gameItem;
    public HomeDownActAdapter adapter;
    public OnScrollListener scrollListener;
    /**
     * Starts as the height argument and is overwritten with getTopHeight() each time the edge view
     * is laid out. It is the fallback top height when no home tab fragment is found.
     */
    public int height;

    /**
     * Kept so addScrollListener can remove the previous listener before adding a new one, which
     * stops repeated loads from stacking alpha listeners.
     */
    private RecyclerView.OnScrollListener alphaScrollListener;

    // 缓存背景Drawable，keyed by bgImg来避免重复计算
    public Map<String, Drawable> drawableCache = new HashMap<>();

    // 首页Tab Fragment，用于获取顶部高度
    public MainHomeTabFragment homeTabFragment;

    public static MainHomeDownActFragment newInstance(JBeanHomeDownAct.DataBean.GameListBean item) {
        // Passes a height of 0, so getTopHeight falls back to 0 when no home tab fragment is
        // available.
        return newInstance(item, 0);
    }

    public static MainHomeDownActFragment newInstance(JBeanHomeDownAct.DataBean.GameListBean item, int height) {
        MainHomeDownActFragment fragment = new MainHomeDownActFragment();
        Bundle bundle = new Bundle();
        // The item must be Serializable to go into the bundle; init2 reads it back under the same
        // key.
        bundle.putSerializable("item", item);
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setOnScrollListener(final OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_down_act;
    }

    /**
     * Shows the refresh spinner, reloads the data, and returns the list to the top. It animates
     * when the first row is already visible and jumps otherwise, which avoids a long smooth scroll
     * over many rows.
     */
    public void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        loadHomeDownAct();
        if (recyclerView != null) {
            // The cast assumes the list uses a LinearLayoutManager.
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void backToTop() {
        if (recyclerView != null) {
            recyclerView.backToTop();
        }
    }

    @Override
    public void init2() {
        // Requires the fragment to be built through newInstance; without it getArguments() returns
        // null and this line throws.
        gameItem = (JBeanHomeDownAct.DataBean.GameListBean) getArguments().getSerializable("item");
        height = getArguments().getInt("height");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // After the base setup, homeTabFragment must be looked up before initHeaderAndMargins,
        // because the runnable that method posts calls getTopHeight.
        super.initViews(view, container, savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(activity, true);

        // 获取状态栏高度
        int statusHeight = DisplayUtils.getStatusBarHeight(getResources());
        
        // 设置布局参数
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = statusHeight;

        // 获取首页Tab Fragment引用
        homeTabFragment = findHomeTabFragment();
        // 设置适配器和回到顶部监听
        setupRecyclerAdapter();
        // 初始化header和margin
        initHeaderAndMargins();

        initListener();
    }

    /**
     * 查找首页Tab Fragment
     */
    public final MainHomeTabFragment findHomeTabFragment() {
        // Returns the host's tab-1 fragment only when the activity is a MainActivity and that
        // fragment is a MainHomeTabFragment. Otherwise it returns null, and callers fall back to
        // the height argument.
        FragmentActivity activity = this.activity;
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).mTab1Fragment != null
                    && ((MainActivity) activity).mTab1Fragment instanceof MainHomeTabFragment) {
                return (MainHomeTabFragment) ((MainActivity) activity).mTab1Fragment;
            }
        }
        return null;
    }

    /**
     * 获取顶部高度
     */
    public final int getTopHeight() {
        // For example, with no home tab fragment and a page built by newInstance(item), this
        // returns 0, so the edge view gets no top margin.
        return homeTabFragment != null ? homeTabFragment.getTopHeight() : height;
    }

    /**
     * 初始化header和margin
     */
    public final void initHeaderAndMargins() {
        if (header != null) {
            header.attachTo(recyclerView);
        }

        if (edgeTransparentView != null) {
            // Posted to the view's queue, so the margin, banner and background work runs after
            // initViews returns rather than during it.
            edgeTransparentView.post(new Runnable() {
                @Override
                public void run() {
                    // 设置marginTop
                    height = getTopHeight();
                    // Checked again inside the runnable, because unbinding can null the view
                    // before the posted work runs.
                    if (edgeTransparentView != null) {
                        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) edgeTransparentView.getLayoutParams();
                        layoutParams.setMargins(0, height, 0, 0);
                        edgeTransparentView.setLayoutParams(layoutParams);
                    }

                    if (gameItem != null) {
                        // 加载背景图片
                        GlideUtils.loadUrl(activity, gameItem.getBgImg(), mBanner);
                        
                        // A colour string that Color.parseColor rejects throws
                        // IllegalArgumentException. The exception is ignored here, which leaves
                        // the root background unchanged.
                        if (!isEmptyText(gameItem.getBgColor())) {
                            try {
                                rootLayout.setBackgroundColor(Color.parseColor(gameItem.getBgColor()));
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        // 更新edgeTransparentView高度
                        updateEdgeHeight();

                    }
                }
            });
        }
    }

    /**
     * The edge height is the first value of getScreenSize divided by the item's scale. For
     * example, 1080 / 2.0 gives 540 px.
     */
    public final void updateEdgeHeight() {
        // 计算edgeTransparentView的目标高度
        final int edgeHeight = (int) (DisplayUtils.getScreenSize(activity)[0] / gameItem.getScale());
        height = getTopHeight();

        if (edgeTransparentView != null) {
            // The height is applied in its own posted step, so it lands after the margin change
            // queued earlier.
            edgeTransparentView.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) edgeTransparentView.getLayoutParams();
                    lp.height = edgeHeight;
                    edgeTransparentView.setLayoutParams(lp);
                }
            });
        }

        // 应用背景渐变
        applyBackground();
    }

    /**
     * 设置适配器和回到顶部监听
     */
    public final void setupRecyclerAdapter() {
        // The back-to-top listener is wired only when this page sits inside MainUpHomeFragment;
        // the adapter in either home (the older MainHomeTabFragment too).
        if (getParentFragment() instanceof MainUpHomeFragment) {
            // Visibility changes go through postBackToTopState, which broadcasts only while this
            // page is shown.
            recyclerView.setOnScrollToTopVisibleListener(visible -> {
                postBackToTopState(visible);
            });
        }
        adapter = new HomeDownActAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(false);
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // The first load is started explicitly from onActivityCreated through onRefresh.
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        onRefresh();
    }

    @Override
    public void onShownChanged(boolean shown, boolean isShowChangedWithAnim) {
        super.onShownChanged(shown, isShowChangedWithAnim);
        // When the page appears without animation, it re-broadcasts its current back-to-top
        // visibility (false if the list is missing), so listeners receive this page's state.
        if (shown && !isShowChangedWithAnim) {
            RxBus.getDefault().post(new RxBusBaseMessage(10008, recyclerView != null && recyclerView.isBackToTopVisible()));
        }
    }

    @Override
    public void onRefresh() {
        loadHomeDownAct();
    }

    @Override
    public void onLoadMore() {
    }

    @SuppressLint("CheckResult")
    public final void initListener() {
        // throttleFirst drops repeat taps within one second, so a double tap opens the game detail
        // once. The banner click below does the same.
        RxView.clicks(ivDownload)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object view) throws Exception {
                        GameDetailActivity.start(activity, gameItem.getGameId(), gameItem.getClassId());
                    }
                });

        RxView.clicks(mBanner)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object view) throws Exception {
                        GameDetailActivity.start(activity, gameItem.getGameId(), gameItem.getClassId());
                    }
                });
    }

    /**
     * 应用背景渐变
     */
    public final void applyBackground() {
        // Skipped while the banner is missing or not on screen; nothing is cached in that case.
        if (mBanner == null || !mBanner.isShown()) return;

        // 优先检查是否有缓存的渐变drawable
        Drawable derive = drawableCache.get(gameItem.getBgImg());

        // 如果缓存命中，直接应用并返回
        if (derive != null) {
            // On a cache hit the stored drawable is reused, so items that share a bgImg URL share
            // one gradient.
            rootLayout.setBackgroundDrawable(derive);
            return;
        }

        // 缓存未命中，尝试使用bgColor（非空检查）
        if (!isEmptyText(gameItem.getBgColor())) {
            applyColorBackground();
        } else {
            // bgColor为空，使用Palette提取颜色
            loadPaletteBackground();
        }
    }

    /**
     * 使用Palette提取图片主色调来创建渐变背景
     */
    public final void loadPaletteBackground() {
        // DiskCacheStrategy.ALL stores both the source and the decoded data on disk for later
        // loads of the same URL.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(activity)
                .asBitmap()
                .load(gameItem.getBgImg())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Palette runs in the background, and onGenerated is delivered on the main
                        // thread, where the views are touched.
                        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(Palette palette) {
                                // 提取颜色：prefer muted > vibrant > first swatch
                                Palette.Swatch swatch = palette.getMutedSwatch();
                                // The fallback order is muted, then vibrant, then the first swatch
                                // found. If none exists, the background is left as it is and
                                // nothing is cached.
                                if (swatch == null) {
                                    swatch = palette.getVibrantSwatch();
                                }
                                if (swatch == null) {
                                    List<Palette.Swatch> swatches = palette.getSwatches();
                                    if (swatches != null && swatches.size() > 0) {
                                        swatch = swatches.get(0);
                                    }
                                }

                                if (swatch != null) {
                                    int color = swatch.getRgb();

                                    // 创建渐变：Palette颜色 -> 透明
                                    int[] colors = new int[]{color, 0};

                                    // 应用渐变
                                    setGradientBackground(colors);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 使用bgColor创建渐变背景，解析失败时改用Palette提取颜色
     */
    public final void applyColorBackground() {
        // This guard repeats the caller's check, so the method is also correct when called
        // directly.
        if (isEmptyText(gameItem.getBgColor())) return;

        try {
            int color = Color.parseColor(gameItem.getBgColor());
            // 创建渐变：color -> 透明
            int[] colors = new int[]{color, 0};

            // 应用渐变
            setGradientBackground(colors);
        } catch (Exception e) {
            // A bgColor that cannot be parsed falls back to a colour extracted from the banner
            // image.
            loadPaletteBackground();
        }
    }

    /**
     * 设置渐变背景
     */
    public final void setGradientBackground(final int[] colors) {
        // TOP_BOTTOM places colors[0] at the top edge.
        GradientDrawable derive = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

        // 缓存derive
        drawableCache.put(gameItem.getBgImg(), derive);

        // 应用背景
        if (rootLayout != null) {
            rootLayout.setBackgroundDrawable(derive);
        }
    }

    private void postBackToTopState(boolean visible) {
        // Hidden pages do not broadcast, so they cannot override the state of the visible page.
        if (!isShown()) return;
        RxBus.getDefault().post(new RxBusBaseMessage(10008, visible));
    }

    /**
     * 加载活动详情信息
     */
    public final void loadHomeDownAct() {
        if (gameItem == null) return;

        HttpApi.getInstance().getDownActivityInfo(activity, gameItem.getId(), new ResponseListener<JBeanHomeDownActInfo>() {
            @Override
            public void onOk(JBeanHomeDownActInfo bean) {
                // A missing data or list object is reported through onNg with code 0 and the
                // server message. The adapter keeps its previous rows.
                if (bean.getData() == null) {
                    recyclerView.onNg(0, bean.getMsg());
                    return;
                }

                JBeanHomeDownActInfo.DataBean.ListBean data = bean.getData().getList();
                if (data == null) {
                    recyclerView.onNg(0, bean.getMsg());
                    return;
                }

                // The adapter is cleared before rebuilding, so a refresh replaces the rows instead
                // of appending to them.
                adapter.clear();
                // 活动总览
                List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> total = data.getTotal();
                if (total != null && !isEmptyCollection(total)) {
                    JBeanHomeDownActInfo.DataBean.ListBean totalList = new JBeanHomeDownActInfo.DataBean.ListBean();
                    // Each section wraps its list in a new ListBean whose view type (1 to 4) tells
                    // the adapter which row layout to use. Every section also carries the shared
                    // info object, and the row order is fixed as overview, gold, wealth,
                    // description.
                    totalList.setViewType(1);
                    totalList.setTotal(total);
                    totalList.setInfo(data.getInfo());
                    adapter.addItem(totalList);
                }
                // gold列表
                List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> gold = data.getGold();
                if (gold != null && !isEmptyCollection(gold)) {
                    JBeanHomeDownActInfo.DataBean.ListBean goldList = new JBeanHomeDownActInfo.DataBean.ListBean();
                    goldList.setViewType(2);
                    goldList.setTotal(gold);
                    goldList.setInfo(data.getInfo());
                    adapter.addItem(goldList);
                }
                // wealth列表
                List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> wealth = data.getWealth();
                if (wealth != null && !isEmptyCollection(wealth)) {
                    JBeanHomeDownActInfo.DataBean.ListBean wealthList = new JBeanHomeDownActInfo.DataBean.ListBean();
                    wealthList.setViewType(3);
                    wealthList.setTotal(wealth);
                    wealthList.setInfo(data.getInfo());
                    adapter.addItem(wealthList);
                }

                // 活动简介
                JBeanHomeDownAct.DataBean.GameListBean info = data.getInfo();
                if (info != null) {
                    JBeanHomeDownActInfo.DataBean.ListBean detailList = new JBeanHomeDownActInfo.DataBean.ListBean();
                    detailList.setViewType(4);
                    detailList.setInfo(info);
                    adapter.addItem(detailList);
                }

                recyclerView.onOk(false, bean.getMsg());
                // 添加scroll监听，滚动时设置alpha
                addScrollListener();
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Runs after every successful load. Removing the stored listener first keeps exactly one alpha
     * listener on the list.
     */
    public final void addScrollListener() {
        if (alphaScrollListener != null) {
            recyclerView.removeOnScrollListener(alphaScrollListener);
        }
        alphaScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hidden pages ignore scrolling, so only the visible page drives the header alpha.
                if (isShown()) {
                    setMainHeaderViewAlpha();
                }
            }
        };
        recyclerView.addOnScrollListener(alphaScrollListener);
    }

    @Override
    public void setMainHeaderViewAlpha() {
        // Does nothing until the host has supplied a scroll listener through setOnScrollListener.
        if (recyclerView == null || scrollListener == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (firstVisibleItemPosition != 0) {
            scrollListener.onScroll(1, 0);
            return;
        }

        if (header == null) {
            return;
        }

        float height = header.getHeight(); // header的高度
        float rvOffset = -header.getY(); // RecyclerView滑动距离

        // A header that has not been laid out yet (height 0) is skipped, which avoids dividing by
        // zero.
        if (height <= 0) {
            return;
        }

        if (rvOffset > height) { // 标题栏透明度处理
            scrollListener.onScroll(1, 0);
        } else {
            rvOffset = rvOffset < 5 ? 0 : rvOffset;
            float alpha = 1f * rvOffset / height;
            scrollListener.onScroll(alpha, 0);
        }
    }
}
