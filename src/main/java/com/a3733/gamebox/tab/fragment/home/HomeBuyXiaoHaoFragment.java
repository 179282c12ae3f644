/*
 * Shows a filterable, paged list of trade offers for in-game accounts, loaded from
 * HttpApi.getXiaoHaoTradeList and displayed either as a vertical list or as a two-column staggered
 * grid. The filters are the listing tab, the put-on option, the type popup and a chosen game. Each
 * filter change stores its value in a field and calls onRefresh, which resets paging and calls
 * loadData. loadData sends the current fields and tags each request with its start time in
 * loadStates, so responses to requests issued before the latest refresh are dropped. The two
 * popups are mutually exclusive, and their arrow icons rotate to show which one is open.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoStaggeredAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.magic.NoticeMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.tab.adapter.TransactionBuyXiaoHaoAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Must be created through newInstance, because init2 reads getArguments() without a null check.
 */
@SuppressLint("NonConstantResourceId")
public class HomeBuyXiaoHaoFragment extends BaseRecyclerFragment {

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.flGameType)
    XiaoHaoGameType flGameType;

    /**
     * When true, the search bar is padded down by the status bar height so it sits below a
     * transparent status bar.
     */
    public boolean transStatusBar;
    /**
     * Passed to the list adapter's setViewType when that adapter is first created; it defaults to
     * 2 if the argument is absent.
     */
    public int itemStyle;

    public static final int LAYOUT_GRID = 1; // 网格布局
    public static final int LAYOUT_LIST = 2; // 列表布局
    /**
     * Starts as the list layout, and the grid toggle icon is hidden in initViews, so this only
     * changes if that icon is made visible and clicked.
     */
    public int layoutType = LAYOUT_LIST;

    /**
     * Codes for togglePopupType, choosing the put-on chooser or the game type chooser.
     */
    public static final int POPUP_PUT_ON = 2; // 上架
    public static final int POPUP_GAME_TYPE = 3; // 类型

    public BuyXiaoHaoStaggeredAdapter staggeredAdapter;
    public TransactionBuyXiaoHaoAdapter transAdapter;
    /**
     * Keys are request start times from loadData; a response is applied only while its key is
     * still present with the value false, and clearing the map makes every in-flight response be
     * ignored.
     */
    public Map<Long, Boolean> loadStates = new HashMap<>();

    public static final int SORT_DEFAULT = 0; // 默认
    public static final int SORT_LATEST = 1; // 最新发布
    public static final String DEFAULT_KEYWORD = "";

    /**
     * Put-on filter sent to the server; it takes the chooser index 1 to 3, and its default of 1
     * matches the "最新发布" label set by resetFilters.
     */
    public int page = SORT_LATEST;
    public int sort = SORT_DEFAULT;
    /**
     * 0 means no category, which covers the first tab; otherwise it holds the parsed id of a tab
     * or of a type popup entry.
     */
    public int categoryId = 0;

    /**
     * Empty means all games; it is set from the game picker result or loadWithGame and is cleared
     * by the chosen-game chip.
     */
    public String gameId = ""; // 指定游戏id
    public String gameTypeName = ""; // 游戏类型名称
    /**
     * Set after the first page loaded in that layout, so switching back to a layout does not fetch
     * again.
     */
    public boolean staggeredLoaded;
    public boolean transLoaded;
    /**
     * Kept so initStaggeredAdapter can remove the previous listener before adding a new one,
     * leaving at most one attached.
     */
    private RecyclerView.OnScrollListener staggeredScrollListener;

    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;
    @BindView(R.id.ivTradeChangeView)
    ImageView ivTradeChangeView;
    @BindView(R.id.llPutOn)
    LinearLayout llPutOn;
    @BindView(R.id.tvPutOn)
    TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    ImageView ivPutOnArrowDown;
    @BindView(R.id.llGameType)
    LinearLayout llGameType;
    @BindView(R.id.tvGameType)
    TextView tvGameType;
    @BindView(R.id.ivGameTypeArrowDown)
    ImageView ivGameTypeArrowDown;
    @BindView(R.id.flPutOnType)
    XiaoHaoTradeChooseType flPutOnType;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static HomeBuyXiaoHaoFragment newInstance(boolean transStatusBar, int itemStyle) {
        HomeBuyXiaoHaoFragment fragment = new HomeBuyXiaoHaoFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putInt("item_style", itemStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_xiao_hao_buy;
    }

    @Override
    public void init2() {
        // Both defaults apply only when the key is missing from the arguments Bundle.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        itemStyle = getArguments().getInt("item_style", 2);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // Setup order: the adapter and empty view go in first, then the click handlers and the
        // put-on chooser; the tabs and type popup are filled later, when the category request
        // returns.
        super.initViews(view, container, savedInstanceState);
        setupListAdapter();
        showEmptyView();
        initListener();
        setupPutOnChooser();
        loadTabs();
        ivTradeChangeView.setVisibility(View.GONE);
        if (transStatusBar) {
            llSearch.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    @OnClick({R.id.tvSearchGame, R.id.tvSearch, R.id.llPutOn, R.id.llGameType, R.id.llChooseGameGreen})
    public void OnClick(View view) {
        // Rapid repeat taps are dropped before any filter or popup changes.
        if (FastClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            // 清空已选游戏
            case R.id.llChooseGameGreen:
                tvSearch.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = "";
                onRefresh();
                break;
            case R.id.llPutOn:
                togglePopupType(POPUP_PUT_ON);
                break;
            case R.id.llGameType:
                togglePopupType(POPUP_GAME_TYPE);
                // If the stored name is empty or still the placeholder "类型", the popup is told to
                // highlight "全部"; otherwise it highlights the label currently shown in tvGameType.
                gameTypeName = isEmptyText(gameTypeName)
                        || gameTypeName.equals("类型") ? "全部" : tvGameType.getText().toString();
                flGameType.refreshStatus(gameTypeName);
                break;
            case R.id.tvSearch:
                ActivityUtils.startActivityForResult(this,
                        TransactionXiaoHaoChooseGameActivity.class, REQ_CODE_SELECT_GAME);
                break;
        }
    }

    /**
     * Opening one popup closes the other, so at most one is ever shown; asking for the open one
     * closes it.
     */
    public final void togglePopupType(int togglePopUpType) {
        switch (togglePopUpType) {
            case POPUP_PUT_ON:
                if (flPutOnType.isShown()) {
                    hidePutOnPopup();
                } else {
                    showPutOnPopup();
                    if (flGameType.isShown())
                        hideGameTypePopup();
                }
                break;
            case POPUP_GAME_TYPE:
                if (flGameType.isShown()) {
                    hideGameTypePopup();
                } else {
                    showGameTypePopup();
                    if (flPutOnType.isShown())
                        hidePutOnPopup();
                }
                break;
        }
    }

    /**
     * The arrow turns from 0 to 180 degrees, and setFillAfter keeps it turned after the animation
     * ends instead of snapping back.
     */
    public final void showGameTypePopup() {
        flGameType.show();
        Animation gameTypeAnim = AnimationUtils.loadAnimation(activity,
                R.anim.rotate_0_180);
        gameTypeAnim.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(gameTypeAnim);
    }

    public final void showPutOnPopup() {
        flPutOnType.show();
        Animation putOnAnim = AnimationUtils.loadAnimation(activity,
                R.anim.rotate_0_180);
        putOnAnim.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(putOnAnim);
    }

    public final void clearLoadStates() {
        loadStates.clear();
    }

    /**
     * Called after the layout toggle flips layoutType. Each layout fetches only the first time it
     * is shown, because its loaded flag is set by a successful page in loadData; later switches
     * just reattach the adapter, which still holds its items.
     */
    public final void reloadCurrentList() {
        int layoutType = getLayoutType();
        switch (layoutType) {
            case LAYOUT_GRID:
                initStaggeredAdapter();
                if (!staggeredLoaded) {
                    // 只加载一次
                    onRefresh();
                }
                break;
            case LAYOUT_LIST:
                setupTransList();
                if (!transLoaded) {
                    // 只加载一次
                    onRefresh();
                }
                break;
        }
        // 隐藏弹窗
        if (flGameType.isShown())
            hideGameTypePopup();
        if (flPutOnType.isShown())
            hidePutOnPopup();
    }

    public final int getLayoutType() {
        return layoutType;
    }

    /**
     * Reverses the arrow from 180 back to 0 degrees and keeps that end state.
     */
    public final void hideGameTypePopup() {
        flGameType.hide();
        Animation gameTypeAnim = AnimationUtils.loadAnimation(activity,
                R.anim.rotate_180_0);
        gameTypeAnim.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(gameTypeAnim);
    }

    public final void hidePutOnPopup() {
        flPutOnType.hide();
        Animation putOnAnim = AnimationUtils.loadAnimation(activity,
                R.anim.rotate_180_0);
        putOnAnim.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(putOnAnim);
    }

    /**
     * Attaches the adapter for the starting layout without fetching; the first data arrives
     * through a later refresh.
     */
    public final void setupListAdapter() {
        int layoutType = getLayoutType();
        switch (layoutType) {
            case LAYOUT_GRID:
                initStaggeredAdapter();
                break;
            case LAYOUT_LIST:
                setupTransList();
                break;
        }
    }

    public final void showEmptyView() {
        // Inflated with no parent and handed to HMEmptyLayout, which is left to show it when the
        // list is empty.
        @SuppressLint("InflateParams") View emptyView = View.inflate(activity,
                R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无游戏发布");
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadTabs() {
        HttpApi api = HttpApi.getInstance();
        // If the request fails, nothing happens: no tabs are added and the type popup is never
        // filled.
        api.getTradeCategories(activity, new ResponseListener<JBeanTradeCate>() {
            @Override
            public void onOk(JBeanTradeCate bean) {
                List<BeanIdTitle> titles = bean.getData();
                tabLayout.removeAllTabs();

                // 第一项
                String firstName = SharedPreferMagic.getInstance().isCustomRecommend() ? "推荐" : "精品";
                tabLayout.addTab(tabLayout.newTab().setText(firstName));

                // 其他项
                for (BeanIdTitle title : titles) {
                    tabLayout.addTab(tabLayout.newTab().setText(title.getTitle()));
                }

                // Tab positions are offset by one from titles because of the extra first tab: tab
                // 2, for example, reads titles.get(1). A title id that is not numeric makes
                // Integer.parseInt throw.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        final int position = tab.getPosition();
                        if (position == 0) {
                            HomeBuyXiaoHaoFragment.this.categoryId = 0;
                        } else {
                            final BeanIdTitle title = titles.get(position - 1);
                            final String categoryId = title.getId();
                            HomeBuyXiaoHaoFragment.this.categoryId = Integer.parseInt(categoryId);
                        }
                        swipeRefreshLayout.setRefreshing(true);
                        onRefresh();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

                // The type popup reuses the same category list as the tabs, and a choice there
                // overwrites categoryId just as a tab does.
                flGameType.initXiaoHaoGameType(activity, titles, new XiaoHaoGameType.ISelectGameType() {
                    @Override
                    public void onSelect(BeanIdTitle title) {
                        // A null selection only closes the popup and leaves the filters unchanged.
                        if (title == null) {
                            togglePopupType(POPUP_GAME_TYPE);
                            return;
                        }
                        final String categoryId = title.getId();
                        HomeBuyXiaoHaoFragment.this.categoryId = Integer.parseInt(categoryId);
                        gameTypeName = title.getTitle();
                        tvGameType.setText(gameTypeName);
                        togglePopupType(POPUP_GAME_TYPE);
                        swipeRefreshLayout.setRefreshing(true);
                        onRefresh();
                    }
                });
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    public final void setupTransList() {
        // The adapter is created once and then reused, so its items survive layout switches; only
        // the layout manager is new on each call.
        if (null == transAdapter) {
            transAdapter = new TransactionBuyXiaoHaoAdapter(activity);
            transAdapter.setViewType(itemStyle);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(transAdapter);
    }

    public final void setupPutOnChooser() {
        flPutOnType.setUserChooseDataType(new XiaoHaoTradeChooseType.UserChooseDataType() {
            @Override
            public void onTypeChosen(int index, String putOnText) {
                // Index 0 only closes the chooser. Indexes 1 to 3 become page with the same value,
                // for example index 2 sends "2". Any other index keeps the old page but still
                // refreshes.
                if (index == 0) {
                    togglePopupType(POPUP_PUT_ON);
                    return;
                }
                tvPutOn.setText(putOnText);
                switch (index) {
                    case 1:
                        page = 1;
                        break;
                    case 2:
                        page = 2;
                        break;
                    case 3:
                        page = 3;
                        break;
                }
                togglePopupType(POPUP_PUT_ON);
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    public final void loadData() {
        // The start time is the key that later tells whether a refresh has happened since this
        // request was sent.
        final Long requestTime = System.currentTimeMillis();
        loadStates.put(requestTime, false);

        HttpApi api = HttpApi.getInstance();
        // Arguments go out as strings: the page index from the base class, a fixed "0", then
        // put-on, sort, category, game id and an empty keyword.
        api.getXiaoHaoTradeList(activity, pageIndex, String.valueOf(0),
                String.valueOf(page), String.valueOf(sort), String.valueOf(categoryId), gameId, DEFAULT_KEYWORD,
                new ResponseListener<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onOk(JBeanXiaoHaoTrade bean) {
                        Boolean loaded = loadStates.get(requestTime);
                        // A missing key means clearLoadStates ran after this request started, so
                        // the stale result is not mixed into the refreshed list.
                        if (null != loaded && false == loaded) {
                            JBeanXiaoHaoTrade.DataBean data = bean.getData();
                            if (data != null) {
                                List<BeanXiaoHaoTrade> list = data.getList();
                                switch (getLayoutType()) {
                                    case LAYOUT_GRID:
                                        // pageIndex == 1 tells the adapter this is the first page
                                        // of a refresh rather than a page to add below the current
                                        // ones.
                                        staggeredAdapter.addItems(list, pageIndex == 1);
                                        staggeredLoaded = true;
                                        break;
                                    case LAYOUT_LIST:
                                        transAdapter.addItems(list, pageIndex == 1);
                                        transLoaded = true;
                                        break;
                                }
                                // Tells the list whether this page had any items; an empty page is
                                // passed as false.
                                recyclerView.onOk(list.size() > 0, null);

                                // Advanced only after a page was accepted: a refresh sets 1,
                                // success makes it 2, and the next onLoadMore asks for page 2.
                                pageIndex++;

                                NoticeMagic.getInstance().showNoticeIfNeeded(activity,
                                        "trade", data.getNotice());
                            } else {
                                recyclerView.onOk(false, null);
                            }
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Once the view is destroyed, an error response is not passed on to the
                        // list.
                        if (viewDestroyed)
                            return;
                        Boolean loaded = loadStates.get(requestTime);
                        if (null != loaded && false == loaded) {
                            recyclerView.onNg(code, msg);
                        }
                    }
                });
    }

    public void initStaggeredAdapter() {
        if (staggeredAdapter == null) {
            staggeredAdapter = new BuyXiaoHaoStaggeredAdapter(activity, true);
        }

        // Two vertical columns; with gap handling off, the scroll listener below calls
        // invalidateSpanAssignments on every scroll so item columns are worked out again.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // Removing the item animator stops change animations in the staggered grid.
        recyclerView.setItemAnimator(null);

        if (staggeredScrollListener != null) {
            recyclerView.removeOnScrollListener(staggeredScrollListener);
        }
        staggeredScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager.invalidateSpanAssignments();
            }
        };
        recyclerView.addOnScrollListener(staggeredScrollListener);
        recyclerView.setAdapter(staggeredAdapter);
    }

    /**
     * Filters are reset even when bean is null, but only a non-null game triggers a refresh.
     */
    public void loadWithGame(BeanGame bean) {
        resetFilters();
        if (bean != null) {
            final String targetGameId = bean.getId();
            tvSearch.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(bean.getTitle());
            gameId = targetGameId;
            clearLoadStates();
            onRefresh();
        }
    }

    /**
     * Null checks let this run before the views are bound; only the page and category fields are
     * reset, and the sort and game id stay as they were.
     */
    public final void resetFilters() {
        if (tvPutOn != null) {
            tvPutOn.setText("最新发布");
        }
        if (tvGameType != null) {
            tvGameType.setText("全部");
        }
        if (flPutOnType != null) {
            flPutOnType.setRgType();
        }
        if (flGameType != null) {
            gameTypeName = "全部";
            flGameType.refreshStatus(gameTypeName);
        }
        page = SORT_LATEST;
        categoryId = 0;
    }

    private final static int REQ_CODE_SELECT_GAME = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 with a "game_bean" extra is used. Unlike loadWithGame, the filters
        // are left as they are.
        if (requestCode == REQ_CODE_SELECT_GAME && resultCode == 1 && data != null) {
            BeanGame bean = (BeanGame) data.getSerializableExtra("game_bean");
            if (bean != null) {
                final String gameId = bean.getId();
                tvSearch.setVisibility(View.GONE);
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(bean.getTitle());
                // With a null id the chip still shows the game title, but gameId and the list are
                // left as they were.
                if (gameId != null) {
                    this.gameId = gameId;
                    onRefresh();
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void initListener() {
        // throttleFirst keeps the first click in each 200 ms window and drops the rest. The
        // subscription is not kept, so it lasts as long as the view.
        RxView.clicks(ivTradeChangeView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Any value other than grid switches to grid, so the value 2 switches to
                        // 1; the grid value 1 switches back to the list value 2.
                        if (layoutType != 1) {
                            layoutType = LAYOUT_GRID;
                        } else {
                            layoutType = LAYOUT_LIST;
                        }
                        ivTradeChangeView.setImageResource(layoutType == 1 ? R.mipmap.ic_xiaohao_grid : R.mipmap.ic_xiaohao_list);
                        reloadCurrentList();
                    }
                });
    }

    /**
     * Continues from the pageIndex left by the last accepted page and keeps the current load
     * states, so responses already in flight still count.
     */
    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Paging restarts at 1 and the state map is cleared before the request, so only the
        // response to the request made here is applied.
        pageIndex = 1;
        clearLoadStates();
        recyclerView.scrollToPosition(0);
        loadData();
    }

}
