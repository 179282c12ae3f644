/*
 * Binds each player recommendation to a card showing the posting user, the post text with emoji,
 * and, unless hidden, the recommended game with its download button. onBind reads two adapter
 * fields on every bind. isFromGame, set by setIsFromGame, hides the game block. game, set by
 * setGame, stands in for items that carry no game of their own. Rows already bound only reflect a
 * change to either field once they are bound again. Taps on the card go through onItemClick to the
 * recommendation detail, and taps on the game block go to the game detail.
 */
package com.a3733.gamebox.adapter.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * Players' recommendations, one card each (the player, the post and the recommended game), as the
 * home page's player-recommend block draws them. Opened from a game's detail (setIsFromGame), the
 * list belongs to that game, so the cards leave the game out.
 */
public class PlayerRecommendListAdapter extends HMBaseAdapter<JBeanPlayerRecommendList.DataBean.DataList> {

    /**
     * When true, every card hides its game block, whatever game the item carries.
     */
    public boolean isFromGame;
    /**
     * Fallback game for items whose getGame() is null; for those items it is also what onItemClick
     * receives.
     */
    public BeanGame game;

    public PlayerRecommendListAdapter(Activity activity) {
        super(activity);
    }

    public void setIsFromGame(boolean isFromGame) {
        this.isFromGame = isFromGame;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_player_recommend));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanPlayerRecommendList.DataBean.DataList item = getItem(position);
            // The game shown on the card: the item's own, or the one the list was opened for.
            final BeanGame itemGame = item.getGame() != null ? item.getGame() : game;

            ImageView ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar);
            View ivSvip = itemView.findViewById(R.id.ivSvip);
            ExpIcon expIcon = itemView.findViewById(R.id.expIcon);
            RichIcon richIcon = itemView.findViewById(R.id.richIcon);
            TextView tvUserNickname = itemView.findViewById(R.id.tvUserNickname);
            TextView tvContent = itemView.findViewById(R.id.tvContent);
            FrameLayout layoutItem = itemView.findViewById(R.id.layoutItem);
            ImageView ivGameIcon = itemView.findViewById(R.id.ivGameIcon);

            CyanMagic.bindRecommendUser(activity, item, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            tvContent.setText(CyanMagic.toEmojiSpannable(activity, item.getContent()));

            // The block is hidden either when the list comes from a game or when neither the item
            // nor the fallback has a game. For example, isFromGame false with both games null
            // gives GONE, so fillGameInfoFull and DownloadButton.init never get a null game.
            if (isFromGame || itemGame == null) {
                layoutItem.setVisibility(View.GONE);
            } else {
                layoutItem.setVisibility(View.VISIBLE);
                TextView tvTitle = itemView.findViewById(R.id.tvTitle);
                GameInfoShowUtils.fillGameInfoFull(activity, itemGame, ivGameIcon,
                        tvTitle, null, itemView.findViewById(R.id.tvBriefContent),
                        itemView.findViewById(R.id.layoutTag), itemView.findViewById(R.id.tvOtherInfo),
                        itemView.findViewById(R.id.tvDiscount), itemView.findViewById(R.id.ivTuijian),
                        null, true, 1);
                WidgetUtil.bindMainTitle(tvTitle, itemView.findViewById(R.id.tvSubTitle), itemGame);
                ((DownloadButton) itemView.findViewById(R.id.downloadButton)).init(activity, itemGame);
                // The layout's button row stays hidden on this card, even when the game block is
                // shown.
                itemView.findViewById(R.id.layoutBtn).setVisibility(View.GONE);
                // Game-block clicks pass at most one per 500 ms, so a double tap opens one detail
                // screen; the icon view goes to GameDetailActivity.start along with the game.
                RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> GameDetailActivity.start(activity, itemGame, ivGameIcon));
            }

            // Whole-card clicks pass at most one per 1000 ms to onItemClick with the resolved
            // itemGame, which is null when neither the item nor the fallback had a game.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onItemClick(item, itemGame));
        }
    }

    /**
     * A tap on a card outside its game opens the recommendation.
     */
    public void onItemClick(JBeanPlayerRecommendList.DataBean.DataList item, BeanGame game) {
        // The id is turned to text and parsed back to an int, so an id that is not a decimal
        // integer within int range throws NumberFormatException here.
        RecommendDetailActivity.start(activity, Integer.parseInt(String.valueOf(item.getId())), item.getUser(), game);
    }
}
