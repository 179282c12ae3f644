/*
 * Shows BeanPickUp entries one item_pick_up_detail row each, in the same way as PickUpAdapter.
 * Each ViewHolder binds its views once in its constructor. onBind fills price, area, icon, titles,
 * platforms and the sell tag, and adds a throttled tap that opens PickUpDetailActivity. Unlike
 * PickUpAdapter there is no mode switch: the info line is always the created-days and sum text.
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

public class PickUpDetailAdapter extends HMBaseAdapter<BeanPickUp> {

    /**
     * Fixed when the adapter is built, and public so callers can read or change it.
     */
    public boolean showDetail;

    public PickUpDetailAdapter(Activity activity, boolean showDetail) {
        super(activity);
        this.showDetail = showDetail;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row, whatever its viewType, uses this layout.
        return new ViewHolder(inflateView(parent, R.layout.item_pick_up_detail));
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
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanPickUp pickUp = getItem(position);
            // A null item skips all filling, and the row keeps the text of its last bind.
            if (pickUp != null) {

                String price = pickUp.getRmb();
                SpannableString span = new SpannableString("￥" + price);
                // Only index 0, the ￥ sign, gets 12sp. For rmb "8.5" the row reads "￥8.5", and the
                // amount stays at the view's own text size.
                span.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12.f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(span);

                // The game area fills the placeholder in the regional_service format.
                tvServerArea.setText(String.format(
                        activity.getString(R.string.regional_service),
                        pickUp.getGameArea()));

                String sale = pickUp.getPaySum();
                // The HTML gives the day count and the sum the fixed highlight colour. The day
                // label and a comma sit between them.
                String s = activity.getString(R.string.the_trumpet_has_been_created)
                        + "<font color=#FE6600>" + pickUp.getXhDays()
                        + "</font>" + activity.getString(R.string.day) + "，<font color=#FE6600>" + sale + "</font>";
                tvInfo.setText(Html.fromHtml(s));

                BeanGame game = pickUp.getGame();
                // Only the icon and title views are handed over, with null in every other view
                // slot.
                GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle,
                        null, null, null, null, null, null, null);
                WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);

                List<BeanPlatform> platforms = pickUp.getPlatforms();
                WidgetUtil.showPlatformIcons(activity, platformContainer, platforms);

                // The flag equal to 0 shows the sell tag. Any other value hides it with GONE,
                // which also frees its space.
                tvSell.setVisibility(game.getDisXhTrade() == 0 ? View.VISIBLE : View.GONE);

                // The first tap passes, and later taps within 500 ms are dropped, so one detail
                // screen opens per quick burst.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // This opens the detail screen for the entry that was read when
                                // this row was bound.
                                PickUpDetailActivity.start(activity, pickUp);
                            }
                        });


            }
        }
    }
}
