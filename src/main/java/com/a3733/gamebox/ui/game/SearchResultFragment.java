/*
 * Shows one tab of search results, with the tab picked by a type code passed in the arguments.
 * initViews uses that code to choose the adapter, layout manager, padding and item spacing, and
 * subscribes to SearchEvent on the RxBus. A visible tab searches as soon as an event arrives. A
 * hidden tab sets needsReload, and onShownChanged runs the search the next time the tab is shown.
 * search resets paging and clears the lists when the keyword has changed, then calls request or,
 * for the "801" tab, requestCouponList. Their callbacks fill the one adapter that exists and
 * advance the shared page counter.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.cwbgamebox.adapter.MoreCollectAdapter;
import com.a3733.cwbgamebox.adapter.SearchClassifyAdapter;
import com.a3733.cwbgamebox.adapter.SearchComprehensiveAdapter;
import com.a3733.cwbgamebox.adapter.UpGameSearchListAdapter;
import com.a3733.cwbgamebox.adapter.UpSearchOtherAdapter;
import com.a3733.cwbgamebox.widget.CommonLoadLayout;
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsAdapter;
import com.a3733.gamebox.adapter.SearchGiftAdapter;
import com.a3733.gamebox.adapter.SearchResultVideoAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.ComprehensiveBean;
import com.a3733.gamebox.bean.DetailTypeBean;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.VideoUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseRecyclerFragment {

    /**
     * Argument key that newInstance writes and init2 reads, so the tab code lives in the fragment
     * arguments.
     */
    public static final String SEARCH_TYPE_KEY = "search_type";

    /**
     * Tab code from the arguments; it picks the adapter in initViews, is sent to the server in
     * request, and picks the branch in onOk. Codes "1", "401" and "601" all use the game list.
     */
    public String searchType;
    /**
     * Set when a SearchEvent arrives while this tab is hidden; cleared when request or
     * requestCouponList starts; checked in onShownChanged.
     */
    public boolean needsReload;
    /**
     * Stays null unless the host activity is a SearchActivity, yet search and request read the
     * keyword, order and size filter from it, so both need a SearchActivity host.
     */
    public SearchActivity searchActivity;
    /**
     * Created in initViews and disposed in onDestroyView.
     */
    public Disposable eventDisposable;
    /**
     * Only the adapter that matches searchType is created and the rest stay null, so search checks
     * each one for null before clearing it.
     */
    public UpGameSearchListAdapter gameSearchListAdapter;
    public SearchGiftAdapter giftAdapter;
    public GameDetailNewsAdapter newsAdapter;
    public SearchResultVideoAdapter videoAdapter;
    public MoreCollectAdapter collectAdapter;
    public SearchClassifyAdapter classifyAdapter;
    public UpSearchOtherAdapter otherAdapter;
    /**
     * Pause state handed to JCMediaManager.setVideoPause on every visibility change; the returned
     * value replaces it.
     */
    public boolean videoPaused = false;
    public SearchComprehensiveAdapter comprehensiveAdapter;

    /**
     * Hint view whose text the no-result branches set from the server's empty message; every
     * response branch then sets it to GONE.
     */
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    /**
     * Puts the tab code in the arguments; init2 reads it back into searchType.
     */
    public static SearchResultFragment newInstance(String type) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_TYPE_KEY, type);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_search_result;
    }

    @Override
    public void init2() {
        // A host that is not a SearchActivity leaves searchActivity null.
        if (activity instanceof SearchActivity) {
            searchActivity = (SearchActivity) activity;
        }
        Bundle bundle = getArguments();
        // With no arguments searchType stays null.
        if (bundle != null) {
            searchType = bundle.getString(SEARCH_TYPE_KEY);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        swipeRefreshLayout.setBackgroundResource(R.color.white);
        setupEmptyLayout();

        // Each case builds only its own adapter; a code not listed here leaves the list with no
        // adapter.
        switch (searchType) {
            case "1": // 游戏
            case "401":
            case "601":
                gameSearchListAdapter = new UpGameSearchListAdapter(activity);
                recyclerView.setAdapter(gameSearchListAdapter);
                break;
            case "101": // 礼包
                // Gift tab: item spacing, plus a 6dp negative top padding with clipToPadding off,
                // so the first row sits higher while rows can still draw into the padding area.
                recyclerView.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(20f), SizeUtils.dp2px(18f), true));
                recyclerView.setPadding(0,-DisplayUtils.dp2px(6f),0,0);
                recyclerView.setClipToPadding(false);
                giftAdapter = new SearchGiftAdapter(activity, false);
                recyclerView.setAdapter(giftAdapter);
                break;
            case "201":
                newsAdapter = new GameDetailNewsAdapter(activity);
                recyclerView.setAdapter(newsAdapter);
                break;
            case "301":
                videoAdapter = new SearchResultVideoAdapter(activity);
                recyclerView.setAdapter(videoAdapter);
                // Attaches the video helper to this list so that video playback follows the list.
                VideoUtils.attachToRecyclerView(activity, recyclerView);
                break;
            case "801":
                otherAdapter = new UpSearchOtherAdapter(activity);
                recyclerView.setAdapter(otherAdapter);
                break;
            case "701": // 合集
                collectAdapter = new MoreCollectAdapter(activity);
                // Collection tab: 9dp side padding, an 11dp negative top padding and 10dp bottom
                // padding, with clipToPadding off so items draw into that padding.
                recyclerView.setPadding(DisplayUtils.dp2px(9f), -DisplayUtils.dp2px(11f), DisplayUtils.dp2px(9f), DisplayUtils.dp2px(10f));
                recyclerView.setClipToPadding(false);
                // A two-column vertical staggered grid replaces the default layout manager for
                // collections only.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(16f), SizeUtils.dp2px(9f), true));
                recyclerView.setAdapter(collectAdapter);
                break;
            case "1000":
                comprehensiveAdapter=new SearchComprehensiveAdapter(activity);
                recyclerView.setAdapter(comprehensiveAdapter);
                break;
            case "901":
                classifyAdapter=new SearchClassifyAdapter(activity);
                // Classify tab: pulls the list up 10dp and adds 10dp spacing between items.
                recyclerView.setPadding(0,-DisplayUtils.dp2px(10f),0,0);
                recyclerView.setClipToPadding(false);
                recyclerView.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(10f),0,false));
                recyclerView.setAdapter(classifyAdapter);
                break;
        }

        // Every live SearchResultFragment gets every SearchEvent on the default bus; each one
        // decides by its own visibility in onSearchEvent.
        eventDisposable = RxBus.getDefault().toObservableOfType(SearchActivity.SearchEvent.class)
                .subscribe(this::onSearchEvent);
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returns false, so this tab loads only through search events, refresh, load-more and
        // onShownChanged.
        return false;
    }

    private void onSearchEvent(SearchActivity.SearchEvent event) throws Exception {
        // The event keyword is passed as search's type argument; the query text itself is read
        // from the search box inside search and request.
        if (isShown()) {
            search(event.getKeyword());  // Currently active - search immediately
        } else {
            // The flag is the only record of a missed event; the keyword is read from the search
            // box again when the tab is shown.
            needsReload = true;  // Not active - flag for lazy loading when shown
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops bus events from reaching this fragment once its views are gone;
        // the video adapter is released before the base teardown.
        RxBus.disposeSafely(eventDisposable);
        releaseVideo();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Refresh goes through search, so page resets to 1 and the lists clear only if the keyword
        // changed; "4" is the request type sent to the server.
        search("4");
    }

    @Override
    public void onLoadMore() {
        // Uses the current page, which each successful response has already advanced, with request
        // type "5".
        request(page, "5");
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isLazyLoad) {
        // When shown, passes true to setVideoPause, and false when hidden; the returned state is
        // kept in videoPaused.
        super.onShownChanged(isShown, isLazyLoad);

        if (isShown) { // 又显示该页面
            videoPaused = JCMediaManager.instance().setVideoPause(true, videoPaused);
            if (needsReload) {
                // For the "801" tab a lazy-load show does not search; needsReload stays set, so a
                // later non-lazy show runs the search.
                if ("801".equals(searchType)) {
                    if (!isLazyLoad) {
                    search("6");
                    }
                } else {
                    search("6");
                }
            }
        } else {
            videoPaused = JCMediaManager.instance().setVideoPause(false, videoPaused);
        }
    }

    /**
     * Keyword of the previous search, compared in search to decide whether the lists are cleared.
     */
    public String lastKeyWord="";

    public final void search(String type) {
        // Every search starts again at page 1, even when the lists are not cleared.
        page = 1;
        // Trimmed text of the search box, or "" when it is empty.
        String keyWord=TextUtils.isEmpty(getTrimmedText(searchActivity.etSearch))?"":getTrimmedText(searchActivity.etSearch);
        // Clears the lists and shows the loading state when there is no previous keyword or the
        // keyword changed. Example: previous "abc", now "abc" keeps the current rows until
        // addItems with replace=true swaps them; now "abd" clears them at once.
        if(TextUtils.isEmpty(lastKeyWord) || !keyWord.equals(lastKeyWord)) {
            emptyLayout.startLoading(true);
            if (gameSearchListAdapter != null) {
                gameSearchListAdapter.setNoMoreTipVisible(false);
                gameSearchListAdapter.clear();
            }
            if (giftAdapter != null) {
                giftAdapter.setNoMoreTipVisible(false);
                giftAdapter.clear();
            }
            if (videoAdapter != null) {
                videoAdapter.clear();
            }
            if (newsAdapter != null) {
                newsAdapter.clear();
            }
            if (collectAdapter != null) {
                collectAdapter.setNoMoreTipVisible(false);
                collectAdapter.clear();
            }
            if (classifyAdapter != null) {
                classifyAdapter.setNoMoreTipVisible(false);
                classifyAdapter.clear();
            }
            if (otherAdapter != null) {
                otherAdapter.setNoMoreTipVisible(false);
                otherAdapter.clear();
            }
            if (comprehensiveAdapter != null) {
                comprehensiveAdapter.setNoMoreTipVisible(false);
                comprehensiveAdapter.clear();
            }
        }
        // Stored before the request, so a failed request still counts this keyword as the last
        // one.
        lastKeyWord=keyWord;
        // The "801" tab uses the coupon endpoint and its own callback instead of the search index.
        if ("801".equals(searchType)) {
            requestCouponList();
        } else {
            request(page, type);
        }
    }

    public final void request(int page, String type) {
        // Cleared before the response, so a failed request is not retried on the next show.
        needsReload = false; // Clear flag - request in progress

        // Keyword, order and size filter are read for each page, so load-more uses whatever the
        // search screen holds at that moment.
        String keyNameGet = getTrimmedText(searchActivity.etSearch);
        int sortType = searchActivity.getOrder();
        String gameClass = searchActivity.getSizeId();

        HttpApi.getInstance().searchIndexFiltered(searchType, keyNameGet, type, sortType, gameClass, page, activity, new ResponseListener<JBeanSearchIndex>() {
            @Override
            public void onOk(JBeanSearchIndex bean) {
                String msg = "";
                boolean more = false;
                JBeanSearchIndex.DataBean data = bean.getData();

                final BeanGameCate gameCate = data.getGameCate();
                // This page is the method parameter captured by the callback; only the first page
                // updates the search tag on the activity.
                if (page == 1) {
                    searchActivity.setSearchTag(gameCate);
                }

                switch (searchType) {
                    case "1": // 游戏
                    case "401":
                    case "601":
                        List<BeanGame> beans = data.getGameList();
                        int count = 0;
                        // A null list counts as zero items, which reports that this page had no
                        // results.
                        if (beans != null) count = beans.size();
                        // Inserts a message row only when the server gives a message, the list is
                        // non-empty, the position is not negative and the list is longer than the
                        // position. Example: 10 games and position 3 put the row at index 3,
                        // giving 11 rows; position 10 inserts nothing. count is taken before the
                        // insert, so it still counts games only.
                        if (!TextUtils.isEmpty(bean.getData().getEmptyMsg()) && !CollectionUtils.isEmpty(beans) && bean.getData().getEmptyPosition() >= 0) {
                            BeanGame beanGame = new BeanGame();
                            beanGame.setEmptyMsg(bean.getData().getEmptyMsg());
                            if (count > bean.getData().getEmptyPosition()) {
                                try {
                                    beans.add(bean.getData().getEmptyPosition(), beanGame);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        gameSearchListAdapter.setNoMoreTipVisible(true);
                        // The second argument replaces the rows on page 1 and appends them on
                        // later pages.
                        gameSearchListAdapter.addItems(beans, page == 1);
                        // The flag passed to recyclerView.onOk is whether this page returned any
                        // item; the game tab passes an empty message.
                        if (count > 0) {
                            recyclerView.onOk(true, msg);
                        } else {
                            recyclerView.onOk(false, msg);
                        }
                        // Advances the field page, not the captured parameter, so the next
                        // onLoadMore asks for the following page.
                        SearchResultFragment.this.page++;
                        return;
                    case "101": // 礼包
                        List<BeanCard> list = data.getCardList();
                        int cardCount = 0;
                        if (list != null) cardCount = list.size();
                        // Page 1 with no results shows the server's fallback card list instead.
                        // setSearchEmpty tells the adapter whether those fallback rows exist.
                        // cardCount stays 0, so paging still ends.
                        if (SearchResultFragment.this.page == 1 && cardCount == 0) {
                            list = new ArrayList<>();
                            boolean hasEmptyCardList = false;
                            if (bean.getData().getEmptyCardList() != null && bean.getData().getEmptyCardList().size() > 0) {
                                list.addAll(bean.getData().getEmptyCardList());
                                hasEmptyCardList = true;
                            }
                            if (!TextUtils.isEmpty(bean.getData().getEmptyMsg())) {
                                tvEmptyHint.setText(bean.getData().getEmptyMsg());
                            }
                            // The hint text may be updated above, but the view is hidden in both
                            // branches.
                            tvEmptyHint.setVisibility(View.GONE);

                            giftAdapter.setNoMoreTipVisible(true);
                            giftAdapter.setSearchEmpty(hasEmptyCardList);
                            giftAdapter.addItems(list, page == 1);
                        } else {
                            tvEmptyHint.setVisibility(View.GONE);
                            giftAdapter.setNoMoreTipVisible(true);
                            giftAdapter.setSearchEmpty(false);
                            giftAdapter.addItems(list, page == 1);
                        }
                        if (cardCount > 0) {
                            recyclerView.onOk(true, bean.getMsg());
                        } else {
                            recyclerView.onOk(false, bean.getMsg());
                        }
                        SearchResultFragment.this.page++;
                        return;
                    case "201":
                        // News and video tabs have no fallback: a null or empty list is passed
                        // straight to the adapter.
                        List<BeanNews> newsList = data.getNewsList();
                        int newsCount = 0;
                        if (newsList != null) newsCount = newsList.size();
                        newsAdapter.addItems(newsList, page == 1);
                        if (newsCount > 0) {
                            recyclerView.onOk(true, bean.getMsg());
                        } else {
                            recyclerView.onOk(false, bean.getMsg());
                        }
                        SearchResultFragment.this.page++;
                        return;
                    case "301":
                        List<BeanGame> gameList = data.getGameList();
                        int gameCount = 0;
                        if (gameList != null) gameCount = gameList.size();
                        videoAdapter.addItems(gameList, page == 1);
                        if (gameCount > 0) {
                            recyclerView.onOk(true, bean.getMsg());
                        } else {
                            recyclerView.onOk(false, bean.getMsg());
                        }
                        SearchResultFragment.this.page++;
                        return;
                    case "701": // 合集
                        List<BeanHomeCollect> collectList = data.getCollectList();
                        int collectCount = 0;
                        if (collectList != null)
                            collectCount = collectList.size();
                        // Page 1 with no collections shows the server's empty-collection list
                        // instead; collectCount stays 0, so paging still ends.
                        if (SearchResultFragment.this.page == 1 && collectCount == 0) {
                            collectList = new ArrayList<>();
                            if (bean.getData().getEmptyCollectList() != null && bean.getData().getEmptyCollectList().size() > 0) {
                                collectList.addAll(bean.getData().getEmptyCollectList());
                            }

                            if (!TextUtils.isEmpty(bean.getData().getEmptyMsg())) {
                                tvEmptyHint.setText(bean.getData().getEmptyMsg());
                            }
                        }
                        // Hidden on every collection response, whether or not the hint text was
                        // set.
                        tvEmptyHint.setVisibility(View.GONE);

                        collectAdapter.setNoMoreTipVisible(true);
                        collectAdapter.addItems(collectList, page == 1);
                        if (collectCount > 0) {
                            recyclerView.onOk(true, bean.getMsg());
                        } else {
                            recyclerView.onOk(false, bean.getMsg());
                        }
                        SearchResultFragment.this.page++;
                        return;
                    case "901":
                        List<DetailTypeBean> typeList = data.getTypeList();
                        int typeCount = 0;
                        if (typeList != null)
                            typeCount = typeList.size();
                        // On page 1 with no types the list is rebuilt as a new list, and the hint
                        // text comes from the server message; typeCount stays 0, so paging ends.
                        if (SearchResultFragment.this.page == 1 && typeCount == 0) {
                            typeList = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(bean.getData().getTypeList())) {
                                typeList.addAll(bean.getData().getTypeList());
                            }

                            if (!TextUtils.isEmpty(bean.getData().getEmptyMsg())) {
                                tvEmptyHint.setText(bean.getData().getEmptyMsg());
                            }
                        }
                        tvEmptyHint.setVisibility(View.GONE);

                        // Set on every classify response: light gray behind the list and a white
                        // empty layout.
                        swipeRefreshLayout.setBackgroundResource(R.color.color_F8F8F9);
                        recyclerView.setBackgroundResource(R.color.color_F8F8F9);
                        emptyLayout.setBackgroundResource(R.color.white);
                        classifyAdapter.setNoMoreTipVisible(true);
                        classifyAdapter.addItems(typeList, page == 1);
                        if (typeCount > 0) {
                            recyclerView.onOk(true, bean.getMsg());
                        } else {
                            recyclerView.onOk(false, bean.getMsg());
                        }
                        SearchResultFragment.this.page++;
                        return;
                    case "1000":
                        // Comprehensive tab: the server sends sections, and the code below turns
                        // them into adapter rows with a view type for each row.
                        List<ComprehensiveBean> comprehensiveBeans = data.getMultiList();
                        int multiCount = 0;
                        if (comprehensiveBeans != null) {
                            multiCount = comprehensiveBeans.size();
                        }

                        // Same message-row insertion as the game tab, marked with view type -3.
                        // multiCount counts server items only.
                        if (!TextUtils.isEmpty(bean.getData().getEmptyMsg()) && !CollectionUtils.isEmpty(comprehensiveBeans) && bean.getData().getEmptyPosition() >= 0) {
                            ComprehensiveBean comprehensiveBean = new ComprehensiveBean();
                            comprehensiveBean.setViewType(-3);
                            comprehensiveBean.setEmptyMsg(bean.getData().getEmptyMsg());
                            if (multiCount > bean.getData().getEmptyPosition()) {
                                try {
                                    comprehensiveBeans.add(bean.getData().getEmptyPosition(), comprehensiveBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Row building, by section type. A -3 row is kept as it is. Type 1 gives
                        // one row of view type 1 for the top games, then one view type 6 row for
                        // each game. Type 901 gives a view type 2 row for the top types and a view
                        // type 4 row for the type list. Type 701 gives a view type 5 row. Other
                        // types make no row. Example: a type 1 section with top games and three
                        // games becomes rows 1, 6, 6, 6.
                        List<ComprehensiveBean> adapterBean = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(comprehensiveBeans)){
                            for(int i=0;i<comprehensiveBeans.size();i++) {
                                ComprehensiveBean newBean=comprehensiveBeans.get(i);
                                if (newBean.getViewType() == -3) {
                                    adapterBean.add(newBean);
                                }else {
                                    if(newBean.getType()==1){//游戏
                                        if (!CollectionUtils.isEmpty(newBean.getGameTopList())) {
                                            newBean.setViewType(1);
                                            adapterBean.add(newBean);
                                        }
                                        if (!CollectionUtils.isEmpty(newBean.getGameList())) {
                                            for (BeanGame games : newBean.getGameList()) {
                                                ComprehensiveBean allGameBean = new ComprehensiveBean();
                                                allGameBean.setViewType(6);
                                                allGameBean.setGame(games);
                                                adapterBean.add(allGameBean);
                                            }
                                        }
                                    }
                                    if (newBean.getType()==901){//分类
                                        if(!CollectionUtils.isEmpty(newBean.getTypeTopList())){
                                            // Each top type gets the section's game list so that
                                            // its row can show those games.
                                            for(DetailTypeBean typeBean:newBean.getTypeTopList()){
                                                typeBean.setGameList(newBean.getTypeGameList());
                                            }
                                            newBean.setViewType(2);
                                            adapterBean.add(newBean);
                                        }
                                        if (!CollectionUtils.isEmpty(newBean.getTypeList())) {
                                            newBean.setViewType(4);
                                            adapterBean.add(newBean);
                                        }
                                    }
                                    if(newBean.getType()==701){//合集
                                        if(!CollectionUtils.isEmpty(newBean.getCollectList())){
                                            newBean.setViewType(5);
                                            adapterBean.add(newBean);
                                        }
                                    }
                                }
                            }
                        }else if (comprehensiveBeans != null) {
                            // Reached only when the response list is empty.
                            adapterBean.addAll(comprehensiveBeans);
                        }

                        comprehensiveAdapter.setNoMoreTipVisible(true);
                        comprehensiveAdapter.addItems(adapterBean, page == 1);
                        // multiCount counts server sections before they are turned into rows, so
                        // two sections that become ten rows still count as 2.
                        if (multiCount > 0) {
                            recyclerView.onOk(true, msg);
                        } else {
                            recyclerView.onOk(false, msg);
                        }
                        SearchResultFragment.this.page++;
                        return;
                }
                // Reached only for a tab code with no case above; it reports no more items, with
                // the server message, and still advances page.
                recyclerView.onOk(more, bean.getMsg());
                SearchResultFragment.this.page++;
            }

            @Override
            public void onNg(int code, String msg) {
                // Failure goes to the list without changing page, so the next load-more asks for
                // the same page again.
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Coupon search for the "801" tab; it reads the field page when sending and again in the
     * callback, not a parameter.
     */
    public final void requestCouponList() {
        needsReload = false; // Clear flag - request in progress
        String keyNameGet = getTrimmedText(searchActivity.etSearch);
        HttpApi.getInstance().getCouponList(activity, page, keyNameGet, new ResponseListener<JBeanAllCoupon>() {
            @Override
            public void onOk(JBeanAllCoupon bean) {
                List<JBeanAllCoupon.DataBean.BeanAllCoupon> beanList = bean.getData().getList();
                int num = 0;
                if (beanList != null)
                    num = beanList.size();
                // Page 1 with no coupons shows the server's empty-coupon list; num stays 0, so
                // paging ends.
                if (page == 1 && num == 0) {
                    beanList = new ArrayList<>();
                    if (bean.getData().getEmptyCouponList() != null && bean.getData().getEmptyCouponList().size() > 0) {
                        beanList.addAll(bean.getData().getEmptyCouponList());
                    }

                    if (!TextUtils.isEmpty(bean.getData().getEmptyMsg())) {
                        tvEmptyHint.setText(bean.getData().getEmptyMsg());
                    }
                }
                tvEmptyHint.setVisibility(View.GONE);

                otherAdapter.setNoMoreTipVisible(true);
                otherAdapter.addItems(beanList, page == 1);
                // The page is advanced before the list is told the result.
                page++;
                if (num > 0) {
                    recyclerView.onOk(true, bean.getMsg());
                } else {
                    recyclerView.onOk(false, bean.getMsg());
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    // Returns the first non-empty type tag among the given games, or null.
    public final String getFirstGameType(List<BeanGame> list) {
        if (list != null && !list.isEmpty()) {
            for (BeanGame game : list) {
                List<String> type = game.getType();
                if (type != null && !type.isEmpty()) {
                    return type.get(0);
                }
            }
        }
        return null;
    }

    @SuppressLint("CheckResult")
    public final void setupEmptyLayout() {
        CommonLoadLayout cll = new CommonLoadLayout(activity);
        emptyLayout.setProgressView(cll);
        emptyLayout.setOnEmptyViewListener(new HMEmptyLayout.OnEmptyViewListener() {
            @Override
            public void onEmpty(String hint) {
                emptyLayout.setEmptyTextNoBack(getString(R.string.no_search_result2));
            }

            @Override
            public void onError(String error) {
                emptyLayout.setErrorTextNoBack(error);
            }
        });
    }

    /**
     * Only the video tab has a video adapter, so this does nothing on the other tabs.
     */
    public void releaseVideo() {
        if (videoAdapter != null) {
            videoAdapter.releaseVideo();
        }
    }

    /**
     * Passes false to setVideoPause, the same call made when the tab is hidden, and only on the
     * video tab.
     */
    public void setVideoPause() {
        if (videoAdapter != null) {
            videoPaused = JCMediaManager.instance().setVideoPause(false, videoPaused);
        }
    }
}
