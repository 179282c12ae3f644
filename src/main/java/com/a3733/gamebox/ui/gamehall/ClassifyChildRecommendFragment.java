/*
 * Shows a vertical list of two fixed categories beside a paged game list supplied by
 * BaseRecyclerFragment. initAdapters builds both adapters and selects the first category; clicking
 * a category stores it and calls refresh, which resets the page to 1 and requests it. Class id "1"
 * loads through getRecommendGames and any other id through getSpeedUpGames. A response is applied
 * only if its page and category still match the current state, and appendGames then advances
 * currentPage for the next load-more. Video playback is paused or resumed as the fragment is shown
 * or hidden and released in onDestroy.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClassifyGameListAdapter;
import com.a3733.gamebox.adapter.ClassifyIndexAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanClassifyIndex;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.VideoUtils;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.ArrayList;
import java.util.List;

public class ClassifyChildRecommendFragment extends BaseRecyclerFragment {

    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.rv_index)
    RecyclerView rvIndex; // 分类列表
    /**
     * Created in initAdapters; onDestroy calls it unconditionally, so the views must have been
     * initialised first.
     */
    public ClassifyGameListAdapter gameListAdapter;
    public List<BeanClassifyIndex> indexList = new ArrayList<>();
    /**
     * Next page to request: refresh sets it to 1 and each accepted response adds one. Callbacks
     * compare their page against it to discard late responses.
     */
    public int currentPage;
    public ClassifyIndexAdapter indexAdapter;
    /**
     * Compared by reference in the response callbacks, so only the same BeanClassifyIndex instance
     * counts as still selected.
     */
    public BeanClassifyIndex selectedIndex; // 当前选中的分类
    public boolean transStatusBar;

    /**
     * The flag travels in the arguments Bundle under "trans_status_bar", and initArguments reads
     * it back with false as the default.
     */
    public static ClassifyChildRecommendFragment newInstance(boolean transStatusBar) {
        ClassifyChildRecommendFragment recommendFragment = new ClassifyChildRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    /**
     * Holds the value returned by setVideoPause and is passed back on the next call, carrying
     * pause state across visibility changes.
     */
    public boolean videoPaused;

    @Override
    public void initArguments() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_child_recommend;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // initAdapters sets selectedIndex, which loadCurrentPage dereferences, so it has to run
        // before any refresh or load-more.
        initAdapters();
        initListener();
    }

    public final void initListener() {

    }

    @Override
    public void onDestroy() {
        // Both the adapter's video and the shared media player are released before the base class
        // tears down.
        gameListAdapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadCurrentPage();
    }

    @Override
    public void onShownChanged(boolean shown, boolean isVisibleToUser) {
        super.onShownChanged(shown, isVisibleToUser);
        // Passes whether the fragment is now shown together with the previous result and keeps the
        // new result for the next change.
        videoPaused = shown ?
                JCMediaManager.instance().setVideoPause(true, videoPaused) :
                JCMediaManager.instance().setVideoPause(false, videoPaused);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Page 1 also makes appendGames replace the list rather than append to it.
     */
    public void refresh() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);

        scrollToTop();
        currentPage = 1;
        loadCurrentPage();
    }

    public final void loadCurrentPage() {
        // With the default entries, "综合" (id "1") goes to requestClassifyGames and "加速" (id "2")
        // to requestRecommendGames.
        if ("1".equals(selectedIndex.getClassId()))
            requestClassifyGames(selectedIndex, currentPage);
        else
            requestRecommendGames(selectedIndex, currentPage);
    }

    public final void requestClassifyGames(BeanClassifyIndex index, int page) {
        HttpApi.getInstance().getRecommendGames(page, "", activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(final JBeanGameList bean) {
                // Drops stale results: if a refresh reset currentPage to 1 while a page-2 request
                // was pending, that page-2 reply arrives with page 2 ≠ 1 and is ignored; a
                // category switch is caught the same way.
                if (page == currentPage && index == selectedIndex) {
                    appendGames(bean, page);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Errors reach the list without the page and category check that onOk applies.
                if (recyclerView != null)
                    recyclerView.onNg(code, msg);
            }
        });
    }

    public final void requestRecommendGames(BeanClassifyIndex index, int page) {
        HttpApi.getInstance().getSpeedUpGames(page, "0", "0", activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(final JBeanGameList bean) {
                if (page == currentPage && index == selectedIndex) {
                    appendGames(bean, page);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void appendGames(JBeanGameList bean, int page) {
        final List<BeanGame> gameList = bean.getData().getList();

        // 设置布局类型
        for (BeanGame item : gameList) {
            item.setViewType(1112);
        }

        // page == 1 tells the adapter to replace its items; later pages are appended.
        gameListAdapter.addItems(gameList, page == 1);

        // After page 1 succeeds currentPage becomes 2, so the next onLoadMore requests page 2.
        currentPage++;
        // Reports whether this page held any games, together with the server message.
        recyclerView.onOk(gameList.size() > 0, bean.getMsg());

        // 设置无数据图标
        ivNoData.setVisibility(page == 1 && gameList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void initAdapters() {

        indexAdapter = new ClassifyIndexAdapter(getActivity());
        indexAdapter.setOnItemClickListener(new ClassifyIndexAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BeanClassifyIndex index) {
                // selectedIndex is updated before refresh so the new requests, and the checks in
                // their callbacks, use the clicked category.
                indexAdapter.setUserSelectedClassify(index);

                selectedIndex = index;
                refresh();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvIndex.setLayoutManager(layoutManager);

        rvIndex.setAdapter(indexAdapter);

        indexList.clear();
        // These class ids drive the branch in loadCurrentPage.
        indexList.add(new BeanClassifyIndex("综合", "1"));
        indexList.add(new BeanClassifyIndex("加速", "2"));
        indexAdapter.addItems(indexList, true);
        // The first entry becomes the default selection and is highlighted, so loads have a
        // category before any click.
        if (indexList != null && !indexList.isEmpty()) {
            selectedIndex = indexList.get(0);
            indexAdapter.setUserSelectedClassify(selectedIndex);
        }

        gameListAdapter = new ClassifyGameListAdapter(getActivity());
        recyclerView.setAdapter(gameListAdapter);
        VideoUtils.attachToRecyclerView(activity, recyclerView);
    }
}
