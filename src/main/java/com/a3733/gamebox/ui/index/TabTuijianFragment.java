/*
 * Shows a paged list of recommended games from getTuijianGames in a TuijianAdapter; refresh
 * restarts at page 1 and load-more requests the next page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TuijianAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class TabTuijianFragment extends BaseRecyclerFragment {

    public TuijianAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new TuijianAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Reset before the reload, so the adapter's animation state starts over with the new page
        // 1.
        adapter.setLastAnimPosition(-1);
        loadPage(pageIndex);
    }

    public final void loadPage(final int page) {
        HttpApi.getInstance().getTuijianGames(page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                List<BeanGame> list = bean.getData().getList();
                // page == 1 clears old items before adding. pageIndex grows only after a
                // successful response, so a load-more after a failure asks for the same page
                // again.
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
