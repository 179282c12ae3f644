/*
 * Lists category items as selectable labels and tracks one selected category by numeric id. Each
 * bind marks its label selected when the parsed id equals selectedId. A throttled click reports
 * the item to the listener, then calls setDefaultStatus, which stores the new id and redraws every
 * row so the old selection clears.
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
import com.a3733.gamebox.bean.JBeanUpCate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UpGameTypeAdapter extends HMBaseAdapter<JBeanUpCate.BeanUpCateItem> {

    public OnItemSlectListener listener;
    /**
     * Starts at 0, so until setDefaultStatus runs, only an item whose id parses to 0 shows as
     * selected.
     */
    public int selectedId;

    public UpGameTypeAdapter(Activity context, OnItemSlectListener listener) {
        super(context);
        this.enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateView(parent, R.layout.item_up_game_classify));
    }

    public interface OnItemSlectListener {
        void onItemSelected(JBeanUpCate.BeanUpCateItem beanUpCate);
    }

    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvType)
        TextView tvType;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanUpCate.BeanUpCateItem item = getItem(position);
            if (item == null) {
                return;
            }
            tvType.setText(item.getTitle());
            // Item ids must be numeric strings, because Integer.parseInt throws
            // NumberFormatException otherwise, both here and in the click handler.
            tvType.setSelected(selectedId == Integer.parseInt(item.getId()));
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The listener runs before selectedId changes, so during
                            // onItemSelected the adapter still holds the previous selection.
                            if (listener != null) {
                                listener.onItemSelected(item);
                            }
                            setDefaultStatus(Integer.parseInt(item.getId()));
                        }
                    });
        }
    }

    public void setDefaultStatus(int id) {
        selectedId = id;
        // A full notifyDataSetChanged rebinds every row, which is how the previously selected
        // label loses its selected state.
        notifyDataSetChanged();
    }
}
