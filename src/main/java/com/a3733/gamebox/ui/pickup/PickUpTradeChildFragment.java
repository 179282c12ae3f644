/*
 * Shows one page of the user's order list, filtered by the tab type read from its arguments, and
 * loads it page by page from the server. A refresh resets pageIndex to 1 and reloads, while
 * load-more reuses the current pageIndex, which each successful response advances. The tab type
 * gates both adapter creation and requests, so only the three known types ever fetch data. It also
 * picks the empty-list message.
 */
package com.a3733.gamebox.ui.pickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pickup.PickUpOrderAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class PickUpTradeChildFragment extends BaseRecyclerFragment {

    /**
     * The three tab types; any other value falls through every switch below.
     */
    public static final int TAB_MY_ORDER_ALL = 1;
    public static final int TAB_MY_ORDER_WAIT_PAY = 2;
    public static final int TAB_MY_ORDER_HAVE_PAY = 3;
    public static final String ARG_CHILD_TYPE = "child_Type";

    public int childType;
    public PickUpOrderAdapter adapter;

    public static PickUpTradeChildFragment newInstance(int type) {
        PickUpTradeChildFragment fragment = new PickUpTradeChildFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CHILD_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Defaults to -1 when the argument is absent, which matches no tab type.
        childType = getArguments().getInt(ARG_CHILD_TYPE, -1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK triggers a full reload from page one; other results are
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void initViews(@NonNull View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // An unknown type leaves adapter null. requestData skips such types too, so loadOrders
        // never runs against the missing adapter.
        switch (childType){
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                adapter = new PickUpOrderAdapter(activity, this);
                recyclerView.setAdapter(adapter);
                break;

        }

        initEmptyView();
    }

    @Override
    public void onLoadMore() {
        // Leaves pageIndex unchanged, because the last successful response already moved it to the
        // next page.
        requestData();

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestData();
    }

    public final void initEmptyView() {
        View view = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView emptyText = view.findViewById(R.id.tvEmpty);
        String emptyTip = null;
        // For an unknown type emptyTip stays null and is passed to setText as is.
        switch (childType) {
            case TAB_MY_ORDER_ALL:
                emptyTip = getString(R.string.no_information);
                break;
            case TAB_MY_ORDER_WAIT_PAY:
                emptyTip = getString(R.string.no_pending_payment_information);
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                emptyTip = getString(R.string.no_purchased_information);
                break;
        }
        emptyText.setText(emptyTip);
        emptyLayout.setEmptyView(view);
    }

    public final void requestData() {

        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                loadOrders();
                break;
        }
    }

    // The "all" tab and unknown tabs send -1 as the order status filter.
    public final int getOrderType(){
        int childType = -1;

        // Example: the to-be-paid tab yields 0 and the purchased tab yields 1.
        switch (this.childType){
            case TAB_MY_ORDER_WAIT_PAY:
                childType = 0;
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                childType = 1;
                break;
        }
        return childType;
    }

    public final void loadOrders(){
        // The filter is sent as a string, so the all tab sends "-1", to-be-paid "0" and purchased
        // "1".
        HttpApi.getInstance().getMyOrderList(activity, pageIndex, String.valueOf(getOrderType()), new ResponseListener<JBeanXiaoHaoOrder>() {
            @Override public void onOk(JBeanXiaoHaoOrder beanXiaoHaoOrder) {

                JBeanXiaoHaoOrder.DataBean data = beanXiaoHaoOrder.getData();
                // When the response has no data block, nothing is added and pageIndex stays put,
                // so the next load repeats the same page.
                if(null != data){
                    List<BeanXiaoHaoOrder> list = data.getList();
                    // The second argument is true only for page one. Example: after onRefresh sets
                    // pageIndex to 1, this call gets true and pageIndex becomes 2. The next
                    // onLoadMore then asks for page 2 and passes false.
                    adapter.addItems(list, pageIndex == 1);
                    // Reports whether this page held any items.
                    recyclerView.onOk(list.size() > 0, null);
                    pageIndex++;
                }

            }

            @Override
            public void onNg(int code, String msg) {
                // Errors that arrive after the view is destroyed are dropped without touching
                // the list.
                if (isViewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        });
    }
}
