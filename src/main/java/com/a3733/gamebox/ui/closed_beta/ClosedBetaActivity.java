/*
 * Lists games in closed beta. onCreate attaches a ClosedBetaAdapter to the recycler, and each
 * onRefresh fetches the list from HttpApi, hands it to the adapter and tells the recycler view
 * that no further page follows. onLoadMore never requests anything and answers at once in the same
 * way.
 */
package com.a3733.gamebox.ui.closed_beta;

import android.content.Context;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClosedBetaAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 游戏内测: the games in closed beta (api/internal_test/getList) with the gifts and coupons their
 * testers get; the rows reload the list (onRefresh) once something has been taken.
 */
public class ClosedBetaActivity extends BaseRecyclerActivity {

    /**
     * Created in onCreate; onRefresh's callback writes into it, so the callback relies on onCreate
     * having run first.
     */
    public ClosedBetaAdapter adapter;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, ClosedBetaActivity.class);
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
        getSupportActionBar().setTitle("游戏内测");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ClosedBetaAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        HttpApi.getInstance().getInternalTestList(selfActivity, new ResponseListener<JBeanClosedBetaList>() {
            @Override
            public void onOk(JBeanClosedBetaList bean) {
                // A response without a data object passes null on to the adapter instead of
                // failing here.
                List<JBeanClosedBetaList.ClosedBetaBean> list = bean.getData() == null ? null : bean.getData().getList();
                adapter.addItems(list, true);
                // The whole list comes in one answer.
                recyclerView.onOk(false, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // The error code and message go to the recycler view unchanged.
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * There are no further pages, so a load-more request is closed at once with false and no
     * message.
     */
    @Override
    public void onLoadMore() {
        recyclerView.onOk(false, null);
    }
}
