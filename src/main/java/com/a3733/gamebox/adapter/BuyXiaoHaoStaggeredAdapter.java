/*
 * Shows traded accounts as cards in a two-column staggered list, each card sized from its cover
 * image. onBind fills a card from the trade at its position and calls updateImageSize first with a
 * default 15:9 size, then again with the image's own size when it has one. updateImageSize reads
 * the screen width and writes the layout params of both the cover and the content block. A tap on
 * a card opens that trade's detail screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BuyXiaoHaoStaggeredAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    /**
     * The flag goes straight to the base adapter's enableFooter.
     */
    public BuyXiaoHaoStaggeredAdapter(Activity activity, boolean debug) {
        super(activity);
        enableFooter = debug;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_xiaohao_buy_staggered));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvRealRecharge)
        TextView tvRealRecharge;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llContent)
        LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fits the cover to half the screen width and derives its height from the clamped aspect
         * ratio; non-positive sizes or an unbound cover leave the layout unchanged.
         */
        public final void updateImageSize(int width, int height) {
            if (width <= 0 || height <= 0) {
                return;
            }
            if (ivImgPic == null) {
                return;
            }
            // 获取屏幕宽度
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

            // 每个网格的宽度为屏幕宽度的一半减去间距
            int spacingInPixels = DisplayUtils.dpToPx(5.0F);
            // Example: on a 1080 px screen where 5 dp is 15 px, each card is 540 - 15 = 525 px
            // wide.
            int gridItemWidth  = screenWidth / 2 - spacingInPixels;

            double ratio = (double) width / height;

            // 确保比例在允许范围内
            double minRatio = 9.0 / 16.0; // 0.5625
            double maxRatio = 2.0;        // 宽高比最大为2:1
            // A 3000x1000 cover gives ratio 3, clamped to 2, so it becomes 525 x 262 px; a
            // 500x1000 cover gives 0.5, raised to 0.5625, so it becomes 525 x 933 px.
            if (ratio > maxRatio) ratio = maxRatio;
            else if (ratio < minRatio) ratio = minRatio;

            // 根据宽度计算对应高度
            int finalWidth = gridItemWidth;
            int finalHeight = (int) (finalWidth / ratio);

            ivImgPic.getLayoutParams().width = finalWidth;
            ivImgPic.getLayoutParams().height = finalHeight;
            ivImgPic.requestLayout();
            ViewGroup.MarginLayoutParams layoutParams1;
            if (llContent == null) {
                return;
            }
            // The cast requires llContent to sit directly in a ConstraintLayout, or a
            // ClassCastException is thrown.
            layoutParams1 = (ConstraintLayout.LayoutParams) llContent.getLayoutParams();
            // 宽高比不小于1.444时，内容区顶部外边距设为图片高度
            if (ratio < 1.4444444444444444) {
                layoutParams1.setMargins(0, 0, 0, 0);
            } else {
                layoutParams1.setMargins(0, finalHeight, 0, 0);
            }
            llContent.setLayoutParams(layoutParams1);
        }

        @Override
        public void onBind(int position) {
            // When getItem returns null, the views keep whatever the recycled holder showed
            // before.
            BeanXiaoHaoTrade trade = getItem(position);
            if (trade != null) {
                List<String> images = trade.getImages();
                String videoUrl = trade.getVideoUrl();
                String describe = trade.getTitle();
                float price = trade.getPrice();
                trade.getGoldNum();

                // With no image or a blank first URL, the 15:9 size and the placeholder are
                // shown.
                updateImageSize(15, 9);
                // Resetting to the placeholder first keeps a recycled holder from showing the
                // previous trade's cover while the new one loads or when this trade has none.
                ivImgPic.setImageResource(R.drawable.shape_place_holder_black80);
                if (!images.isEmpty()) {
                    String imgUrl = images.get(0);
                    if (!isEmpty2(imgUrl)) {
                        int width = 15;
                        int height = 9;
                        // The reported size is used only when both sides are positive; otherwise
                        // the card keeps the 15:9 shape.
                        if (trade.getImageInfo() != null) {
                            if (trade.getImageInfo().getWidth() > 0 && trade.getImageInfo().getHeight() > 0) {
                                width = trade.getImageInfo().getWidth();
                                height = trade.getImageInfo().getHeight();
                            }
                        }
                        updateImageSize(width, height);

                        GlideUtils.loadUrlWithOptions(activity, imgUrl, 95, ivImgPic, R.drawable.shape_place_holder_black80);
                    }
                }

                // The play badge depends only on the video URL, not on whether a cover loaded.
                ivPlay.setVisibility(isEmpty2(videoUrl) ? View.GONE : View.VISIBLE);

                BeanGame game = trade.getGame();
                // With no game, the icon shows the placeholder and the name is hidden.
                if (game != null) {
                    String gameIcon = game.getTitlepic();
                    String gameName = game.getTitle();
                    GlideUtils.loadRounded(activity, gameIcon, ivGameIcon,
                            5.0F, R.drawable.shape_place_holder);
                    // The main title is preferred; the name is hidden only when both titles are
                    // empty.
                    if (TextUtils.isEmpty(game.getMainTitle()))
                        tvGameName.setText(gameName);
                    else
                        tvGameName.setText(game.getMainTitle());
                    tvGameName.setVisibility(isEmpty2(gameName) && TextUtils.isEmpty(game.getMainTitle()) ? View.GONE : View.VISIBLE);
                } else {
                    ivGameIcon.setImageResource(R.drawable.shape_place_holder);
                    tvGameName.setVisibility(View.GONE);
                }
                tvDescribe.setText(describe);
                tvDescribe.setVisibility(isEmpty2(describe) ? View.GONE : View.VISIBLE);
                // The float is appended in Java's float-to-string form, so a price of 30 shows as
                // the prefix followed by 30.0.
                String priceText = "\uffe5" + price;
                SpannableString spannableString = new SpannableString(priceText);
                // 设置第一个字符的字号
                AbsoluteSizeSpan firstCharSizeSpan = new AbsoluteSizeSpan(DisplayUtils.spToPx(12.0F));
                // The span covers only index 0, the prefix, and sets it to 12 sp while the digits
                // keep the view's own text size.
                spannableString.setSpan(firstCharSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvPrice.setText(spannableString);
                // A zero price hides the whole price view.
                tvPrice.setVisibility(price == 0 ? View.GONE : View.VISIBLE);
                tvRealRecharge.setText(String.format(activity.getString(R.string.real_recharge_amount), trade.getPaySum()));
            }
            // A new click subscription is made on each bind. throttleFirst passes the first tap
            // and drops further taps for the next 500 ms.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        AccountSaleDetailActivity.startByTrade(activity, trade);
                        // When the list is shown inside a detail screen, that screen closes after
                        // starting the new one, so detail screens do not pile up.
                        if (activity instanceof AccountSaleDetailActivity)
                            activity.finish();
                    });
        }
    }
}
