/*
 * Lists a game's gift news in two row kinds, chosen by each item's own view type. The VIP type
 * shows the game's VIP price tiers; every other type shows a simple news row. Simple rows show the
 * title, a click text, the publish date and an optional rounded thumbnail, and open the news web
 * page on a throttled tap. VIP rows read the shared game field rather than their item, so the game
 * must be passed in or set before they bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.VipPriceGiftLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailNewsGiftAdapter extends HMBaseAdapter<BeanNews> {

    /**
     * Item view type that selects the VIP layout; any other value gets the simple news row.
     */
    public static final int VIEW_TYPE_VIP = 1111;

    /**
     * Read only by VIP rows; null makes them skip binding.
     */
    public BeanGame game;

    public GameDetailNewsGiftAdapter(Activity activity) {
        super(activity);
    }

    public GameDetailNewsGiftAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    @Override
    public int getItemViewType(int i, BeanNews item) {
        // The view type comes from the data item itself, so each item must carry VIEW_TYPE_VIP or
        // some other value before it is shown.
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_VIP:
                return new VipHolder(inflateView(parent, R.layout.item_game_detail_news_vip_gift));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_simple_news));
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.tvLook)
        TextView tvLook;
        @BindView(R.id.tvTime)
        TextView time;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.rlItem)
        View rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanNews news = getItem(position);
            title.setText(news.getTitle());
            tvLook.setText(news.getOnclick());
            time.setText(TimeUtils.formatTimestamp(news.getNewstime(), TimeUtils.datePattern));
            RelativeLayout.LayoutParams layoutParams;
            // With a thumbnail, the time's right margin is the image width plus 10dp so the text
            // clears the image. A 100px image where 10dp is 30px gives 130px. Without a thumbnail
            // the margin is just 10dp.
            if (!TextUtils.isEmpty(news.getTitlepic())) {//如果有图片显示图片
                image.setVisibility(View.VISIBLE);
                GlideUtils.loadRoundImage(activity, news.getTitlepic(), image, 6.0F, R.drawable.shape_place_holder);
                //设置发布时间的rightMargin，为图片的宽度 + 10dp
                layoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                layoutParams.rightMargin = image.getLayoutParams().width + DisplayUtils.dpToPx(10.0F);
            } else {//如果没有图片，发布时间向右边对齐
                image.setVisibility(View.GONE);
                layoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                layoutParams.rightMargin = DisplayUtils.dpToPx(10.0F);
            }
            time.setLayoutParams(layoutParams);

            // Each bind subscribes again to the row's clicks; taps within 500 ms of the first are
            // dropped.
            RxView.clicks(rlItem)//防快速点击
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.startByGameActive(activity, news.getTitleurl(), true, news.getId());
                        }
                    });
        }
    }

    public class VipHolder extends HMBaseViewHolder {

        @BindView(R.id.vipPriceLayout)
        VipPriceGiftLayout vipPriceLayout;
        @BindView(R.id.line)
        View line;

        public VipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // With no game there is nothing to show, so the row keeps the state its layout started
            // with.
            if (game == null)
                return;

            // Once the price layout is visible it is not initialised again, so later binds keep
            // the tiers from the first init.
            if (vipPriceLayout.getVisibility() == View.VISIBLE)
                return;

            List<BeanGame.BeanVipPrice> vipPrices = game.getVipPrice();
            // Class id "40" or the global hide-rebate setting hides both the price layout and the
            // divider.
            if ("40".equals(game.getClassid()) || ConfigsMagic.getInstance().isHideRebate()) {
                vipPriceLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                vipPriceLayout.init(game.getVipContent(), vipPrices);
                // With no price tiers the divider is left as it was; it is made visible only when
                // tiers exist.
                if (vipPrices.isEmpty()) {
                    return;
                }
                line.setVisibility(View.VISIBLE);
            }
        }
    }

}
