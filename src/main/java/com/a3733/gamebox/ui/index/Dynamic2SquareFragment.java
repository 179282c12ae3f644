/*
 * Pages the square's posts into Dynamic2SquareAdapter. onRefresh resets pageIndex to 1 and
 * onLoadMore keeps it as is. requestPosts sends the current page and advances pageIndex after
 * every successful reply.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2SquareAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 广场: everyone's posts (api/dynamic/find, type 1), newest pages appended.
 */
public class Dynamic2SquareFragment extends BaseRecyclerFragment {

    /**
     * Type code sent to getDynamicList for this tab; DynamicFollowedFragment sends its own type.
     */
    public static final int TYPE_SQUARE = 1;
    public static final int PAGE_SIZE = 20;

    public Dynamic2SquareAdapter adapter;

    public static Dynamic2SquareFragment newInstance() {
        return new Dynamic2SquareFragment();
    }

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
        adapter = new Dynamic2SquareAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestPosts();
    }

    @Override
    public void onLoadMore() {
        requestPosts();
    }

    public final void requestPosts() {
        HttpApi.getInstance().getDynamicList(TYPE_SQUARE, pageIndex, PAGE_SIZE, activity, new ResponseListener<JBeandDynamic>() {
            @Override
            public void onOk(JBeandDynamic bean) {
                // A missing data object or a missing list both give null. The adapter is then left
                // alone, and the list still reports that no more pages follow.
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = bean.getData() == null ? null : bean.getData().getList();
                if (list != null) {
                    // Mode 1 replaces the list, any other appends.
                    adapter.setData(list, pageIndex == 1 ? 1 : 2);
                }
                recyclerView.onOk(list != null && !list.isEmpty(), bean.getMsg());
                // Advanced even when the reply held no list, so the next load asks for the
                // following page.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // The failure is reported only while the recycler view exists.
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }
}
