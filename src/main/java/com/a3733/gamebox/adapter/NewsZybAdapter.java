/*
 * Renders JBeanZybNews.DataBeanX items as article rows with title, time, comment count and the
 * first cover image. onBind clears the row, then walks item, data and article, stopping at the
 * first null. Only a complete article fills the row and gets a click handler that opens
 * NewsZybDetailActivity with the article's web id.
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
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.widget.MTextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsZybAdapter extends HMBaseAdapter<JBeanZybNews.DataBeanX> {

    public NewsZybAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every item uses the same row layout, whatever its view type.
        return new ZybViewHolder(inflateView(parent, R.layout.item_zyb_news));
    }

    public class ZybViewHolder extends HMBaseViewHolder{
        @BindView(R.id.ivPlayStart)
        ImageView ivPlayStart;
        @BindView(R.id.tvTitle)
        MTextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.ivImg)
        ImageView ivImg;

        public ZybViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanZybNews.DataBeanX itemData = getItem(position);
            // The row is cleared first, so an item missing its data or article shows an empty row.
            itemView.setOnClickListener(null);
            tvTitle.setText("");
            tvTime.setText("");
            tvReport.setText("");
            ivImg.setImageResource(R.drawable.shape_place_holder);
            if (itemData == null) return;
            JBeanZybNews.DataBeanX.DataBean data = itemData.getData();
            if (data == null) return;
            JBeanZybNews.DataBeanX.DataBean.ArticleBean article = data.getArticle();
            if (article == null) return;
            // Captured as final for the click handler below.
            final String idForWeb = article.getIdForWeb();
            String title = article.getTitle();
            int commentCount = article.getCommentCount();
            List<String> recommendCovers = article.getRecommendCovers();

            // 转换时间
            String time = TimeUtils.formatTimestamp(article
                    .getRecommendTime(), TimeUtils.shortDateTimePattern);

            // Only the first cover is loaded, and only when present and non-empty. Otherwise ivImg
            // shows the placeholder.
            if (recommendCovers != null && recommendCovers.size() > 0) {
                String s = recommendCovers.get(0);
                if (!isEmpty(s)){
                    // Loaded with a 5f corner radius, with the placeholder shown while loading.
                    GlideUtils.loadRounded(activity, s, ivImg, 5f, R.drawable.shape_place_holder);
                }
            }

            tvTime.setText(time);
            tvTitle.setText(title);
            // Converted to text because setText with an int would be read as a string resource id.
            tvReport.setText(String.valueOf(commentCount));

            // Subscribed only once every null check has passed. Rows that returned early keep the
            // cleared listener and ignore clicks. Repeat clicks within 500 ms are dropped.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            NewsZybDetailActivity.start(activity, idForWeb);
                        }
                    });
        }
    }
}
