/*
 * Shows one class-and-type game list, fetched in numbered pages from the category game list
 * endpoint. The class and type titles are stored in the fragment arguments and read back in init2,
 * and their ids go into every request. onRefresh restarts at page 1, onLoadMore asks for the page
 * pageIndex points to, and each successful response advances pageIndex.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 游戏大厅分类游戏列表碎片
 */
public class MainGameHallChildFragment extends BaseRecyclerFragment {

    public static final String BEAN_ID_TITLE_CLASS = "bean_id_title_class";
    public static final String BEAN_ID_TITLE_TYPE = "bean_id_title_type";

    public GameAdapter adapter;

    public BeanIdTitle classTitle;
    public BeanIdTitle typeTitle;

    /**
     * Stores both titles as serializable arguments, so they come back with the fragment's
     * arguments instead of living only in fields.
     */
    public static MainGameHallChildFragment newInstance(BeanIdTitle classTitle, BeanIdTitle typeTitle) {

        Bundle args = new Bundle();
        args.putSerializable(BEAN_ID_TITLE_CLASS, classTitle);
        args.putSerializable(BEAN_ID_TITLE_TYPE, typeTitle);

        MainGameHallChildFragment fragment = new MainGameHallChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            classTitle = (BeanIdTitle) arguments.getSerializable(BEAN_ID_TITLE_CLASS);
            typeTitle = (BeanIdTitle) arguments.getSerializable(BEAN_ID_TITLE_TYPE);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadData(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
    }

    public final void loadData(int p) {
        // A missing title sends a null id instead of failing, so a fragment built with null titles
        // still requests a list.
        String classId = (classTitle != null) ? classTitle.getId() : null;
        String typeId = (typeTitle != null) ? typeTitle.getId() : null;
        HttpApi.getInstance().getCategoryGameList(typeId, "1", classId, "0", p, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                // Page tracking example: a refresh sets pageIndex to 1 and requests page 1, and
                // success raises it to 2. The next load-more then requests page 2 and raises it to
                // 3. The adapter's second argument is true only for page 1.
                List<BeanGame> list = jBeanGameList.getData().getList();
                adapter.addItems(list, p == 1);
                pageIndex++;
                // Reports true only when this page held at least one game, together with the
                // server message.
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // A failure leaves pageIndex unchanged, so the next load-more asks for the same
                // page again.
                recyclerView.onNg(code, msg);
            }
        });
    }

}
