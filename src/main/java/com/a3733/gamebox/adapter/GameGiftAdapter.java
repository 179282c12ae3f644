/*
 * Shows a game's gift packs as a list, with a coupon footer row chosen by each item's view type.
 * onCreate picks the holder type. ViewHolder.onBind first decides whether to show a group header
 * by comparing the item's class id with the previous item's. It then picks one of three row
 * states: join a QQ group, a claimed gift showing its code, or a claimable gift showing remaining
 * stock. The mine, showType, tipXiaoHaoId and gameId settings are read at bind time, so a change
 * only affects rows bound after it. setTipXiaoHaoId also rebinds every row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.MixUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class GameGiftAdapter extends HMBaseAdapter<BeanCard> {

    /**
     * Set only by setMine and never cleared. When true, rows hide the stock bar and show the card
     * body in tvExtra.
     */
    private boolean mine; // 是否是我的
    /**
     * When false, the group header tvType is hidden on every row.
     */
    private boolean showType = true; // 是否显示礼包类型
    /**
     * Passed to the gift code button and to the detail screen on click. It stays null until
     * setTipXiaoHaoId is called.
     */
    private String tipXiaoHaoId = null;
    /**
     * While this is empty, the footer's click is not connected, so tapping the footer does
     * nothing.
     */
    private String gameId;

    public GameGiftAdapter(Activity activity) {
        super(activity);
    }

    public GameGiftAdapter(Activity activity, boolean showType) {
        super(activity);
        this.showType = showType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder vh;
        // view type 1 is the coupon footer
        if (viewType != 1)
            vh = new ViewHolder(inflateView(parent, R.layout.item_game_gift));
        else
            vh = new FooterHolder(inflateView(parent, R.layout.item_game_gift_coupon));

        return vh;
    }

    @Override
    public int getItemViewType(int position, BeanCard beanCard) {
        // The type comes from each BeanCard, so the footer is an item in the same data list as the
        // gifts.
        return beanCard.getViewType();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvExtra)
        TextView tvExtra;
        @BindView(R.id.layoutRemain)
        View layoutRemain;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvRemain)
        TextView tvRemain;
        @BindView(R.id.btnGiftCode)
        GiftCodeButton btnGiftCode;
        @BindView(R.id.btnJoinGroup)
        Button btnJoinGroup;
        @BindView(R.id.llContainer)
        LinearLayout llContainer;
        @BindView(R.id.llCardPass)
        LinearLayout llCardPass;
        @BindView(R.id.tvCardPass)
        TextView tvCardPass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Ids 22, 23 and 24 are the special classes. Every other id, including unknown ones,
         * counts as ordinary. All ordinary ids share one header group.
         */
        public final boolean isOrdinaryClass(String classId) {
            boolean isOrdinaryClass = false;
            switch (classId) {
                case "22":
                case "23":
                case "24": {
                    isOrdinaryClass = false;
                    break;
                }
                default:
                    isOrdinaryClass = true;
                    break;
            }
            return isOrdinaryClass;
        }

        @Override
        public void onBind(int position) {
            BeanCard item = getItem(position);
            // The first row has no previous item to compare with, so it shows its header whenever
            // showType is on.
            if (position == 0) {
                if (showType) {
                    tvType.setVisibility(View.VISIBLE);
                } else {
                    tvType.setVisibility(View.GONE);
                }
            } else {
                if (showType) {
                    String classIdTop = getItem(position - 1).getClassid();
                    String classId = item.getClassid();
                    boolean equals = classIdTop.equals(classId);
                    // Example: a previous id of 1 and a current id of 5 are both ordinary, so
                    // equals becomes true and the header is hidden. A previous id of 1 and a
                    // current id of 23 differ and 23 is special, so the header shows.
                    if (!equals && isOrdinaryClass(classIdTop) && isOrdinaryClass(classId)) {
                        equals = true;
                    }
                    if (equals) {
                        tvType.setVisibility(View.GONE);
                    } else {
                        tvType.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvType.setVisibility(View.GONE);
                }
            }
            // A class name from the item wins. Otherwise the label comes from the class id, and
            // unknown ids get the ordinary label.
            if (!isEmpty2(item.getClassName())) {
                tvType.setText(item.getClassName());
            } else {
                switch (item.getClassid()) {
                    case "22": {
                        tvType.setText(R.string.recharge_gift_bag);
                        break;
                    }
                    case "23": {
                        tvType.setText(R.string.svip_member_gift_pack);
                        break;
                    }
                    case "24": {
                        tvType.setText(R.string.free_play_card_exclusive_gift_bag);
                        break;
                    }
                    default:
                        tvType.setText(R.string.ordinary_gift_bag);
                        break;
                }
            }

            // Class 23 gets a gold background and tinted title and description text. All other
            // classes use the white background.
            boolean isClassId23 = "23".equals(item.getClassid());
            if (isClassId23) {
                tvTitle.setText(Html.fromHtml("<font color=#75440D>" + item.getTitle() + "</font>"));
                llContainer.setBackgroundResource(R.drawable.shape_gold_r12);
            } else {
                tvTitle.setText(item.getTitle());
                llContainer.setBackgroundResource(R.drawable.shape_white_r12);
            }

            // In mine mode the stock bar is replaced by the card body in tvExtra, which may wrap
            // to two lines.
            if (mine) {
                layoutRemain.setVisibility(View.GONE);
                tvExtra.setSingleLine(false);
                tvExtra.setMaxLines(2);
                tvExtra.setText(item.getCardbody());
                tvExtra.setVisibility(View.VISIBLE);
            } else {
                layoutRemain.setVisibility(View.VISIBLE);
                int remain = item.getRemain();
                // remain is the percentage left, so the bar fills by the amount already taken. For
                // example, remain 30 sets progress to 70.
                progressBar.setProgress(100 - remain);
                String sRemain;
                // At 10 or below the number is drawn in one color, and from 11 up in another.
                if (remain <= 10) {
                    sRemain = activity.getString(R.string.surplus) + "<font color=#FF4E39>" + remain + "</font>%";
                } else {
                    sRemain = activity.getString(R.string.surplus) + "<font color=#FFB310>" + remain + "</font>%";
                }
                tvRemain.setText(Html.fromHtml(sRemain));
                tvExtra.setVisibility(View.GONE);
            }
            // The three branches below exclude each other and are checked in order. A QQ group
            // beats a claimed code, and a claimed code beats the claimable state. Each branch sets
            // layoutRemain again, overriding the mine choice above, so the claimable branch shows
            // the stock bar even in mine mode.
            if (!isEmpty2(item.getQqQun())) {
                tvDescribe.setText(item.getCardbody());
                layoutRemain.setVisibility(View.GONE);
                StringBuilder sQQ = new StringBuilder();
                sQQ.append(activity.getString(R.string.qq_group_number));
                sQQ.append("<font color=#FF9D02>").append(item.getQqQun()).append("</font>");
                tvExtra.setText(Html.fromHtml(sQQ.toString()));
                tvExtra.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the code button's space in the layout.
                btnGiftCode.setVisibility(View.INVISIBLE);
                btnJoinGroup.setVisibility(View.VISIBLE);
                llCardPass.setVisibility(View.GONE);
            } else if (!isEmpty2(item.getCardpass())) { // 判断是否已经领取过礼包
                if (isClassId23) {
                    tvDescribe.setText(Html.fromHtml("<font color=#A16910>" + item.getCardbody() + "</font>"));
                } else {
                    tvDescribe.setText(item.getCardbody());
                }
                // The claimed code appears in its own row after the gift code label.
                StringBuilder sCardPass = new StringBuilder();
                sCardPass.append("<font color=#A16910>").append(activity.getString(R.string.gift_bag_code)).append("</font>");
                sCardPass.append("<font color=#FE6600>").append(item.getCardpass()).append("</font>");
                tvCardPass.setText(Html.fromHtml(sCardPass.toString()));
                layoutRemain.setVisibility(View.GONE);
                tvExtra.setText(item.getCardbody());
                llCardPass.setVisibility(View.VISIBLE);
                btnGiftCode.setVisibility(View.VISIBLE);
                btnJoinGroup.setVisibility(View.GONE);
            } else {
                if (isClassId23) {
                    tvDescribe.setText(Html.fromHtml("<font color=#A16910>" + item.getCardbody() + "</font>"));
                } else {
                    tvDescribe.setText(item.getCardbody());
                }
                layoutRemain.setVisibility(View.VISIBLE);
                btnGiftCode.setVisibility(View.VISIBLE);
                btnJoinGroup.setVisibility(View.GONE);
                llCardPass.setVisibility(View.GONE);
            }
            // When the button reports a card, its code is written into this item and the row is
            // rebound through the outer adapter. A non-empty code then moves the row into the
            // claimed branch.
            btnGiftCode.init(activity, (beanCard) -> { // 自己的数据更新完礼包后，也要更新自己
                item.setCardpass(beanCard.getCardpass());
                getOuterAdapter().notifyItemChanged(getAdapterPosition());
            });
            btnGiftCode.refresh(item);
            btnGiftCode.setTipXiaoHaoId(tipXiaoHaoId);

            // Both click streams pass the first tap and drop further taps within 500 ms, so a
            // quick double tap opens only one screen.
            RxView.clicks(btnJoinGroup)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> MixUtils.openQqGroupCard(activity, item.getQqQun()));
            // A tap anywhere on the row opens the gift's detail screen with its id and the current
            // tipXiaoHaoId.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid ->
                            GameGiftDetailActivity.start(activity, item.getId(), tipXiaoHaoId));
        }

        /**
         * Inside the holder, this refers to the holder, so the callback above uses this method to
         * reach the enclosing adapter.
         */
        final GameGiftAdapter getOuterAdapter() {
            return GameGiftAdapter.this;
        }
    }

    public class FooterHolder extends HMBaseViewHolder {

        @BindView(R.id.llCouponMore)
        LinearLayout llCouponMore;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            if (TextUtils.isEmpty(gameId)) {
                return;
            }
            // Opens the coupon list for the current gameId, dropping repeat taps within 500 ms.
            RxView.clicks(llCouponMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> CouponListActivity.start(activity, gameId));
        }
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * There is no way to switch mine mode back off. Only rows bound after this call use it.
     */
    public void setMine() {
        this.mine = true;
    }

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        // Rebinds all rows so their gift buttons and detail clicks pick up the new id.
        notifyDataSetChanged();
    }
}
