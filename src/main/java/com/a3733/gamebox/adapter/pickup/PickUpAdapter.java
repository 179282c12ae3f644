/*
 * Shows BeanPickUp entries in a list, one item_pick_up row each. onCreate inflates the row and
 * wraps it in a ViewHolder, whose constructor binds its views through ButterKnife. onBind then
 * fills the price, server area, info line, icon, titles, platform icons and sell tag from the
 * entry at that position. It also hooks a throttled tap that opens PickUpDetailActivity for that
 * entry. The mode given at construction is read on every bind to pick the info line's content.
 */
package com.a3733.gamebox.adapter.pickup;

import android.app.Activity;
import android.text.Html;
import android.text.Spannable;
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
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.GameStatusTradeView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PickUpAdapter extends HMBaseAdapter<BeanPickUp> {

    /**
     * Any value other than 0 or 1 makes onBind leave tvInfo untouched, so it keeps its earlier
     * text.
     */
    public int mode; // 0：显示小号创建天数和累计充值，1：显示成交时间

    public PickUpAdapter(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses this one layout, whatever viewType is.
        return new ViewHolder(inflateView(parent, R.layout.item_pick_up));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.ivStatusTrade)
        GameStatusTradeView ivStatusTrade;
        @BindView(R.id.tvSell)
        TextView tvSell;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here means a recycled holder looks up its views once, not on every bind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanPickUp pickUp = getItem(position);
            // For a null item nothing below runs, so the row keeps what an earlier bind wrote.
            if (pickUp != null) {

                String price = pickUp.getRmb();
                SpannableString span = new SpannableString("￥" + price);
                // The span covers index 0 to 1, which is only the ￥ sign. For rmb "30" the text is
                // "￥30", with the sign at 12sp and the digits at the view's own size.
                // INCLUSIVE_EXCLUSIVE would widen the span to text inserted before the sign but
                // not to text after it.
                span.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12.f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(span);

                // regional_service is a format string, and the game area fills its placeholder.
                tvServerArea.setText(String.format(
                        activity.getString(R.string.regional_service),
                        pickUp.getGameArea()));

                if (mode == 0) {
                    String sale = pickUp.getPaySum();
                    // This is built as HTML so the day count and the sum each render in the fixed
                    // highlight colour, with the day label and a comma between them.
                    String s = activity.getString(R.string.the_trumpet_has_been_created)
                            + "<font color=#FE6600>" + pickUp.getXhDays()
                            + "</font>" + activity.getString(R.string.day) + "，<font color=#FE6600>" + sale + "</font>";
                    tvInfo.setText(Html.fromHtml(s));
                } else if (mode == 1) {
                    // The update time is formatted with the shared date-time pattern before it
                    // fills the placeholder.
                    String formatTimestamp = TimeUtils.formatTimestamp(pickUp.getUpdateTime(), TimeUtils.dateTimePattern);
                    tvInfo.setText(String.format(
                            activity.getString(R.string.transaction_time_placeholder), formatTimestamp));
                }

                BeanGame game = pickUp.getGame();
                // Only the icon and title views are passed, and every other view slot is null.
                GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle,
                        null, null, null, null, null, null, null);
                WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);

                List<BeanPlatform> platforms = pickUp.getPlatforms();
                WidgetUtil.showPlatformIcons(activity, platformContainer, platforms);

                // The sell tag shows only when the game's flag is 0. Any other value hides it with
                // GONE, so it takes no layout space.
                if (game.getDisXhTrade() == 0) {
                    tvSell.setVisibility(View.VISIBLE);
                } else {
                    tvSell.setVisibility(View.GONE);
                }

                // throttleFirst lets the first tap through and drops taps in the next 500 ms, so a
                // quick double tap opens one detail screen.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // pickUp is the entry read at bind time, so the screen opens for
                                // the entry this row showed when it was bound.
                                PickUpDetailActivity.start(activity, pickUp);
                            }
                        });


            }
        }
    }
}
