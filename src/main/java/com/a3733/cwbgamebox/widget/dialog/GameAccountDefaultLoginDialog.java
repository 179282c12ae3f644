/*
 * Bottom dialog listing a game's alternate accounts, so the user can mark one as the default login
 * or clear that mark. initView sets up the header, adapter and refresh, then loads the first page.
 * requestAccounts fetches a page and preselects the account flagged as default. The adapter's
 * selection callback flips the action button between set and clear. onSettingDefaultClicked sends
 * the toggled flag for the selected account and closes the dialog once the server answers.
 */
package com.a3733.cwbgamebox.widget.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.adapter.GameDefaultAccountAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.databinding.DialogGameAccountDefaultLoginBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhekouo.yyx.R;

import java.util.List;

/**
 * 小号-设置默认登录小号弹窗
 */
public class GameAccountDefaultLoginDialog extends BaseVBDialog<DialogGameAccountDefaultLoginBinding> {

    public Activity activity;
    public BeanGame game;
    public GameDefaultAccountAdapter adapter;
    /**
     * Page to request next; reset to 1 on refresh and raised after each successful response.
     */
    public int page = 1;
    /**
     * Guards requestAccounts so a second call while one is in flight is dropped.
     */
    public boolean loading = false;

    public GameAccountDefaultLoginDialog(@NonNull Activity activity, BeanGame game) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_game_account_default_login;
    }

    @Override
    public void initView() {
        binding.title.setText(game.getTitle());

        GlideUtils.loadRounded(activity, game.getTitlepic(), binding.icon, 8.0f, R.drawable.shape_place_holder);

        binding.close.setOnClickListener(this::onCloseClicked);

        adapter = new GameDefaultAccountAdapter(activity, new GameDefaultAccountAdapter.OnListener() {
            @Override
            public void onSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                // The button is selected (set mode) when nothing is selected or the selection is
                // not the default, and unselected (clear mode) when the selected account is
                // already the default.
                binding.settingDefaultAccount.setSelected((account == null || account.getIsDefault() != 1));
                binding.settingDefaultAccount.setText(account != null && account.getIsDefault() == 1 ? "取消默认登录小号" : "设为默认登录小号");
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setPadding(DisplayUtils.dpToPx(18.0f), 0, DisplayUtils.dpToPx(18.0f), 0);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestAccounts(true);
            }
        });

        binding.settingDefaultAccount.setOnClickListener(this::onSettingDefaultClicked);

        requestAccounts(true);
    }

    @Override
    public void initListener() {

    }

    public final void requestAccounts(boolean isRefresh) {
        if (loading) {
            return;
        }
        loading = true;

        // A refresh restarts paging, and page 1 makes addItems below replace the list instead of
        // appending to it.
        if (isRefresh) {
            page = 1;
        }

        // Load-more is switched off before the request and again after a success, so pages past
        // the first come only from further direct calls.
        binding.recyclerView.setLoadMoreEnabled(false);
        HttpApi.getInstance().getXiaoHaoMyAccountList(activity, game.getId(), null, "0", "1", page, new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount data) {
                if (data != null) {
                    JBeanXiaoHaoChooseAccount.DataBean dataBean = data.getData();

                    if (dataBean != null) {
                        List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list = dataBean.getList();

                        // Order matters: last-login and selection are passed to the adapter before
                        // the items are added.
                        adapter.setLastLogin(data.getData().getLastLogin());
                        selectDefaultAccount(list);
                        adapter.addItems(list, page == 1);
                        binding.recyclerView.onOk(list.size() > 0, null);

                        page++;
                        // Here the loading flag is cleared only when both the response and its
                        // data object are non-null.
                        loading = false;
                        binding.swipeRefreshLayout.setRefreshing(false);
                        binding.recyclerView.setLoadMoreEnabled(false);

                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure the last-login marker is cleared and loading is released so a refresh
                // can retry.
                adapter.setLastLogin(null);
                binding.recyclerView.onNg(code, msg);
                loading = false;
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * 选择默认账号
     */
    public final void selectDefaultAccount(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list) {
        // An empty or null list returns early and keeps the adapter's current selection.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).getIsDefault() == 1) {
                account = list.get(i);
                break;
            }
        }

        // Picks the first account flagged isDefault == 1, or null when none is flagged, which
        // clears the selection.
        adapter.setSelect(account);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        cancel();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getWidth() {
        // -1 is the value of LayoutParams.MATCH_PARENT.
        return -1;
    }

    @Override
    public int getHeight() {
        // Height is 60 percent of ScreenUtils.getScreenHeight(), e.g. 2000 gives 1200.
        return (int) (ScreenUtils.getScreenHeight() * 0.6f);
    }

    @SensorsDataInstrumented
    private void onSettingDefaultClicked(View v) {
        if (adapter.getSelect() == null) {
            ToastUtils.show(getContext(), "请选择小号");
        } else {
            ProgressDialogUtils.show(activity);

            // Sends the opposite of the current flag: a default account (1) sends 0 to clear it,
            // any other account sends 1.
            int isDefault = adapter.getSelect().getIsDefault() == 1 ? 0 : 1;
            HttpApi.getInstance().setXiaoHaoDefault(activity, game.getAppId(), adapter.getSelect().getId(), isDefault, new ResponseListener<JBeanBase>() {
                @Override
                public void onNg(int code, String msg) {
                    // On failure the dialog stays open, so the user can try again.
                    ProgressDialogUtils.dismiss();
                    ToastUtils.show(GameAccountDefaultLoginDialog.this.getContext(), msg);
                }

                @Override
                public void onOk(JBeanBase data) {
                    ProgressDialogUtils.dismiss();
                    if (data != null) {
                        ToastUtils.show(GameAccountDefaultLoginDialog.this.getContext(), data.getMsg());
                        // Closes only after a non-null success, having shown the server's message.
                        GameAccountDefaultLoginDialog.this.cancel();
                    }
                }
            });
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
