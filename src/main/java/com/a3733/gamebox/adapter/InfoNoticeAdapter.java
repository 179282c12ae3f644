/*
 * Fills news and notice rows from BeanNewsMessage items. onCreate inflates item_info_notice into a
 * NoticeHolder, whose constructor binds its views through ButterKnife. onBind then reads the item
 * at that position. Title, summary and time each show only when not empty, the picture loads with
 * rounded corners, and tapping the row opens WebViewActivity at the item's title URL.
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

/**
 * 资讯通告
 */
public class InfoNoticeAdapter extends HMBaseAdapter<BeanNewsMessage> {

    public InfoNoticeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NoticeHolder(inflateView(parent, R.layout.item_info_notice));
    }

    public class NoticeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTitlePic)
        ImageView ivTitlePic;
        @BindView(R.id.tvSmallText)
        TextView tvSmallText;
        @BindView(R.id.tvNewsTime)
        TextView tvNewsTime;

        public NoticeHolder(View itemView) {
            super(itemView);
            // Must run before onBind, because onBind writes straight into these bound fields.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanNewsMessage item = getItem(position);
            // A null item returns before any view is touched.
            if (null == item) return;

            final String title = item.getTitle();
            String smallText = item.getSmalltext();
            long newsTime = item.getNewstime();
            // newstime is treated as seconds and scaled to milliseconds for DateTime.format; for
            // example 1,600,000,000 becomes 1,600,000,000,000.
            String newTime = new DateTime().format(newsTime * 1000L);
            String titlepic = item.getTitlepic();
            final String titleurl = item.getTitleurl();

            // Empty values hide their view with GONE rather than showing a blank, so the row
            // collapses around the missing field; the VISIBLE branch is needed because a recycled
            // holder may have been hidden for an earlier item.
            if (isEmpty2(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }

            if (isEmpty2(smallText)) {
                tvSmallText.setVisibility(View.GONE);
            } else {
                tvSmallText.setVisibility(View.VISIBLE);
                tvSmallText.setText(smallText);
            }

            if (isEmpty2(newTime)) {
                tvNewsTime.setVisibility(View.GONE);
            } else {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(newTime);
            }

            // Corner radius is 5.0F, and shape_place_holder shows while the image loads or when it
            // cannot be loaded.
            GlideUtils.loadRounded(activity, titlepic, ivTitlePic, 5.0F, R.drawable.shape_place_holder);

            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap opens the page once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // titleurl was captured when the row was bound, so the URL comes from
                            // the item shown at that time.
                            WebViewActivity.start(activity, titleurl);
                        }
                    });
        }
    }
}
