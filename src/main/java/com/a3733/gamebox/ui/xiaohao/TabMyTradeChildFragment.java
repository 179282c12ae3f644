/*
 * Shows one tab of the user's orders or trades, where the int type from newInstance picks both the
 * adapter and the request. Types 1–3 build the order adapter and load through loadOrders. Types
 * 4–8 build the trade adapter and load through loadTrades. Any other value gets no adapter, and
 * loadData does nothing for it. getStatusType turns the type into the status filter sent as a
 * string, and both loaders page the same way: refresh resets pageIndex to 1, each response with
 * data increments it, and page 1 replaces rather than appends.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TabMyTradeAdapter;
import com.a3733.gamebox.adapter.TabMyTradeOrderAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class TabMyTradeChildFragment extends BaseRecyclerFragment {

    public static final String CHILD_TYPE_KEY = "child_Type";

    public static final int TAB_MY_ORDER_ALL = 1; // 我的订单-全部
    public static final int TAB_MY_ORDER_WAIT_PAY = 2; // 我的订单-待付款
    public static final int TAB_MY_ORDER_HAVE_PAY = 3; // 我的订单-已付款

    public static final int TAB_MY_TRADE_ALL = 4; // 我的交易-全部
    public static final int TAB_MY_TRADE_CHECKING = 5; // 我的交易-待审核
    public static final int TAB_MY_TRADE_SELLIING = 6; // 我的交易-出售中
    public static final int TAB_MY_TRADE_SELLED = 7; // 我的交易-已出售
    public static final int TAB_MY_TRADE_SOLDOUT = 8; // 我的交易-已下架

    /**
     * Only one of orderAdapter and tradeAdapter is ever created for a given childType; the other
     * stays null for the fragment's life.
     */
    public TabMyTradeOrderAdapter orderAdapter;
    public TabMyTradeAdapter tradeAdapter;

    public int childType;

    public static TabMyTradeChildFragment newInstance(int type) {
        TabMyTradeChildFragment fragment = new TabMyTradeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CHILD_TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Reads the type before initViews needs it; a missing key gives -1, which matches no tab
        // and so leads to no adapter, no loads and no empty text.
        childType = getArguments().getInt(CHILD_TYPE_KEY, -1);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        setupRecyclerPadding();

        HMBaseAdapter adapter = null;
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                orderAdapter = new TabMyTradeOrderAdapter(activity, this);
                adapter = orderAdapter;
                break;
            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                tradeAdapter = new TabMyTradeAdapter(activity, this);
                adapter = tradeAdapter;
                break;
        }
        // A childType outside 1–8 leaves adapter null, so the list is given no adapter at all.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        initEmptyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 reloads only on RESULT_OK, while request code 2 reloads when the result
        // code is 4 or 5; any other combination leaves the list unchanged.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();
                }
                break;
            case 2:
                if (resultCode == 4 || resultCode == 5) {
                    onRefresh();
                }
                break;
        }
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    /**
     * Maps the tab type to the status filter. Wait-pay and checking both give 0, have-pay gives 1,
     * selling 3, sold 7 and sold-out 4, and both "all" tabs fall to the default -1. For example,
     * TAB_MY_TRADE_SOLDOUT (8) sends "4" and TAB_MY_ORDER_ALL (1) sends "-1".
     */
    public final int getStatusType() {
        int ty = 0;
        switch (childType) {
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_TRADE_CHECKING:
                ty = 0;
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                ty = 1;
                break;
            case TAB_MY_TRADE_SELLIING:
                ty = 3;
                break;
            case TAB_MY_TRADE_SELLED:
                ty = 7;
                break;
            case TAB_MY_TRADE_SOLDOUT:
                ty = 4;
                break;
            default:
                ty = -1;
                break;
        }
        return ty;
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = ((TextView) emptyView.findViewById(R.id.tvEmpty));
        // text stays null for an unknown type, so the empty view then shows no message.
        String text = null;
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_TRADE_ALL:
                text = getString(R.string.no_information);
                break;
            case TAB_MY_ORDER_WAIT_PAY:
                text = getString(R.string.no_pending_payment_information);
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                text = getString(R.string.no_purchased_information);
                break;
            case TAB_MY_TRADE_CHECKING:
                text = getString(R.string.no_information_under_review);
                break;
            case TAB_MY_TRADE_SELLIING:
                text = getString(R.string.no_information_on_sale);
                break;
            case TAB_MY_TRADE_SELLED:
                text = getString(R.string.no_sold_information);
                break;
            case TAB_MY_TRADE_SOLDOUT:
                text = getString(R.string.no_offline_information);
                break;
        }
        tvEmpty.setText(text);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void setupRecyclerPadding() {
        // Turning off clipping lets items scroll through the 5dp top and bottom padding instead of
        // being cut at its edge, while the first and last items still rest 5dp in.
        recyclerView.setClipToPadding(false);
        int padding = DisplayUtils.dip2px(5.0f);
        recyclerView.setPadding(0, padding, 0, padding);
    }

    public final void loadData() {
        // Uses the same grouping as initViews, so each loader only runs when its matching adapter
        // was created and its callback can use it.
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                loadOrders();
                break;
            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                loadTrades();
                break;
        }
    }

    public final void loadOrders() {
        HttpApi.getInstance().getXiaoHaoMyOrderList(activity, pageIndex, String.valueOf(getStatusType()),
                new ResponseListener<JBeanXiaoHaoOrder>() {
                    @Override
                    public void onOk(JBeanXiaoHaoOrder bean) {
                        // The background is set on every successful response, even one without a
                        // data block.
                        swipeRefreshLayout.setBackgroundResource(R.color.color_F7F8FA);

                        JBeanXiaoHaoOrder.DataBean dataBean = bean.getData();
                        if (dataBean != null) {
                            List<BeanXiaoHaoOrder> data = dataBean.getList();
                            // pageIndex still holds the page just requested, so page 1 replaces
                            // the list and later pages append; it advances only after a response
                            // that has a data block.
                            orderAdapter.addItems(data, pageIndex == 1);
                            recyclerView.onOk(data.size() > 0, null);
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onNg(int errCode, String message) {
                        // Once the view has been destroyed, a failure is dropped instead of
                        // reaching the list.
                        if (viewDestroyed) {
                            return;
                        }
                        recyclerView.onNg(errCode, message);
                    }
                });
    }

    public final void loadTrades() {
        HttpApi.getInstance().getXiaoHaoMyTradeList(activity, pageIndex, String.valueOf(getStatusType()),
                new ResponseListener<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onOk(JBeanXiaoHaoTrade bean) {
                        swipeRefreshLayout.setBackgroundResource(R.color.color_F7F8FA);

                        JBeanXiaoHaoTrade.DataBean dataBean = bean.getData();
                        if (dataBean != null) {
                            List<BeanXiaoHaoTrade> data = dataBean.getList();
                            tradeAdapter.addItems(data, pageIndex == 1);
                            // Unlike the order list, the server's message is passed on along with
                            // whether the page was non-empty.
                            recyclerView.onOk(data.size() > 0, bean.getMsg());
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onNg(int errCode, String message) {
                        // Besides the list's own failure state, the empty layout is also switched
                        // to its failed state here.
                        recyclerView.onNg(errCode, message);
                        emptyLayout.onNg(true, null);
                    }
                });
    }

}
