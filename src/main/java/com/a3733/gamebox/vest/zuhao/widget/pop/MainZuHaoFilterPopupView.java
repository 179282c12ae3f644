/*
 * Attached popup offering three options, where a tap reports the option's index to a callback.
 * onCreate collects the three item views in order, subscribes each to throttled clicks, and
 * highlights the index given at construction. A tap passes its index (0, 1 or 2) to the callback,
 * highlights that item and dismisses the popup.
 */
package com.a3733.gamebox.vest.zuhao.widget.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.jk.OnListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint({"ViewConstructor", "CheckResult"})
public class MainZuHaoFilterPopupView extends AttachPopupView {

    public final Activity activity;
    // Item views in index order, 0 to 2; setItemCheck relies on this order.
    public final List<View> itemViews = new ArrayList<>();
    public final int checkedIndex;
    public final OnListener<Integer> callback;

    public MainZuHaoFilterPopupView(@NonNull Activity activity, int checkedIndex,
                                    OnListener<Integer> callback) {
        super(activity);
        this.activity = activity;
        this.checkedIndex = checkedIndex;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.main_zuhao_filter_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Cleared first so a repeated onCreate does not add the views twice.
        itemViews.clear();
        itemViews.add(findViewById(R.id.tvRecent));
        itemViews.add(findViewById(R.id.tvPriceUp));
        itemViews.add(findViewById(R.id.tvPriceDown));

        // throttleFirst passes only the first click in each 1000 ms window, so a quick double tap
        // cannot report twice.
        RxView.clicks(findViewById(R.id.tvRecent))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onRecentClick);
        RxView.clicks(findViewById(R.id.tvPriceUp))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onPriceUpClick);
        RxView.clicks(findViewById(R.id.tvPriceDown))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onPriceDownClick);

        setItemCheck(checkedIndex);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    private void onRecentClick(Object o) throws Exception {
        setCallBack(0);
    }

    private void onPriceUpClick(Object o) throws Exception {
        setCallBack(1);
    }

    private void onPriceDownClick(Object o) throws Exception {
        setCallBack(2);
    }

    // The callback is optional; highlighting and dismissal happen either way.
    private void setCallBack(int index) {
        if (callback != null) {
            callback.onResult(index);
        }
        setItemCheck(index);
        dismiss();
    }

    // Gives the chosen item a translucent black background and the rest a transparent one; an
    // index outside 0 to 2 leaves all of them transparent.
    private void setItemCheck(int index) {
        for (int i = 0; i < itemViews.size(); i++) {
            View itemView = itemViews.get(i);
            if (index == i) {
                itemView.setBackgroundColor(Color.parseColor("#33000000"));
            } else {
                itemView.setBackgroundResource(R.color.transparent);
            }
        }
    }
}
