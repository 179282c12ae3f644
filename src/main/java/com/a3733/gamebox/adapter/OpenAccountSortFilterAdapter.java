/*
 * Shows filter groups, each as a title above a three-column grid of options drawn by
 * OpenAccountSortFilterInnerAdapter. Only one option can be selected across all groups: a click on
 * any option recomputes the selected flag of every option in every group. The outer list is then
 * redrawn, so each grid is rebuilt from the updated flags, and the outer listener receives the
 * clicked option and its state before the click.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.cwbgamebox.bean.OpenAccountClassicBean;
import com.a3733.cwbgamebox.bean.OpenAccountClassicFilterData;
import com.a3733.gamebox.R;
import com.a3733.gamebox.util.jk.OnListener2;

public class OpenAccountSortFilterAdapter extends HMBaseAdapter<OpenAccountClassicFilterData> {

    public final OnListener2<OpenAccountClassicBean, Boolean> listener;

    public OpenAccountSortFilterAdapter(Activity activity, OnListener2<OpenAccountClassicBean, Boolean> listener) {
        super(activity);
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int itemType) {
        return new ItemHolder(inflateView(parent, R.layout.item_open_account_sort_filter));
    }

    public class ItemHolder extends HMBaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.sort_inner_rv)
        HMRecyclerView rv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            OpenAccountClassicFilterData filterData = getItem(position);
            if (filterData == null) return;

            tvName.setText(filterData.getTitle());

            // A fresh inner adapter and grid layout manager are created on every bind, so each
            // grid shows the current group's list and flags.
            HMBaseAdapter<OpenAccountClassicBean> adapter = new OpenAccountSortFilterInnerAdapter(activity, new OnListener2<OpenAccountClassicBean, Boolean>() {
                @Override
                public void onResult(OpenAccountClassicBean bean, Boolean isSelected) {
                    for (OpenAccountClassicFilterData data : items) {
                        // Groups with a null or empty option list are skipped.
                        if (data.getDataList() != null && data.getDataList().size() > 0) {
                            for (OpenAccountClassicBean innerBean : data.getDataList()) {
                                // An option becomes selected only if it matches the clicked one on
                                // both id and pid and the clicked one was not selected before. For
                                // example, clicking an unselected option with id 4 and pid 1
                                // selects it and clears all others, and clicking it again clears
                                // every option.
                                boolean isSelectedTemp = innerBean.getId() == bean.getId() && innerBean.getPid() == bean.getPid() && !isSelected;
                                innerBean.setSelected(isSelectedTemp);
                            }
                        }
                    }
                    notifyDataSetChanged();
                    if (listener != null) listener.onResult(bean, isSelected);
                }
            });
            rv.setLayoutManager(new GridLayoutManager(activity, 3));
            rv.setAdapter(adapter);
            adapter.addItems(filterData.getDataList(), true);
        }
    }
}
