/*
 * Screen that lists the user's experience records page by page under a help menu. onCreate
 * attaches the adapter, and refresh and load-more both call loadRecords, which puts an empty
 * record at the top of the first page before the real ones and moves pageIndex forward after each
 * success. The help action opens the default web page, and every menu path reports the selection
 * to the analytics helper.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserExpRecordAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.Navigation;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级记录
 */
public class ExpRecordListActivity extends BaseRecyclerActivity {

    public UserExpRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.experience_level);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserExpRecordAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Nothing is read from the intent; the list depends only on the logged-in request.
     */
    @Override
    public void initData2() {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadRecords(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadRecords(pageIndex);
    }


    public final void loadRecords(final int page){
        HttpApi.getInstance().loadExpRecords(page, selfActivity, new ResponseListener<JBeanExpRecord>() {
            @Override
            public void onOk(JBeanExpRecord data) {
                List<JBeanExpRecord.RecordBean> listNew = data.getData().getList();
                List<JBeanExpRecord.RecordBean> list = new ArrayList<>();
                // On the first page an empty RecordBean goes in as the first row before the server
                // records. For example, 10 records on page 1 become 11 adapter rows, while page 2
                // adds just its own 10.
                if (pageIndex == 1) {
                    list.add(new JBeanExpRecord.RecordBean());
                }
                list.addAll(listNew);
                adapter.addItems(list, page == 1);
                pageIndex++;
                // More pages are judged from the server records alone, so the blank first row
                // never counts; a first page with no records shows only that row and stops paging.
                recyclerView.onOk(listNew.size() > 0, data.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap that comes too soon after the last one is consumed without acting, but it is still
        // reported to the analytics helper.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        if (item.getItemId() == R.id.action_help) {
            Navigation.openDefaultWebPage(selfActivity);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        // Other items go to the default handling; every path reports the item before it returns.
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }
}
