/*
 * Shows a game's screenshots, optionally led by one video cell. setData loads the video and every
 * non-empty image URL from a game bean. When a video with a URL exists, adapter position 0 is the
 * video and every image sits one position later; getItemCount, getItem, getItemViewType and the
 * click handler all correct for that offset. The video holder publishes its player to the
 * adapter's videoPlayer field, and the host then drives playback through onShowChange,
 * setVideoTotalyShow, clearFullScreen and release, which act on that player and the shared media
 * manager.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameScreenshotsAdapter extends HMBaseAdapter<ImageBean> {

    /**
     * This tag is put on the video row's view, so code that holds only a row view can tell the
     * video cell from image cells.
     */
    public static final String TAG_VIDEO = "video";

    public BeanGame.VideoBean video;
    public boolean wifi;
    public boolean autoPlay;

    public boolean enablePadding = false;
    public OnItemClickedListener itemClickedListener;

    /**
     * Player of the most recently created video holder. It is null until one exists, and the
     * playback methods below skip it while it is null.
     */
    public JCVideoPlayerInner videoPlayer;
    /**
     * Last visibility passed to setVideoTotalyShow. onShowChange refuses to resume playback while
     * it is false.
     */
    public boolean totallyShow = true;
    /**
     * Height-to-width ratio shared by the video and image cells, which is 9 to 16.
     */
    public float imageRatio = 0.5625f;
    /**
     * Computed once, when field initializers run right after the base constructor, using the
     * inherited activity.
     */
    public final int[] screenSize = DisplayUtils.getScreenSize(activity);
    /**
     * Defaults to false and is not set anywhere in this class. While it is false, onShowChange
     * does nothing and setVideoTotalyShow forwards only hide events.
     */
    public boolean videoAllowed;

    public GameScreenshotsAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
        wifi = NetworkUtils.isWifi(activity);
        autoPlay = SharedPreferMagic.getInstance().isAutoPlayVideo();
    }

    @Override
    public int getItemCount() {
        // Example: three images plus a video give four positions.
        if (hasVideo()) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public ImageBean getItem(int position) {
        // In a video-led list, position 0 has no image bean and returns null, and position 2 maps
        // to image index 1.
        if (hasVideo()) {
            if (position == 0) {
                return null;
            } else { // 去掉视频位置后的正常数据角标
                position -= 1;
            }
        }
        return super.getItem(position);
    }

    public interface ViewType {
        int TYPE_VIDEO = 1;
        int TYPE_IMAGE = 2;
    }

    public boolean hasVideo() {
        return video != null && !isTextEmpty(video.getUrl());
    }

    @Override
    public int getItemViewType(int position, ImageBean item) {
        // Only position 0 can be the video cell, and only while hasVideo is true, so a video with
        // an empty URL makes every position an image.
        return position == 0 && hasVideo() ? ViewType.TYPE_VIDEO : ViewType.TYPE_IMAGE;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.TYPE_VIDEO: {
                // The video holder reads video in its constructor. This relies on video being
                // non-null, which holds because this view type is returned only while hasVideo is
                // true.
                return new VideoPlayerHolder(inflateView(parent, R.layout.item_game_screenshots_video));
            }
            default: {
                return new ViewHolder(inflateView(parent, R.layout.item_game_screenshots));
            }
        }
    }

    public void setEnablePadding(boolean enable) {
        this.enablePadding = enable;
    }

    public interface OnItemClickedListener {
        void onItemClicked(View itemView, int position);
    }

    public void setOnItemClickedListener(OnItemClickedListener itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    public class VideoPlayerHolder extends HMBaseViewHolder {
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;

        public VideoPlayerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each new video holder overwrites the adapter's reference, so playback control
            // follows the latest one.
            GameScreenshotsAdapter.this.videoPlayer = videoPlayer;

            ViewGroup.LayoutParams lp = videoPlayer.getLayoutParams();
            // Width is the screen width minus 107 dp, and height is width times imageRatio.
            // Example: on a 1080-pixel screen where 107 dp is 321 pixels, the player is 759 wide
            // and (int)(759 * 0.5625) = 426 high.
            lp.width = screenSize[0] - DisplayUtils.dpToPx(107.0f);
            lp.height = (int) (lp.width * imageRatio);
            videoPlayer.requestLayout();

            // Setup runs once per holder, not on every bind, so a recycled video row keeps its
            // player state.
            videoPlayer.setUp(video.getUrl(), 2, video.getTitle());
            videoPlayer.setThumb(video.getThumb());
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
        @BindView(R.id.layoutItem)
        View layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Uses the same size rule as the video cell, but only the height is forced here; the
            // width comes from the layout.
            int itemWidth = screenSize[0] - DisplayUtils.dpToPx(107.0f);
            int itemHeight = (int) (itemWidth * imageRatio);
            DisplayUtils.setHeight(itemView, itemHeight);
        }

        @Override
        public void onBind(int position) {
            ImageBean imageBean = getItem(position);
            // This checks the adapter position, so when a video leads the list the first image
            // gets no left spacer.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // When enablePadding is true, the right spacer's visibility is not touched here. It
            // keeps whatever the layout or an earlier bind left it at.
            if (!enablePadding) {
                paddingRight.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
            }

            GlideUtils.loadImage(activity, GlideUtils.buildUrl(imageBean.getThumbUrl()),
                    imageView, R.drawable.shape_game_detail_empty_img);

            // throttleFirst passes the first click and drops any further clicks in the next 500
            // ms, so a quick double tap reaches the listener once.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The position is read at click time rather than at bind time. The
                            // video slot is then removed, so the listener gets an index into the
                            // image list: position 3 with a video reports 2.
                            int pos = getAdapterPosition();
                            if (hasVideo()) {
                                pos -= 1;
                            }
                            if (itemClickedListener != null) {
                                itemClickedListener.onItemClicked(layoutItem, pos);
                            }
                        }
                    });
        }
    }

    public void setData(BeanGame info) {
        // The video is kept only when ConfigsMagic allows it. Otherwise it is cleared, so hasVideo
        // turns false and position 0 becomes an image.
        if (ConfigsMagic.getInstance().isShowVideo()) {
            // 视频
            video = info.getVideo();
            if (video != null) {
                // Copies the game title onto the video bean, which the video holder then passes to
                // the player.
                video.setTitle(info.getTitle());
            }
        } else {
            video = null;
        }

        // Items are rebuilt from scratch. Null groups, null lists and empty URLs are skipped, so a
        // game without screenshots leaves only the video cell, or no cells at all.
        items.clear();

        BeanGame.MorepicBean morepicGroup = info.getMorepic();
        if (morepicGroup != null) {
            List<String> imgList = morepicGroup.getBig();
            if (imgList != null) {
                for (String imgUrl : imgList) {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        items.add(new ImageBean(imgUrl));
                    }
                }
            }
        }
        // One full refresh also covers a change in the video slot.
        notifyDataSetChanged();
    }

    public void onShowChange(boolean show) {
        // While the activity requests sensor landscape, visibility changes are ignored.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) return;
        if (video == null || !videoAllowed)
            return;

        // Showing resumes playback only when the cell is fully shown and the user has not paused
        // the player.
        if (show) {
            if (!totallyShow) {
                return;
            }

            if (videoPlayer != null && videoPlayer.isUserPause()) {
                return;
            }

            try {
                if (videoAllowed) {
                    // Starts the shared media player only if the manager still holds an unreleased
                    // player that is not playing. Any exception is caught and dropped, so the call
                    // returns normally.
                    if (!JCMediaManager.instance().isReleased()
                            && JCMediaManager.instance().mediaPlayer != null
                            && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                        JCMediaManager.instance().mediaPlayer.start();
                    }
                }
            } catch (Exception e) {
            }

        } else {
            try {
                // Hiding pauses the shared player only if it is currently playing, under the same
                // exception catch.
                if (!JCMediaManager.instance().isReleased()
                        && JCMediaManager.instance().mediaPlayer != null
                        && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            } catch (Exception e) {
            }
        }
    }

    public void setVideoTotalyShow(boolean totallyShow) {
        // Same landscape guard as onShowChange, so in that case the flag is not updated either.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) return;

        this.totallyShow = totallyShow;
        // A hide always reaches the player and onShowChange. A show does so only once video is
        // allowed; otherwise only the flag is stored for later checks.
        if (!totallyShow || videoAllowed) {
            if (videoPlayer != null) {
                videoPlayer.setIsTotallyShow(totallyShow);
            }
            onShowChange(totallyShow);
        }
    }

    public void clearFullScreen() {
        // Both this method and release do nothing until a video holder has been created.
        if (videoPlayer != null)
            videoPlayer.clearFullScreen();
    }

    public void release() {
        if (videoPlayer != null)
            videoPlayer.restoreVolume();
    }

}
