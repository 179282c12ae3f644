/*
 * Shows account orders as rows built from each order's trade snapshot and game. A row shows the
 * game name, snapshot title, payment time, sale price, a struck-through recharge amount and the
 * first snapshot image. Tapping a row opens the detail screen for the order captured when the row
 * was bound. The footer is turned on for this list.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import com.bumptech.glide.Glide;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransactionXiaohaoOrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

    public TransactionXiaohaoOrderAdapter(Activity context) {
        super(context);
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.transaction_item_conclusion));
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
            final BeanXiaoHaoOrder order = getItem(position);
            if (order != null) {
                long payTime = order.getPayTime();
                BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
                // Each order is expected to carry a trade snapshot, since the price, pay sum,
                // title and images all come from it.
                String price = tradeSnapshot.getPrice();
                BeanGame game = order.getGame();
                // Without a game the name view is cleared.
                if(game!=null){
                    String gameName =game.getTitle();
                    tvGameName.setText(gameName);
                } else {
                    tvGameName.setText("");
                }

                // payTime is formatted with dateTimePattern and then placed into the
                // transaction_time_placeholder string.
                String time = TimeUtils.formatTimestamp(payTime, TimeUtils.dateTimePattern);

                tvPutOnDays.setText(String.format(activity.getString(R.string.transaction_time_placeholder), time));

                // Both amounts are shown as strings with a ￥ prefix; for example, a price of
                // "12.5" becomes "￥12.5".
                tvPrice.setText(String.format("￥%s", price));
                // Original recharge amount is shown struck through
                tvRecharge.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvRecharge.setText(String.format("￥%s", tradeSnapshot.getPaySum()));

                tvTitle.setText(tradeSnapshot.getTitle());

                // Only the first snapshot image is used. With no images the view shows the
                // placeholder.
                List<String> images = tradeSnapshot.getImages();
                if (images != null && !images.isEmpty()) {
                    String imgUrl = images.get(0);
                    GlideUtils.loadRounded(activity, toSquareMiddleUrl(imgUrl), ivImgPic, 6.0F, R.drawable.shape_place_holder);
                } else {
                    // Clearing the row's Glide request first stops an earlier load on a recycled
                    // row from later replacing the placeholder.
                    Glide.with(activity).clear(ivImgPic);
                    ivImgPic.setImageResource(R.drawable.shape_place_holder);
                }

            }
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            TransactionXiaoHaoDetailActivity.startByOrder(activity, order);
                            // When this list sits inside a detail screen, that screen finishes
                            // after the new one starts, so detail screens replace each other
                            // instead of stacking.
                            if (activity instanceof TransactionXiaoHaoDetailActivity) {
                                activity.finish();
                            }
                        }
                    });
        }
    }

    /**
     * Passes the URL and the fixed square_middle style suffix to appendProcessParam, which decides
     * how the two combine. The result is the address Glide loads for the row image.
     */
    public final String toSquareMiddleUrl(String string) {
        return GlideUtils.appendProcessParam(string, "?x-oss-process=style/square_middle");
    }

}
