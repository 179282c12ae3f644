/*
 * Shows a game's rebate activities and strategy articles in one recycler list, switched by two
 * card tabs. selectView stores the chosen tab in currentTab and calls loadData. loadData swaps the
 * list's adapter, requests a page from HttpApi and, on success, reshapes the rows before handing
 * them to the adapter: rebates are grouped into titled sections, and strategies are sorted and
 * possibly filtered. page, loading and requestSeq are shared by both tabs, so a tab switch
 * restarts paging and makes a pending reply from the other tab be ignored. A user event from RxBus
 * and a new game passed to setmGame both trigger a refresh.
 */
package com.a3733.gamebox.ui.game.gift;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsGiftAdapter;
import com.a3733.gamebox.adapter.GameGiftRebatesAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.databinding.FragmentGameDetailGiftRebatesBinding;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.RxViewUtils;
import com.a3733.lib_hmycloud.view.MyHmyCardView;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GameDetailGiftRebatesFragment extends BaseVBRecyclerFragment<FragmentGameDetailGiftRebatesBinding> {
    public static final int TYPE_REBATES = 1;
    public static final int TYPE_STRATEGY = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * The game whose news is listed; it may still be null when the fragment is created, and the
     * rebates tab loads nothing until it is set.
     */
    public BeanGame game;
    /**
     * Next page to request; it is reset to 1 on refresh and incremented only after a successful
     * response that passes the sequence check.
     */
    public int page = 1;
    public boolean loading = false;
    /**
     * Incremented for each request sent; each callback captures its own value and drops its reply
     * if a newer request was made meanwhile. For example, if the rebates request got seq 3 and the
     * user switches to strategies (seq 4) before it answers, the rebates reply is ignored.
     */
    private int requestSeq = 0;
    public GameGiftRebatesAdapter rebatesAdapter;
    public GameDetailNewsGiftAdapter strategyAdapter;
    /**
     * Set only in selectView, from the value that viewTabs holds for the clicked card.
     */
    public int currentTab = -1;
    /**
     * Maps each tab card to its tab index; selectView restyles and rewires every key of this map.
     */
    public Map<MyHmyCardView, Integer> viewTabs = new HashMap<>();
    public Disposable rxBusSubscription;

    /**
     * Loads one page of the current tab. It returns early when detached, when a load-more finds a
     * request already running, or before initViews has created the adapters. currentTab 0 loads
     * rebates and 1 loads strategies; any other value, such as the initial -1, loads nothing. A
     * refresh restarts at page 1.
     */
    public final void loadData(boolean isRefresh) {
        if (getContext() == null) {
            return;
        }
        // The flag blocks overlapping load-more requests; a refresh (also a tab switch) supersedes a
        // running request, whose answer is then dropped. Both callbacks clear it, so a failure does
        // not lock out later loads.
        if (loading && !isRefresh) {
            return;
        }
        if (isRefresh) {
            page = 1;
        }
        if (rebatesAdapter == null) {
            return;
        }
        if (strategyAdapter == null) {
            return;
        }

        if (currentTab == 0) {
            if (game == null) {
                return;
            }

            loading = true;
            final int seq = ++requestSeq;
            rebatesAdapter.clear();
            recyclerView.setAdapter(rebatesAdapter);
            // page is read inside the callback rather than captured, so the flag on addItems
            // reflects the page this reply belongs to only because any refresh in between bumps
            // requestSeq and discards the reply first.
            HttpApi.getInstance().getGameNewsListWithRows(activity, game.getId(), 1, page, "40", new ResponseListener<JBeanNewsList>() {
                @Override
                public void onOk(JBeanNewsList response) {
                    if (seq != requestSeq) {
                        return;
                    }
                    // Fragment.getString throws when the fragment is detached, so the rows are
                    // only built while a context exists; the flag is still cleared either way.
                    if (getContext() != null) {
                        List<BeanNews> list = groupByTimeType(response.getData().getList());
                        rebatesAdapter.addItems(list, page == 1);
                        page++;
                        recyclerView.onOk(false, getString(R.string.no_rebate_activity));
                    }
                    loading = false;
                }

                @Override
                public void onNg(int code, String msg) {
                    if (seq != requestSeq) {
                        return;
                    }
                    recyclerView.onNg(code, msg);
                    loading = false;
                }
            });

        } else if (currentTab == 1) {
            loading = true;
            final int seq = ++requestSeq;
            strategyAdapter.clear();
            recyclerView.setAdapter(strategyAdapter);
            HttpApi.getInstance().getGameNewsList(activity, game.getId(), 2, page, new ResponseListener<JBeanNewsList>() {
                @Override
                public void onOk(JBeanNewsList response) {
                    if (seq != requestSeq) {
                        return;
                    }
                    if (getContext() != null) {
                        List<BeanNews> list = sortAndFilterStrategies(response.getData().getList());
                        // The VIP header is added only to the first page so it appears once, at
                        // the top of the list.
                        if (page == 1) {
                            addVipPriceTip(list);
                        }
                        strategyAdapter.addItems(list, page == 1);
                        page++;
                        recyclerView.onOk(false, getString(R.string.no_play_introduction));
                    }
                    loading = false;
                }

                @Override
                public void onNg(int code, String msg) {
                    if (seq != requestSeq) {
                        return;
                    }
                    recyclerView.onNg(code, msg);
                    loading = false;
                }
            });
        }
    }

    // Inserts a header item (view type 1111) at the top when the game has VIP prices to show
    public final List<BeanNews> addVipPriceTip(List<BeanNews> datas) {
        List<BeanGame.BeanVipPrice> vipPrices = game.getVipPrice();
        // The header is skipped when the game's class id is "40", when the config hides rebates,
        // or when the game has no VIP prices. The list is changed in place and the same object is
        // returned.
        if (!"40".equals(game.getClassid()) && !ConfigsMagic.getInstance().isHideRebate() && vipPrices != null && !vipPrices.isEmpty()) {
            BeanNews beanNews = new BeanNews();
            beanNews.setViewType(1111);
            datas.add(0, beanNews);
        }
        return datas;
    }

    // Groups the rebates into sections: currency rebates, time-limited and long-term activities
    public final List<BeanNews> groupByTimeType(List<BeanNews> datas) {
        List<BeanNews> list = new ArrayList<>();
        List<BeanNews> longTerms = new ArrayList<>();
        List<BeanNews> timeLimited = new ArrayList<>();
        List<BeanNews> currencyRebates = new ArrayList<>();
        // Entries with a time type other than 1, 2 or 3 are dropped.
        for (BeanNews data : datas) {
            if (data.getTimeType() == 1) {
                longTerms.add(data);
            } else if (data.getTimeType() == 2) {
                timeLimited.add(data);
            } else if (data.getTimeType() == 3) {
                currencyRebates.add(data);
            }
        }
        // Sections come out in a fixed order regardless of input order. For example, types [1, 3,
        // 1] give two items: a currency section holding one entry, then a long-term section
        // holding two. An empty input gives an empty list.
        if (currencyRebates.size() > 0) {
            BeanNews beanNews = new BeanNews();
            beanNews.setTitle(getString(R.string.currency_rebate));
            beanNews.setBeanNewsList(currencyRebates);
            list.add(beanNews);
        }
        if (timeLimited.size() > 0) {
            BeanNews beanNews = new BeanNews();
            beanNews.setTitle(getString(R.string.time_limited_activities));
            beanNews.setBeanNewsList(timeLimited);
            list.add(beanNews);
        }
        if (longTerms.size() > 0) {
            BeanNews beanNews = new BeanNews();
            beanNews.setTitle(getString(R.string.long_term_activities));
            beanNews.setBeanNewsList(longTerms);
            list.add(beanNews);
        }
        return list;
    }

    public final List<BeanNews> sortAndFilterStrategies(List<BeanNews> list) {
        // The sort works on a copy, so the caller's list keeps its order.
        List<BeanNews> newList = new ArrayList<>();
        newList.addAll(list);
        // Class id "22" first, then strategy entries, otherwise by news time
        Collections.sort(newList, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                // Entries with equal class names are ordered only by newstime, oldest first,
                // without looking at the class id. Otherwise, for example, A (class id "22",
                // newstime 5) precedes B (named strategy, newstime 1) because the class id check
                // comes first.
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                } else {
                    boolean big1 = "22".equals(o1.getClassid());
                    if (big1 != "22".equals(o2.getClassid())) {
                        return big1 ? -1 : 1;
                    }
                    boolean strategy1 = getString(R.string.strategy).equals(o1.getClassName());
                    if (strategy1 != getString(R.string.strategy).equals(o2.getClassName())) {
                        return strategy1 ? -1 : 1;
                    }
                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                }
            }
        });

        // When disabled by config, keep only activity entries (and those without a class name)
        if (!ConfigsMagic.getInstance().isShowDownloadTab()) {
            Iterator<BeanNews> iterator = newList.iterator();
            while (iterator.hasNext()) {
                BeanNews news = iterator.next();
                // Null entries and entries with an empty class name survive the filter.
                if (news != null) {
                    String className = news.getClassName();
                    if (!TextUtils.isEmpty(className)) {
                        if (!className.equals(getString(R.string.activity))) {
                            iterator.remove();
                        }
                    }
                }
            }
        }


        return newList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_gift_rebates;
    }

    @Override
    public void initViews(@Nullable View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // Any UserEvent posted afterwards refreshes whichever tab is current.
        initRxBus();

        RxViewUtils.setThrottledClickListener(binding.tvHistory, this::onHistoryClick);

        swipeRefreshLayout.setBackgroundColor(0xfff7f8fa);
        // The adapters must exist before the first load, because loadData returns early while
        // either is null.
        rebatesAdapter = new GameGiftRebatesAdapter((Activity) getContext(), game);
        strategyAdapter = new GameDetailNewsGiftAdapter((Activity) getContext(), game);
        rebatesAdapter.setNoMoreTip("");
        strategyAdapter.setNoMoreTip("");
        recyclerView.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6));
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(rebatesAdapter);
        rebatesAdapter.setEnableFooter(false);
        strategyAdapter.setEnableFooter(false);

        viewTabs.put(binding.rebates, 0);
        viewTabs.put(binding.strategy, 1);
        // Selecting the rebates card last triggers the first load, after the adapters and viewTabs
        // are ready.
        selectView(binding.rebates);
    }

    public final void initRxBus() {
        rxBusSubscription = RxBus.getDefault()
                .toObservableOfType(UserMagic.UserEvent.class)
                .subscribe(this::onUserChanged);
    }

    private void onUserChanged(UserMagic.UserEvent event) throws Exception {
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is torn down stops later user events from starting loads.
        RxBus.disposeSafely(rxBusSubscription);
        super.onDestroyView();
    }

    private void onHistoryClick(Object o) throws Exception {
        Navigation.openPreviousRebate(getActivity(), game);
    }

    private void onTabClick(MyHmyCardView v, Object o) throws Exception {
        selectView(v);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    public void selectView(MyHmyCardView v) {
        // Every card is reset to the idle colours and given a throttled click listener that
        // selects it.
        for (MyHmyCardView cardView : viewTabs.keySet()) {
            cardView.setGradientColor(0);
            ((TextView) cardView.getChildAt(0)).setTextColor(0xff93999f);
            RxViewUtils.setThrottledClickListener(cardView, o -> onTabClick(cardView, o));
        }
        v.setGradientColor(0xffecfbf4);
        ((TextView) v.getChildAt(0)).setTextColor(0xff1cce94);
        // Removing the listener from the active card means clicking the current tab neither
        // reselects it nor reloads it.
        v.setOnClickListener(null);

        // v must be a key of viewTabs, since the looked-up Integer is unboxed into currentTab.
        currentTab = viewTabs.get(v);
        // The history button opens previous rebates for the game, so it is shown only on the
        // rebates tab.
        binding.tvHistory.setVisibility(binding.rebates == v ? View.VISIBLE : View.GONE);

        // A refresh restarts at page 1 and bumps requestSeq, discarding any reply still pending
        // from the previous tab.
        loadData(true);
    }

    public void setmGame(BeanGame mGame) {
        // Games are compared by reference, so passing the same object again neither updates the
        // adapters nor reloads.
        if (game != mGame) {
            this.game = mGame;
            if (rebatesAdapter != null) {
                rebatesAdapter.setGame(mGame);
            }
            if (strategyAdapter != null) {
                strategyAdapter.setGame(mGame);
            }
            // Before initViews the adapters are null and this refresh returns early; the stored
            // game is used by the first load that selectView starts.
            onRefresh();
        }
    }

}
