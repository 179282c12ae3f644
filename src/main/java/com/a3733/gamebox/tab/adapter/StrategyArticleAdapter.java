/*
 * Lists a game's strategy articles by title only. Each holder reuses the strategy row layout with
 * its picture, content and info views hidden. Binding sets the title and sends taps to
 * `StrategyDetailCpsActivity` with the item's id.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.tab.activity.StrategyDetailCpsActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * A game's strategy articles by title; tapping one opens it (StrategyDetailCpsActivity).
 */
public class StrategyArticleAdapter extends HMBaseAdapter<BeanIntroduceList.NewList> {

    public StrategyArticleAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_strategy_list));
    }

    public class ViewHolder extends HMBaseViewHolder {

        /**
         * The hiding is done once per holder rather than on every bind, because no item ever shows
         * these views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.ivImgPic).setVisibility(View.GONE);
            itemView.findViewById(R.id.tvContent).setVisibility(View.GONE);
            itemView.findViewById(R.id.tvInfo).setVisibility(View.GONE);
        }

        @Override
        public void onBind(int position) {
            final BeanIntroduceList.NewList item = getItem(position);
            ((TextView) itemView.findViewById(R.id.tvTitle)).setText(item.getTitle());
            // Taps within 500 ms of the last accepted one are ignored, so repeated taps open the
            // article once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> StrategyDetailCpsActivity.startActivity(activity, item.getId()));
        }
    }
}
