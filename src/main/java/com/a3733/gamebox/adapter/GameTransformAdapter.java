/*
 * Shows BeanGame items in item_trans_form_game_into_new rows. onCreate inflates a row and wraps it
 * in GameTransformHolder. onBind then reads the game at a position and fills the texts, tags and
 * rounded icon, and it restyles the title and subtitle. The game's zhuanyou type decides which
 * block is visible and where a tap on the row leads. Type 2 shows the contact button and opens the
 * game detail screen. Every other type shows the welfare block and opens the exchange screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransFormExChangeActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameTransformAdapter extends HMBaseAdapter<BeanGame> {

    public GameTransformAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // ButterKnife.bind in the holder constructor resolves its ids in this inflated layout, so
        // the layout must contain every bound id.
        return new GameTransformHolder(inflateView(parent, R.layout.item_trans_form_game_into_new));
    }

    public class GameTransformHolder extends HMBaseViewHolder {

        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvTotal)
        TextView tvTotal;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvContact)
        TextView tvContact;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        @BindView(R.id.llWelfare)
        View llWelfare;

        public GameTransformHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null item returns before any view is touched, so the row keeps whatever it showed
            // before.
            BeanGame game = getItem(position);
            if (game == null) {
                return;
            }

            // This value is read once here. Both the visibility choice and the row click handler
            // below use it, so the visible block and the tap destination stay consistent.
            int zhuanyouType = game.getZhuanyouType();
            int money = game.getCardCount();
            String total = game.getSumWorth();

            // The card count fills the placeholder of the gift_pack_in_total_new string (a count
            // of 3 gives that string with 3 in place), and the result is parsed as HTML so markup
            // in the resource is rendered. The sum worth string goes to tvMoney as is.
            tvTotal.setText(Html.fromHtml(String.format(activity.getString(R.string.gift_pack_in_total_new), money)));
            tvMoney.setText(String.valueOf(total));
            tvDesc.setText(game.getZhuanyouText());

            // Null arguments skip views this row lacks. bindMainTitle then works on tvTitle again
            // together with tvSubTitle.
            GameInfoShowUtils.fillGameInfo(activity, game, null, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null, null, null);
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);

            GlideUtils.loadRounded(activity, game.getTitlepic(), ivGameIcon, 12, R.drawable.shape_place_holder);

            // This styling runs after the two helper calls, so for these properties it overrides
            // anything they set. It is reapplied on every bind.
            tvTitle.setTextColor(Color.parseColor("#191B1F"));
            tvTitle.setTextSize(14);
            tvTitle.getPaint().setFakeBoldText(true);

            tvSubTitle.setBackgroundResource(R.drawable.shape_e3e5e8_co4);
            tvSubTitle.setTextColor(Color.parseColor("#93999F"));
            tvSubTitle.setTextSize(11);
            // Padding is 4dp left and right and 2dp top and bottom, converted to pixels for the
            // screen density.
            tvSubTitle.setPadding(SizeUtils.dp2px(4), SizeUtils.dp2px(2), SizeUtils.dp2px(4), SizeUtils.dp2px(2));

            // The existing params object is changed in place to make the icon a 64dp square.
            ViewGroup.LayoutParams params = ivGameIcon.getLayoutParams();
            params.height = SizeUtils.dp2px(64);
            params.width = SizeUtils.dp2px(64);

            // After each bind exactly one of tvContact and llWelfare is visible. Both branches set
            // both views because a holder can be bound again to a game of the other type.
            if (zhuanyouType == 2) {
                tvContact.setVisibility(View.VISIBLE);
                llWelfare.setVisibility(View.GONE);
            } else {
                tvContact.setVisibility(View.GONE);
                llWelfare.setVisibility(View.VISIBLE);
            }

            // throttleFirst passes the first tap and drops any further taps for one second, so a
            // quick double tap acts only once.
            RxView.clicks(tvContact)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Users who are not logged in are sent to LoginActivity for a result
                            // instead of QiYuServiceUtils.openService.
                            if (!UserMagic.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                            } else {
                                QiYuServiceUtils.openService(activity);
                            }
                        }
                    });

            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // game and zhuanyouType are the values captured during this onBind
                            // call.
                            if (zhuanyouType == 2) {
                                GameDetailActivity.start(activity, game);
                            } else {
                                GameTransFormExChangeActivity.start(activity, game);
                            }
                        }
                    });
        }
    }
}
