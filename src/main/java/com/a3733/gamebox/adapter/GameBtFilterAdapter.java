/*
 * Shows a single-choice list of id/title filter entries. Each bound row renders its title and
 * marks itself selected when its id matches the adapter's selectedId. Callers move the highlight
 * with refreshItems(position) or clear it with unselectAll, and both redraw every row. Row clicks
 * are throttled and forwarded to whatever listener was last set through setOnItemClickListener, if
 * any.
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

public class GameBtFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    private OnItemClickListener onItemClickListener;
    /**
     * Id of the highlighted entry. When it is null, no row matches in onBind, so nothing is shown
     * as selected.
     */
    private String selectedId;

    public GameBtFilterAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_filter));
    }

    public void refreshItems(int pos) {
        BeanIdTitle item = getItem(pos);
        // Only the id is kept, not the position, so after a data change the highlight stays on the
        // entry with that id. For example, an entry whose id is stored here and that moves from
        // position 2 to 5 is still highlighted at 5.
        selectedId = item.getId();
        notifyDataSetChanged();
    }

    public void unselectAll() {
        selectedId = null;
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int pos) {
            final BeanIdTitle item = getItem(pos);
            textView.setText(item.getTitle());
            // equals is called on the item's id, so an entry with a null id would throw. A null
            // selectedId simply gives false.
            textView.setSelected(item.getId().equals(selectedId));
            // Each bind adds another click subscription on the same itemView. throttleFirst lets
            // the first click through and drops any further clicks within the next 500 ms.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read when the click happens, so it reflects the
                        // row's current place and not the pos given to onBind.
                        onItemClickListener.onItemClick(item, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BeanIdTitle item, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
