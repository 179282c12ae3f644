/*
 * Lists news messages from HttpApi in a paged recycler using HomeStrategyLeftImageAdapter. Refresh
 * resets pageIndex to 1 and load-more reuses the current value. Only a successful response with
 * non-null data and a non-null list advances it.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeStrategyLeftImageAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class HomeStrategyLeftFragment extends BaseRecyclerFragment {

    public HomeStrategyLeftImageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new HomeStrategyLeftImageAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        // "22" is passed unchanged with every request; pageIndex selects the page.
        HttpApi.getInstance().getNewsMessageList(activity, "22", pageIndex, new ResponseListener<JBeanNewsMessage>() {
            @Override
            public void onOk(JBeanNewsMessage jBeanNewsMessage) {
                JBeanNewsMessage.DataBean dataBean = jBeanNewsMessage.getData();
                // A missing data object or list returns before the recycler is told anything or
                // pageIndex moves, so the next load asks for the same page again.
                if (dataBean == null) return;

                dataBean.getHotList();
                List<BeanNewsMessage> list = dataBean.getList();

                if (list == null) return;
                // The second argument is true only for the first page, where refresh reset
                // pageIndex; later pages pass false.
                adapter.addItems(list, pageIndex == 1);
                recyclerView.onOk(list.size() > 0, null);

                pageIndex++;

            }

            @Override
            public void onNg(int code, String msg) {
                // After the fragment is destroyed, the error is dropped instead of being sent to
                // its recycler view.
                if (destroyed) return;

                recyclerView.onNg(code, msg);
            }
        });
    }
}
