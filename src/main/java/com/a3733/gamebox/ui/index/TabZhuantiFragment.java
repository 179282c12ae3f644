/*
 * Shows the same paged topic list as TabZhuantiActivity, but inside a fragment. onRefresh resets
 * pageIndex to 1 and reloads, and onLoadMore requests the current pageIndex. loadPage replaces the
 * items on page 1, appends them on later pages and advances pageIndex only on success.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class TabZhuantiFragment extends BaseRecyclerFragment {

    public ZhuantiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);

        // Built in initViews because it needs activity and must exist before recyclerView can
        // display it.
        adapter = new ZhuantiAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(8);

        // Sets recyclerView as the swipe layout's scroll-up child.
        swipeRefreshLayout.setScrollUpChild(recyclerView);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // The refresh also sets the adapter's last animated position back to -1.
        adapter.setLastAnimPosition(-1);
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    public final void loadPage(int page) {
        HttpApi.getInstance().loadZhuantiIndex(page, activity, new ResponseListener<JBeanZhuantiIndex>() {
            @Override
            public void onOk(JBeanZhuantiIndex bean) {
                List<BeanZhuanti> list = bean.getData();
                // For example, refresh sets pageIndex to 1, this success makes it 2, and the next
                // load-more requests page 2.
                adapter.addItems(list, page == 1);
                pageIndex++;
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

}
