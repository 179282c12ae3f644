/*
 * Adapter for a list of BeanGame resources, with two row holders. onCreate builds an
 * UpGameViewHolder from item_up_game for every view type. That holder's onBind shows the icon,
 * name, size, uploader, HTML feature text and a tag strip, and opens the game's detail screen on a
 * tap anywhere on the row; taps on the tag strip are forwarded to the row. ViewHolder fills a
 * similar row whose taps come from clContentLayout, and it hides the tag strip when there are no
 * tags. Both holders read items and the activity from the enclosing adapter.
 */
package com.a3733.gamebox.adapter.up;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpResAdapter extends HMBaseAdapter<BeanGame> {

    public UpResAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so each row uses item_up_game and UpGameViewHolder.
        return new UpGameViewHolder(inflateView(parent, R.layout.item_up_game));
    }

    public class UpGameViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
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


        public UpGameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            BeanGame game = UpResAdapter.this.getItem(position);
            // The icon uses a corner radius of 6 here, versus 12 in ViewHolder, with
            // shape_place_holder passed as the placeholder.
            GlideUtils.loadRounded(UpResAdapter.this.activity, game.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvGameName.setText(game.getTitle());
            tvSize.setText(game.getSizeA());

            // When getUpInfo() is null, avatar and name are cleared so a reused holder shows
            // nothing from its last bind.
            if (game.getUpInfo() != null) {
                GlideUtils.loadSquareSmall(UpResAdapter.this.activity, game.getUpInfo().getAvatar(), ivAvatar);
                tvUpName.setText(game.getUpInfo().getNickname());
            } else {
                ivAvatar.setImageDrawable(null);
                tvUpName.setText("");
            }

            // features is parsed as HTML, so markup in it is rendered as styled text rather than
            // shown as raw tags.
            tvInfo.setText(Html.fromHtml(game.getFeatures()));

            if (layoutTag != null) {
                // Tags from a previous bind are removed first. Without this step, a recycled row
                // would pile up one tag list per bind.
                layoutTag.removeAllViews();

                List<BeanGame.AppTagBean> tagList = game.getExtraTag();
                // Only a non-empty tag list adds a view, so an item with null or zero tags leaves
                // the strip empty. This branch does not change the strip's visibility.
                if (tagList != null && tagList.size() > 0) {
                    layoutTag.addView(
                            AppUtils.createTagRecyclerView(UpResAdapter.this.activity, tagList, 10));
                }
            }

            // Taps within 500 ms of an accepted tap are dropped, so a double tap at 0 and 300 ms
            // opens the detail screen only once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UpGameDetailActivity.start(UpResAdapter.this.activity, game);
                        }
                    });

            // Taps on the tag strip are forwarded to the item itself
            scrollViewTag.setOnClickListener((View v) -> handleClick(v));
        }

        @SensorsDataInstrumented
        private void handleClick(View v) {
            // performClick on itemView feeds the same RxView click stream, so forwarded taps are
            // throttled together with direct ones. The click is then reported to the analytics
            // helper, with the tag strip as the clicked view.
            this.itemView.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    /**
     * Row holder whose taps are taken from clContentLayout rather than from the whole item view,
     * and whose tag strip is hidden entirely when empty.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.clContentLayout)
        ConstraintLayout clContentLayout;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.scrollViewTag)
        HorizontalScrollView scrollViewTag;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.btnDown)
        TextView btnDown;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = UpResAdapter.this.getItem(position);
            GlideUtils.loadRounded(UpResAdapter.this.activity, game.getTitlepic(), ivIcon, 12.0F, R.drawable.shape_place_holder);
            tvTitle.setText(game.getTitle());
            tvSize.setText(game.getSizeA());

            ViewGroup layoutTag = this.layoutTag;
            if (layoutTag != null) {
                layoutTag.removeAllViews();

                List<BeanGame.AppTagBean> tagList = game.getExtraTag();
                // The scroll view and the tag row are shown together when tags exist and set to
                // GONE together otherwise. An item without tags therefore takes no space for the
                // strip, even if the recycled row showed tags before.
                if (tagList != null && !tagList.isEmpty()) {
                    scrollViewTag.setVisibility(View.VISIBLE);
                    layoutTag.setVisibility(View.VISIBLE);
                    if (tagList.size() > 0) {
                        layoutTag.addView(
                                AppUtils.createTagRecyclerView(UpResAdapter.this.activity, tagList, 10));
                    }
                } else {
                    scrollViewTag.setVisibility(View.GONE);
                    layoutTag.setVisibility(View.GONE);
                }
            }

            // Missing uploader info clears the name, so text from a previously bound item does not
            // stay visible.
            if (game.getUpInfo() != null) {
                tvUserName.setText(game.getUpInfo().getNickname());
            } else {
                tvUserName.setText("");
            }

            // The throttle window is 1000 ms here. Taps at 0 and 900 ms count once, and a tap at
            // 1200 ms opens a second detail screen.
            RxView.clicks(clContentLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                    new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UpGameDetailActivity.start(UpResAdapter.this.activity, game);
                        }
                    }
            );
        }
    }
}
