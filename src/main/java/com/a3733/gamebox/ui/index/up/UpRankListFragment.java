/*
 * Shows a paged game ranking for the "order" argument, drawn over a transparent background.
 * Refresh resets pageIndex to 1 and load more requests the current pageIndex. A response is
 * applied only while its captured page still equals pageIndex, which then advances by one.
 */
package com.a3733.gamebox.ui.index.up;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpGameRankAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class UpRankListFragment extends BaseRecyclerFragment {

    public UpGameRankAdapter rankAdapter;
    public String order;

    public static UpRankListFragment newInstance(String order) {
        UpRankListFragment fragment = new UpRankListFragment();
        Bundle binder = new Bundle();
        binder.putString("order", order);
        fragment.setArguments(binder);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_up_ranking_list;
    }

    @Override
    public void init2() {
        if (null != getArguments()) {
            order = getArguments().getString("order");
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // The swipe layout, the empty layout and (in onActivityCreated) the root view all drop
        // their backgrounds, so whatever lies behind the fragment shows through.
        swipeRefreshLayout.setBackgroundResource(0);
        emptyLayout.setBackgroundColor(Color.TRANSPARENT);

        rankAdapter = new UpGameRankAdapter(getActivity());
        recyclerView.setAdapter(rankAdapter);
        // Adds top padding of 25 through the list view's own padding method.
        recyclerView.setPaddingTop(25);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View v = getView();
        if (v != null) {
            v.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void onLoadMore() {
        requestRankList();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestRankList();
    }

    public final void requestRankList() {
        // The page is captured here. The call passes pageIndex, which has the same value at this
        // moment.
        final int requestPage = pageIndex;
        HttpApi.getInstance().getWebRanking(getActivity(), order,
                pageIndex, new ResponseListener<BeanGameList>() {
                    @Override
                    public void onOk(BeanGameList beanGameList) {
                        if (beanGameList == null || beanGameList.getData() == null) {
                            // A missing body or missing data is ignored, and pageIndex stays
                            // unchanged.
                            return;
                        }
                        // The page is captured at request time; a response for a page other
                        // than the current pageIndex is ignored.
                        if (requestPage != pageIndex) {
                            // Example: refreshing while page 2 is in flight resets pageIndex to 1,
                            // so the later page 2 response (requestPage 2) is dropped here.
                            return;
                        }
                        List<BeanGame> list = beanGameList.getData().getList();
                        // Page 1 replaces the items and later pages append.
                        rankAdapter.addItems(list, requestPage == 1);
                        // Reports whether any items arrived, without a message; pageIndex then
                        // moves to the next page, e.g. from 1 to 2.
                        recyclerView.onOk(!CollectionUtil.isEmpty(list), null);
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

}
