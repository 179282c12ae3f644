package com.a3733.gamebox.widget.pop;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.adapter.UpGameFilterPopAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.UpGameMoreData;
import com.a3733.gamebox.util.jk.OnListener;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Popup listing sort options; the chosen row's index is kept in checkedPosition so it can be shown
 * as checked the next time the popup runs onShow().
 */
@SuppressLint("ViewConstructor")
public class UpGameFilterPopupView extends AttachPopupView {

    public final Activity activity;
    public final OnListener<UpGameMoreData.SortBean> listener;
    public final List<UpGameMoreData.SortBean> sortItems;
    public int checkedPosition;
    public UpGameFilterPopAdapter adapter;

    public UpGameFilterPopupView(@NonNull Activity activity, List<UpGameMoreData.SortBean> sortItems, OnListener<UpGameMoreData.SortBean> listener) {
        super(activity);
        this.activity = activity;
        this.sortItems = sortItems;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.up_game_filter_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layout);
        // Record the position before notifying and dismissing, so setCheck() can restore it later.
        // The callback returns null as its result.
        adapter = new UpGameFilterPopAdapter(activity, (position, item) -> {
                checkedPosition = position;
                // listener may be null; a click then only records the position and dismisses.
                if (listener != null)
                    listener.onResult(item);
                dismiss();
                return null;
        });
        adapter.setEnableFooter(false);
        mRecyclerView.setAdapter(adapter);
        adapter.addItems(sortItems, true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Re-applies the stored position each time onShow() runs.
        setCheck();
    }

    public void setCheck() {
        // adapter is created only in onCreate(), so calling this earlier does nothing.
        if (adapter != null)
            adapter.setCheck(checkedPosition);
    }
}
