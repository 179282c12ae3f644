/*
 * Loads the same paged news list but splits the first page into a banner and a list, both fed to a
 * HomeStrategyRightImageAdapter. bannerItems is kept as a field and handed to the adapter on each
 * first-page load. onRefresh resets pageIndex to 1, and loadData advances it after each successful
 * page, so later loads append.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeStrategyRightImageAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeStrategyRightFragment extends BaseRecyclerFragment {

    public HomeStrategyRightImageAdapter imageAdapter;
    /**
     * Holds copies of the first page's leading items so the banner data outlives the subList views
     * taken from the response.
     */
    public final List<BeanNewsMessage> bannerItems = new ArrayList<>();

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
        imageAdapter = new HomeStrategyRightImageAdapter(activity);
        recyclerView.setAdapter(imageAdapter);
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
        HttpApi.getInstance().getNewsMessageList(activity, "22", pageIndex, new ResponseListener<JBeanNewsMessage>() {

            @Override
            public void onOk(JBeanNewsMessage jBeanNewsMessage) {
                JBeanNewsMessage.DataBean data = jBeanNewsMessage.getData();
                if (data == null)
                    return;

                data.getHotList();

                List<BeanNewsMessage> list = data.getList();
                if (list != null) {
                    // On the first page the banner takes up to the first three items, and the list
                    // starts at index min(2, size). With 10 items the banner gets indexes 0 to 2
                    // and the list gets indexes 2 to 9. With 1 item the banner gets it and the
                    // list gets an empty range.
                    if (pageIndex == 1) {
                        // Clearing first keeps a refresh from stacking new banner items onto those
                        // from the previous first page.
                        bannerItems.clear();
                        bannerItems.addAll(list.subList(0, Math.min(3, list.size())));
                        imageAdapter.setBannerData(bannerItems);
                        imageAdapter.addItems(list.subList(Math.min(2, list.size()), list.size()), pageIndex == 1);
                    } else {
                        // Later pages are appended whole, with no banner split.
                        imageAdapter.addItems(list, false);
                    }
                    recyclerView.onOk(list.size() > 0, null);
                    pageIndex++;
                }
            }

            @Override
            public void onNg(int code, String msg) {
                if (isViewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }
}
