/*
 * Fragment base for a paged recycler list. initViews, which runs only on the first inflation,
 * finds the list, swipe-refresh layout, empty layout and scroll-to-top button and wires them
 * together. onShownChanged then starts loads: on the first show, and on a later show only when
 * needsRefresh was set. The load-state listener and the refresh-enabled flag are stored so that
 * they apply whether they are set before or after the view exists.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

public abstract class HMBaseRecyclerFragment extends BaseSensorsDataFragment implements HMRecyclerView.OnLoadingListener {

    public HMRecyclerView recyclerView;
    public HMSwipeRefreshLayout swipeRefreshLayout;
    public HMEmptyLayout emptyLayout;
    public View scrollToTopButton;
    public int pageIndex;
    /**
     * The page counter of subclasses that call it page or mPage.
     */
    public int page;
    public int mPage, mPageIndex;
    public HMRecyclerView.OnLoadStateListener loadStateListener;
    public boolean refreshEnable = true;

    public HMRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The list under the name the Kotlin fragments read (mRecyclerView).
     */
    public HMRecyclerView getMRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // The list and the swipe-refresh layout are used without null checks, so the layout must
        // contain both ids.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setOnLoadingListener(this);
        // Applies a listener given through setOnLoadStateListener before the view existed; a null
        // listener is passed on as is.
        recyclerView.setOnLoadStateListener(loadStateListener);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setEnabled(refreshEnable);
        emptyLayout = rootView.findViewById(R.id.emptyLayout);
        scrollToTopButton = rootView.findViewById(R.id.btnScrollToTop);
        recyclerView.attach(swipeRefreshLayout, emptyLayout, scrollToTopButton);
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /**
     * Override to return false to skip the refresh on the first show.
     */
    public boolean isAutoRefreshFirstTime() {
        return true;
    }

    @Override
    public void trackFragmentShown() {
    }

    /**
     * Set by callers to request a reload; the next non-first show clears the list and refreshes
     * once, then resets it.
     */
    public boolean needsRefresh;

    @Override
    public void onShownChanged(boolean shown, boolean firstTimeInvoked) {
        super.onShownChanged(shown, firstTimeInvoked);
        // Nothing happens on hide. For example, a later show with needsRefresh false returns
        // early; with it true, the flag is reset first so exactly one refresh runs per request.
        if (shown) {
            if (firstTimeInvoked) {
                if (!isAutoRefreshFirstTime()) {
                    return;
                }
            } else {
                if (!needsRefresh) {
                    return;
                }
                needsRefresh = false;
                recyclerView.clear();
            }
            onRefresh();
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Stored for initViews and also applied at once if the list already exists.
     */
    public void setOnLoadStateListener(HMRecyclerView.OnLoadStateListener loadStateListener) {
        this.loadStateListener = loadStateListener;
        if (recyclerView != null) {
            recyclerView.setOnLoadStateListener(loadStateListener);
        }
    }

    /**
     * Same pattern as setOnLoadStateListener: kept for initViews and applied now if the layout is
     * already found.
     */
    public void setRefreshEnable(boolean enable) {
        this.refreshEnable = enable;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enable);
        }
    }

}
