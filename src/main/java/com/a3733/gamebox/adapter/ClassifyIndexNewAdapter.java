/*
 * Lists category theme entries in the index layout and highlights the one that matches
 * userSelectedClassify with a visible marker and a coloured title. setUserSelectedClassify stores
 * the choice and redraws all rows. onBind tests each item against it with a stricter match than
 * ClassifyIndexAdapter. Tapping a title passes the item to the click listener, then records the
 * click with the analytics helper.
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
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 分类索引新适配器
 */

public class ClassifyIndexNewAdapter extends HMBaseAdapter<JBeanGameCateNav.CateThemeBean> {

    /**
     * onBind reads this with no null check, so it must be set before the list binds.
     */
    public JBeanGameCateNav.CateThemeBean userSelectedClassify;
    public OnItemClickListener itemClickListener;

    public ClassifyIndexNewAdapter(Activity context) {
        super(context);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Reuses the same row layout as ClassifyIndexAdapter.
        return new ViewHolder(inflateView(parent, R.layout.item_classify_index));
    }

    public interface OnItemClickListener {

        void onItemClick(JBeanGameCateNav.CateThemeBean item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setUserSelectedClassify(JBeanGameCateNav.CateThemeBean classify) {
        this.userSelectedClassify = classify;
        // Redraws all rows so the previous and the new match both update.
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

            JBeanGameCateNav.CateThemeBean item = getItem(position);

            tv_title.setText(item.getTitle());

            String userSelectedTitle = userSelectedClassify.getTitle();
            String title = item.getTitle();

            // All three must hold: same title, same oldId and same type, with type compared by ==.
            // For example, two items titled A with equal oldId but types 1 and 2 do not match.
            boolean isSelected = userSelectedTitle.equals(title)
                    && userSelectedClassify.getOldId().equals(item.getOldId())
                    && userSelectedClassify.getType() == item.getType();

            iv_index_selected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // Background and text colour are reset on every bind, so recycled rows drop an earlier
            // highlight.
            tv_title.setBackgroundColor(Color.parseColor("#F5F5F6"));
            tv_title.setTextColor(Color.parseColor(isSelected ? "#FE6600" : "#000000"));

            // Replaces any earlier listener, so the click carries this row's item.
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                    // Analytics gets the click after the listener has handled it.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
