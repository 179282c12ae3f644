/*
 * Shows a list of BeanNewsMessage items, one row each, with a title, a formatted publish time and
 * an optional picture. onCreate inflates item_info_test for every row, and TestHolder binds its
 * views once. onBind then fills those views from the item at the given position. A row hides any
 * of the three views whose value is empty, and tapping the row opens the message's title URL in
 * WebViewActivity.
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
import cn.melsavio.libraries.util.DateTime;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InfoCommonAdapter extends HMBaseAdapter<BeanNewsMessage> {

    public InfoCommonAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder.
        View view = inflateView(parent, R.layout.item_info_test);
        return new TestHolder(view);
    }

    public class TestHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvNewsTime)
        TextView tvNewsTime;
        @BindView(R.id.ivTitlePic)
        ImageView ivTitlePic;

        public TestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int RealPosition) {
            // When getItem returns null, onBind returns before touching any view, so a recycled
            // row keeps its previous content.
            final BeanNewsMessage item = getItem(RealPosition);
            if (null == item) {
                return;
            }
            String title = item.getTitle();
            long newstime = item.getNewstime();
            // formatTime expects milliseconds, so a newstime of 1500000000 seconds is passed as
            // 1500000000000.
            DateTime dateTime = new DateTime();
            // newstime is in seconds
            String timeText = dateTime.formatTime(newstime * 1000);
            String titlepic = item.getTitlepic();
            final String titleUrl = item.getTitleurl();

            // Visibility is set in both branches because a recycled row may still carry GONE from
            // an earlier item.
            if (!isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (!isEmpty(timeText)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(timeText);
            } else {
                tvNewsTime.setVisibility(View.GONE);
            }

            // Only a non-empty picture URL triggers a Glide load into ivTitlePic; otherwise the
            // image view is hidden.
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
                        public void accept(Object object) throws Exception {
                            // Each bind registers a fresh click listener on itemView, so the URL
                            // opened is the titleUrl captured in the latest onBind for this row.
                            WebViewActivity.start(activity, titleUrl);
                        }
                    });

        }
    }

}
