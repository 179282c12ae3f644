/*
 * Shows the user's server reminders in a swipe-refresh list, fetched page by page from the
 * network, with a custom empty message. Each request captures refreshGeneration, and its callbacks
 * do nothing if a refresh has started since. That way a late page from an older load can neither
 * append to the new list nor advance it. The shared pageIndex is read when the response arrives,
 * not when the request was sent.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.AppUtils;

import java.util.List;

public class RemindListFragment extends BaseRecyclerFragment {

    public ServerListAdapter adapter;

    /**
     * Example: a page 2 request leaves with generation 3, and the user then refreshes to
     * generation 4. The page 2 reply is dropped, while the new page 1 reply is used.
     */
    private int refreshGeneration;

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

        showEmptyView();
        adapter = new ServerListAdapter(activity, 2);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(0xfff5f5f6);
    }

    @Override
    public void onRefresh() {
        refreshGeneration++;
        pageIndex = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        loadPage();
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_empty_message, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(getString(R.string.you_have_not_set_the_service_reminder_yet));
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadPage() {
        final int generation = refreshGeneration;
        HttpApi.getInstance().getMyServerList(pageIndex, activity, new ResponseListener<JBeanServerList>() {
            @Override
            public void onOk(JBeanServerList bean) {
                if (generation != refreshGeneration) {
                    return;
                }
                List<BeanServer> beanServers = bean.getData();

                AppUtils.setServersInitTime(beanServers);

                // The server time is taken only from the first page, which also replaces the
                // adapter's rows.
                if (pageIndex == 1) {
                    adapter.setServerTimeMillis(bean.getTime());
                }
                adapter.addItems(beanServers, pageIndex == 1);
                recyclerView.onOk(beanServers.size() > 0, null);

                // Advanced only for a current-generation success, so a failed page is requested
                // again on the next load-more.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                if (generation != refreshGeneration) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }
}
