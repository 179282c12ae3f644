/*
 * Pages through the user's collected games with refresh and load-more. Page 1 replaces the
 * adapter's rows and later pages append. pageIndex rises only after a successful reply, so a
 * failed page is asked for again.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyStarsGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * The games the user has collected (api/resource/collection, class 3 as the collect calls for
 * games use), a page at a time.
 */
public class FavoriteGameFragment extends BaseRecyclerFragment {

    public static final String CLASS_ID_GAME = "3";

    public MyStarsGameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);
        adapter = new MyStarsGameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        requestGames();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestGames();
    }

    public final void requestGames() {
        // The second argument is null on every request, so only the class id and the page vary.
        HttpApi.getInstance().loadCollectionGames(CLASS_ID_GAME, null, pageIndex, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                // A reply with no data object is treated as an empty page rather than read through
                // null.
                List<BeanGame> games = bean.getData() == null ? null : bean.getData().getList();
                adapter.addItems(games, pageIndex == 1);
                recyclerView.onOk(games != null && games.size() > 0, null);
                // For example, a refresh loads page 1 and leaves pageIndex at 2 for the next
                // load-more.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // The failure may arrive after the view is gone, so the list is checked before
                // use.
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }
}
