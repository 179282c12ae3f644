/*
 * Lists the games of a collection. Each row has an optional header area showing a video player or
 * a cover image, then the game's icon, name, subtitle, intro, discount and download button. onBind
 * picks the header form for each item from its video URL and thumbnail, then wires throttled
 * clicks. The cover opens the video page when a video exists and the game detail page otherwise,
 * while the game block always opens the detail page. The first player bound is remembered for the
 * whole adapter so releaseVideo can reach it, and autoPlayPending lets row 0 start its video a
 * single time, depending on the network and the auto-play setting.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 *
 * 游戏专辑
 */

public class GameCollectAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Color string passed to Color.parseColor for the name and intro texts. A null or unparseable
     * value would throw when a row binds.
     */
    private String textColor;
    private String title;
    /** The first row plays by itself once; true until that row has been bound. */
    public boolean autoPlayPending = true;

    public GameCollectAdapter(Activity activity, String title, String textColor) {
        super(activity);
        this.textColor = textColor;
        this.title = title;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCollectHolder(inflateView(parent, R.layout.item_game_collect));
    }

    /**
     * Acts only on the player remembered by the first bind; players in other rows are not touched.
     */
    public void releaseVideo() {
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }

    /**
     * Set from the first holder that binds and never reset in this class.
     */
    private JCVideoPlayerInner videoPlayer;
    /**
     * Height-to-width ratio of the header area. Example: on a 1080 px wide screen where 56 dp is
     * 168 px, the height is (1080 - 168) * 0.4706 ≈ 429 px.
     */
    private float aspectRatio = 0.4706F; // 高 / 宽

    public class GameCollectHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutContainer)
        ViewGroup layoutContainer;
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvGameIntroduce)
        TextView tvGameIntroduce;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.rlGameLayout)
        RelativeLayout rlGameLayout;
        @BindView(R.id.cvImage)
        CardView cvImage;

        public GameCollectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 设置高度
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    // The current LayoutParams are changed in place rather than through
                    // setLayoutParams, so the new height takes effect at the next layout pass.
                    ViewGroup.LayoutParams params = layoutContainer.getLayoutParams();
                    DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                    params.height = (int) ((dm.widthPixels - DisplayUtils.dpToPx(56.0F)) * aspectRatio);
                }
            });

            JCVideoPlayer.setSaveProgress(false); // 不保存进度
        }

        /**
         * textColor is parsed again for every view on every bind, and null entries are skipped.
         */
        private void applyTextColor(TextView... textViews) {
            for (TextView textView : textViews) {
                if (textView != null)
                    textView.setTextColor(Color.parseColor(textColor));
            }
        }

        /**
         * Wraps the game and its video URL in a list bean so the video recommendation page can
         * open on this game.
         */
        private void startVideoRecommend(BeanGame item) {
            JBeanVideoRecommendById.DataBean.ListBean bean = new JBeanVideoRecommendById.DataBean.ListBean();
            bean.setGameInfo(item);
            bean.setUrl(item.getVideoUrl());
            VideoRecommendByIdActivity.start(activity, 2, bean);
        }

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);
            // A null item returns early, so the row keeps whatever an earlier bind showed.
            if (item == null)
                return;

            // Only the first bound holder's player is kept; later holders never replace it.
            if (GameCollectAdapter.this.videoPlayer == null) {
                GameCollectAdapter.this.videoPlayer = this.videoPlayer; // 保证只有一个播放器
            }

            final String videoThumb = item.getVideoThumb();
            final String videoUrl = item.getVideoUrl();

            // There are three header cases. A video URL shows the player, with the thumbnail given
            // to the player. A cover without a video loads the image. Having neither hides the
            // whole header area.
            if (!isEmpty2(videoUrl)) { // 有视频
                // The header changes run in posted runnables, so they apply after this bind
                // returns, in the order they were posted on the container.
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                        int itemVideoHeight = (int) ((dm.widthPixels - DisplayUtils.dpToPx(56.0F)) * aspectRatio);
                        layoutContainer.getLayoutParams().height = itemVideoHeight;
                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // Clears any cover an earlier bind of this reused row loaded, since here
                        // the player draws the thumbnail.
                        imgThumb.setImageResource(0);
                        cvImage.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(videoUrl, 1, item.getTitle());
                        videoPlayer.setThumb(videoThumb);
                    }
                });
            } else {
                if (isEmpty2(videoThumb)) { // 无视频也无封面
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.setVisibility(View.GONE);
                            videoPlayer.setVisibility(View.GONE);
                            cvImage.setVisibility(View.GONE);
                        }
                    });
                } else {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                            int itemThumbHeight = (int) ((dm.widthPixels - DisplayUtils.dpToPx(56.0F)) * aspectRatio);
                            layoutContainer.getLayoutParams().height = itemThumbHeight;
                            layoutContainer.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            cvImage.setVisibility(View.VISIBLE);
                            GlideUtils.loadUrl(activity, videoThumb, imgThumb);
                        }
                    });
                }
            }

            // Another throttled subscription is added on each bind. Its choice depends on the
            // videoUrl captured for this item.
            RxView.clicks(imgThumb).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (!isEmpty2(videoUrl)) {
                        startVideoRecommend(item);
                    } else {
                        GameDetailActivity.start(activity, item, ivGameIcon,
                                null, null);
                    }
                }
            });

            WidgetUtil.bindMainTitle(tvGameName, tvSubTitle, item);
            tvGameIntroduce.setText(item.getYxftitle());
            applyTextColor(tvGameName, tvGameIntroduce);
            // Only ivGameIcon and tvDiscount are given to fillGameInfo; every other slot is passed
            // as null.
            GameInfoShowUtils.fillGameInfo(activity, item,
                    ivGameIcon, null, null, null, null,
                    null, tvDiscount, null, null);

            downloadButton.init(activity, item);

            RxView.clicks(rlGameLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item, ivGameIcon,
                            null, null);
                }
            });

            // Posted last, so it runs after the header runnables above have set this item's player
            // visibility.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    // autoPlayPending is cleared only when row 0 runs this, so a first bind of
                    // another row does not use up the single auto-play. The flag is cleared even
                    // if playback is then skipped. Wi-Fi starts the video whatever the setting is,
                    // mobile data starts it only when auto-play is enabled, and neither network
                    // means no start.
                    if (position == 0 && autoPlayPending) {
                        autoPlayPending = false;
                        boolean isWifi = NetworkUtils.isWifi(activity);
                        boolean isMobile = NetworkUtils.isMobile(activity);
                        boolean isSetAuto = SharedPreferMagic.getInstance().isAutoPlayVideo();
                        if ((isMobile && isSetAuto) || isWifi) {
                            // A row without a video had its player hidden by the earlier runnable,
                            // so this check keeps it from starting.
                            if (videoPlayer.getVisibility() == View.VISIBLE) {
                                videoPlayer.startVideo();
                            }
                        }
                    }
                }
            });
        }
    }

}
