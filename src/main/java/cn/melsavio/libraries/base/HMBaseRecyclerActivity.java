/*
 * Activity base for a paged recycler list. onCreate looks up the list, swipe-refresh layout, empty
 * layout and scroll-to-top button by fixed ids, then attaches them to the list. onPostCreate
 * starts the first load through the onRefresh callback of HMRecyclerView.OnLoadingListener, which
 * subclasses implement.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

public abstract class HMBaseRecyclerActivity extends BaseSensorsDataActivity implements HMRecyclerView.OnLoadingListener {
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
    public boolean firstRefreshDone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerView);
        // Each lookup may return null when the layout lacks that id, so the list is wired only if
        // it exists.
        if (recyclerView != null) {
            recyclerView.setOnLoadingListener(this);
        }
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        emptyLayout = findViewById(R.id.emptyLayout);
        scrollToTopButton = findViewById(R.id.btnScrollToTop);

        if (recyclerView != null) {
            recyclerView.attach(swipeRefreshLayout, emptyLayout, scrollToTopButton);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate and onStart, so the views above are already found. A
        // subclass that sets firstRefreshDone before this point skips the automatic first refresh.
        if (!firstRefreshDone) {
            onRefresh();
        }
    }
}
