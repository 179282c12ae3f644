/*
 * Loads one sort order of mod games page by page into a GameModAdapter. The order comes from the
 * fragment arguments, and the size id is asked from the host ModGameListActivity on every request.
 * While the view exists, the fragment listens on RxBus for "game_list" and, if it is on screen,
 * clears its list and starts again at page 1.
 */
package com.a3733.gamebox.ui.index.mod;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameModAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ModGameListFragment extends BaseRecyclerFragment {

    public String order;
    public ModGameListActivity modActivity;
    public GameModAdapter adapter;
    public Disposable subscription;

    /**
     * Stores the order in the arguments, so init2 reads it back when the fragment is built again.
     */
    public static ModGameListFragment newInstance(String order) {
        ModGameListFragment f = new ModGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            order = arguments.getString("order");
            // The cast ties this fragment to ModGameListActivity, because loadGames reads the size
            // id from it.
            modActivity = (ModGameListActivity) activity;
        }
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new GameModAdapter(activity);
        adapter.setMod(true);
        recyclerView.setAdapter(adapter);

        // A new subscription is made each time the view is built and is disposed in onDestroyView,
        // so events never reach an adapter whose view is gone.
        subscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String event) throws Exception {
                        // Only the tab on screen reloads at once; the list is cleared first so
                        // that items for the old size are not shown while the request runs.
                        if ("game_list".equals(event) && isShown()) {
                            adapter.clear();
                            emptyLayout.startLoading(true);
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.disposeSafely(subscription);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1; onLoadMore keeps the counter that the last success
        // advanced.
        pageIndex = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    public final void loadGames() {
        String sizeId = modActivity.getSizeId();
        HttpApi.getInstance().getModGameList(activity, pageIndex, order, sizeId, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                List<BeanGame> games = bean.getData().getList();
                // Page 1 replaces the list and later pages append. For example, a refresh loads
                // page 1, the counter becomes 2, and the next load more appends page 2.
                adapter.addItems(games, pageIndex == 1);
                pageIndex++;
                // An empty page tells the recycler view there is nothing more to load.
                recyclerView.onOk(games.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int errorCode, String message) {
                recyclerView.onNg(errorCode, message);
            }
        });
    }
}
