/*
 * Shows one tab of pay records as a paged list that is loaded from HttpApi. newInstance puts the
 * tab type in the arguments bundle, and initArguments reads it back. A refresh resets pageIndex to
 * 1 before loading, while load-more requests the current pageIndex. Each successful response fills
 * the adapter and moves pageIndex on. A response that arrives after the view is destroyed is
 * ignored.
 */
package com.a3733.gamebox.ui.order.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.pay.record.BeanPayRecord;
import com.a3733.gamebox.bean.pay.record.JBeanPayRecord;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.order.adapter.MyPayRecordAdapter;

import java.util.List;

public class MyPayRecordFragment extends BaseRecyclerFragment {

    @BindView(R.id.container)
    FrameLayout container;

    public MyPayRecordAdapter adapter;

    public static final String ARG_TAB_TYPE = "tab_type";
    public int tabType;

    public static MyPayRecordFragment newInstance(int tabType) {
        MyPayRecordFragment fragment = new MyPayRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TAB_TYPE, tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initArguments() {
        Bundle bundle = getArguments();
        // If the bundle has no tab type, 2 is used.
        tabType = bundle.getInt(ARG_TAB_TYPE, 2);
    }

    @Override
    public void initViews(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(contentView, container, savedInstanceState);
        swipeRefreshLayout.setBackgroundResource(R.color.ysf_grey_F9F9F9);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.ysf_grey_F9F9F9));
        adapter = new MyPayRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
        showEmptyView();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Going back to 1 makes the next successful load replace the list instead of appending to
        // it.
        pageIndex = 1;
        loadData();
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        // Transparent, so the grey set on emptyLayout shows through.
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadData() {
        HttpApi.getInstance().loadPayRecords(activity, tabType, pageIndex, new ResponseListener<JBeanPayRecord>() {
            @Override
            public void onOk(JBeanPayRecord data) {
                // Once the view is gone, the adapter and the recycler view are left alone.
                if (isViewDestroyed) {
                    return;
                }
                List<BeanPayRecord> list = data.getData();
                // the first page replaces the current items
                adapter.addItems(list, pageIndex == 1);
                // The flag is true only when the page had items, so an empty page reports false.
                recyclerView.onOk(list.size() > 0, null);
                // pageIndex only moves on success, so after a failure the next load asks for the
                // same page again.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // Once the view is destroyed, the failure is dropped and the recycler view is
                // not told.
                if (isViewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }

}
