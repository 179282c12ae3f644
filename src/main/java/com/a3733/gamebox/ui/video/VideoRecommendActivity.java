/*
 * Shows a vertical, one-page-per-video feed of games and plays the video on whichever page is
 * selected; a left swipe opens that game's detail screen. There are two entry modes. With
 * FROM_SEARCH the caller's list and start position are used as-is, and paging and pull-to-refresh
 * are off. Otherwise pages are fetched from the server starting at page 1, and a new page is
 * appended when the user reaches the last item. onCreate binds views, builds the adapter and
 * listeners, then calls getData. The page-change callback keeps currentPosition, which
 * playVideoAt, applyShowType and onResume read, while RecommendVideoManager pauses, resumes and
 * releases playback across the lifecycle.
 */
package com.a3733.gamebox.ui.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.VideoRecommendAdapter;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommend;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.a3733.gamebox.widget.video.RecommendVideoManager;
import com.a3733.gamebox.widget.video.VideoOuterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoRecommendActivity extends BaseActivity {
    /**
     * -1 means no page has been selected yet; refreshAdapterAndScroll skips auto-play and
     * applyShowType returns early for it.
     */
    public int currentPosition = -1;
    /**
     * Stays 0 when the intent has no FROM extra, and getData then loads from the server just as
     * for FROM_LIST.
     */
    public int fromType = 0;
    public static final int FROM_SEARCH = 1;
    public static final int FROM_LIST = 2;
    public static final String FROM = "from";
    public static final String POS = "pos";
    public static final String GAME_LIST = "game_list";
    public static final String GAME_ITEM = "game_item";

    /**
     * The adapter is built on the list this field refers to when initAdapter runs, so later
     * changes are made in place (removeAll, addAll) and followed by notify calls rather than by
     * reassigning the field.
     */
    public List<BeanGame> games = new ArrayList<>();
    /**
     * Next page number to request; it only advances after a non-empty response.
     */
    public int page = 1;
    public VideoRecommendAdapter adapter;
    /**
     * Once true, reaching the last item requests nothing more, and pulling past the last item
     * shows the no-more-videos toast.
     */
    public boolean noMoreData;
    /**
     * Set before a next-page request and cleared in both callbacks, so scrolling to the end again
     * while a request is pending does not send a duplicate.
     */
    private boolean loadingMore;

    /**
     * Static, so once set it stays set for later instances of this activity within the same
     * process.
     */
    public static boolean trafficToastShown; // 无WIFI时使用流量播放视频提示

    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.videoOuterLayout)
    VideoOuterLayout videoOuterLayout;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout mEmptyLayout;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * In FROM_LIST mode it is read from the GAME_ITEM extra and placed first in the refreshed
     * first page.
     */
    public BeanGame openedGame;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recommend;
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    /**
     * The player manager is set before launching so that the players this screen creates use the
     * system player.
     */
    public static void start(Activity activity) {
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        Intent intent = new Intent(activity, VideoRecommendActivity.class);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, int from, int pos, List<BeanGame> games) {
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        Intent intent = new Intent(activity, VideoRecommendActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(POS, pos);
        // The cast requires a Serializable list implementation such as ArrayList; any other List
        // throws ClassCastException here.
        intent.putExtra(GAME_LIST, (Serializable) games);
        activity.startActivity(intent);
    }

    public final void getData() {
        if (fromType == FROM_SEARCH) {
            // In search mode it jumps to the caller's position without animation, then
            // refreshAdapterAndScroll starts that video after a delay.
            viewPager2.setCurrentItem(currentPosition, false);
            refreshAdapterAndScroll();
        } else {
            loadFirstPage();
        }
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            fromType = intent.getIntExtra(FROM, 0);
            if (fromType == FROM_SEARCH) {
                // noMoreData is set as well, so search mode never requests further pages.
                games = (List<BeanGame>) intent.getSerializableExtra(GAME_LIST);
                currentPosition = intent.getIntExtra(POS, 0);
                noMoreData = true;

            } else if (fromType == FROM_LIST) {
                openedGame = (BeanGame) intent.getSerializableExtra(GAME_ITEM);
            }
        }
    }

    /**
     * ViewPager2's first child is its internal RecyclerView. The holder lookup returns null for a
     * position that is not currently laid out, including -1, so callers must accept a null result.
     */
    public final RecommendVideo getPlayerAt(int position) {

        if (selfActivity.isFinishing()) {
            return null;
        }
        if (viewPager2 != null) {
            View viewPager = viewPager2.getChildAt(0);
            RecyclerView recyclerView = (RecyclerView) viewPager;
            // 找到要播放的位置
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                VideoRecommendRecyclerItemHolder itemHolder = (VideoRecommendRecyclerItemHolder) viewHolder;
                if (itemHolder.getPlayer() != null) {
                    return itemHolder.getPlayer();
                }
            }
        }
        return null;
    }

    public final void playVideoAt(int position) {

        StandardGSYVideoPlayer player = getPlayerAt(position);
        if (player != null) {
            applyShowType(position);
            player.startPlayLogic();

            // Warns once about mobile-data playback when the device is not on Wi-Fi.
            if (!NetworkUtils.isWifi(selfActivity) && !trafficToastShown) {
                trafficToastShown = true;
                ToastUtils.showToast(selfActivity, getString(R.string.currently_using_traffic_playback));
            }
        }
    }

    /**
     * The holder for a position may not be laid out right after notifyDataSetChanged, so playback
     * is posted 100 ms later instead of being started at once.
     */
    public final void refreshAdapterAndScroll() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (currentPosition >= 0) {
            viewPager2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVideoAt(currentPosition);
                }
            }, 100);
        }
    }

    /**
     * syncCallback is true only in FROM_LIST mode, and only then is openedGame inserted.
     */
    public final void handleRecommendPage(int page, JBeanVideoRecommend jBean, boolean syncCallback) {
        mSwipeRefreshLayout.setRefreshing(false);

        // 解析数据结构
        List<BeanGame> newGames = jBean.getData().getGameList();

        // 加载第一页，清空列表
        if (page == 1) {
            // Empties the list in place so the adapter keeps referring to the same list object.
            games.removeAll(games);
            adapter.notifyDataSetChanged();

            // 把之前打开的游戏插入到列表第一个位置
            if (syncCallback) {
                if (openedGame != null) {
                    if (newGames == null) {
                        newGames = new ArrayList<>();
                    }
                    // For example, a first page of 10 games with openedGame set gives 11 items,
                    // with openedGame at index 0.
                    newGames.add(0, openedGame);
                }
            }
        }

        // The empty view shows only when nothing is listed once this response is merged.
        mEmptyLayout.onOk(games.size() == 0 && (newGames == null || newGames.size() == 0), jBean.getMsg());
        // 检查请求结果
        if (newGames == null || newGames.size() == 0) {
            // An empty page marks the end; returning here skips the page++ below, so page keeps
            // its value.
            noMoreData = true;
            return;
        }
        // For example, with 10 items already shown and 10 new ones, the adapter is told of an
        // insert at (10, 10).
        int start = games.size();
        games.addAll(newGames);
        // 刷新列表并播放当前位置的视频
        if (page == 1) {
            // A first page replaced the whole list, so the adapter is fully refreshed and the
            // current position is replayed.
            refreshAdapterAndScroll();
        } else {
            adapter.notifyItemRangeInserted(start, newGames.size());
        }
        // 刷新完成后，page + 1
        this.page++;
    }


    /**
     * The page argument is captured by the listener, and loadingMore is cleared on success and on
     * failure alike.
     */
    public final void requestRecommendPage(int page) {
        HttpApi.getInstance().getVideoRecommend(page, selfActivity, new ResponseListener<JBeanVideoRecommend>() {
            @Override
            public void onOk(JBeanVideoRecommend data) {
                loadingMore = false;
                handleRecommendPage(page, data, fromType == FROM_LIST);
            }

            @Override
            public void onNg(int error, String msg) {
                loadingMore = false;
                // The error screen appears only when nothing is listed; otherwise the videos
                // already loaded stay visible.
                mEmptyLayout.onNg(games.size() == 0, msg);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 加载第一页
     */
    public final void loadFirstPage() {
        mEmptyLayout.startLoading(true);
        requestRecommendPage(page);
    }

    @SuppressLint("CheckResult")
    public final void initListener() {
        // throttleFirst passes the first click and drops further clicks for one second.
        RxView.clicks(ivBack)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });

        RxView.clicks(ivSearch)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SearchActivity.start(selfActivity, "301");
                    }
                });
    }

    /**
     * 初始化界面
     */
    public final void initView() {
        ActivityUtils.setStatusBarDarkMode(selfActivity, false);
        // 占位View的高度设为状态栏高度
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Sizes the spacer view to the status bar height so that the content sits below the status
        // bar.
        params.height = statusBarHeight;
        view.setLayoutParams(params);

        initAdapter();

        videoOuterLayout.setOnListener(new VideoOuterLayout.OnClickListener() {

            public long lastClickTime = 0;

            @Override
            public void onTap() {

            }

            @Override
            public void onSwipeLeft() {
                long curr = System.currentTimeMillis();
                // Swipes less than 500 ms after the last accepted one are ignored, which avoids
                // opening the detail screen twice.
                if (curr - lastClickTime > 500) {
                    // Guards against an unselected position (-1) or an index past the end of the
                    // list.
                    if (games != null && currentPosition >= 0 && games.size() > currentPosition) {
                        GameDetailActivity.startFromRight(VideoRecommendActivity.this, games.get(currentPosition));
                    }
                    lastClickTime = curr;
                }
            }

            @Override
            public void onDismiss() {

            }

        });

        // 从搜索进入时禁用下拉刷新
        if (fromType == FROM_SEARCH) {
            mSwipeRefreshLayout.setEnabled(false);
        }
        // A refresh resets paging; with page back at 1, handleRecommendPage clears the list before
        // adding the new results.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                noMoreData = false;
                loadFirstPage();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // When full-screen playback handles the back press, it is consumed and the activity stays
        // open.
        if (RecommendVideoManager.handleBackFromFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initListener();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A player still in its normal, not-yet-started state is started fresh; otherwise the
        // paused video is resumed through the manager.
        RecommendVideo player = getPlayerAt(currentPosition);
        if (player != null && player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_NORMAL) {

            applyShowType(currentPosition);// 播放前先应用显示类型
            player.startPlayLogic();
            return;
        }
        RecommendVideoManager.resumeVideoWith(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        RecommendVideoManager.pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RecommendVideoManager.completeAndRelease();
    }

    // 根据视频的viewType设置GSYVideoType的显示类型，在播放前调用
    public final void applyShowType(int position) {
        if (position < 0) {
            return;
        }

        int playViewType = games.get(position).getViewType();
        GSYVideoType.setShowType(
                playViewType == 2
                        ? -4
                        : 1
        );
    }

    public final void initAdapter() {
        adapter = new VideoRecommendAdapter(this, games);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            public int edgeHitCount = 0; // 到顶重复滑动的计数

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Any real drag movement resets the edge counter.
                if (positionOffsetPixels != 0) {
                    edgeHitCount = 0;
                }
                // 停在首个或最后一个（无更多数据）视频时再次拉动，提示
                if (((position == games.size() - 1 && noMoreData) || position == 0) && positionOffsetPixels == 0) {
                    edgeHitCount++;
                    if (edgeHitCount > 1) {
                        ToastUtils.showToast(selfActivity, getString(R.string.no_more_videos));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

                super.onPageSelected(position);
                currentPosition = position;
                // A play position of 0 or more means a video has already been played on this
                // screen.
                int playPosition = RecommendVideoManager.getInstance().getPlayPosition();

                if (playPosition >= 0) { // 先前有视频在播

                    // The selected page is played only when the tracked player belongs to this
                    // feed's holders and is on a different page, so re-selecting the playing page
                    // does not restart it.
                    if ((RecommendVideoManager.getInstance().getPlayTag()).equals("VideoRecommendRecyclerItemHolder")
                            && (position != playPosition)) { // 新视频和老视频不是同一个才会播放视频
                        playVideoAt(position);
                    }

                } else {// 首次播放视频
                    playVideoAt(currentPosition);
                }
                // 滑到最后一个时加载下一页
                if (currentPosition == games.size() - 1) {
                    if (!noMoreData && !loadingMore) {
                        loadingMore = true;
                        requestRecommendPage(page);
                    }
                }
                edgeHitCount = 0;
            }
        });

        try {
            // Reads ViewPager2's private RecyclerView and its private touch slop by reflection,
            // then quadruples the slop so a drag must travel farther before paging starts. Any
            // exception leaves the default slop in place.
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) field.get(viewPager2);

            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);

            int touchSlop = (int) touchSlopField.get(recyclerView);
            touchSlopField.set(recyclerView, touchSlop * 4);
        } catch (Exception e) {
        }
    }
}
