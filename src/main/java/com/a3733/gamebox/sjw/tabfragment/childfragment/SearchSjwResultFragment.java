/*
 * Shows search results of one type taken from the fragment arguments: a game list for "1" (and for
 * any unknown value), or a gift-card list for "101". Loading is driven by SearchEvent messages on
 * the RxBus. A visible fragment reloads at once, while a hidden one sets needsRefresh and reloads
 * when it is next shown. Each request reads the keyword from the host activity's search field.
 * pageIndex advances only after a successful response, so load-more always asks for the next
 * unloaded page.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchSjwResultFragment extends BaseRecyclerFragment {

    /**
     * Set in init2; the host activity must be a SearchSjwActivity or the cast there throws.
     */
    private SearchSjwActivity searchActivity;

    private String type;
    private GameSjwAdapter sjwAdapter;
    private GameGiftAdapter giftAdapter;

    /**
     * True when a search event arrived while hidden; cleared at the start of every request.
     */
    private boolean needsRefresh;

    public static SearchSjwResultFragment newInstance(String type) {
        SearchSjwResultFragment fragment = new SearchSjwResultFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private Disposable onSearchDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // No automatic load on first display; the list stays empty until a search event or a
        // manual refresh.
        return false;
    }

    @Override
    public void init2() {
        searchActivity = (SearchSjwActivity) activity;
        type = getArguments().getString("type");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        HMBaseAdapter adapter;
        switch (type) {
            // default sits before case "1" with no break, so any unrecognised type also gets a
            // game adapter; only one of the two adapter fields is ever set.
            default:
            case "1":
                adapter = sjwAdapter = new GameSjwAdapter(activity);
                break;
            case "101":
                adapter = giftAdapter = new GameGiftAdapter(activity);
                break;
        }
        recyclerView.setAdapter(adapter);

        // The subscription is created per view and disposed in onDestroyView. The event's keyword
        // is passed on as the third searchIndex argument, not as the search text.
        onSearchDisposable = RxBus.getDefault().toObservableOfType(SearchSjwActivity.SearchEvent.class)
                .subscribe(new Consumer<SearchSjwActivity.SearchEvent>() {
                    @Override
                    public void accept(@NonNull SearchSjwActivity.SearchEvent event) throws Exception {
                        if (isShown())
                            reloadResults(event.getKeyword());
                        else
                            needsRefresh = true;
                    }
                });
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstTime) {
        super.onShownChanged(shown, firstTime);
        // Catches up on a search that happened while this tab was hidden.
        if (shown && needsRefresh)
            reloadResults("6");
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view goes away stops later events from touching recyclerView.
        RxBus.disposeSafely(onSearchDisposable);
        super.onDestroyView();
    }

    private void reloadResults(String debug) {
        // Resets paging and clears whichever adapter exists, so page 1 replaces the old results.
        pageIndex = 1;
        emptyLayout.startLoading(true);
        if (sjwAdapter != null)
            sjwAdapter.clear();
        if (giftAdapter != null)
            giftAdapter.clear();
        requestResults(pageIndex, debug);
    }

    @Override
    public void onRefresh() {
        reloadResults("4");
    }

    @Override
    public void onLoadMore() {
        requestResults(pageIndex, "5");
    }

    private void requestResults(final int page, String debug) {
        // Clearing here means any request satisfies a pending refresh, including load-more.
        needsRefresh = false;
        // The keyword is read at request time, so paging continues with whatever text the field
        // holds now.
        String keyword = getTrimmedText(searchActivity.etSearch);
        HttpApi.getInstance()
                .searchIndex(type, keyword, debug, page, activity, new ResponseListener<JBeanSearchIndex>() {
                    @Override
                    public void onOk(JBeanSearchIndex jBeanSearchIndex) {
                        String msg = jBeanSearchIndex.getMsg();
                        JBeanSearchIndex.DataBean data = jBeanSearchIndex.getData();
                        switch (type) {
                            // For a type other than "1" or "101" nothing is added; the list is
                            // only marked as having no more data.
                            default: {
                                recyclerView.onOk(false, msg);
                            }
                            break;
                            case "1": {
                                List<BeanGame> list = data.getGameList();
                                // A null list counts as empty, so the list is told there is no
                                // more data.
                                int size = list == null ? 0 : list.size();
                                // page == 1 replaces the adapter contents; later pages append.
                                sjwAdapter.addItems(list, page == 1);
                                recyclerView.onOk(size > 0, msg);
                            }
                            break;
                            case "101": {
                                List<BeanCard> list = data.getCardList();
                                int size = list == null ? 0 : list.size();
                                giftAdapter.addItems(list, page == 1);
                                recyclerView.onOk(size > 0, msg);
                            }
                            break;
                        }

                        // Example: after a reload, page 1 succeeds and pageIndex becomes 2, which
                        // onLoadMore requests next. onNg leaves it unchanged, so a retry asks for
                        // the same page.
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

}
