/*
 * Lays out a mixed list for a download-activity page, where each item's own getViewType value
 * decides how it is shown. Types 1 to 3 become grid cells built in code as
 * HomeDownActGirdItemLayout, which gets the type and the item and draws itself. Type 4 inflates a
 * rules row that shows the item's explanation text. Any other value yields an empty view that is
 * hidden on bind. getItemViewType and onCreate must agree on these numbers, which are kept in
 * ViewType.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.a3733.gamebox.widget.HomeDownActGirdItemLayout;

public class HomeDownAct2Adapter extends HMBaseAdapter<JBeanHomeDownActInfo.DataBean.ListBean> {

    public HomeDownAct2Adapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, JBeanHomeDownActInfo.DataBean.ListBean data) {
        // data is dereferenced directly, so every list item must be non-null here even though the
        // holders also check getItem for null.
        return data.getViewType();
    }

    @Override
    public void onBindViewHolder(HMBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The three grid types share one holder class; the type is passed on so the grid layout
        // can draw each variant differently.
        if (viewType == ViewType.TYPE_GRID_1 || viewType == ViewType.TYPE_GRID_2 || viewType == ViewType.TYPE_GRID_3)
            return new GirdItemHolder(new HomeDownActGirdItemLayout(activity), viewType);
        if (viewType == ViewType.TYPE_RULES)
            return new ActivityRulesHolder(inflateView(parent, R.layout.item_game_list_down_act_rules));
        // 未知类型用隐藏的空视图占位
        return new HMBaseViewHolder(new View(activity)) {
            @Override
            public void onBind(int position) {
                itemView.setVisibility(View.GONE);
            }
        };
    }

    public interface ViewType {
        /**
         * These values must match what ListBean.getViewType returns. Any other number falls
         * through to the hidden placeholder.
         */
        int TYPE_GRID_1 = 1,
                TYPE_GRID_2 = 2,
                TYPE_GRID_3 = 3,
                TYPE_RULES = 4;
    }

    public class GirdItemHolder extends HMBaseViewHolder {

        /**
         * RecyclerView only reuses a holder for items of the type it was created for, so this
         * stored type stays correct across binds.
         */
        public int viewType;
        public HomeDownActGirdItemLayout itemLayout;

        public GirdItemHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            // The cast holds because onCreate creates this holder only around a new
            // HomeDownActGirdItemLayout.
            this.itemLayout = (HomeDownActGirdItemLayout) itemView;
        }

        @Override
        public void onBind(int position) {
            final JBeanHomeDownActInfo.DataBean.ListBean data = getItem(position);
            if (data == null)
                return;

            itemLayout.initData(HomeDownAct2Adapter.this.activity, viewType, data);
        }

    }

    public class ActivityRulesHolder extends HMBaseViewHolder {

        @BindView(R.id.tvRules)
        TextView tvRules;

        public ActivityRulesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanHomeDownActInfo.DataBean.ListBean item = getItem(position);
            if (item == null)
                return;
            // A rules item must have a non-null getInfo(), since its explain text is read without
            // a check.
            tvRules.setText(item.getInfo().getExplain());
        }
    }

}
