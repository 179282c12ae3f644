/*
 * Shows the user's rebate records from HttpApi.getRebateMine, one page at a time. onRefresh
 * restarts at page 1, and onLoadMore asks for the current pageIndex. Each successful response adds
 * its rows to the adapter and advances pageIndex. A failure leaves pageIndex unchanged, so the
 * same page is requested again next time.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FanliRecorderAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class TabFanliRecorderFragment extends BaseRecyclerFragment {

    public FanliRecorderAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);

        adapter = new FanliRecorderAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Replaces the default empty view with the rebate-record layout, which is shown when there
        // are no rows.
        emptyLayout.setEmptyView(View.inflate(activity, R.layout.layout_rebate_record_empty, null));
    }

    @Override
    public void onLoadMore() {
        requestRecords();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestRecords();
    }

    public final void requestRecords() {
        HttpApi.getInstance().getRebateMine(activity, pageIndex, new ResponseListener<JBeanFanli>() {
            @Override
            public void onOk(JBeanFanli response) {
                List<JBeanFanli.BeanFanli> list = response.getData().getList();
                // The flag passed with the rows is true only for page 1.
                adapter.addItems(list, pageIndex == 1);
                // Tells the list view whether this page returned any rows.
                recyclerView.onOk(list.size() > 0, null);
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // The failure is forwarded only when recyclerView is set.
                if (recyclerView != null)
                    recyclerView.onNg(code, msg);
            }
        });
    }
}
