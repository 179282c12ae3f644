/*
 * Shows the paged list of game topics in its own activity with a toolbar. onRefresh reloads from
 * page 1 and onLoadMore requests the page held in pageIndex. The success handler advances
 * pageIndex by one, so refresh asks for page 1, the next load-more asks for 2, and so on.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 游戏专题
 */
public class TabZhuantiActivity extends BaseRecyclerActivity {

    public ZhuantiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        // onCreate attaches this adapter after super.onCreate returns, so it relies on this method
        // having run by then.
        adapter = new ZhuantiAdapter(selfActivity);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.game_topics);
        // The title is set before the base setup runs with the toolbar.
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setScrollUpChild(recyclerView);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Resets the adapter's last animated position to -1 along with the page number, before
        // page 1 is requested again.
        adapter.setLastAnimPosition(-1);
        loadZhuantiPage(pageIndex);
    }
    @Override
    public void onLoadMore() {
        loadZhuantiPage(pageIndex);
    }

    /**
     * Page 1 replaces the adapter items and any other page appends. The more-data flag is true
     * when the returned list is non-empty.
     */
    public final void loadZhuantiPage(int page) {
        HttpApi.getInstance().loadZhuantiIndex(page, selfActivity, new ResponseListener<JBeanZhuantiIndex>() {
            @Override
            public void onOk(JBeanZhuantiIndex bean) {
                List<BeanZhuanti> list = bean.getData();
                adapter.addItems(list, page == 1);
                // Advancing only on success means a failed page is requested again on the next
                // load-more.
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
