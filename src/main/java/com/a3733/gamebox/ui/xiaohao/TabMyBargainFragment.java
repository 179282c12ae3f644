/*
 * Shows one paged list of the user's bargain entries. The int type passed in through newInstance's
 * arguments is handed to both the adapter and every request. Refresh and load-more both go through
 * requestData: refresh first resets pageIndex to 1, while load-more keeps it. Each successful page
 * advances pageIndex by one, and a page fetched while pageIndex is 1 replaces the adapter's items
 * instead of appending to them.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyBargainAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanMyBargain;
import com.a3733.gamebox.bean.JBeanMyBargain;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class TabMyBargainFragment extends BaseRecyclerFragment {

    /**
     * Bundle key shared by newInstance and init2; when the key is missing from the arguments, the
     * type falls back to -1.
     */
    public static final String CHILD_TYPE_KEY = "child_Type";

    public static final int TAB_MY_SELL = 1; // 我的挂售
    public static final int TAB_MY_OFFER = 2; // 我的求购

    public MyBargainAdapter adapter;
    public int childType;

    public static TabMyBargainFragment newInstance(int type) {
        TabMyBargainFragment fragment = new TabMyBargainFragment();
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
        Bundle bundle = getArguments();
        // With no arguments bundle at all, childType keeps its field default of 0; with a bundle
        // that lacks the key, it becomes -1.
        if (bundle != null) {
            childType = bundle.getInt(CHILD_TYPE_KEY, -1);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // childType must already be read by init2 here, since the adapter receives it when it is
        // constructed.
        adapter = new MyBargainAdapter(activity, this, childType);
        recyclerView.setAdapter(adapter);

        initEmptyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and only request code 7 triggers a reload from
        // the first page.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 7:
                onRefresh();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        loadCurrentType();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadCurrentType();
    }

    public final void loadCurrentType() {
        requestData(childType);
    }

    public final void requestData(int childType) {
        HttpApi.getInstance().getMyBargain(activity, pageIndex, childType, new ResponseListener<JBeanMyBargain>() {
            @Override
            public void onOk(JBeanMyBargain bean) {
                JBeanMyBargain.DataBean dataBean = bean.getData();
                // If the response has no data block, nothing is updated and pageIndex stays where
                // it was, so the next load-more asks for the same page again.
                if (dataBean != null) {
                    List<BeanMyBargain> data = dataBean.getList();
                    // pageIndex still holds the page just fetched, so page 1 clears the old items
                    // and later pages append; the index is incremented only after the adapter and
                    // list are updated.
                    adapter.addItems(data, pageIndex == 1);
                    recyclerView.onOk(data.size() > 0, null);
                    pageIndex++;
                }

            }

            @Override
            public void onNg(int errCode, String message) {
                recyclerView.onNg(errCode, message);
            }
        });
    }

    public final void initEmptyView() {
        // Plain empty-state layout with no text chosen per type, unlike the trade tabs.
        View emptyView = View.inflate(activity, R.layout.view_empty, null);
        emptyLayout.setEmptyView(emptyView);
    }

}
