/*
 * Lists the past rebate activities of one game, which arrives as the "extra_game" intent extra.
 * initView creates the adapter and a custom empty view, and it turns off the pull-to-refresh
 * gesture. loadRebates fetches pages for the game's id and regroups each page with
 * groupNewsByTime. The result is up to three header entries, in the order currency rebate,
 * time-limited, long-term. Each header carries its own item list, and the adapter receives these
 * header entries rather than the raw news items.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

public class PreviousRebateActivity extends BaseRecyclerActivity {

    public GameDetailNewsFanliAdapter fanliAdapter;
    public BeanGame game;

    /**
     * Values compared against BeanNews.getTimeType(); an item with any other value is dropped by
     * groupNewsByTime.
     */
    public static final int TYPE_LONG_TERM = 1;
    public static final int TYPE_TIME_LIMITED = 2;
    public static final int TYPE_CURRENCY_REBATE = 3;

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.previous_activities));
        setupStatusBar();
    }

    @Override
    public void initData2() {
        // If the extra is absent, game stays null and initView skips all of its setup.
        if (getIntent() != null) {
            game = (BeanGame) getIntent().getSerializableExtra("extra_game");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_previous_rebate;
    }

    /**
     * Does nothing without a game, which leaves fanliAdapter unset.
     */
    public final void initView() {
        if (game == null) {
            return;
        }

        fanliAdapter = new GameDetailNewsFanliAdapter(selfActivity, game, true);
        recyclerView.setAdapter(fanliAdapter);

        setupEmptyView();

        if (swipeRefreshLayout != null) {
            // Only the swipe gesture is turned off; calling onRefresh still reloads from page 1.
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public final void setupEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_empty, null);
        LinearLayout llRoot = emptyView.findViewById(R.id.llRoot);
        final TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // The empty and error callbacks both just show the given text, so an error and an empty
        // result look the same here.
        emptyLayout.setEmptyView(emptyView, new HMEmptyLayout.OnEmptyViewListener() {
            @Override
            public void onEmpty(String msg) {
                tvEmpty.setText(msg);
            }

            @Override
            public void onError(String msg) {
                tvEmpty.setText(msg);
            }
        });

        // 0xffffffff is opaque white in ARGB.
        swipeRefreshLayout.setBackgroundColor(0xffffffff);
        llRoot.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        // emptyView was inflated with no parent, so its layout params are only non-null once
        // setEmptyView has placed it in one; this line must stay after that call.
        emptyView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        emptyView.requestLayout();
    }

    @Override
    public void onLoadMore() {
        loadRebates(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadRebates(1);
    }

    public final void loadRebates(final int page) {
        // page 1 replaces the adapter's items and later pages are appended. A page is judged empty
        // after grouping, so it counts as empty when none of its items has a known time type.
        HttpApi.getInstance().getGameNewsList(selfActivity, game.getId(), 1, page, "40", 1, new ResponseListener<JBeanNewsList>() {
            @Override
            public void onOk(JBeanNewsList result) {
                List<BeanNews> list = groupNewsByTime(result.getData().getList());
                fanliAdapter.addItems(list, page == 1);
                pageIndex++;

                // The empty message comes from resources instead of result.getMsg(), so the user
                // sees this text rather than the server's.
                String empty = getString(R.string.no_previous_activities);
                recyclerView.onOk(list.size() > 0, empty);
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Splits items by time type while keeping their input order within each group, and drops
     * unknown types. A group with no items gets no header, so an empty input returns an empty
     * list. For example, input types 2, 5, 1, 2 produce two headers: first time-limited holding
     * both type 2 items, then long-term holding the type 1 item.
     */
    public final List<BeanNews> groupNewsByTime(List<BeanNews> list) {
        List<BeanNews> resultList = new ArrayList<>();

        List<BeanNews> longTermList = new ArrayList<>();
        List<BeanNews> timeLimitedList = new ArrayList<>();
        List<BeanNews> currencyRebateList = new ArrayList<>();

        for (BeanNews news : list) {
            int type = news.getTimeType();
            if (type == TYPE_LONG_TERM) {
                longTermList.add(news);
            } else if (type == TYPE_TIME_LIMITED) {
                timeLimitedList.add(news);
            } else if (type == TYPE_CURRENCY_REBATE) {
                currencyRebateList.add(news);
            }
        }

        // Headers are added in a fixed order (currency, time-limited, long-term), not the order of
        // the constants.
        if (currencyRebateList.size() > 0) {
            BeanNews beanNewsTitle = new BeanNews();
            beanNewsTitle.setTitle(getString(R.string.currency_rebate));
            beanNewsTitle.setBeanNewsList(currencyRebateList);
            resultList.add(beanNewsTitle);
        }

        if (timeLimitedList.size() > 0) {
            BeanNews beanNewsTitle = new BeanNews();
            beanNewsTitle.setTitle(getString(R.string.time_limited_activities));
            beanNewsTitle.setBeanNewsList(timeLimitedList);
            resultList.add(beanNewsTitle);
        }

        if (longTermList.size() > 0) {
            BeanNews beanNewsTitle = new BeanNews();
            beanNewsTitle.setTitle(getString(R.string.long_term_activities));
            beanNewsTitle.setBeanNewsList(longTermList);
            resultList.add(beanNewsTitle);
        }


        return resultList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Placed after super.onCreate; if game is still null at this point, initView leaves the
        // adapter unset.
        initView();
    }

}
