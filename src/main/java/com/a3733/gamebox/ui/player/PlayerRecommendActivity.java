/*
 * Shows a paged list of player recommendation posts, either for all games or, when opened from a
 * game's detail screen, for one game whose card is shown above the list. The start overloads pack
 * a title or a game into the Intent, and initData2 unpacks them. initView then uses that state to
 * set up the adapter and the game card, so it must run after the extras are read. The first page
 * loads from onResume, which reloads page 1 on every resume, while refresh and load-more go
 * through loadRecommendList, which advances pageIndex. The publish button checks login, then
 * fetches any saved draft before choosing which screens to open.
 */
package com.a3733.gamebox.ui.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.player.PlayerRecommendListAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 玩家种草列表
 */
public class PlayerRecommendActivity extends BaseRecyclerActivity {

    /**
     * Opens the unscoped list with an empty title, which initToolbar replaces with the default
     * string.
     */
    public static void start(Context context) {
        start(context, "");
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, PlayerRecommendActivity.class);
        intent.putExtra(TITLE, title);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Opens the list scoped to one game; no title extra is set, so initToolbar falls back to the
     * default title. The game only takes effect when isFromGameDetail is true, because initData2
     * reads it only in that case.
     */
    public static void start(Context context, boolean isFromGameDetail, BeanGame game) {
        Intent intent = new Intent(context, PlayerRecommendActivity.class);
        intent.putExtra(IS_FROM_GAME_DETAIL, isFromGameDetail);
        intent.putExtra(GAME, game);
        ActivityUtils.startActivity(context, intent);
    }

    @BindView(R.id.ivPublish)    ImageView ivPublish;
    @BindView(R.id.gameDetail)   LinearLayout gameDetail;
    @BindView(R.id.layoutItem)   FrameLayout layoutItem;
    @BindView(R.id.ivGameIcon)   ImageView   ivGameIcon;
    @BindView(R.id.ivTuijian)    ImageView   ivTuijian;
    @BindView(R.id.tvTitle)      TextView    tvTitle;
    @BindView(R.id.tvSubTitle)   TextView    tvSubTitle;
    @BindView(R.id.tvDiscount)   TextView    tvDiscount;
    @BindView(R.id.layoutTag)    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)  TextView    tvOtherInfo;
    @BindView(R.id.tvBriefContent)    TextView       tvBriefContent;
    @BindView(R.id.layoutBtn)    LinearLayout    layoutBtn;
    @BindView(R.id.downloadButton)   DownloadButton  downloadButton;

    public PlayerRecommendListAdapter listAdapter;
    /**
     * Intent extra keys shared by the start methods and initData2, so the writer and the reader
     * must use the same key.
     */
    public static String GAME = "game";

    public BeanGame game;
    public String title = "";

    public static String TITLE = "title";
    public static String IS_FROM_GAME_DETAIL = "is_from_game_detail";

    public boolean fromGameDetail = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_recommend;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        // Without an Intent the defaults stay: empty title, not from game detail, and no game.
        if (intent == null) {
            return;
        }

        title = intent.getStringExtra(TITLE);
        fromGameDetail = intent.getBooleanExtra(IS_FROM_GAME_DETAIL, false);
        if (fromGameDetail) {
            game = (BeanGame) intent.getSerializableExtra(GAME);
        }
    }

    public final void initListener() {

        // Publishing is throttled to one click per second; a logged-out user gets a toast and the
        // login screen instead of the draft lookup.
        RxView.clicks(ivPublish).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    ToastUtils.show(selfActivity, getString(R.string.please_login));
                    LoginActivity.startForResult(selfActivity);
                    return;
                }
                loadDraftInfo();
            }
        });

        RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // game is only read from the Intent when the screen is opened from game detail,
                // which is also the only case in which initView makes the game card visible.
                GameDetailActivity.start(selfActivity,game,ivGameIcon);
            }
        });

        // The scroll-to-top button may be absent, so its listener is only attached when the
        // recycler view provides one.
        if (recyclerView.getBtnScrollToTop() != null) {
            RxView.clicks(recyclerView.getBtnScrollToTop()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    recyclerView.scrollToPosition(0);
                }
            });
        }
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        // isEmpty also covers null, which getStringExtra returns when the game-scoped start method
        // was used.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.player_recommendation);
        }
        setTitleText(title);
        setupStatusBar();
    }

    /**
     * Reads fromGameDetail and game, so both must already be set by initData2. Without both, the
     * adapter is not given a game and the game card is neither shown nor filled.
     */
    public final void initView() {
        listAdapter = new PlayerRecommendListAdapter(selfActivity);
        listAdapter.setIsFromGame(fromGameDetail);
        recyclerView.setAdapter(listAdapter);
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);

        if (fromGameDetail && game!=null) {
            listAdapter.setGame(game);
            gameDetail.setVisibility(View.VISIBLE);
            GameInfoShowUtils.fillGameInfo(selfActivity, game, ivGameIcon, tvTitle,null, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);
            layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
            downloadButton.init(selfActivity, game);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onLoadMore() {
        loadRecommendList();
    }

    @Override
    public void onRefresh() {
        // Refresh is ignored until the first onResume has run, so the initial page comes from
        // onResume.
        if (isFirstResume) return;
        pageIndex = 1;
        loadRecommendList();
    }

    /**
     * Resets pageIndex to the first page and reloads the list.
     */
    public final void reloadOnResume() {
        // Returning to page 1 makes the next successful response replace the list instead of
        // appending to it.
        pageIndex = 1;
        loadRecommendList();
    }

    /**
     * 加载草稿信息
     */
    public final void loadDraftInfo() {
        HttpApi.getInstance().getRecommendDraft(selfActivity, new ResponseListener<JBeanPlayerRecommendInfo>() {
            @Override
            public void onOk(JBeanPlayerRecommendInfo jBeanPlayerRecommendInfo) {
                // A draft counts only if the data, the draft and its game are all present. In that
                // case the search screen starts first and the draft's web editor opens above it.
                // For example, game 12 and draft 5 give the query ?game_id=12&id=5.
                if (jBeanPlayerRecommendInfo.getData() != null && jBeanPlayerRecommendInfo.getData().getDraft() != null && jBeanPlayerRecommendInfo.getData().getDraft().getGame() != null) {
                    PublishSearchActivity.start(selfActivity);
                    WebViewActivity.startByPlayerRecommend(selfActivity,
                            ApiUrl.App.gameRecommendUrl() + "?game_id=" + jBeanPlayerRecommendInfo.getData().getDraft().getGame().getId() + "&id=" + jBeanPlayerRecommendInfo.getData().getDraft().getId(), -1, true, true);
                } else {
                    PublishSearchActivity.start(selfActivity);
                }
            }

            // Failures get only the global error toast of BaseHttp; no screen opens.
            @Override
            public void onNg(int errorCode, String message) {
            }
        });
    }

    /**
     * Stays true until the first onResume; onRefresh checks it to skip refreshes before then.
     */
    public boolean isFirstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        isFirstResume = false;
        // Every resume, including a return from another screen, reloads the list from page 1.
        reloadOnResume();

    }


    public final void loadRecommendList() {
        // An empty game id is sent when the list is not scoped to a game.
        String gameId = "";
        if (game != null) {
            gameId = game.getId();
        }
        HttpApi.getInstance().getRecommendList(selfActivity, pageIndex, gameId, new ResponseListener<JBeanPlayerRecommendList>() {
            @Override
            public void onOk(JBeanPlayerRecommendList bean) {
                List<JBeanPlayerRecommendList.DataBean.DataList> list = bean.getData().getList();
                // On page 1 the items are replaced, and on later pages they are appended.
                // pageIndex then advances, so a refresh that loads page 1 leaves it at 2 for the
                // next load-more.
                listAdapter.addItems(list, pageIndex == 1);
                pageIndex++;
                // The first argument is false when the page came back empty, which tells the list
                // that this load returned no items.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int errCode, String msg) {
                recyclerView.onNg(errCode, msg);
            }
        });
    }
}
