/*
 * Shows one game's detail page. onCreate binds the partial BeanGame from the intent, and
 * onPostCreate fetches the full detail, which is bound only after any shared-element entry
 * transition ends; coupons, pending actions and the pager tabs follow. A collapsible welfare text
 * block is driven by two touch handlers and animateFuli, which share fuliOpen, the heights cached
 * by computeFuliHeights and the arrow sizes. A SwipeRefreshLayout that refuses its own touches
 * only draws the pull animation, fed synthetic events by dispatchTouchEvent on later tabs. RxBus
 * events update the comment badge, rating and pay state, and static start methods route callers,
 * first resolving a missing class id.
 */
package com.a3733.gamebox.ui.game;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.BlurUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.SimpleRatingBar;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.cwbgamebox.adapter.GameDetailOnlyWelfareAdapter;
import com.a3733.cwbgamebox.event.GamePaySuccessEvent;
import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailCollectionListFragment;
import com.a3733.cwbgamebox.ui.home.UpCommentFragment;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.cwbgamebox.ui.home.simulator.SimulatorGameDetailActivity;
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailTagAdapter;
import com.a3733.gamebox.ads.csj.TTAdManagerHolder;
import com.a3733.gamebox.ads.gdt.GdtAdManager;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameClassId;
import com.a3733.gamebox.bean.BeanGameLabel;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanClickCommentData;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.magic.AdHostMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.etc.H5GamePipActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.MathUtils;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.a3733.gamebox.widget.GameActivityLayout;
import com.a3733.gamebox.widget.GameNewOpenServerLayout;
import com.a3733.gamebox.widget.GameQuestionLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.PipeImageView;
import com.a3733.gamebox.widget.ShadowLayout;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.video.AppBarStateChangeListener;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class GameDetailActivity extends BaseTabActivity {
    /**
     * onActivityResult acts on this code only with RESULT_OK and only while the pager sits on
     * currentTabIndex; the returned data is then handed to commentFragment.userPostComment, so a
     * result that arrives while another tab is shown is dropped.
     */
    public static final int POST_COMMENT_REQUEST_CODE = 1111;// 发表评论
    /**
     * A result with this code refreshes the favorite state from the FAVORITE extra; when the extra
     * is missing, getBooleanExtra falls back to the current isFavorite value, so the icons stay as
     * they were.
     */
    public static final int GAME_DETAIL_REQUEST_CODE = 2222;

    /**
     * Boolean extras written by the start overloads from a negative action code; initData2 reads
     * the coupon and gift flags, and handlePendingActions opens the matching screen once the
     * detail has loaded.
     */
    public final static String SHOW_GIFT_LAYOUT = "show_gift_layout";
    public final static String SHOW_COUPON_LAYOUT = "show_coupon_layout";
    public final static String SHOW_FANLI_LAYOUT = "show_fanli_layout";
    /**
     * These key strings double as transition names: the start overloads that build a scene
     * transition pair the caller's view with SHARED_ICON_KEY and put an Element carrying the same
     * name, which onCreate then assigns to the icon views.
     */
    public final static String SHARED_ICON_KEY = "SHARED_ICON";
    public final static String SHARED_TOP_BG_KEY = "SHARED_TOP_BG";
    public final static String SHARED_TAG_KEY = "SHARED_TAG";
    /**
     * When present, this extra is passed unchanged as the action argument of
     * CouponListActivity.start by handlePendingActions; start only adds it for SHOW_COUPON_ACT
     * with a non-empty sdkAction.
     */
    public final static String SDK_REFRESH_COUPON_KEY = "SDK_REFRESH_COUPON_ACTION";
    /**
     * Set only by startFromRight; finish then plays the reverse pair of slide animations so the
     * page leaves the way it came in.
     */
    public final static String IS_FROM_RIGHT_KEY = "IS_FROM_RIGHT";
    /**
     * Carries PROMPT_DOWNLOAD, DIRECT_DOWNLOAD or null into downloadAction, which the delayed
     * runnable in bindGameInfo consumes once after a full bind.
     */
    public final static String IS_DOWNLOAD_KEY = "IS_DOWNLOAD";

    /**
     * Negative action codes for start(Context, BeanGame, int, ...): a positive action is stored as
     * the "index" tab extra, while each of these puts its own value under "index2" plus, for
     * coupon, gift and fanli, a boolean layout flag; zero adds neither, so the first tab opens.
     */
    public static final int SHOW_GIFT_ACT = -2;
    public static final int SHOW_COUPON_ACT = -1;
    public static final int SHOW_FUNLI_ACT = -3;
    public static final int SHOW_OPEN_SERVER_DIALOG = -4;

    public static final String IS_MOD = "is_mod";
    public static final String FAVORITE = "is_favorite";

    /**
     * PROMPT_DOWNLOAD makes bindGameInfo ask before downloading and is also the mode string
     * showPromptDownload passes to shareWithListener; DIRECT_DOWNLOAD clicks the button with no
     * dialog.
     */
    public static final String PROMPT_DOWNLOAD = "1";
    public static final String DIRECT_DOWNLOAD = "2";

    /**
     * ACTION_DEFAULT is the starting value of showAction in startDetailTabIndex2 before its switch
     * picks a code.
     */
    public final static int ACTION_DEFAULT = 0;
    public final static int ACTION_PROMPT = 1;
    public final static int ACTION_COUPON = 2;
    public final static int SHOW_TOOLBOX_ACT = 90;

    public final static int COLLAPSED_MAX_LINES = 3;

    /**
     * Static, so the alternation survives across detail pages. loadRewardAD draws a random 0 or 1
     * while it is 0 and increments it afterwards; even values pick the Gdt ad, odd the Csj ad.
     * Example: a draw of 1 gives Csj, then 2 Gdt, 3 Csj; a draw of 0 keeps it at 0, so the next
     * call draws again.
     */
    public static int adTimes;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.mDetailLoadLayout)
    DetailLoadLayout mDetailLoadLayout;

    /**
     * Given the app_bg background in onCreate when HMConfig.swipeEnabled is set.
     */
    @BindView(R.id.layoutContainer)
    View layoutContainer;
    @BindView(R.id.gameActivityLayout)
    GameActivityLayout gameActivityLayout;
    @BindView(R.id.gameQuestionLayout)
    GameQuestionLayout gameQuestionLayout;
    @BindView(R.id.clGift)
    ConstraintLayout clGift;
    @BindView(R.id.llGift)
    LinearLayout llGift;
    @BindView(R.id.tvGiftContent)
    TextView tvGiftContent;
    @BindView(R.id.tvGiftMsgCount)
    TextView tvGiftMsgCount;
    @BindView(R.id.clCoupon)
    ConstraintLayout clCoupon;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tvCouponCount)
    TextView tvCouponCount;
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;

    @BindView(R.id.itemActivities)
    LinearLayout itemActivities;
    @BindView(R.id.itemDiscount)
    View itemDiscount;
    @BindView(R.id.itemGoal)
    View itemGoal;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvDiscount2)
    TextView tvDiscount2;
    @BindView(R.id.tvGoal)
    TextView tvGoal;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;

    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.layoutMenu)
    View layoutMenu;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.rlVideoImg)
    RelativeLayout rlVideoImg;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivDetailMore)
    ImageView ivDetailMore;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvGameFrom)
    TextView tvGameFrom;
    @BindView(R.id.tvYxfTitle)
    TextView tvYxfTitle;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.scrollViewTag)
    HorizontalScrollView scrollViewTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvSubTitle1)
    TextView tvSubTitle1;
    @BindView(R.id.tvSubTitle2)
    TextView tvSubTitle2;
    @BindView(R.id.tvUserCount)
    TextView tvUserCount;
    @BindView(R.id.layoutArrow)
    View layoutArrow;
    @BindView(R.id.llServer)
    LinearLayout llServer;
    @BindView(R.id.btnComment)
    View btnComment;
    @BindView(R.id.llCouponAndActivities)
    LinearLayout llCouponAndActivities;
    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.ivTopBg)
    PipeImageView ivTopBg;

    @BindView(R.id.btnService)
    View btnService;
    @BindView(R.id.sandBoxButton)
    SandBoxButton sandBoxButton;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    /**
     * Passed to the app bar behavior as the coordinator in fixAppBarScroll's synthetic nested
     * pre-scroll.
     */
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Set up in updateVideoArea when the game has a video URL; onDestroy releases all players
     * through JCVideoPlayer.releaseAllVideos.
     */
    @BindView(R.id.dt_videoPlayer)
    JCVideoPlayerInner dtVideoPlayer;
    @BindView(R.id.tvSubtitle1)
    TextView tvSubtitle1;
    @BindView(R.id.tvSubtitle2)
    TextView tvSubtitle2;
    @BindView(R.id.tvFeatures)
    TextView tvFeatures;
    @BindView(R.id.tvServiceDate)
    TextView tvServiceDate;

    @BindView(R.id.layoutNormalCoupon)
    View layoutNormalCoupon;
    @BindView(R.id.tvNormalCouponAmount)
    TextView tvNormalCouponAmount;
    @BindView(R.id.tvNormalCouponSum)
    TextView tvNormalCouponSum;
    @BindView(R.id.tvNormalReceive)
    TextView tvNormalReceive;
    @BindView(R.id.layoutSvipCoupon)
    View layoutSvipCoupon;
    @BindView(R.id.tvSvipCouponAmount)
    TextView tvSvipCouponAmount;
    @BindView(R.id.tvSvipCouponSum)
    TextView tvSvipCouponSum;
    @BindView(R.id.tvSvipReceive)
    TextView tvSvipReceive;
    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.tvSubtitle1NoPic)
    TextView tvSubtitle1NoPic;
    @BindView(R.id.tvSubtitle2NoPic)
    TextView tvSubtitle2NoPic;
    @BindView(R.id.clGameTitleNoPicBar)
    ConstraintLayout clGameTitleNoPicBar;
    @BindView(R.id.llNopicBar)
    LinearLayout llNopicBar;
    @BindView(R.id.tvStatusTrade)
    TextView tvStatusTrade;
    @BindView(R.id.tvStatusTradeNoPic)
    TextView tvStatusTradeNoPic;
    @BindView(R.id.tvStatusSupport)
    TextView tvStatusSupport;
    @BindView(R.id.tvStatusSupportNoPic)
    TextView tvStatusSupportNoPic;
    @BindView(R.id.tvGoldPay)
    TextView tvGoldPay;
    @BindView(R.id.tvGoldPayNoPic)
    TextView tvGoldPayNoPic;
    @BindView(R.id.llScoreAndHot)
    LinearLayout llScoreAndHot;
    @BindView(R.id.tabLayoutNoPic)
    TabLayout tabLayoutNoPic;
    @BindView(R.id.game_TagGroup)
    TagGroup gameTagGroup;
    @BindView(R.id.ivNoPicBack)
    ImageView ivNoPicBack;
    @BindView(R.id.ivGameIconNoPic)
    ImageView ivGameIconNoPic;
    @BindView(R.id.llStatusNoPic)
    LinearLayout llStatusNoPic;
    @BindView(R.id.tvTitleNoPic)
    TextView tvTitleNoPic;
    @BindView(R.id.game_NoPic_TagGroup)
    TagGroup gameNoPicTagGroup;
    @BindView(R.id.gameOpenServerLayout)
    GameNewOpenServerLayout gameOpenServerLayout;
    @BindView(R.id.tvLabelNoPic)
    TextView tvLabelNoPic;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;
    @BindView(R.id.ivDetailMoreNoPic)
    ImageView ivDetailMoreNoPic;
    @BindView(R.id.ivCollectionNoPic)
    ImageView ivCollectionNoPic;
    @BindView(R.id.llOnlyWelfare)
    View llOnlyWelfare;
    @BindView(R.id.rvOnlyWelfare)
    RecyclerView rvOnlyWelfare;
    @BindView(R.id.onlyWelfareShadow)
    ShadowLayout onlyWelfareShadow;
    @BindView(R.id.btnUcDownload)
    TextView btnUcDownload;
    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
    @BindView(R.id.btnH5Start)
    TextView btnH5Start;
    @BindView(R.id.ivTopMask)
    ImageView ivTopMask;
    @BindColor(R.color.orange_pressed)
    int colorPrimaryDark;
    @BindColor(R.color.orange_normal)
    int colorPrimary;
    @BindColor(R.color.orange_light)
    int colorControlActivated;

    @BindView(R.id.layoutCoupon)
    View layoutCoupon;

    // 福利折叠
    @BindView(R.id.layoutInfo)
    View layoutInfo;
    /**
     * Its measured height is subtracted from fuliExpandedHeight when tvFuliContent is stretched to
     * fill the open welfare block.
     */
    @BindView(R.id.tvFuliTitle)
    TextView tvFuliTitle;
    @BindView(R.id.tvFuliContent)
    TextView tvFuliContent;
    @BindView(R.id.layoutFuli)
    View layoutFuli;
    /**
     * Holds the welfare text once expanded; layoutFuli's touch handler scrolls it by finger
     * movement, and collapsing resets it to the top so the first lines show again.
     */
    @BindView(R.id.fuliSrcollView)
    NestedScrollView fuliSrcollView;
    /**
     * The layout height of this container is what animateFuli animates and the arrow drag sets,
     * clamped between fuliCollapsedHeight and fuliExpandedHeight.
     */
    @BindView(R.id.fuliContainer)
    View fuliContainer;

    /**
     * Built in onCreate rather than bound from the layout, and added as a 50dp by 200dp overlay;
     * it receives touches only through dispatchTouchEvent.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Non-null only when the caller passed Element extras for a scene transition; onCreate then
     * names the matching views and installs a ChangeBounds transition. A non-null sharedTopBg also
     * stops the Glide listener from building blurBitmap.
     */
    public Element sharedIcon, sharedTopBg;// 共享元素
    public Element sharedTag;

    /**
     * Starts as the intent's BeanGame, which may hold only an id; loadGameDetail replaces it with
     * the server's detail, and favorite and pay callbacks mutate it in place.
     */
    public BeanGame game;// 传进来的game
    /**
     * Read from IS_MOD at launch, then recomputed after loading as whether the class id equals
     * "40"; it hides the user count and swaps the server row for the yxf title.
     */
    public boolean isMod;
    /**
     * Read from the "index" extra with default 0; initTabs selects it after the tabs are rebuilt,
     * so it has no effect before the detail loads.
     */
    public int initialTabIndex;
    public boolean showCoupon, showGift, fromRight;
    public boolean hasCoupon;
    /**
     * Set by updateVideoArea: true when the game has neither video thumb nor title image. While
     * true, the scroll listener and adjustTopBarPadding leave tvTopTitle's alpha alone.
     */
    public boolean noPicMode;// 无图模式
    /**
     * Guards bindGameInfo so the icon request runs once per activity; a URL containing "gif" is
     * requested again on every bind.
     */
    public boolean iconLoaded;
    /**
     * Cleared to "" after the delayed runnable in bindGameInfo acts on it, so later rebinds, such
     * as after a pay event, don't prompt or download again.
     */
    public String downloadAction;

    /**
     * Disposed in onDestroy; loadSubscription is also disposed by its own tick once the transition
     * wait ends, so the detail is bound only once per load.
     */
    public Disposable rxBusSubscription, paySubscription, loadSubscription;

    /**
     * Null until the first successful load, so loadCommentCount and updateOnlyWelfare return early
     * during the partial bind from onCreate.
     */
    public JBeanGameDetail.DataBean gameDetail;
    /**
     * Lets updateVideoArea, on its first call with a shared top background URL, just show the
     * thumb the transition animates into and return; the full bind later takes the normal video
     * path.
     */
    public boolean firstLayout = true;

    /**
     * Stores a click time per news id: the itemActivities click writes one for newsId, and
     * hasUnreadNews reads them back.
     */
    public LocalBeanNewsTimeDao newsTimeDao;
    public String newsId;

    /**
     * Set true as soon as createTransitionListener builds its listener, and cleared when the
     * transition ends or, if a blurred background is played first, when PipeImageView's animation
     * ends; the load result polls it before binding.
     */
    public boolean transitionRunning;

    // 动画
    public Bitmap iconBitmap;
    /**
     * A 40 by 40 scaled copy of the icon blurred with radius 15, built by the Glide listener only
     * when there is no shared top background; initTopBg shows it in ivTopBg.
     */
    public Bitmap blurBitmap;

    // 延迟显示加载框，请求很快返回时不再显示
    public Runnable showProgressRunnable = new Runnable() {
        @Override
        public void run() {
            ProgressDialogUtils.show(selfActivity);
        }
    };

    public OrientationUtils orientationUtils;
    public AppBarStateChangeListener.State appBarState;

    /**
     * Keeps appBarState at the last collapse state reported for appBarLayout; onCreate and
     * onResume register it.
     */
    public AppBarStateChangeListener appBarStateListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout layout, AppBarStateChangeListener.State state) {
            appBarState = state;
        }
    };

    // 下载弹窗
    public CommonDialog downloadDialog;

    public boolean fuliDraggable;// 是否允许拖动
    public boolean fuliOpen;// 是否展开
    /**
     * Null while no animation runs. Cancelling a ValueAnimator also fires its end callback, so a
     * cancelled run still applies its own final fuliOpen, rotation and padding before a new one
     * replaces it.
     */
    public ValueAnimator fuliAnimator;
    /**
     * Measured once from fuliContainer's current height the first time computeFuliHeights runs;
     * zero means not measured yet, and the drag and animation math divide by the gap between this
     * and fuliExpandedHeight.
     */
    public int fuliCollapsedHeight;
    /**
     * Screen distance from the container's top to bottomBar's top minus arrowOpenHeight. Example:
     * container top at 600px, bottomBar top at 1800px, arrowOpenHeight 180px (60dp at 3x) gives
     * 1020px.
     */
    public int fuliExpandedHeight;
    /**
     * Lower bound for the arrow strip in the scroll listener: 30dp from adjustTopBarPadding,
     * dropped to 0 when the welfare text fits in three lines or the welfare block is hidden, so
     * the strip then takes no space.
     */
    public int arrowMinHeight;
    /**
     * The arrow strip height is interpolated from arrowNormalHeight (30dp) at the collapsed
     * welfare height to arrowOpenHeight (60dp) at the expanded one, and the arrow icon scales from
     * 1x to 2x.
     */
    public int arrowNormalHeight;
    public int arrowOpenHeight;
    /**
     * The user's own rating from the detail or a rating event, passed to PostCommentActivity so
     * the comment form can start from it.
     */
    public int myRating;
    /**
     * System touch slop; a welfare gesture counts as a drag only after the finger moves at least
     * this far from its down point.
     */
    public int touchSlop;
    /**
     * 50dp, plus the status bar height when the status bar is immersive; the scroll listener
     * starts growing the arrow strip once the remaining scroll range drops below this.
     */
    public int toolbarHeight;
    /**
     * Set to 2 in initTabs, the position of the comment page (detail 0, gift 1, comment 2,
     * collection 3); badges, rating events and comment results target it.
     */
    public int currentTabIndex;

    public DownloadButton downloadButton;
    /**
     * Created per load in initTabs; the scroll listener and animateFuli forward layout changes to
     * it only while page 0 is showing.
     */
    public CwbGameDetailFragment detailFragment;
    public GameDetailCommentFragment commentFragment;
    public GameDetailTradeFragment tradeFragment;

    /**
     * Held between loadGdtRewardAd and its onAdLoaded callback so the loaded ad can be checked and
     * shown; cleared in onDestroy.
     */
    public RewardVideoAD rewardVideoAD;

    /**
     * Each listener is kept so initTabs and setupTabs can remove the previous one before adding a
     * new one when the detail is loaded again, for example from onNewIntent.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TabLayout.OnTabSelectedListener noPicTabSelectedListener;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    /**
     * Re-run by onNewIntent after setIntent, so each field is read again from the new intent;
     * absent extras reset flags to false, the tab index to 0 and the Element and download fields
     * to null.
     */
    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra("item");
            initialTabIndex = intent.getIntExtra("index", 0);
            sharedIcon = (Element) intent.getSerializableExtra(SHARED_ICON_KEY);
            sharedTopBg = (Element) intent.getSerializableExtra(SHARED_TOP_BG_KEY);
            sharedTag = (Element) intent.getSerializableExtra(SHARED_TAG_KEY);

            showCoupon = intent.getBooleanExtra(SHOW_COUPON_LAYOUT, false);
            showGift = intent.getBooleanExtra(SHOW_GIFT_LAYOUT, false);

            isMod = intent.getBooleanExtra(IS_MOD, false);

            fromRight = intent.getBooleanExtra(IS_FROM_RIGHT_KEY, false);

            downloadAction = intent.getStringExtra(IS_DOWNLOAD_KEY);
        }

        // The DAO comes from the shared GreenDao session and backs the news click times used by
        // hasUnreadNews and the itemActivities click.
        newsTimeDao = GreenDaoMagic.getInstance().getDaoSession().getLocalBeanNewsTimeDao();
    }

    /**
     * The constructor used decides how subscribeRxEvents reacts: enabled true switches to the
     * comment tab; skipped true is ignored; anything else treats position as the comment count for
     * the badge and rating4 as the new score.
     */
    public static class RxEvent {
        public int position;
        public BeanRating rating4;
        public String tag;
        public JBeanCommentList.DataBean commentData;
        public boolean enabled;
        public boolean skipped;

        /**
         * With only a position, the subscriber shows it as the comment count badge and, having no
         * rating, leaves the score as it is.
         */
        public RxEvent(int position) {
            this.position = position;
        }

        public RxEvent(BeanRating rating4, int position) {
            this.position = position;
            this.rating4 = rating4;
        }

        /**
         * This form sets neither enabled nor skipped, so the subscriber treats it as a count event
         * with position 0, which updateTabBadge ignores because it only shows counts above zero.
         */
        public RxEvent(String tag, JBeanCommentList.DataBean commentData) {
            this.tag = tag;
            this.commentData = commentData;
        }

        public RxEvent(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Passing skipped true makes the subscriber drop the event; with false it is handled as a
         * count event with the given position.
         */
        public RxEvent(boolean skipped, int position) {
            this.skipped = skipped;
            this.position = position;
        }

        public static boolean isSkipped(RxEvent rxEvent) {
            return rxEvent.skipped;
        }

        public JBeanCommentList.DataBean getCommentData() {
            return commentData;
        }

        public String getTag() {
            return tag;
        }

        public int getPosition() {
            return position;
        }

        public BeanRating getRating4() {
            return rating4;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setEnabled2(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Returns -1 when the pager is not available instead of a page index.
     */
    public int currentPager() {
        return viewPager == null ? -1 : viewPager.getCurrentItem();
    }

    /******************** tab **********************/

    public final void initTabs() {
        // Runs only after the detail loads; onOk switches the load layout to its content state
        // first. Existing tabs and pages are cleared so a reload rebuilds the four pages from
        // scratch instead of appending to them.
        mDetailLoadLayout.onOk();

        content.setVisibility(View.VISIBLE);

        tabLayout.removeAllTabs();
        pagerAdapter.clear();

        // The introduction page gets the loaded detail, while the gift, comment and collection
        // pages are built from game alone.
        detailFragment = CwbGameDetailFragment.newInstance(gameDetail, isMod);
        pagerAdapter.addItem(detailFragment, getString(R.string.introdution));

        CwbGameDetailGiftFragment giftFragment = CwbGameDetailGiftFragment.newInstance(this.game);
        commentFragment = GameDetailCommentFragment.newInstance(this.game);

        pagerAdapter.addItem(giftFragment, getString(R.string.tab_gift));
        pagerAdapter.addItem(UpCommentFragment.Companion.newInstanceByGame(this.game, true, true), getString(R.string.comment));
        pagerAdapter.addItem(UpGameDetailCollectionListFragment.Companion.newInstance(this.game.getCate(), this.game.getTitle()), getString(R.string.tab_collection));

        // The comment page was added third, so index 2; badges and rating events rely on this
        // matching the add order above.
        currentTabIndex = 2;

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        this.setupTabs();

        // Without removing the old listener, each reload would add another one, and every page
        // change would run selection logic several times.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            public final void hideFab(FloatingActionButton button) {
                button.setEnabled(false);
                button.hide();
            }

            public final void showFab(FloatingActionButton button) {
                button.setEnabled(true);
                button.show();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Keeps both tab strips' indicators moving with the swipe, since only one of them
                // is visible depending on whether the game has header media.
                tabLayout.setScrollPosition(i, v, true, true);
                tabLayoutNoPic.setScrollPosition(i, v, true, true);
            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.getTabAt(i).select();
                tabLayoutNoPic.getTabAt(i).select();

                // When the arrow strip is shorter than arrowOpenHeight, a recycler page that
                // becomes selected is scrolled back to its top, so a newly selected list starts
                // from its first item.
                HMBaseFragment hmBaseFragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (hmBaseFragment instanceof HMBaseRecyclerFragment) {
                    if (layoutArrow.getHeight() < arrowOpenHeight) {
                        HMBaseRecyclerFragment fragment = (HMBaseRecyclerFragment) hmBaseFragment;
                        fragment.scrollToTop();
                    }
                }

                // Pull-to-refresh stays off on the introduction page and on
                // GameDetailUpGamesFragment; any other page may use it.
                swipeRefresh.setEnabled(i != 0 && !(hmBaseFragment instanceof GameDetailUpGamesFragment));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Applied after setupTabs so the pager already holds the pages the index refers to.
        if (initialTabIndex >= 0) {
            viewPager.setCurrentItem(initialTabIndex);
        }

        // Fetched after the tabs exist so the badge can be written into the comment tab's custom
        // view.
        loadCommentCount();
    }

    /**
     * Posts to the main looper with a 100 ms delay, then opens MainActivity and posts the string
     * "jump_xiao_hao_trans" on RxBus for whichever subscriber reacts to it.
     */
    public final void jumpToXiaoHaoTrade() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.start(selfActivity, null);
                RxBus.getDefault().post("jump_xiao_hao_trans");
            }
        }, 100);
    }

    // 显示tab badge
    public final void updateTabBadge(int index, int sub) {
        // Writes the badge into the tvTitleSub view of tab index in both strips. Counts above 999
        // show as "999+"; a count of zero or less leaves any existing badge unchanged rather than
        // hiding it.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        TabLayout.Tab tab2 = tabLayoutNoPic.getTabAt(index);

        String sSub = sub > 999 ? "999+" : sub + "";
        if (tab2 != null && tab2.getCustomView() != null) {
            TextView view2 = tab2.getCustomView().findViewById(R.id.tvTitleSub);
            if (view2 != null && sub > 0) {
                view2.setVisibility(View.VISIBLE);
                view2.setText(sSub);
            }
        }
        if (tab != null && tab.getCustomView() != null) {
            TextView view = tab.getCustomView().findViewById(R.id.tvTitleSub);
            if (view != null && sub > 0) {
                view.setVisibility(View.VISIBLE);
                view.setText(sSub);
            }
        }

    }

    /**
     * Uses only the total cmtSum of the comment response, shown as the badge on the comment tab; a
     * failed request is ignored, and nothing is sent before gameDetail exists.
     */
    public final void loadCommentCount() {
        if (gameDetail == null) {
            return;
        }
        HttpApi.getInstance().loadComments(gameDetail.getDetail().getId(), null, 1, 3, selfActivity
                , new ResponseListener<JBeanCommentList>() {
                    @Override
                    public void onOk(JBeanCommentList beanCommentList) {
                        JBeanCommentList.DataBean data = beanCommentList.getData();
                        updateTabBadge(currentTabIndex, data.getCmtSum());
                    }

                    @Override
                    public void onNg(int code, String msg) {

                    }
                });
    }

    /******************** view **********************/
    public final void loadTopMaskImage(String url) {
        // Loads the image again as a bitmap, keeps the lower slice matching ivTopMask's share of
        // ivThumb's height, halves it by sampling and blurs it for the mask. Example: ivThumb
        // 600px tall with a 150px mask locks 450px; a 1200px bitmap is cut at 900 and its bottom
        // 300 rows are kept.
        if (isEmptyText(url)) {
            return;
        }
        Glide.with(this).asBitmap()
                .load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (ivThumb != null && ivTopMask != null) {
                    int realHeight = ivThumb.getHeight();
                    // A zero height means ivThumb has not been laid out yet; returning avoids
                    // dividing by zero in the crop ratio.
                    if (realHeight == 0) return;
                    try {
                        int thumbLockedHeight = realHeight - ivTopMask.getLayoutParams().height;
                        int cropTopHeight = resource.getHeight() * thumbLockedHeight / realHeight;
                        int cropBottomHeight = resource.getHeight() - cropTopHeight;
                        resource = ImageUtils.clip(resource,
                                0, cropTopHeight, resource.getWidth(), cropBottomHeight);

                        resource = ImageUtils.compressBySampleSize(resource, 2);
                        resource = ImageUtils.fastBlur(resource, 0.2f, 5);
                        ivTopMask.setImageBitmap(resource);
                    } catch (Exception e) {
                        Log.e("onResourceReady", e.getMessage());
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /******************** 下载 **********************/
    public final void clickDownloadButton() {
        // Calls the button's own onClick directly instead of performClick, so the activity
        // listener set in bindGameInfo, with its permission and ad checks, is skipped; ad
        // callbacks use this to start the download after those checks are done.
        DownloadButton u = downloadButton;
        if (u != null && u instanceof View.OnClickListener) {
            ((View.OnClickListener) u).onClick(u);
        }
    }

    @SuppressLint("CheckResult")
    public final void initClickListeners() {
        // Each view gets a throttled click stream: throttleFirst passes the first tap and drops
        // later taps for 1000 or 500 ms, so a double tap cannot open a screen or send a request
        // twice. These are set up once from onPostCreate.
        Observable<Object> observable = RxView.clicks(btnGmUrl);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        observable.throttleFirst(1000L, unit).subscribe(o -> {
            GMWebViewActivity.start3733(selfActivity, game.getGmUrl());
            UmengMagic.getInstance().onEvent(selfActivity, "into_gm_form_detail");
        });
        // The icon opens the image viewer only for a logged-in user and a non-empty title picture;
        // otherwise the tap does nothing.
        RxView.clicks(ivGameIcon).throttleFirst(1000L, unit).subscribe(o -> {
            String picUrl = game.getTitlepic();
            if (!isEmptyText(picUrl) && UserMagic.getInstance().isLoggedIn()) {
                ImageViewerActivity.start(selfActivity, ivGameIcon, picUrl);
            }
        });
        RxView.clicks(ivGameIconNoPic).throttleFirst(1000L, unit).subscribe(o -> {
            String picUrl = game.getTitlepic();
            if (!isEmptyText(picUrl) && UserMagic.getInstance().isLoggedIn()) {
                ImageViewerActivity.start(selfActivity, ivGameIconNoPic, picUrl);
            }
        });
        // Opens the external download app if AdHostMagic reports it installed for this game,
        // otherwise starts a download through it.
        RxView.clicks(btnUcDownload).throttleFirst(500L, unit).subscribe(o -> {
            if (AdHostMagic.isDownloadAppInstalled(selfActivity, game)) {
                AdHostMagic.openDownloadApp(game);
            } else {
                AdHostMagic.startDownload(selfActivity, game);
            }
        });
        // Needs a non-empty H5 URL. A logged-out user is sent to login first; the H5 page opens
        // only when getDlConfig returns 0, with landscape chosen when getScreenOrientation is 1.
        RxView.clicks(btnH5Start).throttleFirst(500L, unit).subscribe(o -> { // h5模式
            if (!TextUtils.isEmpty(game.getH5Url())) {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }
                if (ConfigsMagic.getInstance().getDlConfig() == 0) {
                    H5GamePipActivity.start(selfActivity,
                            game.getH5Url(), game.getScreenOrientation() == 1,
                            game.getTitle()
                    );
                }
            }
        });
        // All three coupon views route to openCouponList, which does nothing until
        // updateCouponViews has set hasCoupon.
        RxView.clicks(layoutSvipCoupon).throttleFirst(500L, unit).subscribe(o -> openCouponList());
        RxView.clicks(layoutNormalCoupon).throttleFirst(500L, unit).subscribe(o -> openCouponList());
        RxView.clicks(llCoupon).throttleFirst(500L, unit).subscribe(o -> openCouponList());
        RxView.clicks(llGift).throttleFirst(500L, unit).subscribe(o -> openNavigation());
        // Records the current time against newsId after opening the page, so hasUnreadNews sees
        // the latest news as read.
        RxView.clicks(itemActivities).throttleFirst(500L, unit).subscribe(o -> {
            GameDetailMoreActivity.start(selfActivity, game);
            newsTimeDao.insertOrReplace(new LocalBeanNewsTime(null,
                    newsId, System.currentTimeMillis()));
        });
        // Games whose class id is not "40" go straight to the comment flow; class id "40" games
        // need their package installed first, otherwise a tip dialog of type 1 is shown instead.
        RxView.clicks(btnComment).throttleFirst(1000L, unit).subscribe(o -> {
            if (game != null && (!"40".equals(game.getClassid())
                    || ApkUtils.isPackageInstalled(selfActivity, game.getPackageName()))) {
                onClickComment();
                return;
            }
            DialogManager.getInstance().showCommentTipDialog(selfActivity, game, 1);
        });
        // An empty group id from getQqQun shows a toast instead of opening the group card.
        RxView.clicks(btnService).throttleFirst(1000L, unit).subscribe(o -> {
            if (TextUtils.isEmpty(game.getQqQun())) {
                ToastUtils.show(selfActivity, getString(R.string.there_is_no_qq_group_in_this_game));
                return;
            }
            MixUtils.openQqGroupCard(selfActivity, game.getQqQun());
        });
        // Jumps to the comment page and then pushes the app bar up so the tabs reach the top of
        // the screen.
        RxView.clicks(itemGoal).throttleFirst(1000L, unit).subscribe(o -> {
            viewPager.setCurrentItem(2);
            fixAppBarScroll();
        });
        RxView.clicks(ivCollection).throttleFirst(1000L, unit).subscribe(o -> toggleFavorite());
        RxView.clicks(ivCollectionNoPic).throttleFirst(1000L, unit).subscribe(o -> toggleFavorite());
        RxView.clicks(ivBack).throttleFirst(1000L, unit).subscribe(o -> onBackPressed());
        RxView.clicks(ivNoPicBack).throttleFirst(1000L, unit).subscribe(o -> onBackPressed());
        // The more button acts only when the game has a share URL; both header variants share this
        // behavior.
        RxView.clicks(ivDetailMore).throttleFirst(1000L, unit).subscribe(o -> {
            if (game != null && !isEmptyText(game.getShareUrl())) {
                showPromptDownload();
            }
        });
        RxView.clicks(ivDetailMoreNoPic).throttleFirst(1000L, unit).subscribe(o -> {
            if (game != null && !isEmptyText(game.getShareUrl())) {
                showPromptDownload();
            }
        });
        // The download badge opens the app manager screen.
        RxView.clicks(downloadBadgeView).throttleFirst(1000L, unit).subscribe(o ->
                ActivityUtils.startActivity(selfActivity, AppManagerActivity.class));
        RxView.clicks(tvServiceDate).throttleFirst(500L, unit).subscribe(o -> {
            if (game != null) {
                GameServerListActivity.startActivity(selfActivity, game.getId());
            }
        });
    }

    public final void openNavigation() {
        if (game != null) Navigation.openGameGift(selfActivity, game);
    }

    /**
     * Does nothing until a load has found a positive coupon total, so taps on the coupon views
     * before that are ignored.
     */
    public final void openCouponList() {
        if (hasCoupon) {
            CouponListActivity.start(selfActivity, game.getId());
        }
    }

    /**
     * 评论按钮
     */
    public final void onClickComment() {
        // Asks the server whether the user may comment. A response code of 0 shows tip dialog type
        // 2; any other code opens PostCommentActivity with myRating and a flag that is true unless
        // state is "2". A failed request passes its code and message to showCommentTipOnCode with
        // type 3.
        if (game == null) return;
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().clickComment(selfActivity, game.getId(),
                new ResponseListener<JBeanClickCommentData>() {
                    @Override
                    public void onOk(JBeanClickCommentData bean) {
                        ProgressDialogUtils.dismiss();
                        // The progress dialog is dismissed before branching so neither the tip
                        // dialog nor the next screen opens over it.
                        if (bean.getCode() == 0) {
                            DialogManager.getInstance().showCommentTipDialog(selfActivity, game, 2);
                            return;
                        }
                        PostCommentActivity.start(selfActivity,
                                game.getId(),
                                game.getPackageName(),
                                myRating, !"2".equals(game.getState()));
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                        DialogManager.getInstance().showCommentTipOnCode(selfActivity,
                                game, 3, code, msg);
                    }
                });
    }

    /******************** scroll **********************/
    public float touchStartY;
    /**
     * Captured on ACTION_DOWN for the whole gesture. touchConsumed turns true once the gesture
     * starts feeding swipeRefresh, so the rest of that gesture keeps feeding it even after the
     * title alpha leaves zero.
     */
    public boolean notFirstPage;
    public boolean touchConsumed;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new gesture re-reads whether the pager is past page 0 and resets the start y, so a
        // gesture begun on the introduction page never drives the refresh view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            notFirstPage = viewPager.getCurrentItem() != 0;
            touchStartY = ev.getY();
            touchConsumed = false;
        }

        // Only on later pages, and only while tvTopTitle is fully transparent, meaning the header
        // is not collapsed. Example: down at y=400, move to y=520, and swipeRefresh receives
        // y=120, the distance pulled.
        if (notFirstPage) {
            float currentY = ev.getY();
            boolean titleBelowThumb = tvTopTitle.getAlpha() == 0;
            if (titleBelowThumb || touchConsumed) {
                /**
                 * 调整我们传递Y的值，并传递给RefreshLayout，作为一个合成的事件来处理，
                 * 减去的值就是 滑动的Scroll的值，这样就能保证手指所在的触摸点位置是在
                 * 移动的RecyclerView的Item条目
                 */
                ev.setLocation(ev.getX(), currentY - touchStartY);
                // onTouchEvent is called directly because swipeRefresh's overridden
                // dispatchTouchEvent returns false and would never pass the event on.
                swipeRefresh.onTouchEvent(ev);
                touchConsumed = true;
            }
            /**
             * 传递Y的值是某次过程中手指真正的点
             */
            ev.setLocation(ev.getX(), currentY);
        }
        super.dispatchTouchEvent(ev);
        // Returns true whatever super returns, so the activity reports every event as handled.
        return true;
    }

    // 沉浸式状态栏时，标题栏让出状态栏高度
    public final void adjustTopBarPadding() {
        // Sizes are reset on each call, then grown by the status bar when it is immersive.
        // Example: a 72px status bar at 3x density makes toolbarHeight 150 + 72 = 222px, and the
        // title, title bar, back button and menu all move down by 72px.
        arrowMinHeight = DisplayUtils.dpToPx(30);
        toolbarHeight = DisplayUtils.dpToPx(50);
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            toolbarHeight += statusBarHeight;
            int titleHeight = tvTopTitle.getLayoutParams().height + statusBarHeight;
            tvTopTitle.getLayoutParams().height = titleHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarHeight,
                    tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();
            // The title starts transparent unless no-pic mode is active; the offset listener fades
            // it in as the header collapses. onCreate runs the first bind before this, so
            // noPicMode is already set.
            if (!noPicMode) {
                tvTopTitle.setAlpha(0f);
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            params.topMargin = statusBarHeight;
            params = (RelativeLayout.LayoutParams) layoutMenu.getLayoutParams();
            params.topMargin = statusBarHeight;

            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }
    }

    /******************** 下载 **********************/
    public final void startDownloadOrAd() {
        // For a package where isUpPackage is true, a button in its download state shows a reward
        // ad first and the ad callbacks start the download; other states, such as open or install,
        // click through directly.
        DownloadButton btn = downloadButton;
        if (btn.isDownloadState() && AppUtils.isUpPackage(selfActivity)) {
            loadRewardAD();
        } else {
            clickDownloadButton();
        }
    }

    /**
     * On Android O and later, without the permission to install unknown apps, this opens settings
     * instead of downloading, and the user taps download again afterwards. isDownload is true when
     * storage access was already granted before the prompt.
     */
    public final void checkInstallPermission(boolean isDownload) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !getPackageManager().canRequestPackageInstalls()) {
            // Resets the stored exit-dialog flag whenever the user is sent to grant install
            // permission.
            SharedPreferMagic.getInstance().setHasShowExitDialog(false);

            // A user who already had storage access has not seen the prompt text about installing,
            // so the reason is shown in a dialog before settings open; right after a fresh grant,
            // settings open at once.
            if (isDownload) {
                AlertDialogUtils.showMessageWithListener(GameDetailActivity.this,
                        "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装",
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                openUnknownSourceSettings();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
            } else {
                openUnknownSourceSettings();
            }
            return;
        }
        startDownloadOrAd();
    }

    /******************** fuli block **********************/
    public final void animateFuli(boolean open) {
        // Animations and layout changes are skipped once the activity is finishing or destroyed.
        if (ActivityUtils.isActivityDead(selfActivity)) return;
        // On later pages pull-to-refresh is turned off while the welfare block is open, since
        // vertical drags then belong to the block.
        if (viewPager.getCurrentItem() != 0) {
            swipeRefresh.setEnabled(!open);
        }
        int begin = fuliContainer.getHeight();
        int target = open ? fuliExpandedHeight : fuliCollapsedHeight;
        // When the container already has the target height, the final state is applied at once,
        // with no animation and without resizing the arrow strip.
        if (begin == target) {
            fuliOpen = open;
            ivArrow.setRotation(open ? 180 : 0);
            if (open) {
                // Text shorter than the open block is stretched to the open height minus the
                // title, so the block is filled; longer text wraps and is scrolled inside
                // fuliSrcollView.
                if (tvFuliContent.getHeight() < fuliExpandedHeight) {
                    tvFuliContent.getLayoutParams().height = fuliExpandedHeight - tvFuliTitle.getHeight();
                } else {
                    tvFuliContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                tvFuliContent.requestLayout();
            } else {
                fuliSrcollView.scrollTo(0, 0);
            }
            fuliContainer.getLayoutParams().height = open ? fuliExpandedHeight : fuliCollapsedHeight;
            fuliContainer.requestLayout();
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layoutInfo.getLayoutParams();
            // Scroll flags 0 pin the info block while it is open so the app bar cannot collapse
            // it; closing restores scroll with exit-until-collapsed.
            params.setScrollFlags(open ? 0 : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            if (viewPager != null && viewPager.getCurrentItem() == 0 && detailFragment != null) {
                detailFragment.noticeOnShowChange(!open);
            }
            return;
        }
        // A running animation is cancelled first; its end callback then applies that animation's
        // target before the new one starts from the current height.
        if (fuliAnimator != null) {
            fuliAnimator.cancel();
        }
        // Lifts the three-line cap before the container grows, so more lines appear as the height
        // increases instead of being clipped at three.
        tvFuliContent.setMaxLines(100);
        fuliAnimator = ValueAnimator.ofFloat(begin, target);
        fuliAnimator.setDuration(250);
        fuliAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                // The fraction of the way from collapsed to expanded drives the arrow strip height
                // and icon scale. Example: collapsed 300px, expanded 1200px, v=750 gives 0.5, so
                // the strip is 90 + (180-90)×0.5 = 135px at 3x and the arrow scales 1.5x.
                float percentage = (v - fuliCollapsedHeight) / (fuliExpandedHeight - fuliCollapsedHeight);
                layoutArrow.getLayoutParams().height = arrowNormalHeight
                        + (int) ((arrowOpenHeight - arrowNormalHeight) * percentage);
                ivArrow.setScaleX(1 + percentage);
                ivArrow.setScaleY(1 + percentage);
                fuliContainer.getLayoutParams().height = (int) v;
                fuliContainer.requestLayout();
            }
        });
        fuliAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the reference marks the animator idle. This also runs when the
                // animation is cancelled, so fuliOpen then takes the cancelled run's target.
                fuliAnimator = null;
                fuliOpen = open;
                ivArrow.setRotation(open ? 180 : 0);
                if (open) {
                    if (tvFuliContent.getHeight() < fuliExpandedHeight) {
                        tvFuliContent.getLayoutParams().height = fuliExpandedHeight - tvFuliTitle.getHeight();
                    } else {
                        tvFuliContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    tvFuliContent.requestLayout();
                    // The open block gets 10dp of bottom padding so the last line clears the arrow
                    // strip; closing removes it.
                    tvFuliContent.setPadding(tvFuliContent.getPaddingLeft(), tvFuliContent.getPaddingTop(),
                            tvFuliContent.getPaddingRight(), DisplayUtils.dpToPx(10));
                } else {
                    fuliSrcollView.scrollTo(0, 0);
                    tvFuliContent.setPadding(tvFuliContent.getPaddingLeft(), tvFuliContent.getPaddingTop(),
                            tvFuliContent.getPaddingRight(), 0);
                }
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layoutInfo.getLayoutParams();
                params.setScrollFlags(open ? 0 : AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                if (viewPager != null && viewPager.getCurrentItem() == 0 && detailFragment != null) {
                    detailFragment.noticeOnShowChange(!open);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fuliAnimator.start();
    }

    /**
     * Called by checkIsClassIdNull once its request finishes, with the class id set to the server
     * value or to "" when unknown or failed.
     */
    public interface GetClassIdListener {
        void onClassIdResolved(BeanGame game);
    }

    public final void loadGameDetail() {
        // Returns early when the activity is closed, when no game came with the intent, or before
        // views are bound; otherwise the load layout shows its loading state until the request
        // ends.
        if (isClosed()) {
            return;
        }
        if (game == null || mDetailLoadLayout == null) {
            return;
        }
        mDetailLoadLayout.startLoading(true);
        // Requests by both id and package name, so a game opened with either value can be found.
        HttpApi.getInstance().getGameDetail(game.getId(), game.getPackageName()
                , selfActivity, new ResponseListener<JBeanGameDetail>() {
                    @Override
                    public void onOk(JBeanGameDetail response) {
                        if (isClosed()) {
                            return;
                        }
                        // 100毫秒一次， 判断 transitionRunning
                        loadSubscription = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // Waits for the transition at most 20 ticks (2 s), as a
                                        // transition that is never run or is cancelled never
                                        // clears the flag.
                                        if (transitionRunning && aLong < 20) {
                                            return;
                                        }

                                        // The tick stream is disposed before binding so later
                                        // ticks cannot bind the same result again.
                                        RxBus.disposeSafely(loadSubscription);

                                        // The server's detail replaces the intent's game from here
                                        // on; every later bind, favorite toggle and pay check
                                        // works on this object.
                                        GameDetailActivity.this.gameDetail = response.getData();
                                        GameDetailActivity.this.game = gameDetail.getDetail();

                                        // After a load, isMod depends only on the class id and
                                        // ignores the IS_MOD extra the page was started with.
                                        isMod = "40".equals(game.getClassid());

                                        bindGameInfo(game, true);
                                        updateDiscountText(game);

                                        // A visible discount item takes the slot, so the rating is
                                        // hidden; otherwise the rating from this response is
                                        // shown.
                                        if (itemDiscount.isShown()) {
                                            itemGoal.setVisibility(View.GONE);
                                        } else {
                                            BeanRating rating = response.getData().getDetail().getRating();
                                            if (rating != null) {
                                                myRating = rating.getMyRating();
                                                itemGoal.setVisibility(View.VISIBLE);
                                                if ("0".equals(rating.getUser_num())) {
                                                    tvGoal.setTextSize(17);
                                                    tvGoal.setText(R.string.not_yet);
                                                    tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                                    ratingBar.setRating(0f);
                                                } else {
                                                    tvGoal.setText(String.valueOf(rating.getRating()));
                                                    tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                                    // The score is halved for the star bar. Example: 8.6
                                                    // shows as "8.6" beside 4.3 stars. A user_num of "0"
                                                    // instead shows the not-yet text with zero stars.
                                                    ratingBar.setRating(rating.getRating() / 2f);
                                                }
                                            }
                                        }

                                        // 显示优惠券数据区
                                        JBeanGameDetail.Coupon coupon = response.getData().getCoupon();
                                        // Coupons are shown before pending actions because the
                                        // coupon flag handling and tab building both follow a
                                        // finished bind; initTabs comes last so the tabs see the
                                        // final gameDetail.
                                        updateCouponViews(coupon);
                                        handlePendingActions();
                                        initTabs();
                                    }
                                });
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        if (mDetailLoadLayout != null) {
                            mDetailLoadLayout.onNg(true, msg);
                            // 0 表示游戏被删除
                            if (code == 0) {
                                // Error code 0 swaps the generic failure text for the game-gone
                                // text and its icon, as the existing comment notes; other codes
                                // keep the message from the server.
                                mDetailLoadLayout.setErrorText(getString(R.string.sorry_game_gone));
                                mDetailLoadLayout.setErrorIcon(R.mipmap.ic_common_detail_error);
                            }
                        }
                    }
                });
    }

    /******************** listener **********************/
    @NonNull
    public final AppBarLayout.OnOffsetChangedListener createOffsetListener() {
        // The two flags live in the listener instance because they track transitions between
        // states: the toolbar icons switch and the arrow strip resets only when the state actually
        // changes, not on every offset.
        return new AppBarLayout.OnOffsetChangedListener() {
            boolean arrowActive;// 标记箭头布局大小状态
            boolean actionShown;// 标记导航图标显示状态

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int total = appBarLayout.getTotalScrollRange();
                // A zero scroll range means nothing can collapse, so the title stays hidden and
                // the rest is skipped, which also avoids dividing by zero below.
                if (total == 0 && tvTopTitle != null && !noPicMode) {
                    tvTopTitle.setAlpha(0);
                    return;
                }
                if (tvTopTitle != null && !noPicMode) {
                    // i is the negative offset. Integer percent times 0.03 passes 1 at 34%
                    // collapse. Example: total 600, i=-210 gives 35 × 0.03 = 1.05, which switches
                    // to the dark icons.
                    float alpha = Math.abs(i * 100 / total) * 0.03f;
                    tvTopTitle.setAlpha(alpha);
                    if (alpha > 1) {
                        if (!actionShown) {
                            applyDarkToolbar();
                            actionShown = true;
                        }
                    } else {
                        if (actionShown) {
                            applyLightToolbar();
                            actionShown = false;
                        }
                    }
                }
                // Remaining scroll distance before the app bar is fully collapsed.
                float toolbarSpace = total - Math.abs(i);
                if (layoutArrow != null) {
                    if (toolbarSpace <= toolbarHeight) {
                        arrowActive = true;
                        // Grows the strip from arrowMinHeight toward toolbarHeight as the space
                        // shrinks. Example: toolbarHeight 150px, arrowMinHeight 90px, space 75px
                        // gives (1-0.5)×60 + 90 = 120px.
                        int height = (int) ((1 - toolbarSpace / toolbarHeight)
                                * (toolbarHeight - arrowMinHeight)) + arrowMinHeight;
                        if (layoutArrow.getLayoutParams().height != height) {
                            layoutArrow.getLayoutParams().height = height;
                            layoutArrow.requestLayout();
                        }
                    } else {
                        if (arrowActive) {
                            layoutArrow.getLayoutParams().height = arrowMinHeight;
                            layoutArrow.requestLayout();
                        }
                        arrowActive = false;
                    }
                }

                // Forwarded to the introduction fragment only while this window has focus and page
                // 0 is showing.
                if (GameDetailActivity.this.hasWindowFocus()) {
                    if (viewPager != null && viewPager.getCurrentItem() == 0) {
                        if (detailFragment != null) {
                            detailFragment.onLayoutChange(toolbarSpace);
                        }
                    }
                }
            }
        };
    }

    @NonNull
    public final <T> RequestListener<T> createGlideListener() {
        // Keeps the loaded icon as a bitmap, converting a Drawable if needed, and returns false so
        // Glide still puts the resource into its target.
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof Bitmap) {
                    iconBitmap = (Bitmap) resource;
                } else if (resource instanceof Drawable) {
                    iconBitmap = cn.melsavio.libraries.util.ImageUtils.drawableToBitmap((Drawable) resource);
                }

                // The blurred background is built only when the caller supplied no shared top
                // background to animate into.
                if (sharedTopBg == null && iconBitmap != null) {
                    Bitmap thumb = Bitmap.createScaledBitmap(iconBitmap, 40, 40, true);
                    blurBitmap = BlurUtil.blur(selfActivity, thumb, 15);
                }
                return false;
            }
        };
    }

    @TargetApi(19)
    public final android.transition.Transition.TransitionListener createTransitionListener() {
        // Setting the flag here, when the listener is built in onCreate, makes a load that returns
        // early wait for the transition instead of binding mid-animation.
        transitionRunning = true;
        return new android.transition.Transition.TransitionListener() {
            @Override
            public void onTransitionStart(android.transition.Transition transition) {
            }

            @Override
            public void onTransitionEnd(android.transition.Transition transition) {
                // With a blurred icon to play, clearing the flag waits until initTopBg's
                // PipeImageView animation reports its end.
                if (sharedTopBg == null && blurBitmap != null) {
                    initTopBg();
                    return;
                }
                transitionRunning = false;
            }

            @Override
            public void onTransitionCancel(android.transition.Transition transition) {
            }

            @Override
            public void onTransitionPause(android.transition.Transition transition) {
            }

            @Override
            public void onTransitionResume(android.transition.Transition transition) {
            }
        };
    }

    /**
     * Uses whichever reward-ad source has been initialized with its id; when both are ready,
     * adTimes alternates between them, and when neither is, the download starts at once.
     */
    public void loadRewardAD() {
        boolean hasCsjRewardAd = TTAdManagerHolder.sdkInitialized
                && !TextUtils.isEmpty(TTAdManagerHolder.appIconUrl);
        boolean hasGdtRewardAd = GdtAdManager.initialized
                && !TextUtils.isEmpty(GdtAdManager.rewardPosId);

        // Both sources available: the even or odd value of adTimes chooses, as traced at its
        // declaration.
        if (hasCsjRewardAd && hasGdtRewardAd) {
            adTimes = adTimes == 0 ? new Random().nextInt(2) : adTimes + 1;
            if (adTimes % 2 == 0) {
                loadGdtRewardAd(true);
            } else {
                loadCsjRewardAd(true);
            }
        } else if (hasCsjRewardAd) {
            loadCsjRewardAd(false);
        } else if (hasGdtRewardAd) {
            loadGdtRewardAd(false);
        } else {
            clickDownloadButton();
        }
    }

    public final void loadGdtRewardAd(boolean tryCsj) {
        rewardVideoAD = GdtAdManager.loadRewardVideoAd(selfActivity, GdtAdManager.rewardPosId,
                new GdtAdManager.OnAwardADListener() {
                    @Override
                    public void onReward2(boolean showCsjIfFailed) {
                        clickDownloadButton();
                    }

                    @Override
                    public void onAdLoaded() {// 广告加载完成用来展示
                        // Shows the ad only if it is still valid and unshown; otherwise the reward
                        // path runs at once so the download is not blocked.
                        if (rewardVideoAD != null && !rewardVideoAD.hasShown() && rewardVideoAD.isValid()) {
                            rewardVideoAD.showAD();
                        } else {
                            onReward2(false);
                        }
                    }
                });
    }

    /**
     * The error callback also starts the download, so a failed ad does not stop the user from
     * getting the game.
     */
    public final void loadCsjRewardAd(boolean tryGdt) {
        TTAdManagerHolder.loadRewardAd(selfActivity, TTAdManagerHolder.appIconUrl,
                new TTAdManagerHolder.OnAwardADListener() {
                    // One ad can report onRewardVerified twice (or an error and then a close),
                    // and a second click would pause the download the first one started.
                    boolean clicked;

                    @Override
                    public void onRewardVerified(boolean showGdtIfFailed) {
                        if (!clicked) clickDownloadButton();
                        clicked = true;
                    }

                    @Override
                    public void onAdError() {
                        if (!clicked) clickDownloadButton();
                        clicked = true;
                    }
                });
    }

    /**
     * Reads the tab strip's on-screen y and feeds it to the app bar behavior as a non-touch nested
     * pre-scroll, which collapses the header by up to that distance so the tabs move to the top.
     */
    public final void fixAppBarScroll() {
        int[] location = new int[2];
        tabLayout.getLocationOnScreen(location);

        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams())
                .getBehavior();
        if (behavior != null) {
            behavior.onNestedPreScroll(coordinatorLayout, appBarLayout,
                    tabLayout, 0, location[1], new int[]{0, 0},
                    ViewCompat.TYPE_NON_TOUCH);
        }
    }

    /**
     * True for flavor 2 when the app is not the type-two package; every start method checks it and
     * then returns without opening anything.
     */
    public static boolean shouldBlockDetail(Context context) {
        return SharedPreferMagic.getInstance().getFlavor() == 2
                && !AppUtils.isAppTypeTwoPackage(context);
    }

    /**
     * Subscribes to two event types on RxBus; both subscriptions are disposed in onDestroy.
     * RxEvent drives tab switching, the comment badge and the rating, and GamePaySuccessEvent
     * refreshes the buttons after payment.
     */
    public final void subscribeRxEvents() {
        // 订阅RxEvent
        rxBusSubscription = RxBus.getDefault()
                .toObservableOfType(GameDetailActivity.RxEvent.class)
                .subscribe(new Consumer<GameDetailActivity.RxEvent>() {
                    @Override
                    public void accept(@NonNull GameDetailActivity.RxEvent rxEvent) throws Exception {
                        // An enabled event only switches to the comment page; skipped events fall
                        // through and are ignored.
                        if (rxEvent.isEnabled()) {
                            viewPager.setCurrentItem(currentTabIndex);
                        } else if (!GameDetailActivity.RxEvent.isSkipped(rxEvent)) {
                            // 更新游戏评论数
                            updateTabBadge(currentTabIndex, rxEvent.getPosition());
                            // Same rule as after loading: a visible discount keeps the rating
                            // hidden, and an event without a rating leaves the current score.
                            if (itemDiscount.isShown()) {
                                itemGoal.setVisibility(View.GONE);
                            } else {
                                BeanRating rating = rxEvent.getRating4();
                                if (rating != null) {
                                    myRating = rating.getMyRating();
                                    itemGoal.setVisibility(View.VISIBLE);
                                    if ("0".equals(rating.getUser_num())) {
                                        tvGoal.setTextSize(17);
                                        tvGoal.setText(R.string.not_yet);
                                        tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                        ratingBar.setRating(0f);
                                    } else {
                                        tvGoal.setText(String.valueOf(rating.getRating()));
                                        tvGoal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        ratingBar.setRating(rating.getRating() / 2f);
                                    }
                                }
                            }
                        }
                    }
                });

        // Pay events are matched against the current game in onGamePaySuccess.
        paySubscription = RxBus.getDefault().toObservableOfType(GamePaySuccessEvent.class)
                .subscribe(this::onGamePaySuccess);
    }

    /**
     * 支付成功后刷新H5游戏按钮
     */
    private void onGamePaySuccess(GamePaySuccessEvent event) throws Exception {
        // Package names are compared when both are non-empty; otherwise ids are. Example: this
        // game has a package but the event's is empty, so the ids decide.
        if (event == null || event.getGame() == null || game == null) {
            return;
        }

        // 判断是否同一游戏
        if (!TextUtils.isEmpty(game.getPackageName())
                && !TextUtils.isEmpty(event.getGame().getPackageName())) {
            // package优先对比
            if (!Objects.equals(event.getGame().getPackageName(), game.getPackageName())) {
                return;
            }
        } else if (!Objects.equals(game.getId(), event.getGame().getId())) {
            // id对比
            return;
        }

        // Clearing needPay makes the H5, alternate download and GM buttons visible again when
        // bindGameInfo runs below.
        game.setNeedPay(false);
        updateH5Button(game);

        bindGameInfo(game, true);
    }

    /**
     * 下载信息变更
     *
     * @param info 下载信息
     */
    private void onDownloadInfoChanged(DownloadInfo info) {
        // 隐藏UC下载
        if (info != null && 2 == info.getState()) {
            // A download record with state 2 hides the alternate download button.
            btnUcDownload.setVisibility(View.GONE);
        }
    }

    /**
     * Each size is computed once, when still zero. The screen positions need a finished layout, so
     * callers run this after a post or on touch.
     */
    public final void computeFuliHeights() {
        if (arrowNormalHeight == 0) {
            arrowNormalHeight = DisplayUtils.dpToPx(30);
        }
        if (arrowOpenHeight == 0) {
            arrowOpenHeight = DisplayUtils.dpToPx(60);
        }
        // The collapsed height is whatever the container measures at the first call, normally the
        // three-line state set just before the posted call.
        if (fuliCollapsedHeight == 0) {
            fuliCollapsedHeight = fuliContainer.getHeight();
        }
        if (fuliExpandedHeight == 0) {
            int[] containerLocation = new int[2];
            fuliContainer.getLocationOnScreen(containerLocation);
            int[] toolbarLocation = new int[2];
            bottomBar.getLocationOnScreen(toolbarLocation);
            // Example: container top at 700px, bottomBar top at 2000px and arrowOpenHeight 180px
            // give an expanded height of 1120px.
            fuliExpandedHeight = toolbarLocation[1] - containerLocation[1] - arrowOpenHeight;
        }
    }

    /**
     * Opens the share sheet in its prompt-download mode for this game's id.
     */
    public final void showPromptDownload() {
        DialogManager.getInstance().shareWithListener(selfActivity,
                true, PROMPT_DOWNLOAD, game.getId(), null);
    }

    /**
     * Sums the normal and SVIP coupon totals as decimal strings through MathUtils.add2, and counts
     * both. Example: 3 normal coupons worth "50" and 2 SVIP worth "20" give count 5 and total 70.
     * With coupons turned off in config, the count stays 0, hasCoupon becomes false and the text
     * shows coming soon.
     */
    public final void updateCouponViews(JBeanGameDetail.Coupon coupon) {
        BigDecimal total = new BigDecimal(0);
        int count;
        if (ConfigsMagic.getInstance().isShowCoupon()) {
            if (coupon != null && (coupon.getCount() != 0 || coupon.getsCount() != 0)) {
                layoutCoupon.setVisibility(View.VISIBLE);
                if (coupon.getCount() > 0) {
                    layoutNormalCoupon.setVisibility(View.VISIBLE);
                    tvNormalCouponAmount.setText(String.format("\u00a5 %s", coupon.getSum()));
                    List<BeanCoupon> list = coupon.getList();
                    // A single coupon shows its spend threshold from the list; several show their
                    // count instead.
                    if (coupon.getCount() == 1 && list.size() == 1) {
                        tvNormalCouponSum.setText(String.format(getString(R.string.full_available1),
                                list.get(0).getReachMoney()));
                    } else {
                        tvNormalCouponSum.setText(String.format(Locale.CHINA,
                                getString(R.string.coupons_in_total1), coupon.getCount()));
                    }
                    total = MathUtils.add2(total.toString(), coupon.getSum());
                    count = coupon.getCount();
                } else {
                    count = 0;
                }
                if (coupon.getsCount() > 0) {
                    // The right margin separates the two cards only when both are shown.
                    if (coupon.getCount() > 0) {
                        ((LinearLayout.LayoutParams) layoutSvipCoupon.getLayoutParams()).rightMargin = DisplayUtils.dpToPx(10);
                        layoutSvipCoupon.requestLayout();
                    }
                    layoutSvipCoupon.setVisibility(View.VISIBLE);
                    tvSvipCouponAmount.setText(String.format("\u00a5 %s", coupon.getsSum()));
                    List<BeanCoupon> list = coupon.getsList();
                    if (coupon.getsCount() == 1 && list.size() == 1) {
                        tvSvipCouponSum.setText(String.format(getString(R.string.full_available1),
                                list.get(0).getReachMoney()));
                    } else {
                        tvSvipCouponSum.setText(String.format(Locale.CHINA,
                                getString(R.string.coupons_in_total1), coupon.getsCount()));
                    }
                    total = MathUtils.add2(total.toString(), coupon.getsSum());
                    count += coupon.getsCount();
                }
            } else {
                layoutCoupon.setVisibility(View.GONE);
                count = 0;
            }
        } else {
            count = 0;
        }
        // Both a positive total and a non-zero count are needed to show the summary and let taps
        // open the coupon list.
        if (MathUtils.isPositive(total.toString()) && count != 0) {
            tvCouponCount.setText(String.valueOf(count));
            tvCouponCount.setVisibility(View.VISIBLE);
            String sumText = String.format(getString(R.string.value_yuan_placeholder1), total);
            // Texts longer than six characters drop to 10sp to fit the summary cell.
            if (sumText.length() > 6) {
                tvCouponSum.setTextSize(10);
            }
            tvCouponSum.setText(sumText);
            hasCoupon = true;
        } else {
            hasCoupon = false;
            tvCouponCount.setVisibility(View.GONE);
            tvCouponSum.setText(R.string.coming_soon);
        }
        // The summary cell is shown even when empty, showing the coming-soon text.
        clCoupon.setVisibility(View.VISIBLE);
    }

    public final void updateDiscountText(BeanGame game) {
        // Reads the small text and class id from the activity's game, but the media check at the
        // end uses the parameter; the load passes the same object.
        layoutArrow.setVisibility(View.VISIBLE);
        boolean hideFuli = true;
        // Class ids "40", "43" and "70" show the small text as a plain subtitle; others get the
        // welfare block with the warning prefix.
        if (!isEmptyText(this.game.getSmalltext())) {
            if (!"40".equals(this.game.getClassid()) && !"43".equals(this.game.getClassid())
                    && !"70".equals(this.game.getClassid())) {
                String tip = getString(R.string.do_not_trust_any_discount_advertisements_in_the_game);
                Spanned spanned = Html.fromHtml(tip + this.game.getRawSmallText());
                // The span covers the warning prefix except its last four characters, giving it a
                // smaller 12sp size and its own color.
                if (spanned instanceof SpannableStringBuilder) {
                    // 提示语部分用红色小字
                    ((SpannableStringBuilder) spanned).setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12)) {
                        @Override
                        public void updateDrawState(@NonNull TextPaint paint) {
                            paint.setColor(-589824);
                            super.updateDrawState(paint);
                        }
                    }, 0, tip.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvFuliContent.setText(spanned);
                // Line count is known only after layout, hence the post. Over three lines, the
                // text is capped at three and becomes draggable; otherwise it shows in full and
                // the arrow strip shrinks to zero.
                tvFuliContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityUtils.isActivityDead(selfActivity)) {
                            return;
                        }
                        if (tvFuliContent.getLineCount() > 3) {
                            tvFuliContent.setMaxLines(3);
                            layoutFuli.setVisibility(View.VISIBLE);
                            fuliDraggable = true;
                            fuliOpen = false;
                        } else {
                            layoutFuli.setVisibility(View.VISIBLE);
                            tvFuliContent.setPadding(tvFuliContent.getPaddingLeft(), tvFuliContent.getPaddingTop(),
                                    tvFuliContent.getPaddingRight(), DisplayUtils.dpToPx(10));
                            arrowMinHeight = 0;
                            layoutArrow.getLayoutParams().height = arrowMinHeight;
                            layoutArrow.requestLayout();
                        }
                        // A second post lets the three-line or full layout settle before
                        // computeFuliHeights measures the container.
                        tvFuliContent.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ActivityUtils.isActivityDead(selfActivity)) {
                                    return;
                                }
                                computeFuliHeights();
                            }
                        });
                    }
                });
                hideFuli = false;
            } else {
                tvSubTitle2.setVisibility(View.VISIBLE);
                tvSubtitle2NoPic.setVisibility(View.VISIBLE);
                tvSubTitle2.setText(this.game.getSmalltext());
                tvSubtitle2NoPic.setText(this.game.getSmalltext());
            }
        }
        // Without welfare text the arrow strip and container are removed from the layout and
        // arrowMinHeight drops to 0, so the scroll listener cannot grow the strip.
        if (hideFuli) {
            layoutArrow.setVisibility(View.INVISIBLE);
            fuliContainer.setVisibility(View.GONE);
            arrowMinHeight = 0;
            layoutArrow.getLayoutParams().height = arrowMinHeight;
            layoutArrow.requestLayout();
        }
        ((AppBarLayout.LayoutParams) layoutInfo.getLayoutParams()).setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        // No title image, video thumb or video means no header media, so the arrow strip is
        // removed entirely.
        if (TextUtils.isEmpty(game.getTitleimg()) && TextUtils.isEmpty(game.getVideoThumb())
                && TextUtils.isEmpty(game.getVideoUrl())) {
            layoutArrow.setVisibility(View.GONE);
        }
    }

    public final void updateVideoArea(BeanGame game, boolean hasVideo) {
        // The thumb source is the video thumb, else the title image, else no-pic mode, where the
        // toolbar turns dark and the content starts below the status bar plus 50dp.
        final String name = game.getTitle();
        String videoImgUrl = game.getVideoThumb();
        String videoUrl = game.getVideoUrl();
        String titleimg = game.getTitleimg();

        // On the first call with a shared top image, only the thumb is shown for the transition to
        // land on; video and media loading wait for the next bind.
        if (sharedTopBg != null && !isEmptyText(sharedTopBg.imgUrl)) {
            if (firstLayout) {
                rlVideoImg.setVisibility(View.VISIBLE);
                ivThumb.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin = 0;
                llTopLayout.requestLayout();
                firstLayout = false;

                noPicMode = false;

                return;
            }
        }

        // The player is set up with the thumb as its cover whenever there is a video URL; saved
        // progress is turned off first.
        if (!isEmptyText(videoUrl)) {
            boolean isWifi = NetworkUtils.isWifi(selfActivity);
            boolean isAutoPlay = SharedPreferMagic.getInstance().isAutoPlayVideo();
            JCVideoPlayer.setSaveProgress(false);
            dtVideoPlayer.setVisibility(View.VISIBLE);
            dtVideoPlayer.setUp(videoUrl, 2, "");
            dtVideoPlayer.setThumb(videoImgUrl);
        } else {
            dtVideoPlayer.setVisibility(View.GONE);
        }

        if (!isEmptyText(videoImgUrl)) {
            rlVideoImg.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(selfActivity, videoImgUrl, ivThumb);
            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin = 0;
            llTopLayout.requestLayout();
            noPicMode = false;

            loadTopMaskImage(videoImgUrl);
        } else if (!isEmptyText(titleimg)) {
            rlVideoImg.setVisibility(View.VISIBLE);
            ivThumb.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(selfActivity, titleimg, ivThumb);
            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin = 0;
            llTopLayout.requestLayout();
            noPicMode = false;

            loadTopMaskImage(titleimg);
        } else {
            // Hiding both views and setting noPicMode here is what later stops the offset listener
            // from fading the title.
            rlVideoImg.setVisibility(View.GONE);
            ivThumb.setVisibility(View.GONE);
            applyDarkToolbar();
            ((FrameLayout.LayoutParams) llTopLayout.getLayoutParams()).topMargin = DisplayUtils.getStatusBarHeight(getResources()) + DisplayUtils.dpToPx(50);
            llTopLayout.requestLayout();
            noPicMode = true;
        }
    }

    public final boolean hasUnreadNews() {
        // Returns false without a game or news groups. Otherwise it flattens non-empty groups,
        // sorts them and checks the first item.
        if (game == null) {
            return false;
        }
        List<List<BeanNews>> items = game.getNewsGroups();
        if (items != null && !items.isEmpty()) {
            List<BeanNews> allNews = new ArrayList<>();
            for (List<BeanNews> group : items) {
                if (group == null || group.isEmpty()) continue;
                allNews.addAll(group);
            }
            Collections.sort(allNews, new Comparator<BeanNews>() {
                @Override
                public int compare(BeanNews o1, BeanNews o2) {
                    boolean eq = o1.getClassName().compareTo(o2.getClassName()) == 0;
                    if (!eq) {
                        if ("22".equals(o1.getClassid())) return Integer.MIN_VALUE;
                        if ("22".equals(o2.getClassid())) return Integer.MAX_VALUE;
                        if (getString(R.string.strategy).equals(o1.getClassName()))
                            return Integer.MIN_VALUE + 1;
                        if (getString(R.string.strategy).equals(o2.getClassName()))
                            return Integer.MAX_VALUE - 1;
                    }
                    if (o1.getNewstime() > o2.getNewstime()) return 1;
                    return 0;
                }
            });
            // The first item's id becomes newsId, the key the itemActivities click later stores a
            // time for.
            BeanNews item = allNews.get(0);
            this.newsId = item.getId();

            long lastClickTime = 0;
            long startTime = item.getStartTime();
            long time = System.currentTimeMillis();

            // Scans every stored record for a matching news id; no match leaves lastClickTime at
            // 0.
            List<LocalBeanNewsTime> newsTime = newsTimeDao.queryBuilder().list();
            if (newsTime != null) {
                for (LocalBeanNewsTime nt : newsTime) {
                    if (nt != null) {
                        if (this.newsId.equals(nt.getBeanNewsId())) {
                            lastClickTime = nt.getUserClickTime();
                            break;
                        }
                    }
                }

            }
            // Unread when never clicked, or while the current time in seconds is still before the
            // item's start time.
            return lastClickTime == 0 || time / 1000 < startTime;
        }
        return false;
    }

    public final void bindGameInfo(BeanGame game, boolean fullInfo) {
        // Called from onCreate with fullInfo false and the intent's game, before gameDetail
        // exists, then with true after each load and pay event. The partial bind hides the score,
        // coupon and question rows and skips tags, status labels and pending download actions.
        if (game == null) {
            return;
        }
        updateVideoArea(game, fullInfo);
        updateOnlyWelfare(gameDetail);
        appBarLayout.setVisibility(View.VISIBLE);
        // A game without header media switches to the no-pic bar and tab strip; with media, the
        // regular header and tabs show on a white app bar.
        if (TextUtils.isEmpty(game.getTitleimg()) && TextUtils.isEmpty(game.getVideoThumb())
                && TextUtils.isEmpty(game.getVideoUrl())) {
            tabLayoutNoPic.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
            llNopicBar.setVisibility(View.VISIBLE);
            clGameTitleNoPicBar.setVisibility(View.VISIBLE);
            llTopLayout.setVisibility(View.GONE);
            llStatusNoPic.setVisibility(View.GONE);
            gameNoPicTagGroup.setVisibility(View.VISIBLE);
            ivCollectionNoPic.setVisibility(View.VISIBLE);
        } else {
            tabLayoutNoPic.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            llNopicBar.setVisibility(View.GONE);
            appBarLayout.setBackgroundColor(Color.WHITE);
            clGameTitleNoPicBar.setVisibility(View.GONE);
            llTopLayout.setVisibility(View.VISIBLE);
            llStatusNoPic.setVisibility(View.GONE);
            gameNoPicTagGroup.setVisibility(View.GONE);
            ivCollectionNoPic.setVisibility(View.GONE);
        }
        updateServerLayout(game);
        // The alternate download button needs: package not installed, no sandbox, a non-zero
        // isUcDl and no existing download record. Value 1 and 2 pick the label, other values hide
        // it, and needPay hides it too.
        if (!ApkUtils.isPackageInstalled(selfActivity, game.getPackageName()) && game.getAddSandbox() == 0
                && game.isUcDl() != 0 && DownloadMagic.getInstance().getDownloadInfoById(game.getId()) == null) {
            btnUcDownload.setVisibility(game.isNeedPay() ? View.GONE : View.VISIBLE);
            int ucDl = game.isUcDl();
            if (ucDl == 1) {
                btnUcDownload.setText(R.string.uc_download);
            } else if (ucDl == 2) {
                btnUcDownload.setText(R.string.pea_pod_download);
            } else {
                btnUcDownload.setVisibility(View.GONE);
            }
        } else {
            btnUcDownload.setVisibility(View.GONE);
        }
        updateH5Button(game);
        gameActivityLayout.initData(selfActivity, game);
        // Only the full detail carries the question data; the partial bind hides the sections that
        // depend on it.
        if (fullInfo) {
            gameQuestionLayout.init(selfActivity, gameDetail);
        } else {
            llScoreAndHot.setVisibility(View.GONE);
            llCouponAndActivities.setVisibility(View.GONE);
            gameQuestionLayout.setVisibility(View.GONE);
        }
        // Mod games hide the user count. Example: state "2" with subscribeNum 120 shows "120" and
        // the hot text; otherwise the total download count is used.
        if (isMod) {
            tvUserCount.setVisibility(View.GONE);
        } else {
            String hotText;
            if ("2".equals(game.getState())) {
                if (game.getSubscribeNum() != 0) {
                    tvUserCount.setText(String.valueOf(game.getSubscribeNum()));
                    tvUserCount.setVisibility(View.VISIBLE);
                    hotText = String.format(getString(R.string.hot_and_count),
                            String.valueOf(game.getSubscribeNum()));
                    tvSubtitle1.setText(hotText);
                    tvSubtitle1NoPic.setText(hotText);
                }
            } else if (!TextUtils.isEmpty(game.getTotaldown())) {
                // Digits-only counts are parsed and shown as numbers; other text, such as an
                // already formatted count, is shown as given.
                if (TextUtils.isDigitsOnly(game.getTotaldown())) {
                    int downCount = Integer.parseInt(game.getTotaldown());
                    tvUserCount.setText(String.valueOf(downCount));
                    tvUserCount.setVisibility(View.VISIBLE);
                    hotText = String.format(getString(R.string.hot_and_count), String.valueOf(downCount));
                } else {
                    tvUserCount.setText(game.getTotaldown());
                    tvUserCount.setVisibility(View.VISIBLE);
                    hotText = String.format(getString(R.string.hot_and_count),
                            String.valueOf(game.getTotaldown()));
                }
                tvSubtitle1.setText(hotText);
                tvSubtitle1NoPic.setText(hotText);
            }
        }
        if (fullInfo) {
            updateTags();
            updateNoPicTags();
            // Trade status shows only for allowed class ids when config doesn't hide it;
            // getDisXhTrade 1 marks it unsupported with the paint flag bit 0x10 and grey text.
            if (isTradeAllowed() && !ConfigsMagic.getInstance().isHideXhTrade()) {
                tvStatusTrade.setVisibility(View.VISIBLE);
                tvStatusTradeNoPic.setVisibility(View.VISIBLE);
                if (game.getDisXhTrade() == 1) {
                    // 不支持时加删除线
                    tvStatusTrade.setSelected(false);
                    tvStatusTrade.setPaintFlags(tvStatusTrade.getPaintFlags() | 0x10);
                    tvStatusTradeNoPic.setSelected(false);
                    tvStatusTradeNoPic.setPaintFlags(tvStatusTrade.getPaintFlags() | 0x10);
                    tvStatusTradeNoPic.setTextColor(Color.parseColor("#BFBFBF"));
                } else {
                    tvStatusTrade.setSelected(true);
                    tvStatusTradeNoPic.setSelected(true);
                }
            } else {
                tvStatusTrade.setVisibility(View.GONE);
                tvStatusTradeNoPic.setVisibility(View.GONE);
            }
            tvStatusSupport.setVisibility(View.VISIBLE);
            tvStatusSupportNoPic.setVisibility(View.VISIBLE);
            // Support and gold-pay labels are selected when their flag is 1; otherwise they get
            // the same 0x10 paint flag and grey text.
            if (game.getSupportCwk() == 1) {
                tvStatusSupport.setSelected(true);
                tvStatusSupportNoPic.setSelected(true);
            } else {
                tvStatusSupport.setSelected(false);
                tvStatusSupport.setPaintFlags(tvStatusSupport.getPaintFlags() | 0x10);
                tvStatusSupportNoPic.setSelected(false);
                tvStatusSupportNoPic.setPaintFlags(tvStatusSupport.getPaintFlags() | 0x10);
                tvStatusSupportNoPic.setTextColor(Color.parseColor("#BFBFBF"));
            }
            tvGoldPay.setVisibility(View.VISIBLE);
            tvGoldPayNoPic.setVisibility(View.VISIBLE);
            if (game.getUseGoldPay() == 1) {
                tvGoldPay.setSelected(true);
                tvGoldPayNoPic.setSelected(true);
            } else {
                tvGoldPay.setSelected(false);
                tvGoldPay.setPaintFlags(tvGoldPay.getPaintFlags() | 0x10);
                tvGoldPayNoPic.setSelected(false);
                tvGoldPayNoPic.setPaintFlags(tvGoldPay.getPaintFlags() | 0x10);
                tvGoldPayNoPic.setTextColor(Color.parseColor("#BFBFBF"));
            }
            llScoreAndHot.setVisibility(View.VISIBLE);
            clGift.setVisibility(View.VISIBLE);
            // The gift cell shows the card count when positive, or coming soon.
            if (game.getCardCount() > 0) {
                tvGiftMsgCount.setText(String.valueOf(game.getCardCount()));
                tvGiftMsgCount.setVisibility(View.VISIBLE);
                tvGiftContent.setText(R.string.value_pack2);
            } else {
                tvGiftMsgCount.setVisibility(View.GONE);
                tvGiftContent.setText(R.string.coming_soon);
            }
        }
        // A size of "0" or empty leaves the size subtitle unchanged.
        if (!TextUtils.isEmpty(game.getSizeA()) && !"0".equals(game.getSizeA())) {
            tvSubtitle2.setText(game.getSizeA());
            tvSubtitle2NoPic.setText(game.getSizeA());
        }
        ivGameIcon.setVisibility(View.VISIBLE);
        ivGameIconNoPic.setVisibility(View.VISIBLE);
        // State "2" shows the reservation count and start time, with coming soon for a zero start
        // time; other states show size plus a count line.
        if ("2".equals(game.getState())) {
            String reserved = String.format(getString(R.string.reserved_person_placeholder),
                    StringUtils.formatCount(game.getSubscribeNum()));
            String onlineTime = game.getStartTime() == 0L ? getString(R.string.coming_soon)
                    : TimeUtils.formatTime(game.getStartTime(), TimeUtils.DEFAULT_FORMAT);
            tvSubTitle1.setText(String.format(getString(R.string.go_online), reserved, onlineTime));
        } else {
            String totaldown = game.getTotaldown();
            if (!isEmptyText(totaldown)) {
                // Class id "40" shows the news time, "103" and "104" show the download count text,
                // and other class ids show the playing count.
                String countText = "40".equals(this.game.getClassid()) ? "|  " + this.game.getNewstime()
                        : !"104".equals(this.game.getClassid()) && !"103".equals(this.game.getClassid())
                        ? String.format(getString(R.string.playing_people_num), StringUtils.formatCountText(totaldown))
                        : String.format(getString(R.string.download_times), StringUtils.formatCountText(totaldown));
                tvSubTitle1.setText(String.format("%s  %s", this.game.getSizeA(), countText));
            }
        }
        if (TextUtils.isEmpty(game.getMainTitle())) {
            tvTopTitle.setText(game.getTitle());
        } else {
            tvTopTitle.setText(game.getMainTitle());
        }
        WidgetUtil.bindMainTitle(tvTitle, null, game);
        WidgetUtil.bindMainTitle(tvTitleNoPic, null, game);
        if (TextUtils.isEmpty(game.getCpTxt())) {
            tvGameFrom.setVisibility(View.GONE);
        } else {
            tvGameFrom.setVisibility(View.VISIBLE);
            tvGameFrom.setText(game.getCpTxt());
        }
        // No raw discount shows the rating slot; with a first-charge discount, two lines are
        // shown, first and continued.
        String rawDiscount = game.getRawDiscount();
        if (isEmptyText(rawDiscount)) {
            itemDiscount.setVisibility(View.GONE);
            itemGoal.setVisibility(View.VISIBLE);
        } else {
            itemGoal.setVisibility(View.INVISIBLE);
            String firstDiscount = game.getFirstDiscount();
            if (isEmptyText(firstDiscount)) {
                tvDiscount2.setVisibility(View.GONE);
                tvDiscount.setText(String.format(getString(R.string.discount), rawDiscount));
            } else {
                tvDiscount.setText(String.format(getString(R.string.first_charge), firstDiscount));
                tvDiscount2.setVisibility(View.VISIBLE);
                tvDiscount2.setText(String.format(getString(R.string.continued_charging), rawDiscount));
            }
            itemDiscount.setVisibility(View.VISIBLE);
        }
        String titlepic = game.getTitlepic();
        // With the gif setting on, drawables are loaded so animation plays; otherwise bitmaps with
        // automatic disk caching. Each icon view gets its own request.
        if (!isClosed() && !isEmptyText(titlepic) && (!iconLoaded || titlepic.contains("gif"))) {
            iconLoaded = true;
            BaseRequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            options.transform(new RoundedCorners(40));
            RequestBuilder builder;
            if (SharedPreferMagic.getInstance().isIconOpenGif()) {
                Glide.with(selfActivity).asDrawable().load(GlideUtils.wrapUrl(titlepic)).apply(options).into(ivGameIcon);
                builder = Glide.with(selfActivity).asDrawable().load(GlideUtils.wrapUrl(titlepic)).apply(options);
            } else {
                BaseRequestOptions bitmapOptions = (RequestBuilder) Glide.with(selfActivity).asBitmap()
                        .load(GlideUtils.wrapUrl(titlepic)).apply(options).skipMemoryCache(false);
                DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                ((RequestBuilder) bitmapOptions.diskCacheStrategy(strategy)).into(ivGameIcon);
                builder = (RequestBuilder) ((RequestBuilder) Glide.with(selfActivity).asBitmap()
                        .load(GlideUtils.wrapUrl(titlepic)).apply(options).skipMemoryCache(false)).diskCacheStrategy(strategy);
            }
            builder.into(ivGameIconNoPic);
        }
        // Class id "40" hides the tag row. Otherwise the label joins the first five tag names with
        // " | ". Example: A–F give "A | B | C | D | E".
        if ("40".equals(this.game.getClassid())) {
            layoutTag.setVisibility(View.GONE);
        } else if (fullInfo) {
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = game.getAppTag();
            String label = "";
            for (int i = 0; i < appTag.size(); i++) {
                BeanGame.AppTagBean bean = appTag.get(i);
                if (i == 0) {
                    label = bean.getName();
                } else if (i < 5) {
                    label = label + " | " + bean.getName();
                }
            }
            tvLabel.setText(label);
            tvLabelNoPic.setText(label);
            // The ranking tag is added before the app tags, so it comes first in the row even when
            // there are no app tags.
            if (appTag.isEmpty()) {
                layoutTag.setVisibility(View.GONE);
                addRankingTag(game);
            } else {
                layoutTag.setVisibility(View.VISIBLE);
                addRankingTag(game);
                for (BeanGame.AppTagBean bean : appTag) {
                    View view = AppUtils.createGameTagView(selfActivity, bean);
                    if (view != null) {
                        layoutTag.addView(view);
                    }
                }
            }
        }
        // Mode 2 is used when the GM button or the alternate download button sits beside it, mode
        // 1 when the button is alone. isShown also needs the button's parents visible.
        downloadButton.setTextSize(14);
        if ("43".equals(game.getClassid()) && !isEmptyText(game.getGmUrl())) {
            btnGmUrl.setVisibility(game.isNeedPay() ? View.GONE : View.VISIBLE);
            downloadButton.setMode(2);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            if (!btnUcDownload.isShown()) {
                downloadButton.setMode(1);
            } else {
                downloadButton.setMode(2);
            }
        }
        downloadButton.setIsShowVideoAdIcon(AppUtils.isUpPackage(selfActivity));
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reads the activity's current game at click time, so a later load's data is used
                // rather than what was bound when this listener was set.
                BeanGame current = GameDetailActivity.this.game;
                if (current.getDownA() != null && current.getDownA().contains(".zip")) {
                    // 带数据包的游戏需要存储权限和安装未知应用权限
                    boolean canInstall = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && !getPackageManager().canRequestPackageInstalls());
                    // Games whose download link contains ".zip" ask for storage access first; the
                    // message adds the install-permission part only when that permission is still
                    // missing.
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    String msg = "\u8be5\u6e38\u620f\u542b\u6709\u6570\u636e\u5305\uff0c\u9700\u8981\u7533\u8bf7\u5b58\u50a8\u6743\u9650"
                            + (canInstall ? ""
                            : "\u5e76\u4e14\u6253\u5f00\u201c\u5141\u8bb8\u5b89\u88c5\u672a\u77e5\u5e94\u7528\u201d\u540e")
                            + "\u624d\u80fd\u8fdb\u884c\u4e0b\u8f7d\u5b89\u88c5";
                    // Read before the request, so checkInstallPermission can tell whether the user
                    // has just seen the permission prompt.
                    boolean hadStoragePermission = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_GRANTED;
                    PermissionUtils.requestPermissions(GameDetailActivity.this, permissions, msg, new PermissionListener() {
                        @Override
                        public void onGranted(boolean all) {
                            // Continues to the install-permission check; the flag tells it whether
                            // the user had just seen the storage prompt.
                            checkInstallPermission(hadStoragePermission);
                        }

                        @Override
                        public void onDenied() {
                            PermissionUtils.showDeniedDialog(GameDetailActivity.this,
                                    getString(R.string.authorization_denied1),
                                    "\u6ca1\u6709\u6743\u9650\u65e0\u6cd5\u8fdb\u884c\u4e0b\u8f7d\u5b89\u88c5");
                        }
                    });
                } else {
                    startDownloadOrAd();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // For class id "41" or an up package, starting a download opens the app manager; class id
        // "41" also gets its own button text.
        if ("41".equals(this.game.getClassid()) || AppUtils.isUpPackage(selfActivity)) {
            if ("41".equals(this.game.getClassid())) {
                downloadButton.setDownloadText("\u8bd5\u73a9");
            }
            downloadButton.setOnClickDownloadListener(new DownloadButton.OnClickDownloadListener() {
                @Override
                public void onDownloadStart() {
                    AppManagerActivity.start(selfActivity, 0, false, true);
                }
            });
        }
        sandBoxButton.init(game);
        // Waits one second after binding so the button state has settled before a pending download
        // action runs. Only a full bind acts.
        downloadButton.postDelayed(new Runnable() {
            @SensorsDataInstrumented
            private void performDownloadClick(View view) {
                downloadButton.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void run() {
                if (fullInfo && !TextUtils.isEmpty(downloadAction) && !ActivityUtils.isActivityDead(selfActivity)) {
                    String action = downloadAction;
                    BeanGame current = GameDetailActivity.this.game;
                    if (action.equals(PROMPT_DOWNLOAD)) {
                        if (current != null && !TextUtils.isEmpty(current.getDownA())
                                && !ApkUtils.isPackageInstalled(selfActivity, current.getPackageName())) {
                            downloadDialog = new CommonDialog(selfActivity, true);
                            downloadDialog.setMsg("\u662f\u5426\u5f00\u59cb\u4e0b\u8f7d\u8be5\u6e38\u620f\uff1f");
                            downloadDialog.setPositiveBtn(getString(R.string.sure), view -> performDownloadClick(view));
                            downloadDialog.show();
                        }
                    } else if (action.equals(DIRECT_DOWNLOAD)) {
                        downloadButton.performClick();
                    }
                    // Cleared after handling, so a later full bind doesn't repeat the prompt or
                    // the click.
                    downloadAction = "";
                }
            }
        }, 1000L);
        ivCollection.setSelected(this.game.isFavorite());
        ivCollectionNoPic.setSelected(this.game.isFavorite());
        // Mod games show the features text under a bold heading when there is any; other games
        // hide it.
        if (isMod) {
            if (!TextUtils.isEmpty(game.getFeatures())) {
                String features = "<b><font color=#000000>" + getString(R.string.up_master_said)
                        + "<br></font></b>" + game.getFeatures();
                tvFeatures.setText(Html.fromHtml(features));
                tvFeatures.setVisibility(View.VISIBLE);
            }
        } else {
            tvFeatures.setVisibility(View.GONE);
        }
        if (!isEmptyText(game.getServiceDate())) {
            tvServiceDate.setText(game.getServiceDate());
        }
        // Sandbox games hide the H5, GM and alternate download buttons, overriding the choices
        // made above.
        if (game.getAddSandbox() != 0) {
            btnH5Start.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.GONE);
            btnUcDownload.setVisibility(View.GONE);
        }
    }

    /**
     * Config 1 keeps the button's space but hides it; config 2 shows coming soon unless payment is
     * needed; config 0 shows it only with both an H5 URL and a download link. Other values leave
     * it as it was.
     */
    public final void updateH5Button(BeanGame game) {
        int dlConfig = ConfigsMagic.getInstance().getDlConfig();
        if (dlConfig != 0) {
            if (dlConfig == 1) {
                btnH5Start.setVisibility(View.INVISIBLE);
                return;
            }
            if (dlConfig == 2) {
                btnH5Start.setVisibility(game.isNeedPay() ? View.GONE : View.VISIBLE);
                btnH5Start.setText(getString(R.string.coming_soon));
            }
        } else if (!TextUtils.isEmpty(game.getH5Url()) && !TextUtils.isEmpty(game.getDownA())) {
            btnH5Start.setVisibility(game.isNeedPay() ? View.GONE : View.VISIBLE);
        } else {
            btnH5Start.setVisibility(View.GONE);
        }
    }

    /**
     * With labels, the no-pic group gets an adapter in mode 1; without, it is emptied and hidden.
     */
    public final void updateNoPicTags() {
        List<BeanGameLabel> gameLabel = game.getGame_label();
        if (gameLabel != null && gameLabel.size() > 0) {
            gameNoPicTagGroup.setTagAdapter(new GameDetailTagAdapter(selfActivity, 1, null, gameLabel));
        } else {
            gameNoPicTagGroup.removeAllViews();
            gameNoPicTagGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the no-pic version but for the header group, using adapter mode 2 and making the
     * group visible.
     */
    public final void updateTags() {
        List<BeanGameLabel> gameLabel = game.getGame_label();
        if (gameLabel != null && gameLabel.size() > 0) {
            gameTagGroup.setVisibility(View.VISIBLE);
            gameTagGroup.setTagAdapter(new GameDetailTagAdapter(selfActivity, 2, null, gameLabel));
        } else {
            gameTagGroup.removeAllViews();
            gameTagGroup.setVisibility(View.GONE);
        }
    }

    public final void addRankingTag(BeanGame game) {
        if (game.getRankingTag() != null && !TextUtils.isEmpty(game.getRankingTag().getName())) {
            BeanGame.AppTagBean rankingTag = game.getRankingTag();
            // Marks the bean as a ranking tag before building its view, so the view is built in
            // the ranking style.
            rankingTag.setRanking(true);
            View view = AppUtils.createGameTagView(selfActivity, rankingTag);
            if (view != null) {
                layoutTag.addView(view);
                layoutTag.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Comment results are applied only to the comment page while it is shown; the favorite
        // result refreshes both icons.
        if (requestCode == POST_COMMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (viewPager.getCurrentItem() == currentTabIndex) {
                if (commentFragment != null) {
                    commentFragment.userPostComment(data);
                }
            }
        } else if (requestCode == GAME_DETAIL_REQUEST_CODE) {
            if (data != null) {
                game.setFavorite(data.getBooleanExtra(FAVORITE, game.isFavorite()));
                ivCollection.setSelected(game.isFavorite());
                ivCollectionNoPic.setSelected(game.isFavorite());
            }
        }
    }

    @Override
    public boolean isCheckJumpGameDetails() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // In sensor landscape, back first returns to portrait and, if the full-screen player view
        // is attached, removes it and ends there.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup fl = findViewById(android.R.id.content);
            View sf = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            if (sf != null) {
                fl.removeView(sf);
                JCVideoPlayer.backPress();
                return;
            }
        }

        // The icon's window position decides whether a shared return makes sense; both icon
        // variants write into the same array.
        int[] location = new int[2];
        ivGameIcon.getLocationInWindow(location);
        ivGameIconNoPic.getLocationInWindow(location);

        // When the icon has scrolled over half its height out of view or the title is almost
        // opaque, transition names are cleared so the return does not fly elements in from
        // off-screen; an explode is used instead when swipe is off.
        if (location[1] < -ivGameIcon.getHeight() / 2 || tvTopTitle.getAlpha() > 0.95) {
            ViewCompat.setTransitionName(ivGameIcon, "");
            ViewCompat.setTransitionName(ivTopBg, "");
            ViewCompat.setTransitionName(itemDiscount, "");
            if (!HMConfig.swipeEnabled) {
                getWindow().setReturnTransition(new Explode());
            }
        }

        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // Back ends here when the video manager was in window full-screen and handled it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * bindGameInfo uses downloadButton, so it is taken from sandBoxButton first. The partial bind
     * runs before adjustTopBarPadding so noPicMode is known there. Click listeners and the load
     * follow in onPostCreate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        downloadButton = sandBoxButton.downloadButton;
        if (HMConfig.swipeEnabled) {
            layoutContainer.setBackgroundResource(R.color.app_bg);
        }
        ActivityUtils.applyStatusBarMode(selfActivity, true);
        bindGameInfo(game, false);
        adjustTopBarPadding();
        appBarLayout.addOnOffsetChangedListener(createOffsetListener());
        appBarLayout.addOnOffsetChangedListener(appBarStateListener);
        mDetailLoadLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadGameDetail();
            }
        });
        // A transition is set up only when the caller passed shared elements. ChangeBounds moves
        // them in 200 ms, along an arc when the icon or tag is shared.
        if (sharedIcon != null || sharedTopBg != null) {
            if (!HMConfig.swipeEnabled) {
                getWindow().setEnterTransition(new Explode());
            }
            android.transition.Transition transition = new ChangeBounds();
            transition.setDuration(200L);
            if (sharedIcon != null) {
                ViewCompat.setTransitionName(ivGameIcon, sharedIcon.sharedName);
                ViewCompat.setTransitionName(ivGameIconNoPic, sharedIcon.sharedName);
                transition.setPathMotion(new ArcMotion());
            }
            if (sharedTag != null) {
                ViewCompat.setTransitionName(itemDiscount, sharedTag.sharedName);
                transition.setPathMotion(new ArcMotion());
            }
            // A shared top background without a shared icon hides both icons, since they have no
            // counterpart to animate from.
            if (sharedTopBg != null) {
                if (sharedIcon == null) {
                    ivGameIcon.setVisibility(View.INVISIBLE);
                    ivGameIconNoPic.setVisibility(View.INVISIBLE);
                }
                ViewCompat.setTransitionName(ivThumb, sharedTopBg.sharedName);
                GlideUtils.loadSharedImage(selfActivity, sharedTopBg.imgUrl, ivThumb);
            }
            // Building this listener also sets transitionRunning, which holds back the load
            // result.
            transition.addListener(createTransitionListener());
            getWindow().setSharedElementEnterTransition(transition);
        }
        // Download state changes from the sandbox button arrive in onDownloadInfoChanged.
        sandBoxButton.setExternalListener(this::onDownloadInfoChanged);
        // 只用于显示下拉刷新动画，不处理触摸事件
        swipeRefresh = new SwipeRefreshLayout(selfActivity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return false;
            }
        };
        // Starts disabled; page changes and the welfare block turn it on or off. The empty child
        // gives the layout a child to hold.
        swipeRefresh.setEnabled(false);
        swipeRefresh.addView(new LinearLayout(selfActivity));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(50), DisplayUtils.dpToPx(200));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addContentView(swipeRefresh, params);
        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_white);
        // Read once here; both welfare touch handlers compare finger movement against it.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        ((AppBarLayout.LayoutParams) layoutInfo.getLayoutParams()).setScrollFlags(0);
        // Events start arriving before the load finishes, but the handlers touch only views that
        // exist after onCreate.
        subscribeRxEvents();
        initListener();
    }

    /**
     * Dismisses the download dialog, disposes the three subscriptions, releases videos and cancels
     * the welfare animation before the activity goes away.
     */
    @Override
    public void onDestroy() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        RxBus.disposeSafely(rxBusSubscription);
        RxBus.disposeSafely(loadSubscription);
        RxBus.disposeSafely(paySubscription);
        JCVideoPlayer.releaseAllVideos();
        if (fuliAnimator != null) {
            fuliAnimator.cancel();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        rewardVideoAD = null;
        super.onDestroy();
    }

    /**
     * A new intent to the running page re-reads the extras and loads again; initTabs then rebuilds
     * the pages.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData2();
        loadSubscription = null;
        loadGameDetail();
    }

    /**
     * The badge's registration follows the visible period: registered in onResume, unregistered in
     * onPause.
     */
    @Override
    public void onPause() {
        downloadBadgeView.unregister();
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle bundle) {
        super.onPostCreate(bundle);
        initClickListeners();
        loadGameDetail();
    }

    @Override
    public void onResume() {
        appBarLayout.addOnOffsetChangedListener(appBarStateListener);
        super.onResume();
        downloadBadgeView.register(selfActivity);
    }

    @Override
    public void onSlideStateChanged(int i) {
        super.onSlideStateChanged(i);
        isDragging();
    }

    /**
     * Fromright launches leave with the mirror slide; other launches keep the default exit.
     */
    @Override
    public void finish() {
        super.finish();
        if (fromRight) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    public final void initListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Recycler pages other than GameDetailUpGamesFragment refresh themselves; other
                // pages turn the spinner off and disable pulling.
                HMBaseFragment item = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (item instanceof HMBaseRecyclerFragment && !(item instanceof GameDetailUpGamesFragment)) {
                    ((HMBaseRecyclerFragment) item).onRefresh();
                } else {
                    swipeRefresh.setEnabled(false);
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        // 福利内容：点击展开/收起，展开后可滚动
        layoutFuli.setOnTouchListener(new View.OnTouchListener() {
            // A tap toggles the block when it is draggable. A move past the slop on an open block
            // scrolls the text; on a closed or non-draggable block the gesture goes back to the
            // parent.
            boolean dragging = false;
            PointF downPoint = new PointF();

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    dragging = false;
                    downPoint.y = event.getRawY();
                    downPoint.x = event.getRawX();
                } else if (action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    // A tap on text that fits in three lines does nothing; otherwise sizes are
                    // measured first so the animation has both targets.
                    if (!dragging) {
                        if (!fuliDraggable) {
                            return true;
                        }
                        fuliOpen = !fuliOpen;
                        computeFuliHeights();
                        animateFuli(fuliOpen);
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Example: finger moves from y=800 to y=760, so the scroll view moves down its
                    // content by 40px and the new y becomes the reference.
                    if (dragging) {
                        if (fuliOpen) {
                            fuliSrcollView.scrollBy(0, (int) (downPoint.y - event.getRawY()));
                            downPoint.y = event.getRawY();
                        } else {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else if (DisplayUtils.distance(downPoint, new PointF(event.getRawX(), event.getRawY()))
                            >= touchSlop) {
                        if (!fuliDraggable || !fuliOpen) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                        dragging = true;
                    }
                }
                return true;
            }
        });
        // 箭头：拖动调整福利区高度，抬手后按速度或距离决定展开/收起
        layoutArrow.setOnTouchListener(new View.OnTouchListener() {
            // Drag resizes the block. On release, a drag under 200 ms opens if the finger moved
            // down; a slower one opens or stays open by an 80dp threshold. A tap toggles when
            // draggable.
            float downY;
            float downHeight;
            long downTime;
            boolean dragging = false;
            PointF downPoint = new PointF();

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                boolean open = false;
                if (action == MotionEvent.ACTION_DOWN) {
                    // Parent interception is blocked only while the title is fully transparent,
                    // that is with the header expanded.
                    if (tvTopTitle.getAlpha() == 0.0F) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (viewPager.getCurrentItem() != 0) {
                        swipeRefresh.setEnabled(false);
                    }
                    dragging = false;
                    computeFuliHeights();
                    downPoint.y = event.getRawY();
                    downPoint.x = event.getRawX();
                    downY = event.getRawY();
                    downHeight = fuliContainer.getHeight();
                    downTime = System.currentTimeMillis();
                } else if (action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    if (dragging) {
                        // Example: a quick flick, 150 ms, ending below where it began opens the
                        // block; a quick upward flick closes it.
                        if (System.currentTimeMillis() - downTime <= 200L) {
                            if (event.getRawY() - downY > 0.0F) {
                                open = true;
                            }
                        } else {
                            // From open, it stays open if dragged up less than 80dp; from closed,
                            // it opens if dragged down more than 80dp. At 3x, dragging 300px to
                            // 600px (300 > 240) opens.
                            if (downHeight == fuliExpandedHeight
                                    ? fuliExpandedHeight - fuliContainer.getHeight() < DisplayUtils.dpToPx(80)
                                    : fuliContainer.getHeight() - fuliCollapsedHeight > DisplayUtils.dpToPx(80)) {
                                open = true;
                            }
                        }
                        animateFuli(open);
                    } else if (fuliDraggable) {
                        fuliOpen = !fuliOpen;
                        animateFuli(fuliOpen);
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    if (dragging) {
                        ViewGroup.LayoutParams layoutParams = fuliContainer.getLayoutParams();
                        float height = layoutParams.height;
                        float rawY = event.getRawY();
                        // The height follows the finger and is clamped to the two measured
                        // heights; the arrow strip and icon scale follow the same fraction as the
                        // animation.
                        layoutParams.height = (int) (height + (rawY - downPoint.y));
                        downPoint.y = event.getRawY();
                        if (layoutParams.height < fuliCollapsedHeight) {
                            layoutParams.height = fuliCollapsedHeight;
                        }
                        if (layoutParams.height > fuliExpandedHeight) {
                            layoutParams.height = fuliExpandedHeight;
                        }
                        float percentage = (float) (layoutParams.height - fuliCollapsedHeight)
                                / (fuliExpandedHeight - fuliCollapsedHeight);
                        layoutArrow.getLayoutParams().height = arrowNormalHeight
                                + (int) ((arrowOpenHeight - arrowNormalHeight) * percentage);
                        ivArrow.setScaleX(percentage + 1.0F);
                        ivArrow.setScaleY(percentage + 1.0F);
                        fuliContainer.requestLayout();
                    } else if (DisplayUtils.distance(downPoint, new PointF(event.getRawX(), event.getRawY()))
                            >= touchSlop
                            && Math.abs(event.getRawY() - downPoint.y) > Math.abs(event.getRawX() - downPoint.x)) {
                        // A drag starts only past the slop and when mostly vertical. A closed
                        // block is marked open and its line cap lifted so it can grow; a running
                        // animation is cancelled.
                        dragging = true;
                        if (!fuliOpen) {
                            fuliOpen = true;
                            fuliContainer.getLayoutParams().height = fuliCollapsedHeight;
                            tvFuliContent.setMaxLines(100);
                        }
                        if (fuliAnimator != null) {
                            fuliAnimator.cancel();
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Used by pages and by loadStateListener to show or stop the spinner.
     */
    public void setRefreshing(boolean b) {
        swipeRefresh.setRefreshing(b);
    }

    /**
     * Registered on each recycler page in setupTabs; it stops the spinner once a page's load ends.
     */
    public HMRecyclerView.OnLoadStateListener loadStateListener = new HMRecyclerView.OnLoadStateListener() {
        @Override
        public void onLoadStart() {
        }

        @Override
        public void onLoadEnd() {
            setRefreshing(false);
        }
    };

    @Override
    public void setupTabs() {
        // Called from initTabs after the pages are added. Each page gets a tab in both strips with
        // its title, and the first tab starts in the selected style.
        viewPager.setAdapter(pagerAdapter);
        if (tabLayout == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_up));
            tabLayoutNoPic.addTab(tabLayoutNoPic.newTab().setCustomView(R.layout.tablayout_item_up_white_sub));
            TextView tvTitle = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
            tvTitle.setText(pagerAdapter.getPageTitle(i));

            TextView tvTitleNoPic = tabLayoutNoPic.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
            tvTitleNoPic.setText(pagerAdapter.getPageTitle(i));

            if (i == 0) {
                tvTitle.setTextAppearance(this, R.style.tab_up_select_game_detail_style);
                tvTitleNoPic.setTextAppearance(this, R.style.tab_up_select_game_detail_style_white);
            }
        }

        // The old listener is removed first so reloading doesn't leave two listeners restyling the
        // tabs.
        if (noPicTabSelectedListener != null) {
            tabLayoutNoPic.removeOnTabSelectedListener(noPicTabSelectedListener);
        }
        noPicTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up);
                }
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(GameDetailActivity.this, R.style.tab_up_select_game_detail_style_white);
                viewPager.setCurrentItem(tab.getPosition(), true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up);
                }
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(GameDetailActivity.this, R.style.tab_up_normal_style_white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayoutNoPic.addOnTabSelectedListener(noPicTabSelectedListener);

        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up);
                }
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(GameDetailActivity.this, R.style.tab_up_select_game_detail_style);
                viewPager.setCurrentItem(tab.getPosition(), true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_up);
                }
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(GameDetailActivity.this, R.style.tab_up_normal_style);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Recycler pages have their own refresh disabled and report load ends here, so the
        // activity's swipeRefresh is the one that animates.
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            HMBaseFragment fragment = pagerAdapter.getItem(i);
            if (fragment instanceof HMBaseRecyclerFragment) {
                ((HMBaseRecyclerFragment) fragment).setOnLoadStateListener(loadStateListener);
                ((HMBaseRecyclerFragment) fragment).setRefreshEnable(false);
            }
        }
    }

    /**
     * Trade is allowed only for non-mod games with a non-empty class id other than "40", "43",
     * "70" and "41".
     */
    public final boolean isTradeAllowed() {
        return !isEmptyText(game.getClassid())
                && !isMod
                && !"40".equals(game.getClassid())
                && !"43".equals(game.getClassid())
                && !"70".equals(game.getClassid())
                && !"41".equals(game.getClassid());
    }

    /**
     * Runs after every successful load; the coupon and gift flags come from the launch intent.
     */
    public final void handlePendingActions() {
        if (showCoupon) {
            String action = getIntent().getStringExtra(SDK_REFRESH_COUPON_KEY);
            CouponListActivity.start(selfActivity, game.getId(), action);
        }
        if (showGift) {
            openNavigation();
        }
    }

    /**
     * The dark and light versions set the same visibility and differ only in icon resources; the
     * scroll listener switches between them as the header collapses.
     */
    public final void applyDarkToolbar() {
        // 设置为深色图标
        downloadBadgeView.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);

        ivCollection.setVisibility(View.VISIBLE);
        ivDetailMore.setVisibility(View.VISIBLE);

        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_black);
        ivShare.setImageResource(R.mipmap.ic_detail_toolbar_share_black);
        ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_black);
        ivCollection.setImageResource(R.drawable.selector_detail_favorite_black);
        ivDetailMore.setImageResource(R.drawable.ic_detail_more_black);
    }

    public final void applyLightToolbar() {
        // 设置为浅色图标
        downloadBadgeView.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);

        ivCollection.setVisibility(View.VISIBLE);
        ivDetailMore.setVisibility(View.VISIBLE);

        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_white);
        ivShare.setImageResource(R.mipmap.ic_detail_toolbar_share_white);
        ivBack.setImageResource(R.mipmap.ic_detail_toolbar_back_white);
        ivCollection.setImageResource(R.drawable.selector_detail_favorite_white);
        ivDetailMore.setImageResource(R.drawable.ic_detail_more_white);
    }

    /**
     * Type 0 opens the transaction screen and type 1 the card page; other types only close the
     * dialog.
     */
    public final void showActionDialog(String msg, String btnTxt, int type) {
        Common3Dialog dialog = new Common3Dialog(selfActivity, true);
        dialog.setMsg(msg);
        dialog.setPositiveBtn(btnTxt, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    TransactionActivity.start(selfActivity);
                } else if (type == 1) {
                    ActionUtils.openCardPage(selfActivity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setCancelBtn(getString(R.string.got_it), null);
        dialog.show();
    }

    /**
     * Shows a message with a single button that just closes it.
     */
    public final void showInfoDialog(String msg) {
        Common3Dialog dialog = new Common3Dialog(selfActivity);
        dialog.setMsg(msg);
        dialog.setPositiveBtn(getString(R.string.got_it), null);
        dialog.show();
    }

    @RequiresApi(api = 26)
    public final void openUnknownSourceSettings() {
        // Opens the install-unknown-apps settings for this package, found through the package URI.
        Uri uri = Uri.parse("package:" + getPackageName());
        startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri));
    }

    /**
     * Shows the blurred icon, starts the pipe animation from horizontal center at 100dp down, and
     * clears transitionRunning when it ends so the held load result can bind.
     */
    public final void initTopBg() {
        if (ivTopBg != null) {
            if (blurBitmap != null && !blurBitmap.isRecycled()) {
                ivTopBg.setImageBitmap(blurBitmap);
            }
            ivTopBg.setPosition(getResources().getDisplayMetrics().widthPixels / 2, DisplayUtils.dpToPx(100));
            ivTopBg.setOnAnimationListener(new PipeImageView.OnAnimationListener() {
                @Override
                public void onAnimationEnd2() {
                    transitionRunning = false;
                }

                @Override
                public void onAnimationStart2() {
                }
            });
            ivTopBg.startInFirstTime();
        }
    }

    public final void toggleFavorite() {
        // The progress dialog appears only if the request takes longer than 500 ms; the callback
        // removes the pending runnable in either case.
        downloadButton.postDelayed(showProgressRunnable, 500L);
        DialogManager.getInstance().requestBaseBoolean(selfActivity, false, game.getClassid(), game.getId(),
                game.isFavorite(), new OnListener<JBeanBaseBoolean>() {
                    @Override
                    public void onResult(JBeanBaseBoolean result) {
                        ProgressDialogUtils.dismiss();
                        // On success the server's value sets the favorite state and both icons; a
                        // null result leaves them unchanged.
                        if (result != null) {
                            game.setFavorite(result.isData());
                            if (downloadButton != null) {
                                downloadButton.removeCallbacks(showProgressRunnable);
                            }
                            ivCollection.setSelected(result.isData());
                            ivCollectionNoPic.setSelected(result.isData());
                            ToastUtils.show(selfActivity, result.getMsg());
                        } else {
                            if (downloadButton != null) {
                                downloadButton.removeCallbacks(showProgressRunnable);
                            }
                        }
                    }
                });
    }

    /**
     * Continuation after a class id lookup: an empty result, as set on failure, stops the launch;
     * otherwise start runs again with the now-filled class id.
     */
    public static void startAfterClassIdCheck(BeanGame game, Context context, int tabIndex, String couponSdkAction, String downloadAction, BeanGame item) {
        if (game != null && TextUtils.isEmpty(game.getClassid())) {
            return;
        }
        start(context, item, tabIndex, couponSdkAction, downloadAction);
    }

    /**
     * Same continuation for the view-based start.
     */
    public static void startAfterClassIdCheckWithView(BeanGame game, Activity activity, View icon, View tag, View appDesc, String rankValue, BeanGame item) {
        if (game != null && TextUtils.isEmpty(game.getClassid())) {
            return;
        }
        start(activity, item, icon, tag, appDesc, rankValue);
    }

    public static void start(Activity activity, BeanGame game, View view) {
        start(activity, game, view, null, null);
    }

    /**
     * Returns while a class id lookup is running; the callback starts the page later.
     * resolveDetailIntent may point the intent at another detail screen.
     */
    public static void start(Activity activity, BeanGame game, View icon, View tag, View appDesc, String rankValue) {
        if (shouldBlockDetail(activity)) return;
        Intent intent = new Intent(activity, GameDetailActivity.class);
        if (checkIsClassIdNull(activity, game,
                resolved -> startAfterClassIdCheckWithView(game, activity, icon, tag, appDesc, rankValue, resolved))) {
            return;
        }
        intent = resolveDetailIntent(game, intent, activity);
        intent.putExtra("item", game);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, BeanGame game, View view1, View tag, String rank) {
        start(activity, game, view1, tag, null, rank);
    }

    /**
     * Older start that puts the coupon flag and, with an icon view, a shared-icon scene
     * transition; it skips the class id and routing steps.
     */
    @Deprecated
    public static void start(Activity activity, BeanGame game, View icon, boolean sendCouponReq) {
        if (shouldBlockDetail(activity)) return;
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(SHOW_COUPON_LAYOUT, sendCouponReq);
        if (icon != null) {
            intent.putExtra(SHARED_ICON_KEY, new Element(SHARED_ICON_KEY));
            Pair<View, String> pair = Pair.create(icon, SHARED_ICON_KEY);
            if (pair != null) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair);
                ContextCompat.startActivity(activity, intent, options.toBundle());
                return;
            }
        }
        activity.startActivity(intent);
    }

    public static void start(Context context, BeanGame game) {
        start(context, game, 0);
    }

    public static void start(Context context, BeanGame game, int position) {
        start(context, game, position, null);
    }

    public static void start(Context context, BeanGame game, int position, String sdkAction) {
        start(context, game, position, sdkAction, null);
    }

    /**
     * @param context 上下文
     * @param game    详情
     * @param action  特殊操作
     */
    public static void start(Context context, BeanGame game, int action, String sdkAction, String downloadAction) {
        start(context, game, action, sdkAction, downloadAction, false);
    }

    /**
     * Main start: blocks when shouldBlockDetail is true, looks up a missing class id first, picks
     * the target screen, then maps the action to extras.
     */
    public static void start(Context context, BeanGame game, int action, String sdkAction, String downloadAction, boolean up) {
        if (shouldBlockDetail(context)) return;
        Intent intent = new Intent(context, GameDetailActivity.class);
        if (checkIsClassIdNull((Activity) context, game,
                resolved -> startAfterClassIdCheck(game, context, action, sdkAction, downloadAction, resolved))) {
            return;
        }
        intent = resolveDetailIntent(game, intent, context);
        intent.putExtra("item", game);
        // Positive actions are tab indices; negative codes set "index2" and a flag, as described
        // at SHOW_GIFT_ACT.
        if (action > 0) {
            intent.putExtra("index", action);
        } else if (action == SHOW_COUPON_ACT) {
            intent.putExtra("index2", SHOW_COUPON_ACT);
            intent.putExtra(SHOW_COUPON_LAYOUT, true);
            if (!TextUtils.isEmpty(sdkAction)) {// 来自sdk刷新
                intent.putExtra(SDK_REFRESH_COUPON_KEY, sdkAction);
            }
        } else if (action == SHOW_GIFT_ACT) {
            intent.putExtra("index2", SHOW_GIFT_ACT);
            intent.putExtra(SHOW_GIFT_LAYOUT, true);
        } else if (action == SHOW_FUNLI_ACT) {
            intent.putExtra("index2", SHOW_FUNLI_ACT);
            intent.putExtra(SHOW_FANLI_LAYOUT, true);
        } else if (action == SHOW_OPEN_SERVER_DIALOG) {
            intent.putExtra("index2", SHOW_OPEN_SERVER_DIALOG);
        }
        intent.putExtra(IS_DOWNLOAD_KEY, downloadAction);
        // Launches from H5GamePipActivity add FLAG_ACTIVITY_PREVIOUS_IS_TOP; the up variant adds
        // CLEAR_TOP.
        if (context instanceof H5GamePipActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        }
        if (up) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Builds a game holding only the id; the full detail is fetched after launch.
     */
    public static void start(Context context, String id) {
        if (shouldBlockDetail(context)) return;
        BeanGame game = new BeanGame();
        game.setId(id);
        start(context, game);
    }

    public static void start(Context context, String id, String classId) {
        if (shouldBlockDetail(context)) return;
        BeanGame game = new BeanGame();
        game.setId(id);
        game.setClassid(classId);
        start(context, game);
    }

    /**
     * Mod games go to UpGameDetailActivity; other games open here with an optional shared icon.
     */
    public static void startByMod(Activity activity, BeanGame game, View view, boolean isMod) {
        if (shouldBlockDetail(activity)) return;
        if (isMod) {
            UpGameDetailActivity.start(activity, game);
            return;
        }
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(IS_MOD, isMod);
        if (view != null) {
            intent.putExtra(SHARED_ICON_KEY, new Element(SHARED_ICON_KEY));
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, Pair.create(view, SHARED_ICON_KEY));
            ContextCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens with the coupon action so the coupon list follows the load.
     */
    public static void startDetailAndCoupon(Context context, String id, String classId) {
        if (shouldBlockDetail(context)) return;
        BeanGame game = new BeanGame();
        game.setId(id);
        game.setClassid(classId);
        start(context, game, SHOW_COUPON_ACT);
    }

    public static void startDetailAndFanli(Context context, String id, String classId) {
        if (shouldBlockDetail(context)) return;
        BeanGame game = new BeanGame();
        game.setId(id);
        game.setClassid(classId);
        start(context, game, SHOW_FUNLI_ACT);
    }

    public static void startDetailAndGift(Context context, String id, String classId) {
        if (shouldBlockDetail(context)) return;
        BeanGame game = new BeanGame();
        game.setId(id);
        game.setClassid(classId);
        start(context, game, SHOW_GIFT_ACT);
    }

    /**
     * Type 0 opens the plain page. 1–4 map to fanli, gift, coupon and open-server codes; 5 opens
     * tab 1; other types return without starting anything.
     */
    public static void startDetailTabIndex2(Context context, BeanAction action) {
        if (shouldBlockDetail(context)) return;
        BeanGame game = new BeanGame();
        game.setSection_name(action.getSection_name());
        game.setId(action.getExtraId());
        game.setClassid(action.getCateId());

        int type = action.getType();
        if (type == 0) {
            start(context, game);
        } else {
            int showAction = ACTION_DEFAULT;// 引导动作
            switch (type) {
                default:
                    return;
                case 1:
                    showAction = SHOW_FUNLI_ACT;
                    break;
                case 2:
                    showAction = SHOW_GIFT_ACT;
                    break;
                case 3:
                    showAction = SHOW_COUPON_ACT;
                    break;
                case 4:
                    showAction = SHOW_OPEN_SERVER_DIALOG;
                    break;
                case 5:
                    showAction = 1;
                    break;
            }
            start(context, game, showAction);
        }
    }

    /**
     * Opens with a slide from the right and marks the intent so finish slides back the same way.
     */
    public static void startFromRight(Activity activity, BeanGame game) {
        if (shouldBlockDetail(activity)) return;
        Intent intent = new Intent(activity, GameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(IS_FROM_RIGHT_KEY, true);
        ActivityUtils.startActivity(activity, intent);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Uses the up variant so an existing instance above is cleared rather than stacked.
     */
    public static void startTop(Context context, BeanGame game) {
        start(context, game, 0, null, null, true);
    }

    public static Intent resolveDetailIntent(BeanGame game, Intent intent, Context context) {
        if (game != null) {
            // Cloud and whale games take their id from getGame_id when it is set and open the
            // common detail screen.
            if (game.isPcCloudGame()) {
                if (!TextUtils.isEmpty(game.getGame_id())) {
                    game.setId(game.getGame_id());
                }
                intent = new Intent(context, CommonGameDetail2Activity.class);
            } else if (game.isWhaleGame()) {
                if (!TextUtils.isEmpty(game.getGame_id())) {
                    game.setId(game.getGame_id());
                }
                intent = new Intent(context, CommonGameDetail2Activity.class);
            } else if (game.getClassid() != null) {
                // Class ids "40" and "140" go to the common detail screen in the type-two package,
                // otherwise to the simulator detail; other class ids, including "", use the common
                // screen.
                switch (game.getClassid()) {
                    case "40":
                    case "140":
                        if (AppUtils.isAppTypeTwoPackage(context)) {
                            intent = new Intent(context, CommonGameDetail2Activity.class);
                        } else {
                            intent = new Intent(context, SimulatorGameDetailActivity.class);
                        }
                        break;
                    default:
                        intent = new Intent(context, CommonGameDetail2Activity.class);
                        break;
                }
            }
        }
        // This screen's intent remains only when the game is null, or when it is neither cloud nor
        // whale and has a null class id.
        return intent;
    }

    /**
     * classid 为空时先向服务端查询，查询结束后通过 listener 回调
     *
     * @return true - 正在查询，由回调继续；false - 无需查询
     */
    public static boolean checkIsClassIdNull(Activity activity, BeanGame game, GetClassIdListener listener) {
        // Returns true when a lookup started, so callers stop and wait for the listener; false
        // when the class id is already set.
        if (game != null && TextUtils.isEmpty(game.getClassid())) {
            HttpApi.getInstance().getGameClassId(activity, game.getId(), new ResponseListener<BeanGameClassId>() {
                @Override
                public void onOk(BeanGameClassId bean) {
                    // A missing class id in the response, like a failed request, becomes "", so
                    // the follow-up start stops.
                    if (bean != null && bean.getData() != null && bean.getData().getClassId() != null) {
                        game.setClassid(bean.getData().getClassId());
                    } else {
                        game.setClassid("");
                    }
                    listener.onClassIdResolved(game);
                }

                @Override
                public void onNg(int code, String msg) {
                    game.setClassid("");
                    listener.onClassIdResolved(game);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Serializable so it can travel as an intent extra; sharedName is the transition name and
     * imgUrl the image loaded into the shared thumb.
     */
    public static class Element implements Serializable {
        public String sharedName;
        public String imgUrl;

        public Element(String sharedName) {
            this.sharedName = sharedName;
        }

        public Element(String sharedName, String imgUrl) {
            this.sharedName = sharedName;
            this.imgUrl = imgUrl;
        }
    }

    /******************** DT **********************/
    public final void updateServerLayout(BeanGame game) {
        // Mod games show the yxf title and hide the tag row, coupons and server row; other games
        // show them, except class ids "43" and "41", which hide the coupon and activity row.
        if (isMod) {
            if (!TextUtils.isEmpty(game.getYxftitle())) {
                tvYxfTitle.setVisibility(View.VISIBLE);
                tvYxfTitle.setText(game.getYxftitle());
            } else {
                tvYxfTitle.setVisibility(View.GONE);
            }

            scrollViewTag.setVisibility(View.GONE);
            llCouponAndActivities.setVisibility(View.GONE);
            llServer.setVisibility(View.GONE);
        } else {
            tvYxfTitle.setVisibility(View.GONE);
            scrollViewTag.setVisibility(View.VISIBLE);

            llServer.setVisibility(View.VISIBLE);
            llCouponAndActivities.setVisibility(View.VISIBLE);
            if ("43".equals(this.game.getClassid()) || "41".equals(this.game.getClassid())) {
                llCouponAndActivities.setVisibility(View.GONE);
            }
        }

    }

    public final void updateOnlyWelfare(JBeanGameDetail.DataBean data) {
        if (data == null) return;
        onlyWelfareShadow.setRadius(SizeUtils.dp2px(8));
        GameDetailOnlyWelfareAdapter onlyWelfareAdapter = new GameDetailOnlyWelfareAdapter(selfActivity);
        onlyWelfareAdapter.setGameId(data.getDetail().getId());
        onlyWelfareAdapter.setEnableFooter(false);
        // Old decorations are removed before one is added, since this runs on every bind.
        for (int i = 0; i < rvOnlyWelfare.getItemDecorationCount(); i++) {
            rvOnlyWelfare.removeItemDecorationAt(i);
        }
        rvOnlyWelfare.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(16), 0, true));
        rvOnlyWelfare.setLayoutManager(new LinearLayoutManager(selfActivity));
        rvOnlyWelfare.setNestedScrollingEnabled(false);
        rvOnlyWelfare.setAdapter(onlyWelfareAdapter);
        List<JBeanGameDetail.ExclusiveBenefits> exclusiveBenefits = data.getExclusive_benefits();

        // 福利区域
        llOnlyWelfare.setVisibility(CollectionUtils.isNullOrEmpty(exclusiveBenefits) ? View.GONE : View.VISIBLE);
        // The section is shown only when there are benefits, with a 15dp top margin.
        ViewUtil.setMargins(llOnlyWelfare, 0, SizeUtils.dp2px(15), 0, 0);
        if (!CollectionUtils.isNullOrEmpty(exclusiveBenefits)) {
            onlyWelfareAdapter.setItems(exclusiveBenefits);
        }
    }
}
