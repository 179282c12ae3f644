/*
 * Shows a list of BeanIdTitle options as selectable text rows and reports taps to an
 * ISelectGameType listener. Each row's selected state comes from comparing its title with
 * defaultStatus. Calling setDefaultStatus redraws the whole list, which moves the highlight to the
 * matching row. The listener is held for the adapter's lifetime and may be null, in which case
 * taps do nothing.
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
import com.a3733.gamebox.widget.XiaoHaoTradePriceType;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class XiaoHaoTradePriceTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    private XiaoHaoTradePriceType.ISelectGameType listener;
    /**
     * Compared with each row title in onBind; only an exact, case-sensitive match is shown
     * selected.
     */
    private String defaultStatus = "";

    public XiaoHaoTradePriceTypeAdapter(Activity context, XiaoHaoTradePriceType.ISelectGameType listener) {
        super(context);
        this.enableFooter = false;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateView(parent, R.layout.item_pick_up_price));
    }

    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvContent)
        TextView tvContent;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanIdTitle item = getItem(position);
            if (item == null) {
                return;
            }
            String title = item.getTitle();
            tvContent.setText(title);
            tvContent.setSelected(defaultStatus.equals(title));
            // throttleFirst passes the first tap and drops further taps within 500 ms, so a quick
            // double tap calls onSelect only once.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (listener != null) {
                        listener.onSelect(item);
                    }
                }
            });
        }
    }

    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
        // Redraws every row, since the selected state of any row may have changed.
        notifyDataSetChanged();
    }
}
