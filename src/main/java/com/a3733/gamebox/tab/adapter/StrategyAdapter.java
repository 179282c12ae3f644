/*
 * Lists strategy articles in a recycler view. `onCreate` picks one of two row layouts from the
 * `isStrategyInfo` flag. Each `onBind` fills the title, a rounded picture (or a placeholder) and a
 * views-and-date line from the item. It then routes taps on the row to the detail page, passing
 * the same flag along.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import com.bumptech.glide.Glide;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * Strategy (or, with isStrategyInfo, strategy news) articles, one row each as the strategy
 * detail page lists its related ones: picture, title, views and date. Tapping a row opens it.
 */
public class StrategyAdapter extends HMBaseAdapter<JBeanStrategyList.StrategyBean> {

    /**
     * Chooses the row layout, and it is handed to `StrategyDetailActivity` so the detail page
     * knows which kind of article it opens.
     */
    public boolean isStrategyInfo;

    public StrategyAdapter(Activity activity, boolean isStrategyInfo) {
        super(activity);
        this.isStrategyInfo = isStrategyInfo;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The two layouts are both inflated into the same `ViewHolder`, so each one must contain
        // `tvTitle`, `ivImgPic` and `tvInfo`.
        return new ViewHolder(inflateView(parent, isStrategyInfo ? R.layout.item_strategy_info_list : R.layout.item_strategy_list));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanStrategyList.StrategyBean item = getItem(position);
            ((TextView) itemView.findViewById(R.id.tvTitle)).setText(item.getTitle());
            ImageView ivImgPic = itemView.findViewById(R.id.ivImgPic);
            // Rows get reused. Without the else branch, a row with no picture would keep the image
            // of the item it last showed.
            if (!TextUtils.isEmpty(item.getPic())) {
                // The OSS style parameter is appended to the picture URL, 10.0F is the corner
                // radius, and the placeholder shows while loading.
                GlideUtils.loadRounded(activity, GlideUtils.appendProcessParam(item.getPic(), "?x-oss-process=style/square_middle"),
                        ivImgPic, 10.0F, R.drawable.shape_place_holder);
            } else {
                // Clearing the view's Glide request first stops an earlier load from landing on
                // the placeholder afterwards.
                Glide.with(activity).clear(ivImgPic);
                ivImgPic.setImageResource(R.drawable.shape_place_holder);
            }
            ((TextView) itemView.findViewById(R.id.tvInfo)).setText(String.format(
                    activity.getString(R.string.how_many_people_have_seen_it), item.getOnclick(), item.getNewsdate()));
            // `throttleFirst(500 ms)` drops taps that come within half a second of the first one,
            // so a quick double tap opens the article once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> StrategyDetailActivity.start(activity, item.getId(), isStrategyInfo));
        }
    }
}
