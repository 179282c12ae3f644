/*
 * Shows one square post and pages its comments in one list. onRefresh resets to page 1 and loads
 * the post's header data into the adapter, and only after that succeeds does it call
 * requestComments. onLoadMore calls requestComments alone. Both paths share pageIndex, which
 * requestComments advances only after a page with data arrives.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2SquareDetailAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * One post of the square (api/dynamic/detail) with its comments under it (comments of resource
 * class 2, the posts' class, a page at a time).
 */
public class Dynamic2SquareDetailActivity extends BaseRecyclerActivity {

    public static final String EXTRA_ID = "dynamic_id";
    public static final int CLASS_DYNAMIC = 2;
    /**
     * Page size used for both the header request and each comment page.
     */
    public static final int PAGE_SIZE = 20;

    public int dynamicId;
    public Dynamic2SquareDetailAdapter adapter;

    /**
     * The id travels as an int extra, and initData2 reads it back with 0 as the default.
     */
    public static void start(Context context, int dynamicId) {
        Intent intent = new Intent(context, Dynamic2SquareDetailActivity.class);
        intent.putExtra(EXTRA_ID, dynamicId);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * A null item starts nothing.
     */
    public static void start(Context context, JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        if (item != null) {
            start(context, item.getId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        dynamicId = getIntent().getIntExtra(EXTRA_ID, 0);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        getSupportActionBar().setTitle("动态详情");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new Dynamic2SquareDetailAdapter(selfActivity, getString(R.string.reply));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Reset before the header load, so the comment request that follows fetches page 1 and
        // rebuilds the list with the header.
        pageIndex = 1;
        // The header request always asks for page 1. On failure the error goes to the list and no
        // comments are requested.
        HttpApi.getInstance().loadSquareDetail(dynamicId, 1, PAGE_SIZE, selfActivity, new ResponseListener<BeanSquareDetailHeads>() {
            @Override
            public void onOk(BeanSquareDetailHeads bean) {
                adapter.setData(bean.getData());
                requestComments();
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {
        requestComments();
    }

    public final void requestComments() {
        HttpApi.getInstance().loadComments(dynamicId, CLASS_DYNAMIC, pageIndex, PAGE_SIZE, 1, selfActivity, new ResponseListener<JBeanCommentList>() {
            @Override
            public void onOk(JBeanCommentList bean) {
                JBeanCommentList.DataBean data = bean.getData();
                if (data == null) {
                    // A reply without data ends paging and leaves pageIndex unchanged, so a later
                    // load asks for the same page again.
                    recyclerView.onOk(false, bean.getMsg());
                    return;
                }
                // ADD_ATTENTION (1) rebuilds the list with the post's header; 0 appends.
                adapter.addItems(data, pageIndex == 1 ? Dynamic2SquareDetailAdapter.ADD_ATTENTION : 0);
                // More pages are offered only while a page returned at least one comment.
                recyclerView.onOk(data.getComments() != null && !data.getComments().isEmpty(), bean.getMsg());
                // Advanced after a page is applied: a refresh ends at 2, and each load-more moves
                // it one further.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
