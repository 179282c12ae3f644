/*
 * Shows game types as selectable labels, one per BeanIdTitle. defaultStatus holds the selected id,
 * and a label is selected when its item id equals it. The caller can set defaultStatus through
 * setDefaultStatus. A tap also sets it to the tapped item's id. Either way the whole list is
 * redrawn, so only the matching label stays selected, and then the listener is told.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The game types of the account-trade drop-down (XiaoHaoGameType), one label each; the label
 * whose id is the chosen one shows selected, and a tap hands the type to the listener.
 */
public class XiaoHaoGameTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    public XiaoHaoGameType.ISelectGameType selectListener;
    /**
     * The starting selection is "0". Only a label whose id is "0" shows selected until something
     * else is chosen.
     */
    public String defaultStatus = "0";

    public XiaoHaoGameTypeAdapter(Activity context, XiaoHaoGameType.ISelectGameType selectListener) {
        super(context);
        this.enableFooter = false;
        this.selectListener = selectListener;
    }

    /**
     * id: the chosen type's id.
     */
    public void setDefaultStatus(String id) {
        // A null id becomes "0". For example, setDefaultStatus(null) selects the type with id "0",
        // if there is one.
        this.defaultStatus = id == null ? "0" : id;
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateView(parent, R.layout.item_classify_game_type));
    }

    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {

        public TextView tvXiaoHaoType;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            tvXiaoHaoType = itemView.findViewById(R.id.tvXiaoHaoType);
        }

        @Override
        public void onBind(int position) {
            BeanIdTitle item = getItem(position);
            if (item == null) {
                return;
            }
            tvXiaoHaoType.setText(item.getTitle());
            // The comparison is written defaultStatus.equals(item id), so an item with a null id
            // is simply not selected.
            tvXiaoHaoType.setSelected(defaultStatus.equals(item.getId()));
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
                // The tapped id is stored before notifyDataSetChanged. That way every row rebinds
                // against it: the old label is deselected and the new one selected.
                defaultStatus = item.getId();
                notifyDataSetChanged();
                // A null listener is allowed. The tap then only changes which label shows
                // selected.
                if (selectListener != null) {
                    selectListener.onSelect(item);
                }
            });
        }
    }
}
