/*
 * Feeds BeanGame items into one of two row layouts, chosen once per adapter: a compact
 * icon-and-title row, or a richer row with a background thumbnail, blurred mask, score and type
 * line. Every item reports the constructor's type, and onCreate builds the matching holder. Both
 * holders open GameDetailActivity on click. The image row takes its mask from MemoryCacheUtils
 * when a blurred bitmap is cached, and otherwise from loadBlurBackground, which crops, shrinks,
 * blurs and caches the thumbnail, using the view's tag to drop results meant for another item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.MemoryCacheUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpGameLibraryGameListAdapter extends HMBaseAdapter<BeanGame> {
    public int itemViewType;

    public UpGameLibraryGameListAdapter(Activity context, int itemType) {
        super(context);
        itemViewType = itemType;
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // Ignores position and item, so one adapter instance never mixes the two layouts; only 3
        // and 4 produce visible rows.
        return itemViewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return new GameListHolder(inflateView(parent, R.layout.item_up_game_library_list));
        } else if (viewType == 4) {
            return new GameListImageHolder(inflateView(parent, R.layout.item_up_game_library_list_image));
        }
        // Any other type gets a bare View that hides itself on bind, so an unexpected type gives
        // an invisible row instead of a crash.
        return new HMBaseViewHolder(new View(activity)) {
            @Override
            public void onBind(int position) {
                itemView.setVisibility(View.GONE);
            }
        };
    }

    public class GameListHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public GameListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);
            if (game == null) {
                return;
            }

            GlideUtils.loadRounded(activity, game.getTitlepic(), ivGameIcon, 14.0f, R.drawable.shape_place_holder);
            tvTitle.setText(game.getTitle());

            // throttleFirst passes the first click and drops further clicks within 500 ms, so a
            // quick double tap opens the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }

    public class GameListImageHolder extends HMBaseViewHolder {

        @BindView(R.id.ivBg)
        ImageView ivBg;
        @BindView(R.id.cl)
        ConstraintLayout cl;
        @BindView(R.id.ivMask)
        ImageView ivMask;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvType)
        TextView tvType;

        public GameListImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);
            if (item == null) {
                return;
            }

            final String videoThumb = item.getVideoThumb();
            Bitmap bitmap = MemoryCacheUtils.getInstance().get(videoThumb);
            // Clearing the old drawable and tagging the mask with this row's URL keeps a recycled
            // row from showing the previous game's blur. The same tag lets loadBlurBackground
            // ignore a late result for another URL.
            ivMask.setImageDrawable(null);
            ivMask.setTag(videoThumb);
            if (bitmap == null) {
                // On a cache miss the blur is deferred with post to a later turn of the UI message
                // loop, because the crop divides the mask's width by its height.
                ivMask.post(new Runnable() {
                    @Override
                    public void run() {
                        loadBlurBackground(videoThumb, ivMask);
                    }
                });
            } else if (!bitmap.isRecycled()) {
                ivMask.setImageBitmap(bitmap);
            }

            GlideUtils.loadRounded(activity, item.getTitlepic(), ivGameIcon, 8.0f, 0);
            GlideUtils.loadUrlWithPlaceholder(activity, videoThumb, ivBg, 0);
            tvTitle.setText(item.getTitle());

            // A missing rating object and a rating of 0 both show the no_comment text; otherwise
            // the value fills the score_placeholder format.
            if (item.getRating() == null || item.getRating().getRating() == 0) {
                tvScore.setText(activity.getString(R.string.no_comment));
            } else {
                tvScore.setText(String.format(activity.getString(R.string.score_placeholder), String.valueOf(item.getRating().getRating())));
            }

            // Joins the type names with " | ", skipping entries isEmpty2 rejects: ["RPG", "",
            // "Action"] becomes "RPG | Action", and a null or empty list leaves the label blank.
            List<String> typeList = item.getType();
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

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameIcon);
                        }
                    });
        }
    }

    /**
     * Loads the thumbnail as a bitmap and keeps the bottom band that matches the mask's aspect
     * ratio. It shrinks and blurs that band, shows it if the mask still belongs to this URL, and
     * caches it under the URL. An empty URL returns before any load.
     */
    public final void loadBlurBackground(final String videoThumb, final ImageView imageView) {
        if (isEmpty2(videoThumb)) {
            return;
        }

        Glide.with(activity)
                .asBitmap()
                .load(videoThumb)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // Example: a 500x250 mask gives a ratio of 2.0, so for a 1000x800
                            // thumbnail h is 500 and the clip covers rows 300 to 799.
                            float targetAspectRatio = imageView.getWidth() * 1.0f / imageView.getHeight();
                            int h = (int) (resource.getWidth() / targetAspectRatio);
                            // A zero-height mask makes the ratio infinite or NaN, h casts to 0,
                            // and the method returns instead of clipping an empty band.
                            if (h == 0) {
                                return;
                            }
                            Bitmap copyBitmap = ImageUtils.clip(resource, 0, resource.getHeight() - h, resource.getWidth(), h);
                            // A sample size of 2 halves each side, so the blur runs on a quarter
                            // of the pixels.
                            Bitmap compressBitmap = ImageUtils.compressBySampleSize(copyBitmap, 2);
                            //进行虚化
                            Bitmap blurBitmap = ImageUtils.fastBlur(compressBitmap, 0.2f, 5.0f);
                            Object tag = imageView.getTag();
                            // A null tag is accepted as well; a different tag means the row was
                            // rebound meanwhile, so the result is only cached.
                            if (tag == null || videoThumb.equals(tag)) {
                                imageView.setImageBitmap(blurBitmap);
                            }
                            MemoryCacheUtils.getInstance().put(videoThumb, blurBitmap);
                        } catch (Exception e) {
                            Log.e("onResourceReady", e.getMessage());
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
