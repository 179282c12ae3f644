/*
 * Shows a searchable list of rebate games, loaded a page at a time from HttpApi.getRebateGameList
 * with the search box's trimmed text as the keyword. Refresh, load-more and every edit of the box
 * all go through requestGames, which uses the loading flag to keep only one request in flight.
 * Edits made while a request is running are checked again later by scheduleSearch. The games from
 * ApkUtil.getSdkGames, read once in initViews, are added together with the server results on an
 * unfiltered first page. pageIndex is shared between a request and its callback.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FanliAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.ApkUtil;

import java.util.List;

public class TabFanliGameFragment extends BaseRecyclerFragment {

    @BindView(R.id.etSearch)
    EditText etSearch;

    public FanliAdapter adapter;

    /**
     * True while a getRebateGameList call is outstanding; set in requestGames and cleared by both
     * callbacks unless the view is already destroyed.
     */
    public boolean loading;

    /**
     * Read once in initViews and added only on a first page with an empty keyword.
     */
    public List<BeanGame> gameList;
    /**
     * Keyword of the most recent request, which scheduleSearch compares with the box to tell
     * whether the text has changed since.
     */
    public String searchKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fanli_game;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);

        adapter = new FanliAdapter(activity);
        gameList = ApkUtil.getSdkGames(activity);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts from page 1, or, if a request is still running, ends up in
                // scheduleSearch through requestGames.
                onRefresh();
            }
        });

        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can run after the view or activity is gone, so it returns early
                // in that case.
                if (viewDestroyed || ActivityUtils.isActivityDead(activity)) {
                    return;
                }
                // 延迟让输入框获取焦点
                if (etSearch != null) {
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();
                }
            }
        }, 500);
    }

    public final void requestGames() {
        // No second request starts while one is outstanding; the box text is checked again after a
        // delay instead.
        if (loading) {
            scheduleSearch();
            return;
        }
        loading = true;
        searchKeyword = getTrimmedText(etSearch);
        HttpApi.getInstance().getRebateGameList(activity, pageIndex, searchKeyword, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                if (viewDestroyed) {
                    return;
                }
                // On page 1 with an empty keyword, the local games are added first with the flag
                // true, and the server games are then added with the flag false; for example,
                // keyword "" on page 1 gives addItems(gameList, true) and then addItems(games,
                // false).
                if (pageIndex == 1 && gameList != null && !gameList.isEmpty() && isEmptyText(searchKeyword)) {
                    adapter.addItems(gameList, true);
                }
                loading = false;
                List<BeanGame> games = jBeanGameList.getData().getList();
                if (games != null) {
                    recyclerView.setAutoScrollToTop(!games.isEmpty());
                    if (pageIndex == 1 && gameList != null && !gameList.isEmpty()) {
                        // On page 1 with a keyword, the server results are added with the flag
                        // true and the local games are not added at all.
                        adapter.addItems(games, !isEmptyText(searchKeyword));
                    } else {
                        adapter.addItems(games, pageIndex == 1);
                    }
                    recyclerView.onOk(games.size() > 0, null);
                } else {
                    // A response with no list is reported to the list view as code -1, and
                    // pageIndex still advances below.
                    recyclerView.onNg(-1, null);
                }
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                if (viewDestroyed) {
                    return;
                }
                // pageIndex is left unchanged, so the next load asks for the same page again.
                loading = false;
                recyclerView.onNg(code, msg);
            }
        });
    }

    // 请求进行中时，稍后按输入框的新关键字重新搜索
    public final void scheduleSearch() {
        if (viewDestroyed) {
            return;
        }
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed) {
                    return;
                }
                String keyword = getTrimmedText(etSearch);
                // A keyword equal to the last sent keyword (both empty counts as equal) starts no new search.
                if (isEmptyText(keyword) ? isEmptyText(searchKeyword) : keyword.equals(searchKeyword)) {
                    return;
                }
                if (loading) {
                    // If a request is still loading, wait another 300 ms instead of starting a new
                    // one.
                    scheduleSearch();
                } else {
                    onRefresh();
                }
            }
        }, 300);
    }

    @Override
    public void onLoadMore() {
        requestGames();
    }

    @Override
    public void onRefresh() {
        // pageIndex is reset only when idle, so a response still in flight sees the page number it
        // was requested with.
        if (!loading) {
            pageIndex = 1;
        }
        requestGames();
    }
}
