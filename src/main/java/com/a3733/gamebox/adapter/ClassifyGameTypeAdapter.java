/*
 * Shows game type titles as selectable labels and passes taps to a selection listener. Each row
 * inflates the layout chosen at construction and shows the item's title. A row is marked selected
 * when its title equals defaultStatus, and setDefaultStatus redraws every row. An optional
 * background from setContentBg is applied while binding. Clicks are throttled before they reach
 * the listener.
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
import com.a3733.gamebox.widget.ClassifyGameType;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ClassifyGameTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    public ClassifyGameType.ISelectGameType selectListener;
    public int layoutId;
    /**
     * Compared to each title with equals in onBind, so it must not be null.
     */
    public String defaultStatus = "";
    /**
     * Zero leaves the layout's own background. setContentBg does not redraw, so a new value only
     * shows on rows bound after it.
     */
    public int contentBg = 0;

    public ClassifyGameTypeAdapter(Activity context, int layoutId, ClassifyGameType.ISelectGameType selectListener) {
        super(context);
        this.layoutId = layoutId;
        this.enableFooter = false;
        this.selectListener = selectListener;
    }

    public ClassifyGameTypeAdapter(Activity context, ClassifyGameType.ISelectGameType selectListener) {
        // Falls back to the default item layout when the caller gives none.
        this(context, R.layout.item_classify_game_type, selectListener);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type gets the same holder on the layout chosen at construction.
        return new XiaoHaoGameTypeHolder(inflateView(parent, layoutId));
    }

    public void setContentBg(int contentBg) {
        this.contentBg = contentBg;
    }

    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
        // Redraws all rows so the selected flag follows the new string.
        notifyDataSetChanged();
    }

    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvXiaoHaoType)
        TextView tvXiaoHaoType;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanIdTitle item = getItem(position);
            // Rows whose item is null are left as they were.
            if (item == null) {
                return;
            }
            String title = item.getTitle();
            tvXiaoHaoType.setText(title);
            // Only the selected state changes; the look comes from the label's own selectors.
            tvXiaoHaoType.setSelected(defaultStatus.equals(title));
            if (contentBg != 0) {
                tvXiaoHaoType.setBackgroundResource(contentBg);
            }
            // throttleFirst passes the first click and drops the rest for 500 ms. For clicks at 0,
            // 200 and 600 ms, the ones at 0 and 600 reach the listener.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (selectListener != null) {
                                // Gets the position and item captured when this row was bound.
                                selectListener.onSelect(position, item);
                            }
                        }
                    });
        }
    }
}
