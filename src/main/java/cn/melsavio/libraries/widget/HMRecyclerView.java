/*
 * A RecyclerView that runs pull-to-refresh, load-more paging, an empty or error placeholder and a
 * scroll-to-top button around one shared loading flag. attach() wires a SwipeRefreshLayout, an
 * HMEmptyLayout and a button, and a pull, a retry or an idle scroll near the end calls back into
 * OnLoadingListener. beginLoading(), the pull handler and clear() set the flag, and only
 * stopLoading(), reached through onOk or onNg, clears it. A caller must therefore report the
 * result of each load, or no later load starts. updateAdapterState pushes footer states into an
 * HMBaseAdapter and reports whether the list is empty, which decides whether this view is hidden.
 */
package cn.melsavio.libraries.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.util.DisplayUtils;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HMRecyclerView extends RecyclerView {
    public static final String TAG = "HMRecyclerView";
    public SwipeRefreshLayout refreshLayout;
    public HMEmptyLayout emptyLayout;
    public View btnScrollToTop;
    public OnScrollToTopVisibleListener scrollToTopListener;
    public OnLoadingListener listener;
    public OnLoadStateListener loadStateListener;
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Set from the first visible position on every scroll, even when autoScrollToTop keeps the
     * button itself hidden.
     */
    public boolean backToTopShown;
    public boolean autoScrollToTop = true;//是否自动显示回到顶部功能
    public boolean loadMoreEnabled;
    /**
     * Gate for every load path; while true, refresh, retry and load-more requests are ignored.
     */
    public boolean loading;
    /**
     * Per-gesture touch bookkeeping for onInterceptTouchEvent; reset on ACTION_DOWN.
     */
    public float lastX;
    public float lastY;
    public float totalDx;
    public float totalDy;
    public boolean notScroll = false;

    public HMRecyclerView(Context context) {
        super(context);
        setupScrolling(context);
    }

    public HMRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScrolling(context);
    }

    public HMRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupScrolling(context);
    }

    @SuppressLint("CheckResult")
    public void attach(SwipeRefreshLayout refreshLayout, HMEmptyLayout emptyLayout, View btnScrollToTop) {
        // Each part is optional; a null argument leaves that feature inactive.
        this.refreshLayout = refreshLayout;
        if (this.refreshLayout != null) {
            this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // A pull during a running load is dropped, and the spinner stays up until that
                    // load's stopLoading calls setRefreshing(false). This path sets the flag
                    // directly, so no LOADING footer or onLoadStart is produced.
                    if (loading) return;
                    loading = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
            });
        }
        this.emptyLayout = emptyLayout;
        if (this.emptyLayout != null) {
            this.emptyLayout.setOnRetryListener(new OnRetryListener() {
                @Override
                public void onRetry() {
                    if (listener != null && !loading) {
                        // Unlike a pull, a retry goes through beginLoading, which also sets the
                        // adapter footer and fires onLoadStart.
                        HMRecyclerView.this.beginLoading();
                        listener.onRefresh();
                    }
                }
            });
        }
        this.btnScrollToTop = btnScrollToTop;
        if (this.btnScrollToTop != null) {
            this.btnScrollToTop.setVisibility(View.GONE);
            // The listener only receives this initial false if it was registered before attach().
            if (scrollToTopListener != null) {
                scrollToTopListener.onVisibilityChanged(false);
            }
            backToTopShown = false;
            // throttleFirst drops any click that comes within 500 ms of an accepted one.
            RxView.clicks(this.btnScrollToTop).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    backToTop();
                }
            });
        }
    }

    public void backToTop() {
        // Far from the top, the list jumps at once instead of animating through every row; e.g.
        // first visible 120 jumps, first visible 30 scrolls smoothly.
        if (firstVisiblePosition() > 50) {
            scrollToPosition(0);
        } else {
            smoothScrollToPosition(0);
        }
    }

    public void clear() {
        // Ignored while a load runs. Otherwise it leaves loading set, so the caller must start a
        // fetch and end it with onOk or onNg.
        if (loading) return;
        loading = true;
        Adapter adapter = getAdapter();
        if (adapter != null) {
            if (adapter instanceof HMBaseAdapter) {
                HMBaseAdapter baseAdapter = (HMBaseAdapter) adapter;
                baseAdapter.clear();
                baseAdapter.setState(HMBaseAdapter.State.NONE);
            }
        }
        if (emptyLayout != null) {
            emptyLayout.startLoading(true);
        }
    }

    public void directBackToTop() {
        scrollToPosition(0);
    }

    public int firstVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        int first;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For a staggered grid, only the first span's first visible position is used.
            first = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0];
        } else if (layoutManager instanceof FlexboxLayoutManager) {
            first = ((FlexboxLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else {
            // Any other layout manager is cast to LinearLayoutManager; it returns
            // RecyclerView.NO_POSITION (-1) when no item is laid out.
            first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return first;
    }

    public View getBtnScrollToTop() {
        if (btnScrollToTop != null) {
            return btnScrollToTop;
        }
        return null;
    }

    public HMEmptyLayout getEmptyLayout() {
        return emptyLayout;
    }

    public boolean isBackToTopVisible() {
        return backToTopShown;
    }

    /**
     * condition is extra slack in items: first visible plus attached children plus condition must
     * reach the item count. E.g. first 40, 8 children, condition 3 and 50 items gives 51 >= 50, so
     * it returns true.
     */
    public boolean isLastItemVisible(int condition) {
        LayoutManager layoutManager = getLayoutManager();
        boolean b;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            b = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0] + staggeredGridLayoutManager.getChildCount() + condition >= staggeredGridLayoutManager.getItemCount();
        } else if (layoutManager instanceof FlexboxLayoutManager) {
            FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager) layoutManager;
            b = flexboxLayoutManager.findFirstVisibleItemPosition() + flexboxLayoutManager.getChildCount() + condition >= flexboxLayoutManager.getItemCount();
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            b = linearLayoutManager.findFirstVisibleItemPosition() + linearLayoutManager.getChildCount() + condition >= linearLayoutManager.getItemCount();
        }
        return b;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isNotScroll() {
        return notScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When frozen, the list never intercepts, so children receive the whole gesture.
        if (notScroll) {
            return false;
        }
        float currentX = event.getX();
        float currentY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = currentX;
                lastY = currentY;
                totalDx = 0;
                totalDy = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // Absolute deltas add up over the whole gesture since ACTION_DOWN, so a zigzag
                // counts its full path. E.g. moves of (5,2) then (4,6) give 9 against 8, which is
                // left to the parent; a tie goes to super.
                totalDx += Math.abs(currentX - lastX);
                totalDy += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;

                // leave mostly horizontal gestures to the parent
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * The code is not used; only msg reaches the empty layout.
     */
    public void onNg(int code, String msg) {
        stopLoading(true, msg);
    }

    public void onOk(boolean loadMore, String msg) {
        // Stored before stopLoading so updateAdapterState picks NONE (more pages) or NO_MORE (last
        // page).
        this.loadMoreEnabled = loadMore;
        stopLoading(false, msg);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (notScroll) {
            // Not consuming the touch keeps the list from scrolling.
            return false;
        }
        return super.onTouchEvent(e);
    }

    public void setAutoScrollToTop(boolean autoScrollToTop) {
        this.autoScrollToTop = autoScrollToTop;
    }

    public void setEnabledHM(boolean enabled) {
        setRefreshEnabled(enabled);
        // Only the flag changes here; the footer reflects it at the next updateAdapterState.
        setLoadMoreEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoading(boolean loading) {
        // Bypasses beginLoading and stopLoading. Setting true without a later stopLoading blocks
        // every load path.
        this.loading = loading;
    }

    public void setMyScrollListener(RecyclerView.OnScrollListener scrollListener) {
        // A single delegate, replaced on each call. The internal listener forwards to it before
        // running its own paging logic.
        this.scrollListener = scrollListener;
    }

    public void setNotScroll(boolean notScroll) {
        this.notScroll = notScroll;
    }

    public void setOnLoadStateListener(OnLoadStateListener loadStateListener) {
        this.loadStateListener = loadStateListener;
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        this.listener = listener;
    }

    public void setOnScrollToTopVisibleListener(OnScrollToTopVisibleListener listener) {
        this.scrollToTopListener = listener;
    }

    /**
     * Requires a LinearLayoutManager, which setupScrolling installs by default.
     */
    public void setOrientation(int orientation) {
        ((LinearLayoutManager) getLayoutManager()).setOrientation(orientation);
    }

    public void setPaddingTop(int paddingTop) {
        // Replaces all four paddings, so left, right and bottom become 0. With clipping off, rows
        // scroll under the top padding.
        setPadding(0, DisplayUtils.dpToPx(paddingTop), 0, 0);
        setClipToPadding(false);
    }

    public void setRefreshEnabled(boolean refreshEnable) {
        if (refreshLayout != null) {
            this.refreshLayout.setEnabled(refreshEnable);
        }
    }

    public void stopLoading(boolean error, String msg) {
        // Footer state is updated first, so noData reflects the adapter after the load.
        boolean noData = updateAdapterState(false, error);
        if (emptyLayout != null) {
            if (error) {
                emptyLayout.onNg(noData, msg);
            } else {
                emptyLayout.onOk(noData, msg);
            }
        }
        // An empty result hides the list completely.
        setVisibility(noData ? View.GONE : View.VISIBLE);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (loadStateListener != null) {
            loadStateListener.onLoadEnd();
        }
        // Cleared last, so a beginLoading call made from onLoadEnd still sees loading and returns
        // early.
        loading = false;
    }

    /**
     * Only marks the start of a load; callers invoke listener.onRefresh or onLoadMore right after,
     * so the listener already sees loading as true.
     */
    public final void beginLoading() {
        if (loading) return;
        loading = true;
        boolean noData = updateAdapterState(true, false);
        if (emptyLayout != null) {
            emptyLayout.startLoading(noData);
        }
        if (loadStateListener != null) {
            loadStateListener.onLoadStart();
        }
    }

    /**
     * Sets the footer state of the adapter and returns whether the list has no data.
     */
    public final boolean updateAdapterState(boolean loading, boolean error) {
        Adapter adapter = getAdapter();
        if (adapter == null) {
            // Without an adapter, the list counts as empty.
            return true;
        }
        if (adapter instanceof HMBaseAdapter) {
            HMBaseAdapter baseAdapter = (HMBaseAdapter) adapter;
            if (loading) {
                // While loading, the LOADING footer wins whatever loadMoreEnabled says.
                baseAdapter.setState(HMBaseAdapter.State.LOADING);
            } else if (loadMoreEnabled) {
                if (error) {
                    // The retry footer checks the flags again when tapped, so a tap during a load
                    // or after paging was turned off does nothing.
                    baseAdapter.setOnRetryListener(new OnRetryListener() {
                        @Override
                        public void onRetry() {
                            if (!HMRecyclerView.this.loading && loadMoreEnabled && listener != null) {
                                HMRecyclerView.this.beginLoading();
                                listener.onLoadMore();
                            }
                        }
                    });
                    baseAdapter.setState(HMBaseAdapter.State.ERROR);
                } else {
                    baseAdapter.setState(HMBaseAdapter.State.NONE);
                }
            } else {
                // With paging off, NO_MORE is shown even after an error.
                baseAdapter.setState(HMBaseAdapter.State.NO_MORE);
            }

            if (baseAdapter.getItemRealityCount() >= 1) return false;
            // With no real items, an item count of two or more still counts as data. E.g. 0 real
            // items and an item count of 1 returns true.
            if (baseAdapter.getItemCount() >= 2) return false;
            return true;
        }

        if (adapter.getItemCount() >= 1) return false;
        return true;
    }

    public final void setupScrolling(Context context) {
        // Runs from every constructor, after super has read any XML layoutManager attribute, so
        // that manager is replaced. A different one must be set in code afterwards.
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            // dy of the latest onScrolled; paging reacts only when it is positive, meaning the
            // last move went toward the end of the list.
            public int lastDy;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
                if (loadMoreEnabled && !loading && lastDy > 0) {
                    switch (newState) {
                        // While dragging toward the end, the footer shows a dragging hint; no load
                        // starts yet.
                        case SCROLL_STATE_DRAGGING: {
                            Adapter adapter = getAdapter();
                            if (adapter != null) {
                                if (adapter instanceof HMBaseAdapter) {
                                    HMBaseAdapter baseAdapter = (HMBaseAdapter) adapter;
                                    baseAdapter.setState(HMBaseAdapter.State.DRAGGING);
                                }
                            }
                            break;
                        }
                        // A fling toward the end shows the LOADING footer before any load has
                        // begun.
                        case SCROLL_STATE_SETTLING: {
                            Adapter adapter = getAdapter();
                            if (adapter != null) {
                                if (adapter instanceof HMBaseAdapter) {
                                    HMBaseAdapter baseAdapter = (HMBaseAdapter) adapter;
                                    baseAdapter.setState(HMBaseAdapter.State.LOADING);
                                }
                            }
                            break;
                        }
                        case SCROLL_STATE_IDLE: {
                            // A load starts only once scrolling stops within 3 items of the end.
                            if (isLastItemVisible(3) && listener != null) {
                                beginLoading();
                                listener.onLoadMore();
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.onScrolled(recyclerView, dx, dy);
                }
                if (getBtnScrollToTop() != null) {
                    if (autoScrollToTop) {
                        // Appears once more than 3 rows have passed the top, e.g. first visible 4
                        // shows it, 3 hides it.
                        getBtnScrollToTop().setVisibility(firstVisiblePosition() > 3 ? View.VISIBLE : View.GONE);
                    } else {
                        getBtnScrollToTop().setVisibility(View.GONE);
                    }
                    backToTopShown = firstVisiblePosition() > 3;
                    if (scrollToTopListener != null) {
                        // Called on every scroll event, not only when the value changes.
                        scrollToTopListener.onVisibilityChanged(isBackToTopVisible());
                    }
                }
                // Recorded after the work above and read at the next scroll state change.
                lastDy = dy;
            }
        });
    }

    public interface OnScrollToTopVisibleListener {
        void onVisibilityChanged(boolean shown);
    }

    /**
     * onLoadStart comes only from beginLoading and onLoadEnd from stopLoading; a pull refresh
     * produces no onLoadStart.
     */
    public interface OnLoadStateListener {
        void onLoadStart();

        void onLoadEnd();
    }

    /**
     * onRefresh fires on a pull or an empty-layout retry, and onLoadMore on an idle scroll near
     * the end or a footer retry. Each must be answered with onOk or onNg.
     */
    public interface OnLoadingListener {
        void onLoadMore();

        void onRefresh();
    }
}
