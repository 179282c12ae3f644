/*
 * Binds the views of the game detail screen's layout to fields of GameDetailActivity and resolves
 * three colour resources into int fields on it. The second constructor does all the work: it looks
 * up each id under a root view, checks the view's class, and assigns it to the matching field, so
 * every field is usable once construction returns. The first constructor only picks the activity's
 * window decor view as that root. unbind() reverses the binding by nulling the same view fields
 * and dropping the stored activity, and it may run only once per binder.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.a3733.gamebox.widget.GameActivityLayout;
import com.a3733.gamebox.widget.GameNewOpenServerLayout;
import com.a3733.gamebox.widget.GameQuestionLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.PipeImageView;
import com.a3733.gamebox.widget.ShadowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Returned to the activity as an Unbinder, so the activity can call unbind() when its views should
 * no longer be held. The binder keeps its own reference to the activity in target until then.
 */
public class GameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(). A null value means unbind() has
   * already run, and unbind() uses that to reject a second call.
   */
  public GameDetailActivity target;

  /**
   * Must run on the main thread, because it reads the view hierarchy. The activity's content view
   * must already be set, or the lookups in the other constructor find no views and throw.
   */
  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    // Searches from the decor view, the root of the whole window. Any view in the activity's
    // hierarchy is found this way, including views outside the content frame, such as those in the
    // app bar or title area.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root under which every id is searched, so all ids listed below must exist
   * somewhere beneath it. A missing id or a view of the wrong class throws IllegalStateException
   * during construction, and any fields assigned before that point stay set.
   */
  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target, View source) {
    // Stored before any lookup, so unbind() has an activity to clear even when it is reached after
    // a partial bind by an outside caller.
    this.target = target;

    // Each typed lookup finds the view by id and casts it to the given class. The quoted "field
    // '…'" text appears only in the exception message, which names the field whose id was missing
    // or whose view had another class.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
    target.rlVideoImg = Utils.findRequiredViewAsType(source, R.id.rlVideoImg, "field 'rlVideoImg'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    // findRequiredView without a class skips the cast check, so layoutInfo is assigned as whatever
    // View type the layout declares. Only the missing-id case can fail here.
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    // Plain and NoPic views, such as ivGameIcon and ivGameIconNoPic, are both bound
    // unconditionally. The layout must therefore contain both ids even if only one of them is
    // shown at a time, or binding throws.
    target.ivGameIconNoPic = Utils.findRequiredViewAsType(source, R.id.ivGameIconNoPic, "field 'ivGameIconNoPic'", ImageView.class);
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle1, "field 'tvSubTitle1'", TextView.class);
    target.tvSubtitle1NoPic = Utils.findRequiredViewAsType(source, R.id.tvSubtitle1NoPic, "field 'tvSubtitle1NoPic'", TextView.class);
    // The view id game_TagGroup and the field name gameTagGroup differ in spelling. Only the id
    // passed to the lookup matters, so renaming the field here means changing only the assignment
    // target and the message text.
    target.gameTagGroup = Utils.findRequiredViewAsType(source, R.id.game_TagGroup, "field 'gameTagGroup'", TagGroup.class);
    target.gameNoPicTagGroup = Utils.findRequiredViewAsType(source, R.id.game_NoPic_TagGroup, "field 'gameNoPicTagGroup'", TagGroup.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle2, "field 'tvSubTitle2'", TextView.class);
    target.tvSubtitle2NoPic = Utils.findRequiredViewAsType(source, R.id.tvSubtitle2NoPic, "field 'tvSubtitle2NoPic'", TextView.class);
    target.tvYxfTitle = Utils.findRequiredViewAsType(source, R.id.tvYxfTitle, "field 'tvYxfTitle'", TextView.class);
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tvCouponCount, "field 'tvCouponCount'", TextView.class);
    target.tvGiftMsgCount = Utils.findRequiredViewAsType(source, R.id.tvGiftMsgCount, "field 'tvGiftMsgCount'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent, "field 'tvGiftContent'", TextView.class);
    target.llScoreAndHot = Utils.findRequiredViewAsType(source, R.id.llScoreAndHot, "field 'llScoreAndHot'", LinearLayout.class);
    target.llServer = Utils.findRequiredViewAsType(source, R.id.llServer, "field 'llServer'", LinearLayout.class);
    target.llCouponAndActivities = Utils.findRequiredViewAsType(source, R.id.llCouponAndActivities, "field 'llCouponAndActivities'", LinearLayout.class);
    target.clGift = Utils.findRequiredViewAsType(source, R.id.clGift, "field 'clGift'", ConstraintLayout.class);
    target.clCoupon = Utils.findRequiredViewAsType(source, R.id.clCoupon, "field 'clCoupon'", ConstraintLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.llGift, "field 'llGift'", LinearLayout.class);
    target.itemActivities = Utils.findRequiredViewAsType(source, R.id.itemActivities, "field 'itemActivities'", LinearLayout.class);
    // A custom ShadowLayout class is checked here, so changing the element's tag in the layout to
    // another class makes this line throw at bind time, not later when the field is used.
    target.onlyWelfareShadow = Utils.findRequiredViewAsType(source, R.id.onlyWelfareShadow, "field 'onlyWelfareShadow'", ShadowLayout.class);
    target.llOnlyWelfare = Utils.findRequiredView(source, R.id.llOnlyWelfare, "field 'llOnlyWelfare'");
    target.rvOnlyWelfare = Utils.findRequiredViewAsType(source, R.id.rvOnlyWelfare, "field 'rvOnlyWelfare'", RecyclerView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", PipeImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mDetailLoadLayout = Utils.findRequiredViewAsType(source, R.id.mDetailLoadLayout, "field 'mDetailLoadLayout'", DetailLoadLayout.class);
    // Untyped fields such as bottomBar, layoutContainer and content are assigned as plain View.
    // The activity can only call View methods on them without casting.
    target.bottomBar = Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.sandBoxButton = Utils.findRequiredViewAsType(source, R.id.sandBoxButton, "field 'sandBoxButton'", SandBoxButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    target.btnH5Start = Utils.findRequiredViewAsType(source, R.id.btnH5Start, "field 'btnH5Start'", TextView.class);
    target.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", TextView.class);
    target.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
    target.layoutSvipCoupon = Utils.findRequiredView(source, R.id.layoutSvipCoupon, "field 'layoutSvipCoupon'");
    target.layoutNormalCoupon = Utils.findRequiredView(source, R.id.layoutNormalCoupon, "field 'layoutNormalCoupon'");
    target.tvSvipCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponAmount, "field 'tvSvipCouponAmount'", TextView.class);
    target.tvSvipCouponSum = Utils.findRequiredViewAsType(source, R.id.tvSvipCouponSum, "field 'tvSvipCouponSum'", TextView.class);
    target.tvSvipReceive = Utils.findRequiredViewAsType(source, R.id.tvSvipReceive, "field 'tvSvipReceive'", TextView.class);
    target.tvNormalCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponAmount, "field 'tvNormalCouponAmount'", TextView.class);
    target.tvNormalCouponSum = Utils.findRequiredViewAsType(source, R.id.tvNormalCouponSum, "field 'tvNormalCouponSum'", TextView.class);
    target.tvNormalReceive = Utils.findRequiredViewAsType(source, R.id.tvNormalReceive, "field 'tvNormalReceive'", TextView.class);
    target.fuliContainer = Utils.findRequiredView(source, R.id.fuliContainer, "field 'fuliContainer'");
    // The field name is spelled fuliSrcollView. The id constant and the message text use the same
    // spelling, so all three must change together if it is corrected.
    target.fuliSrcollView = Utils.findRequiredViewAsType(source, R.id.fuliSrcollView, "field 'fuliSrcollView'", NestedScrollView.class);
    target.layoutFuli = Utils.findRequiredView(source, R.id.layoutFuli, "field 'layoutFuli'");
    target.tvFuliTitle = Utils.findRequiredViewAsType(source, R.id.tvFuliTitle, "field 'tvFuliTitle'", TextView.class);
    target.tvFuliContent = Utils.findRequiredViewAsType(source, R.id.tvFuliContent, "field 'tvFuliContent'", TextView.class);
    target.itemGoal = Utils.findRequiredView(source, R.id.itemGoal, "field 'itemGoal'");
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.tvStatusTrade = Utils.findRequiredViewAsType(source, R.id.tvStatusTrade, "field 'tvStatusTrade'", TextView.class);
    target.tvStatusSupport = Utils.findRequiredViewAsType(source, R.id.tvStatusSupport, "field 'tvStatusSupport'", TextView.class);
    target.tvGoldPay = Utils.findRequiredViewAsType(source, R.id.tvGoldPay, "field 'tvGoldPay'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tvUserCount, "field 'tvUserCount'", TextView.class);
    target.itemDiscount = Utils.findRequiredView(source, R.id.itemDiscount, "field 'itemDiscount'");
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvDiscount2 = Utils.findRequiredViewAsType(source, R.id.tvDiscount2, "field 'tvDiscount2'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleNoPic = Utils.findRequiredViewAsType(source, R.id.tvTitleNoPic, "field 'tvTitleNoPic'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.btnService = Utils.findRequiredView(source, R.id.btnService, "field 'btnService'");
    target.btnComment = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment'");
    target.layoutArrow = Utils.findRequiredView(source, R.id.layoutArrow, "field 'layoutArrow'");
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.layoutMenu = Utils.findRequiredView(source, R.id.layoutMenu, "field 'layoutMenu'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.gameActivityLayout = Utils.findRequiredViewAsType(source, R.id.gameActivityLayout, "field 'gameActivityLayout'", GameActivityLayout.class);
    target.gameQuestionLayout = Utils.findRequiredViewAsType(source, R.id.gameQuestionLayout, "field 'gameQuestionLayout'", GameQuestionLayout.class);
    target.gameOpenServerLayout = Utils.findRequiredViewAsType(source, R.id.gameOpenServerLayout, "field 'gameOpenServerLayout'", GameNewOpenServerLayout.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tvFeatures, "field 'tvFeatures'", TextView.class);
    target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tvServiceDate, "field 'tvServiceDate'", TextView.class);
    target.ivTopMask = Utils.findRequiredViewAsType(source, R.id.ivTopMask, "field 'ivTopMask'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvGameFrom = Utils.findRequiredViewAsType(source, R.id.tvGameFrom, "field 'tvGameFrom'", TextView.class);
    target.tvLabelNoPic = Utils.findRequiredViewAsType(source, R.id.tvLabelNoPic, "field 'tvLabelNoPic'", TextView.class);
    // tvSubtitle1 and tvSubTitle1 are separate fields bound from separate ids that differ only in
    // the letter case of the T. The same holds for tvSubtitle2 and tvSubTitle2 below, so each pair
    // needs two distinct views in the layout.
    target.tvSubtitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubtitle1, "field 'tvSubtitle1'", TextView.class);
    target.tvSubtitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubtitle2, "field 'tvSubtitle2'", TextView.class);
    // The id dt_videoPlayer maps to field dtVideoPlayer and must be a JCVideoPlayerInner. A plain
    // video view in the layout would fail this check.
    target.dtVideoPlayer = Utils.findRequiredViewAsType(source, R.id.dt_videoPlayer, "field 'dtVideoPlayer'", JCVideoPlayerInner.class);
    target.ivDetailMore = Utils.findRequiredViewAsType(source, R.id.ivDetailMore, "field 'ivDetailMore'", ImageView.class);
    // The NoPic title-bar group from here on (tab layout, bar containers, collection, more, back
    // and status views) is bound in the same way as the main set. Each of these ids is also
    // required.
    target.tabLayoutNoPic = Utils.findRequiredViewAsType(source, R.id.tabLayoutNoPic, "field 'tabLayoutNoPic'", TabLayout.class);
    target.llNopicBar = Utils.findRequiredViewAsType(source, R.id.llNopicBar, "field 'llNopicBar'", LinearLayout.class);
    target.clGameTitleNoPicBar = Utils.findRequiredViewAsType(source, R.id.clGameTitleNoPicBar, "field 'clGameTitleNoPicBar'", ConstraintLayout.class);
    target.ivCollectionNoPic = Utils.findRequiredViewAsType(source, R.id.ivCollectionNoPic, "field 'ivCollectionNoPic'", ImageView.class);
    target.ivDetailMoreNoPic = Utils.findRequiredViewAsType(source, R.id.ivDetailMoreNoPic, "field 'ivDetailMoreNoPic'", ImageView.class);
    target.ivNoPicBack = Utils.findRequiredViewAsType(source, R.id.ivNoPicBack, "field 'ivNoPicBack'", ImageView.class);
    target.llStatusNoPic = Utils.findRequiredViewAsType(source, R.id.llStatusNoPic, "field 'llStatusNoPic'", LinearLayout.class);
    target.tvStatusTradeNoPic = Utils.findRequiredViewAsType(source, R.id.tvStatusTradeNoPic, "field 'tvStatusTradeNoPic'", TextView.class);
    target.tvStatusSupportNoPic = Utils.findRequiredViewAsType(source, R.id.tvStatusSupportNoPic, "field 'tvStatusSupportNoPic'", TextView.class);
    target.tvGoldPayNoPic = Utils.findRequiredViewAsType(source, R.id.tvGoldPayNoPic, "field 'tvGoldPayNoPic'", TextView.class);

    // The colours are resolved through the source view's context. That context carries the
    // activity's theme, which is what ContextCompat uses on platform versions with themed colour
    // lookup.
    Context context = source.getContext();
    // Each getColor call stores a resolved ARGB int, not a resource id, so later reads need no
    // context. A theme or configuration change after binding does not refresh these values.
    target.colorPrimary = ContextCompat.getColor(context, R.color.orange_normal);
    target.colorControlActivated = ContextCompat.getColor(context, R.color.orange_light);
    target.colorPrimaryDark = ContextCompat.getColor(context, R.color.orange_pressed);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first, while the nulling below still reaches
    // the activity through the local.
    GameDetailActivity target = this.target;
    // A second call finds target already null and throws. This enforces exactly one unbind per
    // binder, and a new binder is needed to bind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled. Even if a later step throws, the binder no longer
    // references the activity and a repeat call is rejected.
    this.target = null;

    // Every view field assigned in the constructor is nulled here, in the same order. A new
    // binding added above needs a matching line here, or that view stays referenced after unbind.
    // The three colour fields are plain ints and are left as they are.
    target.coordinatorLayout = null;
    target.llTopLayout = null;
    target.rlVideoImg = null;
    target.ivThumb = null;
    target.layoutInfo = null;
    target.ivGameIcon = null;
    target.ivGameIconNoPic = null;
    target.tvSubTitle1 = null;
    target.tvSubtitle1NoPic = null;
    target.gameTagGroup = null;
    target.gameNoPicTagGroup = null;
    target.tvSubTitle2 = null;
    target.tvSubtitle2NoPic = null;
    target.tvYxfTitle = null;
    target.scrollViewTag = null;
    target.layoutTag = null;
    target.layoutTop = null;
    target.tvCoupon = null;
    target.tvCouponSum = null;
    target.tvCouponCount = null;
    target.tvGiftMsgCount = null;
    target.tvGiftContent = null;
    target.llScoreAndHot = null;
    target.llServer = null;
    target.llCouponAndActivities = null;
    target.clGift = null;
    target.clCoupon = null;
    target.llCoupon = null;
    target.llGift = null;
    target.itemActivities = null;
    target.onlyWelfareShadow = null;
    target.llOnlyWelfare = null;
    target.rvOnlyWelfare = null;
    target.ivTopBg = null;
    target.appBarLayout = null;
    target.mDetailLoadLayout = null;
    target.bottomBar = null;
    target.layoutContainer = null;
    target.content = null;
    target.sandBoxButton = null;
    target.btnGmUrl = null;
    target.btnH5Start = null;
    target.btnUcDownload = null;
    target.layoutCoupon = null;
    target.layoutSvipCoupon = null;
    target.layoutNormalCoupon = null;
    target.tvSvipCouponAmount = null;
    target.tvSvipCouponSum = null;
    target.tvSvipReceive = null;
    target.tvNormalCouponAmount = null;
    target.tvNormalCouponSum = null;
    target.tvNormalReceive = null;
    target.fuliContainer = null;
    target.fuliSrcollView = null;
    target.layoutFuli = null;
    target.tvFuliTitle = null;
    target.tvFuliContent = null;
    target.itemGoal = null;
    target.tvGoal = null;
    target.ratingBar = null;
    target.tvStatusTrade = null;
    target.tvStatusSupport = null;
    target.tvGoldPay = null;
    target.tvUserCount = null;
    target.itemDiscount = null;
    target.tvDiscount = null;
    target.tvDiscount2 = null;
    target.tvTopTitle = null;
    target.tvTitle = null;
    target.tvTitleNoPic = null;
    target.tvSubTitle = null;
    target.btnService = null;
    target.btnComment = null;
    target.layoutArrow = null;
    target.ivArrow = null;
    target.titleBar = null;
    target.layoutMenu = null;
    target.ivBack = null;
    target.downloadBadgeView = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.gameActivityLayout = null;
    target.gameQuestionLayout = null;
    target.gameOpenServerLayout = null;
    target.tvFeatures = null;
    target.tvServiceDate = null;
    target.ivTopMask = null;
    target.tvLabel = null;
    target.tvGameFrom = null;
    target.tvLabelNoPic = null;
    target.tvSubtitle1 = null;
    target.tvSubtitle2 = null;
    target.dtVideoPlayer = null;
    target.ivDetailMore = null;
    target.tabLayoutNoPic = null;
    target.llNopicBar = null;
    target.clGameTitleNoPicBar = null;
    target.ivCollectionNoPic = null;
    target.ivDetailMoreNoPic = null;
    target.ivNoPicBack = null;
    target.llStatusNoPic = null;
    target.tvStatusTradeNoPic = null;
    target.tvStatusSupportNoPic = null;
    // After this last assignment, all the listed view fields on the activity read null. Any
    // activity code that touches them afterwards must check for null first.
    target.tvGoldPayNoPic = null;
  }
}
