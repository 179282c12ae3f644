/*
 * Binds gift cards (BeanCard) to list rows, picking a coupon footer row or a gift row from each
 * item's own view type. Gift rows show the title, game name and subtitle, the icon and the
 * description, and pass the card to a GiftCodeButton. When that button fetches a code, the card is
 * updated and its row is rebound. Tapping a gift row opens its detail screen, and tapping the
 * footer opens the coupon list for gameId. The setters change shared fields that are read at bind
 * time, and only setTipXiaoHaoId redraws the list at once.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SearchGiftAdapter extends HMBaseAdapter<BeanCard> {

    public boolean mine;
    /**
     * When true, gift rows load the game's title picture as the icon instead of the card's own
     * picture.
     */
    public boolean searchEmpty;
    public boolean showDivider = true;
    /**
     * Footer rows attach no click handler while this is null or empty.
     */
    public String gameId;
    /**
     * Passed both to the code button and to the detail screen; it stays null until setTipXiaoHaoId
     * is called.
     */
    public String tipXiaoHaoId = null;

    public SearchGiftAdapter(Activity context) {
        super(context);
        this.searchEmpty = false;
    }

    /**
     * Same as the one-argument constructor, but lets the caller switch showDivider off.
     */
    public SearchGiftAdapter(Activity context, boolean showDivider) {
        super(context);
        this.searchEmpty = false;
        this.showDivider = showDivider;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;
        // The value 1 comes from BeanCard.getViewType through getItemViewType; any other value, 0
        // included, gets a gift row.
        if (viewType == 1) { // footer
            holder = new FooterHolder(inflateView(parent, R.layout.item_game_gift_coupon));
        } else {
            holder = new ViewHolder(inflateView(parent, R.layout.item_search_gift));
        }
        return holder;
    }

    public class FooterHolder extends HMBaseViewHolder {

        @BindView(R.id.llCouponMore)
        LinearLayout llCouponMore;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @SuppressLint("CheckResult")
        public void onBind(int position) {
            // TextUtils.isEmpty is true for both null and "", so in either case the footer is
            // bound with no click handler here.
            if (TextUtils.isEmpty(gameId))
                return;
            // throttleFirst lets the first click through and drops further clicks within 500 ms,
            // so a double tap opens one screen, not two.
            RxView.clicks(llCouponMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            CouponListActivity.start(activity, gameId);
                        }
                    });
        }
    }

    @Override
    public int getItemViewType(int position, BeanCard item) {
        // This is the value onCreate compares with 1 to choose the footer layout.
        return item.getViewType();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvGiftTitle)
        TextView tvGiftTitle;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.btnGiftCode)
        GiftCodeButton btnGiftCode;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            final BeanCard beanCard = getItem(position);
            // With no item at this position the row's views are left as they are.
            if (beanCard == null) return;
            tvGiftTitle.setText(beanCard.getTitle());
            // The name and subtitle lines are set to GONE when their text is null or empty, so no
            // blank line takes up space.
            tvName.setVisibility(TextUtils.isEmpty(beanCard.getGame_title()) ? View.GONE : View.VISIBLE);
            tvSubTitle.setVisibility(TextUtils.isEmpty(beanCard.getGame_subtitle()) ? View.GONE : View.VISIBLE);
            tvName.setText(beanCard.getGame_title());
            tvSubTitle.setText(beanCard.getGame_subtitle());
            // Icon source: with searchEmpty the game's picture, for example a search showing
            // related gifts, otherwise the card's own picture.
            GlideUtils.loadUrl(searchEmpty ? activity : activity, searchEmpty ? beanCard.getGame_titlepic() : beanCard.getTitlepic(), ivIcon);
            if (position != 0 && showDivider) {
                String preClassid = SearchGiftAdapter.this.getItem(position - 1).getClassid();
                String classid = beanCard.getClassid();
                if (!preClassid.equals(classid)) {
                    if (isRegularClassId(preClassid)) {
                        boolean divider = !isRegularClassId(classid);
                    }
                }
            }
            // For class id "23" the description is wrapped in a font tag with color #A16910 and
            // rendered through Html.fromHtml; other class ids show the plain body.
            boolean isBT = "23".equals(beanCard.getClassid());
            String qq = beanCard.getQqQun();
            // Only when isEmpty2 holds for the QQ group value is the code button made visible;
            // otherwise the plain body is shown.
            if (isEmpty2(qq)) {
                String cardpass = beanCard.getCardpass();
                if (isEmpty2(cardpass)) {
                    tvDescribe.setText(isBT ? Html.fromHtml("<font color=#A16910>" + beanCard.getCardbody() + "</font>") : beanCard.getCardbody());
                } else {
                    tvDescribe.setText(isBT ? Html.fromHtml("<font color=#A16910>" + beanCard.getCardbody() + "</font>") : beanCard.getCardbody());
                    String code = activity.getString(R.string.gift_bag_code) + cardpass;
                }
                btnGiftCode.setVisibility(View.VISIBLE);
            } else {
                tvDescribe.setText(beanCard.getCardbody());
                // INVISIBLE keeps the button's space in the layout, so rows stay aligned unlike
                // with GONE.
                btnGiftCode.setVisibility(View.INVISIBLE);
            }

            // The fetched code is copied into this row's card and the row is rebound at
            // getAdapterPosition, the holder's current place. The position argument captured at
            // bind time may be stale by then.
            btnGiftCode.init(activity, new GiftCodeButton.OnGottenCodeListener() {
                @Override
                public void onGotten(BeanCard card) {
                    beanCard.setCardpass(card.getCardpass());
                    notifyItemChanged(getAdapterPosition());
                }
            });
            // Hands the current card to the button before its tip id is set.
            btnGiftCode.refresh(beanCard);
            btnGiftCode.setTipXiaoHaoId(tipXiaoHaoId);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The detail screen is opened by card id and gets the same tip id as
                            // the code button.
                            GameGiftDetailActivity.start(activity, beanCard.getId(), tipXiaoHaoId);
                        }
                    });
        }

        /**
         * Returns false for class ids "22", "23" and "24" and true for any other; the switch on a
         * String throws NullPointerException if classid is null.
         */
        public final boolean isRegularClassId(String classid) {
            switch (classid) {
                case "22":
                case "23":
                case "24": {
                    return false;
                }
                default:
                    break;
            }
            return true;
        }
    }

    public void setGameId(String gameId) {
        // Does not redraw; only footers bound after this call see the new id.
        this.gameId = gameId;
    }

    public void setMine() {
        mine = true;
    }

    public void setSearchEmpty(boolean searchEmpty) {
        // Does not redraw; icons change as rows are bound again.
        this.searchEmpty = searchEmpty;
    }

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        // Rebinds every row so that both the code buttons and the row click targets pick up the
        // new id.
        notifyDataSetChanged();
    }
}
