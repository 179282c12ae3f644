/*
 * Lists news items for a game, using a member-price row for items whose view type is VIEW_TYPE_VIP
 * and a plain news row for every other type. News rows show title, view count, formatted time and
 * an optional rounded thumbnail, and open the item's link in a web page when tapped. The price row
 * reads the adapter-wide game, set through the constructor or setGame, rather than its own item.
 * It stays blank until a game is supplied.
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
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailNewsAdapter extends HMBaseAdapter<BeanNews> {

    /**
     * onCreate maps this view type value to the price row layout; any other value gets the news
     * layout.
     */
    public static final int VIEW_TYPE_VIP = 1111;
    public BeanGame game;

    public GameDetailNewsAdapter(Activity activity) {
        super(activity);
    }

    public GameDetailNewsAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
    }

    @Override
    public int getItemViewType(int position, BeanNews item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_VIP) {
            return new ViewHolder(inflateView(parent, R.layout.item_simple_news));
        }

        return new VipHolder(inflateView(parent, R.layout.item_game_detail_news_vip));
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }


    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.rlItem)
        View rlItem;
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
            // With a picture, the time text's right margin is the thumbnail's layout width plus
            // 10dp, so the time stays clear of the image. For example, a 100px-wide image on a 3x
            // screen gives 100 + 30 = 130px. Without a picture, only the 10dp gap is kept.
            if (!TextUtils.isEmpty(news.getTitlepic())) {
                image.setVisibility(View.VISIBLE);
                GlideUtils.loadRounded(activity, news.getTitlepic(), image, 6.0F, R.drawable.shape_place_holder);

                layoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                layoutParams.rightMargin = image.getLayoutParams().width + DisplayUtils.dpToPx(10.0F);
            } else {
                image.setVisibility(View.GONE);
                layoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                layoutParams.rightMargin = DisplayUtils.dpToPx(10.0F);
            }
            time.setLayoutParams(layoutParams);

            // Taps within 500 ms of the first are dropped, so a quick double tap opens only one
            // web page.
            RxView.clicks(rlItem)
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
        VipPriceLayout vipPriceLayout;
        @BindView(R.id.line)
        View line;

        /**
         * The game last drawn into the price block, compared by reference to skip repeating the
         * setup.
         */
        private BeanGame boundGame;

        public VipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // Without a game the row keeps whatever it showed before.
            if (game == null) {
                return;
            }
            // While the price block is visible for the same game, rebinding skips it, so init is not repeated.
            if (vipPriceLayout.getVisibility() == View.VISIBLE && boundGame == game) {
                return;
            }
            boundGame = game;
            List<BeanGame.BeanVipPrice> vipPrices = game.getVipPrice();
            // A class id of "40" or the global hide-rebate setting hides both the price block and
            // the divider.
            if ("40".equals(game.getClassid()) || ConfigsMagic.getInstance().isHideRebate()) {
                vipPriceLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                vipPriceLayout.init(game.getVipContent(), vipPrices);
                // The divider is shown only when the price list has entries; an empty list leaves
                // its visibility as it was.
                if (vipPrices.isEmpty()) {
                    return;
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
