/*
 * Lists game servers of one type page by page, with a fixed notice header above the list.
 * initViews creates the adapter for the type and builds the header, which stays invisible until
 * the first successful response. loadServers filters by type only, passing null for the first two
 * arguments. It runs each page through AppUtils.setServersInitTime and gives the server's time
 * value to the adapter on page 1. It then replaces or appends rows and advances pageIndex.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.AppUtils;

import java.util.List;

/**
 * 开服列表
 */
public class ServerListFragment extends BaseRecyclerFragment {

    /**
     * Bound by ServerListFragment_ViewBinding; the notice header is added into this frame.
     */
    @BindView(R.id.container)
    FrameLayout container;

    public ServerListAdapter adapter;
    public int serverType;
    public RecyclerViewHeader header;

    public static ServerListFragment newInstance(int type) {
        ServerListFragment fragment = new ServerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // The type comes from newInstance; getInt returns 0 if the key is absent.
        serverType = getArguments().getInt("type");
    }

    @Override
    public void initViews(View contentView, ViewGroup group, Bundle savedInstanceState) {
        super.initViews(contentView, group, savedInstanceState);

        adapter = new ServerListAdapter(activity, serverType);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is set, because initHeader attaches the header to recyclerView
        // and adds it to the bound container.
        initHeader();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadServers(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadServers(pageIndex);
    }

    public final void initHeader() {
        header = new RecyclerViewHeader(activity);
        header.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(activity);
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(activity.getResources().getColor(R.color.orange_normal));
        tv.setText(R.string.service_information_is_for_reference_only);
        // A width of -1 is MATCH_PARENT, so the notice text spans the full width in a row 45dp
        // tall.
        header.addView(tv, -1, DisplayUtils.dpToPx(45));
        View view = new View(activity);
        view.setBackgroundColor(activity.getResources().getColor(R.color.gray245));
        // A full-width, 1-pixel divider below the notice.
        header.addView(view, -1, 1);
        header.attachTo(recyclerView);
        // INVISIBLE keeps the header's space while hiding it; the first successful load makes it
        // visible.
        header.setVisibility(View.INVISIBLE);
        container.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void loadServers(int page) {
        HttpApi.getInstance().getServerListByIds(null, null,
                String.valueOf(serverType), page,
                activity, new ResponseListener<JBeanServerList>() {
                    @Override
                    public void onOk(JBeanServerList beans) {
                        List<BeanServer> dataList = beans.getData();
                        AppUtils.setServersInitTime(dataList);

                        // The adapter takes the server time only from the first page's response;
                        // later pages keep that value.
                        if (page == 1) {
                            adapter.setServerTimeMillis(beans.getTime());
                        }

                        header.setVisibility(View.VISIBLE);
                        adapter.addItems(dataList, page == 1);
                        pageIndex++;

                        // More pages are requested while a page returns any servers, so an empty
                        // page stops loading.
                        recyclerView.onOk(dataList.size() > 0, beans.getMsg());
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        recyclerView.onNg(errCode, errMsg);
                    }
                });
    }

}
