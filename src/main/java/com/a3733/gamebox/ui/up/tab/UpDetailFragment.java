/*
 * Shows a game's detail tab: screenshots with an optional video, descriptive text, recommended
 * games, like and unlike buttons, a feedback link and an ad. The data bean arrives as a serialized
 * argument; init2 restores it and creates both adapters, and initViews attaches them, fills the
 * views and then loads an ad. Whether the video counts as fully shown combines two flags:
 * videoInView, from horizontal scrolling of the screenshot row, and imagesInView, from the row's
 * vertical window position. setVideoTotalyShow is updated from the scroll listener, onLayoutChange
 * and onShownChanged. onDestroyView and onDestroy release the screenshot adapter, the event
 * subscription and any loaded ad.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameHorizontalAdapter;
import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.ads.csj.TTAdManagerHolder;
import com.a3733.gamebox.ads.gdt.GdtAdManager;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UpDetailFragment extends BaseFragment {

    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;

    @BindView(R.id.tvUpSay)
    TextView tvUpSay;
    @BindView(R.id.tvUpSay2)
    TextView tvUpSay2;

    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    /**
     * Created in init2, so it is null until then; clearFullScreen and noticeOnShowChange check for
     * that.
     */
    public GameScreenshotsAdapter screenshotsAdapter;

    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    public GameHorizontalAdapter recommendAdapter;

    @BindView(R.id.tvGameRecommend)
    TextView tvGameRecommend;

    @BindView(R.id.tvNote)
    TextView tvNote;

    @BindView(R.id.btnLike)
    Button btnLike;

    @BindView(R.id.btnUnlike)
    Button btnUnlike;

    @BindView(R.id.expressAdContainer)
    FrameLayout mExpressContainer;
    /**
     * Ad objects are kept only so that onDestroy can destroy whichever network's ad loaded.
     */
    public TTNativeExpressAd csjExpressAd;
    public NativeExpressADView gdtExpressView;

    /**
     * Subscription to GameDetailActivity.RxEvent, replaced in onShownChanged and disposed in
     * onDestroyView.
     */
    public Disposable eventSubscription;

    public JBeanGameDetail.DataBean dataBean;

    /**
     * Passes the bean under the key item, which init2 reads back; the fragment needs this argument
     * to be set.
     */
    public static UpDetailFragment newInstance(JBeanGameDetail.DataBean dataBean) {
        UpDetailFragment fragment = new UpDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_up_detail;
    }

    public void clearFullScreen() {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.clearFullScreen();
        }
    }

    @Override
    public void init2() {
        // initViews depends on dataBean and on both adapters created in this method.
        dataBean = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");

        screenshotsAdapter = new GameScreenshotsAdapter(activity);
        screenshotsAdapter.setOnItemClickedListener(new GameScreenshotsAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(View page, int position) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvImages.getLayoutManager();
                ArrayList<ImageBean> items = (ArrayList<ImageBean>) screenshotsAdapter.getItems();
                boolean hasVideo = screenshotsAdapter.hasVideo();
                // With a video, layout positions are shifted by one against the image list; for
                // example, with a video and three images, positions 1 to 3 map to items 0 to 2.
                int offset = hasVideo ? 1 : 0;
                int len = items.size() + offset;

                for (int i = offset; i < len; i++) {
                    View child = linearLayoutManager.findViewByPosition(i);
                    Rect rect = new Rect();
                    // Off-screen images have no child view and keep an empty Rect as their bounds.
                    if (child != null) {
                        linearLayoutManager.findViewByPosition(i).getGlobalVisibleRect(rect);
                    }
                    items.get(i - offset).setBounds(rect);
                }

                ImageViewerActivity.start(activity, items, position);
            }
        });

        recommendAdapter = new GameHorizontalAdapter(activity);
        recommendAdapter.setIsUpDetail();
    }

    public boolean videoInView;
    public boolean imagesInView;

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(linearLayoutManager);
        rvImages.setAdapter(screenshotsAdapter);
        rvImages.setNestedScrollingEnabled(false);
        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Looks at the child at the row's left edge, halfway down. videoInView stays true
                // while less than a third of the video tile has scrolled off to the left; for
                // example, a width of 300 gives true for any left above -100.
                View view = recyclerView.findChildViewUnder(1f, recyclerView.getHeight() / 2);
                if (view != null && "video".equals(view.getTag())) {
                    videoInView = view.getLeft() > -(view.getWidth() / 3);
                    // The adapter only hears about it while the row is also vertically in view and
                    // this fragment is shown.
                    if (imagesInView && UpDetailFragment.this.isShown())
                        screenshotsAdapter.setVideoTotalyShow(videoInView);
                }
            }
        });

        rvRecommend.setLayoutManager(new GridLayoutManager(activity, 2, LinearLayoutManager.HORIZONTAL, false));
        rvRecommend.setAdapter(recommendAdapter);

        initView(dataBean);

        loadAds();
    }

    public final void initView(JBeanGameDetail.DataBean dataBean) {
        BeanGame detail = dataBean.getDetail();
        if (detail == null) return;

        tvGameRecommend.setText(SharedPreferMagic.getInstance().isCustomRecommend() ? "推荐游戏" : "更多游戏");

        screenshotsAdapter.setData(detail);
        recommendAdapter.setItems(this.dataBean.getGameList());

        // Features are parsed as HTML, while the update text is shown as plain text.
        tvUpSay.setText(Html.fromHtml(dataBean.getDetail().getFeatures()));
        tvUpSay2.setText(dataBean.getDetail().getNewstext());
        tvNote.setText(dataBean.getUpInfo().getUp().getDesc());

        // Both buttons are usable only while the evaluate value is 0; submitEvaluate disables them
        // after a successful vote.
        btnLike.setEnabled(this.dataBean.getEvaluate() == 0);
        btnUnlike.setEnabled(this.dataBean.getEvaluate() == 0);
    }

    @OnClick({R.id.btnFeedback, R.id.btnLike, R.id.btnUnlike})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit path calls trackViewOnClick, including rapid repeat clicks and a missing
        // detail, which are otherwise ignored.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (dataBean == null || dataBean.getDetail() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.btnLike:
                submitEvaluate(true);
                break;
            case R.id.btnUnlike:
                submitEvaluate(false);
                break;
            case R.id.btnFeedback:
                // The feedback page receives the game id and classid as parameters.
                Map<String, String> params = new HashMap<>();
                params.put("gameId", dataBean.getDetail().getId());
                params.put("classid", dataBean.getDetail().getClassid());
                WebViewActivity.start(activity, ApiUrl.App.feedbackUrl(), params);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitEvaluate(boolean like) {
        // The progress dialog is dismissed on both outcomes; on failure the buttons stay enabled,
        // so the vote can be retried.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().submitGameEvaluate(activity, dataBean.getDetail().getId(), like, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int err, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase data) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, data.getMsg());
                btnLike.setEnabled(false);
                btnUnlike.setEnabled(false);
            }
        });
    }

    public final void loadAds() {
        boolean csjGet = false;
        // A network is eligible only when its SDK reports it is initialized and its key or
        // position id is non-empty.
        if (TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appKey)) {
            csjGet = true;
        }
        boolean gdtGet = false;
        if (GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.rewardPosId)) {
            gdtGet = true;
        }

        if (csjGet && gdtGet) {
            // Alternate between the two ad networks, starting at a random one
            if (adTimes == 0) {
                // adTimes is static, so the rotation spans fragment instances. If the draw gives
                // 1, the next loads see 2 and then 3, picking the other network and then this one
                // again. A draw of 0 leaves adTimes at 0, so the next load draws again.
                adTimes = new Random().nextInt(2);
            } else {
                adTimes++;
            }
            if (adTimes % 2 == 0) {
                // Passing true lets a failure fall back once to the other network; the fallback
                // gets false, so the two never keep handing off.
                loadGdtAd(true);
            } else {
                loadCsjAd(true);
            }
        } else if (csjGet) {
            loadCsjAd(false);
        } else if (gdtGet) {
            loadGdtAd(false);
        }
    }

    public final void loadCsjAd(boolean canChangeAdWhenFailure) {
        // Requests a banner sized 600 by 260 into mExpressContainer and keeps the loaded ad for
        // onDestroy.
        TTAdManagerHolder.loadBannerAd(activity, TTAdManagerHolder.appKey, 600, 260,
                mExpressContainer, new TTAdManagerHolder.OnGetADListener() {
                    @Override
                    public void onAdLoaded(TTNativeExpressAd ad) {
                        csjExpressAd = ad;
                    }

                    @Override
                    public void onFullScreenAdLoaded(TTFullScreenVideoAd ad) {}

                    @Override
                    public void onAdFailed() {
                        if (canChangeAdWhenFailure) {
                            loadGdtAd(false);
                        }
                    }

                    @Override
                    public void onAdClose() {

                    }
                });
    }

    public final void loadGdtAd(boolean canChangeAdWhenFailure) {
        // Uses rewardPosId as the position id for a feed ad shown in the same container, and keeps
        // the view for onDestroy.
        GdtAdManager.loadFeedAd(activity, GdtAdManager.rewardPosId, mExpressContainer, new GdtAdManager.OnGetGdtADListener() {
            @Override
            public void onAdLoaded(NativeExpressADView expressAdView) {
                gdtExpressView = expressAdView;
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed() {
                if (canChangeAdWhenFailure) {
                    loadCsjAd(false);
                }
            }
        });
    }

    public static int adTimes = 0;

    /**
     * Last scrollY handled by onLayoutChange, used to skip repeated calls with the same value.
     */
    public float lastScrollY;
    /**
     * Window coordinate pairs; only index 1, the y value, enters the imagesInView test.
     */
    public int[] referenceLocation = new int[2];
    public int[] windowLocation = new int[2];

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each network's ad is destroyed only if it loaded.
        if (csjExpressAd != null) {
            csjExpressAd.destroy();
        }
        if (gdtExpressView != null) {
            gdtExpressView.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (screenshotsAdapter != null) {
            // Releases the screenshot adapter along with the view; the RxBus subscription ends
            // here too, so events stop once the view is gone.
            screenshotsAdapter.release();
        }

        RxBus.disposeSafely(eventSubscription);
    }

    public void onLayoutChange(float scrollY) {
        // Runs only while the scroll view is at its top, and ignores a repeated scrollY.
        if (scrollView != null && scrollView.getScrollY() <= 0) {
            if (this.lastScrollY == scrollY) {
                return;
            }
            this.lastScrollY = scrollY;
            rvImages.getLocationInWindow(windowLocation);
            // imagesInView is true when the reference y is at least the row height divided by 1.3
            // below the row's top. For example, a height of 390 needs a gap of 300; a reference of
            // 800 with the row at 480 gives 320, so the result is true.
            imagesInView = referenceLocation[1] - windowLocation[1] >= rvImages.getHeight() / 1.3;
            if (videoInView) {
                screenshotsAdapter.setVideoTotalyShow(imagesInView);
            }
        }
    }

    public void noticeOnShowChange(boolean viewShow) {
        if (screenshotsAdapter != null) {
            screenshotsAdapter.onShowChange(viewShow);
        }
        // Showing the tab again resets the page to its top.
        if (viewShow) {
            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void onShownChanged(boolean frameChanged, boolean subFrame) {
        super.onShownChanged(frameChanged, subFrame);
        // Disposing first keeps at most one subscription alive across repeated calls.
        if (subFrame) {
            RxBus.disposeSafely(eventSubscription);
            eventSubscription = RxBus.getDefault().toObservableOfType(GameDetailActivity.RxEvent.class)
                    .subscribe(new Consumer<GameDetailActivity.RxEvent>() {
                        @Override
                        public void accept(GameDetailActivity.RxEvent rxEvent) throws Exception {
                            if (rxEvent != null) {
                                rxEvent.getCommentData();
                            }
                        }
                    });
        }
        if (frameChanged) {
            rvImages.getLocationInWindow(windowLocation);
            imagesInView = referenceLocation[1] - windowLocation[1] >= rvImages.getHeight() / 1.3;
            if (imagesInView) {
                // A row whose top lies within 120 dp of the window top is not counted as in view,
                // even if the gap test passed.
                if (windowLocation[1] < DisplayUtils.dpToPx(120f)) {
                    imagesInView = false;
                }
            }
            // On this path the video is only ever switched on; switching it off is left to the
            // scroll and layout paths.
            if (videoInView) {
                if (imagesInView) {
                    screenshotsAdapter.setVideoTotalyShow(true);
                }
            }
        } else {
            // frameChanged is false here, so onShowChange always receives false on this path.
            if (screenshotsAdapter != null) {
                screenshotsAdapter.onShowChange(frameChanged);
            }
        }
    }

}
