/*
 * Shows BeanUpCateItem entries as selectable text labels, one row per item from item_xiaohao_type.
 * A row's label is drawn selected when its numeric id equals defaultStatus. A click, throttled to
 * one per 500 ms, first passes the item to the ISelectGameType listener. It then makes the item's
 * id the new defaultStatus, which redraws every row so the selection moves to the clicked entry.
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
import com.a3733.gamebox.bean.JBeanUpCate.BeanUpCateItem;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UpGameTypeFilterAdapter extends HMBaseAdapter<BeanUpCateItem> {

    public interface ISelectGameType{
        void select(BeanUpCateItem beanUpCateItem);
    }

    public ISelectGameType listener;
    /**
     * Holds the id of the selected entry; rows compare it with Integer.parseInt of their item id,
     * so item ids must be numeric strings.
     */
    public int defaultStatus;

    public UpGameTypeFilterAdapter(Activity activity, ISelectGameType listener) {
        super(activity);
        enableFooter = false;
        this.listener = listener;
    }

    public void setDefaultStatus(int defaultStatus) {
        this.defaultStatus = defaultStatus;
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateView(parent, R.layout.item_xiaohao_type));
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
            BeanUpCateItem item = getItem(position);
            if (item == null) {
                return;
            }

            String title = item.getTitle();

            tvXiaoHaoType.setText(title);
            // setSelected runs for every bound row, so a recycled row never keeps an old
            // selection: with defaultStatus 3, only the row whose id is "3" is selected.
            tvXiaoHaoType.setSelected(defaultStatus == Integer.parseInt(item.getId()));

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (listener != null) {
                                listener.select(item);
                            }
                            // The listener runs before the selection changes, so it still sees the
                            // old defaultStatus if it reads it.
                            setDefaultStatus(Integer.parseInt(item.getId()));
                        }
                    });
        }
    }

}
