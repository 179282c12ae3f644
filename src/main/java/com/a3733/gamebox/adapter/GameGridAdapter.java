/*
 * Shows games as icon-and-title items inflated from item_game_like_search. Tapping an item opens
 * its detail screen and passes the icon view along. ViewHolder gets its views through ButterKnife
 * and fills them from the adapter's item at the bound position.
 */
package com.a3733.gamebox.adapter;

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

public class GameGridAdapter extends HMBaseAdapter<BeanGame> {
    public int itemCount;

    public GameGridAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_like_search));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding has to run in the constructor, before any onBind, so that ivIcon and
            // tvTitle are set when onBind uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);
            GlideUtils.loadUrl(activity, item.getTitlepic(), ivIcon);

            tvTitle.setText(item.getTitle());

            // throttleFirst lets the first tap through and drops later taps for 500 ms; for
            // example, taps at 0, 200 and 600 ms open the detail at 0 and 600.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item, ivIcon);
                }
            });
        }
    }

    public void release() {

    }

}
