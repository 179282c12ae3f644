/*
 * Shows a swipe-to-refresh, paged list of trade entries fetched through
 * HttpApi.getXiaoHaoTradeList, with every filter argument fixed by the constants below. Refresh
 * resets pageIndex to the first page, while load-more keeps the current pageIndex. Both go through
 * loadTrades, whose success callback replaces the adapter's rows on the first page, appends them
 * on later pages, and then advances pageIndex. Failures go to the recycler view unless the
 * fragment is already destroyed.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BarginXiaoHao2Adapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 转让动态
 */
public class BargainDynamicFragment extends BaseRecyclerFragment {

    /**
     * Values sent as request parameters by loadTrades; FIRST_PAGE also decides whether a response
     * replaces the list or extends it.
     */
    public static final int FIRST_PAGE = 1;
    public static final int TYPE_ALL = 0;
    public static final int STATE_ALL = 0;
    public static final int SORT_DEFAULT = 0;
    public static final int PRICE_ANY = 0;
    public static final String KEYWORD_EMPTY = "";

    public BarginXiaoHao2Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // The adapter must exist before any load runs, since loadTrades' callback writes straight
        // into it.
        adapter = new BarginXiaoHao2Adapter(activity);
        recyclerView.setAdapter(adapter);

        setupEmptyView();
    }

    @Override
    public void onLoadMore() {
        loadTrades();
    }

    @Override
    public void onRefresh() {
        // Going back to FIRST_PAGE makes the next callback pass true to addItems, so the old rows
        // are replaced instead of appended.
        pageIndex = FIRST_PAGE;
        loadTrades();
    }

    public final void setupEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(getString(R.string.no_transaction_dynamics));
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadTrades() {
        HttpApi.getInstance().getXiaoHaoTradeList(activity,
                pageIndex,
                String.valueOf(FIRST_PAGE),
                String.valueOf(TYPE_ALL),
                String.valueOf(STATE_ALL),
                String.valueOf(SORT_DEFAULT),
                String.valueOf(PRICE_ANY),
                KEYWORD_EMPTY,
                new ResponseListener<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onOk(JBeanXiaoHaoTrade data) {
                        JBeanXiaoHaoTrade.DataBean dataBean = data.getData();
                        if (dataBean != null) {
                            List<BeanXiaoHaoTrade> list = dataBean.getList();
                            // pageIndex is read before the increment below, so page 1 replaces the
                            // rows and every later page appends to them.
                            adapter.addItems(list, pageIndex == FIRST_PAGE);
                            recyclerView.onOk(list.size() > 0, null);
                            // The increment happens only when data is present, so a response
                            // without a data object leaves the same page to be requested again.
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Skips the UI update once the fragment is destroyed, as its views may no
                        // longer be usable.
                        if (isDestroyed) {
                            return;
                        }
                        recyclerView.onNg(code, msg);
                    }
                });
    }
}
