/*
 * Lets the user pick an entry from their server-side xiaohao list and returns to a caller that
 * started it for a result with a rebate record. If the record's game has a non-empty title, the
 * search box is hidden and that title becomes the fixed search keyword. Each refresh then appends
 * one extra entry, with id -1 and the master_account_3733 nickname, to the returned list.
 * Otherwise, every text change in the search box sets the keyword, marks all pending requests as
 * void, and refreshes. Each request is keyed by its send time in selectedMap, so late responses
 * from voided requests are dropped.
 */
package com.a3733.gamebox.tab.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.tab.adapter.TransactionXiaoHaoAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionXiaoHaoChooseActivity extends BaseRecyclerActivity implements TextWatcher {

    public static String EXTRA_FANLI_GAME = "fanli_game";

    /**
     * A null rebate record only shows a missing-parameter toast, and nothing is launched.
     * Otherwise the record goes in as a Serializable extra, and the result returns to the calling
     * activity under requestCode.
     */
    public static void startByFanLi(Activity context, JBeanFanli.BeanFanli fanli, int requestCode) {
        if (fanli == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent i = new Intent(context, TransactionXiaoHaoChooseActivity.class);
        i.putExtra(EXTRA_FANLI_GAME, fanli);
        context.startActivityForResult(i, requestCode);
    }

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * This flag is true only when the rebate record carries a game with a non-empty title. It
     * decides three things: whether the search box is hidden, whether the adapter is told it came
     * from a rebate, and whether refreshes append the extra master-account entry.
     */
    public boolean isSearchHidden;  // 是否隐藏搜索框
    /**
     * This flag is true after onRefresh and false after onLoadMore. Only a refresh adds the
     * master-account entry, so load-more pages do not repeat it.
     */
    public boolean isRefreshing;  // 是否为刷新

    public String gameTitle;
    public String searchKeyword;

    public JBeanFanli.BeanFanli fanli;

    public TransactionXiaoHaoAdapter adapter;
    /**
     * The key is the System.currentTimeMillis() value when a request was sent. The value becomes
     * true once a newer search has voided that request.
     */
    public Map<Long, Boolean> selectedMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_xiao_hao_choose;
    }

    @Override
    public void initData2() {
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra(EXTRA_FANLI_GAME);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.select_trumpet);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BeanGame game = null;
        if (fanli != null) {
            game = fanli.getGame();
            if (game != null) {
                gameTitle = game.getTitle();
                if (!isEmptyText(gameTitle)) {
                    isSearchHidden = !isEmptyText(gameTitle);
                }
            }
        }

        // The search field is still focused after 500ms, even when it is hidden. The listener is
        // attached in both cases.
        etSearch.setVisibility(isSearchHidden ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(this);
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        }, 500);

        adapter = new TransactionXiaoHaoAdapter(selfActivity);
        adapter.setIsChoose(true);
        recyclerView.setAdapter(adapter);
        if (isSearchHidden) {
            adapter.setIsFromFanli(true);
        }

        initEmptyView();

        // With the search hidden, every request filters by the game title instead of typed text.
        if (isSearchHidden) {
            searchKeyword = gameTitle;
        }

        // In immersive status-bar mode, the root layout is pushed down by the status bar height so
        // its content does not sit under the bar.
        if (statusBarImmersive) {
            rootLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
    }

    @Override
    public void onLoadMore() {
        isRefreshing = false;
        loadData();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;

        isRefreshing = true;
        loadData();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke sends a new first-page request. Typing "ab" sends two requests. When "b"
        // arrives, the request for "a" is flagged true, so its response is ignored.
        searchKeyword = s.toString().trim();
        selectAll();
        onRefresh();
    }

    // 将之前发出的请求全部标记为作废
    public final void selectAll() {
        // Every recorded key is flagged, including requests that already finished. An empty map
        // has nothing to void.
        if (selectedMap.isEmpty()) {
            return;
        }

        for (Long requestTime : selectedMap.keySet()) {
            selectedMap.put(requestTime, true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void finish() {
        IMUtils.hideSoftInputFromView(selfActivity, etSearch);
        super.finish();
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_trumpet);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadData() {
        // The request is registered as live before it is sent, so a later search can void it. The
        // second argument to getXiaoHaoAllPlayers is the string "1", along with the current
        // keyword.
        Long requestTime = System.currentTimeMillis();
        selectedMap.put(requestTime, false);
        HttpApi.getInstance().getXiaoHaoAllPlayers(selfActivity, pageIndex, String.valueOf(1), searchKeyword, new ResponseListener<JBeanXiaoHaoAllPlayer>() {
            @Override
            public void onOk(JBeanXiaoHaoAllPlayer bean) {
                if (selectedMap.get(requestTime)) {
                    return;
                }

                if (bean != null && bean.getData() != null) {
                    JBeanXiaoHaoAllPlayer.DataBean dataBean = bean.getData();
                    List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> list = dataBean.getList();
                    // fanli is non-null here, because isSearchHidden is only set after fanli and
                    // its game were checked. On a refresh, the extra entry goes to the end of the
                    // returned list. If that list was empty, it now has one item, so
                    // recyclerView.onOk reports data.
                    if (isSearchHidden && isRefreshing) {
                        JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList dl = new JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList();
                        dl.setNickname(getString(R.string.master_account_3733));
                        dl.setId(-1);

                        BeanGame game = fanli.getGame();
                        if (game != null) {
                            BeanStatus statusInfo;
                            // With no server entries, the extra entry takes its game name and
                            // package from the rebate record. Its status is built locally with
                            // color #47a83a and the "normal" string. Otherwise it copies the game
                            // name, icon and status object from the first server entry.
                            if (list.isEmpty()) {
                                dl.setGameName(game.getTitle());
                                dl.setPkgName(game.getPackageName());
                                statusInfo = new BeanStatus();
                                statusInfo.setColor("#47a83a");
                                statusInfo.setStr(getString(R.string.normal));
                            } else {
                                JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList temp = list.get(0); // 用来获取游戏名称等
                                dl.setGameName(temp.getGameName());
                                dl.setGameIcon(temp.getGameIcon());
                                statusInfo = temp.getStatusInfo();
                            }
                            dl.setStatusInfo(statusInfo);
                        }
                        list.add(dl);
                    }

                    // A refresh's first page is flagged to the adapter as a new list, and
                    // pageIndex then moves to the next page.
                    adapter.addItems(list, pageIndex == 1);
                    pageIndex++;
                    recyclerView.onOk(list.size() > 0, null);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // A failure for a voided request is also ignored, so it cannot override the result
                // of the newer search.
                if (selectedMap.get(requestTime)) {
                    return;
                }

                recyclerView.onNg(code, msg);
            }
        });
    }
}
