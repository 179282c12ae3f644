/*
 * Shows news items as cards, and once carousel data has been set, row 0 becomes an auto-turning
 * image carousel instead. setBannerData stores the carousel list that getItemViewType checks, so
 * it must be called before rows bind for the carousel to appear. onCreate picks the holder by view
 * type. BannerHolder hands the carousel list to ConvenientBanner, which asks LocalViewHolder to
 * build and fill each page. A tap on a carousel page or on a card opens WebViewActivity with that
 * item's title URL.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DateTime;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 攻略列表适配器，有轮播数据时首项显示轮播图
 */
public class HomeStrategyRightImageAdapter extends HMBaseAdapter<BeanNewsMessage> {

    /**
     * Carousel items, read by getItemViewType and BannerHolder; setBannerData replaces this
     * reference with the list it is given.
     */
    public List<BeanNewsMessage> newsList = new ArrayList<>();

    public HomeStrategyRightImageAdapter(Activity context) {
        super(context);
    }

    public static final int TYPE_BANNER = 0;
    public static final int TYPE_NEWS = 1;

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerHolder(inflateView(parent, R.layout.layout_index_ad_banner));
        } else {
            return new LeftImageHolder(inflateView(parent, R.layout.item_strategy_right_image));
        }
    }

    @Override
    public int getItemViewType(int position, BeanNewsMessage item) {
        // Row 0 becomes the carousel only while newsList is non-null and non-empty, and the
        // adapter's own item 0 is then not shown as a card. With five news items and any carousel
        // data, row 0 is the carousel and rows 1 to 4 show news items 1 to 4.
        if (newsList != null && !newsList.isEmpty() && position == 0) {
            return TYPE_BANNER;
        } else {
            return TYPE_NEWS;
        }
    }

    public class BannerHolder extends HMBaseViewHolder {
        @BindView(R.id.convenientBanner)
        ConvenientBanner<BeanNewsMessage> convenientBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // An empty carousel list skips binding. Otherwise each bind sets the indicators,
            // height and pages again and restarts turning every 5000 ms.
            if (!newsList.isEmpty()) {
                convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator,
                        R.mipmap.ic_page_indicator_focused)
                        .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.ALIGN_PARENT_RIGHT);
                convenientBanner.setHeight(activity, 2.66)
                        .setPages(new CBViewHolderCreator<BeanNewsMessage>() {
                            @Override
                            public LocalViewHolder createHolder() {
                                return new LocalViewHolder();
                            }
                        }, newsList)
                        .startTurning(5000L);
            }
        }
    }

    /**
     * Builds one carousel page: a white padded frame that holds a rounded container with a
     * center-cropped image. createView keeps the views in fields so that updateUI can load the
     * image for each position.
     */
    public class LocalViewHolder implements CBViewHolder<BeanNewsMessage> {

        public FrameLayout frameLayout;
        public RadiusFrameLayout radiusLayout;
        public ImageView imageView;

        @Override
        public View createView(final Context context) {
            // 10 dp converted to pixels serves as both the page padding and the corner radius of
            // the inner container.
            final int padding = DisplayUtils.dpToPx(10.0F);
            frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(Color.WHITE);
            frameLayout.setPadding(padding, padding, padding, padding);
            radiusLayout = new RadiusFrameLayout(context);
            float radius = padding;
            radiusLayout.setRadius(radius, radius, radius, radius);
            frameLayout.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radiusLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return frameLayout;
        }

        @Override
        public void updateUI(Context context, int position, final BeanNewsMessage item) {
            // A null item leaves the page as it was, with no image load and no click handler.
            if (item == null) {
                return;
            }
            GlideUtils.loadRounded(activity, item.getTitlepic(), imageView,
                    8.0F, R.drawable.shape_place_holder);
            // throttleFirst passes only the first tap in each 1000 ms window, so a quick double
            // tap opens one web page.
            RxView.clicks(imageView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, item.getTitleurl());
                        }
                    });
        }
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
            // Reads the adapter's own item at this position, not the carousel list. A null item
            // leaves the card's previous content in place.
            final BeanNewsMessage item = HomeStrategyRightImageAdapter.this.getItem(position);
            if (item == null) return;
            String title = item.getTitle();
            String smallText = item.getSmalltext();
            long newsTime = item.getNewstime();
            DateTime dateTime = new DateTime();
            // newstime is multiplied by 1000 before formatting, so it is taken as seconds; for
            // example, 90 becomes 90000 ms.
            String newsTimeStr = dateTime.format(newsTime * 1000L);
            String imageUrl = item.getTitlepic();
            final String titleUrl = item.getTitleurl();

            // The title and time views are set to GONE when isEmpty2 reports their text empty, so
            // the card collapses instead of leaving blank space.
            if (!isEmpty2(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (!isEmpty2(newsTimeStr)) {
                tvNewsTime.setVisibility(View.VISIBLE);
                tvNewsTime.setText(newsTimeStr);
            } else {
                tvNewsTime.setVisibility(View.GONE);
            }
            GlideUtils.loadRounded(activity, imageUrl, ivTitlePic, 5.0F, R.drawable.shape_place_holder);
            // A tap anywhere on the card opens titleUrl, and only the first tap in each 500 ms
            // window gets through.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, titleUrl);
                        }
                    });

        }
    }

    /**
     * Stores the given reference as is and does not notify the adapter, so the change shows only
     * when rows are next bound. A null or empty list turns row 0 back into a news card.
     */
    public void setBannerData(List<BeanNewsMessage> adapterData) {
        newsList = adapterData;
    }
}
