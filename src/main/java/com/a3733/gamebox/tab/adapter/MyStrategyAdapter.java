/*
 * Lists the user's strategies, one row per BeanStrategy with a rounded icon and a title. Tapping a
 * row opens StrategyGameActivity for that strategy. The list shows no footer row.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import com.bumptech.glide.Glide;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.StrategyGameActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MyStrategyAdapter extends HMBaseAdapter<BeanStrategy> {

    public MyStrategyAdapter(Activity activity) {
        super(activity);
        // Turned off before any binding, so the item count covers only the strategies.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_my_strategy));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanStrategy strategy = getItem(position);
            // A null item leaves title and icon as they were. An empty icon URL skips loading and
            // shows the placeholder instead.
            if (strategy != null) {
                tvName.setText(strategy.getTitle());
                String icon = strategy.getIcon();
                if (!isEmpty2(icon)) {
                    GlideUtils.loadRounded(activity, icon, ivIcon, 10.0F, R.drawable.shape_place_holder);
                } else {
                    // Clearing first cancels any load still pending for this reused view, so an
                    // earlier image cannot replace the placeholder when it arrives.
                    Glide.with(activity).clear(ivIcon);
                    ivIcon.setImageResource(R.drawable.shape_place_holder);
                }
            }
            // The tap is throttled to one event per 500 ms. The strategy captured here is the item
            // bound at this position, and may be null when the item is null.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            StrategyGameActivity.startActivity(activity, strategy);
                        }
                    });
        }
    }

}
