/*
 * Shows one page of games for a category and subcategory pair, loaded page by page from the
 * server. The sort order comes from the host activity at every request. A refresh reloads page 1,
 * and pageIndex advances only after a successful reply, so load-more always asks for the next
 * unloaded page. The page reloads in two cases: when RxBus delivers "game_list" while it is shown,
 * and when it becomes shown with an order different from the one it last requested.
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

@Deprecated
public class BtnGameListFragment extends BaseRecyclerFragment {

    /**
     * Kept so the RxBus listener can be disposed in onDestroyView, which stops events reaching a
     * page whose views are gone.
     */
    public Disposable subscription;

    public GameAdapter adapter;
    /**
     * Set by a cast in init2, so this fragment must be hosted by BtnGameListActivity.
     */
    public BtnGameListActivity hostActivity;

    public String id;
    public String type;
    /**
     * Order used by the last request, or null before the first; onShownChanged compares it with
     * the host's current order.
     */
    public String order;

    /**
     * id receives the activity's classId and type receives the subcategory id, which loadPage
     * sends to the server.
     */
    public static BtnGameListFragment newInstance(String id, String type) {
        BtnGameListFragment fragment = new BtnGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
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
        // Assumes the arguments set by newInstance are present.
        id = getArguments().getString("id");
        type = getArguments().getString("type");
        hostActivity = (BtnGameListActivity) activity;
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        subscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String msg) throws Exception {
                        if ("game_list".equals(msg)) {
                            // Only the shown page reloads at once. Hidden pages pick up the new
                            // order later in onShownChanged, because their stored order no longer
                            // matches.
                            if (isShown()) {
                                adapter.clear();
                                emptyLayout.startLoading(true);
                                onRefresh();
                            }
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
    public void onRefresh() {
        // Restarts from page 1, so the reply replaces the list instead of appending to it.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex already points past the last loaded page, because onOk increments it.
        loadPage(pageIndex);
    }

    public final void loadPage(final int page) {
        // Recorded before the request, so a page that is shown again does not refetch while the
        // current order still matches.
        order = hostActivity.getOrder();
        HttpApi.getInstance().getCateGameList(type, order, id, page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList data) {
                List<BeanGame> beanGames = data.getData().getList();
                // The second argument is true only for page 1, which marks a refresh rather than
                // an append.
                adapter.addItems(beanGames, page == 1);
                // Advances only on success. A failed load-more leaves the index alone, so the same
                // page is asked for again. Example: a refresh succeeds, pageIndex becomes 2, and
                // the next load-more requests page 2.
                pageIndex++;
                // An empty page signals there are no more items.
                recyclerView.onOk(beanGames.size() > 0, data.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstLazyLoadCompleted) {
        super.onShownChanged(shown, firstLazyLoadCompleted);
        if (shown) {
            // Skips the reload only when an order was already used and equals the host's current
            // one. First show (order null) loads. A tab left on "1" after the user picked "3"
            // elsewhere reloads when shown.
            if (!isEmptyText(order) && order.equals(hostActivity.getOrder())) {
                return;
            } else {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }
}
