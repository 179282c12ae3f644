/*
 * Shows the download list inside the app manager and runs bulk pause, resume and delete over the
 * download tasks that are not simulator tasks. The two flags arrive through the arguments set by
 * newInstance, and init2 copies them into fields that initViews uses for the adapter and for the
 * ad decision. An RxBus subscription to DownloadInfo events keeps the stop-all button label in
 * step with the active count. The list is rebuilt on resume, whenever the page becomes shown, and
 * after bulk actions. When the screen is opened with isFromUp, one express ad is loaded from one
 * of two SDKs, with a single fallback to the other on failure. onDestroyView disposes the
 * subscription and destroys any loaded ad.
 */
package com.a3733.gamebox.ui.manage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.DownloadHistoryAdapter;
import com.a3733.gamebox.ads.csj.TTAdManagerHolder;
import com.a3733.gamebox.ads.gdt.GdtAdManager;
import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.magic.SimulatorMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Random;

public class DownloadFragment extends BaseRecyclerFragment {

    public static final String KEY_IS_WEB_APP = "is_web_app";
    public static final String KEY_IS_FROM_UP = "is_from_up";

    @BindView(R.id.btnStopAll)
    TextView btnStopAll;

    @BindView(R.id.expressAdContainer)
    FrameLayout mExpressContainer;

    /**
     * Set only when the host is a BasicActivity. Otherwise it stays null and onDownloadInfoChanged
     * skips its drag check.
     */
    public BasicActivity basicActivity;
    public DownloadHistoryAdapter adapter;
    /**
     * Created in initViews and disposed in onDestroyView, so events stop reaching a destroyed
     * view.
     */
    public Disposable downloadSubscription;

    public boolean isWebApp;
    public boolean isFromUp;

    public static DownloadFragment newInstance(boolean isWebApp, boolean isFromUp) {
        DownloadFragment downloadFragment = new DownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_WEB_APP, isWebApp);
        bundle.putBoolean(KEY_IS_FROM_UP, isFromUp);
        downloadFragment.setArguments(bundle);
        return downloadFragment;
    }

    /**
     * Ad objects are kept after a successful load so onDestroyView can destroy them.
     */
    public NativeExpressADView gdtExpressAdView;
    public TTNativeExpressAd ttExpressAd;
    /**
     * Static, so the alternation between the two ad SDKs continues across every instance of this
     * fragment; see loadAd.
     */
    public static int adTimes = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_manager;
    }

    @Override
    public void init2() {
        if (activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) activity;
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            isWebApp = bundle.getBoolean(KEY_IS_WEB_APP);
            isFromUp = bundle.getBoolean(KEY_IS_FROM_UP);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new DownloadHistoryAdapter(activity, isWebApp);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setBackgroundResource(R.color.transparent);

        RecycleViewItemDecoration itemDecoration = new RecycleViewItemDecoration(
                SizeUtils.dp2px(20), SizeUtils.dp2px(18), true);
        recyclerView.addItemDecoration(itemDecoration);
        // A zero change duration lets rows updated by frequent download events redraw in place
        // without the default change cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);

        // Receives every DownloadInfo posted on the default RxBus, for any task.
        downloadSubscription = RxBus.getDefault().toObservableOfType(DownloadInfo.class)
                .subscribe(new Consumer<DownloadInfo>() {
                    @Override
                    public void accept(@NonNull DownloadInfo info) throws Exception {
                        onDownloadInfoChanged(info);
                    }
                });

        // Ads are requested only when the screen was opened with isFromUp true.
        if (isFromUp) {
            loadAd();
        }
    }

    @OnClick({R.id.btnStopAll, R.id.btnDelAll})
    public void onClick(View view) {
        // Rapid repeat taps are ignored before any download state is touched.
        if (FastClickUtils.isFastClick()) return;

        // Simulator tasks are not counted, so a list holding only simulator tasks counts as empty,
        // and both buttons then just show a toast.
        if (DownloadMagic.getInstance().getNonSimulatorCount() < 1) {
            ToastUtils.b(activity, "下载列表为空");
            return;
        }

        switch (view.getId()) {
            case R.id.btnStopAll: {
                try {
                    // The button toggles. With any active task it pauses everything; otherwise it
                    // calls download with null arguments, which matches the continue_all label set
                    // by refreshStopAllButton.
                    if (DownloadMagic.getInstance().countActive() > 0) {
                        DownloadMagic.getInstance().pauseAll();
                    } else {
                        DownloadMagic.getInstance().download(activity, null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the list is rebuilt so the rows show whatever state the tasks
                    // reached.
                    onRefresh();
                }
                break;
            }
            case R.id.btnDelAll: {
                AlertDialogUtils.showMessageWithListener(activity, "删除全部下载记录和安装包", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Only non-simulator tasks are deleted, by task key, which matches the
                            // count check above; simulator tasks stay.
                            for (DownloadInfo info : DownloadMagic.getInstance().getDownloadInfos()) {
                                if (!SimulatorMagic.INSTANCE.isSimulatorTask(info)) {
                                    DownloadMagic.getInstance().deleteDownload(info.getTaskKey());
                                }
                            }
                            onRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                            onRefresh();
                        }
                    }
                });
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.disposeSafely(downloadSubscription);
        // Each SDK ad object that was loaded is destroyed together with the view.
        if (ttExpressAd != null) {
            ttExpressAd.destroy();
        }
        if (gdtExpressAdView != null) {
            gdtExpressAdView.destroy();
        }
    }

    @Override
    public void onRefresh() {
        // The null check covers a refresh that arrives before initViews has created the adapter.
        if (adapter != null) {
            adapter.refreshDatas();
            adapter.notifyDataSetChanged();
        }
        // Finishes the refresh and supplies the text shown when the list is empty.
        recyclerView.onOk(false, "没有下载记录");
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, both the button label and the list are recomputed from DownloadMagic's
        // current state.
        refreshStopAllButton();
        onRefresh();
    }

    @Override
    public void onShownChanged(boolean shown, boolean changed) {
        super.onShownChanged(shown, changed);
        // Becoming visible in the pager rebuilds the list; hiding does nothing.
        if (shown) {
            onRefresh();
        }
    }

    /**
     * An SDK counts as ready when it is initialized and its id is non-empty. When both are ready,
     * adTimes decides: 0 draws a random 0 or 1, and any other value is incremented. An even value
     * tries GDT first and an odd value tries TT first, and each falls back to the other on
     * failure. Example: a draw of 1 gives TT, the next call 2 gives GDT, then 3 gives TT. A draw
     * of 0 gives GDT and leaves adTimes at 0, so the next call draws again. When only one SDK is
     * ready, only that one is tried, with no fallback.
     */
    public final void loadAd() {
        boolean isInitCSJ = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appChannel);
        boolean isInitGDT = GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.bannerPosId);
        if (isInitCSJ && isInitGDT) {
            adTimes = adTimes != 0 ? (adTimes + 1) : new Random().nextInt(2);
            if (adTimes % 2 == 0) {
                loadGdtAd(true);
            } else {
                loadTtAd(true);
            }
        } else if (isInitCSJ) {
            loadTtAd(false);
        } else if (isInitGDT) {
            loadGdtAd(false);
        }
    }

    /**
     * isLoadGdt says whether a failure should fall back to GDT. That fallback passes false, so
     * each loader calls the other at most once and the two cannot loop.
     */
    public final void loadTtAd(boolean isLoadGdt) {
        TTAdManagerHolder.loadExpressAd(activity, TTAdManagerHolder.appChannel, 600, 0, mExpressContainer, new TTAdManagerHolder.OnGetADListener() {
            @Override
            public void onAdLoaded(TTNativeExpressAd ad) {
                // Kept so onDestroyView can destroy it.
                ttExpressAd = ad;
            }

            @Override
            public void onAdFailed() {
                if (isLoadGdt) loadGdtAd(false);
            }

            @Override
            public void onFullScreenAdLoaded(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onAdClose() {
            }
        });
    }

    /**
     * Mirrors loadTtAd: on failure it tries TT only when isLoadCsj is true, and that TT attempt
     * passes false so no further fallback follows.
     */
    public final void loadGdtAd(boolean isLoadCsj) {
        GdtAdManager.loadFeedAd(activity, GdtAdManager.bannerPosId, mExpressContainer, new GdtAdManager.OnGetGdtADListener() {
            @Override
            public void onAdLoaded(NativeExpressADView adView) {
                DownloadFragment.this.gdtExpressAdView = adView;
            }

            @Override
            public void onAdFailed() {
                if (isLoadCsj) loadTtAd(false);
            }


            @Override
            public void onAdClose() {

            }
        });
    }

    /**
     * Status 3 events are dropped while the host activity reports that it is dragging. Every other
     * event, including null, refreshes the stop-all label.
     */
    public final void onDownloadInfoChanged(DownloadInfo downloadInfo) {
        if (downloadInfo != null && downloadInfo.getStatus() == 3) {
            if (basicActivity != null && basicActivity.isDragging()) {
                return;
            }
        }

        refreshStopAllButton();
    }

    public final void refreshStopAllButton() {
        if (btnStopAll != null) {
            // Posting moves the update onto the button's UI-thread queue, so events delivered on
            // another thread still set the text on the UI thread. The null re-check inside run
            // covers the binding being cleared in between.
            btnStopAll.post(new Runnable() {
                @Override
                public void run() {
                    if (btnStopAll == null)
                        return;

                    if (DownloadMagic.getInstance().countActive() > 0) {
                        btnStopAll.setText(R.string.pause_all);
                    } else {
                        btnStopAll.setText(R.string.continue_all);
                    }
                }
            });
        }
    }
}
