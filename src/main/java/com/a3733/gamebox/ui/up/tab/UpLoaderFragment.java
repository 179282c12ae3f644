/*
 * Lists the uploaders the current user follows, paged from loadFocusUps. A refresh resets page to
 * 1, so the reply replaces the list, while load more appends the next page. The adapter can also
 * trigger that same page-1 reload through its OnDataChangeListener. The request sends no user id,
 * so newInstance leaves the arguments empty.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.up.UpLoaderAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUpLoader;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 关注的up主
 */
public class UpLoaderFragment extends BaseRecyclerFragment {

    public UpLoaderAdapter adapter;

    public static UpLoaderFragment newInstance() {
        UpLoaderFragment fragment = new UpLoaderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        adapter = new UpLoaderAdapter(activity);
        // Lets the adapter ask for a full reload from page 1, the same path as pull-to-refresh.
        adapter.setListener(new UpLoaderAdapter.OnDataChangeListener() {
            @Override
            public void onRefresh() {
                UpLoaderFragment.this.onRefresh();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadUploaders();
    }

    @Override
    public void onLoadMore() {
        loadUploaders();
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadUploaders() {
        HttpApi.getInstance().loadFocusUps(getActivity(), page, new ResponseListener<BeanUpLoader>() {
            @Override
            public void onOk(BeanUpLoader beanUpLoader) {
                // A null body or data ends the callback without touching the list or the page
                // counter.
                if (beanUpLoader == null || beanUpLoader.getData() == null) return;
                List<BeanUserIndexInfo.UpBean> list = beanUpLoader.getData().getList();
                // page == 1 replaces the items; later pages append.
                adapter.addItems(list, page == 1);
                recyclerView.onOk(list.size() > 0, null);
                // Advanced only after a successful page, so the next load more asks for the
                // following page.
                page++;
            }

            @Override
            public void onNg(int errorCode, String msg) {
                // On error page is left unchanged, so a retry requests the same page again.
                recyclerView.onNg(errorCode, msg);
            }
        });
    }
}
