/*
 * Shows one type of order as a paged list filtered by a keyword. newInstance stores the type and
 * keyword as arguments, and init2 reads them back. loadOrders fetches page pageIndex: page 1
 * replaces the adapter's items, any later page is added to them. Refresh and a new search start
 * again from page 1. The hosting activity calls searchOrder to apply a new keyword.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class MyOrderTabFragment extends BaseRecyclerFragment {

    /**
     * Argument keys for newInstance. The type values are sent to the server and match the order of
     * the tabs.
     */
    public static final String ORDER_TYPE_KEY = "order_type";
    public static final String KEYWORD_KEY = "keyword";
    public static final int ORDER_TYPE_ALL = 0;
    public static final int ORDER_TYPE_NO_PAY = 1;
    public static final int ORDER_TYPE_FINISH = 2;

    public int orderType;
    public String keyword = "";
    public OrderMyAdapter orderAdapter;
    /**
     * The first searchOrder call on each instance is dropped without storing its keyword or
     * loading anything.
     */
    public boolean skipFirstSearch = true;

    public static MyOrderTabFragment newInstance(int orderType, String keyword) {
        MyOrderTabFragment fragment = new MyOrderTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE_KEY, orderType);
        bundle.putString(KEYWORD_KEY, keyword);
        // Values passed as fragment arguments, not as fields, survive the fragment being created
        // again by the system.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        // With no arguments the fragment lists all orders with an empty keyword.
        if (bundle != null) {
            orderType = bundle.getInt(ORDER_TYPE_KEY);
            keyword = bundle.getString(KEYWORD_KEY);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        initRecyclerAdapter();
        initEmptyView();
        initListener();
    }

    public final void initListener() {

    }

    @Override
    public void onRefresh() {
        // Back to page 1, so the next result replaces the list instead of adding to it.
        pageIndex = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        // Uses the page number that the last successful load left behind.
        loadOrders();
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);

        if (shown) {
            if (orderAdapter != null) {
                // Redraws the rows whenever this tab becomes visible again.
                orderAdapter.notifyDataSetChanged();
            }
        }
    }

    public void searchOrder(String keyword) {
        if (skipFirstSearch) {
            skipFirstSearch = false;
            return;
        }
        this.keyword = keyword;
        pageIndex = 1;
        loadOrders();
        // Sends the list back to the top so the new results start in view.
        recyclerView.scrollToPosition(0);
    }

    public final void initRecyclerAdapter() {
        // An existing adapter is reused when the views are rebuilt, so its items are kept.
        if (orderAdapter == null) {
            orderAdapter = new OrderMyAdapter(activity, this);
        }
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(orderAdapter);
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_order);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadOrders() {
        HttpApi.getInstance().loadOrderIndex(activity, pageIndex, orderType, keyword, new ResponseListener<JBeanMyOrder>() {
            @Override
            public void onOk(JBeanMyOrder jBeanMyOrderIndex) {
                JBeanMyOrder.DataBean data = jBeanMyOrderIndex.getData();
                if (data != null) {
                    List<JBeanMyOrder.BeanMyOrderList> list = data.getList();
                    // Example: after a refresh pageIndex is 1, so the items are replaced and
                    // pageIndex becomes 2. The next load-more fetches page 2 and adds its items.
                    orderAdapter.addItems(list, pageIndex == 1);
                    // Tells the list whether this page held any orders.
                    recyclerView.onOk(list.size() > 0, null);
                    // Only a successful response that has data moves the page on. After a failure,
                    // a retry asks for the same page.
                    pageIndex++;
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

}
