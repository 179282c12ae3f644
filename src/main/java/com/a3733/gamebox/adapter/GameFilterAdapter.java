/*
 * Shows a single-choice list of id/title filters. The choice is stored as selectedId. refreshItems
 * sets it from a position and redraws every row. onBind highlights the matching row, or row 0 when
 * selectedId is null. getSelectedItem maps the id back to an item. Row clicks are throttled to one
 * per 500 ms and reported to the listener with the row's current position.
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    public String selectedId;
    public OnItemClickListener listener;

    public GameFilterAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    public interface OnItemClickListener {
        void onItemClick(BeanIdTitle bean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_filter));
    }

    public void refreshItems(int position) {
        // Only the id is stored, so the choice survives a redraw as long as an item with that id
        // stays in the list.
        selectedId = getItem(position).getId();
        notifyDataSetChanged();
    }

    public BeanIdTitle getSelectedItem() {
        if (isEmpty2(selectedId)) {
            // With no choice yet, the first item counts as selected, which matches row 0 being
            // highlighted in onBind.
            return items.get(0);
        }

        for (BeanIdTitle item : items) {
            if (item.getId().equals(selectedId)) {
                return item;
            }
        }
        // Returns null when the stored id matches no current item, for example after the list has
        // been replaced.
        return null;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanIdTitle bean = getItem(position);
            textView.setText(bean.getTitle());
            // Row 0 is highlighted only when selectedId is null. In every other case a row is
            // selected only if its id equals selectedId.
            if (selectedId == null && position == 0) {
                textView.setSelected(true);
            } else {
                textView.setSelected(bean.getId().equals(selectedId));
            }
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (listener != null) {
                                // getAdapterPosition is read when the click happens, so it gives
                                // the row's present position rather than the one it was bound at.
                                listener.onItemClick(bean, getAdapterPosition());
                            }
                        }
                    });
        }
    }

}
