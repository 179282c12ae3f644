/*
 * Shows a paged list of H5 games. onRefresh resets pageIndex to 1. Each successful load replaces
 * the items on page 1 or appends later pages, then advances pageIndex for the next onLoadMore.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameH5Adapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.bean.JBeanH5Game;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class TabH5GameFragment extends BaseRecyclerFragment {

    public GameH5Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {}

    @Override
    public void initViews(View contentView, final ViewGroup container,
                          Bundle savedInstanceState) {
        super.initViews(contentView, container, savedInstanceState);

        adapter = new GameH5Adapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Both callbacks drop responses that arrive after the view is destroyed.
        HttpApi.getInstance()
                .getH5GameList(pageIndex, activity, new ResponseListener<JBeanH5Game>() {
                    @Override
                    public void onOk(JBeanH5Game jBean) {
                        if (viewDestroyed) return;

                        List<BeanH5Game> list = jBean.getData().getList();
                        // A missing list is reported as no more data, and neither the adapter nor
                        // pageIndex changes. A later load therefore asks for the same page.
                        if (list != null) {
                            adapter.addItems(list, pageIndex == 1);
                            pageIndex++;
                            // An empty page ends further loading.
                            recyclerView.onOk(list.size() > 0, jBean.getMsg());
                        } else {
                            recyclerView.onOk(false, jBean.getMsg());
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        if (viewDestroyed) return;
                        recyclerView.onNg(code, msg);
                    }
                });

    }

}
