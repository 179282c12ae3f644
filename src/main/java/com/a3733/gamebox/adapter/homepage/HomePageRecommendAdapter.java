/*
 * Lists recommended games for the home page using the item_tuijian_horizontal layout. Each
 * RecommendHolder shows the game's icon, title and tag name plus its types joined by dots, and a
 * tap opens the game's detail screen. Views are bound once when the holder is built and refilled
 * in onBind from the BeanGame at each position.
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

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageRecommendAdapter extends HMBaseAdapter<BeanGame> {
    public HomePageRecommendAdapter(Activity activity) {
        super(activity);
        // The inherited footer flag is cleared so the list holds only game rows.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new RecommendHolder(inflateView(parent, R.layout.item_tuijian_horizontal));
    }

    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameTag)
        TextView tvGameTag;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameType)
        TextView tvGameType;
        @BindView(R.id.tvGameFeature)
        TextView tvGameFeature;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            if (item == null)
                return;

            // The icon is loaded by plain URL, without the rounding and placeholder the other home
            // page adapters here use.
            GlideUtils.loadUrl(activity, item.getTitlepic(), ivGameIcon);

            tvGameName.setText(item.getTitle());
            tvGameTag.setText(item.getTagName());

            List<String> types = item.getType();
            StringBuilder gameType = new StringBuilder();
            // Entries for which isEmpty2 holds are skipped, and a dot goes only between kept
            // entries: types RPG and Card give "RPG.Card", and a null or empty list leaves the
            // view empty.
            boolean isFirst = true;
            if (types != null && !types.isEmpty()) {
                for (String type : types) {
                    if (isEmpty2(type))
                        continue;

                    if (!isFirst) {
                        gameType.append(".");
                    }
                    gameType.append(type);
                    isFirst = false;
                }
            }
            tvGameType.setText(gameType.toString());

            // Repeat taps within 500 ms are dropped; the icon is passed as the source view for the
            // detail screen.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameIcon, null, null, null);
                        }
                    });
        }
    }
}
