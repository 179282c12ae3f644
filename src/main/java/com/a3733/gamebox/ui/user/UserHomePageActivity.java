/*
 * Pages through a user's home page feed in a recycler list. start requires a non-empty user id and
 * source, and initData2 reads them back. onCreate attaches the adapter and tints the list
 * container. onRefresh resets pageIndex to 1 and reuses onLoadMore, which requests the current
 * page. The first page clears the list and inserts a leading placeholder row, each later page
 * appends its items, and pageIndex advances only after a successful response.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserHomePageAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class UserHomePageActivity extends BaseRecyclerActivity {

    public static final String USER_ID_KEY = "user_id";
    public static final String USER_FROM_KEY = "user_from";

    @BindView(R.id.rvContainer)
    View rvContainer;

    public String userId;
    public String userFrom;
    public UserHomePageAdapter userHomePageAdapter;

    public static void start(Activity context, String userId, String userFrom) {
        // The intent is built first, but if either value is empty the method shows a toast and
        // returns without launching.
        Intent intent = new Intent(context, UserHomePageActivity.class);
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(context, "userId can not be null");
            return;
        }
        if (TextUtils.isEmpty(userFrom)) {
            ToastUtils.show(context, "userFrom can not be null");
            return;
        }

        intent.putExtra(USER_ID_KEY, userId);
        intent.putExtra(USER_FROM_KEY, userFrom);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra(USER_ID_KEY);
            userFrom = intent.getStringExtra(USER_FROM_KEY);
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.player_home_page);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userHomePageAdapter = new UserHomePageAdapter(selfActivity);
        recyclerView.setAdapter(userHomePageAdapter);

        // Paints the list container with the gray245 color resource.
        rvContainer.setBackgroundColor(getResources().getColor(R.color.gray245));
    }

    @Override
    public void onRefresh() {
        // Refresh shares the load path, differing only in the reset page number.
        pageIndex = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        HttpApi.getInstance().loadUserHomePage(userId, userFrom, pageIndex, selfActivity, new ResponseListener<JBeanUserHomePage>() {
            @Override
            public void onOk(JBeanUserHomePage bean) {

                // The header data is replaced on every response, not just the first page.
                userHomePageAdapter.setBeanUserHomePage(bean);
                if (pageIndex == 1) {
                    userHomePageAdapter.clear();
                    //占位
                    userHomePageAdapter.addItem(new JBeandDynamic.DataBean.Dynamic2SquareBean());
                }

                // The placeholder row above is added on the first page only.
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> items = bean.getData().getList();
                userHomePageAdapter.addItems(items, false);
                // Any non-empty page counts as having more: for example, if page 3 returns 0 items
                // or a null list, hasMore is false and the list shows the all-loaded text.
                boolean hasMore = items != null && items.size() > 0;
                recyclerView.onOk(hasMore, getString(R.string.all_calls_have_been_completed));

                // The index only advances on success, so if page 2 fails, pageIndex stays 2 and
                // the next load asks for page 2 again.
                pageIndex++;
            }

            @Override
            public void onNg(int status, String errorMsg) {
                // Failures are handed to the list with their status and message, and the page
                // index is left as it was.
                recyclerView.onNg(status, errorMsg);
            }
        });
    }

}
