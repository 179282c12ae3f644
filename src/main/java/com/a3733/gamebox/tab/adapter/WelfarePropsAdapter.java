/*
 * Lists the redeemable props inside a props section of WelfareAdapter, one item_welfare_props row
 * each, with icon, title and coin text. The button background follows the app style colour, which
 * each holder reads from ConfigsMagic when it is created. A tap on the button requires login. A
 * logged-in user only gets a notice dialog built from string resources; no request is sent.
 */
package com.a3733.gamebox.tab.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyProps;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.StrategyCommonDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WelfarePropsAdapter extends HMBaseAdapter<BeanStrategyProps> {
    public WelfarePropsAdapter(Activity context) {
        super(context);
        // Turns off the base adapter's footer flag for this nested list.
        this.enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_welfare_props));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvGold)
        TextView tvGold;
        @BindView(R.id.tvBtn)
        TextView tvBtn;

        public BeanStyleData styleData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The style is read once per holder, so a later style change shows only in holders
            // created after it.
            styleData = ConfigsMagic.getInstance().getStyleData();
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBind(int position) {
            BeanStrategyProps item = getItem(position);
            // A null item leaves the row showing whatever it displayed before.
            if (item == null) return;

            GlideUtils.loadUrl(activity, item.getP_icon(), iv);
            tvName.setText(item.getTitle());
            tvGold.setText(item.getCoin_title());

            if (styleData != null) {
                // Colour 1 picks the blue button background and any other value picks the default
                // one. With no style data, the layout's own background stays.
                if (styleData.getColor() == 1) {
                    tvBtn.setBackgroundResource(R.drawable.bg_btn_get_gold_blue);
                } else {
                    tvBtn.setBackgroundResource(R.drawable.bg_btn_get_gold);
                }
            }

            // Taps within 500 ms of an accepted tap are dropped, so a quick double tap opens one
            // dialog.
            RxView.clicks(tvBtn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (checkLogin(true)) {
                                new StrategyCommonDialog(activity)
                                        .setTitle(activity.getString(R.string.tips))
                                        .setContent(String.format(activity.getString(R.string.the_selected_item_cannot_be_redeemed1), activity.getString(R.string.unit_strategy)))
                                        .show();
                            }
                        }
                    });

        }

        /**
         * Follows the same rule as the props section check: returns whether the user is logged in,
         * and starts the login screen for a result when logged out and isForward is true.
         */
        public final boolean checkLogin(boolean isForward) {
            boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
            if (!isLoggedIn && isForward) {
                LoginActivity.startForResult(activity);
            }
            return isLoggedIn;
        }
    }
}
