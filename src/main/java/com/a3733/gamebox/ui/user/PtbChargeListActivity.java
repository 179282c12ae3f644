/*
 * Shows the user's platform-currency records as a paged list with pull-to-refresh and load-more,
 * plus a help menu item that opens a web page. onRefresh and onLoadMore both go through loadPage,
 * which fetches one page and hands it to the adapter. On success only, it advances the pageIndex
 * counter kept by the base class. Page 1 replaces the adapter's items and any other page appends.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserPtbRecordAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PtbChargeListActivity extends BaseRecyclerActivity {

    public UserPtbRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.platform_currency_details));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new UserPtbRecordAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRefresh() {
        // Resetting before the request means a successful refresh leaves pageIndex at 2, so the
        // next load-more asks for page 2.
        pageIndex = 1;
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A click too close to the previous one is consumed without action, but it is still
        // reported to the tracking helper, like every other return path here.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        switch (item.getItemId()) {
            case R.id.action_help:
                WebViewActivity.start(selfActivity, ApiUrl.App.helpUrl());
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    public final void loadPage(final int page) {
        HttpApi.getInstance().loadPtbRecords(page, selfActivity, new ResponseListener<JBeanPtbRecord>() {
            @Override
            public void onOk(JBeanPtbRecord bean) {
                List<JBeanPtbRecord.RecordBean> beans = bean.getData().getList();
                // For page 1 the old rows are cleared first, so a refresh replaces the list
                // instead of appending to it.
                adapter.addItems(beans, page == 1);
                pageIndex++;
                // An empty page passes false, together with the server's message.
                recyclerView.onOk(beans.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

}
