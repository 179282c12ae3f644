/*
 * Shows one game as a video player above a row of game info: icon, discount badge, title label,
 * description and download button. The constructor sizes the player once. onBind sets up the
 * player only when the video changes, and starts playback at once when both flags captured at
 * construction allow it. The rest of the row is refreshed on every bind. A throttled tap anywhere
 * on the item opens the game's detail screen.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VideoBannerHolder extends CommonBaseHolder {

    @BindView(R.id.videoPlayer)
    JCVideoPlayerInner videoPlayer;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIconTag)
    ImageView ivIconTag;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    /**
     * Once set, later binds on this holder for the same video skip the video setup.
     */
    public boolean videoInitialized = false; // 标记视频是否初始化过

    /**
     * URL and thumbnail from the last player setup; onBind compares them with the current game to
     * tell whether the video changed.
     */
    private String boundVideoUrl;
    private String boundVideoThumb;

    public boolean autoPlayEnabled;
    /**
     * Taken once from NetworkUtils.isWifi at construction, so this holder does not see a later
     * network change.
     */
    public boolean networkAvailable;
    /**
     * Whether the game from the last player setup had a non-empty video URL.
     */
    public boolean hasVideo;

    public float videoAspectRatio = 0.5635F; // 宽视频长宽比

    public VideoBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_video_banner, parent, false));

        ViewGroup.LayoutParams lp = videoPlayer.getLayoutParams();
        // Width is screen width minus 30 dp, and height is width × 0.5635: a 1080 px screen at
        // density 3 gives 990 px by 557 px.
        int width = DisplayUtils.getScreenSize(activity)[0] - DisplayUtils.dpToPx(10 + 10 + 5 + 5);
        lp.width = width;
        lp.height = (int) (width * videoAspectRatio);
        videoPlayer.requestLayout();

        networkAvailable = NetworkUtils.isWifi(activity);
        autoPlayEnabled = SharedPreferMagic.getInstance().isAutoPlayVideo();
    }

    @Override
    public void onBind(int position) {
        // The item must hold a game, since the game's fields are read directly.
        final BeanGame game = adapter.getItem(position).getGame();
        // The player is set up on the first bind and whenever the video changes; other binds
        // update only the game info below it.
        if (!videoInitialized || !TextUtils.equals(boundVideoUrl, game.getVideoUrl())
                || !TextUtils.equals(boundVideoThumb, game.getVideoThumb())) {
            boundVideoUrl = game.getVideoUrl();
            boundVideoThumb = game.getVideoThumb();
            hasVideo = !TextUtils.isEmpty(game.getVideoUrl());
            videoPlayer.setUp(game.getVideoUrl(), 2, game.getTitle());
            videoPlayer.setThumb(game.getVideoThumb());
            videoInitialized = true;

            // 如果网络可用 && 手机可以自动播放视频
            if (networkAvailable && autoPlayEnabled) {
                videoPlayer.startVideo();
            }
        }

        GlideUtils.loadUrl(activity, game.getTitlepic(), ivIcon);
        final String discount = game.getDiscount();
        if (TextUtils.isEmpty(discount)) {
            // INVISIBLE keeps the badge's space; the tap handler passes the badge on only while it
            // is shown.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }
        WidgetUtil.bindGameLabel(tvTitle, ivIconTag, game);
        tvDesc.setText(game.getYxftitle());
        downloadButton.init(activity, game);

        // throttleFirst passes one tap per 500 ms, so a quick double tap opens the detail screen
        // once.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game, ivIcon, null,
                                tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                });
    }
}
