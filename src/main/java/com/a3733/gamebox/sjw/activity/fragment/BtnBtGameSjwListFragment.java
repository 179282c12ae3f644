/*
 * Shows a paged game list filtered by the host activity's current type and size, fetching pages
 * with getCategoryGameList into a GameSjwAdapter. A reload starts on pull-to-refresh, on a
 * "game_list" string posted to RxBus while the fragment is shown, or when the fragment becomes
 * visible and the host's filters differ from those of the last request. When gameId is "10003" and
 * the user is logged in, a refresh first fetches a separate list through loadGameList and wraps it
 * into headerGame, which loadPage inserts at position 0 of page 1. pageIndex comes from the base
 * class: it is reset to 1 on refresh and advanced after each successful page.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BtnBtGameSjwListFragment extends BaseRecyclerFragment {

    public GameSjwAdapter adapter;
    public BtnBtGameSjwListActivity hostActivity;

    public Disposable subscription;

    public String typeId;
    public String sizeId;
    public String gameId;
    public String order;

    // Extra item shown at the top of the first page
    public BeanGame headerGame;

    /**
     * Stores gameId and order under "id" and "order". init2 reads them back, so the fragment needs
     * arguments set this way.
     */
    public static BtnBtGameSjwListFragment newInstance(String gameId, String order) {
        BtnBtGameSjwListFragment fragment = new BtnBtGameSjwListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", gameId);
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        gameId = getArguments().getString("id");
        order = getArguments().getString("order");
        // The cast requires the host to be a BtnBtGameSjwListActivity, because loadPage and
        // onShownChanged read the type and size filters from it.
        hostActivity = (BtnBtGameSjwListActivity) activity;
    }

    @Override
    public void initViews(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        adapter = new GameSjwAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Only a shown fragment reacts to "game_list", and other strings are ignored. Each
        // initViews call creates a new subscription, which onDestroyView disposes.
        subscription = RxBus.getDefault().toObservableOfType(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                if ("game_list".equals(s) && isShown()) {
                    adapter.clear();
                    emptyLayout.startLoading(true);
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        RxBus.disposeSafely(subscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Both branches end in loadPage(1). The header branch only puts the header request before
        // it.
        if ("10003".equals(gameId) && UserMagic.getInstance().isLoggedIn()) {
            loadTopGame();
        } else {
            loadPage(pageIndex);
        }
    }

    @Override
    public void onShownChanged(boolean isVisibleToUser, boolean isRealShow) {
        super.onShownChanged(isVisibleToUser, isRealShow);
        // The reload runs only when isRealShow is false. It fires if no type has been loaded yet,
        // if the type changed (for example last load "5", host now "7"), or if the size changed
        // after a non-null size was loaded. A size change alone never triggers a reload while
        // sizeId is null.
        if (isVisibleToUser && !isRealShow) {
            if (isEmptyText(typeId) ||
                (!typeId.equals(hostActivity.getTypeId())) ||
                (sizeId != null && !sizeId.equals(hostActivity.getSizeId()))
            ) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    public final void loadPage(int page) {
        // Records the filters sent with this request so onShownChanged can later detect a change.
        typeId = hostActivity.getTypeId();
        sizeId = hostActivity.getSizeId();
        HttpApi.getInstance().getCategoryGameList(typeId, order, gameId, sizeId, page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBean) {
                List<BeanGame> list = jBean.getData().getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // With the header added, a page 1 that returns an empty list still has size 1, so
                // recyclerView.onOk receives true.
                if (headerGame != null && page == 1) {
                    list.add(0, headerGame);
                }
                adapter.addItems(list, page == 1);
                // Only success advances pageIndex. After onNg, the next load-more asks for the
                // same page again.
                pageIndex++;
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void loadTopGame() {
        HttpApi.getInstance().loadGameList(1, activity, true, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBean) {
                List<BeanGame> list = jBean.getData().getList();
                if (list == null || list.isEmpty()) {
                    headerGame = null;
                } else {
                    // The header is not a game itself. It carries the whole fetched list, with
                    // view type 1112 set for the adapter.
                    headerGame = new BeanGame();
                    headerGame.setViewType(1112);
                    headerGame.setGameList(jBean.getData().getList());
                }
                // Success and failure both continue to loadPage, so the main list still loads when
                // the header request fails.
                loadPage(pageIndex);
            }

            @Override
            public void onNg(int code, String msg) {
                // Clears any header from an earlier refresh so it is not shown after a failed
                // fetch.
                headerGame = null;
                loadPage(pageIndex);
            }
        });
    }
}
