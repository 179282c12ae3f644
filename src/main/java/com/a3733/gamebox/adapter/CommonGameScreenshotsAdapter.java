/*
 * Shows a game's screenshots as image rows, with an optional "show more" footer in place of the
 * last row and a video player row. setData rebuilds the items from a game and decides whether a
 * video is kept. Binding then sizes every row through the shared videoHeight field, which the
 * first video holder or image row fixes and later rows reuse. setVideoTotalyShow and onShowChange
 * resume or pause the shared JCMediaManager player as the video row becomes fully visible or
 * hidden, and act on showing only once videoReady is true. Row and footer clicks are throttled and
 * forwarded to OnItemClickedListener.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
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
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.NewImageBean;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommonGameScreenshotsAdapter extends HMBaseAdapter<NewImageBean> {

    public static final String TAG_VIDEO = "video";
    public static final String TAG_FOOTER = "footer";
    /**
     * Height-to-width ratio 9/16, that is 0.5625, used to size the video row from its width.
     */
    public final float aspectRatio = 9f / 16;
    public JCVideoPlayerInner videoPlayer;
    public BeanGame.VideoBean video;
    /**
     * Shared row height in pixels, where 0 means not yet measured. Once a holder sets it, every
     * later image row reuses it instead of measuring again.
     */
    public int videoHeight = 0;

    public interface ViewType {
        int TYPE_VIDEO = 1;
        int TYPE_NORMAL = 2;
        int TYPE_FOOTER = 3;
    }

    public boolean wifiConnected;
    /**
     * wifiConnected and autoPlayEnabled are read once in the constructor and are not refreshed
     * while the adapter lives.
     */
    public boolean autoPlayEnabled;
    /**
     * Starts false. While it is false, showing the video row neither reaches the player nor starts
     * playback.
     */
    public boolean videoReady;

    /**
     * When true, the last visible position becomes the footer instead of an image row, without
     * raising the count.
     */
    public boolean showFooter = false;
    public OnItemClickedListener onItemClickedListener;

    public final int[] screenSize;

    /**
     * When true, onBind leaves paddingRight's visibility untouched instead of showing it only on
     * the last row.
     */
    public boolean enablePadding = false;

    public CommonGameScreenshotsAdapter(Activity activity) {
        super(activity);
        // Index 0 is used as the screen width in every size calculation below.
        screenSize = DisplayUtils.getScreenSize(activity);
        enableFooter = false;
        wifiConnected = NetworkUtils.isWifi(activity);
        autoPlayEnabled = SharedPreferMagic.getInstance().isAutoPlayVideo();
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    /**
     * True selects grid rows sized from the first image's shape, with 12dp margins and 8dp
     * corners. False, the one-argument constructor's default, uses video-height rows with 5dp
     * margins.
     */
    public boolean gridStyle;

    public CommonGameScreenshotsAdapter(Activity activity, boolean gridStyle) {
        super(activity);
        screenSize = DisplayUtils.getScreenSize(activity);
        enableFooter = false;
        wifiConnected = NetworkUtils.isWifi(activity);
        autoPlayEnabled = SharedPreferMagic.getInstance().isAutoPlayVideo();
        this.gridStyle = gridStyle;
    }

    @Override
    public int getItemCount() {
        // Reports one fewer than the base count, floored at 0, so the game entry that setData
        // appends after the urls gets no row. For example, three urls give four items and, if the
        // base counts only items, three rows.
        if (super.getItemCount() - 1 < 0) {
            return 0;
        }
        return super.getItemCount() - 1;
    }

    @Override
    public NewImageBean getItem(int position) {
        // The footer takes over the last visible position, so that position has no item. For
        // example, with three rows, positions 0 and 1 are images and 2 is the footer.
        if (showFooter && position == getItemCount() - 1) {
            return null;
        }
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position, NewImageBean item) {
        // The footer test matches the one in getItem, so both agree on which position is the
        // footer; every other position is a normal image row.
        if (position == getItemCount() - 1 && showFooter) {
            return ViewType.TYPE_FOOTER;
        }
        return ViewType.TYPE_NORMAL;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.TYPE_VIDEO:
                // Creating this holder points the adapter's videoPlayer at the new player, and it
                // needs video to be non-null.
                return new VideoPlayerHolder(inflateView(parent, R.layout.item_game_screenshots_video));
            case ViewType.TYPE_FOOTER:
                return new FooterHolder(inflateView(parent,
                        R.layout.item_game_screenshots_footer));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_game_screenshots));
        }
    }

    public void setData(BeanGame game) {
        // When the config turns video off, video is cleared so hasVideo reports false. Otherwise
        // the game's title is copied onto the video for the player.
        if (ConfigsMagic.getInstance().isShowVideo()) {
            video = game.getVideo();
            if (video != null) {
                video.setTitle(game.getTitle());
            }
        } else {
            video = null;
        }
        // Items are rebuilt from scratch, and blank urls are skipped.
        items.clear();
        BeanGame.MorepicBean morepic = game.getMorepic();
        if (morepic != null) {
            List<String> list = morepic.getBig();
            if (list != null) {
                for (String url : list) {
                    if (!TextUtils.isEmpty(url)) {
                        items.add(new NewImageBean(url));
                    }
                }
                // The game entry is appended only when the big-picture list exists, always after
                // every url. getItemCount leaves this final entry out.
                items.add(new NewImageBean(game));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True only when a video is kept and its url passes the base class's isEmpty2 check.
     */
    public boolean hasVideo() {
        return video != null && !isEmpty2(video.getUrl());
    }

    public void clearFullScreen() {
        if (videoPlayer != null) {
            videoPlayer.clearFullScreen();
        }
    }

    public void setVideoTotalyShow(boolean isTotalyShow) {
        // While the activity requests sensor-landscape orientation, the call is ignored and
        // isTotalyShow keeps its old value.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            return;

        this.isTotalyShow = isTotalyShow;
        // A hide always reaches the player and onShowChange. A show does so only once videoReady
        // is true, but the new flag is stored either way.
        if (!isTotalyShow || videoReady) {
            if (videoPlayer != null)
                videoPlayer.setIsTotallyShow(isTotalyShow);
            onShowChange(isTotalyShow);
        }
    }

    public boolean isTotalyShow = true;

    public void onShowChange(boolean isShow) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            return;

        if (video == null || !videoReady) {
            return;
        }

        // A show resumes playback only if the row is fully shown, the user has not paused, and the
        // shared player exists, is not released and is idle. A hide pauses the player if it is
        // playing. Exceptions from the player are swallowed, so a visibility change never throws.
        if (isShow) {
            if (!isTotalyShow) {
                return;
            }

            if (videoPlayer != null && videoPlayer.isUserPause()) {
                return;
            }

            try {
                if (videoReady) {
                    if (!JCMediaManager.instance().isReleased() && JCMediaManager.instance().mediaPlayer != null) {
                        if (!JCMediaManager.instance().mediaPlayer.isPlaying()) {
                            JCMediaManager.instance().mediaPlayer.start();
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else {
            try {
                if (!JCMediaManager.instance().isReleased() && JCMediaManager.instance().mediaPlayer != null && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Only the player's volume is restored; playback and the shared media manager are left as they
     * are.
     */
    public void release() {
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }

    public void setEnablePadding(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }

    public interface OnItemClickedListener {
        void onItemClicked(View view, int position);

        void onMoreClicked();
    }

    public class FooterHolder extends HMBaseViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);

            // throttleFirst passes the first click and drops any more within 500 ms, so one tap
            // fires onMoreClicked once.
            RxView.clicks(itemView.findViewById(R.id.iv_show_more))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(this::onShowMoreClicked);
        }

        private void onShowMoreClicked(Object ignore) throws Exception {
            if (onItemClickedListener != null) {
                onItemClickedListener.onMoreClicked();
            }
        }

        @Override
        public void onBind(int position) {
            // The tag lets callers tell footer and video rows apart from image rows by their item
            // view.
            itemView.setTag(TAG_FOOTER);
        }

    }

    public class VideoPlayerHolder extends HMBaseViewHolder {

        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;

        public VideoPlayerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The adapter keeps only the most recently created player, so clearFullScreen, release
            // and onShowChange act on that one.
            CommonGameScreenshotsAdapter.this.videoPlayer = this.videoPlayer;
            ViewGroup.LayoutParams lp = this.videoPlayer.getLayoutParams();
            // Width is the screen width minus 107dp, and height is width times 9/16. For example,
            // a 1080px screen at density 3 gives 1080 − 321 = 759 wide and 426 tall. The height is
            // stored in videoHeight for the image rows.
            lp.width = screenSize[0] - DisplayUtils.dpToPx(107);
            videoHeight = (int) (lp.width * (aspectRatio));
            lp.height = videoHeight;
            this.videoPlayer.requestLayout();
            // The player is set up from the video kept by setData, so setData must have kept a
            // video before this holder is created.
            this.videoPlayer.setUp(video.getUrl(), 2, video.getTitle());
            this.videoPlayer.setThumb(video.getThumb());
        }

        @Override
        public void onBind(int position) {
            itemView.setTag(TAG_VIDEO);
        }

    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.paddingLeft)
        View paddingLeft;
        @BindView(R.id.paddingRight)
        View paddingRight;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(com.a3733.gamebox.R.id.layoutItem)
        RadiusFrameLayout layoutItem;
        @BindView(R.id.bgView)
        ImageView bgView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            ImageBean item = getItem(position);

            if (gridStyle) {
                // When the height is not yet known, the bitmap is loaded first so its shape can
                // decide the row height.
                if (videoHeight == 0) {
                    // 横竖高度
                    Glide.with(activity)
                            .asBitmap()
                            .load(GlideUtils.buildUrl(item.getImgUrl()))
                            .placeholder(R.drawable.shape_place_holder)
                            .error(R.drawable.shape_place_holder)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable placeholder) {
                                    // On failure the row height is left alone and the image width
                                    // is capped at 150dp. videoHeight stays 0, so the next bind
                                    // measures again.
                                    super.onLoadFailed(placeholder);
                                    bgView.setVisibility(View.GONE);
                                    imageView.setMaxWidth(DisplayUtils.dpToPx(150));
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The height is checked again because another row's load may
                                    // have set it meanwhile, so the first image to finish wins.
                                    // Portrait uses 0.584 of the screen width and landscape 0.427;
                                    // for example, width 1080 gives 630 or 461.
                                    if (videoHeight == 0) {
                                        if (resource.getWidth() < resource.getHeight()) {
                                            // 竖向
                                            videoHeight = (int) (screenSize[0] * 0.584F);
                                        } else {
                                            // 横向
                                            videoHeight = (int) (screenSize[0] * 0.427F);
                                        }
                                    }
                                    DisplayUtils.setHeight(itemView, videoHeight);
                                    bgView.setVisibility(View.GONE);
                                    imageView.setImageBitmap(resource);
                                }
                            });
                } else {
                    // When the height is already fixed, it is applied directly and the image loads
                    // through the placeholder helper.
                    DisplayUtils.setHeight(itemView, videoHeight);
                    bgView.setVisibility(View.GONE);
                    GlideUtils.loadWithPlaceholder(activity, GlideUtils.buildUrl(item.getImgUrl()), imageView,
                            R.drawable.shape_place_holder);
                }

                ViewUtil.setMargin(layoutItem, SizeUtils.dp2px(12.f));
                layoutItem.setRadius(SizeUtils.dp2px(8.f));
            } else {
                bgView.setVisibility(View.GONE);
                if (videoHeight == 0) {
                    // Uses the same formula as the video row, so image rows match its height even
                    // when no video row exists. For example, width 1080 at density 3 gives 426.
                    videoHeight = (int) ((screenSize[0] - DisplayUtils.dpToPx(107)) * 0.5625f);
                }
                DisplayUtils.setHeight(itemView, videoHeight);
                ViewUtil.setMargin(layoutItem, SizeUtils.dp2px(5.f));
                layoutItem.setRadius(SizeUtils.dp2px(5.f));
                // This branch loads the thumbnail url, while the grid branch loads the full image
                // url.
                GlideUtils.loadWithPlaceholder(activity, GlideUtils.buildUrl(item.getThumbUrl()), imageView,
                        R.drawable.shape_game_detail_empty_img);
            }

            // The left spacer shows only before the first row; paddingRight marks the last row
            // through the base isLastPosition check.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            if (!enablePadding) {
                paddingRight.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
            }

            // 点击
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The position is read at click time, so a row that moved since
                            // binding reports its current place. It is RecyclerView.NO_POSITION
                            // (-1) if the row is no longer bound.
                            int pos = getAdapterPosition();
                            if (onItemClickedListener != null) {
                                onItemClickedListener.onItemClicked(layoutItem, pos);
                            }
                        }
                    });
        }
    }

}
