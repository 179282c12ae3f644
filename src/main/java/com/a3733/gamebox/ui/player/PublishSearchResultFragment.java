/*
 * Shows paged game search results inside the search activity's pager. A search starts from an
 * RxBus SearchEvent, from pull-to-refresh or from load-more. If the fragment is hidden when an
 * event arrives, the search is held in pendingRefresh until onShownChanged reports the fragment
 * visible. restartSearch resets to page 1, increases searchSeq and clears the list; requestSearch
 * then reads the keyword from the activity's etSearch and ignores any reply tagged with an older
 * sequence number.
 */
package com.a3733.gamebox.ui.player;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.player.PublishSearchResultGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PublishSearchResultFragment extends BaseRecyclerFragment {

    public static final String SEARCH_TYPE_KEY = "search_type";

    public static String HAS_DRAFT_KEY = "isHasDraft";
    public PublishSearchResultGameAdapter gameAdapter;
    public String searchType;
    public boolean pendingRefresh;
    /**
     * Increased on each restart; a reply whose captured value differs is discarded, so a slow
     * reply for an old keyword never lands in the new list.
     */
    private int searchSeq;

    public PublishSearchActivity searchActivity;
    public boolean hasDraft;

    public static PublishSearchResultFragment newInstance(String searchType, boolean hasDraft) {
        PublishSearchResultFragment fragment = new PublishSearchResultFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_TYPE_KEY, searchType);
        args.putBoolean(HAS_DRAFT_KEY, hasDraft);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    public Disposable eventSubscription;

    @Override
    public void init2() {
        // requestSearch reads searchActivity.etSearch, so this fragment expects
        // PublishSearchActivity as its host.
        if (activity instanceof PublishSearchActivity) {
            searchActivity =(PublishSearchActivity) activity;
        }

        Bundle args = getArguments();
        if (args != null) {
            searchType = args.getString(SEARCH_TYPE_KEY);
            hasDraft = args.getBoolean(HAS_DRAFT_KEY);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // Opaque white in ARGB.
        swipeRefreshLayout.setBackgroundColor(0xFFFFFFFF);

        // Only type "1" gets an adapter and an empty view; for any other type gameAdapter stays
        // null.
        switch (searchType) {
            case "1": // 游戏
                gameAdapter = new PublishSearchResultGameAdapter(activity, hasDraft);
                recyclerView.setAdapter(gameAdapter);
                setupEmptyView();
                break;
        }

        // Disposed in onDestroyView, so events stop once the view is gone.
        eventSubscription = RxBus.getDefault()
                .toObservableOfType(PublishSearchActivity.SearchEvent.class)
                .subscribe(new Consumer<PublishSearchActivity.SearchEvent>() {
                    @Override
                    public void accept(@NonNull PublishSearchActivity.SearchEvent event) throws Exception {
                        if (isShown()) {
                            restartSearch(event.getKeyword());
                        } else {
                            pendingRefresh = true;
                        }
                    }
                });
    }

    public final void setupEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.layout_search_empty, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tvEmptyMsg);
        TextView btnMakeWish = emptyView.findViewById(R.id.btnMakeWish);
        // Empty and error states both show their message in the same text view.
        emptyLayout.setEmptyView(emptyView, new HMEmptyLayout.OnEmptyViewListener() {
            @Override
            public void onEmpty(String msg) {
                tvEmptyMsg.setText(msg);
            }

            @Override
            public void onError(String msg) {
                tvEmptyMsg.setText(msg);
            }
        });
        // Set after setEmptyView has attached the view, because a view inflated without a parent
        // has no layout params of its own.
        emptyView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyView.requestLayout();

        // throttleFirst lets only the first click in each 500 ms window open MakeWishActivity.
        RxView.clicks(btnMakeWish)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MakeWishActivity.start(getContext());
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from page 1, while load-more asks for the current
        // pageIndex; each passes its own act code on to the server.
        restartSearch("4");
    }

    @Override
    public void onLoadMore() {
        requestSearch(pageIndex, "5");
    }

    public final void restartSearch(String act) {
        pageIndex = 1;
        searchSeq++;
        emptyLayout.startLoading(true);
        if (gameAdapter != null) {
            gameAdapter.clear();
        }
        requestSearch(pageIndex, act);
    }

    public final void requestSearch(final int pageIndex, final String act) {
        // Any request satisfies a deferred event, so the flag is cleared here.
        pendingRefresh = false;
        // Captures the current sequence number so the callbacks can spot replies that a later
        // restart has made stale.
        final int seq = searchSeq;
        String keyword = getTrimmedText(searchActivity.etSearch);
        HttpApi.getInstance().searchIndexFiltered(searchType, keyword, act, 1, "", pageIndex, activity,
                new ResponseListener<JBeanSearchIndex>() {
                    @Override
                    public void onOk(JBeanSearchIndex bean) {
                        if (seq != searchSeq) {
                            return;
                        }
                        JBeanSearchIndex.DataBean data = bean.getData();
                        data.getGameCate();
                        boolean loadMoreEnable = false;

                        if (searchType.equals("1")) {
                            List<BeanGame> gameList = data.getGameList();
                            int listSize = gameList == null ? 0 : gameList.size();
                            if (pageIndex == 1) {
                                // On page 1 with 12 games, a view-type-111 item is inserted at
                                // index 9, so it becomes the tenth row in a list of 13, and the
                                // wish footer is turned off. With 8 games nothing is inserted and
                                // the footer is shown. Later pages keep the footer setting from
                                // page 1.
                                if (listSize > 10) {
                                    showWishFooter = false;
                                    //加到第10个
                                    BeanGame game = new BeanGame();
                                    game.setViewType(111);
                                    gameList.add(9, game);
                                } else {
                                    showWishFooter = true;
                                }
                            }

                            gameAdapter.setShowWishFooter(showWishFooter);
                            gameAdapter.addItems(gameList, pageIndex == 1);
                            // Uses the count taken before the insert: 20 or more games enables
                            // another page, and 19 ends the list.
                            loadMoreEnable = listSize >= 20;
                        }
                        recyclerView.onOk(loadMoreEnable, bean.getMsg());
                        // The field is advanced only on success, so a failed load-more retries the
                        // same page; the parameter with the same name shadows it, hence the
                        // qualified name.
                        PublishSearchResultFragment.this.pageIndex++;
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        if (seq != searchSeq) {
                            return;
                        }
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * Kept between pages so that later pages reuse page 1's footer decision.
     */
    public boolean showWishFooter;

    @Override
    public void onShownChanged(boolean isVisibility, boolean isFromUser) {
        super.onShownChanged(isVisibility, isFromUser);
        // Runs the search deferred while the fragment was hidden, once it becomes visible.
        if (isVisibility && pendingRefresh) {
            restartSearch("6");
        }
    }


    @Override
    public void onDestroyView() {
        // Drops the RxBus subscription before the view is destroyed, so no event reaches views
        // that are gone.
        RxBus.disposeSafely(eventSubscription);
        super.onDestroyView();
    }

}
