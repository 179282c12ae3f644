/*
 * Lists the games a transfer can go to, page by page. initViews creates the adapter and sets it on
 * the base class's recyclerView. onRefresh resets pageIndex to 1 and onLoadMore keeps it. Both
 * call requestGames, which adds the answer's games and advances the page.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 新游转入: the games the user may transfer to (api/zhuanyou/gameList), a page at a time; a row
 * asks for the game's exchange rules.
 */
public class TabZhuanyouGameFragment extends BaseRecyclerFragment {

    /**
     * Created in initViews; requestGames uses it when the answer arrives.
     */
    public ZhuanyouGameAdapter adapter;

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
        adapter = new ZhuanyouGameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // requestGames passes pageIndex == 1 to addItems, so this reset makes the answer count as
        // a first page.
        pageIndex = 1;
        requestGames();
    }

    @Override
    public void onLoadMore() {
        requestGames();
    }

    public final void requestGames() {
        HttpApi.getInstance().loadZhuanyouGameList(activity, pageIndex, null, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                // A missing data block is handled the same as an empty page.
                List<BeanGame> list = bean.getData() == null ? null : bean.getData().getList();
                adapter.addItems(list, pageIndex == 1);
                // True only when this page held at least one game.
                recyclerView.onOk(list != null && !list.isEmpty(), bean.getMsg());
                // Advanced only after a successful answer, so a failed page is asked for again.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // The answer may arrive after the views are gone, and then the call is skipped.
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }
}
