/*
 * Binds one entry of a video recommendation list: a looping video player, the related game's icon,
 * title, brief text, download or H5 entry, and like, comment-count and share controls. onBind sets
 * up the player through the shared option builder, fills the views and attaches throttled click
 * handlers. It then starts three server calls, for the comment count, the like status and a view
 * record. The two loaders that update views tag that view with the game they were started for, and
 * drop any reply whose tag no longer matches. Login state gates liking, like-status loading and
 * view recording.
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
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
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

public class VideoRecommendByIdRecyclerItemHolder extends RecyclerItemVideoBaseHolder {
  /**
   * Passed as the play tag to every player this holder builds in onBind.
   */
  public static final String TAG = "VideoRecommendRecyclerItemHolder";
  /**
   * onBind compares an item's view type only against VIDEO_TYPE_VERTICAL, so any value other than
   * 2 counts as horizontal and shows the full-screen button.
   */
  public static final int VIDEO_TYPE_HORIZONTAL = 1;
  public static final int VIDEO_TYPE_VERTICAL = 2;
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
  @BindView(R.id.llFullScreen)
  LinearLayout llFullScreen;

  public Activity activity;
  public ImageView imageView;
  /**
   * Reused for every bind: each onBind overwrites its settings and builds them into the player
   * again.
   */
  public GSYVideoOptionBuilder videoOptionBuilder;
  /**
   * Replaced with a new dialog each time showBottomSheetDialog runs.
   */
  public VideoBottomSheetDialog bottomSheetDialog;

  public VideoRecommendByIdRecyclerItemHolder(Activity activity, View itemView) {
    super(itemView);
    this.activity = activity;
    // Must run before any @BindView field is read; until then all of them are null.
    ButterKnife.bind(this, itemView);

    imageView = new ImageView(activity);
    videoOptionBuilder = new GSYVideoOptionBuilder();
  }

  public final void loadCommentCount(BeanGame item) {
    // Only the total count is used. The label is reset first, so on failure the plain label shows.
    tvMessage.setTag(item);
    setCommentCountText(0, tvMessage);
    HttpApi.getInstance().loadCommentListBySource(item.getId(), "0", "1", 1, 20, activity, new ResponseListener<JBeanCommentList>() {
      @Override
      public void onOk(JBeanCommentList bean) {
        // Identity comparison: a recycled holder now tagged with another game ignores this reply.
        if (tvMessage.getTag() != item) {
          return;
        }
        JBeanCommentList.DataBean data = bean.getData();
        setCommentCountText(data.getCmtSum(), tvMessage);
      }

      @Override
      public void onNg(int errCode, String errMsg) {
      }
    });
  }

  public final void loadLikeStatus(BeanGame item) {
    // The like button is reset first; logged-out users skip the request, so it shows not liked.
    likeBtn.setLiked(false);
    likeBtn.setTag(item);
    if (UserMagic.getInstance().isLoggedIn()) {
      HttpApi.getInstance().getCollectStatus(String.valueOf(3), item.getId(), activity, new ResponseListener<JBeanGameStars>() {
        @Override
        public void onOk(JBeanGameStars bean) {
          // Same stale-reply guard as in loadCommentCount, using the like button's tag.
          if (likeBtn.getTag() != item) {
            return;
          }
          // Only a collection status of exactly 1 shows as liked; any other value leaves the
          // button unliked.
          likeBtn.setLiked(bean.getData().getCollectionStatus() == 1);
        }

        @Override
        public void onNg(int errCode, String errMsg) {
        }
      });
    }
  }

  /**
   * Returns the bound player, or null once the binding has been cleared, which togglePlaybackState
   * checks before using it.
   */
  public RecommendVideo getPlayer() {
    if (gsyVideoPlayer != null) {
      return gsyVideoPlayer;
    }
    return null;
  }

  /**
   * A null target does nothing. Counts of 0 or less show the plain comment label, and 1 to 9999
   * show the number itself, e.g. 9999 gives "9999". From 10000 up, MathUtils.divideDouble(count,
   * 10000.0, 1) is filled into the ten-thousand placeholder string, e.g. 12345 passes 12345 and
   * 10000.0.
   */
  @SuppressLint("StringFormatMatches")
  public final void setCommentCountText(int count, TextView target) {
    if (target == null) {
      return;
    }
    if (count <= 0) {
      target.setText(R.string.comment);
    } else {
      if (count < 10000) {
        target.setText(String.valueOf(count));
      } else {
        double c = MathUtils.divideDouble(count, 10000.0, 1);
        target.setText(String.format(activity.getString(R.string.ten_thousand_placeholder), c));
      }
    }
  }

  /**
   * Logged-out users are sent to login instead. Otherwise it requests the opposite of the button's
   * current state, and the button is set from the status in the server reply rather than changed
   * ahead of it.
   */
  public final void toggleLikeRequest(BeanGame item) {
    if (!UserMagic.getInstance().isLoggedIn()) {
      LoginActivity.startForResult(activity);
    } else {
      // If the request fails, the button is left as it was and only the progress dialog is
      // dismissed.
      HttpApi.getInstance().collectResource("3", item.getId(), !likeBtn.isLiked(), activity, new ResponseListener<JBeanGameStars>() {
        @Override
        public void onOk(JBeanGameStars bean) {
          likeBtn.setLiked(bean.getData().getStatus() == 1);
          ToastUtils.show(activity, bean.getMsg());
        }

        @Override
        public void onNg(int errCode, String errMsg) {
          ProgressDialogUtils.dismiss();
        }
      });
    }
  }

  /**
   * Sends the record without a listener, so its result is never read; logged-out views are not
   * recorded.
   */
  public final void recordPlayView(BeanGame item) {
    if (UserMagic.getInstance().isLoggedIn()) {
      HttpApi.getInstance().recordVideoView(item.getId(), activity);
    }
  }

  public final void showBottomSheetDialog(BeanGame item) {
    bottomSheetDialog = new VideoBottomSheetDialog(activity, item, R.style.recommendDialog);
    bottomSheetDialog.show();
  }

  public final void openGameDialog(BeanGame item) {
    DialogManager.getInstance().shareWithListener(activity, true, "1", item.getId(), null);
  }

  /**
   * Pauses when the video manager reports playback. Otherwise a player in state 0 is started with
   * the full start logic, and a player in any other state resumes with onVideoResume(false).
   */
  public final void togglePlaybackState() {
    if (getPlayer() != null) {
      if (getPlayer().getGSYVideoManager().isPlaying()) {
        getPlayer().onVideoPause();
      } else {
        if (getPlayer().getCurrentState() == 0) {
          getPlayer().startPlayLogic();
        } else {
          getPlayer().onVideoResume(false);
        }
      }
    }
  }

  public void onBind(int position, JBeanVideoRecommendById.DataBean.ListBean item) {
    String source1 = item.getUrl();
    //有 mp4 地址时优先使用
    if (!TextUtils.isEmpty(item.getVodMp4())) source1 = item.getVodMp4();

    String url;
    // The header map passed to the player is always empty here.
    HashMap<String, String> header = new HashMap<>();
    url = source1;

    // Resets the player's UI state before new options are built into it, since the player may
    // still hold a previous item's state.
    gsyVideoPlayer.initUIState();
    // Touch gestures on the player are off, and the video loops and caches while playing. The
    // adapter position is stored as the play position alongside TAG.
    videoOptionBuilder.setIsTouchWiget(false)
        .setUrl(url)
        .setVideoTitle(item.getGameInfo().getTitle())
        .setCacheWithPlay(true)
        .setRotateViewAuto(true)
        .setLockLand(true)
        .setLooping(true)
        .setPlayTag(TAG)
        .setMapHeadData(header)
        .setShowFullAnimation(true)
        .setNeedLockFull(true)
        .setPlayPosition(position)
        .setVideoAllCallBack(new GSYSampleCallBack() {
          @Override
          public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
          }
        }).build(gsyVideoPlayer);

    // The game's video thumbnail is preferred as the cover; the item snapshot is used only when
    // the thumbnail is empty.
    if (!TextUtils.isEmpty(item.getGameInfo().getVideoThumb())) {
      gsyVideoPlayer.loadCoverImage(item.getGameInfo().getVideoThumb(), R.drawable.shape_place_holder);
    } else {
      gsyVideoPlayer.loadCoverImage(item.getSnapshot(), R.drawable.shape_place_holder);
    }

    // The H5 card and the normal download row are exclusive: only one is visible, and only that
    // one's download button is initialised for this game.
    if (!TextUtils.isEmpty(item.getGameInfo().getH5Url())) {
      llH5.setVisibility(View.VISIBLE);
      GlideUtils.loadRounded(activity, item.getGameInfo().getTitlepic(), ivGameH5, 6.0f, R.drawable.shape_place_holder);
      tvTitleH5.setText(item.getGameInfo().getTitle());
      if (!TextUtils.isEmpty(item.getGameInfo().getText2())) {
        tvBriefH5.setVisibility(View.VISIBLE);
        tvBriefH5.setText(item.getGameInfo().getText2());
      } else {
        tvBriefH5.setVisibility(View.GONE);
      }
      downloadButtonH5.init(activity, item.getGameInfo());
      layoutBtn.setVisibility(View.GONE);
    } else {
      llH5.setVisibility(View.GONE);
      layoutBtn.setVisibility(View.VISIBLE);
      downloadButton.init(activity, item.getGameInfo());
    }
    GlideUtils.loadSquareSmall(activity, item.getGameInfo().getTitlepic(), ivGameIcon);
    tvTitle.setText("@" + item.getGameInfo().getTitle());
    if (!TextUtils.isEmpty(item.getGameInfo().getText1())) {
      tvBriefContent.setVisibility(View.VISIBLE);
      tvBriefContent.setText(Html.fromHtml(item.getGameInfo().getText1()));
    } else {
      tvBriefContent.setVisibility(View.GONE);
    }
    // Vertical videos hide the full-screen button; every other view type shows it.
    if (item.getViewType() != VIDEO_TYPE_VERTICAL) {
      llFullScreen.setVisibility(View.VISIBLE);
    } else {
      llFullScreen.setVisibility(View.GONE);
    }

    // throttleFirst keeps the first tap in each 500 ms window and drops the rest, so a double tap
    // opens full screen or the detail page only once.
    RxView.clicks(llFullScreen)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            gsyVideoPlayer.startWindowFullscreen(activity, true, true);
          }
        });
    RxView.clicks(ivGameIcon)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            GameDetailActivity.start(activity, item.getGameInfo(), ivGameIcon);
          }
        });
    RxView.clicks(layoutItem)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            GameDetailActivity.start(activity, item.getGameInfo(), ivGameIcon);
          }
        });
    RxView.clicks(llH5)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            GameDetailActivity.start(activity, item.getGameInfo(), ivGameIcon);
          }
        });
    // Double taps are ignored, a single tap toggles playback through togglePlaybackState, and
    // onCancel opens the game detail page sliding in from the right.
    likeLayout.setOnListener(new LikeLayout.OnClickListener() {
      @Override
      public void onDoubleClick() {
      }

      @Override
      public void onClick() {
        togglePlaybackState();
      }

      @Override
      public void onCancel() {
        GameDetailActivity.startFromRight(activity, item.getGameInfo());
      }
    });

    // These run after the views are filled. The comment count and like status are reset at once
    // and updated later if the replies still match this item.
    loadCommentCount(item.getGameInfo());
    loadLikeStatus(item.getGameInfo());
    recordPlayView(item.getGameInfo());

    // Like, share and comment taps use a longer 1000 ms throttle, so a repeated tap cannot send a
    // second like toggle at once.
    RxView.clicks(likeBtn)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            toggleLikeRequest(item.getGameInfo());
          }
        });

    RxView.clicks(tvShare)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            openGameDialog(item.getGameInfo());
          }
        });
    RxView.clicks(tvMessage)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            showBottomSheetDialog(item.getGameInfo());
          }
        });
  }
}
