/*
 * Shows server areas as a single-choice list in a row layout the caller supplies. Each row shows
 * the area text and a tick whose visibility follows the item's selected flag. A click moves the
 * selected flag from the item at selectedPosition to the clicked item, passes the clicked area
 * text to the listener, and redraws the whole list so the tick moves.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.bean.OpenAccountClassicServerBean;
import com.a3733.gamebox.R;
import com.a3733.gamebox.util.jk.OnListener;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class OpenAccountServersFilterAdapter extends HMBaseAdapter<OpenAccountClassicServerBean> {

    public final int layoutRes;
    public final OnListener<String> listener;
    /**
     * Index of the item that holds the selected flag. It starts at 0, and a value of -1 skips the
     * step that clears the old item.
     */
    public int selectedPosition = 0;

    public OpenAccountServersFilterAdapter(Activity activity, int layoutRes, OnListener<String> listener) {
        super(activity);
        this.layoutRes = layoutRes;
        enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int itemType) {
        return new ItemHolder(inflateView(parent, layoutRes));
    }

    public class ItemHolder extends HMBaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_tick)
        View tick;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final OpenAccountClassicServerBean jbean = getItem(position);
            if (jbean == null) return;

            tvName.setText(jbean.getArea_text());
            // A null flag counts as not selected. Passing it straight into the ternary below would
            // unbox null and throw.
            if (jbean.getSelected() == null) {
                tick.setVisibility(View.GONE);
                tvName.setSelected(false);
            } else {
                tick.setVisibility(jbean.getSelected() ? View.VISIBLE : View.GONE);
                tvName.setSelected(jbean.getSelected());
            }
            // Clicks that arrive within 500 ms of an accepted one are dropped. For example, with
            // selectedPosition 0, a click on row 2 clears item 0, selects item 2, reports item 2's
            // area text and stores 2. Clicking the row that is already selected changes no flags
            // but still reports its text.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (selectedPosition != position) {
                                if (selectedPosition != -1) {
                                    items.get(selectedPosition).setSelected(false);
                                }
                                items.get(position).setSelected(true);
                            }
                            if (listener != null) listener.onResult(jbean.getArea_text());
                            selectedPosition = position;
                            notifyDataSetChanged();
                        }
                    });
        }
    }
}
