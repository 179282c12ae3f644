/*
 * Shows a list of BeanGame entries as gift-center rows, each with the game's icon, title and card
 * content, and opens that game's gift page when a row is tapped. onCreate inflates
 * item_gift_center into a ViewHolder, whose constructor binds its three views through ButterKnife.
 * onBind then fills them from the item at the given position and subscribes to clicks on the whole
 * row.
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
import com.a3733.gamebox.util.Navigation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GiftCenterAdapter extends HMBaseAdapter<BeanGame> {
    public GiftCenterAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(parent, R.layout.item_gift_center));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);
            GlideUtils.loadUrl(activity, game.getTitlepic(), ivIcon);
            tvTitle.setText(game.getTitle());
            tvContent.setText(game.getCardContent());
            // A new click subscription is made on every bind. throttleFirst lets through only the
            // first click in each 500 ms window, so a quick double tap opens the gift page once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Navigation.openGameGift(activity, game);
                            // Hides any open soft keyboard after starting the navigation.
                            KeyboardUtils.hideSoftInput(activity);
                        }
                    });
        }
    }
}
