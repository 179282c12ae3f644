/*
 * Builds the tag views for a TagGroup from a list of game labels. Each view shows a label's title,
 * styled by one of three style codes. A label that is not ok is shown unselected and struck
 * through. Throttled clicks are passed to an optional listener. getCount tells the group how many
 * positions to request from getView, and the list, style and listener are fixed at construction.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGameLabel;
import com.a3733.gamebox.util.jk.OnListener;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailTagAdapter extends TagGroup.TagAdapter {

    public final Activity activity;
    public final List<BeanGameLabel> labels;
    public final int style;
    public final OnListener<BeanGameLabel> listener;

    public GameDetailTagAdapter(Activity activity, int style, OnListener<BeanGameLabel> listener, List<BeanGameLabel> labels) {
        this.activity = activity;
        this.style = style;
        this.listener = listener;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero, so getView is never asked for a position in a null
        // list.
        return labels != null && labels.size() > 0 ? labels.size() : 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public View getView(String prefix, int position) {
        View view = View.inflate(activity, R.layout.item_game_detail_tag, null);
        final BeanGameLabel label = labels.get(position);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(label.getTitle());
        // The selected state drives the selector drawables and color list set below, so ok labels
        // show their selected look.
        tvTitle.setSelected(label.getIs_ok());

        int resId;
        // A style other than 0, 1 or 2 keeps the layout's own text color and background.
        switch (style) {
            case 0:
                tvTitle.setTextColor(Color.WHITE);
                resId = R.drawable.selector_game_detail_bt;
                tvTitle.setBackgroundResource(resId);
                break;
            case 1:
                // Style 1 chooses the text color directly from is_ok instead of through a color
                // state list.
                tvTitle.setTextColor(Color.parseColor(label.getIs_ok() ? "#32B768" : "#BFBFBF"));
                resId = R.drawable.selector_game_detail_green;
                tvTitle.setBackgroundResource(resId);
                break;
            case 2:
                tvTitle.setTextColor(activity.getResources().getColorStateList(R.color.selector_game_detail_sell));
                resId = R.drawable.selector_game_detail_sell;
                tvTitle.setBackgroundResource(resId);
                break;
        }


        // The masks change only the strike-through bit and leave every other paint flag as it was.
        if (label.getIs_ok())
            tvTitle.setPaintFlags(tvTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        else
            tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Clicks within 400 ms of the last accepted one are dropped, so a double tap calls the
        // listener once. The subscription result is not kept, which is why CheckResult is
        // suppressed.
        RxView.clicks(view)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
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
