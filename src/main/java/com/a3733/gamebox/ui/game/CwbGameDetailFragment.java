/*
 * Fills the content tab of a game detail screen from one detail bean, with a mode flag that swaps
 * the welfare and rebate area for a statement text. newInstance packs the bean and flag into the
 * arguments, init2 unpacks them and builds the screenshot and liked-games adapters, and initViews
 * attaches those adapters, installs the scroll listeners and then calls initView, which hands each
 * part of the bean to its own bind method. Two flags, videoInView and imagesInView, are shared by
 * the scroll listeners, onLayoutChange and onShownChanged, and together decide when the screenshot
 * adapter is told its video is fully shown. While the fragment is shown, an RxBus subscription
 * delivers hot comments for this game, and loadTradeCount posts a listing count back onto the same
 * bus.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.cwbgamebox.adapter.GameDetailOnlyWelfareAdapter;
import com.a3733.cwbgamebox.adapter.UpAnnouncementAdapter;
import com.a3733.cwbgamebox.adapter.UpPlugsAdapter;
import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailPicsActivity;
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity;
import com.a3733.cwbgamebox.ui.home.UpGameTabActivity;
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CwbGameReCommendAdapter;
import com.a3733.gamebox.adapter.CwbGameScreenshotsAdapter;
import com.a3733.gamebox.adapter.GameHorizontalAdapter;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.DetailTypeBean;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.ui.up.dialog.RequestUpdateDialog;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Screenshot strip, introduction, tags, comments, recommendations and the optional sections are
 * all laid out inside one scroll view, and the fields below the bound views hold the bean, the
 * adapters and the visibility state that several callbacks share.
 */
@SuppressLint("CheckResult")
public class CwbGameDetailFragment extends BaseFragment {

    /**
     * Argument key for the mode flag; init2 reads it back with false as the default, so a fragment
     * built without it shows the normal welfare and rebate layout.
     */
    public static final String MOD_ARG_KEY = "is_mod";

    @BindView(R.id.elSubscribe)
    ExpandableLayout elSubscribe;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.elFanli)
    ExpandableLayout elFanli;
    @BindView(R.id.elJieshao)
    ExpandableLayout2 elJieshao;
    @BindView(R.id.elFuli)
    GameDetailWelfareView elFuli;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tvGameRecommend)
    TextView tvGameRecommend;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.gameCommentsRecycler)
    HMRecyclerView gameCommentsRecycler;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.rvRecommendGame)
    RecyclerView rvRecommendGame;
    @BindView(R.id.vipPriceLayout)
    VipPriceLayout vipPriceLayout;
    @BindView(R.id.gameVideoLayout)
    GameVideoLayout gameVideoLayout;
    @BindView(R.id.rlComments)
    RelativeLayout rlComments;
    @BindView(R.id.tvCommentsMore)
    TextView tvCommentsMore;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    @BindView(R.id.gameInfoView)
    GameInformationLayoutNew gameInfoView;
    @BindView(R.id.tvUpInfoDesc)
    TextView tvUpInfoDesc;
    @BindView(R.id.llOtherGamesLayout)
    LinearLayout llOtherGamesLayout;
    @BindView(R.id.llCharacteristic)
    LinearLayout llCharacteristic;
    @BindView(R.id.tvCharacteristic)
    TextView tvCharacteristic;
    @BindView(R.id.layout1)
    MyNestedScrollView scrollView;
    @BindView(R.id.rvAnnouncement)
    RecyclerView rvAnnouncement;
    @BindView(R.id.llPlugs)
    LinearLayout llPlugs;
    @BindView(R.id.rvPlugs)
    RecyclerView rvPlugs;
    @BindView(R.id.llModGameStatementLayout)
    LinearLayout llModGameStatementLayout;
    @BindView(R.id.ll_fuli_fanli_Layout)
    LinearLayout ll_fuli_fanli_Layout;
    @BindView(R.id.tvModGameStatement)
    TextView tvModGameStatement;

    /**
     * Set only in init2, so bindModStatement gives the right result only after init2 has run.
     */
    public boolean isMod;
    /**
     * Deserialized from the "item" argument in init2; most click handlers later call getDetail()
     * on it, so it is expected to be non-null once views exist.
     */
    public JBeanGameDetail.DataBean gameDetail;
    public CwbGameScreenshotsAdapter screenshotsAdapter;
    public GameHorizontalAdapter recommendAdapter;
    public CwbGameReCommendAdapter recommendGameAdapter;
    /**
     * True while the video item at the left edge of the strip is less than a third scrolled out;
     * only the strip's own scroll listener writes it.
     */
    public boolean videoInView;
    /**
     * True while the screenshot strip sits in the visible part of the page; the page scroll
     * listener, the posted layout check, onLayoutChange and onShownChanged each recompute it with
     * slightly different thresholds.
     */
    public boolean imagesInView;
    /**
     * Window coordinates of the host activity's bottom bar, filled once by the runnable posted in
     * initViews; later checks reuse its y value, index 1, without refreshing it.
     */
    public int[] bottomBarLocation = new int[2];
    /**
     * Scratch array reused by every visibility check for the strip's window position; index 1 is
     * the y coordinate compared against the bottom bar.
     */
    public int[] imagesLocation = new int[2];
    public CommentDialogAdapter commentAdapter;
    public UpAnnouncementAdapter announcementAdapter;
    public UpPlugsAdapter plugsAdapter;
    /**
     * Subscription to the host's RxEvent stream; replaced each time the fragment is shown and
     * disposed in onDestroyView.
     */
    public Disposable eventDisposable;

    /**
     * The bean goes in as a Serializable under "item" and the flag under MOD_ARG_KEY; init2 must
     * read them back with the same keys.
     */
    public static CwbGameDetailFragment newInstance(JBeanGameDetail.DataBean bean, boolean isMod) {
        CwbGameDetailFragment fragment = new CwbGameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", bean);
        bundle.putBoolean(MOD_ARG_KEY, isMod);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Before init2 has created the adapter this does nothing.
     */
    public void clearFullScreen() {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.clearFullScreen();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cwb_game_detail;
    }

    public GameDetailOnlyWelfareAdapter welfareAdapter;

    /**
     * Runs before initViews, which attaches screenshotsAdapter and recommendAdapter to their
     * lists, so both must be created here.
     */
    @Override
    public void init2() {
        gameDetail = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");
        screenshotsAdapter = new CwbGameScreenshotsAdapter(activity);
        screenshotsAdapter.setOnItemClickedListener(new CwbGameScreenshotsAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast holds because initViews gives rvImages a horizontal
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvImages.getLayoutManager();
                ArrayList<ImageBean> items = (ArrayList<ImageBean>) screenshotsAdapter.getItems();
                // With start at 0 the loop index equals the adapter position, so items.get(i -
                // start) is the bean for the view at position i.
                int start = 0;
                int end = start + items.size();
                // record each screenshot's on-screen bounds for the viewer's enter animation
                for (int i = start; i < end; i++) {
                    View itemView = layoutManager.findViewByPosition(i);
                    Rect bounds = new Rect();
                    // Positions that are not laid out return null and keep an empty Rect, so the
                    // viewer receives zero bounds for off-screen screenshots.
                    if (itemView != null) {
                        layoutManager.findViewByPosition(i).getGlobalVisibleRect(bounds);
                    }
                    items.get(i - start).setBounds(bounds);
                }

                // Opens the viewer on the tapped index with the whole list, whose bounds were just
                // refreshed.
                ImageViewerActivity.start(activity, items, position);
            }

            @Override
            public void onFooterClick() {
                // The footer opens the full picture list for this game, keyed by the detail id.
                UpGameDetailPicsActivity.Companion.start(activity, gameDetail.getDetail().getId(), gameDetail.getDetail());
            }
        });
        recommendAdapter = new GameHorizontalAdapter(activity);

        isMod = getArguments().getBoolean(MOD_ARG_KEY, false);

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        announcementAdapter = new UpAnnouncementAdapter(activity);
        // Announcements, plugins and recommended games all disable the footer, so each list shows
        // only its bean items.
        announcementAdapter.setEnableFooter(false);
        rvAnnouncement.setLayoutManager(new LinearLayoutManager(activity));
        rvAnnouncement.setNestedScrollingEnabled(false);
        rvAnnouncement.setAdapter(announcementAdapter);

        plugsAdapter = new UpPlugsAdapter(activity);
        plugsAdapter.setEnableFooter(false);

        for (int i = 0; i < rvPlugs.getItemDecorationCount(); ++i) {
            rvPlugs.removeItemDecorationAt(i);
        }
        rvPlugs.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(10), 0, true));
        rvPlugs.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, each inner list lays out fully inside the outer scroll view
        // and the page scrolls as one piece.
        rvPlugs.setNestedScrollingEnabled(false);
        rvPlugs.setAdapter(plugsAdapter);


        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(mLinearLayoutManager);
        rvImages.setAdapter(screenshotsAdapter);
        rvImages.setNestedScrollingEnabled(false);
        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Probes the child under x = 1 at half the list height, which is the item touching
                // the left edge of the strip.
                View view = recyclerView.findChildViewUnder(1f, recyclerView.getHeight() / 2);
                if (view != null && "video".equals(view.getTag())) {
                    // Example: for a 300 px wide video item the flag stays true while its left
                    // edge is above -100, so at -99 it is true and at -150 it is false.
                    videoInView = view.getLeft() > -view.getWidth() / 3;
                    // The adapter hears the change only while the page also shows the strip and
                    // the fragment is shown, so video state tracks both conditions.
                    if (imagesInView && isShown()) {
                        screenshotsAdapter.setVideoTotalyShow(videoInView);
                    }
                }
            }
        });


        // Two rows scrolling sideways; the same layout is used for the liked games below.
        rvRecommendGame.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
        recommendGameAdapter = new CwbGameReCommendAdapter(activity);
        recommendGameAdapter.setEnableFooter(false);
        rvRecommendGame.setAdapter(recommendGameAdapter);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: with the strip at top 200 and height 300, the flag stays true while
                // scrollY is at most 300, that is, until a third of the strip has scrolled off the
                // top.
                imagesInView = scrollY <= rvImages.getTop() + rvImages.getHeight() / 3;
                // Mirrors the strip listener: each listener forwards its own flag only when the
                // other flag is already true.
                if (videoInView && isShown()) {
                    screenshotsAdapter.setVideoTotalyShow(imagesInView);
                }
            }
        });

        rvRecommend.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false));
        rvRecommend.setAdapter(recommendAdapter);
        // Binding runs after every adapter is attached, because the bind methods call setItems on
        // them.
        initView(this.gameDetail);

        // Posted so the strip and the bottom bar have been laid out and their window positions and
        // heights are real.
        this.rvImages.post(new Runnable() {
            @Override
            public void run() {
                // The runnable can run after the view was torn down or the activity finished, so
                // both are checked first.
                if (rvImages != null && !ActivityUtils.isActivityDead(activity)) {
                    View bottomBar = activity.findViewById(R.id.bottomBar);
                    if (bottomBar == null) {
                        return;
                    }
                    // This is the only write of bottomBarLocation; onLayoutChange and
                    // onShownChanged rely on it.
                    bottomBar.getLocationInWindow(bottomBarLocation);
                    rvImages.getLocationInWindow(imagesLocation);
                    // the screenshots fit completely above the bottom bar
                    if (bottomBarLocation[1] - imagesLocation[1] >= rvImages.getHeight()) {
                        imagesInView = true;
                        screenshotsAdapter.setVideoTotalyShow(true);
                    }
                }
            }
        });
    }

    /**
     * Stops at once when the bean has no inner detail. bindGameInfo, bindRecommendGames and the
     * liked list read the field rather than the parameter; from initViews both are the same
     * object.
     */
    public final void initView(JBeanGameDetail.DataBean gameDetail) {
        BeanGame game = gameDetail.getDetail();
        if (game == null) {
            return;
        }
        Gson gson = new Gson();
        bindCharacteristic(game);
        bindAnnouncements(gameDetail);
        screenshotsAdapter.setData(game);
        bindIntroduction(game);
        bindPlugs(gameDetail);
        bindModStatement(game);
        initVideo();
        bindGameInfo(this.gameDetail.getDetail());
        bindRecommendGames(this.gameDetail);
        bindTags(game);
        // The same SharedPreferMagic flag picks both section headings from two fixed labels.
        tvGameRecommend.setText(SharedPreferMagic.getInstance().isCustomRecommend() ? "推荐游戏" : "更多游戏");
        tvRecommend.setText(SharedPreferMagic.getInstance().isCustomRecommend() ? "游戏推荐" : "更多游戏");
        recommendAdapter.setItems(this.gameDetail.getLiked());
        bindComments(game);
        bindUpdateContent(game);

        // throttleFirst lets the first click through and drops any further clicks in the next 500
        // ms; the same throttle guards the other click streams here except the recommendation
        // card.
        RxView.clicks(tvUpdate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The update request dialog needs the game title, so an empty title makes
                        // the click do nothing.
                        if (game == null || TextUtils.isEmpty(game.getTitle())) {
                            return;
                        }
                        new RequestUpdateDialog(activity, game.getTitle()).show();
                    }
                });


        RxView.clicks(llOtherGamesLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (game == null) {
                            return;
                        }

                        // Opens the tab screen for the game's id and company name, using the fixed
                        // value 49 as passed here.
                        UpGameTabActivity.Companion.start(activity, 49, game.getId(), game.getCompanyName());
                    }
                });
    }

    /**
     * In mod mode the welfare and rebate block is hidden and the statement text shown; otherwise
     * the reverse, so exactly one of the two blocks is visible.
     */
    public final void bindModStatement(BeanGame game) {
        if (isMod) {
            ll_fuli_fanli_Layout.setVisibility(View.GONE);
            llModGameStatementLayout.setVisibility(View.VISIBLE);
            String modGameStatement = game.getModGameStatement();
            tvModGameStatement.setText(modGameStatement);
        } else {
            ll_fuli_fanli_Layout.setVisibility(View.VISIBLE);
            llModGameStatementLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null payload leaves the section as it was. A zero comment sum, or an adapter still empty
     * after adding the hot items, hides the section; only a non-zero sum with at least one item
     * shows it.
     */
    public final void showHotComments(JBeanCommentList.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.getCmtSum() != 0) {
            commentAdapter.addHotItems(data, 1);
            if (commentAdapter.getItems().size() > 0) {
                rlComments.setVisibility(View.VISIBLE);
                return;
            }
        }
        rlComments.setVisibility(View.GONE);
    }


    /**
     * The group is hidden when the list of other categories is empty, and each tag view is built
     * on demand from that list.
     */
    public final void bindTags(final BeanGame game) {
        List<DetailTypeBean> otherCates = game.getOtherCate();
        tagGroup.setVisibility(isEmptyList(otherCates) ? View.GONE : View.VISIBLE);
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {

            // Paddings are converted from dp once per adapter, not for every tag.
            private int verticalPadding = DisplayUtils.dp2px(4);
            private int horizontalPadding = DisplayUtils.dp2px(9);

            @Override
            public int getCount() {
                return otherCates.size();
            }

            @SuppressLint("CheckResult")
            @Override
            public View getView(String title, int position) {
                final DetailTypeBean detailType = otherCates.get(position);
                RadiusTextView tv = new RadiusTextView(activity);
                tv.setTextColor(getResources().getColor(R.color.green_normal));
                tv.setBackgroundResource(R.drawable.shape_green_radius5);
                tv.setText(detailType.getTitle());
                tv.setTextSize(12);
                tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

                RxView.clicks(tv)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Checked in order: the accelerated-version label wins, then a
                                // detail classid of "43" sends every other tag to the GM list, and
                                // only otherwise does the tag open its own category.
                                if (getString(R.string.accelerated_version).equals(detailType.getTitle())) {
                                    BtnSpeedupGameListActivity.start(activity);
                                } else if ("43".equals(gameDetail.getDetail().getClassid())) {
                                    ActivityUtils.startActivity(activity, BtnGMListActivity.class);

                                } else {
                                    BeanGameCate item = new BeanGameCate();
                                    item.setTitle(detailType.getTitle());

                                    // Opens the category screen with the tag's id and title.
                                    SecondClassifyActivity.start(activity, "", detailType.getId(), 0, detailType.getTitle(), true);
                                }
                            }
                        });


                return tv;
            }
        });
    }

    /**
     * Hidden when the game's classid is "40" or the config hides rebates; otherwise the layout
     * gets the VIP content and price.
     */
    public final void bindVipPrice(BeanGame game) {
        if ("40".equals(game.getClassid()) || ConfigsMagic.getInstance().isHideRebate()) {
            vipPriceLayout.setVisibility(View.GONE);
            return;
        }
        vipPriceLayout.init(game.getVipContent(), game.getVipPrice());
    }

    /**
     * A new comment adapter is made for each call, so data from an earlier bind is dropped; the
     * more-comments link posts an RxEvent onto the shared bus.
     */
    public final void bindComments(BeanGame game) {
        commentAdapter = new CommentDialogAdapter(activity, game);
        gameCommentsRecycler.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(gameCommentsRecycler);
        commentAdapter.setEnableFooter(false);
        RxView.clicks(tvCommentsMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getDefault().post(new GameDetailActivity.RxEvent(true));
                    }
                });

    }

    /**
     * Builds one horizontal recommendation card. Width is the screen width minus 120 dp; on a 1080
     * px screen at density 3 that is 1080 - 360 = 720 px, with a height of 130 dp.
     */
    public final View createRecommendItem(final JBeanPlayerRecommendList.DataBean.DataList dataList, int position, int lastPosition) {
        View itemView = View.inflate(activity, R.layout.item_player_recommend_horizontal, null);
        ImageView ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar);
        TextView tvUserNickname = itemView.findViewById(R.id.tvUserNickname);
        TextView tvContent = itemView.findViewById(R.id.tvContent);

        // Without a user the nickname and avatar keep their layout defaults, while the content
        // text is still set.
        if (dataList.getUser() != null) {
            tvUserNickname.setText(dataList.getUser().getNickname());
            GlideUtils.loadSquareSmall(activity, dataList.getUser().getAvatar(), ivUserAvatar);
        }
        tvContent.setText(CyanMagic.toEmojiSpannable(activity, dataList.getContent()));

        int width = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(120);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, DisplayUtils.dp2px(130));
        layoutParams.leftMargin = DisplayUtils.dp2px(8);
        layoutParams.rightMargin = DisplayUtils.dp2px(8);
        layoutParams.topMargin = DisplayUtils.dp2px(19);
        layoutParams.bottomMargin = DisplayUtils.dp2px(19);
        itemView.setLayoutParams(layoutParams);

        // This card throttles taps for 1000 ms, twice the window used elsewhere.
        RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The recommendation id is parsed as an int, so it must be numeric text or
                        // the tap throws.
                        RecommendDetailActivity.start(activity, Integer.parseInt(dataList.getId()), dataList.getUser(), gameDetail.getDetail());
                    }
                });
        return itemView;
    }

    /**
     * Requests the first page of trade listings for this game and posts the returned count onto
     * RxBus; it is skipped when the config hides trades or the classid is "40" or "43", and
     * failures are ignored.
     */
    public final void loadTradeCount() {
        if (gameDetail == null) {
            return;
        }

        BeanGame game = gameDetail.getDetail();
        if(ConfigsMagic.getInstance().isHideXhTrade()|| "40".equals(game.getClassid()) || "43".equals(game.getClassid())){
            return;
        }

        HttpApi.getInstance().getXiaoHaoTradeList(activity, 1, String.valueOf(0), "0", "0", "0", game.getId(), "", new ResponseListener<JBeanXiaoHaoTrade>() {
            @Override
            public void onOk(JBeanXiaoHaoTrade bean) {
                JBeanXiaoHaoTrade.DataBean data = bean.getData();
                if (data != null) {
                    RxBus.getDefault().post(new GameDetailActivity.RxEvent(true, data.getCount()));
                }
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    /**
     * The rebate section is hidden for classid "40" or when the config hides rebates, otherwise
     * filled with the game's rebate activity text.
     */
    public final void bindRebate(BeanGame game) {
        elFanli.setMarginTop(false);
        elFanli.setShowBottomLine(false);
        if ("40".equals(game.getClassid()) || ConfigsMagic.getInstance().isHideRebate()) {
            elFanli.setVisibility(View.GONE);
            return;
        }

        elFanli.setBackGroundColor(0xF6F6F6);
        elFanli.setTitle(getString(R.string.daily_recharge_rebate_activities));
        elFanli.setNoteText(getString(R.string.reminder2), 0xffffb310, 12);
        Spanned activity = game.getActivity();

        elFanli.setText(activity);
        elFanli.setHintText(getString(R.string.view_all_rebate_activities), getString(R.string.put_away_all_rebate_activities));
        elFanli.showRightBtn(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                // A fast repeat still reports the click to analytics; every exit path calls
                // trackViewOnClick exactly once.
                if (FastClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Games that allow rebates open the rebate check screen for this game, others the
                // general rebate screen.
                if (gameDetail.getDetail().isCanRebate()) {
                    CheckRebateActivity.start(CwbGameDetailFragment.this.activity, gameDetail.getDetail());
                } else {
                    ActivityUtils.startActivity(CwbGameDetailFragment.this.activity, FanliMainActivity.class);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * For classid "40" the introduction has no title; otherwise it uses the introduction heading.
     */
    public final void bindIntroduction(BeanGame game) {
        elJieshao.setMarginTop(false);
        elJieshao.setShowBottomLine(false);
        elJieshao.setBackGroundColor(getResources().getColor(R.color.white));
        if ("40".equals(gameDetail.getDetail().getClassid())) {
            elJieshao.setShowTitle(false);
        } else {
            elJieshao.setTitle(getString(R.string.game_introduction));
        }

        elJieshao.setText(game.getNewstext());
        elJieshao.setHintText(getString(R.string.open2), getString(R.string.retract));
        elJieshao.setHintTextColor(getResources().getColor(R.color.green_normal));
        elJieshao.setArrowColor(getResources().getColor(R.color.green_normal));
    }

    /**
     * Prefers the update content with its own title; only when that is empty does it fall back to
     * the small text under the online benefits title. Calling it twice is harmless because the
     * text is rebuilt each time.
     */
    public final void bindUpdateContent(BeanGame game) {
        StringBuilder builder = new StringBuilder();
        //更新方案 游戏福利
        if (!TextUtils.isEmpty(game.getUpdateContent())) {
            elFuli.setTitle(getString(R.string.update_content));
            builder.append(game.getUpdateContent());
        } else {
            elFuli.setTitle(getString(R.string.online_benefits));
            builder.append(game.getSmalltext());
        }

        elFuli.setText(builder.toString());
        elFuli.setHintText(getString(R.string.open2), getString(R.string.retract));
    }

    /**
     * Shown only when the reserved-user welfare text is non-empty and the game's state is "2".
     */
    public final void bindSubscribeWelfare(BeanGame game) {
        if (isEmptyText(game.getSubscribeWelfare()) || !"2".equals(game.getState())) {
            elSubscribe.setVisibility(View.GONE);
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(game.getSubscribeWelfare());
        elSubscribe.setBackGroundColor(0xF6F6F6);
        elSubscribe.setMarginTop(false);
        elSubscribe.setTitle(getString(R.string.exclusive_benefits_for_reserved_users));
        elSubscribe.setText(builder.toString());
    }

    /**
     * The characteristic text is parsed as HTML, and the block is hidden when the text is empty.
     */
    public final void bindCharacteristic(BeanGame game) {
        if (game == null) {
            return;
        }
        String characteristic = game.getCharacteristic();

        llCharacteristic.setVisibility(isEmptyText(characteristic) ? View.GONE : View.VISIBLE);
        if (!isEmptyText(characteristic)) {
            tvCharacteristic.setText(Html.fromHtml(characteristic));
        }
    }

    /**
     * The update-info description appears only when the game has update info; the method ends by
     * rebinding the update content.
     */
    public final void bindGameInfo(BeanGame game) {
        if (game == null) {
            gameInfoView.setVisibility(View.GONE);
        } else {
            gameInfoView.setVisibility(View.VISIBLE);
            gameInfoView.initData(game);
        }

        if (game.getUpInfo() == null) {
            tvUpInfoDesc.setVisibility(View.GONE);
        } else {
            tvUpInfoDesc.setVisibility(View.VISIBLE);
            tvUpInfoDesc.setText(game.getUpInfo().getDesc());
        }
        bindUpdateContent(game);
    }

    /**
     * Recommended games come from the detail bean's own list.
     */
    public final void bindRecommendGames(JBeanGameDetail.DataBean result) {
        recommendGameAdapter.setItems(result.getRecommendGameList());
    }

    public final void initVideo() {
        gameVideoLayout.init(activity, gameDetail);
    }

    /**
     * Hides the announcement list when it is empty and fills it otherwise.
     */
    public final void bindAnnouncements(JBeanGameDetail.DataBean gameDetail) {
        List<JBeanGameDetail.TagInformationBean> annList = gameDetail.getTagInformation();
        rvAnnouncement.setVisibility(isEmptyList(annList) ? View.GONE : View.VISIBLE);
        if (isEmptyList(annList)) {
            return;
        }
        announcementAdapter.setItems(annList);
    }

    /**
     * Same pattern for built-in plugins, but the whole plugin block is hidden rather than only the
     * list.
     */
    public final void bindPlugs(JBeanGameDetail.DataBean gameDetail) {

        List<JBeanGameDetail.BuiltInPlugins> plugs = gameDetail.getBuiltInPlugins();
        llPlugs.setVisibility(isEmptyList(plugs) ? View.GONE : View.VISIBLE);
        if (isEmptyList(plugs)) {
            return;
        }
        plugsAdapter.setItems(plugs);
    }

    /**
     * Forwards the shown state to the screenshot adapter, and when shown resets the page to the
     * top.
     */
    public void noticeOnShowChange(boolean show) {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.onShowChange(show);
        }

        if (show && scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Last offset handled by onLayoutChange, so repeated identical offsets are skipped.
     */
    public float lastScrollOffset;

    /**
     * Acts only while the page is scrolled to the top. Example: with a strip height of 390 the
     * threshold is 300; with the bar at y 1800 and the strip at y 1550 the gap is 250, so
     * imagesInView becomes false.
     */
    public void onLayoutChange(float scrollOffset) {
        if (scrollView != null && scrollView.getScrollY() <= 0) {
            if (lastScrollOffset == scrollOffset) {
                return;
            }
            lastScrollOffset = scrollOffset;
            rvImages.getLocationInWindow(imagesLocation);
            // most of the screenshots are visible above the bottom bar
            imagesInView = bottomBarLocation[1] - imagesLocation[1] >= rvImages.getHeight() / 1.3;
            if (videoInView) {
                screenshotsAdapter.setVideoTotalyShow(imagesInView);
            }
        }
    }

    /**
     * Opens the feedback web page with the game id and classid as parameters; without a detail
     * bean the click is only tracked.
     */
    @OnClick({R.id.btnFeedback})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (gameDetail == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.btnFeedback:
                Map<String, String> map = new HashMap<>();
                map.put("gameId", gameDetail.getDetail().getId());
                map.put("classid", gameDetail.getDetail().getClassid());
                WebViewActivity.start(activity, ApiUrl.App.feedbackUrl(), map);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Releases the screenshot adapter's resources and drops the bus subscription so no event
     * reaches a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (screenshotsAdapter != null) {
            screenshotsAdapter.release();
        }

        RxBus.disposeSafely(eventDisposable);
    }

    /**
     * On show, any old subscription is disposed before a new one is made, so at most one is
     * active, and the trade count is reloaded.
     */
    @Override
    public void onShownChanged(boolean hiddenChanged, boolean show) {
        super.onShownChanged(hiddenChanged, show);
        if (show) {
            RxBus.disposeSafely(eventDisposable);
            eventDisposable = RxBus.getDefault().toObservableOfType(GameDetailActivity.RxEvent.class).subscribe(new Consumer<GameDetailActivity.RxEvent>() {
                @Override
                public void accept(GameDetailActivity.RxEvent rxEvent) throws Exception {
                    // Events with no comment data are ignored here.
                    if (rxEvent == null || rxEvent.getCommentData() == null) {
                        return;
                    }

                    // The event tag must equal this game's id, so comments for other games never
                    // reach this list.
                    if (gameDetail.getDetail().getId().equals(rxEvent.getTag())) {
                        JBeanCommentList.DataBean data = rxEvent.getCommentData();
                        showHotComments(data);
                    }
                }
            });
            loadTradeCount();
        }

        if (hiddenChanged) {
            // Same gap test as onLayoutChange, using the bottom bar position stored in initViews.
            rvImages.getLocationInWindow(imagesLocation);
            imagesInView = bottomBarLocation[1] - imagesLocation[1] >= rvImages.getHeight() / 1.3;
            // Example: a strip whose top is at y 300 on a density-3 screen, below the 360 px that
            // 120 dp gives, is forced out of view.
            if (imagesInView && imagesLocation[1] < DisplayUtils.dp2px(120)) {
                imagesInView = false;
            }

            if (videoInView && imagesInView) {
                screenshotsAdapter.setVideoTotalyShow(true);
            }
        } else {
            if (screenshotsAdapter != null) {
                // In this branch hiddenChanged is false, so the adapter is told
                // onShowChange(false).
                screenshotsAdapter.onShowChange(hiddenChanged);
            }
        }
    }
}
