/*
 * Shows search results as game cards that each carry a video, a still preview or neither, with
 * either a download button or a GM button. onCreate inflates one layout for every view type and
 * builds a ViewHolder, whose constructor binds the views, works out the card width and sets an
 * initial container height. onBind then picks the media branch from the bean's video URL and
 * thumbnail, fills the shared game info and wires the click handlers. The adapter keeps the first
 * bound holder's player so releaseVideo can act on it, and the first row after a refresh may start
 * playing by itself, depending on the network and a stored setting.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.video.VideoRecommendActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SearchResultVideoAdapter extends HMBaseAdapter<BeanGame> {

    public static final int VIEW_TYPE_NORMAL = 1; // 普通
    public static final int VIEW_TYPE_WIDE = 2; // 横版

    /**
     * Player of the first holder that was bound; later binds never replace it, so releaseVideo
     * only reaches this one player.
     */
    public JCVideoPlayerInner videoPlayer;

    /**
     * Container height as a fraction of the card width: with itemWidth 1020 px the height is
     * (int)(1020 × 0.5635) = 574 px.
     */
    public float videoHeightRatio = 0.5635f;
    /**
     * Wide cards take their width from the already computed height: 574 px × 1.5238 gives
     * (int)874.66 = 874 px.
     */
    public float videoWidthRatio = 1.5238f; // 横版

    public SearchResultVideoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored; the layout is the same for every row, and the wide case is handled
        // only by resizing in onBind.
        return new ViewHolder(inflateView(parent, R.layout.item_game_search_video));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutContainer)
        ViewGroup layoutContainer;
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        /**
         * Screen width minus 20 dp, for example 1080 − 60 = 1020 px at a density of 3; it is
         * computed once per holder and reused on each bind.
         */
        public int itemWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemWidth = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(20.0F);

            // Posted so the height is written through the view's message queue after construction,
            // when layout params are set; the holder starts at the normal height until onBind
            // resizes it.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    layoutContainer.getLayoutParams().height = (int) (itemWidth * videoHeightRatio);
                }
            });

            imgThumb.setAdjustViewBounds(true);
            // 视频列表页禁止保存视频进度
            JCVideoPlayer.setSaveProgress(false);
        }

        /**
         * True only for a non-null bean with a non-empty package name that the package manager
         * reports as installed.
         */
        public final boolean isInstalled(BeanGame bean) {
            return bean != null && !TextUtils.isEmpty(bean.getPackageName())
                    && ApkUtils.isPackageInstalled(activity, bean.getPackageName());
        }

        /**
         * Shows the download button and hides the GM button. The listener swaps to the GM button
         * once a download info reports state 5 while the game is installed and has a GM URL.
         */
        public final void bindDownloadButton(final BeanGame bean) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, bean);
            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {
                @Override
                public void onInfoChanged(DownloadInfo downloadInfo) {
                    if (downloadInfo != null
                            && 5 == downloadInfo.getState()
                            && isInstalled(bean)
                            && !isEmpty(bean.getGmUrl())) {
                        bindGmButton(bean);
                    }
                }
            });
        }

        /**
         * Reverse of bindDownloadButton; each call adds a new click subscription on btnGmUrl.
         */
        public final void bindGmButton(final BeanGame bean) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            // throttleFirst passes the first click and drops any others within 500 ms, so a double
            // tap opens the page once.
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, bean.getGmUrl());
                            UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });
        }

        @Override
        public void onBind(final int position) {
            final BeanGame bean = getItem(position);
            // Only the first holder ever bound fills the adapter-level player, because the null
            // check stops later holders.
            if (SearchResultVideoAdapter.this.videoPlayer == null) {
                SearchResultVideoAdapter.this.videoPlayer = videoPlayer;
            }

            final String videoThumb = bean.getVideoThumb();
            final String videoUrl = bean.getVideoUrl();

            // Media branch: a video URL wins, then a thumbnail alone, otherwise the media area is
            // hidden; each branch is posted so it runs after the current bind returns.
            if (!isEmpty(videoUrl)) { // 播放状态有视频

                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // Normal cards keep the layout's width and only get a height; wide cards
                        // get both a width and a height, so their width follows the height rather
                        // than the screen.
                        if (bean.getViewType() != VIEW_TYPE_WIDE) {
                            // 设置容器高
                            int containerHeight = (int) (itemWidth * videoHeightRatio);
                            layoutContainer.getLayoutParams().height = containerHeight;
                        } else {
                            // 横版设置
                            int containerHeight = (int) (itemWidth * videoHeightRatio);
                            int containerWidth = (int) (containerHeight * videoWidthRatio);
                            layoutContainer.getLayoutParams().width = containerWidth;
                            layoutContainer.getLayoutParams().height = containerHeight;
                        }

                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // The thumbnail view stays visible next to the player, which is what makes
                        // the click handler below reachable.
                        imgThumb.setVisibility(View.VISIBLE);

                        // 设置视频
                        videoPlayer.setUp(videoUrl, 1, bean.getTitle());
                        videoPlayer.setThumb(videoThumb);

                        // Autoplay is tried only for row 0 while the inherited refreshing flag is
                        // set; the flag is cleared first, so later binds of row 0 do not restart
                        // playback.
                        if (position == 0 && refreshing) {
                            // 更新状态
                            refreshing = false;

                            boolean wifi = NetworkUtils.isWifi(activity);
                            boolean m2g = NetworkUtils.isMobile(activity);
                            boolean mobileAutoPlay = SharedPreferMagic.getInstance().isAutoPlayVideo();

                            // Wi-Fi always plays; mobile data plays only when the stored auto-play
                            // setting is on, and any other network never plays.
                            if ((m2g && mobileAutoPlay) || wifi) {
                                // 播放
                                // 是否显示
                                if (videoPlayer.getVisibility() == View.VISIBLE) {
                                    videoPlayer.startVideo();
                                }
                            }
                        }
                    }
                });

                // 预览图点击，跳转到推荐视频列表
                RxView.clicks(imgThumb)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Passes the row's position together with the full item list, so
                                // the opened screen can start from the tapped video.
                                VideoRecommendActivity.start(activity, 1, position, getItems());
                            }
                        });

            } else if (!isEmpty(videoThumb)) { // 播放状态无视频，只有预览图
                // Thumbnail only: the player is hidden and the preview is loaded with 8-unit
                // rounded corners, showing the placeholder drawable until the load finishes.
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // 设置容器高
                        int containerHeight = (int) (itemWidth * videoHeightRatio);
                        layoutContainer.getLayoutParams().height = containerHeight;

                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                        imgThumb.setVisibility(View.VISIBLE);

                        GlideUtils.loadRounded(activity, videoThumb, imgThumb, 8.0F, R.drawable.shape_place_holder);
                    }
                });
            } else {
                // Neither a video nor a thumbnail: the whole media area is removed from layout.
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.GONE);
                        imgThumb.setVisibility(View.GONE);
                    }
                });
            }

            // 基础信息填充
            GameInfoShowUtils.fillGameInfo(activity, bean, ivGameIcon,
                    tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            // 主副标题
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, bean);

            // 下载按钮
            bindDownloadButton(bean);

            // Like the other click handlers, this subscribes again on every bind of the holder.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // getClassid must not return null here, or equals throws. Class "40"
                            // uses a separate detail entry point, with the icon passed for the
                            // shared transition.
                            if (bean.getClassid().equals("40")) {
                                GameDetailActivity.startByMod(activity, bean, ivGameIcon, true);
                            } else {
                                // The discount view is passed only when it is actually on screen,
                                // otherwise null.
                                GameDetailActivity.start(activity, bean, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
        }
    }

    /**
     * Acts only on the first bound player kept by the adapter; it does nothing if no row has been
     * bound yet.
     */
    public void releaseVideo() {
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }
}
