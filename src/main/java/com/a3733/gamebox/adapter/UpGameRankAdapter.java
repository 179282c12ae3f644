/*
 * Shows a ranked list of BeanGame items in one row layout, where the row's position decides its
 * rank marker. onCreate always inflates item_up_game_rank. Each bind fills the thumbnail, name,
 * HTML-rendered features, rank marker and a joined type line, and opens GameDetailActivity on a
 * throttled click.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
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

public class UpGameRankAdapter extends HMBaseAdapter<BeanGame> {

    public UpGameRankAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_up_game_rank));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivNumSign)
        ImageView ivNumSign;
        @BindView(R.id.ivGameThumb)
        ImageView ivGameThumb;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvIntroduction)
        TextView tvIntroduction;
        @BindView(R.id.tvType)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);
            GlideUtils.loadRounded(activity, game.getTitlepic(), ivGameThumb, 10.0f, R.drawable.shape_place_holder);
            tvName.setText(game.getTitle());
            // The features text is parsed as HTML, so any markup in it is rendered rather than
            // shown literally.
            tvIntroduction.setText(Html.fromHtml(game.getFeatures()));

            // Positions 0, 1 and 2 map to the three ranking mipmaps and leave tvNum empty. Any
            // other position keeps 0, which hides the image and prints position + 1; for example,
            // position 3 shows "4".
            int numSignDrawableResId = 0;
            switch (position) {
                case 0:
                    numSignDrawableResId = R.mipmap.ic_up_ranking_1;
                    break;
                case 1:
                    numSignDrawableResId = R.mipmap.ic_up_ranking_2;
                    break;
                case 2:
                    numSignDrawableResId = R.mipmap.ic_up_ranking_3;
                    break;
            }
            // Both views are set on every bind, so a recycled row that showed a medal loses it
            // once it binds a position below third.
            ivNumSign.setImageResource(numSignDrawableResId);
            ivNumSign.setVisibility(numSignDrawableResId == 0 ? View.GONE : View.VISIBLE);
            tvNum.setText(numSignDrawableResId == 0 ? String.valueOf(position + 1) : "");

            // Builds "A | B" from the type names that isEmpty2 does not reject; the line is blank
            // when the list is null or empty.
            List<String> typeList = game.getType();
            StringBuilder str = new StringBuilder();
            if (typeList != null && !typeList.isEmpty()) {
                boolean isFirstType = true;
                for (String type : typeList) {
                    if (isEmpty2(type)) {
                        continue;
                    }
                    if (!isFirstType) {
                        str.append(" | ");
                    }
                    str.append(type);
                    isFirstType = false;
                }
            }

            tvType.setText(str.toString());

            // Only the first click in any 500 ms window passes, and the thumbnail view goes to
            // GameDetailActivity.start along with the game.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameThumb);
                        }
                    });
        }
    }
}
