/*
 * Lists trade offers for one game and reports their total count through RxBus. newInstance stores
 * the game under "item", init2 takes its id, and initViews sets up the decorated list, the adapter
 * and the empty view. Refresh resets pageIndex to 1 while load-more keeps it; both call
 * loadTrades, which sends fixed default filter values with the game id. setHeight decides what
 * triggers the first load: with a non-zero height, initViews shows a spacer of that height and
 * refreshes by itself, and automatic first refresh is turned off.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHao2Adapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 游戏交易
 */
public class GameDetailTradeFragment extends BaseRecyclerFragment {

    /**
     * Fixed request values, each sent as the string "0" in loadTrades.
     */
    public static final int XIAOHAO_STATUS = 0;
    public static final int FILTER_ALL = 0;
    public static final int SORT_DEFAULT = 0;
    public static final int TYPE_DEFAULT = 0;
    public static final String EMPTY_KEYWORD = "";

    @BindView(R.id.paddingView)
    View paddingView;

    public BuyXiaoHao2Adapter adapter;

    /**
     * Stays null when no game arrives, and is passed to the request unchanged.
     */
    public String gameId;
    public BeanGame game;
    /**
     * Must be set through setHeight before initViews runs to affect the spacer and the first load.
     */
    public int paddingHeight = 0;

    public static GameDetailTradeFragment newInstance(BeanGame game) {
        GameDetailTradeFragment fragment = new GameDetailTradeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_trade;
    }

    @Override
    public void init2() {
        // Unlike the server fragment, missing arguments are tolerated here.
        if (getArguments() != null) {
            game = (BeanGame) getArguments().getSerializable("item");
            if (game != null)
                gameId = game.getId();
        }
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);

        // Adds 12dp spacing through RecycleViewItemDecoration.
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(
                SizeUtils.dp2px(12), SizeUtils.dp2px(12), true));
        adapter = new BuyXiaoHao2Adapter(activity, true);
        recyclerView.setAdapter(adapter);
        // Installs the empty view before any request, so an empty list shows the no-trade text.
        showEmptyView();

        // A zero height hides the spacer and leaves the first load to the base class. Otherwise
        // the spacer takes paddingHeight pixels and this method loads at once.
        if (paddingHeight == 0) {
            paddingView.setVisibility(View.GONE);
        } else {
            paddingView.setVisibility(View.VISIBLE);
            paddingView.getLayoutParams().height = paddingHeight;
            onRefresh();
        }
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Kept in step with initViews, so exactly one of the two paths triggers the first load.
        return paddingHeight == 0;
    }

    @Override
    public void onLoadMore() {
        loadTrades();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadTrades();
    }

    /**
     * Height in pixels, applied directly to the spacer's layout params.
     */
    public void setHeight(int height) {
        paddingHeight = height;
    }

    /**
     * Registers a no-trade view with emptyLayout; the first-page header in loadTrades covers the
     * empty case inside the list.
     */
    public final void showEmptyView() {
        View headerView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = headerView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_transaction_dynamics2);
        emptyLayout.setEmptyView(headerView);
    }

    /**
     * Reads pageIndex at call time, so load-more asks for the page that the last success advanced
     * to.
     */
    public final void loadTrades() {
        HttpApi.getInstance()
                .getXiaoHaoTradeList(activity, pageIndex,
                        String.valueOf(TYPE_DEFAULT),
                        String.valueOf(SORT_DEFAULT),
                        String.valueOf(FILTER_ALL), String.valueOf(XIAOHAO_STATUS),
                        gameId, EMPTY_KEYWORD,
                        new ResponseListener<JBeanXiaoHaoTrade>() {
                            @Override
                            public void onOk(JBeanXiaoHaoTrade bean) {
                                // A response that arrives after the view is destroyed is dropped,
                                // so no released view is touched.
                                if (viewDestroyed) return;
                                JBeanXiaoHaoTrade.DataBean data = bean.getData();
                                // With null data the recycler is told loading finished and the
                                // callback stops early: no count event, no list update, and
                                // pageIndex does not advance.
                                if (data == null) {
                                    recyclerView.onOk(false, null);
                                    return;
                                }

                                // Posts the total count to GameDetailActivity listeners on every
                                // usable page, not only on the first.
                                RxBus.getDefault().post(new GameDetailActivity.RxEvent(true, data.getCount()));


                                List<BeanXiaoHaoTrade> list = data.getList();
                                // An empty first page gets a 350dp header with the no-trade text;
                                // any other result removes that header.
                                if (pageIndex == 1 && (list == null || list.isEmpty())) {
                                    View headerView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
                                    headerView.setLayoutParams(new RecyclerView.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(350)));
                                    TextView tvEmpty = headerView.findViewById(R.id.tvEmpty);
                                    tvEmpty.setText(R.string.no_transaction_dynamics2);
                                    adapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
                                        @Override
                                        public void onBind(int position) {

                                        }
                                    });

                                } else {
                                    adapter.setHeaderViewHolder(null);
                                }
                                // The no-more tip is hidden on every page.
                                adapter.setNoMoreTipVisible(false);
                                // Page 1 replaces the list; later pages append.
                                adapter.addItems(list, pageIndex == 1);
                                // A null or empty page ends load-more.
                                recyclerView.onOk(list != null && !list.isEmpty(), null);
                                // A failure keeps the same page for the next try.
                                pageIndex++;
                            }

                            @Override
                            public void onNg(int code, String msg) {
                                if (viewDestroyed) return;
                                // The null check covers a failure that arrives before the list is
                                // set up.
                                if (recyclerView != null) {
                                    recyclerView.onNg(code, msg);
                                }
                            }
                        });
    }
}
