/*
 * Shows one page of uploaded games, sorted by the "order" argument and filtered by the host
 * activity's current size. Paging uses pageIndex: refresh resets it to 1, and each successful
 * response advances it. A reload starts in one of two ways: a "game_list" post on RxBus while the
 * page is shown, or the page becoming shown when the size id it last requested differs from the
 * host's current one. The host must be BtUpGameListActivity, because init2 casts to it.
 */
package com.a3733.gamebox.ui.index.up;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.SearchResultGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtUpGameListFragment extends BaseRecyclerFragment {

    /**
     * Subscription to RxBus string events; it is disposed in onDestroyView so events stop once the
     * view is gone.
     */
    public Disposable subscription;
    public BtUpGameListActivity hostActivity;
    /**
     * Size id sent with the latest request; null before the first one, and compared with the
     * host's current size in onShownChanged.
     */
    public String sizeId;
    public String order;
    public SearchResultGameAdapter gameAdapter;

    public static BtUpGameListFragment newInstance(String order) {
        BtUpGameListFragment fragment = new BtUpGameListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            order = bundle.getString("order");
            // The host is cast only when arguments exist, and a host of another type throws
            // ClassCastException here.
            hostActivity = (BtUpGameListActivity) activity;
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        gameAdapter = new SearchResultGameAdapter(activity);
        recyclerView.setAdapter(gameAdapter);

        subscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Only the page that is visible reloads at once; hidden pages catch up in
                        // onShownChanged, because their stored sizeId no longer matches.
                        if ("game_list".equals(s) && isShown()) {
                            gameAdapter.clear();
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
    public void onLoadMore() {
        requestList();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestList();
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isLoaded) {
        super.onShownChanged(isShown, isLoaded);
        if (isShown) {
            // Reload when the size filter changed while this page was hidden
            if (sizeId == null || !sizeId.equals(hostActivity.getSizeId())) {
                gameAdapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    /**
     * Captures the page before the call. On success, page 1 replaces the adapter items and later
     * pages append, then pageIndex becomes page + 1. Example: a refresh requests page 1, and
     * success leaves pageIndex at 2, so the next load more asks for page 2. An empty list passes
     * false to recyclerView.onOk.
     */
    public final void requestList() {
        // Records the size id at request time, so onShownChanged compares against what was
        // actually fetched.
        sizeId = hostActivity.getSizeId();
        final int page = pageIndex;
        HttpApi.getInstance().getUpGameList(activity, page, order, sizeId, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList o) {
                List<BeanGame> list = o.getData().getList();
                gameAdapter.addItems(list, page == 1);
                pageIndex = page + 1;
                recyclerView.onOk(list.size() > 0, o.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
