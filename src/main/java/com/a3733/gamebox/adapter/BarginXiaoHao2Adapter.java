/*
 * Shows a list of BeanXiaoHaoTrade records as rows inflated from item_xiaohao_bargin2, with the
 * footer flag set. onCreate inflates a row and wraps it in ViewHolder, whose constructor binds the
 * view fields. onBind then reads the trade at the given position and fills in the picture, titles,
 * area, pay time, price, platform icons and paid amount. It also attaches a tap handler that opens
 * AccountSaleDetailActivity for that trade, and it finishes the current screen when that screen is
 * itself the detail activity.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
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

/**
 * The suppressions cover the result of subscribe that onBind ignores, and the paid-amount text
 * that is joined in code rather than taken from resources.
 */
@SuppressLint({"CheckResult", "SetTextI18n"})
public class BarginXiaoHao2Adapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public BarginXiaoHao2Adapter(Activity activity) {
        super(activity);
        // enableFooter is inherited from HMBaseAdapter. This adapter always turns it on, while
        // BuyXiaoHaoAdapter takes it as a constructor argument.
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = inflateView(parent, R.layout.item_xiaohao_bargin2);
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
        @BindView(R.id.tvRealPrice)
        TextView tvRealPrice;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // When no trade is found, every view keeps what it showed before, but the tap handler
            // below is still set up and receives a null trade.
            BeanXiaoHaoTrade trade = getItem(position);
            if (trade != null) {

                long payTime = trade.getPayTime(); // 交易时间
                float price = trade.getPrice(); // 售价
                String gameArea = trade.getGameArea(); // 游戏区
                BeanGame bg = trade.getGame(); // 游戏信息

                // Without game info the picture and both title views are left untouched.
                if (bg != null) {
                    String titlepic = bg.getTitlepic(); // 图
                    WidgetUtil.bindMainTitle(tvGameName, tvSubTitle, bg);
                    // An empty picture address skips loading, so ivImgPic keeps whatever image it
                    // held.
                    if (!isEmptyText(titlepic)) {
                        String middleUrl = toMiddleSquareUrl(titlepic);
                        GlideUtils.loadRounded(activity, middleUrl, ivImgPic, 6.0F, R.drawable.shape_place_holder);
                    }
                }

                // gameArea fills the placeholder in the regional_service format string.
                tvGameServer.setText(String.format(activity.getString(R.string.regional_service), gameArea));
                // payTime is passed unchanged to formatTimestamp with dateTimePattern, and the
                // result fills transaction_time_placeholder.
                String timeFormat = TimeUtils.formatTimestamp(payTime, TimeUtils.dateTimePattern);
                tvPutOnDays.setText(String.format(activity.getString(R.string.transaction_time_placeholder), timeFormat));

                // Joining a float uses Float.toString, so a price of 12.5 shows as ￥12.5 and 30
                // shows as ￥30.0. The span below covers index 0 to 1 only, which is the yuan sign,
                // and sets it to 13 dip because of the true argument. The digits keep the view's
                // own size.
                SpannableString sp = new SpannableString("￥" + price);
                // 添加人民币的符号的字体
                sp.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(sp);

                // The platform list goes to showPlatformIcons exactly as returned, whether it is
                // empty or null.
                List<BeanPlatform> platformsNew = trade.getPlatforms();
                WidgetUtil.showPlatformIcons(activity, platformContainer, platformsNew);

                // TextUtils.isEmpty treats null and empty the same way, and both hide tvRealPrice
                // with GONE so it takes no space. A pay sum of 100 shows as 实充￥100.
                if (!TextUtils.isEmpty(trade.getPaySum())) {
                    tvRealPrice.setVisibility(View.VISIBLE);
                    tvRealPrice.setText("实充￥" + trade.getPaySum());
                } else {
                    tvRealPrice.setVisibility(View.GONE);
                }


            }

            // throttleFirst lets the first tap through and drops any further taps in the next 1000
            // ms, so a quick double tap starts one detail screen. Every call to onBind subscribes
            // again to clicks on this itemView.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // trade is the value captured when onBind ran, so it can be null here.
                            AccountSaleDetailActivity.startByTrade(activity, trade);
                            // When this list is shown inside AccountSaleDetailActivity, that
                            // screen is finished after the new one starts, so the back stack does
                            // not grow with each tap.
                            if (activity instanceof AccountSaleDetailActivity) {
                                activity.finish();
                            }
                        }
                    });
        }
    }

    // Adds the square_middle image-style parameter to a picture address through GlideUtils. onBind
    // uses it for every title picture before loading.
    public final String toMiddleSquareUrl(String url) {
        return GlideUtils.appendProcessParam(url, "?x-oss-process=style/square_middle");
    }


}
