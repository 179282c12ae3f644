/*
 * Shows one game collection: a colored header with a banner, title and description above a paged
 * list of games fetched from the server. One of three start overloads puts either a serialized
 * collection, a collection id, or a shared-element Element into the intent. initData2 copies those
 * extras into fields that initView, loadBanner and loadCollectGames read. onCreate styles the
 * header, builds the adapter, wires the back button and loads the banner. Refresh and load-more
 * call loadCollectGames, which advances pageIndex on each success and may replace collect and
 * rebuild the view from the first page; embedded video is paused, resumed and released with the
 * activity.
 */
package com.a3733.gamebox.ui.collect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Explode;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameCollectAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.DrawableUtil;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameCollectMainActivity extends BaseRecyclerActivity {

    /**
     * Intent extra keys; SHARED_TOP_BG_KEY is also the transition name that pairs the tapped view
     * with ivCollectBanner.
     */
    public static final String BEAN_COLLECT = "bean_collect";
    public static final String COLLECT_ID = "collect_id";
    public static final String SHARED_TOP_BG_KEY = "SHARED_TOP_BG";
    public static final String BANNER_URL_KEY = "banner_url";

    @BindView(R.id.flRootLayout)
    FrameLayout flRootLayout;
    @BindView(R.id.ivCollectBanner)
    ImageView ivCollectBanner;
    @BindView(R.id.edge)
    View edge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.v_empty)
    HMEmptyLayout v_empty;

    /**
     * True until the first list request, so the loading animation on v_empty starts only once.
     */
    public boolean  firstLoad = true;
    /**
     * Collection shown in the header; null when the activity is opened by id, until the first page
     * returns one.
     */
    public BeanHomeCollect collect;

    public GameCollectAdapter adapter;
    /**
     * Pause state passed to JCMediaManager and stored back from it, carried between onPause and
     * onResume.
     */
    public boolean videoPaused = false;

    /**
     * Banner height as a fraction of screen width, e.g. a 1080 px wide screen gives (int)(1080 *
     * 0.56) = 604 px.
     */
    public float bannerRatio = 0.56f;
    /**
     * Set only when the first start overload ran a shared-element transition; in that case it
     * carries the banner URL.
     */
    public Element sharedElement;
    public String bannerUrl;
    public String collectId;

    /**
     * Top margin shared by both empty layouts, computed once the header has been laid out.
     */
    public int emptyTopMargin = 0;

    /**
     * With a view, starts a shared-element transition from v to the banner; with a null view the
     * URL travels as a plain extra instead. A null collection shows a toast and starts nothing.
     */
    public static void start(Activity context, BeanHomeCollect collect, View v, String url) {
        if (collect == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, GameCollectMainActivity.class);
        intent.putExtra(BEAN_COLLECT, collect);

        if (v == null || !isSharedElementEnabled()) {
            intent.putExtra(BANNER_URL_KEY, url);
            ActivityUtils.startActivity(context, intent);
        } else {
            // The URL goes inside the Element here, so bannerUrl stays null in the new activity
            // and loadBanner reads the URL from sharedElement.
            intent.putExtra(SHARED_TOP_BG_KEY, new Element(SHARED_TOP_BG_KEY, url));
            Bundle optionsBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                    Pair.create(v, SHARED_TOP_BG_KEY))
                    .toBundle();
            ContextCompat.startActivity(context, intent, optionsBundle);
        }
    }

    public static void start(Context context, BeanHomeCollect collect, String url) {
        if (collect == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, GameCollectMainActivity.class);
        intent.putExtra(BEAN_COLLECT, collect);
        intent.putExtra(BANNER_URL_KEY, url);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Opens by id alone; collect stays null, so initView returns early until the first page
     * supplies the collection.
     */
    public static void start(Context context, String collectId, String bannerUrl) {
        if (collectId == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, GameCollectMainActivity.class);
        intent.putExtra(COLLECT_ID, collectId);
        intent.putExtra(BANNER_URL_KEY, bannerUrl);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    /**
     * Constant true, so start takes the shared-element path whenever a view is passed.
     */
    public static boolean isSharedElementEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_collect;
    }

    @Override
    public void initData2() {
        // getSerializableExtra and getStringExtra return null for absent keys, so which fields end
        // up non-null depends on the start overload used.
        Intent intent = getIntent();
        if (intent != null) {
            collect = (BeanHomeCollect) intent.getSerializableExtra(BEAN_COLLECT);
            collectId = intent.getStringExtra(COLLECT_ID);
            sharedElement = (Element) intent.getSerializableExtra(SHARED_TOP_BG_KEY);
            bannerUrl = intent.getStringExtra(BANNER_URL_KEY);
        }
    }

    public final void initListener() {
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap cannot trigger back twice.
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });

    }

    /**
     * Styles the header from collect and creates a fresh adapter. It runs again from
     * loadCollectGames when page 1 returns a collection, and each run replaces the adapter; it
     * returns early while collect is null.
     */
    public final void initView() {
        if (collect == null) {
            return;
        }

        header.attachTo(recyclerView);

        String titleColor = collect.getColor();
        String fontColor = collect.getFontColor();

        // Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException on
        // any string it cannot parse.
        flRootLayout.setBackgroundColor(Color.parseColor(titleColor));
        recyclerView.setBackgroundColor(Color.parseColor(titleColor));
        tvTitle.setTextColor(Color.parseColor(fontColor));
        tvDesc.setTextColor(Color.parseColor(fontColor));

        tvTitle.setText(collect.getTitle());
        tvDesc.setText(collect.getDesc());

        edge.setBackgroundDrawable(DrawableUtil.createVerticalGradient(0, Color.parseColor(titleColor)));

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
        // Moves the back button down by the status bar height so it sits below the status bar.
        lp.topMargin = DisplayUtils.getStatusBarHeight(getResources());
        ivBack.setLayoutParams(lp);

        lp = (FrameLayout.LayoutParams) ivCollectBanner.getLayoutParams();
        // The banner spans the full screen width, and its height comes from bannerRatio.
        lp.width = selfActivity.getResources().getDisplayMetrics().widthPixels;
        lp.height = (int) (lp.width * bannerRatio);
        ivCollectBanner.setLayoutParams(lp);
        // Falls back to the collection's list banner only when no banner URL extra was passed.
        if (TextUtils.isEmpty(bannerUrl)) {
            GlideUtils.loadUrl(selfActivity, collect.getListBanner(), ivCollectBanner);
        }

        adapter = new GameCollectAdapter(selfActivity, titleColor, fontColor);
        recyclerView.setAdapter(adapter);

        HMEmptyLayout empty_layout2 = recyclerView.getEmptyLayout();
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams)empty_layout2.getLayoutParams();

        // Posted so it runs after layout, when header.getHeight() is known; before layout the
        // height would be 0.
        header.post(new Runnable() {
            @Override
            public void run() {
                if (v_empty != null) {

                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v_empty.getLayoutParams();
                    // If the header is 500 px and 30dp converts to 90 px, the margin is 590 px,
                    // which places the empty view below the header.
                    emptyTopMargin = header.getHeight() + DisplayUtils.dpToPx(30.0f);
                    lp.topMargin = emptyTopMargin;

                    v_empty.setLayoutParams(lp);
                }
                // The recycler's own empty layout gets the same margin, so both empty views line
                // up.
                if (lp2 != null) {
                    lp2.topMargin = emptyTopMargin;
                    empty_layout2.setLayoutParams(lp2);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Treats sensor-landscape as full-screen video. Back first returns to portrait and removes
        // the full-screen player view, then consumes the press without closing the activity.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup contentView = findViewById(android.R.id.content);
            // JCVideoPlayer全屏播放时添加到内容区的视图
            View content = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            if (content != null) {
                contentView.removeView(content);
                JCVideoPlayer.backPress();
                return;
            }
        }
        // Reached in portrait, or in landscape when no full-screen player view is present.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        loadBanner();
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's video and then the shared media player before the activity is
        // torn down.
        if (adapter != null) {
            adapter.releaseVideo();
        }
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        loadCollectGames();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1, so the next success replaces the list instead of appending
        // to it.
        pageIndex = 1;
        loadCollectGames();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag returned by setVideoPause is stored so onResume passes back what onPause
        // recorded.
        videoPaused = JCMediaManager.instance().setVideoPause(false, videoPaused);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPaused = JCMediaManager.instance().setVideoPause(true, videoPaused);

    }

    /**
     * Takes the banner URL from the shared Element if there is one, otherwise from the plain
     * extra, and loads it without Glide's memory cache. Nothing loads when the URL is empty.
     */
    public final void loadBanner() {
        String url = null;
        BasicActivity activity = selfActivity;
        if (sharedElement != null) {
            if (isSharedElementEnabled()) {
                // An Explode enter transition is set only when swipe-back is off.
                if (!HMConfig.swipeEnabled) {
                    Transition transition = new Explode();
                    getWindow().setEnterTransition(transition);
                }

                // 共享元素跟ImageView的transitionName相匹配，只有这样，系统才会找到对应的ImageView，从而做转场动画
                ViewCompat.setTransitionName(ivCollectBanner, Element.getTransitionName(sharedElement));
            }
            url = Element.getUrl(sharedElement);
        } else {
            url = bannerUrl;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        GlideUtils.loadUrlNoMemoryCache(activity, url, ivCollectBanner);
    }

    /**
     * Requests page pageIndex of the collection. The id of collect is used first, and the
     * collectId extra is the fallback when the activity was opened by id.
     */
    public final void loadCollectGames() {
        if (TextUtils.isEmpty(bannerUrl)) {
            // v_empty设置显示主页面
            if (v_empty != null) {
                v_empty.setVisibility(View.GONE);
            }
        }
        if (firstLoad) {

            firstLoad = false;
            // v_empty设置显示正在加载动画
            v_empty.startLoading(true);

        }

        String collectId = collect != null ? collect.getId() : GameCollectMainActivity.this.collectId;
        HttpApi.getInstance().getGameCollect(selfActivity, collectId, pageIndex, new ResponseListener<JBeanGameCollect>() {
            @Override
            public void onOk(JBeanGameCollect jBeanGameCollect) {
                // v_empty设置显示内容主页面
                v_empty.onOk();

                JBeanGameCollect.DataBean data = jBeanGameCollect.getData();
                // On page 1, a collection from the server replaces collect, and initView rebuilds
                // the header and adapter before items are added, so the new adapter receives them.
                if (pageIndex == 1 && data.getHomeCollect()!=null ) {
                    collect = data.getHomeCollect();

                    initView();
                }

                List<BeanGame> list = data.getGames();
                if (adapter != null) {
                    // Page 1 replaces the items; later pages append.
                    adapter.addItems(list, pageIndex == 1);
                }
                // A null or empty page means there is no more; e.g. 20 games on page 3 keeps
                // load-more on, while zero games turns it off.
                boolean hasMore = list != null && list.size() > 0;
                recyclerView.onOk(hasMore, null);
                // Advanced only on success, so a failed page is requested again with the same
                // index.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                if (v_empty != null) {
                    // Hides the loading view before the recycler handles the error.
                    v_empty.setVisibility(View.GONE);
                }
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Serializable carrier put into the intent, holding the transition name to give the banner and
     * the banner URL.
     */
    public static class Element implements Serializable {
        public String transitionName;
        public String url;

        public Element(String transitionName) {
            this.transitionName = transitionName;
        }

        public Element(String transitionName, String url) {
            this.transitionName = transitionName;
            this.url = url;
        }

        /**
         * These static accessors read the fields directly, so element must not be null.
         */
        public static String getTransitionName(Element element) {
            return element.transitionName;
        }

        public static String getUrl(Element element) {
            return element.url;
        }
    }

}
