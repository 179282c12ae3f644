/*
 * Shows a paged list of video entries in a swipe-refresh recycler. onRefresh sets pageIndex back
 * to 1 and onLoadMore keeps it, and both then call loadData. loadData requests that page and gives
 * the parsed items to the VideoTabAdapter built in initViews. pageIndex is the state they share:
 * the adapter is told whether the result is page 1, and the index only moves on after a successful
 * parse.
 */
package com.a3733.gamebox.tab.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.http.RequestCallback;
import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.VideoTabAdapter;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.bean.JBeanVideo;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class VideoFragment extends BaseRecyclerFragment {

    /**
     * Created in initViews; the success callback in loadData adds items to it, so a load must not
     * finish before initViews has run.
     */
    public VideoTabAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);
        videoAdapter = new VideoTabAdapter(activity);
        recyclerView.setAdapter(videoAdapter);
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Reset before loading so the result counts as page 1; for example, after three pages
        // pageIndex is 4, drops back to 1 here, and becomes 2 once the reply arrives.
        pageIndex = 1;
        loadData();
    }

    public final void loadData() {
        HttpApiMaJia.getInstance().requestPage(activity, "http://api2.videoapp.example/api/ios_data/aList",
                pageIndex, new RequestCallback() {
                    @Override
                    public void onFailure(final int code, final String errorMsg) {
                        // Failures reach the recycler with code 0 and the server message, whatever
                        // code the callback received.
                        recyclerView.onNg(0, errorMsg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        JBeanVideo jBeanVideo = GsonUtils.getGson().fromJson(result, JBeanVideo.class);
                        // A body that does not parse to an object, or has no data list, ends the
                        // callback without touching the adapter, the recycler state or pageIndex.
                        if (jBeanVideo == null)
                            return;

                        List<JBeanVideo.DataBean> dataBeans = jBeanVideo.getData();
                        if (dataBeans == null)
                            return;

                        videoAdapter.addItems(dataBeans, pageIndex == 1);
                        // More pages are reported only while the last page held at least one item,
                        // so an empty page ends loading more.
                        recyclerView.onOk(dataBeans.size() > 0, null);
                        // Advanced only after a successful page, so after a failure the next
                        // onLoadMore asks for the same page again.
                        pageIndex ++;
                    }
                });
    }


}
