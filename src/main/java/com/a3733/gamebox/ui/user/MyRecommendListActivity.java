/*
 * Pages through the user's own recommendations with refresh and load-more. Page 1 replaces the
 * rows and later pages append. The page number rises only after a successful reply. The title is
 * fixed and no intent extras are read, so initData2 is empty.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.player.PlayerRecommendListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 我的发布: the user's own player recommendations (api/game/getRecommendList, type 1).
 */
public class MyRecommendListActivity extends BaseRecyclerActivity {

    public PlayerRecommendListAdapter adapter;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, MyRecommendListActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Fixed title; this screen takes no extras to change it.
        getSupportActionBar().setTitle("我的发布");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new PlayerRecommendListAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestList();
    }

    public final void requestList() {
        HttpApi.getInstance().loadRecommendList(selfActivity, pageIndex, new ResponseListener<JBeanPlayerRecommendList>() {
            @Override
            public void onOk(JBeanPlayerRecommendList bean) {
                // A reply with no data object is treated as an empty page.
                List<JBeanPlayerRecommendList.DataBean.DataList> list = bean.getData() == null ? null : bean.getData().getList();
                adapter.addItems(list, pageIndex == 1);
                // The server's message goes to the list with the empty-or-not flag.
                recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
                // For example, after pages 1 and 2 load, pageIndex is 3.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // A failure leaves pageIndex unchanged, so the next load-more asks for the same
                // page again.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
