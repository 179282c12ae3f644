/*
 * Shows search results while the user picks the game for a new player recommendation. onCreate
 * keeps the parent's holder for the wish row and gives every other row a PickHolder. A PickHolder
 * shows the game's icon and name. Tapping a row opens the recommendation page in WebViewActivity,
 * with the game's id in the address.
 */
package com.a3733.gamebox.adapter.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.SearchResultGameAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The games found when picking the game of a new player recommendation: the search results
 * (wish footer included) of SearchResultGameAdapter, where tapping a game opens the
 * recommendation editor for it.
 */
public class PublishSearchResultGameAdapter extends SearchResultGameAdapter {

    /**
     * Set by the constructor; nothing shown here reads it.
     */
    public boolean hasDraft;

    public PublishSearchResultGameAdapter(Activity context, boolean hasDraft) {
        super(context);
        this.hasDraft = hasDraft;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Wish rows keep the parent's layout and binding, so only the game rows change.
        if (viewType == TYPE_WISH) {
            return super.onCreate(parent, viewType);
        }
        return new PickHolder(inflateView(parent, R.layout.item_xiao_hao_choose_game));
    }

    public class PickHolder extends HMBaseViewHolder {

        public PickHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);
            GlideUtils.loadUrl(activity, game.getTitlepic(), (ImageView) itemView.findViewById(R.id.ivGameIcon));
            ((TextView) itemView.findViewById(R.id.tvGameName)).setText(game.getTitle());
            // Taps pass at most one per second. The address is the recommend page plus "?game_id="
            // and the game id, so id 42 gives the page address followed by "?game_id=42".
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o ->
                    WebViewActivity.startByPlayerRecommend(activity,
                            ApiUrl.App.gameRecommendUrl() + "?game_id=" + game.getId(), -1, true, true));
        }
    }
}
