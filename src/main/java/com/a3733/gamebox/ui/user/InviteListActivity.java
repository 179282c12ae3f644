/*
 * Shows the paged list of invite rewards. onRefresh resets pageIndex to 1 and onLoadMore asks for
 * the current pageIndex; each successful response adds its items to the adapter and moves
 * pageIndex on by one. The outcome goes to the list view through onOk or onNg.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserInviteAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanUserInvite;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 奖励详情
 */
public class InviteListActivity extends BaseRecyclerActivity {

    public UserInviteAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.reward_details);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new UserInviteAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestInvites(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex already names the next page because each success raised it; a failed request
        // leaves it unchanged, so the next load-more asks for the same page again.
        requestInvites(pageIndex);
    }

    public final void requestInvites(final int page) {
        HttpApi.getInstance().loadInviteList(page, selfActivity, new ResponseListener<JBeanUserInvite>() {
            @Override
            public void onOk(JBeanUserInvite jBeanUserInvite) {
                List<JBeanUserInvite.DataBean.DataItem> list = jBeanUserInvite.getData().getList();
                // Page 1 replaces the list, later pages append; e.g. a refresh loads page 1 and
                // sets pageIndex to 2, then load-more fetches page 2 and adds it below.
                adapter.addItems(list, page == 1);
                pageIndex++;
                // Tells the list whether this page had any items, along with the server message.
                recyclerView.onOk(list.size() > 0, jBeanUserInvite.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
