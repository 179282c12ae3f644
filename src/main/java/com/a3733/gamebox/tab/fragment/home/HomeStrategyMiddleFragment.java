/*
 * Loads a paged list of news messages for category "22" and shows them through an
 * InfoNoticeAdapter inside the base class's swipe recycler. onRefresh resets pageIndex to 1 and
 * onLoadMore keeps its current value. Both then go through loadData, whose success callback
 * advances pageIndex, so the two entry points share that one counter.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InfoNoticeAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class HomeStrategyMiddleFragment extends BaseRecyclerFragment {

    public InfoNoticeAdapter noticeAdapter;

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
        noticeAdapter = new InfoNoticeAdapter(activity);
        recyclerView.setAdapter(noticeAdapter);
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    /**
     * Requests page pageIndex. A page fetched with pageIndex 1 replaces the adapter content and
     * later pages are appended. For example, a refresh fetches page 1 and the next load-more
     * fetches page 2.
     */
    public final void loadData() {
        HttpApi.getInstance().getNewsMessageList(activity, "22", pageIndex, new ResponseListener<JBeanNewsMessage>() {

            @Override
            public void onOk(JBeanNewsMessage jBeanNewsMessage) {
                JBeanNewsMessage.DataBean data = jBeanNewsMessage.getData();
                if (data == null)
                    return;

                data.getHotList();

                List<BeanNewsMessage> list = data.getList();
                // A null list leaves pageIndex unchanged, so the next load-more asks for the same
                // page again.
                if (list != null) {
                    noticeAdapter.addItems(list, pageIndex == 1);
                    recyclerView.onOk(list.size() > 0, null);
                    pageIndex++;
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Errors that arrive after the view is gone are dropped without touching the
                // recycler.
                if (isViewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }
}
