/*
 * Loads the paged game list for one theme of a category and shows it in UpClassifyGameListAdapter.
 * The category id and theme come from the arguments. gameType is written by the parent fragment,
 * which then calls onAutoRefresh. loadData turns the theme and type into request parameters. It
 * drops replies made for an older type or page, so only the latest request fills the list.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpClassifyGameListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class ClassifyTabChildListFragment extends BaseRecyclerFragment {

    /**
     * Theme kinds: with kind 1 the theme's oldId is sent as the type parameter, with kind 2 as the
     * category. With kind 0 nothing is loaded, and any other kind sends both as empty strings.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    public static final String CLASS_ID = "classId"; // 游戏分类id
    public static final String CATE_THEME_BEAN = "CateThemeBean"; //分类主题

    public UpClassifyGameListAdapter adapter;
    public JBeanGameCateNav.CateThemeBean cateThemeBean; //分类主题
    public String classId; // 游戏分类id
    public int gameType = 0; // 筛选的游戏类型，0 表示全部

    public static ClassifyTabChildListFragment newInstance(String classId, JBeanGameCateNav.CateThemeBean cateThemeBean) {
        ClassifyTabChildListFragment fragment = new ClassifyTabChildListFragment();
        Bundle args = new Bundle();
        args.putString(CLASS_ID, classId);
        args.putSerializable(CATE_THEME_BEAN, cateThemeBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            classId = getArguments().getString(CLASS_ID);
            cateThemeBean = (JBeanGameCateNav.CateThemeBean) getArguments().getSerializable(CATE_THEME_BEAN);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        recyclerView.setPaddingTop(10);
        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        emptyLayout.setEmptyView(emptyView);
        setupAdapter();
    }

    public int getGameType() {
        return gameType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            view.setBackgroundResource(R.drawable.shape_white_r20_top);
        }
    }

    /**
     * Shows the spinner before reloading from page 1.
     */
    public void onAutoRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        onRefresh();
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

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * 设置游戏列表Adapter
     */
    public final void setupAdapter() {
        adapter = new UpClassifyGameListAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载游戏列表数据
     */
    public final void loadData() {
        // Without a theme, or with a theme of kind 0, the spinner is stopped and no request is
        // made.
        if (cateThemeBean == null || cateThemeBean.getType() == 0) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }

        String type = "";
        String theme = "";
        if (cateThemeBean.getType() == TYPE_FIRST) {
            type = cateThemeBean.getOldId();
        } else if (cateThemeBean.getType() == TYPE_SECOND) {
            theme = cateThemeBean.getOldId();
        }

        String classId_ = this.classId;
        // Worked example for a kind-2 theme with oldId "5". With gameType 3 the request sends the
        // own classId and category "3". With gameType 0 it sends classId "10007" and category "5".
        String category = theme;
        if (this.gameType != 0) { // 选择了游戏类型筛选
            category = String.valueOf(gameType);
        } else {
            classId_ = "10007";
        }

        // Snapshots taken so the reply can be checked against the type and page that were current
        // when the request was sent.
        int requestGameType = this.gameType;
        int page = pageIndex;
        HttpApi.getInstance().getGameList(classId_, type, category, page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList data) {
                // 如果请求的游戏类型与当前游戏类型不同，说明已经切换了游戏类型，丢弃本次结果
                if (requestGameType != gameType) {
                    return;
                }

                // A response for a page other than the one now expected belongs to an older load.
                if (page != pageIndex) {
                    return;
                }

                if (data == null || data.getData() == null)
                    return;

                List<BeanGame> list = data.getData().getList();
                // The page-1 result is passed with true and the list scrolls to the top. Later
                // pages are passed with false, and the next page becomes page plus one.
                adapter.addItems(list, page == 1);
                if (page == 1) {
                    recyclerView.scrollToPosition(0);
                }
                // Tells the list whether this page had any items.
                recyclerView.onOk(list.size() > 0, null);
                pageIndex = page + 1;

            }

            @Override
            public void onNg(int code, String msg) {
                // Failures are passed to the list view, and pageIndex is left unchanged so the
                // same page can be requested again.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
