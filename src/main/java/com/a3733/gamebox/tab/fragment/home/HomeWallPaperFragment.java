/*
 * Shows wallpaper albums in a two-column grid, fetched page by page from a fixed URL through
 * HttpApiMaJia. The raw response string is parsed with Gson into a JBeanWallPaper, and its data
 * list is handed to a HomeWallPaperAdapter. onRefresh resets pageIndex to 1 and onLoadMore
 * continues from the current value, which loadData advances after each usable page.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.melsavio.libraries.http.RequestCallback;
import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeWallPaperAdapter;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.bean.JBeanWallPaper;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class HomeWallPaperFragment extends BaseRecyclerFragment {

    public HomeWallPaperAdapter wallPaperAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        wallPaperAdapter = new HomeWallPaperAdapter(activity);

        // Two spans, so each item takes half the row width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(wallPaperAdapter);

    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    public final void loadData() {
        String url = "http://box.dwstatic.com/apiAlbum.php";
        HttpApiMaJia.getInstance().requestWallpapers(activity, url, pageIndex, new RequestCallback() {
            @Override
            public void onFailure(int errCode, String message) {
                // Network failures are reported with code 0 and the callback's message.
                recyclerView.onNg(0, message);
            }

            @Override
            public void onSuccess(String data) {
                // Gson returns null for an empty body, and that case falls through to the error
                // report below.
                JBeanWallPaper jBeanWallPaper = GsonUtils.getGson().fromJson(data, JBeanWallPaper.class);
                if (jBeanWallPaper != null) {
                    List<JBeanWallPaper.DataBean> list = jBeanWallPaper.getData();
                    if (list != null) {

                        // Page 1 replaces the grid's items and later pages are appended.
                        wallPaperAdapter.addItems(list, pageIndex == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        pageIndex++;
                        // The early return keeps a good page from also reaching the error call
                        // below.
                        return;

                    }

                }
                // Reached when parsing gives null or the data list is missing. It reports code 0
                // with no message and does not advance pageIndex.
                recyclerView.onNg(0, null);
            }
        });
    }
}
