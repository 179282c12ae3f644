/*
 * Shows a paged list of games that the hosting BtnBtGameListActivity filters by type and size,
 * fetching from a theme endpoint or a category endpoint depending on the activity's mode. A
 * refresh resets the page to 1. When gameId is "10003" and the user is logged in, the refresh
 * first asks for the user's own game list and wraps it in a header item that goes in front of the
 * first page. The list reloads when a "game_list" string arrives on the RxBus while the fragment
 * is shown. It also reloads when the fragment is shown again and the activity's filters differ
 * from those last loaded. Only successful pages advance pageIndex.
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

public class BtnBtGameListFragment extends BaseRecyclerFragment {

    public GameAdapter gameAdapter;
    /**
     * Cast from the host in init2, so hosting this fragment in any other activity throws
     * ClassCastException; it supplies the type, size and theme mode for every request.
     */
    public BtnBtGameListActivity listActivity;

    /**
     * typeId and sizeId hold the filters sent by the latest loadGames call, and onShownChanged
     * compares them with the activity's current ones.
     */
    public String typeId;
    public String sizeId;
    public String gameId;
    public String order;

    public Disposable rxSubscription;

    /**
     * Built by loadSpecialGames and inserted at index 0 of page 1 only; null means page 1 has no
     * header.
     */
    public BeanGame headerGame;

    public static BtnBtGameListFragment newInstance(String id, String order) {
        BtnBtGameListFragment fragment = new BtnBtGameListFragment();
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("order", order);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        // Assumes creation through newInstance: without arguments getArguments returns null and
        // these lines throw.
        gameId = getArguments().getString("id");
        order = getArguments().getString("order");
        listActivity = (BtnBtGameListActivity) activity;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        gameAdapter = new GameAdapter(activity);
        recyclerView.setAdapter(gameAdapter);

        // Every String posted on the bus reaches this consumer, but only "game_list" while shown
        // clears and reloads; a hidden fragment drops the event rather than deferring it.
        rxSubscription = RxBus.getDefault().toObservableOfType(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                if ("game_list".equals(s)) {
                    if (isShown()) {
                        gameAdapter.clear();
                        emptyLayout.startLoading(true);onRefresh();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view goes away, so later bus events cannot touch the adapter or
        // emptyLayout of a destroyed view.
        RxBus.disposeSafely(rxSubscription);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;

        if ("10003".equals(gameId) && UserMagic.getInstance().isLoggedIn()) {
            loadSpecialGames(); // 已登录时先查询用户的游戏列表，有则放在第一页首位
        } else {
            // Cleared so a header from an earlier logged-in refresh is not prepended again.
            headerGame = null;
            loadGames(pageIndex);
        }

    }

    @Override
    public void onLoadMore() {
        // pageIndex already points at the next page, because each successful load increments it.
        loadGames(pageIndex);
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShow) {
        super.onShownChanged(shown, firstShow);
        if (shown) {
            if (firstShow)
                return;
            // Skips the reload when the last type is non-empty and equal to the current one, and
            // the last size is null or equal. Example: last load type "5", size null; the activity
            // now has "5", "2", so nothing reloads. An empty last type always reloads.
            if (!isEmptyText(typeId) && typeId.equals(listActivity.getTypeId()) &&
                    (sizeId == null || sizeId.equals(listActivity.getSizeId())))
                return;

            gameAdapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    public final void loadGames(final int page) {
        // Reading the filters at request time is what records them for the comparison in
        // onShownChanged.
        typeId = listActivity.getTypeId();
        sizeId = listActivity.getSizeId();
        if (listActivity.isTheme()) {
            HttpApi.getInstance().getThemeGameList("", typeId, order, gameId, sizeId, page, activity, new ResponseListener<JBeanGameList>() {
                @Override
                public void onOk(JBeanGameList bean) {
                    List<BeanGame> items = bean.getData().getList();
                    if (null != headerGame && page == 1) { // 头部项只在第一页加到列表首位
                        items.add(0, headerGame);
                    }

                    gameAdapter.addItems(items, page == 1);
                    // Incremented only on success, so a failed load-more retries the same page.
                    pageIndex++;
                    // The count includes the header, so a first page with no server items but a
                    // header still reports items.
                    recyclerView.onOk(items.size() > 0, bean.getMsg());
                }

                @Override
                public void onNg(int code, String msg) {
                    recyclerView.onNg(code, msg);
                }
            });
        } else {
            HttpApi.getInstance().getCategoryGameList(typeId, order, gameId, sizeId, page, activity, new ResponseListener<JBeanGameList>() {
                @Override
                public void onOk(JBeanGameList bean) {
                    List<BeanGame> items = bean.getData().getList();
                    if (null != headerGame && page == 1) { // 头部项只在第一页加到列表首位
                        items.add(0, headerGame);
                    }

                    gameAdapter.addItems(items, page == 1);
                    pageIndex++;
                    recyclerView.onOk(items.size() > 0, bean.getMsg());
                }

                @Override
                public void onNg(int code, String msg) {
                    recyclerView.onNg(code, msg);
                }
            });
        }

    }

    /**
     * 类型为空或为0时，先请求用户的游戏列表作为头部项，再加载游戏列表
     */
    public final void loadSpecialGames() {
        // This local shadows the field, which keeps its old value until loadGames runs.
        String typeId = listActivity.getTypeId();
        // Only an empty or "0" type fetches the user's list; any other type loads without a
        // header.
        if (isEmptyText(typeId) || "0".equals(typeId)) {
            HttpApi.getInstance().loadGameList(1, activity, true, new ResponseListener<JBeanGameList>() {
                @Override
                public void onOk(JBeanGameList bean) {
                    List<BeanGame> list = bean.getData().getList();
                    if (null == list || list.isEmpty()) {
                        headerGame = null;
                    } else {
                        headerGame = new BeanGame();
                        // The header carries the whole returned list as its game list, under a
                        // fixed view type for the adapter.
                        headerGame.setViewType(1112);
                        headerGame.setGameList(bean.getData().getList());
                    }
                    // pageIndex is still 1 from onRefresh, so the header lands on the first page.
                    loadGames(pageIndex);
                }

                @Override
                public void onNg(int code, String msg) {
                    // A failed user-list request drops the header but still loads the main list.
                    headerGame = null;
                    loadGames(pageIndex);
                }
            });
        } else {
            headerGame = null;
            loadGames(pageIndex);
        }
    }


}
