/*
 * Shows a full-screen, vertically paged feed of one game's videos, one video per page, and plays
 * the video on the selected page. The launch mode in the intent extras decides the setup: either a
 * list and page number carried over from the previous screen are shown, or the server is asked for
 * page 1 for the game in gameItem. Server pages go through onVideosLoaded into videoList, which
 * the adapter displays. Reaching the last page requests the next one. Playback looks up the
 * selected page's player through getRecommendVideo, and the lifecycle callbacks pause, resume and
 * release it through RecommendVideoManager.
 */
package com.a3733.gamebox.ui.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.a3733.gamebox.adapter.video.VideoRecommendByIdAdapter;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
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

/**
 * 按游戏id的推荐视频
 */
public class VideoRecommendByIdActivity extends BaseActivity {

    /**
     * Intent extra keys; the start overloads write them and initData2 reads them back, so both
     * sides must use the same constants.
     */
    public static final String FROM = "from";
    public static final String PAGE = "page";
    public static final String GAME_ITEM = "game_item";
    public static final String POS = "pos";
    public static final String GAME_LIST = "game_list";

    /**
     * Launch modes stored under FROM. Any other value, including the default 0, leaves gameItem
     * null, so requestVideos never sends a request.
     */
    public static final int FROM_GAME_DETAIL = 3;
    public static final int FROM_GAME_DETAIL_MORE = 4;
    public static final int FROM_LIST = 2;

    /**
     * Static, so it outlives this activity instance: the mobile-data toast in playVideoAt appears
     * at most once while the process lives.
     */
    public static boolean trafficWarningShown;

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

    public VideoRecommendByIdAdapter adapter;
    /**
     * Index of the selected page. -1 means none yet: updateList then does not jump, and
     * onSwipeLeft does nothing.
     */
    public int currentPosition = -1;
    public JBeanVideoRecommendById.DataBean.ListBean gameItem;
    public int fromType = 0;
    /**
     * Set when a page comes back empty. It stops next-page requests in onPageSelected and enables
     * the end-of-feed toast; pull-to-refresh clears it.
     */
    public boolean noMoreData;

    /**
     * In FROM_GAME_DETAIL_MORE mode, initData2 replaces this with the list carried in the intent.
     */
    public List<JBeanVideoRecommendById.DataBean.ListBean> videoList = new ArrayList<>();

    /**
     * Number of the next page to request. It advances by one only after a non-empty response.
     */
    public int page = 1;

    /**
     * Every overload selects SystemPlayerManager in PlayerFactory before launching. This one
     * passes no FROM, so the screen starts in mode 0 and requests nothing.
     */
    public static void start(Activity selfActivity) {
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        Intent intent = new Intent(selfActivity, VideoRecommendByIdActivity.class);
        selfActivity.startActivity(intent);
    }

    public static void start(Activity selfActivity, int from, int pos, JBeanVideoRecommendById.DataBean.ListBean data) {
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        Intent intent = new Intent(selfActivity, VideoRecommendByIdActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(POS, pos);
        intent.putExtra(GAME_ITEM, data);
        selfActivity.startActivity(intent);
    }

    /**
     * Carries an already loaded list and its page number, so the feed continues where the caller
     * left off. The cast throws ClassCastException if the given List implementation is not
     * Serializable.
     */
    public static void start(Activity selfActivity, int from, int pos, JBeanVideoRecommendById.DataBean.ListBean data, List<JBeanVideoRecommendById.DataBean.ListBean> list, int page) {
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        Intent intent = new Intent(selfActivity, VideoRecommendByIdActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(POS, pos);
        intent.putExtra(PAGE, page);
        intent.putExtra(GAME_ITEM, data);
        if (list != null) {
            intent.putExtra(GAME_LIST, (Serializable) list);
        }
        selfActivity.startActivity(intent);
    }


    /**
     * Passes no POS. FROM_GAME_DETAIL therefore starts at page 0, while FROM_LIST keeps
     * currentPosition at -1.
     */
    public static void start(Activity selfActivity, int from, JBeanVideoRecommendById.DataBean.ListBean data) {
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        Intent intent = new Intent(selfActivity, VideoRecommendByIdActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(GAME_ITEM, data);
        selfActivity.startActivity(intent);
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recommend;
    }

    /**
     * FROM_GAME_DETAIL and FROM_LIST both fall through to the shared gameItem read at the end.
     * FROM_GAME_DETAIL_MORE reads everything itself and returns early.
     */
    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            int fromtype = intent.getIntExtra(FROM, 0);
            this.fromType = fromtype;
            if (fromtype == FROM_GAME_DETAIL) {
                currentPosition = intent.getIntExtra(POS, 0);
            } else if (fromtype == FROM_GAME_DETAIL_MORE) {
                currentPosition = intent.getIntExtra(POS, 0);
                gameItem = (JBeanVideoRecommendById.DataBean.ListBean) intent.getSerializableExtra(GAME_ITEM);
                // Defaults to 1 when the caller sent no page.
                page = intent.getIntExtra(PAGE, 1);
                videoList = (List<JBeanVideoRecommendById.DataBean.ListBean>) intent.getSerializableExtra(GAME_LIST);
                return;
            } else if (fromtype != FROM_LIST) {
                return;
            }
            gameItem = (JBeanVideoRecommendById.DataBean.ListBean) intent.getSerializableExtra(GAME_ITEM);
        }
    }

    @SuppressLint("CheckResult")
    public final void initListener() {
        // throttleFirst lets the first click through and drops any further clicks within one
        // second, so a double tap cannot run the action twice.
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });
        RxView.clicks(ivSearch)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SearchActivity.start(selfActivity, "301");
                    }
                });
    }

    public final void initView() {
        ActivityUtils.setStatusBarDarkMode(selfActivity, false);
        // Sizes the spacer view to the status bar height so the controls below it are not drawn
        // under the status bar.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = statusBarHeight;
        view.setLayoutParams(params);

        initViewPager();

        videoOuterLayout.setOnListener(new VideoOuterLayout.OnClickListener() {
            private long lastClickTime = 0;

            @Override
            public void onTap() {
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onSwipeLeft() {
                // A swipe is accepted only if more than 500 ms have passed since the last accepted
                // one. For example, swipes at t=1000 and t=1300 open the detail screen once. The
                // time is recorded only for accepted swipes.
                long time = System.currentTimeMillis();
                if (time - lastClickTime > 500) {
                    // currentPosition is -1 until a page is selected, so the bounds check keeps
                    // the list lookup in range.
                    if (videoList != null && currentPosition >= 0 && videoList.size() > currentPosition) {
                        GameDetailActivity.startFromRight(VideoRecommendByIdActivity.this, videoList.get(currentPosition).getGameInfo());
                    }
                    lastClickTime = time;
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts paging from page 1. onVideosLoaded then clears the old items before
                // adding the new ones.
                page = 1;
                noMoreData = false;
                refreshVideos();
            }
        });
    }

    public final void initViewPager() {
        adapter = new VideoRecommendByIdAdapter(VideoRecommendByIdActivity.this, videoList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            int edgeCount = 0;

            // 非触底不生效
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // A non-zero pixel offset means the pager is between pages, so the edge counter
                // starts over.
                if (positionOffsetPixels != 0) {
                    edgeCount = 0;
                }

                // 拖动到底部或顶部
                if (((position == videoList.size() - 1) && noMoreData || position == 0) && positionOffsetPixels == 0) {
                    edgeCount++;
                    // 一次可能有多条回调
                    if (edgeCount > 1) {
                        ToastUtils.show(selfActivity, getString(R.string.no_more_videos));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // If the manager reports a playing position, playback switches only when the
                // playing tag matches and the position differs. If nothing is playing, the
                // selected page starts.
                int playPosition = RecommendVideoManager.getInstance().getPlayPosition();
                if (playPosition >= 0) {
                    if (RecommendVideoManager.getInstance().getPlayTag().equals("VideoRecommendRecyclerItemHolder") && position != playPosition) {
                        playVideoAt(position);
                    }
                } else {
                    playVideoAt(currentPosition);
                }

                // 加载下一页
                if (currentPosition == videoList.size() - 1 && !noMoreData) {
                    requestVideos(page);
                }
                edgeCount = 0;
            }
        });


        // Reads ViewPager2's private RecyclerView and multiplies its touch slop by four. A slop of
        // 8 px becomes 32 px, so a drag must travel farther before paging starts. If the
        // reflection fails, the exception is ignored and the default slop stays.
        try {
            Field field = ViewPager2.class.getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) field.get(viewPager2);
            Field touchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            int mTouchSlop = (int) touchSlop.get(mRecyclerView);
            touchSlop.set(mRecyclerView, mTouchSlop * 4);
        } catch (Exception e) {
        }
    }

    public final void getData() {
        // This mode already holds its list from the intent, so no request is sent. The list is
        // only shown, and the pager jumps to the passed position.
        if (fromType == FROM_GAME_DETAIL_MORE) {
            updateList();
        } else {
            refreshVideos();
        }
    }

    /**
     * Without gameItem nothing is sent and neither callback runs. pageNum is captured so that
     * onVideosLoaded knows which page answered.
     */
    public final void requestVideos(int pageNum) {
        if (gameItem != null) {
            HttpApi.getInstance().getGameVideoList(gameItem.getGameInfo().getId(), pageNum, selfActivity, new ResponseListener<JBeanVideoRecommendById>() {
                @Override
                public void onOk(JBeanVideoRecommendById jBeanVideoRecommendById) {
                    onVideosLoaded(pageNum, jBeanVideoRecommendById);
                }

                @Override
                public void onNg(int code, String msg) {
                    // Tells the empty layout whether nothing is listed yet and stops the refresh
                    // spinner.
                    mEmptyLayout.onNg(videoList.size() == 0, msg);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    public final void onVideosLoaded(int pageNum, JBeanVideoRecommendById jBeanVideoRecommendById) {
        mSwipeRefreshLayout.setRefreshing(false);
        List<JBeanVideoRecommendById.DataBean.ListBean> loadedVideoList = jBeanVideoRecommendById.getData().getList();
        if (pageNum == 1) {
            // Page 1 replaces everything, so the old items are cleared and the adapter is told at
            // once, before the new items are added.
            videoList.removeAll(videoList);
            adapter.notifyDataSetChanged();

            // 从列表进入时，把当前视频放回第一个
            if (fromType == FROM_LIST && gameItem != null) {
                if (loadedVideoList == null) {
                    loadedVideoList = new ArrayList<>();
                }
                loadedVideoList.add(0, gameItem);
            }
        }
        // An empty page marks the end of the feed and leaves page unchanged. In FROM_LIST mode
        // page 1 is never empty here, because gameItem was added.
        if (loadedVideoList == null || loadedVideoList.size() == 0) {
            noMoreData = true;
        } else {
            // The old size is the insert offset. For example, 10 listed items plus 5 new ones give
            // notifyItemRangeInserted(10, 5).
            int start = videoList.size();
            videoList.addAll(loadedVideoList);
            if (pageNum == 1) {
                // Page 1 goes through updateList so the pager jumps to currentPosition and starts
                // playback there.
                updateList();
            } else {
                adapter.notifyItemRangeInserted(start, loadedVideoList.size());
            }
            page++;
        }
        // The empty view shows only when nothing is listed once this page is merged.
        mEmptyLayout.onOk(videoList.size() == 0, jBeanVideoRecommendById.getMsg());
    }

    public final void refreshVideos() {
        // Shows the loading state, then asks for whatever page currently holds. Pull-to-refresh
        // has set it to 1.
        mEmptyLayout.startLoading(true);
        requestVideos(page);
    }

    /**
     * Does nothing when the page's holder is not laid out yet. The show type is set before each
     * start because GSYVideoType holds it statically.
     */
    public final void playVideoAt(int position) {
        StandardGSYVideoPlayer player = getRecommendVideo(position);
        if (player != null) {
            updateVideoShowType(position);
            player.startPlayLogic();

            // Warns once per process when playing without Wi-Fi.
            if (!NetworkUtils.isWifiConnected(selfActivity) && !trafficWarningShown) {
                trafficWarningShown = true;
                ToastUtils.show(selfActivity, getString(R.string.currently_using_traffic_playback));
            }
        }
    }

    public final void updateList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (currentPosition >= 0) {
            viewPager2.setCurrentItem(currentPosition, false);
            // findViewHolderForAdapterPosition returns null until the new page is laid out. The
            // 100 ms delay gives setCurrentItem time to lay it out, so that playVideoAt can find
            // the player.
            viewPager2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVideoAt(currentPosition);
                }
            }, 100);
        }
    }

    /**
     * Maps the item's view type to GSYVideoType's global show type: 2 becomes -4, and any other
     * value becomes 1.
     */
    public final void updateVideoShowType(int position) {
        // Guards against -1, the value that marks no selection.
        if (position < 0) return;
        int viewType = videoList.get(position).getViewType();
        GSYVideoType.setShowType(viewType == 2 ? -4 : 1);
    }

    // 取指定位置的视频播放器
    public final RecommendVideo getRecommendVideo(int position) {
        // Returning null while finishing keeps playback from starting as the screen closes.
        if (selfActivity.isFinishing()) return null;

        if (viewPager2 != null) {
            // ViewPager2's first child is its internal RecyclerView. The holder cast assumes the
            // adapter creates only VideoRecommendByIdRecyclerItemHolder.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                VideoRecommendByIdRecyclerItemHolder holder = (VideoRecommendByIdRecyclerItemHolder) viewHolder;
                if (holder.getPlayer() != null) {
                    return holder.getPlayer();
                }
            }
        }

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView uses them. getData runs last, so the adapter exists
        // before any data arrives.
        ButterKnife.bind(this);
        initView();
        initListener();
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A player in state 0 on the current page is started fresh with its show type. Otherwise
        // the manager resumes whatever onPause paused.
        RecommendVideo currentVideoPlayer = getRecommendVideo(currentPosition);
        if (currentVideoPlayer != null && currentVideoPlayer.getCurrentState() == 0) {
            updateVideoShowType(currentPosition);
            currentVideoPlayer.startPlayLogic();
        } else {
            RecommendVideoManager.resumeVideoWith(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        RecommendVideoManager.pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player when the screen is destroyed.
        RecommendVideoManager.completeAndRelease();
    }

    @Override
    public void onBackPressed() {
        // 全屏时，返回退出全屏
        if (RecommendVideoManager.handleBackFromFull(VideoRecommendByIdActivity.this)) {
            return;
        }
        super.onBackPressed();
    }
}
