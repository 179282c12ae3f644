/*
 * Shows each BeanGameCate as a single text row and turns a tap on a row into two sticky RxBus
 * messages. onCreate always inflates the same layout for every view type. onBind reads the
 * category for the position, sets its title and installs the throttled tap handler that posts the
 * messages.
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
import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UpGameLibraryCategoryAdapter extends HMBaseAdapter<BeanGameCate> {

    public UpGameLibraryCategoryAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CategoryHolder(inflateView(parent, R.layout.item_up_game_library_category_list));
    }

    public class CategoryHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCategory)
        TextView tvCategory;

        public CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGameCate category = getItem(position);
            // A null item leaves the row showing whatever it was last bound with, and no new tap
            // handler is installed.
            if (category == null) {
                return;
            }

            String title = category.getTitle();
            tvCategory.setText(title);
            // Rows are reused, so the selected state is reset on every bind to keep a recycled row
            // from carrying over a selected look.
            tvCategory.setSelected(false);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Posts the classify message with "40", the same value
                            // UpClassifyGameListAdapter maps to its normal row, before the message
                            // that carries code 10004 and the category id.
                            RxBus.getDefault().postSticky(new RxBusClassifyMessage("40"));
                            RxBus.getDefault().postSticky(new RxBusBaseMessage(10004, category.getId()));
                        }
                    });
        }
    }
}
