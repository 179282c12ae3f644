/*
 * Binds one recommended game video in a recycler list: a GSY video player, the game's info and
 * download buttons, and like, share, comment and fullscreen controls. onBind reuses one option
 * builder to point the player at the game's video, fills either the H5 block or the regular button
 * row, and wires throttled click streams and LikeLayout callbacks. It then starts async requests
 * for the comment total and like status, and records a view. commentCountGame and likeStatusGame
 * hold the game each request was sent for, so a reply that arrives after the holder is rebound is
 * dropped. The static helpers only forward to instance methods.
 */
package com.a3733.gamebox.adapter.viewholder.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.viewholder.RecyclerItemVideoBaseHolder;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.MathUtils;
import com.a3733.gamebox.widget.dialog.VideoBottomSheetDialog;
import com.a3733.gamebox.widget.video.LikeLayout;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.jakewharton.rxbinding2.view.RxView;
import com.like.LikeButton;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VideoRecommendRecyclerItemHolder extends RecyclerItemVideoBaseHolder {

    /**
     * Passed to the option builder in onBind as the player's play tag.
     */
    public static final String TAG = VideoRecommendRecyclerItemHolder.class.getSimpleName();

    /**
     * ButterKnife fills these fields in the constructor. The llH5 group and layoutBtn are
     * alternatives: onBind shows one and hides the other, depending on whether the game has an H5
     * URL.
     */
    @BindView(R.id.video_item_player)
    RecommendVideo gsyVideoPlayer;
    @BindView(R.id.likeLayout)
    LikeLayout likeLayout;
    @BindView(R.id.likeBtn)
    LikeButton likeBtn;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.layoutItem)
    LinearLayout layoutItem;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;

    /**
     * The H5 block is visible only when the game's H5 URL is non-empty. It has its own icon,
     * title, brief text and download button.
     */
    @BindView(R.id.llH5)
    RelativeLayout llH5;
    @BindView(R.id.ivGameH5)
    ImageView ivGameH5;
    @BindView(R.id.tvTitleH5)
    TextView tvTitleH5;
    @BindView(R.id.tvBriefH5)
    TextView tvBriefH5;
    @BindView(R.id.downloadButtonH5)
    DownloadButton downloadButtonH5;
    /**
     * This fullscreen trigger is hidden for games whose view type is 2.
     */
    @BindView(R.id.llFullScreen)
    LinearLayout llFullScreen;

    public Activity activity;
    public ImageView placeholderView;
    /**
     * Holds the dialog from the latest showBottomSheetDialog call; each call replaces it with a
     * new instance.
     */
    public VideoBottomSheetDialog bottomSheetDialog;

    /**
     * One builder serves every bind of this holder. Each onBind sets all the options again before
     * build applies them to the player.
     */
    public GSYVideoOptionBuilder videoOptionBuilder;

    /**
     * Game of the latest comment-count request. The callback compares it by reference with its own
     * game and ignores stale replies.
     */
    private BeanGame commentCountGame;
    /**
     * Game of the latest like-status request, used the same way as commentCountGame.
     */
    private BeanGame likeStatusGame;

    /**
     * Views are bound here, before any method can use them. The activity is kept for requests,
     * dialogs, toasts and navigation.
     */
    public VideoRecommendRecyclerItemHolder(Activity activity, View view) {
        super(view);
        this.activity = activity;
        ButterKnife.bind(this, view);
        placeholderView = new ImageView(activity);
        videoOptionBuilder = new GSYVideoOptionBuilder();
    }

    /**
     * 刷新评论数
     */
    public final void loadCommentCount(final BeanGame game) {
        // Only the comment total is used from this page-1, size-20 request. On failure the label
        // keeps the plain comment text.
        commentCountGame = game;
        // The plain label is set first, so a recycled holder never shows the previous game's count
        // while the request runs.
        tvMessage.setText(R.string.comment);
        HttpApi.getInstance().loadCommentListBySource(game.getId(), "0", "1",
                1, 20, activity,
                new ResponseListener<JBeanCommentList>() {
                    @Override
                    public void onOk(JBeanCommentList response) {
                        // The holder was rebound to another game before this reply came back, so
                        // the reply is discarded.
                        if (commentCountGame != game) {
                            return;
                        }
                        JBeanCommentList.DataBean dataBean = response.getData();
                        // The server's comment total is formatted by setCommentCount.
                        refreshCommentCount(VideoRecommendRecyclerItemHolder.this, dataBean.getCmtSum(), tvMessage);
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * 分享
     */
    public final void showShareDialog(BeanGame game) {
        // Opens the share dialog for this game's id with a null listener; the other arguments are
        // passed as they stand.
        DialogManager.getInstance().shareWithListener(activity, true, "1",
                game.getId(), null);
    }
    public RecommendVideo getPlayer() {
        // Returns the bound player field. It is null once the view binding has been cleared.
        return gsyVideoPlayer != null ? gsyVideoPlayer : null;
    }


    /**
     * These static forwarders are what the click handlers in onBind call.
     */
    public static void shareGame(VideoRecommendRecyclerItemHolder videoRecyclerItemHolder, BeanGame game) {
        videoRecyclerItemHolder.showShareDialog(game);
    }

    public static void refreshCommentCount(VideoRecommendRecyclerItemHolder videoRecyclerItemHolder, int num, TextView tvMessage) {
        videoRecyclerItemHolder.setCommentCount(num, tvMessage);
    }

    public static void openBottomSheet(VideoRecommendRecyclerItemHolder videoRecyclerItemHolder, BeanGame game) {
        videoRecyclerItemHolder.showBottomSheetDialog(game);
    }

    public static void likeGame(VideoRecommendRecyclerItemHolder videoRecyclerItemHolder, BeanGame game) {
        videoRecyclerItemHolder.toggleLike(game);
    }

    /**
     * Signed-out users send no request, so the like button shows unliked.
     */
    public final void loadLikeStatus(final BeanGame game) {
        likeStatusGame = game;
        // The button is reset to unliked before the request. A recycled holder therefore drops the
        // old game's state, and it stays unliked when signed out or when the request fails.
        likeBtn.setLiked(false);
        if (UserMagic.getInstance().isLoggedIn()) {
            // Sends the same type value 3 that toggleLike uses.
            HttpApi.getInstance().getCollectStatus(String.valueOf(3), game.getId(), activity, new ResponseListener<JBeanGameStars>() {
                @Override
                public void onOk(JBeanGameStars response) {
                    if (likeStatusGame != game) {
                        return;
                    }
                    // A collection status of 1 shows as liked; any other value shows as unliked.
                    boolean isLiked = response.getData().getCollectionStatus() == 1;
                    likeBtn.setLiked(isLiked);
                }

                @Override
                public void onNg(int errCode, String errMsg) {

                }
            });
        }
    }

    @SuppressLint("StringFormatMatches")
    public final void setCommentCount(int num, TextView tvMessage) {
        // With no label there is nothing to update.
        if (tvMessage == null) {
            return;
        }

        // Zero or a negative count shows the plain comment text instead of a number.
        if (num <= 0) {
            tvMessage.setText(R.string.comment);
        } else {
            // Counts below 10000 print as is, so 9999 shows "9999". For 12345,
            // MathUtils.divideDouble gets 12345, 10000.0 and scale 1, and its result fills the
            // ten_thousand_placeholder string.
            tvMessage.setText(num < 10000 ? String.valueOf(num) :
                    String.format(activity.getString(R.string.ten_thousand_placeholder),
                            MathUtils.divideDouble(num, 10000.0, 1)));
        }
    }

    public final void showBottomSheetDialog(BeanGame game) {
        // Each call builds a new dialog for the game with the recommendDialog style.
        bottomSheetDialog = new VideoBottomSheetDialog(activity, game, R.style.recommendDialog);
        bottomSheetDialog.show();

    }

    public final void toggleLike(BeanGame game) {
        // A signed-out user is sent to login for a result, and no request is made.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        // Asks for the opposite of the button's current state. The button changes only from the
        // reply's status, not ahead of it.
        HttpApi.getInstance().collectResource("3", game.getId(),
                !likeBtn.isLiked(), activity,
                new ResponseListener<JBeanGameStars>() {
                    @Override
                    public void onOk(JBeanGameStars response) {
                        boolean isLiked = response.getData().getStatus() == 1;
                        likeBtn.setLiked(isLiked);
                        // The server's message is shown as a toast.
                        ToastUtils.show(activity, response.getMsg());
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        // On failure only the progress dialog is dismissed, and the button keeps
                        // its state.
                        ProgressDialogUtils.dismiss();
                    }
                });

    }

    /**
     * 页面暂停或播放
     */
    public static void toggleVideoPlayback(VideoRecommendRecyclerItemHolder videoRecyclerItemHolder) {
        videoRecyclerItemHolder.togglePlayback();
    }

    /**
     * If the video is playing, it pauses. Otherwise state 0 starts playback with startPlayLogic,
     * and any other state resumes with onVideoResume(false). Nothing happens when the player is
     * null.
     */
    public final void togglePlayback() {
        if (getPlayer() != null) {
            // The playing check is made through the player's video manager.
            boolean isPlaying = getPlayer().getGSYVideoManager().isPlaying();
            if (isPlaying) {
                getPlayer().onVideoPause();
            } else {
                int currentState = getPlayer().getCurrentState();
                if (currentState == 0) {
                    getPlayer().startPlayLogic();
                } else {
                    getPlayer().onVideoResume(false);
                }
            }
        }
    }

    /**
     * Only for signed-in users. No listener is passed, so the result is not handled here.
     */
    public final void recordVideoView(BeanGame game) {
        if (UserMagic.getInstance().isLoggedIn()) {
            HttpApi.getInstance().recordVideoView(game.getId(), activity);
        }
    }

    public void onBind(final int position, final BeanGame game) {

        // An empty map, so no extra request headers are sent with the video.
        HashMap<String, String> headData = new HashMap<>();

        // Resets the player UI before the new game's options are applied.
        gsyVideoPlayer.initUIState();

        // Touch gestures are off, and the video caches while playing and loops. Landscape is
        // locked, and full screen is animated and lockable. The play tag and list position tie the
        // playback to this item, and build applies everything to this player.
        videoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(game.getVideoUrl())
                .setVideoTitle(game.getTitle())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setLooping(true)
                .setPlayTag(TAG)
                .setMapHeadData(headData)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                    }
                }).build(gsyVideoPlayer);

        // Shows the video thumbnail as the cover, with a shape placeholder while it loads.
        gsyVideoPlayer.loadCoverImage(game.getVideoThumb(), R.drawable.shape_place_holder);

        // For an H5 game the regular button row is hidden, so only one download button is visible
        // at a time.
        if (!TextUtils.isEmpty(game.getH5Url())) {
            llH5.setVisibility(View.VISIBLE);
            GlideUtils.loadRounded(activity, game.getTitlepic(), ivGameH5, 6f, R.drawable.shape_place_holder);
            tvTitleH5.setText(game.getTitle());
            if (!TextUtils.isEmpty(game.getText2())) {
                tvBriefH5.setVisibility(View.VISIBLE);
                tvBriefH5.setText(game.getText2());
            } else {
                tvBriefH5.setVisibility(View.GONE);
            }
            downloadButtonH5.init(activity, game);
            layoutBtn.setVisibility(View.GONE);
        } else {
            llH5.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
        }

        // The regular icon and title are filled in both branches.
        GlideUtils.loadSquareSmall(activity, game.getTitlepic(), ivGameIcon);
        tvTitle.setText("@" + game.getTitle());
        if (!TextUtils.isEmpty(game.getText1())) {
            tvBriefContent.setVisibility(View.VISIBLE);
            // text1 is rendered as HTML; without text1 the brief view is collapsed.
            tvBriefContent.setText(Html.fromHtml(game.getText1()));
        } else {
            tvBriefContent.setVisibility(View.GONE);
        }

        // View type 2 hides the fullscreen trigger; any other type shows it.
        if(game.getViewType() != 2) {
            llFullScreen.setVisibility(View.VISIBLE);
        }else{
            llFullScreen.setVisibility(View.GONE);
        }

        // 全屏
        RxView.clicks(llFullScreen)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // throttleFirst passes the first click in each 500 ms window and drops the
                        // rest, so repeated taps open fullscreen once.
                        gsyVideoPlayer.startWindowFullscreen(activity, true, true);
                    }
                });

        // 跳转游戏详情页
        RxView.clicks(ivGameIcon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The icon, the item row and the H5 block all open the same game detail
                        // page with the icon as the shared view.
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                });

        // 跳转游戏详情页
        RxView.clicks(layoutItem)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                });

        RxView.clicks(llH5)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                });

        // A double click does nothing, a single click toggles playback, and onCancel opens the
        // detail page from the right.
        likeLayout.setOnListener(new LikeLayout.OnClickListener() {
            @Override
            public void onDoubleClick() {
            }

            @Override
            public void onClick() {
                toggleVideoPlayback(VideoRecommendRecyclerItemHolder.this);
            }

            @Override
            public void onCancel() {
                GameDetailActivity.startFromRight(activity, game);
            }
        });

        // Loaded after all listeners are set: comment total, then like status, then the view
        // record.
        loadCommentCount(game);
        loadLikeStatus(game);

        recordVideoView(game);

        // 点赞
        RxView.clicks(likeBtn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Like, share and comment clicks use a 1000 ms throttle window instead of
                        // 500 ms.
                        likeGame(VideoRecommendRecyclerItemHolder.this, game);
                    }
                });

        // 分享
        RxView.clicks(tvShare)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        shareGame(VideoRecommendRecyclerItemHolder.this, game);
                    }
                });

        // 评论
        RxView.clicks(tvMessage)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The comments open in a bottom sheet dialog for this game.
                        openBottomSheet(VideoRecommendRecyclerItemHolder.this, game);

                    }
                });
    }
}
