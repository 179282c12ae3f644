/*
 * Shows BeanXiaoHaoTrade records as rows inflated from item_xiaohao_bargin, with the footer flag
 * always set. onCreate inflates a row and the ViewHolder constructor binds its seven views. onBind
 * fetches the trade for the position and fills in the picture, titles, area, pay time, price and
 * platform icons. It then hooks a tap handler that opens AccountSaleDetailActivity for that trade.
 * This matches the second bargain adapter except that there is no paid amount, the yuan sign is
 * sized in pixels, and the tap window is shorter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BarginXiaoHaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public BarginXiaoHaoAdapter(Activity activity) {
        super(activity);
        // The footer is always on here, whatever the caller needs.
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = inflateView(parent, R.layout.item_xiaohao_bargin);
        return new ViewHolder(v);
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvGameServer)
        TextView tvGameServer;
        @BindView(R.id.tvPutOnDays)
        TextView tvPutOnDays;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanXiaoHaoTrade trade = getItem(position);
            // With no trade at this position, the views keep their earlier content, but the tap
            // handler is still attached with a null trade.
            if (trade != null) {

                long payTime = trade.getPayTime(); // 交易时间
                float price = trade.getPrice(); // 售价
                String gameArea = trade.getGameArea(); // 游戏区
                BeanGame bg = trade.getGame(); // 游戏信息

                if (bg != null) {
                    String titlepic = bg.getTitlepic(); // 图
                    WidgetUtil.bindMainTitle(tvGameName, tvSubTitle, bg);
                    // An empty picture address leaves ivImgPic as it was and skips the load.
                    if (!isEmptyText(titlepic)) {
                        String middleUrl = toMiddleSquareUrl(titlepic);
                        GlideUtils.loadRounded(activity, middleUrl, ivImgPic, 6.0F, R.drawable.shape_place_holder);
                    }
                }

                // gameArea fills the regional_service format string.
                tvGameServer.setText(String.format(activity.getString(R.string.regional_service), gameArea));
                String timeFormat = TimeUtils.formatTimestamp(payTime, TimeUtils.dateTimePattern);
                // The formatted pay time fills the transaction_time_placeholder string.
                tvPutOnDays.setText(String.format(activity.getString(R.string.transaction_time_placeholder), timeFormat));

                // A float price of 30 becomes ￥30.0 through Float.toString. The span on index 0 to
                // 1 sizes only the yuan sign. Here the one-argument AbsoluteSizeSpan takes pixels,
                // so spToPx turns 12 sp into pixels first.
                SpannableString sp = new SpannableString("￥" + price);
                // 添加人民币的符号的字体
                sp.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12.0F)), 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(sp);

                // The list is handed on as returned, including when it is null or empty.
                List<BeanPlatform> platformsNew = trade.getPlatforms();
                WidgetUtil.showPlatformIcons(activity, platformContainer, platformsNew);

            }

            // Taps within 500 ms of an accepted tap are dropped. A new subscription is added on
            // each bind of this itemView.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            AccountSaleDetailActivity.startByTrade(activity, trade);
                            // Finishing the current detail screen after starting the next one
                            // keeps detail screens from stacking.
                            if (activity instanceof AccountSaleDetailActivity) {
                                activity.finish();
                            }
                        }
                    });
        }
    }

    /**
     * Adds the square_middle style parameter to a title picture address before onBind loads it.
     */
    public final String toMiddleSquareUrl(String url) {
        return GlideUtils.appendProcessParam(url, "?x-oss-process=style/square_middle");
    }


}
