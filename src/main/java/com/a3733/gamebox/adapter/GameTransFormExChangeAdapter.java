/*
 * Lists exchange cards for one game and lets a logged-in user open a card or exchange it. Each row
 * shows the card's point cost, value, title and body. Its button shows redeemed or exchange,
 * depending on whether the card already has a card pass. Tapping the row opens the card detail.
 * Tapping the button sends an exchange request, and the reply dialog also receives the game set
 * through setBeanGame. A logged-out user is sent to login from either tap.
 */
package com.a3733.gamebox.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanTransFormExChange;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransFormExChangeActivity;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.dialog.TransFormExchangeDialog;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class GameTransFormExChangeAdapter extends HMBaseAdapter<BeanCard> {

    /**
     * Kept with its concrete type so rows can call the activity's onRefresh and read its strings.
     */
    public GameTransFormExChangeActivity hostActivity;

    /**
     * The game these cards belong to, handed to the success dialog; it stays null until
     * setBeanGame is called.
     */
    public BeanGame beanGame;

    public GameTransFormExChangeAdapter(GameTransFormExChangeActivity activity) {
        super(activity);
        hostActivity = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TransFormHolder(inflateView(parent, R.layout.item_trans_game_select_mode_way_new));
    }

    public void setBeanGame(BeanGame beanGame) {
        this.beanGame = beanGame;
    }

    public class TransFormHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTransFormPoint)
        TextView tvTransFormPoint;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.tvExChange)
        TextView tvExChange;

        public TransFormHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanCard beanCard = getItem(position);
            // A null item returns before any view is touched, so the row keeps its previous
            // contents.
            if (beanCard == null) {
                return;
            }
            String zyInt = beanCard.getZyInt();
            String zyWorth = beanCard.getZyWorth();
            // A non-empty card pass marks the card as already redeemed; this flag drives the
            // button's text, colour and background below.
            boolean isExchange = !TextUtils.isEmpty(beanCard.getCardpass());

            // Only the zyInt part of the formatted text is highlighted in orange.
            ViewUtil.setHighlightText(tvTransFormPoint,
                    String.format(hostActivity.getString(R.string.consume_transform_game_point), zyInt), zyInt, R.color.color_orange);

            tvTitle.setText(beanCard.getTitle());
            tvDesc.setText(beanCard.getCardbody());
            tvReachMoney.setText(String.format(hostActivity.getString(R.string.package_value), zyWorth));

            tvExChange.setText(hostActivity.getString(isExchange ? R.string.redeemed : R.string.exchange));
            // Opaque grey text for a redeemed card, opaque white for one that can still be
            // exchanged.
            tvExChange.setTextColor(isExchange ? 0xFFAAAAAA : 0xFFFFFFFF);
            tvExChange.setBackgroundResource(isExchange ?
                    R.drawable.shape_gray_radius_6_solid : R.drawable.shape_gradient_theme_r6);

            // Both listeners accept at most one click per second and are subscribed again on every
            // bind.
            RxView.clicks(itemView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onCardClick(beanCard, o));
            RxView.clicks(tvExChange)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onExChangeClick(beanCard));

        }


        private void onCardClick(BeanCard beanAccount, Object o) throws Exception {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.startForResult(hostActivity);
                return;
            }

            GameGiftDetailActivity.start(hostActivity, beanAccount.getId());
        }

        // A logged-out user is sent to login, as by the row's click; otherwise the card is exchanged.
        private void onExChangeClick(BeanCard beanCard) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.startForResult(hostActivity);
                return;
            }
            BeanTransFormExChange exChange = new BeanTransFormExChange();
            // The card id string is parsed as a decimal integer and turned back into a string for
            // the request; a non-numeric id throws NumberFormatException here.
            exChange.setId(Integer.parseInt(beanCard.getId()));
            exchange(beanGame, exChange);
        }

        /**
         * Sends the card id to the server. Because isShowErrToast returns false, failures are
         * reported only through the message dialog in onNg.
         */
        public final void exchange(BeanGame beanGame, BeanTransFormExChange beanTransFormExChange) {
            int cardId = beanTransFormExChange.getId();
            HttpApi.getInstance().exchangeZhuanyou(hostActivity, String.valueOf(cardId),
                    new ResponseListener<JBeanTransFormExChange>() {

                        @Override
                        public boolean isShowErrToast() {
                            return false;
                        }

                        @Override
                        public void onOk(JBeanTransFormExChange t) {
                            // A null reply shows nothing and skips both the host refresh and the
                            // button update.
                            if (t != null) {
                                TransFormExchangeDialog transFormExchangeDialog = new TransFormExchangeDialog(hostActivity, beanGame, t);
                                transFormExchangeDialog.show();
                            } else {
                                return;
                            }
                            int code = t.getCode();
                            // The host is refreshed right after the result dialog is shown and
                            // before this row's button is restyled.
                            hostActivity.onRefresh();
                            // Codes 1 and 2 both give the redeemed look; any other code gives the
                            // exchange look, using the same styles as onBind.
                            if (code == 1 || code == 2) { // 已兑换
                                tvExChange.setText(R.string.redeemed);
                                tvExChange.setTextColor(0xFFAAAAAA);
                                tvExChange.setBackgroundResource(R.drawable.shape_gray_radius_6_solid);
                            } else {
                                tvExChange.setText(R.string.exchange);
                                tvExChange.setTextColor(0xFFFFFFFF);
                                tvExChange.setBackgroundResource(R.drawable.shape_gradient_theme_r6);
                            }
                        }

                        @Override
                        public void onNg(int code, String msg) {
                            // On failure, the server's message is shown in the dialog's
                            // message-only form.
                            TransFormExchangeDialog transFormExchangeDialog = new TransFormExchangeDialog(hostActivity, msg);
                            transFormExchangeDialog.show();
                        }

                    });
        }
    }


}
