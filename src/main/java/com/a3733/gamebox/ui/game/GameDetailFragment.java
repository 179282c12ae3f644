/*
 * Shows the detail tab of one game: a screenshot and video strip, an introduction with tags, and
 * sections for welfare, reserved-user benefits, rebates, VIP price, game info, recommended games
 * and hot comments. newInstance stores the game detail and the mod flag as arguments. init2 reads
 * them back and builds the adapters, and initViews attaches those adapters before initView fills
 * every section, so init2 has to run first. Two flags, videoShown from horizontal scrolling and
 * videoFullyVisible from vertical position, decide when the screenshots adapter is told the video
 * is fully shown. When the tab is shown by the user it subscribes to GameDetailActivity.RxEvent on
 * the RxBus for comment data and asks for a trade count, which it posts back on the same bus.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spanned;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameHorizontalAdapter;
import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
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
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.ExpandableLayout2;
import com.a3733.gamebox.widget.GameDetailWelfareView;
import com.a3733.gamebox.widget.GameInformationLayoutNew;
import com.a3733.gamebox.widget.GameVideoLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameDetailFragment extends BaseFragment {

    /**
     * Argument key for the mod flag; init2 reads it with a default of false.
     */
    public static final String IS_MOD = "is_mod";

    @BindView(R.id.layout1)
    MyNestedScrollView scrollView;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;

    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;

    @BindView(R.id.elJieshao)
    ExpandableLayout2 elJieshao;
    @BindView(R.id.llModGameStatementLayout)
    LinearLayout llModGameStatementLayout;

    @BindView(R.id.elFuli)
    GameDetailWelfareView elFuli;
    @BindView(R.id.elSubscribe)
    ExpandableLayout elSubscribe;
    @BindView(R.id.elFanli)
    ExpandableLayout elFanli;
    @BindView(R.id.vipPriceLayout)
    VipPriceLayout vipPriceLayout;

    @BindView(R.id.gameVideoLayout)
    GameVideoLayout gameVideoLayout;

    @BindView(R.id.gameInfoView)
    GameInformationLayoutNew gameInfoView;

    @BindView(R.id.tvCommentsMore)
    TextView tvCommentsMore;
    @BindView(R.id.gameCommentsRecycler)
    HMRecyclerView gameCommentsRecycler;
    @BindView(R.id.rlComments)
    RelativeLayout rlComments;
    @BindView(R.id.ll_fuli_fanli_Layout)
    LinearLayout ll_fuli_fanli_Layout;
    @BindView(R.id.tvGameRecommend)
    TextView tvGameRecommend;
    @BindView(R.id.tvModGameStatement)
    TextView tvModGameStatement;


    /**
     * Deserialized from the "item" argument in init2; the click handlers and tag logic call
     * getDetail() on it without a null check.
     */
    public JBeanGameDetail.DataBean gameDetail;
    public GameScreenshotsAdapter screenshotsAdapter;
    public CommentDialogAdapter commentAdapter;
    public GameHorizontalAdapter recommendAdapter;
    /**
     * RxBus subscription made in onShownChanged; each new subscription disposes the previous one,
     * and onDestroyView disposes it as well.
     */
    public Disposable eventDisposable;

    /**
     * True while the video cell, if it is the leftmost cell, has no more than a third of its width
     * scrolled off the left edge. For example, with width 900 a left of -250 gives true and a left
     * of -350 gives false.
     */
    public boolean videoShown;
    /**
     * Vertical visibility of the strip, recomputed by the scroll listener, the post in initViews,
     * onLayoutChange and onShownChanged, each with its own threshold.
     */
    public boolean videoFullyVisible;
    public boolean isMod;

    /**
     * Last offset handled by onLayoutChange; a repeated value is skipped.
     */
    public float lastLayoutOffset;

    /**
     * Filled only by the post in initViews. It stays at its initial value if the bottom bar is
     * never found, and the later visibility checks read it as it is.
     */
    public int[] bottomBarLocation = new int[2];
    public int[] rvImagesLocation = new int[2];

    /**
     * Puts the detail bean under "item" as a Serializable and the mod flag under IS_MOD; init2
     * reads both back.
     */
    public static GameDetailFragment newInstance(JBeanGameDetail.DataBean gameDetailDataBean, boolean isMod) {
        GameDetailFragment fragment = new GameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", gameDetailDataBean);
        bundle.putBoolean(IS_MOD, isMod);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Fed from the RxBus subscriber in onShownChanged. A zero comment sum hides the section.
     * Otherwise hot items are added and the section is shown only if the adapter then holds any
     * items. This needs commentAdapter, which initCommentSection creates.
     */
    public final void updateHotComments(JBeanCommentList.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.getCmtSum() != 0){
            commentAdapter.addHotItems(data, 1);
            if (commentAdapter.getItems().size() > 0) {
                rlComments.setVisibility(View.VISIBLE);
            } else {
                rlComments.setVisibility(View.GONE);
            }
        }else {
            rlComments.setVisibility(View.GONE);
        }

    }

    /**
     * 这里动态创建布局
     */
    public final View createRecommendItemView(JBeanPlayerRecommendList.DataBean.DataList dataList, int index, int size) {
        // Inflates one player-recommendation card, fills the nickname and avatar when a user is
        // present, and renders the content through CyanMagic so emoji spans show.
        View itemView = View.inflate(activity, R.layout.item_player_recommend_horizontal, null);
        ImageView ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar);
        TextView tvUserNickname = itemView.findViewById(R.id.tvUserNickname);
        EmojiTextView tvContent = itemView.findViewById(R.id.tvContent);

        if (dataList.getUser() != null) {
            tvUserNickname.setText(dataList.getUser().getNickname());
            GlideUtils.loadAvatar(activity, dataList.getUser().getAvatar(), ivUserAvatar);
        }
        tvContent.setText(CyanMagic.toEmojiSpannable(activity, dataList.getContent()));

        // 设置布局参数
        int width = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dp2px(120f);
        int height = DisplayUtils.dp2px(130f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.leftMargin = DisplayUtils.dp2px(8f);
        layoutParams.rightMargin = DisplayUtils.dp2px(8f);
        layoutParams.topMargin = layoutParams.bottomMargin = DisplayUtils.dp2px(19f);
        itemView.setLayoutParams(layoutParams);

        // Repeated taps within one second are dropped. The id is parsed to an int and passed with
        // the user and the game to the recommendation detail screen.
        RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RecommendDetailActivity.start(activity, Integer.parseInt(dataList.getId()), dataList.getUser(), gameDetail.getDetail());
                    }
                });

        return itemView;
    }

    /**
     * Does nothing when trading is hidden by config or the class id is 40 or 43. Otherwise it
     * requests page 1 of the trade list for this game and posts only the returned count as an
     * RxEvent. Failures are silently ignored.
     */
    public final void requestTradeCount() {
        if (gameDetail == null) return;
        BeanGame game = gameDetail.getDetail();
        if (ConfigsMagic.getInstance().isHideXhTrade() || "40".equals(game.getClassid()) || "43".equals(game.getClassid())) {
            return;
        }

        // Apart from the game id, every other filter is passed as a fixed "0" or empty value.
        HttpApi.getInstance()
                .getXiaoHaoTradeList(activity, 1, String.valueOf(0),
                        "0", "0", "0",
                        game.getId(), "",
                        new ResponseListener<JBeanXiaoHaoTrade>() {
                            @Override
                            public void onOk(JBeanXiaoHaoTrade jBeanXiaoHaoTrade) {
                                JBeanXiaoHaoTrade.DataBean data = jBeanXiaoHaoTrade.getData();
                                if (data != null) {
                                    RxBus.getDefault().post(new GameDetailActivity.RxEvent(true, data.getCount()));
                                }
                            }

                            @Override
                            public void onNg(int errorCode, String errorMsg) {
                            }
                        });
    }

    /**
     * 游戏简介
     */
    public final void updateGameInfo(BeanGame game) {
        // Hidden when the game-info feature is off or no game is given; otherwise the view is
        // shown and bound to the game.
        if (!ConfigsMagic.getInstance().isGameInfoEnabled() || game == null) {
            gameInfoView.setVisibility(View.GONE);
            return;
        }
        gameInfoView.setVisibility(View.VISIBLE);
        gameInfoView.initData(game);
    }

    /**
     * 视频播放
     */
    public final void initVideoLayout() {
        gameVideoLayout.init(activity, gameDetail);
    }

    /**
     * 返利
     */
    public final void updateFanliSection(BeanGame game) {
        // Margin and bottom line are reset on every call, even when the section ends up hidden.
        // The section is hidden for class id 40 or when rebates are hidden by config, the same
        // rule updateVipPrice uses.
        elFanli.setMarginTop(false);
        elFanli.setShowBottomLine(false);
        if ("40".equals(game.getClassid())
                || ConfigsMagic.getInstance().isHideRebate()) {
            elFanli.setVisibility(View.GONE);
        } else {
            elFanli.setBackGroundColor(0xf6f6f6);
            elFanli.setTitle(getString(R.string.daily_recharge_rebate_activities));
            elFanli.setNoteText(getString(R.string.reminder2), 0xffffb310, 12);

            Spanned value = game.getActivity();
            elFanli.setText(value);
            elFanli.setHintText(getString(R.string.view_all_rebate_activities), getString(R.string.put_away_all_rebate_activities));
            // Guarded against fast clicks. A game that allows rebates opens the rebate check for
            // that game; any other game opens the general rebate screen.
            elFanli.showRightBtn(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtils.isFastClick()) {
                        return;
                    }
                    if (gameDetail.getDetail().isCanRebate()) {
                        CheckRebateActivity.start(activity, gameDetail.getDetail());
                    } else {
                        ActivityUtils.startActivity(activity, FanliMainActivity.class);
                    }
                }
            });
        }
    }

    /**
     * 福利
     */
    public final void updateFuliSection(BeanGame game) {
        // Hidden when the small text is empty or the class id is 40, 70 or 41. The StringBuilder
        // only copies that single text.
        if (isEmptyText(game.getSmalltext())
                || "40".equals(game.getClassid())
                || "70".equals(game.getClassid())
                || "41".equals(game.getClassid())) {
            elFuli.setVisibility(View.GONE);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(game.getSmalltext());
            elFuli.setTitle(getString(R.string.online_benefits));
            elFuli.setText(sb.toString());
            elFuli.setHintText(getString(R.string.open2), getString(R.string.retract));
        }
    }

    /**
     * 评论
     */
    public final void initCommentSection(BeanGame game) {
        // Creates a new adapter on every call with the footer turned off. The visibility of
        // rlComments is left to updateHotComments.
        commentAdapter = new CommentDialogAdapter(activity, game);
        gameCommentsRecycler.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(gameCommentsRecycler);
        commentAdapter.setEnableFooter(false);

        // The "more" link posts RxEvent(true) with taps throttled to one per 500ms; the code only
        // posts the event and does not handle it here.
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
     * 介绍
     */
    public final void updateIntroSection(BeanGame game) {
        // The class check reads gameDetail while the text comes from the game parameter. initView
        // passes the same detail, so both refer to one game there. Class id 40 hides the title
        // instead of setting it.
        elJieshao.setMarginTop(false);
        elJieshao.setShowBottomLine(false);
        elJieshao.setBackGroundColor(getResources().getColor(R.color.white));
        // 隐藏“游戏介绍”几个字
        if ("40".equals(gameDetail.getDetail().getClassid())){
            elJieshao.setShowTitle(false);
        }else {
            elJieshao.setTitle(getString(R.string.game_introduction));
        }
        elJieshao.setText(game.getNewstext());
        elJieshao.setHintText(getString(R.string.open2), getString(R.string.retract));
        elJieshao.setHintTextColor(getResources().getColor(R.color.colorPrimary));
        elJieshao.setArrowColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Mod 游戏说明
     */
    public final void updateModStatement(BeanGame game) {
        // The mod flag swaps which container is visible: mod games show the statement text and
        // hide the welfare/rebate container, and other games do the reverse. isMod must already be
        // set by init2.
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
     * 预约玩家专属
     */
    public final void updateSubscribeSection(BeanGame game) {
        // Shown only when the subscribe-welfare text is non-empty and the state equals "2";
        // otherwise hidden.
        if (isEmptyText(game.getSubscribeWelfare())
                || !"2".equals(game.getState())) {
            elSubscribe.setVisibility(View.GONE);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(game.getSubscribeWelfare());
            elSubscribe.setBackGroundColor(0xf6f6f6);
            elSubscribe.setMarginTop(false);
            elSubscribe.setTitle(getString(R.string.exclusive_benefits_for_reserved_users));
            elSubscribe.setText(sb.toString());
        }
    }

    /**
     * 标签
     */
    public final void updateTags(BeanGame game) {
        // The tag layout's visibility is decided from the list before the accelerated-version
        // entry is appended below. The adapter reads this same list through getCount and getView,
        // so an appended entry is counted whenever the group next queries it.
        final List<String> types = game.getType();
        if (isEmptyList(types)) {
            elJieshao.hideLayoutTag();
        } else {
            elJieshao.showLayoutTag();
        }
        elJieshao.getTagGroup().setTagAdapter(new TagGroup.TagAdapter() {
            // Horizontal padding is 8dp and vertical padding a third of that; at density 3 this
            // gives 24px and 8px.
            public int padding = DisplayUtils.dp2px(8f);

            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public View getView(String s, int position) {
                String tagName = types.get(position);
                TextView tv = new RadiusTextView(activity);
                tv.setTextColor(getResources().getColor(R.color.color_797979));
                tv.setBackgroundResource(R.drawable.shape_grayf5_radius5);
                tv.setText(tagName);
                tv.setTextSize(12);
                tv.setPadding(padding, padding / 3, padding, padding / 3);
                RxView.clicks(tv)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Tap routing: the accelerated-version tag opens the speed-up
                                // list, class id 43 opens the GM list, and any other tag opens the
                                // BT list with a category titled by the tag.
                                if (getString(R.string.accelerated_version).equals(tagName)) {
                                    BtnSpeedupGameListActivity.start(activity);
                                    return;
                                }
                                if (("43").equals(gameDetail.getDetail().getClassid())) {
                                    ActivityUtils.startActivity(activity, BtnGMListActivity.class);
                                } else {
                                    BeanGameCate gameCate = new BeanGameCate();
                                    gameCate.setTitle(tagName);
                                    BeanGame detail = gameDetail.getDetail();
                                    // A game with an H5 url sends "10003" instead of its own class
                                    // id, together with the tag string the group supplied.
                                    BtnBtGameListActivity.start(activity,
                                            isEmptyText(detail.getH5Url()) ? detail.getClassid() : "10003",
                                            s, gameCate);
                                }
                            }
                        });
                return tv;
            }
        });

        // 加速版游戏标签
        if (gameDetail.getDetail().isCanSpeedup() && !types.contains(getString(R.string.accelerated_version))) {
            types.add(getString(R.string.accelerated_version));
        }
    }

    /**
     * Uses the same hiding rule as the rebate section; otherwise binds the VIP content and price.
     */
    public final void updateVipPrice(BeanGame game) {
        if ("40".equals(game.getClassid()) || ConfigsMagic.getInstance().isHideRebate()) {
            vipPriceLayout.setVisibility(View.GONE);
        } else {
            vipPriceLayout.init(game.getVipContent(), game.getVipPrice());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail;
    }


    /**
     * Null check because this can be called before init2 has created the adapter.
     */
    public void clearFullScreen() {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.clearFullScreen();
        }
    }


    @Override
    public void init2() {
        gameDetail = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");

        screenshotsAdapter = new GameScreenshotsAdapter(activity);
        // Before opening the viewer, records each image's on-screen rectangle so it travels with
        // the list.
        screenshotsAdapter.setOnItemClickedListener(new GameScreenshotsAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View v, int position) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvImages.getLayoutManager();
                ArrayList<ImageBean> list = (ArrayList<ImageBean>) screenshotsAdapter.getItems();
                // When the adapter has a video it occupies position 0, so adapter position i maps
                // to image i - start. With a video and three images, positions 1 to 3 map to
                // images 0 to 2.
                int start = screenshotsAdapter.hasVideo() ? 1 : 0;
                int size = list.size() + start;
                for (int i = start; i < size; i++) {
                    ImageBean imageBean = list.get(i - start);
                    View view = layoutManager.findViewByPosition(i);
                    Rect bounds = new Rect();
                    // Cells not currently laid out have no view and keep an empty Rect.
                    if (view != null) {
                        view = layoutManager.findViewByPosition(i);
                        view.getGlobalVisibleRect(bounds);
                    }
                    imageBean.setBounds(bounds);
                }

                ImageViewerActivity.start(activity, list, position);
            }
        });
        recommendAdapter = new GameHorizontalAdapter(activity);
        isMod = getArguments().getBoolean(IS_MOD, false);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // Horizontal strip; nested scrolling is turned off so it does not take part in the outer
        // scroll view's nested scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setAdapter(screenshotsAdapter);
        rvImages.setNestedScrollingEnabled(false);
        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Probes one pixel in from the left at half height, which finds the leftmost
                // visible cell; the video cell is recognized by its "video" tag.
                View child = recyclerView.findChildViewUnder(1, recyclerView.getHeight() / 2);
                if (child == null) {
                    return;
                }
                if ("video".equals(child.getTag())) {
                    videoShown = child.getLeft() > -(child.getWidth() / 3);
                    // The adapter is updated only when both flags agree that the video is visible
                    // and this fragment is shown.
                    if (videoFullyVisible && isShown()) {
                        screenshotsAdapter.setVideoTotalyShow(videoShown);
                    }
                }
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The strip counts as visible until the vertical scroll passes a third of its
                // height below its top. With top 0 and height 600, any scrollY of 200 or less
                // gives true.
                videoFullyVisible = scrollY <= rvImages.getTop() + rvImages.getHeight() / 3;
                if (videoShown && isShown()) {
                    screenshotsAdapter.setVideoTotalyShow(videoFullyVisible);
                }
            }
        });

        // Two-row grid that scrolls horizontally.
        rvRecommend.setLayoutManager(new GridLayoutManager(activity, 2, LinearLayoutManager.HORIZONTAL, false));
        rvRecommend.setAdapter(recommendAdapter);

        initView(gameDetail);

        // Posted so that window locations are measured after layout. The null and validity checks
        // cover a view that is unbound or an activity that has already finished by the time it
        // runs.
        rvImages.post(new Runnable() {
            @Override
            public void run() {
                if (rvImages == null || ActivityUtils.isInvalid(activity)){
                    return;
                }
                View bottomBar = activity.findViewById(R.id.bottomBar);
                if (bottomBar == null) {
                    return;
                }
                bottomBar.getLocationInWindow(bottomBarLocation);
                rvImages.getLocationInWindow(rvImagesLocation);
                // If the gap from the strip's top to the bottom bar's top is at least the strip's
                // height, the whole strip sits above the bar and the video is flagged fully shown.
                if (bottomBarLocation[1] - rvImagesLocation[1] >= rvImages.getHeight()) {
                    videoFullyVisible = true;
                    screenshotsAdapter.setVideoTotalyShow(true);
                }
            }
        });
    }

    /**
     * A detail without a game returns before anything is bound, which also leaves commentAdapter
     * uncreated. Otherwise each section sets its own visibility from the same game.
     */
    public final void initView(JBeanGameDetail.DataBean gameDetail) {
        BeanGame game = gameDetail.getDetail();
        if (game == null) {
            return;
        }

        screenshotsAdapter.setData(game);

        // 游戏介绍
        updateIntroSection(game);

        // Mod 游戏说明
        updateModStatement(game);

        // 游戏福利
        updateFuliSection(game);

        // 预约玩家专属
        updateSubscribeSection(game);

        // 充值返利
        updateFanliSection(game);

        // 专属价格
        updateVipPrice(game);

        // 游戏视频播放
        initVideoLayout();

        // 游戏简介
        updateGameInfo(this.gameDetail.getDetail());

        // 游戏标签
        updateTags(game);

        // Title chosen by the custom-recommendation preference; these two strings are literals,
        // not resources.
        tvGameRecommend.setText(SharedPreferMagic.getInstance().isCustomRecommend() ? "推荐游戏" : "更多游戏");

        // 相关游戏推荐
        recommendAdapter.setItems(this.gameDetail.getLiked());

        // 游戏评论
        initCommentSection(game);

    }

    /**
     * Forwards the show state to the adapter and, when shown, scrolls back to the top.
     */
    public void noticeOnShowChange(boolean shown) {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.onShowChange(shown);
        }
        if (shown && scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @OnClick({
            R.id.btnFeedback
    })
    public void onClick(View v) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // The feedback page gets the game id and class id as parameters.
        if (gameDetail == null) {
            return;
        }
        if (v.getId() == R.id.btnFeedback) {
            Map<String, String> params = new HashMap<>();
            params.put("gameId", gameDetail.getDetail().getId());
            params.put("classid", gameDetail.getDetail().getClassid());
            WebViewActivity.start(activity, ApiUrl.App.feedbackUrl(), params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (screenshotsAdapter != null) {
            screenshotsAdapter.release();
        }
        RxBus.dispose(eventDisposable);
    }

    /**
     * Acts only while the scroll view is at the top and the offset has changed. The threshold is
     * height / 1.3: with height 650 it is 500, so a bar at y 1800 and a strip at y 1200 (gap 600)
     * count as fully visible.
     */
    public void onLayoutChange(float offset) {
        if (scrollView == null || scrollView.getScrollY() > 0) {
            return;
        }
        if (lastLayoutOffset == offset) {
            return;
        }
        lastLayoutOffset = offset;

        rvImages.getLocationInWindow(rvImagesLocation);
        videoFullyVisible = bottomBarLocation[1] - rvImagesLocation[1] >= rvImages.getHeight() / 1.3;
        if (videoShown) {
            screenshotsAdapter.setVideoTotalyShow(videoFullyVisible);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean fromUser) {
        super.onShownChanged(shown, fromUser);
        // Only user-driven changes resubscribe, replacing any earlier subscription. Events without
        // comment data, or tagged with another game's id, are ignored. The trade count request
        // then runs for this game.
        if (fromUser) {
            RxBus.dispose(eventDisposable);
            eventDisposable = RxBus.getDefault().toObservable(GameDetailActivity.RxEvent.class)
                    .subscribe(new Consumer<GameDetailActivity.RxEvent>() {
                        @Override
                        public void accept(GameDetailActivity.RxEvent rxEvent) throws Exception {
                            if (rxEvent != null && rxEvent.getCommentData() != null) {
                                if (gameDetail.getDetail().getId().equals(rxEvent.getTag())) {
                                    updateHotComments(rxEvent.getCommentData());
                                }

                            }
                        }
                    });

            requestTradeCount();
        }

        // Same 1.3 threshold as onLayoutChange, plus the strip's top must be at least 120dp down
        // the window. At density 3 that is 360px, so a strip at y 300 is not counted as fully
        // visible.
        if (shown) {
            rvImages.getLocationInWindow(rvImagesLocation);
            videoFullyVisible = bottomBarLocation[1] - rvImagesLocation[1] >= rvImages.getHeight() / 1.3;
            if (videoFullyVisible && rvImagesLocation[1] < DisplayUtils.dp2px(120f)) {
                videoFullyVisible = false;
            }
            if (videoShown && videoFullyVisible) {
                screenshotsAdapter.setVideoTotalyShow(true);
            }
        } else {
            // On hide the adapter is always told, whatever the flags hold.
            if (screenshotsAdapter != null) {
                screenshotsAdapter.onShowChange(shown);
            }
        }
    }

}
