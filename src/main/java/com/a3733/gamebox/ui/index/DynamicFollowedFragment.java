/*
 * Switches one recycler view between two adapters according to what the first page returns.
 * requestPosts calls getAttentionList with the shared pageIndex. A first page without posts shows
 * noDataAdapter with the recommended users. Any other reply shows hasDataAdapter with posts, plus
 * the recommendations taken from page 1. pageIndex advances after each successful reply, whichever
 * branch ran.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2AttentionHasDataAdapter;
import com.a3733.gamebox.adapter.Dynamic2AttentionNoDataAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 关注: the posts of the users the user follows (api/dynamic/find, type 2), under the users
 * recommended to follow; while the user follows nobody's posts, only the recommended users.
 */
public class DynamicFollowedFragment extends BaseRecyclerFragment {

    public static final int TYPE_FOLLOWED = 2;
    public static final int PAGE_SIZE = 20;

    /**
     * Shown at start and whenever posts arrive. Its recommendFollows field is set directly from
     * page 1.
     */
    public Dynamic2AttentionHasDataAdapter hasDataAdapter;
    /**
     * Shown only when page 1 has no posts.
     */
    public Dynamic2AttentionNoDataAdapter noDataAdapter;

    public static DynamicFollowedFragment newInstance() {
        return new DynamicFollowedFragment();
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
        hasDataAdapter = new Dynamic2AttentionHasDataAdapter(activity);
        noDataAdapter = new Dynamic2AttentionNoDataAdapter(activity);
        recyclerView.setAdapter(hasDataAdapter);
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
        HttpApi.getInstance().getAttentionList(TYPE_FOLLOWED, pageIndex, PAGE_SIZE, activity, new ResponseListener<JBeanAttention>() {
            @Override
            public void onOk(JBeanAttention bean) {
                JBeanAttention.DataBean data = bean.getData();
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = data == null ? null : data.getList();
                List<JBeanAttention.DataBean.RecommendFollowBean> recommend = data == null ? null : data.getRecommendFollow();
                boolean hasPosts = list != null && !list.isEmpty();
                // Only page 1 can switch to the no-posts view. An empty later page keeps the posts
                // already shown and ends paging.
                if (pageIndex == 1 && !hasPosts) {
                    // The adapter is set only when it differs, so it is not reattached on every
                    // refresh.
                    if (recyclerView.getAdapter() != noDataAdapter) {
                        recyclerView.setAdapter(noDataAdapter);
                    }
                    noDataAdapter.attItemsData(recommend, 1);
                    // Passing false ends paging, since there are no posts to page through.
                    recyclerView.onOk(false, bean.getMsg());
                } else {
                    if (recyclerView.getAdapter() != hasDataAdapter) {
                        recyclerView.setAdapter(hasDataAdapter);
                    }
                    // An empty or missing recommendation list leaves the earlier one in place.
                    if (pageIndex == 1 && recommend != null && !recommend.isEmpty()) {
                        hasDataAdapter.recommendFollows = recommend;
                    }
                    if (list != null) {
                        // Page 1 passes 1 and later pages pass 2, the same modes
                        // Dynamic2SquareFragment uses.
                        hasDataAdapter.addItemData(list, pageIndex == 1 ? 1 : 2);
                    }
                    // A full refresh, so a changed recommendation list is drawn even when no new
                    // posts arrive.
                    hasDataAdapter.notifyDataSetChanged();
                    recyclerView.onOk(hasPosts, bean.getMsg());
                }
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }
}
