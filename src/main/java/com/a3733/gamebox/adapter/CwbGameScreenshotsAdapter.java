/*
 * Feeds a list adapter with a game's screenshot URLs plus an optional trailing footer row, and can
 * host an embedded video row whose player it keeps a reference to. setData fills the item list and
 * the video bean from a BeanGame. Image rows then size themselves from a shared itemHeight,
 * computed once and reused by every later row. Visibility callbacks (setVideoTotalyShow,
 * onShowChange) pause or resume the shared JCMediaManager player, and clicks on rows or the footer
 * are throttled and passed to OnItemClickedListener.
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

public class CwbGameScreenshotsAdapter extends HMBaseAdapter<ImageBean> {

    public static final String TAG_VIDEO = "video";
    public static final String TAG_FOOTER = "footer";

    public boolean paddingEnabled = false; //是否启用左右Padding
    public OnItemClickedListener onItemClickedListener;

    public interface ViewType {
        int TYPE_VIDEO = 1;
        int TYPE_ITEM = 2;
        int TYPE_FOOTER = 3;
    }

    /**
     * Height-to-width ratio of 9:16, used for the video player and for small-layout rows; a
     * 759px-wide row gets (int)(759 × 0.5625) = 426px.
     */
    public final float aspectRatio = 0.5625f;

    /**
     * Row height shared by all rows, where 0 means not yet computed. Whichever holder computes it
     * first (the video holder, a small-layout row, or the first bitmap to load in big layout)
     * fixes it, since nothing here resets it to 0.
     */
    public int itemHeight = 0;

    /**
     * Captured once in the constructor; index 0 serves as the screen width in every sizing
     * formula.
     */
    public final int[] screenSize;
    public BeanGame.VideoBean video;
    public boolean autoPlay;
    public boolean videoEnabled;
    /**
     * Snapshots taken at construction; they do not follow later network or preference changes.
     */
    public boolean wifiConnected;
    /**
     * Defaults to true, so the item count includes one footer slot unless setShowFooter(false) is
     * called.
     */
    public boolean showFooter = true;
    /**
     * Player of the most recently created VideoPlayerHolder, null until one exists;
     * clearFullScreen, release and setVideoTotalyShow act on it.
     */
    public JCVideoPlayerInner videoPlayer;
    /**
     * While false, onShowChange refuses to resume playback.
     */
    public boolean videoTotallyShow = true;

    public boolean bigLayout; //是否是大图布局
    /**
     * Both constructors snapshot screen size, Wi-Fi state and the auto-play preference, and switch
     * off the base adapter's enableFooter; the footer slot here is driven by showFooter instead.
     */
    public CwbGameScreenshotsAdapter(Activity activity) {
        super(activity);
        screenSize = DisplayUtils.getScreenSize(activity);
        enableFooter = false;
        wifiConnected = NetworkUtils.isWifi(activity);
        autoPlay = SharedPreferMagic.getInstance().isAutoPlayVideo();
    }

    public CwbGameScreenshotsAdapter(Activity activity, boolean bigLayout) {
        super(activity);
        screenSize = DisplayUtils.getScreenSize(activity);
        enableFooter = false;
        wifiConnected = NetworkUtils.isWifi(activity);
        autoPlay = SharedPreferMagic.getInstance().isAutoPlayVideo();
        this.bigLayout = bigLayout;
    }

    public void clearFullScreen() {
        if (videoPlayer != null) {
            videoPlayer.clearFullScreen();
        }
    }

    @Override
    public ImageBean getItem(int position) {
        // The footer slot has no backing ImageBean, so null comes back for the last position while
        // showFooter is true.
        if (showFooter && position == getItemCount() - 1) {
            return null;
        }
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer; 4 screenshots with showFooter give 5, with the footer at
        // position 4.
        if (showFooter) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    public boolean hasVideo() {
        return video != null && !isEmpty2(video.getUrl());
    }

    @Override
    public int getItemViewType(int position, ImageBean item) {
        // Only the last slot is a footer; every other position is an image row, whatever its item.
        if (position == getItemCount() - 1 && showFooter) {
            return ViewType.TYPE_FOOTER;
        }
        return ViewType.TYPE_ITEM;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;
        // Unknown view types fall back to the image row layout.
        switch (viewType) {
            case ViewType.TYPE_VIDEO:
                holder = new VideoPlayerHolder(inflateView(parent, R.layout.item_game_screenshots_video));
                break;
            case ViewType.TYPE_FOOTER:
                holder = new FooterHolder(inflateView(parent, R.layout.item_game_screenshots_footer));
                break;
            case ViewType.TYPE_ITEM:
            default:
                holder = new ViewHolder(inflateView(parent, R.layout.item_game_screenshots));
                break;
        }
        return holder;
    }

    public void onShowChange(boolean isShow) {
        // While the activity requests sensor landscape, visibility changes are ignored and
        // playback is left as it is.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            return;
        }
        if (video == null || !videoEnabled) return;

        if (isShow) {
            // Resuming needs the video fully shown and not paused by the user, so a user pause
            // holds even when the row comes back into view.
            if (!videoTotallyShow) return;

            if (videoPlayer != null && videoPlayer.isUserPause()) {
                return;
            }
            // Playback goes through the shared JCMediaManager player rather than videoPlayer. It
            // starts only if the player is not released and not already playing, and any exception
            // is swallowed so a visibility change cannot break the list.
            try {
                if (videoEnabled && !JCMediaManager.instance().isReleased()) {
                    if (JCMediaManager.instance().mediaPlayer != null && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                        JCMediaManager.instance().mediaPlayer.start();
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        } else {
            // Hiding pauses the shared player only when it is currently playing.
            try {
                if (!JCMediaManager.instance().isReleased()) {
                    if (JCMediaManager.instance().mediaPlayer != null && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                        JCMediaManager.instance().mediaPlayer.pause();
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Restores the volume on the last-created player only; does nothing if no video row was ever
     * created.
     */
    public void release() {
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }

    public class VideoPlayerHolder extends HMBaseViewHolder {

        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;

        public VideoPlayerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Publishes this holder's player to the adapter so the adapter-level controls reach
            // it; a holder created later replaces it.
            CwbGameScreenshotsAdapter.this.videoPlayer = videoPlayer;

            // Width is the screen width minus 107dp, and height follows aspectRatio: on a 1080px
            // screen where 107dp is 321px, that is 759 × 0.5625 → 426px. This also sets the shared
            // itemHeight, so image rows bound afterwards reuse 426.
            int width = screenSize[0] - DisplayUtils.dpToPx(107);
            ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
            layoutParams.width = width;
            int height = (int) (width * aspectRatio);
            itemHeight = height;
            layoutParams.height = itemHeight;
            videoPlayer.requestLayout();

            // Reads video directly, so setData must have left a non-null video before this holder
            // is created.
            videoPlayer.setUp(video.getUrl(),
                    2, video.getTitle());
            videoPlayer.setThumb(video.getThumb());
        }

        @Override
        public void onBind(int position) {
            // Tags the row view so code holding only the view can tell the video row apart.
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
        @BindView(R.id.layoutItem)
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
            // Footer positions are routed to FooterHolder, so item here is an ImageBean.
            ImageBean item = getItem(position);
            if (bigLayout) {
                //创建一个简单的Target对象
                if (itemHeight == 0) {
                    Glide.with(activity)
                        .asBitmap()
                        .load(GlideUtils.buildUrl(item.getImgUrl()))
                        .placeholder(R.drawable.shape_place_holder)
                        .error(R.drawable.shape_place_holder)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                bgView.setVisibility(View.GONE);
                                // On failure itemHeight stays 0, so the next bound row tries again
                                // to derive it.
                                imageView.setMaxWidth(DisplayUtils.dpToPx(150));
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                // 将加载的图片设置给 ImageView

                                if (itemHeight == 0) {
                                    float rate;
                                    //竖图取0.584，横图取0.427
                                    if (resource.getWidth() < resource.getHeight()) {
                                        rate = 0.584f;
                                        itemHeight = (int) (screenSize[0] * rate);
                                    } else {
                                        rate = 0.427f;
                                        itemHeight = (int) (screenSize[0] * rate);
                                    }
                                }
                                DisplayUtils.setHeight(itemView, itemHeight);
                                bgView.setVisibility(View.GONE);
                                imageView.setImageBitmap(resource);
                            }
                        });
                } else {
                    DisplayUtils.setHeight(itemView, itemHeight);
                    bgView.setVisibility(View.GONE);
                    GlideUtils.loadWithPlaceholder(activity, GlideUtils.buildUrl(item.getImgUrl()), imageView, R.drawable.shape_place_holder);
                }
                ViewUtil.setMargin(layoutItem, SizeUtils.dp2px(12));
                layoutItem.setRadius(SizeUtils.dp2px(8));
            } else {
                bgView.setVisibility(View.GONE);
                // Same formula as the video player, so rows match its height even when no video
                // holder set it first.
                if (itemHeight == 0) {
                    int width = screenSize[0] - DisplayUtils.dpToPx(107);
                    itemHeight = (int) (width * aspectRatio);
                }
                DisplayUtils.setHeight(itemView, itemHeight);
                ViewUtil.setMargin(layoutItem, SizeUtils.dp2px(5));
                layoutItem.setRadius(SizeUtils.dp2px(5));
                GlideUtils.loadWithPlaceholder(activity, GlideUtils.buildUrl(item.getThumbUrl()), imageView, R.drawable.shape_game_detail_empty_img);
            }

            // Only the first row gets the left spacer. The right spacer is shown on the last
            // position only while paddingEnabled is false; otherwise its visibility is left as it
            // was.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (!paddingEnabled) {
                paddingRight.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
            }

            // Clicks within 500ms of the previous one are dropped. The position is read with
            // getAdapterPosition when the click happens, not taken from bind time, so it reflects
            // later moves.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            int position = getAdapterPosition();
                            if (onItemClickedListener != null) {
                                onItemClickedListener.onItemClick(layoutItem, position);
                            }
                        }
                    });
        }
    }

    /**
     * Ignored in sensor landscape. The flag is stored first so onShowChange sees it. A show
     * request with video disabled stops here, while a hide request always reaches the player and
     * onShowChange.
     */
    public void setVideoTotalyShow(boolean videoTotalyShow) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            return;
        }
        this.videoTotallyShow = videoTotalyShow;

        if (videoTotalyShow && !videoEnabled)
            return;

        if (videoPlayer != null) videoPlayer.setIsTotallyShow(videoTotalyShow);
        onShowChange(videoTotalyShow);
    }

    public void setData(BeanGame item) {
        // The video is kept only when the config allows videos, and the bean is given the game's
        // title so the player can show it.
        if (ConfigsMagic.getInstance().isShowVideo()) {
            video = item.getVideo();
            if (video != null) {
                video.setTitle(item.getTitle());
            }
        } else {
            video = null;
        }

        // Screenshots are rebuilt from the big-picture list; a missing morepic or list leaves the
        // adapter empty, and empty URLs are skipped.
        items.clear();
        BeanGame.MorepicBean morepic = item.getMorepic();
        if (morepic != null) {
            List<String> bigList = morepic.getBig();
            if (bigList != null) {
                for (String imgUrl : bigList) {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        items.add(new ImageBean(imgUrl));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setEnablePadding(boolean enabled) {
        this.paddingEnabled = enabled;
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public class FooterHolder extends HMBaseViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
            // Clicks on the show-more icon are throttled to one per 500ms and sent on as
            // onFooterClick.
            RxView.clicks(itemView.findViewById(R.id.iv_show_more))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onMoreClicked(o));
        }

        private void onMoreClicked(Object o) throws Exception {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onFooterClick();
                }
        }

        @Override
        public void onBind(int position) {
            // Tags the row view so code holding only the view can recognise the footer.
            itemView.setTag(TAG_FOOTER);
        }
    }

    public interface OnItemClickedListener {
        void onItemClick(View view, int position);
        void onFooterClick();
    }


}
