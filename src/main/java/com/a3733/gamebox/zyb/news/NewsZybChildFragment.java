/*
 * Shows one paged news list for a single category inside a tab. newInstance stores a child type in
 * the fragment arguments, init2 reads it back, and getCategoryId turns it into the category id
 * that loadNews sends with the shared pageIndex. Refresh resets pageIndex to 1 and reloads, while
 * load-more reuses the current pageIndex. Each successful page has its video articles removed, is
 * handed to the adapter and reported to the recycler view, and then advances pageIndex.
 */
package com.a3733.gamebox.zyb.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsZybAdapter;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.Iterator;
import java.util.List;

public class NewsZybChildFragment extends BaseRecyclerFragment {

    public static final String TYPE_CHILD_KEY = "type_child";

    /**
     * Only the types 1 to 6, 8 and 9 are written to the arguments; any other value, for example 7,
     * leaves the bundle empty, so init2 reads -1 and getCategoryId later sends "-1".
     */
    public static NewsZybChildFragment newInstance(int childType) {

        NewsZybChildFragment fragment = new NewsZybChildFragment();

        Bundle bundle = new Bundle();

        switch (childType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bundle.putInt(TYPE_CHILD_KEY, childType);
                break;

        }

        fragment.setArguments(bundle);

        return fragment;
    }

    public int childType;
    public NewsZybAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Reads the arguments set by newInstance; the -1 default covers the empty-bundle case for
        // unsupported types.
        childType = getArguments().getInt(TYPE_CHILD_KEY, -1);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        // The adapter is created here, before any load, because every successful loadNews writes
        // into it.
        adapter = new NewsZybAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadNews();
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 also makes loadNews pass true to addItems, since that flag is
        // computed as pageIndex == 1.
        pageIndex = 1;
        loadNews();
    }

    /**
     * Maps the child type to a numeric category id as a string; for example, type 3 gives "54",
     * type 8 gives "62", and any unknown type gives "-1".
     */
    public final String getCategoryId() {
        String categoryId;
        switch (childType) {
            case 1:
                categoryId = 1 + "";//英雄联盟
                break;
            case 2:
                categoryId = 15 + "";//守望先锋
                break;
            case 3:
                categoryId = 54 + "";//自走棋
                break;
            case 4:
                categoryId = 3 + "";//地下城与勇士
                break;
            case 5:
                categoryId = 67 + "";//云顶之弈
                break;
            case 6:
                categoryId = 59 + "";//单机综合
                break;
            case 8:
                categoryId = 62 + "";//手游综合
                break;
            case 9:
                categoryId = 38 + "";//王者荣耀
                break;
            default:
                categoryId = "-1";
                break;
        }

        return categoryId;
    }

    /**
     * Requests the current pageIndex. The index only advances after a non-null response with a
     * non-null list, so a failure or empty body means the next call asks for the same page again.
     */
    public final void loadNews() {
        HttpApiMaJia.getInstance().requestNews(activity, getCategoryId(), pageIndex, new ResponseListener<JBeanZybNews>() {
            @Override
            public void onOk(JBeanZybNews jBeanZybNews) {
                if (jBeanZybNews != null) {
                    List<JBeanZybNews.DataBeanX> data = jBeanZybNews.getData();
                    if (data != null) {
                        int rawSize = data.size();
                        // Removes items in place through the iterator, dropping only those whose
                        // article reports a video; items with a null entry, data or article stay
                        // in the list.
                        Iterator<JBeanZybNews.DataBeanX> iter = data.iterator();
                        while (iter.hasNext()) {
                            JBeanZybNews.DataBeanX item = iter.next();
                            if (item != null) {
                                JBeanZybNews.DataBeanX.DataBean dataBean = item.getData();
                                if (dataBean != null) {
                                    JBeanZybNews.DataBeanX.DataBean.ArticleBean article = dataBean.getArticle();
                                    if (article != null && article.isHasVideo()) {
                                        iter.remove();
                                    }
                                }
                            }
                        }
                        // The second argument is true only when the page just loaded is the first
                        // one.
                        adapter.addItems(data, pageIndex == 1);
                        // The size is taken before filtering, so a page whose items were all video
                        // articles still reports data here.
                        recyclerView.onOk(rawSize > 0, null);
                        pageIndex++;
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Failures pass the code and message straight to the recycler view and leave
                // pageIndex unchanged.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
