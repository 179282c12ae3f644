/*
 * Shows the user's bargains, one row per BeanMyBargain, filled in the view holder's bind step.
 * Each row reads its trade, and the trade's game, from the bargain. Any of these may be null, and
 * then the row shows blanks. The price label depends on childType, which is fixed when the adapter
 * is built. A tap starts the trade's detail page through the hosting fragment, using
 * REQUEST_CODE_DETAIL, so the fragment gets the result.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMyBargain;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyBargainFragment;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The user's bargains (TabMyBargainFragment: offers on the user's own trades, or the user's
 * offers on others'), one row each: the trade's game, server and price, the offer and its state.
 * Tapping a row opens the trade (request 7, on whose result the list reloads).
 */
public class MyBargainAdapter extends HMBaseAdapter<BeanMyBargain> {

    /**
     * Passed with the fragment to AccountSaleDetailActivity.startByTradeForRequestCode, so the
     * result comes back to that fragment under this code.
     */
    public static final int REQUEST_CODE_DETAIL = 7;

    public Fragment fragment;
    /**
     * Compared with TabMyBargainFragment.TAB_MY_SELL: that tab labels the amount as the buyer's
     * offer, and any other value labels it as the user's own offer.
     */
    public int childType;

    public MyBargainAdapter(Activity activity, Fragment fragment, int childType) {
        super(activity);
        this.fragment = fragment;
        this.childType = childType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_xiaohao_bargin2));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanMyBargain item = getItem(position);
            final BeanXiaoHaoTrade trade = item.getTrade();
            // A bargain without a trade, or a trade without a game, still binds, with empty
            // strings for the missing text and the image URL.
            BeanGame game = trade == null ? null : trade.getGame();
            GlideUtils.loadUrl(activity, game == null ? "" : game.getTitlepic(), (ImageView) itemView.findViewById(R.id.ivImgPic));
            ((TextView) itemView.findViewById(R.id.tvGameName)).setText(game == null ? "" : game.getTitle());
            ((TextView) itemView.findViewById(R.id.tvSubTitle)).setText(trade == null ? "" : trade.getTitle());
            ((TextView) itemView.findViewById(R.id.tvGameServer)).setText(trade == null ? "" : trade.getGameArea());
            ((TextView) itemView.findViewById(R.id.tvPutOnDays)).setText(item.getStatusStr());
            ((TextView) itemView.findViewById(R.id.tvPrice)).setText(
                    (childType == TabMyBargainFragment.TAB_MY_SELL ? "买家出价 ¥" : "我的出价 ¥") + item.getAmount());
            ((TextView) itemView.findViewById(R.id.tvRealPrice)).setText(trade == null ? "" : "¥" + trade.getPrice());
            // throttleFirst keeps only the first tap in each 500 ms window. For example, taps at 0
            // ms and 300 ms open the detail page once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
                // A row with no trade does nothing when tapped, because there is nothing to open.
                if (trade != null) {
                    AccountSaleDetailActivity.startByTradeForRequestCode(fragment, trade, REQUEST_CODE_DETAIL);
                }
            });
        }
    }
}
