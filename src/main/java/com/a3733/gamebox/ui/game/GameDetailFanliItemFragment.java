/*
 * Lists a game's news entries, regrouped into titled sections by time type. initViews builds the
 * adapter and a custom empty view, and turns pull-to-refresh off. onRefresh resets to page 1 and
 * onLoadMore keeps the current page. Both call loadNews, which groups each page with
 * groupByTimeType before handing it to the adapter and advances pageIndex on success. Clicking
 * tvHistory opens the previous-rebate screen for the same game.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class GameDetailFanliItemFragment extends BaseRecyclerFragment {

    /**
     * These codes are matched against getTimeType in groupByTimeType. An item with any other code
     * is dropped from the list.
     */
    public static final int TYPE_LONG_TERM = 1;
    public static final int TYPE_TIME_LIMITED = 2;
    public static final int TYPE_REBATE = 3;

    public BeanGame game;
    public GameDetailNewsFanliAdapter fanliAdapter;

    public static GameDetailFanliItemFragment newInstance(BeanGame game) {
        GameDetailFanliItemFragment fragment = new GameDetailFanliItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", game);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_fanli_item;
    }

    @Override
    public void init2() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        // Without a game no adapter or empty view is set up, so fanliAdapter stays null.
        if (game == null) {
            return;
        }
        fanliAdapter = new GameDetailNewsFanliAdapter(activity, game);
        fanliAdapter.setNoMoreTip("");
        recyclerView.setAdapter(fanliAdapter);
        initEmptyView();

        setRefreshEnable(false);
    }

    @OnClick({R.id.tvHistory})
    public void onClick(View view) {
        // A second click in quick succession is ignored, so the history screen opens once.
        if (ViewUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvHistory:
                Navigation.openPreviousRebate(getActivity(), game);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        loadNews(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadNews(pageIndex);
    }

    public final void loadNews(final int pageIndex) {
        HttpApi.getInstance().getGameNewsListWithRows(activity, game.getId(), 1, pageIndex, "40", new ResponseListener<JBeanNewsList>() {
            @Override
            public void onOk(JBeanNewsList bean) {
                List<BeanNews> beanList = bean.getData().getList();
                beanList = groupByTimeType(beanList);
                // The second argument is true only for page 1, which tells the adapter this is the
                // first page rather than an appended one.
                fanliAdapter.addItems(beanList, pageIndex == 1);
                GameDetailFanliItemFragment.this.pageIndex++;
                String noMoreTip = getString(R.string.no_rebate_activity);
                // The size tested is the number of sections, not the raw item count. For example,
                // five raw items of type 1 give one section, so the size is 1. A page whose items
                // all have unknown types gives 0 and counts as empty.
                recyclerView.onOk(beanList.size() > 0, noMoreTip);
            }

            @Override
            public void onNg(int errorCode, String message) {
                recyclerView.onNg(errorCode, message);
            }
        });
    }

    /**
     * Shows the same tip for the empty and error cases in one TextView. The root is set to match
     * the parent's height and the view to match its width, so the message fills the list area on a
     * white background.
     */
    public final void initEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.layout_empty, null);
        LinearLayout llRoot = (LinearLayout) emptyView.findViewById(R.id.llRoot);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        emptyLayout.setEmptyView(emptyView, new HMEmptyLayout.OnEmptyViewListener() {
            @Override
            public void onEmpty(String tip) {
                tvEmpty.setText(tip);
            }

            @Override
            public void onError(String tip) {
                tvEmpty.setText(tip);
            }
        });
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        llRoot.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyView.requestLayout();
    }

    // groups the items into rebate, time-limited and long-term sections
    public final List<BeanNews> groupByTimeType(List<BeanNews> list) {
        List<BeanNews> items = new ArrayList<>();
        List<BeanNews> longItems = new ArrayList<>();
        List<BeanNews> limitedItems = new ArrayList<>();
        List<BeanNews> rebateItems = new ArrayList<>();
        for (BeanNews item : list) {
            if (item.getTimeType() == TYPE_LONG_TERM) {
                longItems.add(item);
            } else if (item.getTimeType() == TYPE_TIME_LIMITED) {
                limitedItems.add(item);
            } else if (item.getTimeType() == TYPE_REBATE) {
                rebateItems.add(item);
            }
        }
        if (rebateItems.size() > 0) {
            BeanNews news = new BeanNews();
            news.setTitle(getString(R.string.currency_rebate));
            news.setBeanNewsList(rebateItems);
            items.add(news);
        }
        if (limitedItems.size() > 0) {
            BeanNews news = new BeanNews();
            news.setTitle(getString(R.string.time_limited_activities));
            news.setBeanNewsList(limitedItems);
            items.add(news);
        }
        if (longItems.size() > 0) {
            BeanNews news = new BeanNews();
            news.setTitle(getString(R.string.long_term_activities));
            news.setBeanNewsList(longItems);
            items.add(news);
        }
        return items;
    }

}
