/*
 * Supplies the tag views for a game detail's label list. Each position gets a freshly inflated tag
 * showing the label title, with a tick icon when is_ok is true and strike-through text with an
 * error icon otherwise. A throttled tap reports that label to the listener.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGameLabel;
import com.a3733.gamebox.util.jk.OnListener;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommonGameDetailTagAdapter extends TagGroup.TagAdapter {

    public final Activity activity;
    public final OnListener<BeanGameLabel> listener;
    public final List<BeanGameLabel> labels;

    public CommonGameDetailTagAdapter(Activity activity, OnListener<BeanGameLabel> listener, List<BeanGameLabel> labels) {
        this.activity = activity;
        this.listener = listener;
        this.labels = labels;
    }

    public static OnListener getListener(CommonGameDetailTagAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving 0 instead of a NullPointerException here.
        return (labels == null || labels.isEmpty()) ? 0 : labels.size();
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(String text, int position) {
        // A new view is inflated on every call; nothing is reused between positions.
        View view = View.inflate(activity, R.layout.item_common_game_detail_tag, null);
        BeanGameLabel label = labels.get(position);
        ImageView icon = view.findViewById(R.id.ivIcon);
        TextView title = view.findViewById(R.id.tvTitle);
        title.setText(label.getTitle());
        title.setSelected(label.getIs_ok());
        if (label.getIs_ok()) {
            // Clearing or setting only the strike-through bit keeps the other paint flags of the
            // text.
            title.setPaintFlags(title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            icon.setImageResource(R.mipmap.ic_common_detail_pcoin_tick);
        } else {
            title.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            icon.setImageResource(R.mipmap.ic_common_detail_pcoin_err);
        }
        // throttleFirst passes the first tap and drops further taps for the next 400 ms, so a
        // quick double tap reports the label once.
        RxView.clicks(view).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (listener != null) {
                    listener.onResult(label);
                }
            }
        });
        return view;
    }
}
