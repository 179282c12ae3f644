/*
 * Bottom-anchored dialog that lists permission entries in a recycler view through
 * PermissionListAdapter. The constructor sets the layout, stretches the window to full width at
 * the bottom, looks up the list and title views and attaches the adapter. show then picks the
 * title by type and hands the list to the adapter, and the close icon dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PermissionListAdapter;
import com.a3733.gamebox.bean.BeanPermission;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/***
 * 权限列表dialog
 */

public class PermissionListDialog extends Dialog {

    public Activity activity;
    public HMRecyclerView recyclerView;
    public TextView titleView;
    public PermissionListAdapter adapter;

    @SuppressLint("CheckResult")
    public PermissionListDialog(@NonNull Activity activity) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        setContentView(R.layout.dialog_permission_list);
        Window window = getWindow();
        // The views and adapter are set up only when a window exists, and show depends on
        // titleView and adapter being set here.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            // MATCH_PARENT width makes the sheet span the screen instead of wrapping its content.
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
            recyclerView = findViewById(R.id.rvList);
            titleView = findViewById(R.id.tvTitle);
            adapter = new PermissionListAdapter(activity);
            recyclerView.setAdapter(adapter);
        }

        // Clicks within 500 ms of an accepted one are ignored.
        RxView.clicks(findViewById(R.id.iv_close))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        dismiss();
                    }
                });

    }

    public void show(List<BeanPermission> list) {
        // Type 0 selects the permission heading.
        show(0, list);
    }

    public void show(int type, List<BeanPermission> list) {
        // The dialog is shown first, and the title and items are then filled in on the already
        // visible window.
        super.show();

        // Type 0 gives the permission heading and any other value gives the game filing details
        // heading, so the same dialog serves both lists.
        if (type == 0) {
            titleView.setText("该应用需要访问以下权限");
        } else {
            titleView.setText("游戏备案信息详情");
        }
        adapter.addItems(list, true);

    }

}
