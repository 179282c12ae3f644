/*
 * Feeds the home hot-news list with three row kinds chosen from each item's type string: an
 * auto-scrolling banner, a row with one picture, and a row with a picture strip. getItemViewType
 * maps the type to a view-type constant, onCreate inflates the matching layout and holder, and
 * each holder's onBind fills views from getItem. Taps on a banner page or a row go to openDetail,
 * which fetches the article body by content id and opens it in HomeHotH5Activity. Report buttons
 * only show a toast.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.bean.JBeanHomeHotDetail;
import com.a3733.gamebox.tab.fragment.home.HomeHotH5Activity;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 热点 Adapter
 */
public class HomeHotAdapter extends HMBaseAdapter<JBeanHomeHot.ResultBean> {

    /**
     * Sent as the type argument of every detail request made by openDetail.
     */
    public static final String DEFAULT_TYPE = "1";

    /**
     * View-type codes shared by getItemViewType and onCreate; the two switches must stay in step.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_ONE_PIC = 1;
    public static final int TYPE_MULTIPLE_PIC = 2;

    public HomeHotAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, JBeanHomeHot.ResultBean item) {
        // The type must not be null, because a switch on a null String throws
        // NullPointerException.
        String type = item.getType();
        switch (type) {
            // "santu" selects the picture-strip row and "huandeng" selects the banner; any other
            // string, including an empty one, selects the single-picture row.
            case "santu":
                return TYPE_MULTIPLE_PIC;
            case "huandeng":
                return TYPE_BANNER;
            default:
                return TYPE_ONE_PIC;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BANNER: return new BannerHolder(inflateView(parent, R.layout.layout_index_ad_banner));
            case TYPE_ONE_PIC: return new OneHolder(inflateView(parent, R.layout.item_home_hot_one_pic));    //单张图片
            case TYPE_MULTIPLE_PIC: return new MutipleHolder(inflateView(parent, R.layout.item_home_hot_multiple_pic));
        }
        // Reached only for a view type outside the three constants, which getItemViewType never
        // returns; it falls back to the single-picture layout.
        return new OneHolder(inflateView(parent, R.layout.item_home_hot_one_pic));
    }

    /**
     * Holds one ConvenientBanner whose pages are the child elements of a banner item.
     */
    public class BannerHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<JBeanHomeHot.ResultBean.ChildElementsBean> convenientBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching ViewBinding class,
            // so it must run before onBind uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanHomeHot.ResultBean homeHotBean = getItem(position);
            List<JBeanHomeHot.ResultBean.ChildElementsBean> childElementsBeans = homeHotBean.getChildElements();
            // With no child elements the banner is left untouched, keeping whatever pages and
            // turning it had from an earlier bind.
            if (childElementsBeans.isEmpty())
                return;
            //设置指示器位置（左、中、右）
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.ALIGN_PARENT_RIGHT);
            // setPages builds a LocalViewHolder for each page through the creator, and
            // startTurning is called last, once the pages are set.
            convenientBanner.setHeight(activity, 2.66)
                    .setPages(new CBViewHolderCreator<JBeanHomeHot.ResultBean.ChildElementsBean>() {
                        @Override
                        public LocalViewHolder createHolder() {
                            return new LocalViewHolder();
                        }
                    }, childElementsBeans)
                    .startTurning(5000);
        }
    }

    /**
     * Builds and fills one banner page: createView creates the view tree once, and updateView
     * loads an element's first thumbnail into it and wires the tap. createView must run before
     * updateView, because updateView uses the context and imageView that createView stores.
     */
    public class LocalViewHolder implements CBViewHolder<JBeanHomeHot.ResultBean.ChildElementsBean> {
        public FrameLayout rootLayout;
        public RadiusFrameLayout radiusLayout;
        public ImageView imageView;
        public Context context;

        @Override
        public View createView(Context context) {
            this.context = context;
            // 10 dp serves both as the white margin around the page and as the corner radius
            // passed to the inner frame.
            final int padding = DisplayUtils.dpToPx(10);
            rootLayout = new FrameLayout(context);
            rootLayout.setBackgroundColor(Color.WHITE);
            rootLayout.setPadding(padding, padding, padding, padding);

            radiusLayout = new RadiusFrameLayout(context);
            radiusLayout.setRadius(padding, padding, padding, padding);
            rootLayout.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // CENTER_CROP fills the page and cuts off any overflow instead of leaving empty bands
            // around the image.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radiusLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return rootLayout;
        }

        @Override
        public void updateView(Context context, int position, JBeanHomeHot.ResultBean.ChildElementsBean element) {
            // A null element leaves the page as it was, with no image load and no click handler.
            if (element == null) {
                return;
            }
            // Only the first thumbnail URL is used; an empty list or an empty first URL skips the
            // load.
            List<String> logos = element.getThumbnailURLs();
            if (!logos.isEmpty()) {
                String url = logos.get(0);
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(this.context)
                            .load(url.replace("https", "http"))
                            .into(imageView);
                }
            }
            // throttleFirst passes the first tap and drops any others within the next 1000 ms. The
            // content id is not checked here because openDetail ignores an empty one.
            RxView.clicks(imageView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            String videoId = element.getContentId();
                            openDetail(videoId, element.getTitle());
                        }
                    });
        }
    }

    /**
     * 单张图片
     */
    public class OneHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReport)
        TextView tvReport;

        public OneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanHomeHot.ResultBean item = getItem(position);
            if (item != null) {
                String title = item.getTitle(); //标题
                String updateTime = item.getUpdateTime();	//新闻的更新日期
                List<String> thumbnailURLs = item.getThumbnailURLs();   //缩略图列表（string列表）（即新闻预览图）

                // Every bind rewrites the title, time and report label, so a recycled holder shows
                // this item's text.
                tvTitle.setText(title);
                // 有效时间
                if (!HomeHotAdapter.this.isEmpty(updateTime)) {
                    // Parsed as a double and truncated, so "12.9" becomes 12. A non-numeric value
                    // throws NumberFormatException, and an empty one clears tvTime.
                    long time = (long) Double.parseDouble(updateTime);
                    String strTime = TimeUtils.formatTimestamp(time, TimeUtils.shortDateTimePattern);
                    tvTime.setText(strTime);
                } else {
                    tvTime.setText("");
                }
                // 举报
                tvReport.setText(R.string.report);
                // Reporting only shows the success toast and sends no request; throttleFirst
                // limits a double tap to one toast per 500 ms.
                RxView.clicks(tvReport)
                        .throttleFirst(500, TimeUnit.MILLISECONDS) //防止连点
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object object) throws Exception {
                                ToastUtils.show(activity, activity.getString(R.string.report_successful));
                            }
                        });
                // 图片
                if (thumbnailURLs != null && thumbnailURLs.size() > 0) {
                    // A null or empty list, or an empty first URL, leaves ivImg with whatever it
                    // showed before.
                    String url = thumbnailURLs.get(0);
                    if (!HomeHotAdapter.this.isEmpty(url)) {
                        RequestOptions options = new RequestOptions();
                        // The disk cache keeps both source and transformed images, and the crop
                        // runs before the 5 dp rounded corners so the corners cut the cropped
                        // frame; the placeholder shows while the image loads.
                        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(5)))
                                .placeholder(R.drawable.shape_place_holder);
                        // Glide is tied to the adapter's activity here, while the banner pages use
                        // the context given to createView.
                        Glide.with(activity)
                                .load(url.replace("https", "http"))
                                .apply(options)
                                .into(ivImg);
                    }
                }
            }

            // 点击
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // contentId is read from the bound item at tap time, and an empty id
                            // makes the tap do nothing; only the first tap in each 500 ms window
                            // reaches this point.
                            String contentId = item.getContentId();
                            if (!HomeHotAdapter.this.isEmpty(contentId)) {
                                openDetail(contentId, item.getTitle());
                            }
                        }
                    });
        }
    }

    /**
     * 三张图片
     */
    public class MutipleHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.ll_picLayout)
        LinearLayout llPicLayout;

        public MutipleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // Binds the same way as OneHolder, except that the whole thumbnail list goes to
            // WidgetUtil.showImageList instead of a single image.
            final JBeanHomeHot.ResultBean item = getItem(position);
            if (item != null) {
                String title = item.getTitle(); //标题
                String updateTime = item.getUpdateTime();	//新闻的更新日期
                List<String> thumbnailURLs = item.getThumbnailURLs();   //缩略图列表（string列表）（即新闻预览图）

                tvTitle.setText(title);
                // 有效时间
                if (!HomeHotAdapter.this.isEmpty(updateTime)) {
                    // Same double-then-truncate conversion as the single-picture row, with the same
                    // exception on non-numeric input.
                    long time = (long) Double.parseDouble(updateTime);
                    String strTime = TimeUtils.formatTimestamp(time, TimeUtils.shortDateTimePattern);
                    tvTime.setText(strTime);
                } else {
                    tvTime.setText("");
                }
                // 举报
                tvReport.setText(R.string.report);
                // Works like the single-picture row's report: a toast only, throttled to one per
                // 500 ms.
                RxView.clicks(tvReport)
                        .throttleFirst(500, TimeUnit.MILLISECONDS) //防止连点
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object object) throws Exception {
                                ToastUtils.show(activity, activity.getString(R.string.report_successful));
                            }
                        });
                // 图片
                if (thumbnailURLs != null) {
                    // The full list is passed on unfiltered; only a null list skips the call, and
                    // llPicLayout then keeps its earlier children.
                    WidgetUtil.showImageList(activity, llPicLayout, thumbnailURLs);
                }
            }

            // 点击
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // Follows the same tap rule as the single-picture row: contentId is
                            // read at tap time and empty ids are ignored.
                            String contentId = item.getContentId();
                            if (!HomeHotAdapter.this.isEmpty(contentId)) {
                                openDetail(contentId, item.getTitle());
                            }
                        }
                    });
        }
    }

    /**
     * 打开详情页
     */
    public final void openDetail(String contentId, final String title) {
        // An empty content id returns without making a request.
        if (!TextUtils.isEmpty(contentId)) {
            // Requests the detail with DEFAULT_TYPE. The page opens only when the response, its
            // result and its mainBody are all present, with mainBody used as the URL and the
            // tapped item's title as the page title.
            HttpApiMaJia.getInstance().requestHomeHotDetail(activity, contentId, DEFAULT_TYPE, new ResponseListener<JBeanHomeHotDetail>() {
                @Override
                public void onOk(JBeanHomeHotDetail jBeanHomeHotDetail) {
                    if (jBeanHomeHotDetail != null) {
                        JBeanHomeHotDetail.ResultBean detailBean = jBeanHomeHotDetail.getResult();
                        if (detailBean != null) {
                            String url = detailBean.getMainBody();
                            if (!TextUtils.isEmpty(url)) {
                                HomeHotH5Activity.start(activity, title, url);
                            }
                        }
                    }
                }

                // Failures are ignored, so a failed request shows nothing to the user.
                @Override
                public void onNg(int resultCode, String message) {
                }
            });
        }
    }
}
