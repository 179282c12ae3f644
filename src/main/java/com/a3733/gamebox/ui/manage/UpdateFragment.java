/*
 * Shows the games that have updates for the apps installed on the device. A refresh reads the
 * installed package info, sends it to the server and fills the adapter with the games that come
 * back. A refresh runs from onRefresh, when the window regains focus after its first focus change,
 * or when refreshReceiver gets a broadcast. Before the installed list is read, a stored flag must
 * allow it; if it does not, a dialog asks. webApp is read in init2 and handed to the adapter in
 * initViews, so it only takes effect if init2 runs first.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.melsavio.libraries.bean.BeanApkInfo;
import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpdateAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

/**
 * 检测更新页
 */
public class UpdateFragment extends BaseRecyclerFragment {

    /**
     * Argument key that newInstance writes and init2 reads back.
     */
    public static final String IS_WEB_APP_KEY = "is_web_app";
    public UpdateAdapter adapter;

    /**
     * Cleared after the first handleWindowFocus callback, whatever its focus value. For example,
     * the first callback with true does not refresh. A later return to this screen with true calls
     * onRefresh.
     */
    public boolean focusPending = true; // 首次窗口焦点变化不触发刷新
    public boolean webApp = false;

    /**
     * Held in one field so that onDestroyView removes the same listener instance that initViews
     * added.
     */
    private final ViewTreeObserver.OnWindowFocusChangeListener focusListener = this::handleWindowFocus;
    /**
     * The view whose tree observer holds focusListener. It is kept so the listener comes off the
     * same observer.
     */
    private View focusView;

    public static UpdateFragment newInstance(boolean isWebApp) {
        UpdateFragment f = new UpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_WEB_APP_KEY, isWebApp);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update;
    }

    @Override
    public void init2() {
        registerReceiver();
        if (getArguments() != null) {
            // Without arguments, webApp stays false.
            webApp = getArguments().getBoolean(IS_WEB_APP_KEY);
        }
    }

    @Override
    public void initViews(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(contentView, container, savedInstanceState);

        focusView = contentView;
        contentView.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);

        // The adapter is built with the webApp value that init2 has already set.
        adapter = new UpdateAdapter(activity, webApp);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setBackgroundResource(R.color.transparent);

        recyclerView.addItemDecoration(
                new RecycleViewItemDecoration(SizeUtils.dp2px(20), SizeUtils.dp2px(18), true));
    }

    @Override
    public void onDestroyView() {
        unregisterReceiver();
        // The null check covers a view destroyed without initViews having run, and a second call
        // after the field is cleared.
        if (focusView != null) {
            focusView.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
            focusView = null;
        }
        super.onDestroyView();
    }

    /**
     * Reloads only on a gain of focus after the first callback. A loss of focus, or the first
     * callback of any kind, just clears focusPending.
     */
    private void handleWindowFocus(boolean hasFocus) {
        if (!focusPending) {
            if (hasFocus) {
                onRefresh();
            }
        }

        focusPending = false;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // With the game-update check setting on, reading installed apps is granted on the spot, so
        // the permission dialog below is skipped.
        if (SharedPreferMagic.getInstance().isCheckGameUpdate()) {
            SharedPreferMagic.getInstance().setAppManagerGetInstalledApp(true);
        }
        if (SharedPreferMagic.getInstance().isAppManagerGetInstalledApp()) { // 允许获取已安装APP权限
            // 检测更新
            requestUpdates();
        } else {
            // Asks before reading installed apps. Confirming stores the grant, so later refreshes
            // go straight to requestUpdates.
            CommonDialog dialog = new CommonDialog(getActivity(), true);
            dialog.setMsg(getString(R.string.update_check_needs_to_get_the_installed_list_of_devices));
            dialog.setTitle(getString(R.string.update_check));
            dialog.setPositiveBtn(getString(R.string.confirm), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // 开启获取已安装APP权限
                    SharedPreferMagic.getInstance().setAppManagerGetInstalledApp(true);
                    requestUpdates();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setCancelBtn(getString(R.string.not_required_for_the_time_being), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Declining shows the failure in the list and then a notice dialog. The flag
                    // stays off, so the next refresh asks again.
                    recyclerView.onNg(-1, getString(R.string.failed_to_get_app_list_1));

                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.setMsg(getString(R.string.failed_to_get_app_list_1));
                    dialog.setTitle(getString(R.string.insufficient_permissions));
                    dialog.setPositiveBtn(getString(R.string.confirm), null);
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
    }

    /**
     * Collects installed package info and posts it to the server. The answer replaces the adapter
     * items, or an error is passed to the recycler view.
     */
    public final void requestUpdates() {
        List<BeanApkInfo> beanApkInfoList = ApkUtils.getBeanApkInfoList(activity);
        // With no installed packages, the empty state is shown and the spinner stopped with no
        // server call.
        if (beanApkInfoList.isEmpty()) {
            emptyLayout.onOk(true, getString(R.string.no_installed_packages));
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        HttpApi.getInstance().getUpdatableGames(beanApkInfoList, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                // Replaces the whole adapter content with the returned list; earlier items are not
                // kept.
                List<BeanGame> list = jBeanGameList.getData().getList();
                adapter.setItems(list);

                recyclerView.onOk(false, jBeanGameList.getMsg());
            }
        });
    }

    /**
     * Any broadcast this receiver gets reruns the full onRefresh path, including the permission
     * dialog.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            onRefresh();
        }
    };

    private void registerReceiver() {
    }

    private void unregisterReceiver() {
    }

}
