/*
 * Lists installed packages in a swipe recycler through MyInstalledAdapter and reloads that list on
 * demand. Pull to refresh reloads it and then hands the recycler an empty-state message. After the
 * first focus change, each time the window regains focus the list reloads silently. The focus
 * listener is kept in a field so onDestroyView can detach it from the view tree.
 */
package com.a3733.gamebox.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyInstalledAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public class MyInstalledFragment extends BaseRecyclerFragment {

    public MyInstalledAdapter installedAdapter;
    /**
     * Starts true so the first focus change after the listener is added does not refresh; the
     * listener sets it false on every call.
     */
    public boolean firstFocus = true;
    private ViewTreeObserver.OnWindowFocusChangeListener focusListener;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        // The listener is added before installedAdapter is created, and it reads that field only
        // when a focus event arrives.
        refreshOnFocus(rootView);
        installedAdapter = new MyInstalledAdapter(activity);
        recyclerView.setAdapter(installedAdapter);
        recyclerView.setPaddingTop(5);
        registerReceiver();
    }

    @Override
    public void onDestroyView() {
        unregisterReceiver();
        View view = getView();
        // getView may be null here, and focusListener is null if initViews never ran, so both are
        // checked before removing.
        if (view != null && focusListener != null) {
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
        }
        focusListener = null;
        super.onDestroyView();
    }

    @Override
    public void init2() {
    }

    @Override
    public void onLoadMore() {
    }

    // 跳过第一次焦点变化，之后窗口重新获得焦点时刷新列表
    private void refreshOnFocus(View rootView) {
        rootView.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener =
                (hasFocus) -> {
                    if (!firstFocus && hasFocus) {
                        installedAdapter.refresh(Functions.EMPTY_ACTION);
                    }
                    firstFocus = false;
                });
    }

    @Override
    public void onRefresh() {
        installedAdapter.refresh(new Action() {
            @Override
            public void run() throws Exception {
                // Runs after the adapter's reload and passes false and the no-installed-packages
                // text to the recycler.
                recyclerView.onOk(false, getString(R.string.no_installed_3733_packages));
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 通知器
    ///////////////////////////////////////////////////////////////////////////
    private void registerReceiver() {
    }

    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            installedAdapter.refresh(Functions.EMPTY_ACTION);
        }
    };

    private void unregisterReceiver() {
    }
}
