/*
 * Lets the user pick a game by keyword. An empty keyword shows up to ten recent searches from the
 * local database, and a non-empty one shows paged server results in a two-column grid. Typing
 * updates the shared keyword field and calls updateViewState, either at once or from a 200 ms
 * delayed runnable. Pressing Enter saves the keyword to history with the current time before
 * searching. loadGames reads keyword and pageIndex: onRefresh resets the page to 1, and each
 * successful response advances it by one.
 */
package com.a3733.gamebox.tab.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoChooseGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearchDao;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.tab.adapter.TransactionXiaoHaoGameSearchAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 小号交易选择游戏页
 */
public class TransactionXiaoHaoChooseGameActivity extends BaseRecyclerActivity implements TextWatcher, View.OnKeyListener {


    /**
     * Views looked up by id and assigned by TransactionXiaoHaoChooseGameActivity_ViewBinding.
     */
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvHistory)
    HMRecyclerView rvHistory;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.ivDeleteAll)
    ImageView ivDeleteAll;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;

    /**
     * Trimmed search text shared by onTextChanged, onKey and startSearchByHistory (writers) and by
     * updateViewState and loadGames (readers).
     */
    public String keyword;
    /**
     * A single Runnable instance, so removeCallbacks in onTextChanged can cancel the exact one
     * posted earlier; a fresh lambda on each call would never match.
     */
    public final Runnable searchLater = this::updateViewState;
    public BuyXiaoHaoChooseGameAdapter gameAdapter;
    public TransactionXiaoHaoGameSearchAdapter historyAdapter;
    public LBeanXiaoHaoGameSearchDao searchDao;

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_xiao_hao_choose_game;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.select_game);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void initData2() {
        // getHistoryData and the delete-all dialog use this DAO, so it must be assigned before
        // refreshHistoryData runs in onCreate.
        searchDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanXiaoHaoGameSearchDao();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher is attached before anything sets text, so the later setText in
        // startSearchByHistory goes through onTextChanged like typed input.
        etSearch.addTextChangedListener(this);
        initView();
        refreshHistoryData();
        initListener();
    }

    public final void initView() {
        // Gets this activity, so it can reach the public startSearchByHistory.
        historyAdapter = new TransactionXiaoHaoGameSearchAdapter(this);
        rvHistory.setAdapter(historyAdapter);


        gameAdapter = new BuyXiaoHaoChooseGameAdapter(selfActivity);
        recyclerView.setLayoutManager(new GridLayoutManager(selfActivity, 2));
        recyclerView.setAdapter(gameAdapter);

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
    }

    public final void initListener() {
        etSearch.setOnKeyListener(this);
        //删除所有记录
        RxView.clicks(ivDeleteAll)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AlertDialogUtils.showMessageWithListener(selfActivity, getString(R.string.are_you_sure_to_delete_all_search_records), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // After all rows are deleted, the history is queried again, so the
                                // list empties and the empty view is shown.
                                searchDao.deleteAll();
                                refreshHistoryData();
                            }
                        });
                    }
                });
    }

    /**
     * Setting the text fires onTextChanged, which recomputes keyword and refreshes the view;
     * placing the selection at keyword.length() puts the cursor after the text. Unlike Enter, this
     * path writes no history row.
     */
    public void startSearchByHistory(String content) {
        keyword = content;
        etSearch.setText(keyword);
        etSearch.setSelection(keyword.length());
    }

    /**
     * Replaces the history list (true is the flag loadGames passes for page 1) and shows either
     * the history block or the empty view, never both.
     */
    public void refreshHistoryData() {
        List<LBeanXiaoHaoGameSearch> hsd = getHistoryData();
        historyAdapter.addItems(hsd, true);
        if (hsd == null || hsd.isEmpty()) {
            llHistory.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
        }
    }


    // 本地数据库中的搜索记录，按更新时间排序，最多10条
    public List<LBeanXiaoHaoGameSearch> getHistoryData() {
        return searchDao.queryBuilder()
                .orderDesc(LBeanXiaoHaoGameSearchDao.Properties.UpdatedAt)
                .limit(10)
                .list();
    }


    public final void loadGames() {
        // On success, page 1 replaces the grid and later pages append. pageIndex advances only
        // after a page arrives, so a failed or empty-data response leaves it unchanged and the
        // same page is requested next time. Example: onRefresh sets 1, page 1 replaces, pageIndex
        // becomes 2; onLoadMore then requests 2, appends, and pageIndex becomes 3.
        HttpApi.getInstance().getTitleHintsSimple(keyword, selfActivity, pageIndex, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList result) {
                if (null != result) {
                    JBeanGameList.DataBean data = result.getData();
                    if (null != data) {
                        List<BeanGame> list = data.getList();
                        gameAdapter.addItems(list, pageIndex == 1);
                        // The flag tells the list whether this page had any items.
                        recyclerView.onOk(list.size() > 0, null);
                        pageIndex++;
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Forwards the failure to the list; the adapter and pageIndex are left as they
                // were.
                recyclerView.onNg(code, msg);
            }
        });
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes loadGames replace the adapter contents instead of appending.
        pageIndex = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is handled, so one press saves and searches once. Returning
        // true consumes it; other keys return false and keep their default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            keyword = etSearch.getText().toString().trim();
            // An empty keyword is consumed without saving a history row or searching.
            if (isEmptyText(keyword)) return true;
            // The null id leaves the key to the database, and the millisecond timestamp is the
            // UpdatedAt value that getHistoryData sorts by.
            LBeanXiaoHaoGameSearch gameSearch = new LBeanXiaoHaoGameSearch(null, keyword, System.currentTimeMillis());
            searchDao.insertOrReplace(gameSearch);
            // Runs directly, skipping the 200 ms delay used while typing.
            updateViewState();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // keyword stays current even when the refresh below is skipped. When
        // isFastClickWithin(200) returns true, the view is updated 200 ms after the last such change.
        keyword = s.toString().trim();
        // Drops any pending delayed update, so only the latest change within the window triggers
        // one.
        etSearch.removeCallbacks(searchLater);
        if (FastClickUtils.isFastClickWithin(200)) {
            etSearch.postDelayed(searchLater, 200);
            return;
        }
        updateViewState();
    }

    public final void updateViewState() {
        // An empty keyword reloads history and hides the result list. Otherwise both history views
        // are hidden, the list is shown, and onRefresh starts again from page 1.
        if (isEmptyText(keyword)) {
            List<LBeanXiaoHaoGameSearch> hsd = getHistoryData();
            historyAdapter.addItems(hsd, true);
            if (null == hsd || hsd.isEmpty()) {
                llEmptyView.setVisibility(View.VISIBLE);
            } else {
                llHistory.setVisibility(View.VISIBLE);

            }

            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.GONE);

            swipeRefreshLayout.setVisibility(View.VISIBLE);
            onRefresh();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finish() {
        // The keyboard is hidden while etSearch is still attached, before the activity finishes.
        IMUtils.hideSoftInputFromView(selfActivity, etSearch);
        super.finish();
    }
}
