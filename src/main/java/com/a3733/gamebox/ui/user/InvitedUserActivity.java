/*
 * Shows the paged list of invited users. onRefresh starts again from page 1 and onLoadMore asks
 * for the current pageIndex; a successful response adds its users to the adapter and raises
 * pageIndex by one. Success and failure are both passed to the list view.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InvitedUsersAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanInvitedUsers;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class InvitedUserActivity extends BaseRecyclerActivity {

    public InvitedUsersAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.invitee);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new InvitedUsersAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestUsers(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // Each success raises pageIndex, so it already points at the next page here, while a
        // failure keeps it and the same page is asked for again.
        requestUsers(pageIndex);
    }

    public final void requestUsers(final int page) {
        HttpApi.getInstance().loadInvitedUsers(page, selfActivity, new ResponseListener<JBeanInvitedUsers>() {
            @Override
            public void onOk(JBeanInvitedUsers jBeanInvitedUsers) {
                List<JBeanInvitedUsers.DataBean.ListBean> list = jBeanInvitedUsers.getData().getList();
                // On page 1 the items replace the list, later pages add to it; after a refresh
                // pageIndex is 2, so load-more brings page 2.
                adapter.addItems(list, page == 1);
                pageIndex++;
                // Passes whether the page had any users, along with the server message.
                recyclerView.onOk(list.size() > 0, jBeanInvitedUsers.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
