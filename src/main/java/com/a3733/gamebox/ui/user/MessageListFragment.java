/*
 * Pages through the user's notices with refresh and load-more, and uses a message-specific empty
 * view. The adapter calls back with a notice id when one is opened, and the id is sent to the
 * server. The reply is ignored, so the list does not change on success or failure.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MessageAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * The user's notices (api/user/inform), a page at a time. Opening an unread notice reports it
 * read (api/user/pushMsgRead).
 */
public class MessageListFragment extends BaseRecyclerFragment {

    public MessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);

        adapter = new MessageAdapter(activity);
        // Both callbacks are empty, so a failed read report is neither retried nor shown.
        adapter.setOnPushMsgReadListener(pushMsgId ->
                HttpApi.getInstance().markPushMsgRead(activity, pushMsgId, new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase bean) {
                    }

                    @Override
                    public void onNg(int code, String msg) {
                    }
                }));
        recyclerView.setAdapter(adapter);
        // Replaces the default empty view, so an empty inbox shows the message layout.
        emptyLayout.setEmptyView(View.inflate(activity, R.layout.layout_empty_message, null));
    }

    @Override
    public void onLoadMore() {
        requestMessages();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestMessages();
    }

    public final void requestMessages() {
        HttpApi.getInstance().loadInform(pageIndex, activity, new ResponseListener<JBeanInform>() {
            @Override
            public void onOk(JBeanInform bean) {
                // getData returns the list itself here; a null list counts as an empty page.
                List<JBeanInform.Data> list = bean.getData();
                // Page 1 replaces the rows and later pages append.
                adapter.addItems(list, pageIndex == 1);
                recyclerView.onOk(list != null && list.size() > 0, null);
                // Advanced only after a reply arrives, so a failed page is asked for again.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }
}
