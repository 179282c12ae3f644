/*
 * Supplies the home page's footer list of games: each row shows a game's title and rounded icon,
 * and a tap opens that game's detail screen. The adapter creates one GameHolder per row from
 * item_home_page_game_foot. ButterKnife fills the holder's views when it is built, and onBind
 * refreshes them from the BeanGame at that position.
 */
package com.a3733.gamebox.adapter.homepage;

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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HomePageFootAdapter extends HMBaseAdapter<BeanGame> {
    public HomePageFootAdapter(Activity activity) {
        super(activity);
        // Clears the inherited enableFooter flag so only game rows are listed.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameHolder(inflateView(parent, R.layout.item_home_page_game_foot));
    }

    public class GameHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameRebate)
        TextView tvGameRebate;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            // A position with no item leaves the row's views as they were last bound.
            if (item == null)
                return;

            String title = item.getTitle();
            tvGameTitle.setText(title);

            String imgUrl = item.getTitlepic();
            GlideUtils.loadRounded(activity, imgUrl, ivGameIcon, 10.f, R.drawable.shape_place_holder);

            // Taps within 500 ms of an accepted tap are dropped, so a quick double tap opens the
            // detail screen once; itemView is passed as the source view.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, itemView, null, null, null);
                        }
                    });
        }
    }
}
