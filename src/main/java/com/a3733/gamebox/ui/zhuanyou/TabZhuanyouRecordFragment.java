/*
 * Lists the user's transfer records page by page. onRefresh restarts at page 1 and onLoadMore goes
 * on from the current page. Both call requestRecords, which sends the request once the adapter
 * exists, fills the adapter and advances pageIndex after a successful answer.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouRecordAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 转游记录: the user's transfers (api/zhuanyou/record), a page at a time; reloaded by the host
 * when a transfer has just been made.
 */
public class TabZhuanyouRecordFragment extends BaseRecyclerFragment {

    /**
     * Null until initViews runs; requestRecords sends nothing while it is null.
     */
    public ZhuanyouRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new ZhuanyouRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestRecords();
    }

    @Override
    public void onLoadMore() {
        requestRecords();
    }

    public final void requestRecords() {
        // The host may call onRefresh before this page has its views.
        if (adapter == null) {
            // Nothing is sent, and pageIndex keeps whatever onRefresh set.
            return;
        }
        HttpApi.getInstance().loadZhuanyouRecords(activity, pageIndex, new ResponseListener<JBeanZhuanyouRecord>() {
            @Override
            public void onOk(JBeanZhuanyouRecord bean) {
                // A missing data block is handled the same as an empty page.
                List<JBeanZhuanyouRecord.DataBean.ListBean> list = bean.getData() == null ? null : bean.getData().getList();
                adapter.addItems(list, pageIndex == 1);
                // True only when this page held at least one record.
                recyclerView.onOk(list != null && !list.isEmpty(), bean.getMsg());
                // Moves on only after a successful answer. For example, after pages 1 and 2 load,
                // the next load asks for page 3.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // Skipped when the views are gone by the time the failure arrives.
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }
}
