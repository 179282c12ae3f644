/*
 * Shows trade items (BeanXiaoHaoTrade) in a list with a footer. Each row gives the game name,
 * title, a transaction or shelf time, a price, the crossed-out recharge sum and the first image.
 * onCreate inflates the row layout into ViewHolder, which binds its views by id. onBind fills them
 * from the item at the position through the outer adapter's activity. Tapping a row opens that
 * item's detail screen.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransactionConclusionAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public TransactionConclusionAdapter(Activity activity) {
        super(activity);
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflateView(parent, R.layout.transaction_item_conclusion);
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
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPutOnDays)
        TextView tvPutOnDays;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvRecharge)
        TextView tvRecharge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // When item is null no view is filled, but the click subscription below is still made.
            final BeanXiaoHaoTrade item = getItem(position);
            if (item != null) {
                long payTime = item.getPayTime();
                float price = item.getPrice();
                BeanGame game = item.getGame();
                if (game != null) {
                    String gameName = game.getTitle();
                    tvGameName.setText(gameName);
                }
                // A positive pay time is shown with the transaction-time label. Zero or less falls
                // back to getShowTime with the shelf-time label, and both use
                // TimeUtils.dateTimePattern.
                if(payTime>0){
                    String paytime = TimeUtils.formatTimestamp(payTime, TimeUtils.dateTimePattern);
                    tvPutOnDays.setText(String.format(activity.getString(R.string.transaction_time_placeholder), paytime));
                }else {
                    String shelfTime = TimeUtils.formatTimestamp(item.getShowTime(), TimeUtils.dateTimePattern);
                    tvPutOnDays.setText(String.format(activity.getString(R.string.shelf_time_placeholder), shelfTime));
                }

                // The float is appended in its Java text form, for example 10 shows as "￥10.0",
                // and the span then shrinks the currency sign to 60% size.
                SpannableString price_span = new SpannableString("￥" +price);
                price_span.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(price_span);

                // setFlags replaces the paint's flags rather than adding to them, so afterwards
                // only strike-through and anti-aliasing are set on this view's paint.
                tvRecharge.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);//添加删除线
                // getPaySum is a string appended as is, so "50" shows as "￥50", with the same
                // shrink on the sign as the price.
                SpannableString recharge_span = new SpannableString("￥" +item.getPaySum());
                recharge_span.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvRecharge.setText(recharge_span);

                tvTitle.setText(item.getTitle());
                List<String> images = item.getImages();
                // Only the first image URL is loaded, passed through buildThumbnailUrl and drawn
                // with corner radius 6.0 and the placeholder drawable.
                if (images != null && !images.isEmpty()) {
                    String original = images.get(0);
                    GlideUtils.loadRounded(activity, buildThumbnailUrl(original), ivImgPic, 6.0f, R.drawable.shape_place_holder);
                }
            }
            // A subscription is added on every bind. throttleFirst lets only the first click in
            // each 500 ms window through, so a double tap opens one detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            TransactionXiaoHaoDetailActivity.startByTrade(activity,item);
                            // Inside a detail screen, the current screen finishes after starting
                            // the new one, so detail screens do not stack.
                            if (activity instanceof TransactionXiaoHaoDetailActivity){
                                activity.finish();
                            }
                        }
                    });
        }
    }
}
