/*
 * Shows the hot home feed as a paged list. Refresh resets to page one and loads, and load-more
 * requests the next page. Each successful response is filtered, handed to HomeHotAdapter and
 * reported to the recycler view. pageIndex is the shared cursor; it advances only after a
 * successful page, so a failed request is retried with the same page number.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeHotAdapter;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.Iterator;
import java.util.List;

public class HomeHotFragment extends BaseRecyclerFragment {
    public HomeHotAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void onRefresh() {
        // Reset before loading so the request asks for page 1 and addItems receives true as its
        // second argument.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new HomeHotAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public static final String CONTENT_TYPE_NEWS = "news";
    public static final String EMPTY_KEYWORD = "";
    public static final String DEFAULT_SORT_ORDER = "0";

    public final void loadData() {
        HttpApiMaJia.getInstance().requestHomeHot(activity,
                CONTENT_TYPE_NEWS,
                EMPTY_KEYWORD,
                DEFAULT_SORT_ORDER,
                String.valueOf(pageIndex),
                new ResponseListener<JBeanHomeHot>() {
                    @Override
                    public void onOk(JBeanHomeHot jBeanHomeHot) {
                        List<JBeanHomeHot.ResultBean> list = jBeanHomeHot.getResult();
                        Iterator<JBeanHomeHot.ResultBean> iterator = list.iterator();
                        // Removes items whose content type is non-empty and is neither "huandeng"
                        // nor "news". Null items and items whose type isEmptyText reports empty
                        // stay. Example: types news, video, empty, huandeng leave news, empty,
                        // huandeng.
                        while (iterator.hasNext()) {
                            JBeanHomeHot.ResultBean bean = iterator.next();
                            if (bean != null) {
                                String type = bean.getContentType();
                                if (!isEmptyText(type)
                                        && !type.equals("huandeng")
                                        && !type.equals(CONTENT_TYPE_NEWS)) {
                                    iterator.remove();
                                }
                            }
                        }

                        adapter.addItems(list, pageIndex == 1);
                        // The flag reflects the filtered list. A page whose items were all removed
                        // is therefore reported as empty, the same as a page with no results.
                        recyclerView.onOk(list.size() > 0, null);
                        // Advanced only on success. onNg leaves it unchanged, so the next load
                        // repeats the same page.
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }
}
