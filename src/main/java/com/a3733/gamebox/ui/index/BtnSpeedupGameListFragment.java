/*
 * Shows one tab of speed-up games, filtered by the "type" argument and by the size id currently
 * chosen in the host activity. A load starts when the fragment becomes visible and the host's size
 * id differs from the one used for the last request. A load also starts when an RxBus "game_list"
 * string arrives while the fragment is shown. loadPage records the size id it sends, so later
 * visibility changes can tell whether the filter moved. pageIndex restarts at 1 on refresh and
 * grows by one after each successful page.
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

public class BtnSpeedupGameListFragment extends BaseRecyclerFragment {

    public BtnSpeedupGameListActivity hostActivity;
    public GameAdapter adapter;
    public Disposable subscription;
    public String type;
    public String sizeId;

    /**
     * The type travels in the fragment arguments and is read back in init2, so it survives the
     * framework recreating the fragment.
     */
    public static BtnSpeedupGameListFragment newInstance(String type) {
        BtnSpeedupGameListFragment fragment = new BtnSpeedupGameListFragment();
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
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        hostActivity = (BtnSpeedupGameListActivity) getActivity();

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        // 注册游戏列表请求订阅
        subscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String action) throws Exception {
                        // Hidden tabs ignore the event here; they reload later in onShownChanged
                        // only if the host's size id no longer matches their own.
                        if ("game_list".equals(action) && isShown()) {
                            // 重新加载
                            adapter.clear();
                            emptyLayout.startLoading(true);
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposed together with the view, so bus events no longer reach a callback that touches
        // the adapter and empty layout.
        RxBus.disposeSafely(subscription);
        super.onDestroyView();
    }

    @Override
    public void onShownChanged(boolean show, boolean manual) {
        super.onShownChanged(show, manual);
        if (show) { // 显示的时候才请求数据
            // sizeId is null before the first load, so the first show always loads; a host size
            // "2" against a stored "1" reloads, while equal ids keep the current list.
            if (sizeId == null || !sizeId.equals(hostActivity.getSizeId())) { // sizeId不同才重新刷新
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    public final void loadPage(final int page) {
        // Recorded before the request, even if it later fails, so onShownChanged compares against
        // the filter of the latest request.
        sizeId = hostActivity.getSizeId();
        HttpApi.getInstance().getSpeedUpGames(page, type, sizeId, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> list = jBeanGameList.getData().getList();
                adapter.addItems(list, page == 1);
                // Only a successful page advances the index, so onLoadMore after a failure asks
                // for the same page again.
                pageIndex++;
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                recyclerView.onNg(errCode, errMsg);
            }
        });
    }
}
