/*
 * Shows a game's recommended videos as rows, each with an inline JCVideoPlayer, a thumbnail and a
 * title. Each row's player area is sized from the screen width times heightRatio. Playback starts
 * by itself only for position 0, and only on the first time it is bound. Tapping the thumbnail or
 * the row opens VideoRecommendByIdActivity with the item, its position, the full item list and the
 * page set through setPage. currentPlayer keeps the first bound player so that releaseVideo can
 * restore its volume.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameDetailVideoAdapter extends HMBaseAdapter<JBeanVideoRecommendById.DataBean.ListBean> {

    public float heightRatio = 0.5635F; // 高/宽
    public float altRatio = 1.5238F;
    public BeanGame game;
    /** The first row plays by itself once; true until that row has been bound. */
    public boolean autoPlayPending = true;

    public GameDetailVideoAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_detail_video));
    }

    public class ViewHolder extends HMBaseViewHolder {

        /**
         * Screen width minus 20 dp, computed once per holder.
         */
        public int width;
        @BindView(R.id.llVideo)
        View llVideo;
        @BindView(R.id.layoutContainer)
        ViewGroup layoutContainer;

        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.tvVideoTitle)
        TextView tvVideoTitle;
        @BindView(R.id.img)
        View img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Example: a 1080 px screen at density 3 gives 1080 - 60 = 1020. The height is then
            // (int)(1020 * 0.5635) = 574, because the cast truncates 574.77.
            width = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(20.0F);

            // The Runnable is posted so it runs after the current message. It sets the height on
            // the container's existing layout params object.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    layoutContainer.getLayoutParams().height = (int) (width * heightRatio);
                }
            });

            imgThumb.setAdjustViewBounds(true);

            // This is called on the JCVideoPlayer class, so it applies to every player from that
            // library, not only this one.
            JCVideoPlayer.setSaveProgress(false);
        }

        @Override
        public void onBind(final int position) {
            final JBeanVideoRecommendById.DataBean.ListBean bean = getItem(position);
            // This is set only while currentPlayer is null, so it keeps the first bound holder's
            // player, not whichever one is playing now.
            if (currentPlayer == null) {
                currentPlayer = videoPlayer;
            }

            final String snapshot = bean.getSnapshot();
            // Uses the MP4 address when it is present and falls back to getUrl when it is null or
            // empty.
            final String url = !TextUtils.isEmpty(bean.getVodMp4()) ? bean.getVodMp4() : bean.getUrl();

            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    videoPlayer.setUp(url, 1, bean.getTitle());
                    videoPlayer.setThumb(snapshot);

                    /** 这里需要加以位置限制：是第一个，且有自动播放准备 */
                    if (0 == position && autoPlayPending) {
                        // The flag is cleared before playback starts, so binding position 0 again
                        // after scrolling back does not restart it.
                        autoPlayPending = false;
                        boolean isWIFI = NetworkUtils.isWifiConnected(activity);
                        boolean isMobile = NetworkUtils.isMobileConnected(activity);
                        // && binds tighter than ||, so Wi-Fi always qualifies and mobile data
                        // qualifies only with auto-play enabled. In both cases the player must be
                        // visible.
                        if ((isMobile && SharedPreferMagic.getInstance().isAutoPlayVideo() || isWIFI) && videoPlayer.getVisibility() == View.VISIBLE) {
                            videoPlayer.startVideo();
                        }
                    }
                }
            });

            GlideUtils.loadImage(activity, bean.getSnapshot(), imgThumb, 1.0F, R.drawable.shape_place_holder);

            tvVideoTitle.setText(bean.getTitle());

            // The thumbnail overlay and the whole row open the same screen. Their throttle windows
            // are 500 ms and 1000 ms.
            RxView.clicks(img)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            startVideoActivity(activity, position, bean);
                        }
                    });
            RxView.clicks(llVideo)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            startVideoActivity(activity, position, bean);
                        }
                    });
        }

        public final void startVideoActivity(Activity activity, int position, JBeanVideoRecommendById.DataBean.ListBean bean) {
            // Hands over the tapped position and item, together with the adapter's current item
            // list and the page last given to setPage.
            VideoRecommendByIdActivity.start(activity, 4, position, bean,
                    GameDetailVideoAdapter.this.getItems(), GameDetailVideoAdapter.this.getPage());
        }
    }

    public JCVideoPlayerInner currentPlayer;
    /**
     * The owner supplies this through setPage; it is read here only when the video screen is
     * opened.
     */
    public int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Does nothing until a row has been bound and currentPlayer is set.
     */
    public void releaseVideo() {
        if (currentPlayer != null) {
            currentPlayer.restoreVolume();
        }
    }

}
