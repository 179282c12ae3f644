/*
 * Shows recommended games in a paged list. onRefresh restarts at page 1 and sets the adapter's
 * last animated position to -1. Both refresh and load-more go through loadPage, which passes its
 * page number to the request and to the adapter. pageIndex advances only after a successful
 * response.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TuijianAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class BtnTuijianActivity extends BaseRecyclerActivity {

    public TuijianAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.boutique_recommendation);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new TuijianAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // -1 is below every item position, including 0, and it is set before the reload starts.
        adapter.setLastAnimPosition(-1);
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    public final void loadPage(final int page) {
        HttpApi.getInstance().getTuijianGames(page, selfActivity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> list = jBeanGameList.getData().getList();
                // The second argument is true only for page 1, so the adapter can tell a refresh
                // from an appended page.
                adapter.addItems(list, page == 1);
                pageIndex++;
                // Reports whether this page had any items; for example, an empty page passes false
                // along with the server message.
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                recyclerView.onNg(errCode, errMsg);
            }
        });
    }
}
