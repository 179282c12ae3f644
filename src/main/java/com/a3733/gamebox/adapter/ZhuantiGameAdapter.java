/*
 * Lists BeanGame entries as rows with an optional wide thumbnail, game info and a DownloadButton.
 * The thumbnail's height comes from scale, which addItems copies from the first game. applyScale
 * reapplies it on every bind, so recycled holders follow later loads. The thumbnail shows the
 * title image, or else the video thumbnail. When the game has a video URL, a play overlay opens
 * VideoPlayActivity, while tapping the row opens GameDetailActivity.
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
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.cwbgamebox.ui.play.VideoPlayActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ZhuantiGameAdapter extends HMBaseAdapter<BeanGame> {

    private double scale = 2.25;
    /**
     * Initialized after super(context) returns; its first entry is the width base in applyScale.
     */
    private final int[] screenSize = DisplayUtils.getScreenSize(activity);

    public ZhuantiGameAdapter(Activity context) {
        super(context);
    }

    @Override
    public void addItems(List<BeanGame> data, boolean isMore) {
        super.addItems(data, isMore);
        BeanGame beanGame = getItem(0);
        if (beanGame != null) {
            // Only the first item's scale is used; when getItem(0) returns null, the previous
            // value stays.
            scale = beanGame.getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_zhuanti_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutThumb)
        View layoutThumb;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.viewPlayer)
        View viewPlayer;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyScale();
        }

        private void applyScale() {
            // Requires layoutThumb's parent to give it MarginLayoutParams, otherwise this cast
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutThumb.getLayoutParams();
            // Example: a first screenSize entry of 1080 with side margins of 30 each gives imgWid
            // 1020. With scale 2.25 the height is (int) 453.33 = 453, and the play overlay becomes
            // a (int) (453 / 2.3f) = 196 square.
            int imgWid = screenSize[0] - layoutParams.leftMargin - layoutParams.rightMargin;
            int imgHeight = (int) (imgWid / scale);
            DisplayUtils.setHeight(layoutThumb, imgHeight);

            int size = (int) (imgHeight/2.3f);
            DisplayUtils.setSize(viewPlayer, size, size);
        }

        @Override
        public void onBind(int i) {
            // Reapplied here because holders created before addItems changed scale still carry the
            // old height.
            applyScale();
            BeanGame game = getItem(i);
            String titleImg = game.getTitleimg();
            if (TextUtils.isEmpty(titleImg)) {
                titleImg = game.getVideoThumb();
            }

            // With neither image the thumbnail area is hidden; bindThumb makes it visible again,
            // which recycled rows need.
            if (TextUtils.isEmpty(titleImg)) {
                layoutThumb.setVisibility(View.GONE);
            } else {
                bindThumb(game, titleImg);
            }

            // Fills the icon, title, brief content, tags and other info; the remaining arguments
            // are null.
            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle,
                    null, tvBriefContent, layoutTag,
                    tvOtherInfo, null, null, null);

            downloadButton.init(activity, game);

            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ImageView thumbView = ivThumb;
                    // Uses the raw title image rather than the video-thumbnail fallback. When
                    // isEmpty2 returns true for it, GameDetailActivity.start gets no thumbnail
                    // view.
                    String titleImg = game.getTitleimg();
                    if (isEmpty2(titleImg)) {
                        thumbView = null;
                    }
                    GameDetailActivity.start(activity, game, ivGameIcon, thumbView, titleImg);
                }
            });
        }

        /**
         * Both branches load thumb into ivThumb; they differ in the play overlay and in whether
         * the container takes taps.
         */
        public final void bindThumb(BeanGame game, String thumb) {
            layoutThumb.setVisibility(View.VISIBLE);
            String videoUrl = game.getVideoUrl();
            if (TextUtils.isEmpty(videoUrl)) {
                GlideUtils.loadUrl(activity, thumb, ivThumb);
                viewPlayer.setVisibility(View.GONE);
                layoutThumb.setClickable(false);
            } else {
                GlideUtils.loadUrl(activity, thumb, ivThumb);
                viewPlayer.setVisibility(View.VISIBLE);

                RxView.clicks(layoutThumb).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
                        videoBean.setTitle(game.getTitle());
                        videoBean.setUrl(videoUrl);
                        // Only the URL and thumb reach VideoPlayActivity; a container tap within
                        // 500 ms of the last accepted one is dropped.
                        VideoPlayActivity.Companion.start(activity, videoBean.getUrl(), thumb);
                    }
                });
            }
        }
    }
}
