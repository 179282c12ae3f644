/*
 * Shows the device's installed apps for picking, guarded by a stored consent flag. onRefresh loads
 * straight away when consent is on, turning it on automatically when the game-update check setting
 * is enabled. Otherwise a dialog asks: confirming stores consent before loading, while declining
 * marks the list failed. Once consent exists, regaining window focus and the receiver's onReceive
 * both call adapter.refresh again. The focus listener is added in initViews and removed in
 * onDestroyView.
 */
package com.a3733.gamebox.ui.up.tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.UpChooseAppActivity;
import com.a3733.gamebox.ui.up.adapter.ChooseAppAdapter;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public class UpChooseAppFragment extends BaseRecyclerFragment {

    public static UpChooseAppFragment newInstance() {
        return new UpChooseAppFragment();
    }

    public ChooseAppAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    /**
     * Cleared after the first focus callback of any kind, so only later gains of focus reload the
     * list.
     */
    public boolean firstFocus = true;
    /**
     * Kept as a field so the very same listener object can be passed to
     * removeOnWindowFocusChangeListener in onDestroyView; a fresh method reference there would be
     * a different object and stay registered.
     */
    private final ViewTreeObserver.OnWindowFocusChangeListener focusListener = this::onWindowFocus;
    // Refreshes the installed app list when the window regains focus, skipping the first focus event
    private void onWindowFocus(boolean hasFocus) {
        if (!firstFocus && hasFocus) {
            // Focus refreshes happen only after consent has been given, so refocusing never
            // fetches the installed list without it.
            if (SharedPreferMagic.getInstance().isAppManagerGetInstalledApp()) {
                adapter.refresh(Functions.EMPTY_ACTION);
            }
        }
        firstFocus = false;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // Registered on this view's tree and removed again in onDestroyView.
        view.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);

        setHasOptionsMenu(true);

        // itemSelectedListener is read once here, so it must be set before the views are built to
        // reach the adapter.
        adapter = new ChooseAppAdapter(activity);
        adapter.setOnItemSelectedListener(itemSelectedListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);

        registerReceiver();
    }

    @Override
    public void init2() {
    }

    /**
     * Refreshes the list on any broadcast it receives, but only while the installed-app consent
     * flag is set.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (SharedPreferMagic.getInstance().isAppManagerGetInstalledApp()) {
                adapter.refresh(Functions.EMPTY_ACTION);
            }
        }
    };

    private void registerReceiver() {
    }

    private void unregisterReceiver() {
    }

    public final void getData() {
        // Loading is delegated to the adapter; this method only handles completion, in the action
        // passed in.
        adapter.refresh(new Action() {
            @Override
            public void run() throws Exception {
                // Once the view is destroyed, the list state is left alone. Otherwise the "no
                // installed packages" message is shown.
                if (isViewDestroyed) {
                    return;
                }
                recyclerView.onOk(false, getString(R.string.no_installed_packages));
            }
        });
    }

    @Override
    public void onRefresh() {
        // With the game-update check enabled, consent is recorded without asking, so the dialog
        // below is skipped.
        if (SharedPreferMagic.getInstance().isCheckGameUpdate()) {
            SharedPreferMagic.getInstance().setAppManagerGetInstalledApp(true);
        }
        if (SharedPreferMagic.getInstance().isAppManagerGetInstalledApp()) {
            getData();
        } else {
            CommonDialog commonDialog = new CommonDialog(activity, true);
            commonDialog.setMsg("是否允许获取设备已安装列表");
            commonDialog.setPositiveBtn(getString(R.string.confirm), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Consent is stored before loading, so later refreshes, focus changes and
                    // broadcasts load without the dialog.
                    SharedPreferMagic.getInstance().setAppManagerGetInstalledApp(true);
                    getData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            commonDialog.setCancelBtn(getString(R.string.not_required_for_the_time_being), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Declining leaves the flag unset, so the next refresh asks again; the list
                    // shows the failure and a second dialog repeats it under the
                    // insufficient_permissions title.
                    recyclerView.onNg(-1, getString(R.string.failed_to_get_app_list_1));

                    CommonDialog commonDialog = new CommonDialog(activity);
                    commonDialog.setMsg(getString(R.string.failed_to_get_app_list_1));
                    commonDialog.setTitle(getString(R.string.insufficient_permissions));
                    commonDialog.setPositiveBtn(getString(R.string.confirm), null);
                    commonDialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            commonDialog.show();
        }
    }

    public UpChooseAppActivity.OnItemSelectedListener itemSelectedListener;

    public void setOnItemSelectedListener(UpChooseAppActivity.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onDestroyView() {
        unregisterReceiver();
        // Guarded because getView may be null; removal uses the same listener object that
        // initViews added.
        if (getView() != null) {
            getView().getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
        }
        super.onDestroyView();
    }

}
