/*
 * Shows H5 games as rows with an icon, a title and a short subtitle, and opens the game's web page
 * in H5WebViewActivity when a row is tapped. onCreate inflates item_h5_game into a ViewHolder,
 * which binds its views through ButterKnife. onBind then fills those views from the BeanH5Game at
 * the given position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.ui.etc.H5WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameH5Adapter extends HMBaseAdapter<BeanH5Game> {

    public GameH5Adapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_h5_game));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Dark styling is applied once, when the holder is created, so it follows the darkMode
            // value at that moment and is not redone on each bind.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        /**
         * True only when the game is non-null, has a non-empty package name, and that package is
         * installed on the device.
         */
        public final boolean isInstalled(BeanGame game) {
            return game != null && !TextUtils.isEmpty(game.getPackageName()) &&
                    ApkUtils.isPackageInstalled(activity, game.getPackageName());
        }

        @Override
        public void onBind(int position) {
            BeanH5Game item = getItem(position);
            GlideUtils.loadUrl(activity, item.getTitlepic(), ivGameIcon);
            tvTitle.setText(item.getTitle());
            tvBriefContent.setText(item.getYxftitle());
            // throttleFirst keeps only the first tap in each 500 ms window: taps at 0 ms and 300
            // ms open one page, and a tap at 600 ms opens another.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            H5WebViewActivity.start(activity, item.getH5Url());
                        }
                    });
        }
    }
}
