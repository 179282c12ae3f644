/*
 * Shows recommended games, each row with a rounded icon, a title and a download button, and opens
 * a game's detail page when its row is tapped. The adapter keeps a layout resource, by default the
 * game-detail recommendation item, and inflates it for every row. GameViewHolder binds its views
 * from that layout and wires up the download button and the row click in onBind.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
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
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CwbGameReCommendAdapter extends HMBaseAdapter<BeanGame> {

    public int layoutId;

    public CwbGameReCommendAdapter(Activity act) {
        this(act, R.layout.item_game_detail_game_recommend);
    }

    /**
     * Any layout passed here must contain views with the ids iv_game_icon, tv_game_title and
     * download_button, because binding requires all three.
     */
    public CwbGameReCommendAdapter(Activity act, int layoutId) {
        super(act);
        this.layoutId = layoutId;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int i) {
        return new GameViewHolder(inflateView(viewGroup, layoutId));
    }

    public class GameViewHolder extends HMBaseViewHolder {

        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_game_title)
        TextView tvGameName;
        @BindView(R.id.download_button)
        DownloadButton downloadButton;

        public View rootView;

        public GameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            // The item is used without a null check, so getItem must return a game for every bound
            // position.
            final BeanGame item = getItem(position);
            tvGameName.setText(item.getTitle());
            GlideUtils.loadRounded(CwbGameReCommendAdapter.this.activity, item.getTitlepic(), ivGameIcon, 12.0f, R.drawable.shape_place_holder);
            downloadButton.init(CwbGameReCommendAdapter.this.activity, item);
            // After init, a game with no package name gets a non-clickable download button.
            if (TextUtils.isEmpty(item.getPackageName())) {
                downloadButton.setClickable(false);
            }
            // Taps anywhere on the row, stored as rootView, are throttled to one per second. The
            // icon view is passed along to the detail page.
            RxView.clicks(rootView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(CwbGameReCommendAdapter.this.activity, item, ivGameIcon);
                }
            });
        }
    }
}
