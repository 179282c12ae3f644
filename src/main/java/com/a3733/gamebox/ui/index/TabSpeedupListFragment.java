/*
 * Shows pages of accelerated games for one type, filtered by the size chosen in the parent
 * TabSpeedupFragment. Pages load through getSpeedUpGames, and each request records the size id it
 * used. The list reloads from page 1 when it becomes visible with a different size id, or when a
 * game_list event arrives on RxBus while it is shown.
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
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TabSpeedupListFragment extends BaseRecyclerFragment {

    /**
     * Type id read from the arguments; it is null for the parent's single fallback page.
     */
    public String type;

    public TabSpeedupFragment parentFragment;
    public GameAdapter adapter;
    public String sizeId;
    public Disposable subscription;

    public static TabSpeedupListFragment newInstance(String type) {
        TabSpeedupListFragment fragment = new TabSpeedupListFragment();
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
        this.type = getArguments().getString("type");
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        // This fragment must be hosted by TabSpeedupFragment, or this cast fails.
        parentFragment = (TabSpeedupFragment) getParentFragment();
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        subscription = (RxBus.getDefault().toObservableOfType(String.class))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Hidden pages ignore the event; onShownChanged picks up the size change
                        // when they appear.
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
        // Disposed here so that a destroyed view stops receiving bus events and no longer touches
        // its adapter.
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
    public void onShownChanged(boolean isViewShown, boolean fromInit) {
        super.onShownChanged(isViewShown, fromInit);
        // sizeId is null before the first load, so the first show always loads. After that, a
        // reload happens only if the parent's size id differs from the one last used.
        if (isViewShown && (sizeId == null || !sizeId.equals(parentFragment.getSizeId()))) {
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

    public final void loadPage(final int page) {
        // Recorded per request so onShownChanged can tell whether the shown list matches the
        // current filter.
        sizeId = parentFragment.getSizeId();
        HttpApi.getInstance().getSpeedUpGames(page, type, sizeId, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                List<BeanGame> list = bean.getData().getList();
                // Page 1 replaces the list and later pages append. pageIndex advances only on
                // success, so a failed load retries the same page. An empty page tells the
                // recycler there is no more.
                adapter.addItems(list, page == 1);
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
