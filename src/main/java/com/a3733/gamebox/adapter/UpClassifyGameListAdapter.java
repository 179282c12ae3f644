/*
 * Binds a list of BeanGame items into two row layouts, chosen per item by its class id. Items
 * whose class id parses to 40 get NormalViewHolder, with uploader avatar, name, HTML features text
 * and a tag strip; all others get SelectViewHolder, with a score and joined type names.
 * getItemViewType supplies the number that onCreate uses to pick the holder, and each holder's
 * onBind fills its views from getItem(position). In both rows a throttled tap opens
 * GameDetailActivity with the game and its icon view.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpClassifyGameListAdapter extends HMBaseAdapter<BeanGame> {

    public UpClassifyGameListAdapter(Activity context) {
        super(context);
    }

    /**
     * The class id string is parsed and used directly as the view type, so "40" gives 40; a null
     * or non-numeric class id makes parseInt throw NumberFormatException.
     */
    @Override
    public int getItemViewType(int position, BeanGame game) {
        return Integer.parseInt(game.getClassid());
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Comparing the text form is equivalent to viewType == 40: 40 inflates item_up_game, while
        // any other value, say 12, falls through to item_up_game_select.
        if ("40".equals(String.valueOf(viewType))) {
            return new NormalViewHolder(inflateView(parent, R.layout.item_up_game));
        } else {
            return new SelectViewHolder(inflateView(parent, R.layout.item_up_game_select));
        }
    }

    /**
     * Row used for class id 40; ButterKnife.bind in the constructor fills the fields before onBind
     * reads them.
     */
    public class NormalViewHolder extends HMBaseViewHolder {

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

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            GlideUtils.loadRounded(mActivity, game.getTitlepic(),
                    ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvGameName.setText(game.getTitle());
            tvSize.setText(game.getSizeA());
            // Avatar and nickname are set only when up info exists; otherwise those views are
            // cleared.
            if (game.getUpInfo() != null) {
                GlideUtils.loadSquareSmall(mActivity,
                        game.getUpInfo().getAvatar(), ivAvatar);
                tvUpName.setText(game.getUpInfo().getNickname());
            } else {
                ivAvatar.setImageDrawable(null);
                tvUpName.setText("");
            }

            // The features text is parsed as HTML, so markup in it renders as styled text instead
            // of raw tags.
            tvInfo.setText(Html.fromHtml(game.getFeatures()));
            if (layoutTag != null) {
                // Clearing first matters because holders are reused: without it, tags from a
                // previously bound game would stay beside the new ones, and a game with no tags
                // would keep showing the old ones.
                layoutTag.removeAllViews();
                // 标签
                List<BeanGame.AppTagBean> extraTag = game.getExtraTag();
                if (extraTag != null && extraTag.size() > 0) {
                    layoutTag.addView(AppUtils.createTagRecyclerView(
                            mActivity, extraTag, 10));
                }
            }

            // throttleFirst passes the first tap and drops further taps for the next 500 ms, so a
            // quick double tap opens the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(mActivity, game, ivGameIcon);
                        }
                    });

            // Taps that land on the horizontal tag strip are forwarded to the item, so they open
            // the detail screen too.
            scrollViewTag.setOnClickListener(view -> performItemClick(view));
        }

        /**
         * Calls performClick on itemView, which runs the item's tap handling installed in onBind,
         * then reports the tap on the strip view to Sensors analytics.
         */
        @SensorsDataInstrumented
        private void performItemClick(View view) {
            itemView.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public class SelectViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.btnTry)
        TextView btnTry;
        @BindView(R.id.tvScore)
        TextView tvScore;

        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            GlideUtils.loadRounded(mActivity, game.getTitlepic(),
                    ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvGameName.setText(game.getTitle());
            tvSize.setText(game.getSizeA());


            // A missing rating object or a rating of 0 shows the no_comment string; otherwise the
            // rating's String.valueOf text is inserted into score_placeholder.
            BeanRating rating = game.getRating();
            if (rating == null || game.getRating().getRating() == 0) {
                tvScore.setText(mActivity
                        .getString(R.string.no_comment));
            } else {
                tvScore.setText(String.format(mActivity
                        .getString(R.string.score_placeholder), String.valueOf(game.getRating().getRating())));
            }

            // Joins the non-empty type names with " | ", and isFirst keeps a separator from
            // leading the text. For example, ["RPG", "", "Card"] becomes "RPG | Card", while a
            // null or empty list leaves the label empty.
            List<String> type = game.getType();
            StringBuilder typeBuilder = new StringBuilder();
            boolean isFirst = true;
            if (type != null && !type.isEmpty()) {
                for (String t : type) {
                    if (isEmpty(t)) {
                        continue;
                    }

                    if (isFirst) {
                        isFirst = false;
                    } else {
                        typeBuilder.append(" | ");
                    }
                    typeBuilder.append(t);
                }
            }

            tvType.setText(typeBuilder.toString());


            // Same throttled tap handling as the normal row; this layout has no tag strip to
            // forward.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(mActivity, game, ivGameIcon);
                        }
                    });
        }
    }
}
