/*
 * Shows games in a library list with icon, name, joined type tags, size and features text, plus
 * the uploader's avatar and nickname when present. onCreate inflates item_up_game_library_more
 * into a NormalViewHolder, and onBind fills it from the BeanGame at the given position. Tapping
 * the row opens GameDetailActivity, at most once per 500 ms. A tap on the tag strip is forwarded
 * to the row, so it takes the same path, and is also reported to SensorsData click tracking.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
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

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameLibraryMoreAdapter extends HMBaseAdapter<BeanGame> {

    public GameLibraryMoreAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NormalViewHolder(inflateView(parent, R.layout.item_up_game_library_more));
    }

    public class NormalViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        @BindView(R.id.tvGameName)
        TextView tvGameName;

        @BindView(R.id.tvType)
        TextView tvType;

        @BindView(R.id.tvSize)
        TextView tvSize;

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        @BindView(R.id.tvUpName)
        TextView tvUpName;

        @BindView(R.id.tvInfo)
        TextView tvInfo;

        @BindView(R.id.btnTry)
        TextView btnTry;

        @BindView(R.id.scrollViewTag)
        ListHorizontalScrollView scrollViewTag;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        @SuppressLint("CheckResult")
        public void onBind(int position) {
            final BeanGame game = getItem(position);

            // The icon is loaded with a 6.0f corner radius, and shape_place_holder is shown until
            // the image arrives.
            GlideUtils.loadRounded(activity, game.getTitlepic(), ivGameIcon, 6.0f, R.drawable.shape_place_holder);

            tvGameName.setText(game.getTitle());
            tvSize.setText(game.getSizeA());

            // Both branches set the avatar and the name because holders are reused: without the
            // else, a game with no uploader would show the previous row's avatar and name.
            if (game.getUpInfo() != null) {
                // The avatar view is hidden whenever isEmpty2 reports the avatar value as empty.
                ivAvatar.setVisibility(isEmpty2(game.getUpInfo().getAvatar()) ? View.GONE : View.VISIBLE);
                GlideUtils.loadSquareSmall(activity, game.getUpInfo().getAvatar(), ivAvatar);
                tvUpName.setText(game.getUpInfo().getNickname());
            } else {
                ivAvatar.setVisibility(View.GONE);
                tvUpName.setText("");
            }

            // The features text is treated as HTML and rendered into styled text.
            tvInfo.setText(Html.fromHtml(game.getFeatures()));

            List<String> types = game.getType();
            // Visibility depends only on whether the list is empty; a list whose tags are all
            // skipped below leaves tvType visible with empty text.
            tvType.setVisibility(CollectionUtil.isEmpty(types) ? View.GONE : View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            // Kept tags are joined with " | ": ["RPG", "Card"] gives "RPG | Card". A skipped tag
            // adds no separator, because isFirst only turns false after an append.
            if (types != null && !types.isEmpty()) {
                boolean isFirst = true;
                for (String tag : types) {
                    if (isEmpty2(tag))
                        continue;

                    if (!isFirst) {
                        sb.append(" | ");
                    }
                    sb.append(tag);
                    isFirst = false;
                }
            }
            tvType.setText(sb.toString());

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });

            // Forwards taps on the tag strip to the row, so they open the detail screen the same
            // way and share its 500 ms throttle.
            scrollViewTag.setOnClickListener(view -> performItemClick(view));
        }

        @SensorsDataInstrumented
        private void performItemClick(View v) {
            // The row click runs first; then the tap is reported to SensorsData with the strip as
            // the clicked view.
            itemView.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
