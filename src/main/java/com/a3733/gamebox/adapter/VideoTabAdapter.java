/*
 * Lists videos, one DataBean per row, each with the poster's avatar and nickname, a report label,
 * a title and an embedded player. Each VideoHolder sizes its player once, when it is created, from
 * the screen width and a fixed aspect ratio. onBind then fills the text, loads the avatar, hooks
 * up the report click and sets up the first video URL.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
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
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanVideo;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoTabAdapter extends HMBaseAdapter<JBeanVideo.DataBean> {

    /**
     * Height-to-width ratio applied to the player in each new holder.
     */
    public float aspectRatio = 0.5635f;
    /**
     * Instance field initializers run after super(activity) returns, so this reads the screen size
     * once per adapter, after the base constructor has run. Index 0 is used as the width.
     */
    public final int[] screenSize = DisplayUtils.getScreenSize(activity);

    public VideoTabAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new VideoHolder(inflateView(parent, R.layout.item_tab_video));
    }

    public class VideoHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickName)
        TextView tvUserNickName;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            int screenWidth = screenSize[0];
            ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
            // Example: on a 1080 px wide screen where dpToPx(20f) is 60, the player is 1020 px
            // wide and (int)(1020 * 0.5635) = 574 px high.
            params.width = screenWidth - DisplayUtils.dpToPx(20f);
            params.height = (int) (params.width * aspectRatio);
            videoPlayer.requestLayout();
            videoPlayer.setPlayFullscreenInActivity(true);
        }

        @Override
        public void onBind(int position) {
            JBeanVideo.DataBean bean = getItem(position);

            // A null item leaves all of the row's views as they were.
            if (bean != null) {
                String title = bean.getTitle();
                tvTitle.setText(title);
                tvReport.setText(R.string.report);

                JBeanVideo.DataBean.MAccountBean mAccount = bean.getMAccount();
                if (mAccount != null) {
                    String userNickName = mAccount.getName();
                    String userAvatar = mAccount.getImg();
                    tvUserNickName.setText(userNickName);
                    // An empty avatar URL skips loading, so the image view keeps whatever it
                    // already showed.
                    if (!isEmpty(userAvatar)) {
                        GlideUtils.loadRounded(activity, userAvatar, ivUserAvatar,5f
                                , R.drawable.shape_place_holder);
                    }
                }
                // Reporting only shows a success toast, and clicks are throttled to one per 500
                // ms.
                RxView.clicks(tvReport)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ToastUtils.show(activity, activity.getString(R.string.report_successful));
                            }
                        });

                JBeanVideo.DataBean.VideoInfoBean videoInfo = bean.getVideoInfo();
                if (videoInfo != null) {
                    String screenshot = videoInfo.getScreenshot();
                    List<String> urls = videoInfo.getUrls();
                    // Only the first URL is played, and the screenshot becomes the thumbnail only
                    // when at least one URL exists.
                    if (!urls.isEmpty()) {
                        videoPlayer.setUp(urls.get(0), 2, title);
                        videoPlayer.setThumb(screenshot);
                    }
                }
            }
        }
    }

}
