/*
 * Renders BeanNews items as rows with a colored category badge in front of the title, an optional
 * picture and a view count. Each row opens the item's URL in WebViewActivity when clicked, at most
 * once per 500 ms. The optional fragment receives showMoreNews when tvMore is clicked. The
 * category and more labels are hidden on every bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailNewsFragment;
import com.a3733.gamebox.widget.floorview.BackgroundDrawableSpan;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class NewsAdapter extends HMBaseAdapter<BeanNews> {

    /**
     * Target of tvMore clicks. While it is null those clicks do nothing.
     */
    public GameDetailNewsFragment fragment;
    public boolean showTop = true;
    public boolean showMoreNews;
    public boolean showMoreGonglue;

    public NewsAdapter(Activity context) {
        super(context);
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setFragment(GameDetailNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_news));
    }

    /**
     * Passes the text through to the base adapter's no-more tip.
     */
    public void setBottomText(String text) {
        setNoMoreTip(text);
    }

    public void setShowMoreNews(boolean showMoreNews) {
        this.showMoreNews = showMoreNews;
    }

    public void setShowMoreGonglue(boolean showMoreGonglue) {
        this.showMoreGonglue = showMoreGonglue;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.tvViewCount)
        TextView tvViewCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanNews news = getItem(position);

            String itemType = news.getClassName();

            // Both views are reset on every bind, so a recycled row never keeps them visible.
            tvMore.setVisibility(View.GONE);
            tvCategory.setVisibility(View.GONE);

            // The title is one string: the class name drawn as a badge, then the title text with
            // no separator. Example: class "Guide" and title "Boss tips" give a badge "Guide"
            // followed directly by "Boss tips".
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(itemType);
            // The badge background is the item's tag color. The span's text is set to white at
            // size 13.
            BackgroundDrawableSpan span = new BackgroundDrawableSpan(activity,
                    new ColorDrawable(news.getTagColor()), itemType);

            span.setTextSize(13);
            span.setTextColor(Color.WHITE);

            // The span covers the whole class name, from index 0 to its length.
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//添加span


            builder.append(spannableString); //追加
            builder.append(news.getTitle());

            tvTitle.setText(builder);

            // Without a picture the image view is hidden. A recycled row does not keep the last
            // item's image.
            if (isEmpty(news.getTitlepic())) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(activity, news.getTitlepic(), ivImg);
            }
            tvViewCount.setText(news.getOnclick());

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, news.getTitleurl());
                        }
                    });

            // Throttled like the row click. Nothing happens while fragment is null.
            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (fragment != null) {
                                fragment.showMoreNews();
                            }
                        }
                    });
        }

    }
}
