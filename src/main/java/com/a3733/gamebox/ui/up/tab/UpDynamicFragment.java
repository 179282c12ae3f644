/*
 * Shows a paged list of one user's dynamics (comments) from getUpComment in a RecyclerView drawn
 * as a timeline. The user id comes from the "id" argument that newInstance stores. Refresh starts
 * over at page 1, and load more continues from the current page. The first successful response
 * also chooses the empty view: a lock hint when the server marks the content hidden, otherwise a
 * no-data text. After that choice, a non-null emptyView makes later responses skip it.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.up.UpDynamicAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUpDynamic;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.TimelineDecoration;

import java.util.List;

/**
 * 动态
 */
public class UpDynamicFragment extends BaseRecyclerFragment {

    /**
     * Read from the "id" argument in initArguments and sent with every request.
     */
    public String userId;

    public UpDynamicAdapter adapter;

    /**
     * Null until the first successful response builds it; it is never reset, so later refreshes
     * keep the first choice.
     */
    public View emptyView;

    public static UpDynamicFragment newInstance(String id) {
        UpDynamicFragment fragment = new UpDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            userId = getArguments().getString("id");
        }
    }

    @Override
    public void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        adapter = new UpDynamicAdapter(activity);
        recyclerView.setAdapter(adapter);

        TimelineDecoration td = new TimelineDecoration();
        td.setColor(Color.parseColor("#E9EDF2"))
                .setRadius(5)
                .setXOffset(26);
        recyclerView.addItemDecoration(td);
    }

    @Override
    public void onRefresh() {
        // Reset so the next response replaces the list instead of appending to it.
        page = 1;
        loadDynamics();
    }

    @Override
    public void onLoadMore() {
        loadDynamics();
    }

    public final void loadDynamics() {
        HttpApi.getInstance().getUpComment(getActivity(), userId, page, new ResponseListener<BeanUpDynamic>() {
            @Override
            public void onOk(BeanUpDynamic beanUpDynamic) {
                // Responses that come back after the fragment is closed are ignored, on success
                // and on error alike.
                if (closed) return;
                // Runs before the null check below; showDynamicData returns by itself when the
                // body is null.
                if (emptyView == null)
                    showDynamicData(beanUpDynamic);
                if (beanUpDynamic == null || beanUpDynamic.getData() == null)
                    return;

                List<BeanComment> list = beanUpDynamic.getData().getComment_list();
                // page == 1 makes the adapter replace its items. For example, refresh sets page 1,
                // the reply fills the list and page becomes 2, and the next load more asks for
                // page 2 and appends.
                adapter.addItems(list, page == 1);
                // Tells the list whether this page had any items.
                recyclerView.onOk(list.size() > 0, null);
                page++;
            }

            @Override
            public void onNg(int errorCode, String msg) {
                if (closed) return;
                recyclerView.onNg(errorCode, msg);
            }
        });
    }

    public final void showDynamicData(BeanUpDynamic dynamic) {
        if (dynamic == null) {
            return;
        }
        BeanUpDynamic.BeanData data = dynamic.getData();
        // Only is_hide == 1 gives the lock layout; missing data or any other value falls through
        // to the plain no-data view.
        if (data != null && data.getIs_hide() == 1) {
            emptyView = View.inflate(activity, R.layout.layout_up_dynamic_lock, null);
            View ivLock = emptyView.findViewById(R.id.ivLock);
            TextView tvHint = emptyView.findViewById(R.id.tvHint);
            // The owner viewing their own hidden dynamics sees a different hint and no lock icon.
            if (userId.equals(UserMagic.getInstance().getUserId())) {
                tvHint.setText(getString(R.string.myself_dynamic_hint));
                ivLock.setVisibility(View.GONE);
            } else {
                tvHint.setText(getString(R.string.user_dynamic_hint));
                ivLock.setVisibility(View.VISIBLE);
            }
            // Fully transparent, so the container's background shows through.
            emptyView.setBackgroundColor(Color.TRANSPARENT);
            emptyLayout.setEmptyView(emptyView);
        } else {
            emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_data);
            emptyView.setBackgroundColor(Color.TRANSPARENT);
            emptyLayout.setEmptyView(emptyView);
        }
    }
}
