/*
 * Draws the options of one filter group as text cells. A cell is enabled when its count parses to
 * a number above zero and greyed out otherwise, and its text turns green when the option is
 * selected. A click changes no flag here. It only reports the option and whether it was selected
 * before the click, and in the sort filter adapter that listener updates the flags and redraws.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.bean.OpenAccountClassicBean;
import com.a3733.gamebox.R;
import com.a3733.gamebox.util.jk.OnListener2;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class OpenAccountSortFilterInnerAdapter extends HMBaseAdapter<OpenAccountClassicBean> {

    public final OnListener2<OpenAccountClassicBean, Boolean> listener;

    public OpenAccountSortFilterInnerAdapter(Activity activity, OnListener2<OpenAccountClassicBean, Boolean> listener) {
        super(activity);
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int itemType) {
        return new ItemHolder(inflateView(parent, R.layout.item_open_account_sort_filter_inner));
    }

    public class ItemHolder extends HMBaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final OpenAccountClassicBean jbean = getItem(position);
            if (jbean == null) return;

            tvName.setText(jbean.getTitle());
            try {
                // cate_count arrives as a string. A null value makes requireNonNull throw a
                // NullPointerException; it and a non-numeric value are caught below and leave
                // the enabled state and colours as they were.
                String cateCount = jbean.getCate_count();
                Objects.requireNonNull(cateCount);
                int count = Integer.parseInt(cateCount);
                // A count of zero or below disables the whole cell and greys the text.
                if (count > 0) {
                    itemView.setEnabled(true);
                } else {
                    itemView.setEnabled(false);
                    tvName.setTextColor(Color.parseColor("#66555555"));
                }
                // Boolean.TRUE.equals treats a null flag as unselected without unboxing. The
                // selected colour wins even for a disabled cell: a count of 0 with the flag set
                // gives a disabled cell with green text.
                if (Boolean.TRUE.equals(jbean.isSelected())) {
                    tvName.setSelected(true);
                    tvName.setTextColor(activity.getResources().getColor(R.color.tab_green));
                } else {
                    tvName.setSelected(false);
                    // An unselected cell goes back to the normal text colour or to grey depending
                    // on its count, which undoes any green set by an earlier bind of the same
                    // view.
                    if (count > 0)
                        tvName.setTextColor(activity.getResources().getColor(R.color.color_333438));
                    else tvName.setTextColor(Color.parseColor("#66555555"));
                }
            } catch (NumberFormatException | NullPointerException e) {
                // Binding carries on after a failed parse, so the click handler below is still
                // attached.
                e.printStackTrace();
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // A null flag is sent as false. The value is the state before the
                            // click, and the receiver decides the new state.
                            boolean isSelected = jbean.isSelected() != null && jbean.isSelected();
                            if (OpenAccountSortFilterInnerAdapter.this.listener != null) {
                                OpenAccountSortFilterInnerAdapter.this.listener.onResult(jbean, isSelected);
                            }
                        }
                    });
        }
    }
}
