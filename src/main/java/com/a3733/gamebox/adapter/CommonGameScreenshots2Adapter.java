/*
 * Turns a game and an optional icon into a list of screenshot entries, maps positions to image or
 * footer rows, and builds a holder for each view type. Image rows size themselves on bind: the
 * icon entry is drawn wide and cropped, while other entries start narrow and switch to the
 * bitmap's own width once it loads. Row and footer taps are throttled and passed to the
 * OnItemClickedListener, which is read at tap time so it can be set after binding. A video holder
 * stores its player in the adapter, and release uses it to restore volume.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.NewImageBean;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommonGameScreenshots2Adapter extends HMBaseAdapter<NewImageBean> {

    public static final String TAG_VIDEO = "video";
    public static final String TAG_FOOTER = "footer";
    /**
     * Height-to-width factor for the video player; a width of 800 px gives a height of 450 px.
     */
    public final float ratio = 9f / 16f;
    /**
     * Read once in the constructor; index 0 serves as the screen width when the video player is
     * sized.
     */
    public final int[] screenSize;
    /**
     * May stay null; every tap path checks it before calling.
     */
    public OnItemClickedListener onItemClickedListener;
    public boolean enablePadding = false;
    /**
     * setData sets it only when ConfigsMagic allows video, and clears it otherwise.
     */
    public BeanGame.VideoBean video;
    /**
     * Filled in by the most recently built video holder; null until one exists.
     */
    public JCVideoPlayerInner videoPlayer;
    /**
     * Derived from the player width when a video holder is built; 0 before that.
     */
    public int videoHeight = 0;
    /**
     * When true, the last counted position is the footer for both getItem and getItemViewType.
     */
    public boolean showFooter = false;

    public CommonGameScreenshots2Adapter(Activity activity) {
        super(activity);
        screenSize = DisplayUtils.getScreenSize(activity);

        // Clears the inherited enableFooter flag; the footer row here is driven by showFooter
        // instead.
        enableFooter = false;
    }

    @Override
    public NewImageBean getItem(int position) {
        // The footer slot has no image entry, so null comes back for it.
        if (showFooter && position == getItemCount() - 1) {
            return null;
        }

        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Reports one fewer than the base count, clamped at zero: a base count of 5 gives 4, and 0
        // gives 0 rather than -1.
        int count = super.getItemCount() - 1;

        if (count < 0) {
            return 0;
        }
        return count;
    }

    public boolean hasVideo() {
        if (video == null) {
            return false;
        }

        return !isEmptyText(video.getUrl());
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the plain image row.
        switch (viewType) {
            case ViewType.TYPE_VIDEO:
                return new VideoPlayerHolder(inflateView(parent, R.layout.item_game_screenshots_video));
            case ViewType.TYPE_FOOTER:
                return new FooterHolder(inflateView(parent, R.layout.item_game_screenshots_footer));
            case ViewType.TYPE_ITEM:
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_game_screenshots2));
        }
    }

    /**
     * Does nothing until a video holder has stored its player.
     */
    public void release() {
        if (videoPlayer != null)
            videoPlayer.restoreVolume();
    }

    @Override
    public int getItemViewType(int position, NewImageBean item) {
        // Only the last counted position, and only while showFooter is set, becomes the footer;
        // every other position is an image row.
        if (position == (getItemCount() - 1) && showFooter) {
            return ViewType.TYPE_FOOTER;
        }

        return ViewType.TYPE_ITEM;
    }

    public void setData(BeanGame game, String icon) {
        // A null game leaves the current video and items unchanged.
        if (game == null) {
            return;
        }

        // The video's title is copied from the game so the player can show it.
        if (ConfigsMagic.getInstance().isShowVideo()) {
            video = game.getVideo();
            if (video != null) {
                video.setTitle(game.getTitle());
            }
        } else {
            video = null;
        }

        // Items are rebuilt from scratch, so a second call replaces the list rather than appending
        // to it.
        items.clear();
        BeanGame.MorepicBean morepic = game.getMorepic();
        if (morepic != null) {
            List<String> smallPics = morepic.getBig();
            if (smallPics != null) {
                // Empty URLs are skipped, so big pictures [a, "", b] add two entries.
                for (String url : smallPics) {
                    if (!TextUtils.isEmpty(url)) {
                        items.add(new NewImageBean(url));
                    }
                }

                // One game-based entry follows the pictures, added only when the picture list is
                // non-null.
                items.add(new NewImageBean(game));
            }
        }
        // The icon is inserted as a thumb entry at index 0: with icon i and pictures [a, b], the
        // list becomes [i, a, b, game entry].
        if (!TextUtils.isEmpty(icon)) {
            NewImageBean newImageBean = new NewImageBean(icon);
            newImageBean.setThumb(true);
            items.add(0, newImageBean);
        }

        notifyDataSetChanged();
    }

    public void setEnablePadding(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public interface ViewType {

        int TYPE_VIDEO = 0x01;
        int TYPE_ITEM = 0x02;
        int TYPE_FOOTER = 0x03;
    }

    public interface OnItemClickedListener {
        void onItemClick(View view, int position);

        void onFooterClick();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.paddingLeft)
        View paddingLeft;
        @BindView(R.id.paddingRight)
        View paddingRight;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.layoutItem)
        RadiusFrameLayout layoutItem;
        @BindView(R.id.bgView)
        View bgView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            NewImageBean item = CommonGameScreenshots2Adapter.this.getItem(position);
            String imgUrl = item.getImgUrl();

            // Thumb entries span the screen width minus 24 dp and are cropped to fill, with 8 dp
            // of padding on the left and 2 dp on the right.
            if (item.isThumb()) {
                DisplayUtils.setWidth(imageView, ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(24));
                imageView.setAdjustViewBounds(false);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                DisplayUtils.setWidth(paddingLeft, DisplayUtils.dpToPx(8));
                DisplayUtils.setWidth(paddingRight, DisplayUtils.dpToPx(2));

                GlideUtils.loadWithPlaceholder(CommonGameScreenshots2Adapter.this.activity, GlideUtils.buildUrl(imgUrl), imageView,
                        R.drawable.shape_game_detail_empty_img);
            } else {
                // Other entries start at a fixed 118 dp with 4 dp on each side. They load as a
                // bitmap so the width can change when the image arrives.
                DisplayUtils.setWidth(imageView, DisplayUtils.dpToPx(118));
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                DisplayUtils.setWidth(paddingLeft, DisplayUtils.dpToPx(4));
                DisplayUtils.setWidth(paddingRight, DisplayUtils.dpToPx(4));
                Glide.with(CommonGameScreenshots2Adapter.this.activity)
                        .asBitmap()
                        .load(GlideUtils.buildUrl(imgUrl))
                        .placeholder(R.drawable.shape_place_holder)
                        .error(R.drawable.shape_place_holder)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);

                                // On failure the width stays at 118 dp, and the image is capped at
                                // that width.
                                imageView.setMaxWidth(DisplayUtils.dpToPx(118));
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The width switches to wrap_content so the row takes the bitmap's
                                // own width, and the background view is hidden once a real image
                                // is shown.
                                DisplayUtils.setWidth(imageView, ViewGroup.LayoutParams.WRAP_CONTENT);
                                imageView.setImageBitmap(resource);
                                bgView.setVisibility(View.GONE);
                            }
                        });
            }

            // A new tap subscription is made on every bind. throttleFirst ignores further taps for
            // 500 ms after an accepted one.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The position is read when the tap happens, not captured at bind, so
                            // it tracks later moves of the row.
                            int position = getAdapterPosition();
                            if (onItemClickedListener != null) {
                                onItemClickedListener.onItemClick(layoutItem, position);
                            }
                        }
                    });
        }
    }

    public class VideoPlayerHolder extends HMBaseViewHolder {

        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;

        public VideoPlayerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Lets release reach this player; a holder built later overwrites it.
            CommonGameScreenshots2Adapter.this.videoPlayer = videoPlayer;

            ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
            // Width is the screen width minus 107 dp, and height follows the ratio. With a 1080 px
            // screen and 107 dp = 321 px, the width is 759 and the height is (int) 426.9375 = 426.
            int videoWidth = screenSize[0] - DisplayUtils.dpToPx(107);
            layoutParams.width = videoWidth;
            videoHeight = (int) (videoWidth * ratio);
            layoutParams.height = videoHeight;
            videoPlayer.requestLayout();

            // Dereferences video, so a video holder must be built only after setData has kept a
            // non-null video.
            videoPlayer.setUp(video.getUrl(), 2, video.getTitle());

            videoPlayer.setThumb(video.getThumb());
        }

        @Override
        public void onBind(int position) {
            // Tags the row with TAG_VIDEO so its kind can be told from the view itself.
            itemView.setTag(TAG_VIDEO);
        }
    }

    public class FooterHolder extends HMBaseViewHolder {

        @SuppressLint("CheckResult")
        public FooterHolder(View itemView) {
            super(itemView);

            // Subscribed once in the constructor rather than on every bind; taps within 500 ms of
            // an accepted one are dropped.
            RxView.clicks(itemView.findViewById(R.id.iv_show_more))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onShowMoreClicked(o));
        }

        private void onShowMoreClicked(Object o) throws Exception {
            if (onItemClickedListener != null) {
                onItemClickedListener.onFooterClick();
            }
        }

        @Override
        public void onBind(int position) {
            // Tags the row with TAG_FOOTER so its kind can be told from the view itself.
            itemView.setTag(TAG_FOOTER);
        }
    }
}
