/*
 * Shows the user's game records as a plain paged list with no editing. onRefresh starts again at
 * page 1 and onLoadMore asks for pageIndex; both go through loadPage to getGameRecords, whose
 * results are added to an UpGameSearchListAdapter. pageIndex is shared state: loadPage advances it
 * only when a request succeeds.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.cwbgamebox.adapter.UpGameSearchListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class MyGameFootPrintFragment2 extends BaseRecyclerFragment {

    public UpGameSearchListAdapter adapter;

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
        // Built after super.initViews, which is expected to have set recyclerView, since this
        // class binds no views of its own.
        adapter = new UpGameSearchListAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // pageIndex already names the next page, because it is advanced after every successful
        // load.
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    public final void loadPage(int page) {
        HttpApi.getInstance().getGameRecords(page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> beanGameList = jBeanGameList.getData().getList();
                // The flag is true only for page 1, the page a refresh asks for.
                adapter.addItems(beanGameList, page == 1);

                // Not advanced on failure, so the next onLoadMore asks for the same page again.
                pageIndex++;
                // The first argument tells the list whether this page had any rows.
                recyclerView.onOk(beanGameList.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });

    }

}
