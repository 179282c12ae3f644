/*
 * Shows trade items (BeanXiaoHaoTrade) in a list with a footer, one row per item. onCreate
 * inflates the row layout and wraps it in ViewHolder, whose views are bound by id in its
 * constructor. onBind fills those views from the item at the position, using the outer adapter's
 * activity for strings, image loading and navigation. Tapping a row opens the detail screen for
 * that item.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoDetailActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransactionCollectXiaohaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public TransactionCollectXiaohaoAdapter(Activity activity) {
        super(activity);
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflateView(parent, R.layout.transaction_item_collect_xiaohao);
        return new ViewHolder(view);
    }
    /**
     * Appends the OSS square thumbnail style to the image URL.
     */
    public final String buildThumbnailUrl(String originalUrl) {
        return GlideUtils.appendProcessParam(originalUrl, "?x-oss-process=style/square_middle");
    }
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvQufu)
        TextView tvQufu;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llPlatform)
        LinearLayout llPlatform;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields to the views under itemView by id, so they are set before
            // onBind first runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // When item is null no view is updated, but the click subscription below is still
            // made.
            final BeanXiaoHaoTrade item = getItem(position);
            if (item != null) {
                long payTime = item.getPayTime();
                float price = item.getPrice();
                BeanGame game = item.getGame();
                if (game != null) {
                    String gameName = game.getTitle();
                    tvGameName.setText(gameName);
                } else {
                    // Clearing the name stops a reused row from keeping the previous item's title.
                    tvGameName.setText("");
                }
                // The float is appended in its Java text form, so 12.5 shows as "￥12.5" and 10
                // shows as "￥10.0".
                SpannableString price_span = new SpannableString("￥" +price);
                // Shrinks only the first character, the currency sign, to 60% of the text size,
                // while the number keeps full size.
                price_span.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(price_span);
                String gameArea=item.getGameArea();
                String paySum=item.getPaySum();
                // The day count and the pay sum are wrapped in red font tags, and Html.fromHtml
                // below turns those tags into colour spans.
                String info = activity.getString(R.string.role_creation)+"<font color=#FF3131>" + item.getXhDays()+"</font>"
                        +activity.getString(R.string.days_recharge)+"<font color=#FF3131>"+paySum+"</font>"+"+"
                        +activity.getString(R.string.yuan);
                tvInfo.setText(Html.fromHtml(info));
                // regional_service is used as a format pattern, with the game area as its only
                // argument.
                tvQufu.setText(String.format(activity.getString(R.string.regional_service),gameArea));
                List<String> images = item.getImages();
                // Only the first image is shown, as a rounded thumbnail with radius 6.0. With a
                // null or empty list no load is made and the placeholder is shown.
                if (images != null && !images.isEmpty()) {
                    String original = images.get(0);
                    GlideUtils.loadRounded(activity, buildThumbnailUrl(original), ivImgPic, 6.0f, R.drawable.shape_place_holder);
                } else {
                    // Cancels any pending Glide load on this reused view before the placeholder is
                    // set, so a late result from an earlier item cannot replace it.
                    Glide.with(activity).clear(ivImgPic);
                    ivImgPic.setImageResource(R.drawable.shape_place_holder);
                }
                List<BeanPlatform> platforms=item.getPlatforms();
                WidgetUtil.showPlatformIcons(activity,llPlatform,platforms);
            }
            // A new click subscription is made on every bind. throttleFirst passes only the first
            // click in each 500 ms window, so a quick double tap starts one detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            TransactionXiaoHaoDetailActivity.startByTrade(activity,item);
                            // When the list sits inside a detail screen, that screen is finished
                            // after the new one starts, so detail screens do not pile up.
                            if (activity instanceof TransactionXiaoHaoDetailActivity){
                                activity.finish();
                            }
                        }
                    });
        }
    }
}
