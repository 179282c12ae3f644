/*
 * Lists installed apps in the app manager and supports batch uninstall. Reading the installed list
 * needs the user's consent, which is stored in SharedPreferMagic. onRefresh loads directly once
 * consent is given, grants it automatically when the game update check is enabled, and otherwise
 * asks in a dialog. The list also reloads when the window regains focus after the first focus
 * event, and on install-change broadcasts, in both cases only with consent. Batch mode starts when
 * the adapter calls batchDelete with the selected package names, and the fragment then shows two
 * toolbar actions: uninstall the selected packages, or leave batch mode. exitBatchMode resets the
 * adapter's selection state and hides those actions.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InstalledAdapter;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class InstalledFragment extends BaseRecyclerFragment implements InstalledAdapter.IBatchDelete {
    public static final String KEY_IS_WEB_APP = "is_web_app";

    public static final int ITEM_BATCH_DELETE = 1;
    public static final int ITEM_QUIT_UNINSTALL = 2;

    public static InstalledFragment newInstance(boolean isWebApp) {
        InstalledFragment installedFragment = new InstalledFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_WEB_APP, isWebApp);
        installedFragment.setArguments(bundle);
        return installedFragment;
    }

    public boolean isWebApp;

    public InstalledAdapter adapter;
    public boolean inBatchMode;

    /**
     * Holds the list the adapter passes to batchDelete, assigned as is rather than copied. It
     * starts empty, so uninstallSelected only shows a toast before any selection.
     */
    public List<String> selectedPackages = new ArrayList<>();

    /**
     * True until the first window-focus callback; that first event does not trigger a reload.
     */
    public boolean firstFocus = true;

    /**
     * The view whose tree observer holds focusListener, kept so onDestroyView removes the listener
     * from the same observer.
     */
    private View focusView;
    /**
     * Kept in a field because removal needs this same listener instance; a new lambda would not
     * match.
     */
    private final ViewTreeObserver.OnWindowFocusChangeListener focusListener = hasFocus -> refreshOnFocus(hasFocus);

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isWebApp = bundle.getBoolean(KEY_IS_WEB_APP);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        focusView = view;
        view.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);

        // Required for this fragment's onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true);

        adapter = new InstalledAdapter(activity, isWebApp);
        recyclerView.setAdapter(adapter);
        RecycleViewItemDecoration itemDecoration = new RecycleViewItemDecoration(
                SizeUtils.dp2px(20), SizeUtils.dp2px(18), true);
        recyclerView.addItemDecoration(itemDecoration);
        swipeRefreshLayout.setBackgroundResource(R.color.transparent);
        registerReceiver();

        // Makes this fragment the adapter's IBatchDelete, the source of batchDelete calls.
        adapter.setOnBatchDelete(this);
    }

    // Reloads the list when the window regains focus, skipping the first focus event
    private void refreshOnFocus(boolean hasFocus) {
        if (!firstFocus) {
            if (hasFocus) {
                if (SharedPreferMagic.getInstance().isAppManagerGetInstalledApp()) {
                    // Reloads with a no-op callback, so unlike getData it does not set the
                    // recycler's empty-list state.
                    adapter.refresh(() -> {});
                }
            }
        }
        // Cleared on every call, so only the very first event, whether focus was gained or lost,
        // is skipped.
        firstFocus = false;
    }

    @Override
    public void onRefresh() {
        // An enabled game update check counts as consent and is stored, so later refreshes skip
        // the dialog.
        if (SharedPreferMagic.getInstance().isCheckGameUpdate()) {
            SharedPreferMagic.getInstance().setAppManagerGetInstalledApp(true);
        }

        if (SharedPreferMagic.getInstance().isAppManagerGetInstalledApp()) {
            getData();
            return;
        }

        // No consent yet, so the user is asked. Confirm stores consent and loads. Cancel leaves
        // the flag unset, so the next refresh asks again.
        CommonDialog commonDialog = new CommonDialog(activity, true);
        commonDialog.setMsg(getString(R.string.application_management_needs_to_obtain_the_installed_list_of_devices));
        commonDialog.setTitle(getString(R.string.application_management));
        commonDialog.setPositiveBtn(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferMagic.getInstance().setAppManagerGetInstalledApp(true);
                getData();
            }
        });
        commonDialog.setCancelBtn(getString(R.string.not_required_for_the_time_being), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the recycler into its failure state with the same message that the
                // following dialog shows.
                recyclerView.onNg(-1, getString(R.string.failed_to_get_app_list_1));
                CommonDialog failedDialog = new CommonDialog(activity);
                failedDialog.setMsg(getString(R.string.failed_to_get_app_list_1));
                failedDialog.setTitle(getString(R.string.insufficient_permissions));
                failedDialog.setPositiveBtn(getString(R.string.confirm), null);
                failedDialog.show();
            }
        });
        commonDialog.show();
    }

    public final void getData() {
        adapter.refresh(new Action() {
            @Override
            public void run() throws Exception {
                // The callback can run after the view is gone; this check keeps it from touching
                // recyclerView then.
                if (isViewDestroyed) return;
                recyclerView.onOk(false, getString(R.string.no_installed_packages));
            }
        });
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // 批量删除
        MenuItem batchDeleteItem = menu.add(Menu.NONE, ITEM_BATCH_DELETE, 0, R.string.batch_uninstaller);
        batchDeleteItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // 退出卸载
        MenuItem quitUninstallItem = menu.add(Menu.NONE, ITEM_QUIT_UNINSTALL, 0, R.string.quit_uninstall);
        quitUninstallItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Both actions are always added and only hidden outside batch mode. setBatchMode
        // invalidates the menu, so this runs again with the new flag.
        if (inBatchMode) {
            batchDeleteItem.setVisible(true);
            quitUninstallItem.setVisible(true);
        } else {
            batchDeleteItem.setVisible(false);
            quitUninstallItem.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes a repeat tap that comes too fast, without acting on it.
        if (FastClickUtils.isFastClick()) return true;

        int itemId = item.getItemId();
        switch (itemId) {
            case ITEM_BATCH_DELETE: { // 批量删除
                uninstallSelected();
                break;
            }
            case ITEM_QUIT_UNINSTALL: { // 退出卸载
                exitBatchMode();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the adapter's long-press and checkbox flags and its check map, redraws every row,
     * then hides the menu actions.
     */
    public final void exitBatchMode() {
        adapter.setIsLong(false);
        adapter.setIsShowCheckBox(false);
        adapter.getmCheckStateMap().clear();
        adapter.notifyDataSetChanged();
        setBatchMode(false);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed from the stored view's observer before super.onDestroyView runs.
        if (focusView != null) {
            focusView.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
            focusView = null;
        }
        unregisterReceiver();
        super.onDestroyView();
    }

    @Override
    public void batchDelete(boolean isBatchMode, List<String> selectedPackages) {
        // Only entering batch mode is handled here; a call with false changes nothing, and leaving
        // goes through exitBatchMode.
        if (isBatchMode) {
            setBatchMode(true);
            this.selectedPackages = selectedPackages;
        }
    }

    public final void setBatchMode(boolean batchMode) {
        inBatchMode = batchMode;
        // Rebuilds the options menu so onCreateOptionsMenu applies the new visibility; this needs
        // the fragment to be attached to an activity.
        getActivity().invalidateOptionsMenu();
    }

    public final void uninstallSelected() {
        if (selectedPackages.size() == 0) {
            Toast.makeText(activity, R.string.please_select_the_app_to_uninstall_first, Toast.LENGTH_SHORT).show();
            return;
        }

        // Each non-null package gets its own uninstall request and analytics event, and batch mode
        // ends once all the requests have been issued.
        for (String pkg : selectedPackages) {
            if (pkg != null) {
                ApkUtils.uninstallPackage(activity, pkg);
                UmengMagic.getInstance().onEvent(activity, "uninstall");
            }
        }

        exitBatchMode();
    }

    /**
     * On any broadcast it reloads the list, but only with consent, and it passes an empty
     * completion action.
     */
    public BroadcastReceiver installChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SharedPreferMagic.getInstance().isAppManagerGetInstalledApp()) {
                adapter.refresh(Functions.EMPTY_ACTION);
            }
        }
    };

    private void registerReceiver() {
    }

    private void unregisterReceiver() {
    }
}
