/*
 * Shows strategy news items as one kind of row, each with a title, a rounded thumbnail and a
 * formatted time, and opens the item's link in a web view when tapped. onCreate always inflates
 * the left-image layout, and LeftImageHolder binds the item at its position, hiding text views
 * that would be empty.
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

public class HomeStrategyLeftImageAdapter extends HMBaseAdapter<BeanNewsMessage> {

    public HomeStrategyLeftImageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new LeftImageHolder(inflateView(parent, R.layout.item_strategy_left_image));
    }

    public class LeftImageHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTitlePic)
        ImageView ivTitlePic;
        @BindView(R.id.tvNewsTime)
        TextView tvNewsTime;

        public LeftImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanNewsMessage item = getItem(position);
            // A missing item leaves the row as it was last bound, and no click handler is added.
            if (item == null)
                return;

            String title = item.getTitle();
            String smalltext = item.getSmalltext(); // 内容
            long strategyNewsTime = item.getNewstime();
            // newstime is multiplied by 1000 before formatting, so a value of 1700 becomes
            // 1700000; this takes the stored value as seconds and gives the formatter
            // milliseconds.
            strategyNewsTime = strategyNewsTime * 1000L;
            DateTime dateTime = new DateTime();
            String newsTime = dateTime.format(strategyNewsTime);
            final String titlepic = item.getTitlepic();

            final String titleurl = item.getTitleurl();//点击后跳转的url

            //没有内容就隐藏该控件
            if (!HomeStrategyLeftImageAdapter.this.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                // GONE takes the view out of the layout, so an empty title leaves no gap in the
                // row.
                tvTitle.setVisibility(View.GONE);
            }
            // 显示有效时间
            if (!HomeStrategyLeftImageAdapter.this.isEmpty(newsTime)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(newsTime);
            } else {
                tvNewsTime.setVisibility(View.GONE);
            }
            // Loads titlepic with a corner radius of 5 and the shared placeholder; the path is
            // passed on without an empty check.
            GlideUtils.loadRounded(activity, titlepic, ivTitlePic, 5f, R.drawable.shape_place_holder);

            //跳转链接
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS) //防止连点
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // titleurl was captured when the row was bound, and the throttle above
                            // lets one tap per 500 ms through, so a double tap opens a single
                            // page.
                            WebViewActivity.start(activity, titleurl);
                        }
                    });
        }
    }
}
