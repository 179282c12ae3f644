/*
 * Loads the list a page at a time through HttpApi.getMyFanliList. onRefresh restarts at page 1,
 * onLoadMore asks for the next page, and each answer either replaces or extends the adapter's
 * items.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyFanliAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanMyFanli;
import com.a3733.gamebox.bean.JBeanMyFanli;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 我的返利: the user's rebate applications of every status (api/rebate/getList), a page at a
 * time.
 */
public class MyFanliActivity extends BaseRecyclerActivity {

    /**
     * Sent as "status"; 0 asks for every status.
     */
    public static final int STATUS_ALL = 0;

    /**
     * Created in onCreate after the base setup has made recyclerView.
     */
    public MyFanliAdapter adapter;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, MyFanliActivity.class);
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
        getSupportActionBar().setTitle("我的返利");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MyFanliAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from the first page.
        pageIndex = 1;
        requestList();
    }

    public final void requestList() {
        HttpApi.getInstance().getMyFanliList(selfActivity, STATUS_ALL, pageIndex, new ResponseListener<JBeanMyFanli>() {
            @Override
            public void onOk(JBeanMyFanli bean) {
                List<BeanMyFanli> list = bean.getData();
                // Page 1 replaces what is shown; later pages append to it.
                adapter.addItems(list, pageIndex == 1);
                // More pages are offered only when this page had items; a null or empty page ends
                // loading.
                recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
                // The index advances only on success, so a failed load retries the same page.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // The list view receives the failure code and message.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
