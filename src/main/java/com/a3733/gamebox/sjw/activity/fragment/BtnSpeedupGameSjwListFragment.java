/*
 * Shows a paged list of speed-up games chosen by the "type" argument and the host activity's size
 * selection, loaded with getSpeedUpGames. A reload is triggered by pull-to-refresh, by a
 * "game_list" RxBus string while shown, or by becoming visible when the host's size differs from
 * the last request's. pageIndex restarts at 1 on refresh and increments after each successful
 * page.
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
import com.a3733.gamebox.sjw.activity.action.BtnSpeedupGameSjwListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnSpeedupGameSjwListFragment extends BaseRecyclerFragment {

    public GameSjwAdapter adapter;
    public BtnSpeedupGameSjwListActivity hostActivity;

    public Disposable subscription;

    public String sizeId;
    public String type;

    /**
     * Only the type is passed in. The size always comes from the host at request time.
     */
    public static BtnSpeedupGameSjwListFragment newInstance(String type) {
        BtnSpeedupGameSjwListFragment fragment = new BtnSpeedupGameSjwListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        type = getArguments().getString("type");
    }

    @Override
    public void initViews(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        // Unlike init2 in the sibling lists, the host is read here, so hostActivity is null before
        // initViews. The host must be a BtnSpeedupGameSjwListActivity.
        hostActivity = (BtnSpeedupGameSjwListActivity) getActivity();
        adapter = new GameSjwAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Reloads only when the fragment is shown. The subscription is disposed in onDestroyView,
        // before super tears down the views.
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
        loadPage(pageIndex);
    }

    @Override
    public void onShownChanged(boolean isVisibleToUser, boolean isRealShow) {
        super.onShownChanged(isVisibleToUser, isRealShow);
        if (isVisibleToUser) {
            // A null sizeId means no request has run yet, so the first visible change always
            // loads. After that, a reload happens only when the host's size differs, for example
            // last "2" and now "3".
            if (sizeId == null || !sizeId.equals(hostActivity.getSizeId())) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    public final void loadPage(int page) {
        // Saving the size here is what onShownChanged compares against. It is overwritten on every
        // page request, including load-more.
        sizeId = hostActivity.getSizeId();
        HttpApi.getInstance().getSpeedUpGames(page, type, sizeId, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBean) {
                List<BeanGame> list = jBean.getData().getList();
                adapter.addItems(list, page == 1);
                pageIndex++;
                // The flag passed to recyclerView.onOk is true only if this page returned at least
                // one game.
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure pageIndex stays the same, so the next load-more retries that page.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
