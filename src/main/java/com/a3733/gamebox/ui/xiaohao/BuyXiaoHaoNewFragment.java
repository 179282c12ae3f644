/*
 * Shows a paged list of trade listings for sale and lets the user narrow it by post type, game
 * type, platform and one chosen game, in either a two-column staggered grid or a single list. The
 * filter fields hold the current query, and each filter callback updates its label and field,
 * closes its panel and calls onRefresh, which resets to page 1 and calls loadTradeData. Each
 * request is keyed by its start time in requestFlags; clearing the map on refresh makes older
 * in-flight responses find no key and be dropped. A string posted on RxBus only marks the list
 * stale, and onResume does the actual reload.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoStaggeredAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.magic.NoticeMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 购买小号（新版）
 */
public class BuyXiaoHaoNewFragment extends BaseRecyclerFragment {

    public static final String EMPTY_STRING="";
    /**
     * Also used as the game type id for the whole catalogue when resetFilters clears the game type
     * filter.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_LATEST = 1;        //最新发布
    /**
     * Values of layoutType; they share number space with TYPE_LATEST, but the two are never
     * compared with each other.
     */
    public static final int LAYOUT_STAGGERED = 1;   //瀑布流布局
    public static final int LAYOUT_LIST      = 2;   //列表布局
    /**
     * Arguments to showPanelByType, one per drop-down filter panel.
     */
    public static final int PANEL_PUT_ON = 2;      //发布类型
    public static final int PANEL_GAME_TYPE = 3;   //游戏类型
    public static final int PANEL_PLATFORM = 4;    //游戏平台

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.ivTradeChangeView)
    ImageView ivTradeChangeView;
    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;
    @BindView(R.id.tvSearchGame)
    TextView tvSearchGame;
    @BindView(R.id.ivPutOnArrowDown)
    ImageView ivPutOnArrowDown;
    @BindView(R.id.llPutOn)
    LinearLayout llPutOn;
    @BindView(R.id.tvPutOn)
    TextView tvPutOn;
    @BindView(R.id.flPutOnType)
    XiaoHaoTradeChooseType flPutOnType;
    @BindView(R.id.ivGameTypeArrowDown)
    ImageView ivGameTypeArrowDown;
    @BindView(R.id.llGameType)
    LinearLayout llGameType;
    @BindView(R.id.tvGameType)
    TextView tvGameType;
    @BindView(R.id.flGameType)
    XiaoHaoGameType flGameType;
    @BindView(R.id.ivGamePlatformArrowDown)
    ImageView ivGamePlatformArrowDown;
    @BindView(R.id.llGamePlatform)
    LinearLayout llGamePlatform;
    @BindView(R.id.tvGamePlatform)
    TextView tvGamePlatform;
    @BindView(R.id.flGamePlatform)
    XiaoHaoTradePlatformView flGamePlatform;

    /**
     * Each adapter is created once and reused, so switching layouts keeps the items each one
     * already holds.
     */
    public BuyXiaoHaoStaggeredAdapter staggeredAdapter;          //瀑布流Adapter
    public BuyXiaoHaoAdapter listAdapter;                       //列表Adapter
    /**
     * Keys are request start times in milliseconds. A response whose key has been removed by
     * clearRequestFlags, or whose value is true, is ignored; new entries are always stored as
     * false.
     */
    public Map<Long, Boolean> requestFlags = new HashMap<>();
    public int layoutType = LAYOUT_LIST;  //列表显示类型    默认列表显示方式
    public int postType = TYPE_LATEST;    //发布类型        默认显示最新发布类型
    /**
     * Passed to the platform panel as its initial selection and restored by resetFilters, matching
     * the label set in initPlatformFilter.
     */
    public int platformId = 11;         //平台类型        默认显示安卓
    public int gameTypeId = 0;           //游戏类型ID
    public String gameId = EMPTY_STRING; //搜索的游戏ID
    public String gameTypeName = EMPTY_STRING;    //游戏类型名称
    public Disposable rxBusSubscription;  //RxBus订阅
    /**
     * Set by the RxBus event and cleared by any trade response, so onResume reloads at most once
     * per pending event.
     */
    public boolean needRefresh = false;    //是否需要刷新
    /**
     * Set only when the list adapter receives a page; applyLayout reads it to skip a reload when
     * switching back to the list.
     */
    public boolean isLayoutTypeGridDataLoaded;    //列表显示的数据是否加载
    public boolean isLayoutTypeStaggeredDataLoaded;   //瀑布流显示的数据是否加载
    /**
     * Kept so the next call to initStaggeredAdapter can remove it, otherwise each layout switch
     * would stack another listener on the RecyclerView.
     */
    private RecyclerView.OnScrollListener staggeredScrollListener;   //瀑布流滚动监听

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_buy_new;
    }

    @Override
    public void init2() {

    }

    /**
     * Runs after the base class has set up its views, so recyclerView and swipeRefreshLayout are
     * ready for the adapter and filter setup; the game type list arrives later, asynchronously.
     */
    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        initLayoutAdapter();
        initEmptyView();
        initListener();
        initPutOnFilter();
        loadGameTypes();
        initPlatformFilter();
        initRxBus();
    }

    /**
     * Toggles between the two layouts on each tap of the layout icon.
     */
    public final void initListener() {
        // Taps within 200 ms of an accepted one are dropped, so a double tap cannot switch twice
        // and fire two refreshes.
        RxView.clicks(ivTradeChangeView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (layoutType != LAYOUT_STAGGERED) {
                            layoutType = LAYOUT_STAGGERED;
                        } else {
                            layoutType = LAYOUT_LIST;
                        }
                        // The icon shows the layout now in use, the grid icon while the staggered
                        // layout is active.
                        ivTradeChangeView.setImageResource(layoutType == LAYOUT_STAGGERED ? R.mipmap.ic_xiaohao_grid : R.mipmap.ic_xiaohao_list);
                        applyLayout();
                    }
                });
    }


    //初始化RxBus
    public final void initRxBus() {
        // The subscription is kept so onDestroyView can dispose it; any other string on the bus is
        // ignored.
        rxBusSubscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Reloading here could run while the fragment is off screen, so only the
                        // flag is set.
                        if ("refresh_buy_list".equals(s)) {
                            needRefresh = true;
                        }
                    }

                });
    }

    /**
     * 加载游戏类型
     */
    public final void loadGameTypes() {
        // Fetches the categories from the server and builds the game type panel from them; on
        // failure the panel is left unbuilt.
        HttpApi.getInstance().getTradeCategories(activity, new ResponseListener<JBeanTradeCate>() {
            @Override
            public void onOk(JBeanTradeCate bean) {
                List<BeanIdTitle> list = bean.getData();
                flGameType.initXiaoHaoGameType(activity,list, new XiaoHaoGameType.ISelectGameType() {
                    @Override
                    public void onSelect(BeanIdTitle beanIdTitle) {
                        // A null selection only closes the panel, leaving gameTypeId and the list
                        // unchanged.
                        if (beanIdTitle!=null) {
                            String id = beanIdTitle.getId();
                            // The category id must be numeric text, since Integer.parseInt throws
                            // on anything else.
                            gameTypeId = Integer.parseInt(id);
                            gameTypeName = beanIdTitle.getTitle();
                            tvGameType.setText(gameTypeName);
                            showPanelByType(PANEL_GAME_TYPE);
                            swipeRefreshLayout.setRefreshing(true);
                            onRefresh();
                        }else {
                            showPanelByType(PANEL_GAME_TYPE);
                        }
                    }
                });
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }


    //重置各个筛选条件
    public final void resetFilters() {
        // The null checks let this run before the views are bound. postType, gameTypeId and
        // platformId are reset, but gameId is left as it is.
        if (tvPutOn != null) {
            tvPutOn.setText(R.string.latest_release);
        }
        if (tvGameType != null) {
            tvGameType.setText(R.string.whole);
        }
        if (tvGamePlatform != null) {
            tvGamePlatform.setText(R.string.android_1);
        }

        if (flPutOnType != null) {
            flPutOnType.setRgType();
        }
        if (flGameType != null) {
            // Kept in step with the label so the next opening of the panel highlights the
            // whole-catalogue entry.
            gameTypeName = getString(R.string.whole);
            flGameType.refreshStatus(gameTypeName);
        }
        postType = TYPE_LATEST;
        gameTypeId = TYPE_NONE;
        platformId = 11;

    }

    /**
     * 切换布局样式，并在该样式未加载过数据时刷新
     */
    public final void applyLayout() {
        // Swaps in the adapter and layout manager for layoutType; a refresh runs only the first
        // time that layout is shown, so toggling back and forth does not refetch.
        int layoutMode = getLayoutMode();
        switch (layoutMode) {
            case LAYOUT_STAGGERED:
                initStaggeredAdapter();
                if (!isLayoutTypeStaggeredDataLoaded) {
                    onRefresh();
                }
                break;
            case LAYOUT_LIST:
                initListAdapter();
                if (!isLayoutTypeGridDataLoaded) {
                    onRefresh();
                }
                break;
            default:
                break;
        }
        // Any open filter panel is closed after the switch.
        if (flGameType.isShown()) {
            hideGameTypePanel();
        }
        if (flPutOnType.isShown()) {
            hidePutOnPanel();
        }
        if (flGamePlatform.isShown()) {
            hidePlatformPanel();
        }

    }

    /**
     * 得到布局样式类型
     */
    public final int getLayoutMode() {
        return layoutType;
    }


    @OnClick({R.id.llChooseGameGreen, R.id.tvSearchGame, R.id.llPutOn, R.id.llGameType, R.id.llGamePlatform})
    public void OnClick(View view) {
        // A second click too soon after the previous one is ignored.
        if (FastClickUtils.isFastClick()) return;

        switch (view.getId()) {
            // Removes the chosen-game filter: the search entry returns, gameId becomes empty and
            // the list reloads unfiltered by game.
            case R.id.llChooseGameGreen:
                tvSearchGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = EMPTY_STRING;
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                break;
            case R.id.tvSearchGame:
                // Request code 1 is the one onActivityResult checks for.
                ActivityUtils.startActivityForResult(this, XiaoHaoChooseGameActivity.class, 1);
                break;
            case R.id.llPutOn:
                showPanelByType(PANEL_PUT_ON);
                break;
            case R.id.llGameType:
                showPanelByType(PANEL_GAME_TYPE);
                // If no type has been picked yet, or the stored name is the placeholder type
                // string, the whole-catalogue entry is highlighted; otherwise the current label
                // text is, so the panel marks the active choice.
                gameTypeName= (isEmptyText(gameTypeName) ||gameTypeName.equals(getString(R.string.type))) ? getString(R.string.whole) : tvGameType.getText().toString();
                flGameType.refreshStatus(gameTypeName);
                break;
            case R.id.llGamePlatform:
                showPanelByType(PANEL_PLATFORM);
                break;
        }
    }

    /**
     * Toggles the requested panel. When it opens one, it closes whichever other panel is open, so
     * at most one panel is ever shown; the arrow beside each label rotates with it.
     */
    public final void showPanelByType(int panelType) {
        switch (panelType) {
            case PANEL_PUT_ON:
                if (flPutOnType.isShown()) {
                    hidePutOnPanel();
                } else {
                    showPutOnPanel();
                    // Only one of the other two needs checking, because the rule above means at
                    // most one was open.
                    if (flGameType.isShown()) {
                        hideGameTypePanel();
                    } else if (flGamePlatform.isShown()) {
                        hidePlatformPanel();
                    }
                }
                break;
            case PANEL_GAME_TYPE:
                if (flGameType.isShown()) {
                    hideGameTypePanel();
                } else {
                    showGameTypePanel();
                    if (flPutOnType.isShown()) {
                        hidePutOnPanel();
                    } else if (flGamePlatform.isShown()) {
                        hidePlatformPanel();
                    }
                }
                break;
            case PANEL_PLATFORM:
                if (!flGamePlatform.isShown()) {
                    showPlatformPanel();
                    if (flGameType.isShown()) {
                        hideGameTypePanel();
                    } else if (flPutOnType.isShown()) {
                        hidePutOnPanel();
                    }
                } else {
                    hidePlatformPanel();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 显示平台Panel
     */
    public final void showPlatformPanel() {
        flGamePlatform.show();
        // Fill-after keeps the arrow at its rotated angle once the animation ends instead of
        // snapping back.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivGamePlatformArrowDown.startAnimation(animation);
    }

    /**
     * 显示游戏类型panel
     */
    public final void showGameTypePanel() {
        flGameType.show();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    /**
     * 显示发布类型Panel
     */
    public final void showPutOnPanel() {
        flPutOnType.show();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(animation);
    }

    /**
     * 隐藏平台Panel
     */
    public final void hidePlatformPanel() {
        flGamePlatform.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivGamePlatformArrowDown.startAnimation(animation);
    }

    /**
     * 隐藏游戏类型Panel
     */
    public final void hideGameTypePanel() {
        flGameType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    /**
     * 隐藏发布类型Panel
     */
    public final void hidePutOnPanel() {
        flPutOnType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(animation);
    }

    /**
     * 初始化列表显示样式Adapter
     */
    public final void initLayoutAdapter() {
        int layoutMode = getLayoutMode();
        switch (layoutMode) {
            case LAYOUT_STAGGERED://瀑布流布局
                initStaggeredAdapter();
                break;
            case LAYOUT_LIST://列表布局
                initListAdapter();
                break;
            default:
                break;
        }
    }

    //初始化空布局
    public final void initEmptyView() {
        // The inflated view replaces the empty state shown by emptyLayout, with its text set to
        // the no-listings message.
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_game_release);
        emptyLayout.setEmptyView(emptyView);
    }

    //初始化游戏平台
    public final void initPlatformFilter() {
        tvGamePlatform.setText("安卓");
        // Starts the panel on the current platformId; a null selection just closes the panel,
        // while a real one stores the numeric id, updates the label and reloads.
        flGamePlatform.initXiaoHaoTradePlatform(platformId,new XiaoHaoTradePlatformView.OnSelectListener(){
            @Override
            public void onSelect(BeanIdTitle bean) {
                if (bean != null) {
                    String id = bean.getId();
                    platformId = Integer.parseInt(id);
                    tvGamePlatform.setText(bean.getTitle());
                    showPanelByType(PANEL_PLATFORM);
                    swipeRefreshLayout.setRefreshing(true);
                    onRefresh();

                } else {
                    showPanelByType(PANEL_PLATFORM);
                }
            }
        });
    }

    //初始化最新发布类型
    public final void initPutOnFilter() {
        flPutOnType.setUserChooseDataType(new XiaoHaoTradeChooseType.UserChooseDataType() {
            @Override
            public void onTypeChosen(int postWay, String name) {
                // A postWay of 0 means no choice was made, so the panel is only closed and nothing
                // reloads.
                if ( postWay== 0) {
                    showPanelByType(PANEL_PUT_ON);
                } else {
                    tvPutOn.setText(name);
                    // Only 1, 2 and 3 change postType; any other value still updates the label and
                    // reloads, but with the previous postType, e.g. postWay 5 after choosing 2
                    // keeps postType at 2.
                    switch (postWay) {
                        case 1:
                            postType = 1;
                            break;
                        case 2:
                            postType = 2;
                            break;
                        case 3:
                            postType = 3;
                            break;
                        default:
                            break;
                    }
                    showPanelByType(PANEL_PUT_ON);
                    swipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            }
        });
    }

    /**
     * 初始化瀑布流Adapter
     */
    public void initStaggeredAdapter() {
        // A fresh layout manager is built on every call, because a RecyclerView's layout manager
        // cannot be shared with another one.
        if (staggeredAdapter == null)
            staggeredAdapter = new BuyXiaoHaoStaggeredAdapter(activity,true);

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the grid does not rearrange items by itself; the scroll listener
        // below calls invalidateSpanAssignments on each scroll so items get their columns assigned
        // again.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // Removing the item animator stops change animations from running while items are placed
        // in columns.
        recyclerView.setItemAnimator(null);
        if (staggeredScrollListener != null) {
            recyclerView.removeOnScrollListener(staggeredScrollListener);
        }
        staggeredScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager.invalidateSpanAssignments(); //滚动时重新分配各Item所在的列
            }
        };
        recyclerView.addOnScrollListener(staggeredScrollListener);
        recyclerView.setAdapter(staggeredAdapter);

    }

    /**
     * 初始化列表Adapter
     */
    public final void initListAdapter() {
        // Reuses the existing list adapter so its items survive a switch to the grid and back.
        if (listAdapter == null)
            listAdapter = new BuyXiaoHaoAdapter(activity, true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * 加载交易的数据
     */
    public final void loadTradeData() {
        // The start time is both the key for this request and how its callbacks check whether it
        // is still current.
        final Long requestTime = System.currentTimeMillis();
        requestFlags.put(requestTime, false);
        // The fourth argument is always "0"; the only blank filter is the empty string passed
        // after gameId.
        int isNew = 0;
        HttpApi.getInstance().getXiaoHaoTradeList(activity, pageIndex, String.valueOf(isNew), String.valueOf(postType), String.valueOf(platformId), String.valueOf(gameTypeId), gameId, EMPTY_STRING, new ResponseListener<JBeanXiaoHaoTrade>() {
            @Override
            public void onOk(JBeanXiaoHaoTrade bean) {
                needRefresh = false;
                // A missing key means onRefresh or loadWithGame cleared the map after this request
                // began, so the result belongs to an outdated query.
                Boolean isCancel = requestFlags.get(requestTime);
                if (null == isCancel || isCancel) {
                    return;
                }

                JBeanXiaoHaoTrade.DataBean data = bean.getData();
                if (data != null) {
                    List<BeanXiaoHaoTrade> list = data.getList();
                    switch (getLayoutMode() ) {
                        case LAYOUT_STAGGERED://瀑布流
                            // The replace flag is true only for page 1, so a refresh is treated as
                            // a new result set while later pages are added to it.
                            staggeredAdapter.addItems(list, pageIndex == 1);
                            isLayoutTypeStaggeredDataLoaded=true;
                            break;
                        case LAYOUT_LIST:     //列表
                            listAdapter.addItems(list, pageIndex == 1);
                            isLayoutTypeGridDataLoaded=true;
                            break;
                        default:
                            break;
                    }
                    // Passes whether this page returned any items, followed by moving to the next
                    // page. For example, a refresh asks for page 1, success makes pageIndex 2, and
                    // the next onLoadMore asks for page 2.
                    recyclerView.onOk(list.size() > 0, null);
                    pageIndex++;
                    NoticeMagic.getInstance().showNoticeIfNeeded(activity, "trade", data.getNotice());
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // After the fragment is destroyed, failures are ignored and the views are left
                // alone.
                if (destroyed) return;
                Boolean isCancel = requestFlags.get(requestTime);
                if (null == isCancel || isCancel) {
                    return;
                }
                recyclerView.onNg(code, msg);
                // Cleared only for a current request here, whereas onOk clears it for any
                // response.
                needRefresh = false;
            }
        });
    }


    /**
     * Dropping every key makes all requests still in flight count as cancelled.
     */
    public final void clearRequestFlags() {
        requestFlags.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the game search opened with request code 1, and returned with result
        // code 1, are handled; the game travels as a serializable extra.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
                if (beanGame != null) {
                    String id = beanGame.getId();
                    tvSearchGame.setVisibility(View.GONE);
                    llChooseGameGreen.setVisibility(View.VISIBLE);
                    tvChooseGameGreen.setText(beanGame.getTitle());
                    // The chosen game's label is shown even when its id is null, but the list
                    // reloads only when there is an id to filter by.
                    if (id != null) {
                        gameId = id;
                        swipeRefreshLayout.setRefreshing(true);
                        onRefresh();
                    }
                }
            }
        }
    }

    /**
     * 重置筛选条件并加载指定游戏的交易数据
     */
    public void loadWithGame(BeanGame game) {
        // Filters go back to their defaults before the game is applied, so the list shows that
        // game under default settings; with a null game the filters are still reset but nothing
        // reloads.
        resetFilters();
        // Views are checked for null so this can be called before the layout is bound.
        if (null != game) {
            String id = game.getId();
            if (null != tvSearchGame)
                tvSearchGame.setVisibility(View.GONE);
            if (null != llChooseGameGreen) {
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(game.getTitle());
            }
            gameId = id;
            // onRefresh also clears the flags; clearing here first makes no difference to the
            // outcome.
            clearRequestFlags();
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the RxBus listener so events arriving after the view is gone do not touch this
        // fragment.
        RxBus.disposeSafely(rxBusSubscription);
    }

    @Override
    public void onLoadMore() {
        // Uses the pageIndex left by the last successful response, so load more fetches the
        // following page.
        loadTradeData();
    }

    @Override
    public void onRefresh() {
        // Starting again at page 1 also makes the first response replace the adapter's items
        // rather than add to them.
        pageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        // Responses to earlier requests are discarded, so an old page cannot arrive after the
        // filters have changed.
        clearRequestFlags();
        loadTradeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Carries out a reload that an RxBus event asked for while the fragment was in the
        // background.
        if (needRefresh) {
            onRefresh();
        }
    }

}
