/*
 * Lists trade entries in one of two row styles, chosen by a viewType field the caller sets rather
 * than the per-row type passed to onCreate. Style 3 shows up to three images in a NineView; any
 * other value uses a layout with one rounded cover taken from the first image and a separate
 * region line. Both styles show the game title, platform icons, a price with a half-size currency
 * sign and an HTML line with days and recharge sum, and both open the trade detail screen on a
 * throttled click. setViewType has to be called before rows are created, since onCreate reads the
 * field at that moment.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import com.bumptech.glide.Glide;
import cn.melsavio.libraries.photoviewer.ImageBean;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoDetailActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransactionBuyXiaoHaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {
    /**
     * Read each time a row holder is created, so changing it later affects only holders created
     * afterwards.
     */
    public int viewType;

    public TransactionBuyXiaoHaoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The field decides, not the viewType argument; with the default 0 every row is a
        // ViewHolder2.
        if (this.viewType == 3)
            return new ViewHolder(inflateView(parent, R.layout.transaction_item_xiaohao_buy));
        return new ViewHolder2(inflateView(parent, R.layout.transaction_item_xiaohao_buy2));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llPlatform)
        LinearLayout llPlatform;
        @BindView(R.id.tvAccountInfo)
        TextView tvAccountInfo;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.nvImg)
        NineView nvImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanXiaoHaoTrade item = getItem(position);
            // With a null item no view is updated, yet the click handler below is still attached
            // and passes null to the detail screen.
            if (item != null) {
                BeanGame game = item.getGame();
                // Without a game the title view keeps the text it already had.
                if (game != null) {
                    String title = game.getTitle();
                    tvTitle.setText(title);
                }
                List<BeanPlatform> platforms = item.getPlatforms();
                WidgetUtil.showPlatformIcons(activity, llPlatform, platforms);
                float price = item.getPrice();

                // 设置价格字体占比
                SpannableString spannableString = new SpannableString("￥" + price);
                // The span 0..1 covers only the currency sign; a price of 12.5 gives ￥12.5 with
                // the sign at half size, and 12.0 is printed as ￥12.0 by float concatenation.
                spannableString.setSpan(new RelativeSizeSpan(0.5F), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);

                String gameArea = item.getGameArea();
                String paySum = item.getPaySum();
                StringBuilder text = new StringBuilder();
                // Builds HTML in which the days value and paySum are wrapped in font tags with
                // color #FF3131, joined by string resources and followed by the region;
                // Html.fromHtml turns it into styled text, and a null value appends the text null.
                text.append(activity.getString(R.string.role_creation))
                        .append("<font color=#FF3131>").append(item.getXhDays()).append("</font>")
                        .append(activity.getString(R.string.days_recharge))
                        .append("<font color=#FF3131>").append(paySum).append("</font>")
                        .append(activity.getString(R.string.yuan_district_service))
                        .append(gameArea);
                tvAccountInfo.setText(Html.fromHtml(text.toString()));

                List<String> images = item.getImages();
                if (images != null && !images.isEmpty()) {
                    // 只展示三张图
                    if (images.size() > 3) {
                        // subList gives a view of the first three URLs, so five images show only
                        // the first three.
                        images = images.subList(0, 3);
                    }

                    ArrayList<ImageBean> imgList = new ArrayList<>();
                    for (String image : images) {
                        ImageBean ib = new ImageBean();
                        ib.setImgUrl(image);
                        imgList.add(ib);
                    }

                    if (imgList.size() > 0) {
                        nvImg.setVisibility(View.VISIBLE);
                        nvImg.setImgClickable(false);
                        nvImg.setAdapter(new NineViewAdapter(activity, imgList));
                    } else {
                        nvImg.setVisibility(View.GONE);
                    }
                } else {
                    // Rows without images hide the grid, so a recycled row does not keep the
                    // previous trade's pictures.
                    nvImg.setVisibility(View.GONE);
                }

            }

            // Only the first tap per 500 ms opens the detail screen, so quick repeat taps do not
            // open it twice; the handler receives the trade bound here.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            TransactionXiaoHaoDetailActivity.startByTrade(activity, item);
                        }
                    });
        }
    }

    /**
     * Cover-style row: one rounded cover image and a separate region line instead of the image
     * grid.
     */
    public class ViewHolder2 extends HMBaseViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llPlatform)
        LinearLayout llPlatform;
        @BindView(R.id.tvAccountInfo)
        TextView tvAccountInfo;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvQufu)
        TextView tvQufu;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanXiaoHaoTrade item = getItem(position);
            if (item != null) {
                BeanGame game = item.getGame();
                if (game != null) {
                    String title = game.getTitle();
                    tvTitle.setText(title);
                    game.getTitlepic();
                }
                List<BeanPlatform> platforms = item.getPlatforms();
                WidgetUtil.showPlatformIcons(activity, llPlatform, platforms);
                float price = item.getPrice();

                // 设置价格字体占比
                SpannableString spannableString = new SpannableString("￥" + price);
                spannableString.setSpan(new RelativeSizeSpan(0.5F), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);

                String gameArea = item.getGameArea();
                String paySum = item.getPaySum();
                StringBuilder text = new StringBuilder();
                // This variant ends the account line with a literal + and the yuan string
                // resource, and shows the region in tvQufu instead.
                text.append(activity.getString(R.string.role_creation))
                        .append("<font color=#FF3131>").append(item.getXhDays()).append("</font>")
                        .append(activity.getString(R.string.days_recharge))
                        .append("<font color=#FF3131>").append(paySum).append("</font>")
                        .append("+")
                        .append(activity.getString(R.string.yuan));
                tvAccountInfo.setText(Html.fromHtml(text.toString()));
                // String.format fills the regional_service resource's placeholder with gameArea; a
                // null area formats as null.
                tvQufu.setText(String.format(activity.getString(R.string.regional_service), gameArea));

                // Cancels any pending Glide load on this view and shows the placeholder first, so
                // a recycled row never shows the previous trade's cover and rows without images
                // keep the placeholder.
                Glide.with(activity).clear(ivPic);
                ivPic.setImageResource(R.drawable.shape_place_holder);
                List<String> images = item.getImages();
                if (images != null && !images.isEmpty()) {
                    // 只展示三张图
                    if (images.size() > 3) {
                        images = images.subList(0, 3);
                    }

                    ArrayList<ImageBean> imgList = new ArrayList<>();
                    for (String image : images) {
                        ImageBean ib = new ImageBean();
                        ib.setImgUrl(image);
                        imgList.add(ib);
                    }

                    // 取第一张图，做封面
                    String imgUrl = images.get(0);
                    // The cover is the first URL; when isEmpty2 reports it empty, the placeholder
                    // stays.
                    if (!isEmpty2(imgUrl)) {
                        imgUrl = buildSquareUrl(imgUrl);
                        // Loads the processed URL with 10.0F as the rounding value and the
                        // placeholder as fallback.
                        GlideUtils.loadRounded(activity, imgUrl, ivPic, 10.0F, R.drawable.shape_place_holder);
                    }
                }

            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            TransactionXiaoHaoDetailActivity.startByTrade(activity, item);
                        }
                    });
        }
    }

    /**
     * Passes the URL and a fixed process-style query to GlideUtils.appendProcessParam; called for
     * the ViewHolder2 cover.
     */
    public final String buildSquareUrl(String url) {
        return GlideUtils.appendProcessParam(url, "?x-oss-process=style/square_middle");
    }

    /**
     * Does not rebind or recreate existing holders, so it should be set before the list creates
     * rows.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
