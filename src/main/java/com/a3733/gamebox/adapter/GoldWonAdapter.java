/*
 * Shows a list of gold records, one row per item. onCreate inflates item_gold_won into a
 * GoldWonHolder, whose constructor binds its three views through ButterKnife. onBind then fills
 * those views from the item at the given position. The constructor turns off the inherited
 * enableFooter flag for this adapter.
 */
package com.a3733.gamebox.adapter;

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
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGoldWon;

public class GoldWonAdapter extends HMBaseAdapter<BeanGoldWon.ListBean> {

    public GoldWonAdapter(Activity activity) {
        super(activity);
        this.enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GoldWonHolder(inflateView(parent, R.layout.item_gold_won));
    }

    public class GoldWonHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvGoldNum)
        TextView tvGoldNum;

        public GoldWonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGoldWon.ListBean item = getItem(position);
            // With no item at this position, the row is left showing whatever it last displayed.
            if (item == null) {
                return;
            }
            GlideUtils.loadUrl(activity, item.getIcon(), ivIcon);
            // The creation time is formatted with the short date-time pattern. The gold amount
            // view is filled from getShowGoodsName, not from a numeric field.
            tvTime.setText(TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.shortDateTimePattern));
            tvGoldNum.setText(item.getShowGoodsName());
        }
    }
}
