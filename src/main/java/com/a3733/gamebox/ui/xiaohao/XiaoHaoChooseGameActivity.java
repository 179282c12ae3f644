/*
 * Lets the user pick a game by searching, and keeps the recent search keywords, which are shown
 * while the box is empty. Each text change sets keyword and calls updateSearchState, delayed by
 * 200 ms when changes come fast. With text present it hides history and refreshes the two-column
 * game grid through the paged loadGames; with no text it shows up to ten newest saved keywords or
 * an empty view. Enter saves the keyword to the local database and searches, and
 * startSearchByHistory sets the text, which goes through the same watcher path.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.a3733.gamebox.adapter.XiaoHaoGameSearchAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearchDao;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class XiaoHaoChooseGameActivity extends BaseRecyclerActivity implements TextWatcher, View.OnKeyListener {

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
     * The current trimmed search text, shared by the watcher, the Enter handler, the history
     * search and loadGames; empty text means history mode.
     */
    public String keyword;
    /**
     * One fixed Runnable instance, so removeCallbacks can cancel a pending delayed search before a
     * new one is posted.
     */
    public final Runnable searchLater = this::updateSearchState;

    public XiaoHaoGameSearchAdapter historyAdapter;
    public BuyXiaoHaoChooseGameAdapter gameAdapter;
    public LBeanXiaoHaoGameSearchDao historyDao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_choose_game;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.select_game));

        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        etSearch.addTextChangedListener(this);

        // The adapters must exist before refreshHistoryData fills historyAdapter.
        initView();
        // Reads history through historyDao, which initData2 sets.
        refreshHistoryData();
        initListener();
    }

    @Override
    public void initData2() {
        historyDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanXiaoHaoGameSearchDao();
    }

    public final void initListener() {
        etSearch.setOnKeyListener(this);
        // 删除全部
        RxView.clicks(ivDeleteAll)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AlertDialogUtils.showMessageWithListener(selfActivity, getString(R.string.are_you_sure_to_delete_all_search_records), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears every stored keyword, then reloads so the empty view
                                // takes the history list's place.
                                historyDao.deleteAll();
                                refreshHistoryData();
                            }
                        });
                    }
                });
    }

    public final void initView() {
        historyAdapter = new XiaoHaoGameSearchAdapter(this);
        rvHistory.setAdapter(historyAdapter);

        gameAdapter = new BuyXiaoHaoChooseGameAdapter(selfActivity);
        recyclerView.setLayoutManager(new GridLayoutManager(selfActivity, 2));
        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the first response replace any results left over from an earlier keyword.
        page = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    /**
     * Fetches the page held in page for games matching keyword; page advances only after a
     * response with non-null data has been applied, so a failure retries the same page.
     */
    public final void loadGames() {
        HttpApi.getInstance().getTitleHintsSimple(keyword, selfActivity, page, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList response) {
                if (response != null) {
                    JBeanGameList.DataBean data = response.getData();
                    if (data != null) {
                        List<BeanGame> games = data.getList();
                        // On page 1 the grid is cleared first; later pages are appended.
                        gameAdapter.addItems(games, page == 1);
                        recyclerView.onOk(games.size() > 0, null);
                        page++;
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyword = s.toString().trim();
        // Cancels any search still waiting, so only the newest text is acted on.
        etSearch.removeCallbacks(searchLater);
        // If this change counts as fast, the search is posted for 200 ms later; another change
        // before then cancels it, so a burst of typing searches only its final text.
        if (FastClickUtils.isFastClickWithin(200)) { // 过快时200毫秒后再处理最新的关键词
            etSearch.postDelayed(searchLater, 200);
            return;
        }
        updateSearchState();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Chooses between result mode and history mode from keyword alone.
     */
    public final void updateSearchState() {
        if (!isEmptyText(keyword)) {
            llEmptyView.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // onRefresh resets page to 1 and loads results for the new keyword.
            onRefresh();
        } else {
            // History is read again each time the box is cleared, so keywords saved in the
            // meantime appear.
            List<LBeanXiaoHaoGameSearch> datas = getHistoryData();
            historyAdapter.addItems(datas, true);
            (datas == null || datas.isEmpty() ? llEmptyView : llHistory).setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled, so one press of Enter saves and searches once.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_ENTER:
                    keyword = etSearch.getText().toString().trim();

                    if (!isEmptyText(keyword)) { // 存储到数据库
                        // The id is left null for the database to fill, and the timestamp sets
                        // this entry's place in the newest-first history.
                        historyDao.insertOrReplace(new LBeanXiaoHaoGameSearch(null, keyword, System.currentTimeMillis()));
                        updateSearchState();
                    }
                    // Enter is reported as handled even when the text is empty, in which case
                    // nothing else happens.
                    return true;
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // Hides the keyboard from the search field before the activity closes.
        IMUtils.hideSoftInputFromView(selfActivity, etSearch);
        super.finish();
    }

    /**
     * Unlike updateSearchState, this sets both the history list and the empty view, so exactly one
     * of them ends up visible.
     */
    public void refreshHistoryData() {
        List<LBeanXiaoHaoGameSearch> datas = getHistoryData();
        historyAdapter.addItems(datas, true);
        if (datas == null || datas.isEmpty()) {
            llHistory.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * At most ten stored keywords, newest update time first.
     */
    public List<LBeanXiaoHaoGameSearch> getHistoryData() {
        return historyDao.queryBuilder()
                .orderDesc(LBeanXiaoHaoGameSearchDao.Properties.UpdatedAt)
                .limit(10)
                .list();
    }

    /**
     * Setting the text fires onTextChanged, which takes keyword from the field again and runs the
     * search.
     */
    public void startSearchByHistory(String keyword) {
        this.keyword = keyword;
        etSearch.setText(this.keyword);
        etSearch.setSelection(this.keyword.length()); // 将光标移至文字末尾
    }
}
