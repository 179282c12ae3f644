/*
 * Shows a list of BeanNewsMessageHot items, one row each, with a title and a picture. onCreate
 * inflates item_info_method_head for every row, and MethodHeadHolder binds its views once. onBind
 * then fills the views from the item at that position and hides any view whose value is empty.
 * Tapping a row passes the whole item to InfoMethodDetailActivity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNewsMessageHot;
import com.a3733.gamebox.tab.fragment.infomation.InfoMethodDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InfoHeadAdapter extends HMBaseAdapter<BeanNewsMessageHot> {

    public InfoHeadAdapter(Activity activity) {
        super(activity);
        // enableFooter is turned off here, while InfoCommonAdapter leaves it at the HMBaseAdapter
        // default.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout and holder.
        View view = inflateView(parent, R.layout.item_info_method_head);
        return new MethodHeadHolder(view);
    }

    public class MethodHeadHolder extends HMBaseViewHolder {

        @BindView(R.id.ivTitlePic)
        ImageView ivTitlePic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public MethodHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int RealPosition) {
            // When the item is null, onBind returns before any view is touched, leaving a recycled
            // row's old content in place.
            final BeanNewsMessageHot item = getItem(RealPosition);
            if (null == item) {
                return;
            }
            String title = item.getTitle();
            String titlepic = item.getTitlepic();

            // Both branches set visibility, so a recycled row does not keep GONE or VISIBLE from a
            // previous item.
            if (!isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (!isEmpty(titlepic)) {
                ivTitlePic.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(activity, titlepic, ivTitlePic);
            } else {
                ivTitlePic.setVisibility(View.GONE);
            }

            // ignore repeated clicks within 500 ms
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The item itself is handed to the detail screen instead of a URL.
                            // Because each bind replaces the click listener, the item opened is
                            // the one bound last to this row.
                            InfoMethodDetailActivity.start(activity, item);
                        }
                    });
        }
    }

}
