/*
 * Shows recently played games as fixed-width cells, sized so that about four and a half fit across
 * the screen. Each cell loads the game's cover and title and opens the game's detail screen when
 * tapped. Items and the Activity come from HMBaseAdapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RecentlyPlayAdapter extends HMBaseAdapter<BeanGame> {

    public RecentlyPlayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_recently_play));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 一屏显示 4.5 个条目
            int width = RecentlyPlayAdapter.this.activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(50.0F);
            // Fixes the width for every holder at creation, so it reflects the screen width at
            // that time; the height follows the content.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int) (width / 4.5), ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(lp);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = RecentlyPlayAdapter.this.getItem(position);

            GlideUtils.loadImage(RecentlyPlayAdapter.this.activity, game.getTitlepic(), ivIcon);
            tvTitle.setText(game.getTitle());

            // Taps within 500 ms of the last are dropped, so a double tap opens only one detail
            // screen; the icon view is passed along with the game.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(RecentlyPlayAdapter.this.activity, game, ivIcon);
                        }
                    });
        }
    }

}
