/*
 * Lists the games of one collection. Each row shows a rounded thumbnail, the title, a score or a
 * no-comment text, and the game's types joined by " | ". Tapping a row opens the game's detail
 * page. The layout and corner radius are instance fields, so one class serves both card styles,
 * with HomeCollectionAdapter choosing them.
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

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeCollectionGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Layout inflated for every row in onCreate. It is fixed by the constructor.
     */
    public int layoutRes;
    /**
     * Read in onBind, so setRadius only affects rows bound after it is called.
     */
    public int radius = 10;
    public HomeCollectionGameAdapter(Activity activity) {
        this(activity, R.layout.item_home_collection_game);
    }

    public HomeCollectionGameAdapter(Activity activity, int layout) {
        super(activity);
        layoutRes = layout;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameHolder(inflateView(parent, layoutRes));
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
    public class GameHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameThumb)
        ImageView ivGameThumb;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvType)
        TextView tvType;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);

            GlideUtils.loadRounded(activity, game.getTitlepic(), ivGameThumb, radius, 0);

            tvName.setText(game.getTitle());

            // A missing rating object and a rating of 0 both show no_comment. Otherwise the rating
            // is turned into a string with String.valueOf and placed into score_placeholder.
            if (game.getRating() == null || game.getRating().getRating() == 0) {
                tvScore.setText(activity.getString(R.string.no_comment));
            } else {
                tvScore.setText(String.format(activity.getString(R.string.score_placeholder), String.valueOf(game.getRating().getRating())));
            }

			// Empty type strings are skipped, and the first flag keeps the separator off the
			// front, so ["RPG", "", "Card"] becomes "RPG | Card". A null or empty list gives empty
			// text, which clears a reused row.
			List<String> type = game.getType();
            StringBuilder sb = new StringBuilder();
            if (type != null && !type.isEmpty()) {
				boolean first = true;
				for (String s : type) {
					if (isEmpty2(s)) {
						continue;
					}
					if (!first) {
						sb.append(" | ");
					}
					sb.append(s);
					first = false;
				}
			}
            tvType.setText(sb.toString());

            // Clicks use the same 500 ms throttle as the collection cards. The thumbnail view is
            // passed along with the game when the detail page starts.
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
