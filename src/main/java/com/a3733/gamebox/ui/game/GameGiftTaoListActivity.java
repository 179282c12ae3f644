/*
 * Shows a paged list of card-tao entries for the game id passed in the "id" extra. onRefresh
 * resets pageIndex to 1 and loadPage fetches that page through HttpApi. onLoadMore asks for
 * whatever pageIndex currently holds. Each successful response hands its items to the adapter,
 * advances pageIndex and tells the recycler whether the page had items.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGiftTaoAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 礼包套号列表
 */
public class GameGiftTaoListActivity extends BaseRecyclerActivity {

    public String gameId;
    public GameGiftTaoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        gameId = getIntent().getStringExtra("id");
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.taohao_list);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameGiftTaoAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex already points past the last page received, because each success increments
        // it.
        loadPage(pageIndex);
    }

    public final void loadPage(final int page) {
        HttpApi.getInstance().loadCardTaoList(gameId, page, selfActivity, new ResponseListener<JBeanCardTaoList>() {
            @Override
            public void onOk(JBeanCardTaoList jBean) {
                List<JBeanCardTaoList.DataBean> data = jBean.getData();
                // The captured page, not pageIndex, decides the first-page flag, so only a
                // response for page 1 passes true.
                adapter.addItems(data, page == 1);
                // Advanced only on success, so after a failure the next load-more asks for the
                // same page again.
                pageIndex++;
                // An empty page reports false along with the server message; a failure goes to
                // onNg without touching pageIndex.
                recyclerView.onOk(data.size() > 0, jBean.getMsg());
            }

            @Override
            public void onNg(int code, String errorMsg) {
                recyclerView.onNg(code, errorMsg);
            }
        });
    }
}
