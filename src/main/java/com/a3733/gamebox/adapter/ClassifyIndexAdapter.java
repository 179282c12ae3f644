/*
 * Lists classification index entries and marks the one that matches userSelectedClassify with a
 * visible icon and a coloured title. setUserSelectedClassify stores the choice and redraws all
 * rows, and onBind compares each item against it. Tapping a title passes the item to the click
 * listener, then reports the click to the analytics helper.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClassifyIndex;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 分类索引适配器
 */

public class ClassifyIndexAdapter extends HMBaseAdapter<BeanClassifyIndex> {

    /**
     * Must be set before rows are bound, since onBind reads its title and ids without a null
     * check.
     */
    public BeanClassifyIndex userSelectedClassify;
    public OnItemClickListener itemClickListener;

    public ClassifyIndexAdapter(Activity context) {
        super(context);
        // Turns off the base adapter's footer for this list.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_classify_index));
    }

    public interface OnItemClickListener {

        void onItemClick(BeanClassifyIndex item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setUserSelectedClassify(BeanClassifyIndex classify) {
        this.userSelectedClassify = classify;
        // Redraws every row so both the old and the new match refresh their marker and colour.
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_index_selected)
        ImageView iv_index_selected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {

            BeanClassifyIndex item = getItem(position);

            tv_title.setText(item.getTitle());

            String userSelectedTitle = userSelectedClassify.getTitle();
            String title = item.getTitle();

            // Titles must be equal, and then either classId or cateID must be equal. cateID is
            // checked only when classId differs. For example, selected (A, c1, k1) matches item
            // (A, c2, k1) but not (B, c1, k1).
            boolean isSelected = userSelectedTitle.equals(title)
                    && (userSelectedClassify.getClassId().equals(item.getClassId()) || userSelectedClassify.getCateID().equals(item.getCateID()));

            iv_index_selected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // Both colours are set on every bind, so a reused row never keeps an earlier
            // highlight.
            tv_title.setBackgroundColor(Color.parseColor("#F5F5F6"));
            tv_title.setTextColor(Color.parseColor(isSelected ? "#FE6600" : "#000000"));

            // A new listener each bind replaces the old one, so a click sends this row's current
            // item.
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                    // Reports the click after the callback has run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
