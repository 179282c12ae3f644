/*
 * Shows a paged game list filtered by the host activity's type and size, loading pages through
 * getCategoryGameList into a GameSjwCrackAdapter. It reloads on pull-to-refresh, on a "game_list"
 * RxBus string while shown, or on becoming visible with filters that differ from the last
 * request's. Each refresh resets pageIndex to 1, and each successful page advances it. There is no
 * header item.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSjwCrackAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.activity.action.BtnCrackGameSjwListActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BtnCrackGameSjwListFragment extends BaseRecyclerFragment {

    public GameSjwCrackAdapter adapter;
    public BtnCrackGameSjwListActivity hostActivity;

    public Disposable subscription;

    public String typeId;
    public String sizeId;
    public String gameId;
    public String order;

    /**
     * Arguments are stored under "id" and "order", and init2 requires them to be present.
     */
    public static BtnCrackGameSjwListFragment newInstance(String gameId, String order) {
        BtnCrackGameSjwListFragment fragment = new BtnCrackGameSjwListFragment();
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
        // The host must be a BtnCrackGameSjwListActivity, since every request reads its type and
        // size.
        hostActivity = (BtnCrackGameSjwListActivity) activity;
    }

    @Override
    public void initViews(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        adapter = new GameSjwCrackAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Clears and reloads only while shown. The subscription is disposed in onDestroyView, so
        // each view creation holds exactly one.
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
        // Unlike the BT list, this ignores isRealShow and checks the filters on every visible
        // change. A size change is detected only once a non-null sizeId has been loaded.
        if (isVisibleToUser) {
            if (isEmptyText(typeId)
                    || (!typeId.equals(hostActivity.getTypeId()))
                    || (sizeId != null && !sizeId.equals(hostActivity.getSizeId()))) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    public final void loadPage(int page) {
        // The filters are captured at request time, and onShownChanged compares against them.
        typeId = hostActivity.getTypeId();
        sizeId = hostActivity.getSizeId();
        HttpApi.getInstance().getCategoryGameList(typeId, order, gameId, sizeId, page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBean) {
                List<BeanGame> list = jBean.getData().getList();
                // The page == 1 flag lets the adapter treat the first page differently from
                // appended pages. list.size() > 0 reports whether this page had items.
                adapter.addItems(list, page == 1);
                pageIndex++;
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // pageIndex is left unchanged on failure, so a retry requests the same page.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
