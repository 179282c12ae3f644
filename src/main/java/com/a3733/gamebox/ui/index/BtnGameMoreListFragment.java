/*
 * A paged list of games tied to one game id, taken from the "id" argument. onRefresh resets to
 * page 1. For a logged-in user it first fetches a general game list and wraps it in one header
 * item of view type 1112, then loads the id's list; logged-out users skip the header. loadGames
 * puts the header at position 0 of page 1 only, and advances pageIndex only after a successful
 * response. An RxBus subscription reloads the fragment when the string "game_list" is posted while
 * it is shown, and it is disposed in onDestroyView.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnGameMoreListFragment extends BaseRecyclerFragment {

    public GameAdapter adapter;
    /**
     * Read back from the "id" argument in init2. A value of 0 makes onShownChanged reload the list
     * every time the fragment is shown again.
     */
    public int gameId;
    /**
     * Built by loadInitialGames and set to null when the user is logged out or that request fails,
     * so page 1 then has no header row.
     */
    public BeanGame headerGame;
    public Disposable busSubscription;

    /**
     * The id is stored under "id", the same key init2 reads, so the fragment keeps it across
     * re-creation.
     */
    public static BtnGameMoreListFragment newInstance(int id) {
        BtnGameMoreListFragment fragment = new BtnGameMoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        Bundle b = getArguments();
        gameId = b.getInt("id");
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Any String posted on the default bus reaches this consumer, so the check below filters
        // for the reload signal.
        busSubscription = RxBus.getDefault().toObservableOfType(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Only the fragment currently shown reloads. Hidden instances keep their old items
                // until they are refreshed some other way.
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
        RxBus.disposeSafely(busSubscription);
        super.onDestroyView();
    }

    public final void loadInitialGames() {
        setRequestFlag("0");
        // The outcome only decides the header: both onOk and onNg go on to loadGames(pageIndex),
        // so the main list still loads if this request fails.
        HttpApi.getInstance().loadGameList(1, activity, false, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> gameList = jBeanGameList.getData().getList();
                if (gameList == null || gameList.isEmpty()) {
                    headerGame = null;
                } else {
                    headerGame = new BeanGame();
                    headerGame.setViewType(1112);
                    headerGame.setGameList(jBeanGameList.getData().getList());
                }

                loadGames(pageIndex);
            }

            @Override
            public void onNg(int code, String msg) {
                headerGame = null;
                loadGames(pageIndex);
            }
        });
    }

    public final void loadGames(int page) {
        HttpApi.getInstance().getGameMoreList(gameId, page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> list = jBeanGameList.getData().getList();
                // The header is added to the response list itself, at index 0, and only on page 1,
                // so later pages never repeat it.
                if (headerGame != null && page == 1) {
                    list.add(0, headerGame);
                }
                adapter.addItems(list, page == 1);
                // pageIndex only moves on success. After onNg, onLoadMore asks for the same page
                // again.
                pageIndex++;
                // The size includes the header. For example, an empty page 1 plus a header gives
                // size 1, which is passed as true.
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The reset happens before either branch, because both paths load pageIndex as page 1.
        pageIndex = 1;
        if (UserMagic.getInstance().isLoggedIn()) {
            loadInitialGames();
        } else {
            headerGame = null;
            loadGames(pageIndex);
        }
    }

    @Override
    public void onLoadMore() {
        loadGames(pageIndex);
    }

    @Override
    public void onShownChanged(boolean shown, boolean isInitialStage) {
        super.onShownChanged(shown, isInitialStage);
        // This skips the first show, which the initial load covers. It reloads only instances
        // built with id 0.
        if (shown && !isInitialStage && gameId == 0) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    // The flag of the current request; loadInitialGames sets "0" for the first page.
    public String requestFlag;

    /**
     * The only caller shown is loadInitialGames, which passes "0".
     */
    public final void setRequestFlag(String flag) {
        requestFlag = flag;
    }
}
