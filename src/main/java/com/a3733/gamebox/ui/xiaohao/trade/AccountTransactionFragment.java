/*
 * Shows a paged list of account trade listings in a fragment, switchable between a two-column
 * staggered grid and a vertical list, with filters for listing type, game type, platform and a
 * chosen game. Each filter change stores its value in a field and calls onRefresh, which resets
 * pageIndex to 1, clears requestStates and calls loadTrades. loadTrades tags each request with a
 * timestamp key, so results of requests started before the last clear are dropped. Accepted pages
 * go to the adapter of the current layoutMode and advance pageIndex. Each adapter keeps its items
 * across layout switches, and an RxBus string event marks the list for a refresh on the next
 * onResume.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHao2Adapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoStaggeredAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.magic.NoticeMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleIndexActivity;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoChooseGameActivity;
import com.a3733.gamebox.widget.MarqueeTextView;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AccountTransactionFragment extends BaseRecyclerFragment {

    /**
     * Values of layoutMode; the list layout has no constant of its own here and uses the value 2
     * instead.
     */
    public static final int LAYOUT_NONE = 0;
    public static final int LAYOUT_GRID = 1;

    public static final String DEFAULT_KEYWORD = "";

    /**
     * SORT_NEW and SORT_PRICE share the value 2; SORT_PRICE also stands for the list layout in
     * layoutMode and is the only type togglePutOnPanel acts on.
     */
    public static final int SORT_NEW = 2;
    public static final int SORT_HOT = 1;
    public static final int SORT_PRICE = 2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvSearchGame)
    TextView tvSearchGame;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;
    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvPutOn)
    TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    ImageView ivPutOnArrowDown;
    @BindView(R.id.llPutOn)
    LinearLayout llPutOn;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.ivTradeChangeView)
    ImageView ivTradeChangeView;
    @BindView(R.id.rlTip)
    View rlTip;
    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.MarqueeTitle)
    MarqueeTextView MarqueeTitle;
    /**
     * The two adapters are created once and kept, and each loaded flag turns true after its first
     * accepted page, so switching layouts back and forth reloads only an adapter that has never
     * received data.
     */
    public BuyXiaoHaoStaggeredAdapter staggeredAdapter;
    public boolean staggeredLoaded;
    public BuyXiaoHaoAdapter linearAdapter;
    public boolean linearLoaded;

    public static AccountTransactionFragment newInstance(boolean statusBarImmersive) {
        AccountTransactionFragment fragment = new AccountTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", statusBarImmersive);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.flPutOnType)
    XiaoHaoTradeChooseType flPutOnType;

    /**
     * Keys are the millisecond start times of pending requests and values are always put as false;
     * two requests started in the same millisecond share one entry.
     */
    public Map<Long, Boolean> requestStates = new HashMap<>();
    /**
     * Kept so initStaggeredAdapter can remove the previous listener before adding a new one;
     * otherwise each switch to the grid would stack one more listener.
     */
    private RecyclerView.OnScrollListener staggeredScrollListener;
    /**
     * Current filter values, sent as strings with every list request; 1 matches the first option
     * that resetFilters restores.
     */
    public int putOnType = 1;
    public int gameTypeId = 11;
    public int platform = 0;
    /**
     * Empty means no game is selected; the same empty value is also sent as the last request
     * argument.
     */
    public String gameId = DEFAULT_KEYWORD;
    public Disposable subscription;
    public boolean statusBarImmersive;
    /**
     * Set by the RxBus event and cleared when a request's callback reaches it, so onResume reloads
     * at most until the next successful response.
     */
    public boolean refreshOnResume = false;
    /**
     * Starts in the list layout, value 2.
     */
    public int layoutMode = SORT_PRICE;

    @OnClick({R.id.llPutOn, R.id.llFilter, R.id.llSell, R.id.llRecord, R.id.llKnow,
            R.id.llDynamic, R.id.tvSearchGame, R.id.llChooseGameGreen
    })
    public void OnClick(View view) {
        // Drops a click that FastClickUtils treats as too quick, so a double tap cannot open two
        // screens or dialogs.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llPutOn:
                togglePutOnPanel(SORT_PRICE);
                break;
            case R.id.llFilter:
                // The dialog opens with the current platform and gameTypeId; on a choice both are
                // stored and the list reloads from page 1 with the refresh spinner shown.
                TransactionFilterDialog dialog = new TransactionFilterDialog(getActivity(), new TransactionFilterDialog.OnChooseListener() {
                    @Override
                    public void onChoose(int type, int platform) {
                        AccountTransactionFragment.this.platform = platform;
                        AccountTransactionFragment.this.gameTypeId = type;
                        swipeRefreshLayout.setRefreshing(true);
                        AccountTransactionFragment.this.onRefresh();
                    }
                }, platform, gameTypeId);
                // While the dialog is open the filter label and icon are highlighted; dismissing
                // restores them, and the listing-type panel is closed first so both are never open
                // together.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        tvFilter.setTextColor(getResources().getColor(R.color.black));
                        ivFilter.setImageResource(R.mipmap.ic_transaction_filter);
                    }
                });
                tvFilter.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivFilter.setImageResource(R.mipmap.ic_transaction_filter_sel);
                hidePutOnType();
                dialog.show();
                break;
            case R.id.llSell:
                ActivityUtils.startActivity(getActivity(), AccountSaleIndexActivity.class);
                break;
            case R.id.llRecord:
                // The trade record screen needs a logged-in user; otherwise the login screen opens
                // instead.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    break;
                }
                ActivityUtils.startActivity(activity, MyTradeActivity.class);
                break;
            case R.id.llKnow:
                WebViewActivity.start(activity, ApiUrl.App.tradeExplainUrl());
                break;
            case R.id.llDynamic:
                TransactionDynamicActivity.start(getActivity());
                break;
            case R.id.tvSearchGame:
                // 搜索游戏
                ActivityUtils.startActivityForResult(this, XiaoHaoChooseGameActivity.class, 1);
                break;
            case R.id.llChooseGameGreen:
                // 清除已选游戏
                tvSearchGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                // Setting gameId back to empty removes the game filter for the reload that
                // follows.
                gameId = DEFAULT_KEYWORD;
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                break;
        }
    }

    /**
     * Removing every entry makes the callbacks of all requests already in flight discard their
     * results.
     */
    public final void clearRequestStates() {
        requestStates.clear();
    }

    /**
     * Swaps the adapter and layout manager for the current mode; the list fetches only if the new
     * adapter never loaded, and an open listing-type panel is closed. LAYOUT_NONE changes nothing.
     */
    public final void applyLayoutMode() {
        int layoutMode = getLayoutMode();
        switch (layoutMode) {
            case LAYOUT_NONE:
                break;
            case LAYOUT_GRID:
                initStaggeredAdapter();
                if (!staggeredLoaded) {
                    onRefresh();
                }
                break;
            case SORT_PRICE:
                initLinearAdapter();
                if (!linearLoaded) {
                    onRefresh();
                }
                break;
        }
        if (flPutOnType.isShown()) {
            hidePutOnType();
        }
    }

    public final int getLayoutMode() {
        return layoutMode;
    }

    /**
     * Collapses the listing-type panel and sets its label and arrow back to the closed look;
     * showPutOnType is its opposite.
     */
    public final void hidePutOnType() {
        flPutOnType.hide();
        tvPutOn.setTextColor(getResources().getColor(R.color.black));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    /**
     * Attaches the adapter for the current mode without fetching anything, used once while the
     * views are set up.
     */
    public final void initAdapter() {
        int layoutMode = getLayoutMode();
        switch (layoutMode) {
            case LAYOUT_GRID:
                initStaggeredAdapter();
                break;
            case SORT_PRICE:
                initLinearAdapter();
                break;
        }
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_game_release);
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * The adapter is made on first use only and then reused, but a new vertical
     * LinearLayoutManager is set on every call.
     */
    public final void initLinearAdapter() {
        if (linearAdapter == null) {
            linearAdapter = new BuyXiaoHao2Adapter(activity, true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(linearAdapter);
    }

    /**
     * Position 0 only closes the panel. Positions 1 to 3 set putOnType to the same number, update
     * the label, close the panel and reload from page 1; any other position changes the label but
     * leaves putOnType as it was.
     */
    public final void initPutOnChooser() {
        flPutOnType.setUserChooseDataType(new XiaoHaoTradeChooseType.UserChooseDataType() {
            @Override
            public void onTypeChosen(int position, String text) {
                if (position == 0) {
                    togglePutOnPanel(SORT_PRICE);
                    return;
                }
                tvPutOn.setText(text);
                switch (position) {
                    case 1:
                        putOnType = 1;
                        break;
                    case 2:
                        putOnType = 2;
                        break;
                    case 3:
                        putOnType = 3;
                        break;
                }
                togglePutOnPanel(SORT_PRICE);
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    /**
     * Fetches page pageIndex with the current filters. Only responses whose requestId is still
     * present in requestStates are applied, so a refresh supersedes older requests.
     */
    public final void loadTrades() {
        final Long requestId = System.currentTimeMillis();
        requestStates.put(requestId, false);
        HttpApi.getInstance().getXiaoHaoTradeList(activity, pageIndex, String.valueOf(0),
                String.valueOf(putOnType), String.valueOf(gameTypeId), String.valueOf(platform), gameId, DEFAULT_KEYWORD,
                new ResponseListener<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onOk(JBeanXiaoHaoTrade bean) {
                        // Cleared before the staleness check, so even a discarded success stops
                        // the pending refresh on resume.
                        refreshOnResume = false;
                        // 已被清除的请求结果直接丢弃
                        Boolean aBoolean = requestStates.get(requestId);
                        if (aBoolean == null || aBoolean == true) {
                            return;
                        }
                        JBeanXiaoHaoTrade.DataBean data = bean.getData();
                        if (data != null) {
                            List<BeanXiaoHaoTrade> list = data.getList();
                            int layoutMode = getLayoutMode();
                            switch (layoutMode) {
                                case LAYOUT_GRID:
                                    // pageIndex == 1 tells the adapter this is the first page of a
                                    // fresh load; later pages pass false.
                                    staggeredAdapter.addItems(list, pageIndex == 1);
                                    staggeredLoaded = true;
                                    break;
                                case SORT_PRICE:
                                    linearAdapter.addItems(list, pageIndex == 1);
                                    linearLoaded = true;
                                    break;
                            }
                            // An empty page reports no items to the recycler view, which the list
                            // uses as its end-of-data signal.
                            recyclerView.onOk(list.size() > 0, null);

                            // Advanced only after an accepted page, so a failed or discarded load
                            // retries the same page on the next load-more.
                            ++pageIndex;

                            NoticeMagic.getInstance().showNoticeIfNeeded(activity, "trade", data.getNotice());
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // A failure that arrives after the view is gone is ignored before touching
                        // recyclerView; unlike onOk, refreshOnResume stays set when the result is
                        // discarded.
                        if (viewDestroyed) {
                            return;
                        }
                        Boolean aBoolean = requestStates.get(requestId);
                        if (aBoolean == null || aBoolean == true) {
                            return;
                        }
                        recyclerView.onNg(code, msg);
                        refreshOnResume = false;
                    }
                });
    }

    /**
     * Restores the listing type to the first option and clears platform and game type to 0; the
     * bound views are null-checked so the fields still reset when the views are not bound.
     */
    public final void resetFilters() {
        if (null != tvPutOn) {
            tvPutOn.setText(R.string.latest_release);
        }
        if (null != flPutOnType) {
            flPutOnType.setRgType();
        }
        putOnType = 1;
        platform = 0;
        gameTypeId = 0;
    }

    /**
     * Acts only for SORT_PRICE, opening the listing-type panel when it is hidden and closing it
     * when shown.
     */
    public final void togglePutOnPanel(int type) {
        switch (type) {
            case SORT_PRICE:
                if (flPutOnType.isShown()) {
                    hidePutOnType();
                } else {
                    showPutOnType();
                }
                break;
        }
    }

    public final void showPutOnType() {
        flPutOnType.show();
        tvPutOn.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_transaction;
    }

    @Override
    public void initArguments() {
        Bundle arguments = getArguments();
        // With arguments but no key the default is true; with no arguments at all it is false.
        statusBarImmersive = arguments != null ? arguments.getBoolean("trans_status_bar", true) : false;
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);
        // In immersive mode the root is padded down by the status bar height so content starts
        // below it.
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }
        MarqueeTitle.startScroll();
        // Adds a 12 dp item decoration once; it stays on the recycler view when layouts are
        // switched.
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(12),
                SizeUtils.dp2px(12), true));
        // The order matters: the adapter is attached before the empty view and listeners, and the
        // RxBus subscription is made last.
        hideTitle();
        initAdapter();
        initEmptyView();
        initListener();
        initPutOnChooser();
        initRxBus();
    }

    public void hideTitle() {
        toolbar.setVisibility(View.GONE);
    }

    public final void initListener() {
        RxView.clicks(ivTradeChangeView).throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Toggles between the grid and the list value 2; the icon then shows the
                        // layout a tap switches to, so grid mode shows the list icon.
                        if (layoutMode != LAYOUT_GRID) {
                            layoutMode = LAYOUT_GRID;
                        } else {
                            layoutMode = SORT_PRICE;
                        }
                        ivTradeChangeView.setImageResource(layoutMode == LAYOUT_GRID ? R.mipmap.ic_transaction_list : R.mipmap.ic_transaction_grid);
                        applyLayoutMode();
                    }
                });
        // Both listeners drop clicks within 200 ms of the previous one; the tip dialog inserts the
        // app name into its message and its button does nothing beyond closing.
        RxView.clicks(rlTip).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                CommonDialog commonDialog = new CommonDialog(activity);
                commonDialog.setMsg(String.format(getString(R.string.transaction_announcement_popup), getResources().getString(R.string.app_name)));
                commonDialog.setPositiveBtn(getString(R.string.i_got_it), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                commonDialog.show();
            }
        });
        // Closing the tip hides it for as long as this view exists and shows the divider line in
        // its place.
        RxView.clicks(ivClose).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                rlTip.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The subscription is disposed in onDestroyView; the event only flags a refresh, which runs in
     * onResume.
     */
    public final void initRxBus() {
        subscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        switch (s) {
                            case "refresh_buy_list":
                                refreshOnResume = true;
                                break;
                        }
                    }
                });
    }

    /**
     * Two vertical columns with gap handling off and no item animator, so items do not jump or
     * animate when the layout is swapped in.
     */
    public void initStaggeredAdapter() {
        if (null == staggeredAdapter) {
            staggeredAdapter = new BuyXiaoHaoStaggeredAdapter(activity, true);
        }
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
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
                // Clears span assignments on every scroll so the layout manager reassigns items to
                // columns as they come into view.
                layoutManager.invalidateSpanAssignments();
            }
        };
        recyclerView.addOnScrollListener(staggeredScrollListener);
        recyclerView.setAdapter(staggeredAdapter);
    }

    /**
     * Filters are reset even when bean is null; a non-null game is shown in the chip and the list
     * reloads without turning on the refresh spinner.
     */
    public void loadWithGame(BeanGame bean) {
        resetFilters();
        if (bean == null) {
            return;
        }

        String gameId = bean.getId();
        tvSearchGame.setVisibility(View.GONE);
        llChooseGameGreen.setVisibility(View.VISIBLE);
        tvChooseGameGreen.setText(bean.getTitle());

        this.gameId = gameId;
        // onRefresh clears these again; clearing here first still drops any load still in flight.
        clearRequestStates();
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only result code 1 with a non-null game_bean is accepted; the title is shown
                // even when the id is null, but the list reloads only for a non-null id.
                if (resultCode == 1) {
                    if (data != null) {
                        BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
                        if (beanGame == null) {
                            return;
                        }

                        String gameId = beanGame.getId();
                        tvSearchGame.setVisibility(View.GONE);
                        llChooseGameGreen.setVisibility(View.VISIBLE);
                        tvChooseGameGreen.setText(beanGame.getTitle());

                        if (gameId != null) {
                            this.gameId = gameId;
                            swipeRefreshLayout.setRefreshing(true);
                            onRefresh();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the RxBus listener from setting refreshOnResume once the view is gone.
        RxBus.disposeSafely(subscription);
    }

    @Override
    public void onLoadMore() {
        // Uses the current pageIndex without clearing requestStates, so pending refresh and
        // load-more results both remain accepted.
        loadTrades();
    }

    @Override
    public void onRefresh() {
        // Starting again at page 1 makes the next accepted response replace the adapter's items
        // instead of appending them.
        pageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        // Clearing before loading discards any earlier page still in flight, so an old response
        // cannot be appended after the new first page.
        clearRequestStates();
        loadTrades();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a refresh when the RxBus event arrived and no request callback has cleared the flag
        // since.
        if (refreshOnResume) {
            onRefresh();
        }
    }
}
