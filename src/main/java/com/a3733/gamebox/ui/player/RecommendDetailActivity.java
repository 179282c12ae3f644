/*
 * Shows one player recommendation: a header holding the game card and the recommendation's HTML
 * body in a WebView, then a paged comment list, with controls for the author, thumb-up, favorite,
 * comment count and comment entry. initData2 reads the intent extras. initView then builds the
 * adapter, the header and the click listeners, in that order, and does nothing if the user or game
 * extra is missing. onRefresh fetches the recommendation detail, which then fetches the favorite
 * status, and restarts comments at page 1. onLoadMore continues from the page counter that
 * loadComments advances, while the starred flag and the icons' selected states carry thumb and
 * favorite state between server calls.
 */
package com.a3733.gamebox.ui.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.etc.JsBridge;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.MathUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RecommendDetailActivity extends BaseRecyclerActivity {

    /**
     * Intent extra keys; start sets the first three but never IS_FROM_GAME_DETAIL, so launches
     * through start leave fromGameDetail false.
     */
    public static String RECOMMEND_ID = "recommend_id";
    public static String GAME = "game";
    public static String USER = "user";
    public static String IS_FROM_GAME_DETAIL = "is_from_game_detail";
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.ivStarMin)
    ImageView ivStarMin;
    @BindView(R.id.ivFavorite)
    ImageView ivFavorite;
    @BindView(R.id.tvMessageSum)
    TextView tvMessageSum;
    @BindView(R.id.rlMessage)
    RelativeLayout rlMessage;
    @BindView(R.id.etContent)
    TextView etContent;
    public LinearLayout headLayout;
    /**
     * Zero when the extra is absent; it is sent as a string to the detail, comment and thumb
     * requests.
     */
    public int recommendId;
    public WebView contentWebView;
    public FrameLayout itemLayout;
    public ImageView gameIcon;
    public TextView commentCountView;
    public BeanGame game;
    public BeanUser user;
    public CommentDialogAdapter commentAdapter;
    /**
     * Local copy of the thumb state: set from the detail response, flipped after each successful
     * thumb request, and it decides which status toggleStar sends.
     */
    public boolean starred;
    public boolean fromGameDetail = false;

    /**
     * Passes the id, user and game as extras that initData2 reads back; if user or game is null,
     * initView builds nothing and refresh only shows a toast.
     */
    public static void start(Context context, int recommendId, BeanUser user, BeanGame game) {
        Intent intent = new Intent(context, RecommendDetailActivity.class);
        intent.putExtra(RECOMMEND_ID, recommendId);
        intent.putExtra(USER, user);
        intent.putExtra(GAME, game);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Exposes a JsBridge object to the recommendation HTML under the script name BOX;
     * addHeaderView calls it once, after contentWebView is found.
     */
    public final void bindJsBridge(WebView webView) {
        webView.addJavascriptInterface(new JsBridge(selfActivity), "BOX");
    }

    @Override
    public void onRefresh() {
        // Same guard as initView: when either extra is missing, the adapter and header were never
        // built, so stopping here keeps the loads from touching them.
        if (user == null || game == null) {
            ToastUtils.show(selfActivity, getString(R.string.missing_parameter));
            return;
        }
        loadRecommendInfo();

        // Refresh restarts paging; loadComments advances the counter only after a response with a
        // positive comment total.
        pageIndex = 1;
        loadComments(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page the last successful load left in the field, e.g. 3 after pages 1
        // and 2 loaded.
        loadComments(pageIndex);
    }

    /**
     * 加载评论
     */
    public final void loadComments(final int pageIndex) {
        // The parameter shadows the pageIndex field, so the callback advances the field through
        // RecommendDetailActivity.this; each page asks for 20 comments.
        HttpApi.getInstance().loadCommentsOrdered("104",
                recommendId + "",  "2", pageIndex, 20,
                selfActivity, new ResponseListener<JBeanCommentList>() {
                    @Override
                    public void onOk(JBeanCommentList bean) {
                        JBeanCommentList.DataBean data = bean.getData();
                        int cmtSum = data.getCmtSum();
                        // With comments present, the counter moves to the next page, and more
                        // loading stays allowed only while the page returned items; an empty page
                        // shows the waiting message.
                        if (cmtSum > 0) {
                            showCommentCount(cmtSum);
                            commentAdapter.addItems(data, pageIndex);
                            RecommendDetailActivity.this.pageIndex++;
                            recyclerView.onOk(data.getComments().size() > 0,
                                    getString(R.string.just_waiting_for_your_wonderful_comments));
                        } else {
                            // No comments: the badge is hidden, the plain label is shown and
                            // paging is not advanced, so a later load asks for the same page
                            // again.
                            tvMessageSum.setVisibility(View.GONE);
                            commentCountView.setText(getString(R.string.player_comments));
                            commentAdapter.addItems(data, pageIndex);
                            recyclerView.onOk(true, "");
                        }
                    }

                    @Override
                    public void onNg(int code, String errorMsg) {
                        recyclerView.onNg(code, errorMsg);
                    }
                });
    }

    /**
     * 获取推荐佳作详情
     */
    public final void loadRecommendInfo() {
        // Falls back to an empty game id, though onRefresh already returns when game is null.
        String gameId = game != null ? game.getId() : "";
        HttpApi.getInstance().getRecommendInfo(selfActivity, gameId,
                String.valueOf(recommendId), new ResponseListener<JBeanPlayerRecommendInfo>() {
                    @Override
                    public void onOk(JBeanPlayerRecommendInfo bean) {
                        JBeanPlayerRecommendInfo.DataBean.InfoBean item = bean.getData().getInfo();
                        // A missing info block leaves the page, the thumb state and the favorite
                        // icon untouched and skips the favorite lookup.
                        if (item == null) {
                            return;
                        }
                        WebView wv = contentWebView;
                        String content = item.getContent();
                        String mime = "text/html";
                        String encoding = "UTF-8";
                        // The content goes first to the analytics hook and is then loaded into the
                        // WebView as UTF-8 HTML with no base URL.
                        JSHookAop.loadDataWithBaseURL(wv, null, content, mime, encoding, null);
                        wv.loadDataWithBaseURL(null, content, mime, encoding, null);
                        starred = item.isThumb();
                        ivStarMin.setSelected(starred);
                        // Favorite status is fetched only after the detail succeeds, so a failed
                        // detail leaves the favorite icon as it was.
                        loadFavoriteStatus();
                    }

                    @Override
                    public void onNg(int errorCode, String errorMsg) {
                        ToastUtils.show(selfActivity, errorMsg);
                    }
                });
    }

    public final void loadFavoriteStatus(){
        // Logged-out users send no request and the icon keeps its current state; a failed request
        // is ignored the same way.
        if (UserMagic.getInstance().isLoggedIn()) {
            HttpApi.getInstance().getCollectStatus(String.valueOf(3),
                    game.getId(),
                    selfActivity,
                    new ResponseListener<JBeanGameStars>() {
                        @Override
                        public void onOk(JBeanGameStars bean) {
                            // Only status 1 counts as favorited; any other value clears the
                            // selection.
                            ivFavorite.setSelected(bean.getData().getCollectionStatus() == 1);
                        }

                        @Override
                        public void onNg(int code, String errorMsg) {
                        }
                    });
        }
    }

    public final void toggleStar() {
        // A logged-out tap shows a prompt and opens login for a result instead of sending a
        // request.
        if (!UserMagic.getInstance().isLoggedIn()) {
            ToastUtils.show(selfActivity, getString(R.string.please_login2));
            LoginActivity.startForResult(selfActivity);
            return;
        }

        // The request asks for the opposite of the current state: starred true sends 0, false
        // sends 1.
        int status = starred ? 0 : 1;
        HttpApi.getInstance().thumbRecommend(selfActivity, String.valueOf(recommendId), status, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                ToastUtils.show(selfActivity, bean.getMsg());
                // The flag is flipped locally instead of being read from the response; e.g.
                // starred false, status 1 sent, and success makes it true and selects the icon.
                starred = !starred;
                ivStarMin.setSelected(starred);
            }

            @Override
            public void onNg(int code, String errorMsg) {
                ToastUtils.show(selfActivity, errorMsg);
            }
        });
    }

    @SuppressLint("StringFormatMatches")
    public final void showCommentCount(int count) {
        // Three ranges: zero or less shows the plain label and leaves the badge as it is; 1 to
        // 9999 shows the count, with the badge capped at 999+ above 999 (500 shows 500, 1500 shows
        // 999+); 10000 and up shows the count divided by 10000 with a scale of 1, and the badge
        // reads 999+.
        if (count <= 0) {
            commentCountView.setText(getString(R.string.player_comments));
        } else if (count > 0 && count < 10000) {
            commentCountView.setText(String.format(getString(R.string.player_comments_1), count));
            tvMessageSum.setVisibility(View.VISIBLE);
            if (count <= 999) {
                tvMessageSum.setText(String.format("%d", count));
            } else {
                tvMessageSum.setText("999+");
            }
        } else {
            commentCountView.setText(String.format(getString(R.string.player_comments_2),
                    MathUtils.divideDouble(count, 10000.0, 1)));
            tvMessageSum.setVisibility(View.VISIBLE);
            tvMessageSum.setText("999+");
        }
    }

    public final void addHeaderView() {
        // Inflated without a parent, so RecyclerView layout params are set explicitly to fill the
        // width and wrap the height.
        View headerView = View.inflate(selfActivity, R.layout.layout_player_recommend_detail_header, null);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        headLayout = headerView.findViewById(R.id.llHead);
        contentWebView = headerView.findViewById(R.id.tvContent);
        itemLayout = headerView.findViewById(R.id.layoutItem);

        gameIcon = headerView.findViewById(R.id.ivGameIcon);
        ImageView rv = headerView.findViewById(R.id.ivTuijian);
        TextView titleTV = headerView.findViewById(R.id.tvTitle);
        TextView subTitleTV = headerView.findViewById(R.id.tvSubTitle);
        TextView discountTV = headerView.findViewById(R.id.tvDiscount);
        LinearLayout tagLayout = headerView.findViewById(R.id.layoutTag);
        TextView otherInfoTV = headerView.findViewById(R.id.tvOtherInfo);
        TextView briefTV = headerView.findViewById(R.id.tvBriefContent);
        DownloadButton downloadButton = headerView.findViewById(R.id.downloadButton);

        // Fills the game card once from the game extra, so game must be non-null here.
        GameInfoShowUtils.fillGameInfoFull(selfActivity, game, gameIcon, titleTV, null,
                briefTV,
                tagLayout, otherInfoTV, discountTV, rv,
                null, true, 1);
        WidgetUtil.bindMainTitle(titleTV, subTitleTV, game);
        itemLayout.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
        downloadButton.init(selfActivity, game);

        commentCountView = headerView.findViewById(R.id.tvCommentCount);
        // The header is filled above, so its holder's bind step does nothing; commentAdapter must
        // already exist, which is why initView creates it before calling this method.
        commentAdapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
            @Override
            public void onBind(int pos) {

            }
        });
        commentAdapter.setHasHeader(true);

        bindJsBridge(contentWebView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_recommend_detail;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In immersive mode the root is padded down by the status bar height so the controls sit
        // below the status bar.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // initView depends on user and game already being set by initData2; if they are not, it
        // returns before building anything.
        initView();
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (null != intent) {
            // Missing extras leave recommendId at 0 and the game and user null.
            fromGameDetail = intent.getBooleanExtra(IS_FROM_GAME_DETAIL, false);
            recommendId = intent.getIntExtra(RECOMMEND_ID, 0);
            game = (BeanGame) intent.getSerializableExtra(GAME);
            user = (BeanUser) intent.getSerializableExtra(USER);
        }
    }

    public final void toggleFavorite() {
        // Unlike toggleStar, a logged-out tap opens login without a prompt.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }

        // Requests the opposite of the icon's selected state and then sets the icon from the
        // status the server returns; on failure only a progress dialog is dismissed and no message
        // is shown.
        HttpApi.getInstance().collectResource("3",
                game.getId(),
                !ivFavorite.isSelected(),
                selfActivity,
                new ResponseListener<JBeanGameStars>() {
                    @Override
                    public void onOk(JBeanGameStars bean) {
                        ivFavorite.setSelected(bean.getData().getStatus() == 1);
                        ToastUtils.show(selfActivity, bean.getMsg());
                    }

                    @Override
                    public void onNg(int code, String errorMsg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    public final void initView() {
        if (user == null) {
            return;
        }
        if (game == null) {
            return;
        }
        tvUserNickname.setText(user.getNickname());
        GlideUtils.loadSquareSmall(selfActivity, user.getAvatar(), ivUserAvatar);
        recyclerView.setBackgroundColor(Color.WHITE);
        // The adapter must exist before addHeaderView, which attaches the header to it, and
        // addHeaderView must run before initListener, which subscribes to itemLayout.
        commentAdapter = new CommentDialogAdapter(selfActivity, game, true, recommendId);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setRecyclerView(recyclerView);

        addHeaderView();
        initListener();
    }

    public final void initListener() {
        // Each click stream keeps only the first tap in any 500 ms window, so a double tap sends
        // one request or opens one screen.
        RxView.clicks(itemLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(selfActivity, game, gameIcon);
                    }
                });
        RxView.clicks(ivStarMin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleStar();
                    }
                });
        RxView.clicks(ivFavorite)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleFavorite();
                    }
                });
        RxView.clicks(rlMessage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Scrolls the list to adapter position 1, past the header row.
                        recyclerView.scrollToPosition(1);
                    }
                });
        RxView.clicks(etContent)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Commenting requires login; a logged-in tap opens the adapter's text
                        // input dialog.
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            LoginActivity.startForResult(selfActivity);
                            return;
                        }
                        commentAdapter.initInputTextMsgDialog(null, false, -1);
                    }
                });
    }

}
