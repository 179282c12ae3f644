/*
 * Shows the user's payment records as a paged list. onRefresh restarts at page 1 and onLoadMore
 * goes on from the current page. Both call requestRecords, whose answer fills the adapter and
 * advances pageIndex.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserPayRecordAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanPayRecord;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 充值记录: the user's payments (api/user/payRecord), a page at a time.
 */
public class PayRecordListActivity extends BaseRecyclerActivity {

    /**
     * Created in onCreate after super has set up recyclerView, then set on it.
     */
    public UserPayRecordAdapter adapter;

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
        getSupportActionBar().setTitle("充值记录");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserPayRecordAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        requestRecords();
    }

    @Override
    public void onRefresh() {
        // requestRecords passes pageIndex == 1 to addItems, so this reset makes the answer count
        // as a first page.
        pageIndex = 1;
        requestRecords();
    }

    public final void requestRecords() {
        HttpApi.getInstance().loadPayRecords(pageIndex, selfActivity, new ResponseListener<JBeanPayRecord>() {
            @Override
            public void onOk(JBeanPayRecord bean) {
                // A missing data block is handled the same as an empty page.
                List<JBeanPayRecord.RecordBean> list = bean.getData() == null ? null : bean.getData().getList();
                adapter.addItems(list, pageIndex == 1);
                // The first argument is true only when this page brought at least one record.
                recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
                // Advanced only after a successful answer, so a failed page is asked for again on
                // the next load.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
