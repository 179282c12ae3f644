/*
 * Turns a list of strategy intro entries into rows that each show one entry's title as a tag;
 * tapping a row opens the more-strategies screen for the adapter's strategy plus that entry's id.
 * Rows are inflated from item_simple_tag_child, their view field is filled by the generated
 * binding class, and the constructor sets enableFooter to false.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StrategyTagAdapter extends HMBaseAdapter<BeanIntroduceList.NewList> {

    /**
     * Handed to every row's click target, so all tags in one adapter open within the same
     * strategy.
     */
    public BeanStrategy strategy;

    public StrategyTagAdapter(Activity activity, BeanStrategy strategy) {
        super(activity);
        this.strategy = strategy;
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_simple_tag_child));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tv)
        RadiusTextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanIntroduceList.NewList item = getItem(position);
            tv.setText(item.getTitle());
            // Only the first click in any 500 ms window opens the screen; item is final so the
            // handler uses the entry bound at this position.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MoreStrategyActivity.startActivity(activity, strategy, item.getId());
                        }
                    });
        }

    }
}
