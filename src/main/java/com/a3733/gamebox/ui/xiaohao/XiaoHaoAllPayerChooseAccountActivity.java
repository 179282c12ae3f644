/*
 * Lets the user pick an account from a searchable, paged list. It can be opened through
 * startByFanLi with a JBeanFanli.BeanFanli whose game title then becomes the fixed keyword. In
 * that mode the search box is hidden, and every refreshed page gets one extra entry with id -1
 * appended. Otherwise each text change resets to page 1 and requests again with the trimmed text.
 * Responses can arrive out of order, so checkedMap tags each request with its start time, and a
 * text change marks every earlier request stale so its late response is discarded.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAllPlayerChooseAccountAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XiaoHaoAllPayerChooseAccountActivity extends BaseRecyclerActivity implements TextWatcher {

    @BindView(R.id.etSearch)
    EditText etSearch;

    public static String FANLI_GAME_KEY = "fanli_game";

    public JBeanFanli.BeanFanli fanliBean;

    public BuyXiaoHaoAllPlayerChooseAccountAdapter accountAdapter;

    public String keyword;
    public String gameTitle;

    /**
     * Set only when the passed object has a game with a non-empty title; it hides the search box
     * and switches on the extra entry.
     */
    public boolean fromFanli;
    /**
     * Read when a response arrives, not when it was requested, so whichever of onRefresh or
     * onLoadMore ran last decides whether the extra entry is appended.
     */
    public boolean isRefresh;

    // request timestamp -> whether its response should be ignored
    public Map<Long, Boolean> checkedMap = new HashMap<>();

    public static void startByFanLi(Activity activity, JBeanFanli.BeanFanli fanli, int reqCode) {
        // A null object shows a toast and the screen is never started, so the caller gets no
        // result for reqCode.
        if (fanli == null) {
            ToastUtils.showToast(activity, activity.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(activity, XiaoHaoAllPayerChooseAccountActivity.class);
        intent.putExtra(FANLI_GAME_KEY, fanli);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_all_player_choose_account;
    }

    @Override
    public void initData2() {
        fanliBean = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra(FANLI_GAME_KEY);
    }

    @Override
    public void initSupportToolbar(Toolbar supportToolbar) {
        supportToolbar.setTitle(getString(R.string.select_trumpet));
        super.initSupportToolbar(supportToolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fanliBean != null) {
            BeanGame game = fanliBean.getGame();
            if (game != null) {
                gameTitle = game.getTitle();
                fromFanli = !isEmptyText(gameTitle);
            }
        }
        etSearch.setVisibility(fromFanli ? View.GONE : View.VISIBLE);

        etSearch.addTextChangedListener(this);

        // Focus is requested after a 500ms delay; the null check covers unbind having already
        // cleared etSearch before the delay ran out.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (etSearch != null) {
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();
                }
            }
        }, 500);
        accountAdapter = new BuyXiaoHaoAllPlayerChooseAccountAdapter(selfActivity);
        recyclerView.setAdapter(accountAdapter);
        if (fromFanli) {
            accountAdapter.setIsFromFanli(true);
        }
        initEmptyView();

        if (fromFanli) {
            // Assigning the field directly fires no text-change callback, so no request is sent
            // from here.
            keyword = gameTitle;
        }
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        loadAccounts();
    }

    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        loadAccounts();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyword = s.toString().trim();
        // Every request still in flight is marked stale before the new one is sent, so only
        // results for the latest text reach the list. For example, typing "a" then "ab" marks the
        // "a" request true, and its late response is dropped.
        selectAll();
        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finish() {
        // Hides the keyboard while etSearch is still bound, before the activity finishes.
        IMUtils.hideSoftInputFromView(selfActivity, etSearch);
        super.finish();
    }

    public final void selectAll() {
        Map<Long, Boolean> checkedMap = this.checkedMap;
        // Before any request has been made there is nothing to mark stale.
        if (checkedMap.isEmpty()) {
            return;
        }

        Set<Long> longs = checkedMap.keySet();
        for (Long key : longs) {
            checkedMap.put(key, true);
        }
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = ((TextView) emptyView.findViewById(R.id.tvEmpty));
        tvEmpty.setText(R.string.no_trumpet);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadAccounts() {
        // Key for this request. It starts as false, meaning current, and only selectAll flips it
        // to true, so load-more and pull-to-refresh never make older requests stale.
        Long timestamp = System.currentTimeMillis();
        checkedMap.put(timestamp, false);

        HttpApi.getInstance().getXiaoHaoAllPlayers(selfActivity, page, String.valueOf(1), keyword,
                new ResponseListener<JBeanXiaoHaoAllPlayer>() {
                    @Override
                    public void onOk(JBeanXiaoHaoAllPlayer bean) {
                        // The flag is read at response time, so a text change made after this
                        // request started suppresses its result.
                        if (checkedMap.get(timestamp)) {
                            return;
                        }
                        if (bean != null) {
                            List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> data = bean.getData().getList();
                            // On a refreshed page in this mode, an extra entry with id -1 is
                            // appended after the returned accounts.
                            if (fromFanli && isRefresh) {
                                JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList beanAccount = new JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList();
                                beanAccount.setNickname(getString(R.string.master_account_3733));
                                beanAccount.setId(-1);
                                BeanGame game = fanliBean.getGame();
                                if (game != null) {
                                    BeanStatus beanStatus;
                                    // With no accounts returned, the entry takes its game name and
                                    // package from the passed game, plus a fixed-colour "normal"
                                    // status. Otherwise it copies the game name, icon and status
                                    // from the first returned account.
                                    if (data.isEmpty()) {
                                        beanAccount.setGameName(game.getTitle());
                                        beanAccount.setPkgName(game.getPackageName());
                                        beanStatus = new BeanStatus();
                                        beanStatus.setColor("#47a83a");
                                        beanStatus.setStr(getString(R.string.normal));
                                    } else {
                                        JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList beanAccount0 = data.get(0);
                                        beanAccount.setGameName(beanAccount0.getGameName());
                                        beanAccount.setGameIcon(beanAccount0.getGameIcon());
                                        beanStatus = beanAccount0.getStatusInfo();
                                    }
                                    beanAccount.setStatusInfo(beanStatus);
                                }
                                data.add(beanAccount);
                            }
                            // page is read before it is incremented, so page 1 replaces the list.
                            // Because of the extra entry, the size check is true on every refresh
                            // in this mode.
                            accountAdapter.addItems(data, page == 1);
                            page++;
                            recyclerView.onOk(data.size() > 0, null);
                        }
                    }

                    @Override
                    public void onNg(int errCode, String message) {
                        if (checkedMap.get(timestamp)) {
                            return;
                        }
                        recyclerView.onNg(errCode, message);
                    }
                });
    }
}
