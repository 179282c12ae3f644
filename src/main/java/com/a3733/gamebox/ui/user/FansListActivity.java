/*
 * Shows a paged list of users for one user id and origin, and a type string in the intent picks
 * which list. Refresh resets the page to 1, and load-more asks for the current page. Each success
 * adds the page to the adapter, replacing the rows only on page 1, and then advances pageIndex.
 * The type that picks the title is also sent to the server, so any value other than TYPE_FANS is
 * titled as follow.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FansListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.JBeanUserFollowed;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * The users a user follows, or the user's fans (api/user/followed with type 1 or 2), from the
 * counters of a user's home page.
 */
public class FansListActivity extends BaseRecyclerActivity {

    /**
     * Sent as the request's type and compared against to pick the title.
     */
    public static final String TYPE_FOLLOWED = "1";
    public static final String TYPE_FANS = "2";

    public String userId;
    public String userFrom;
    public String type;
    public FansListAdapter adapter;

    public static void startFollowed(Context context, String userId, String userFrom) {
        start(context, userId, userFrom, TYPE_FOLLOWED);
    }

    public static void startFans(Context context, String userId, String userFrom) {
        start(context, userId, userFrom, TYPE_FANS);
    }

    /**
     * userId and userFrom are read back as they are in initData2 and sent with every page request.
     */
    public static void start(Context context, String userId, String userFrom, String type) {
        Intent intent = new Intent(context, FansListActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userFrom", userFrom);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        userFrom = intent.getStringExtra("userFrom");
        type = intent.getStringExtra("type");
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Only TYPE_FANS shows 粉丝; TYPE_FOLLOWED, null or any other string shows the follow title.
        getSupportActionBar().setTitle(TYPE_FANS.equals(type) ? "粉丝" : getString(R.string.follow));
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FansListAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestList();
    }

    public final void requestList() {
        HttpApi.getInstance().loadFollowed(userId, userFrom, pageIndex, type, selfActivity, new ResponseListener<JBeanUserFollowed>() {
            @Override
            public void onOk(JBeanUserFollowed bean) {
                List<BeanUserInfo> list = bean.getData();
                // pageIndex == 1 clears the earlier rows, so a refresh replaces the list instead
                // of appending to it.
                adapter.addItems(list, pageIndex == 1);
                // The flag is true only when the page held at least one user; a null list counts
                // as empty.
                recyclerView.onOk(list != null && list.size() > 0, null);
                // Advanced only on success, so a failed page is requested again on the next
                // load-more. For example, after pages 1 and 2 load, pageIndex is 3.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
