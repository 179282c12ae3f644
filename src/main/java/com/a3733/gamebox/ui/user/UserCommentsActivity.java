/*
 * Shows one user's comments as a paged list, keyed by the user id in the "id" intent extra, which
 * start puts there. loadComments fetches a page, replaces the adapter's rows on page 1 and appends
 * them otherwise. It advances pageIndex only when the response carries data.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class UserCommentsActivity extends BaseRecyclerActivity {

    public UserCommentAdapter adapter;

    /**
     * Stays null when the activity was launched without the extra, and is then passed as is to the
     * request.
     */
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("id");
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.his_comment);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new UserCommentAdapter(selfActivity, 3);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadComments(1);
    }

    @Override
    public void onLoadMore() {
        loadComments(pageIndex);
    }

    public final void loadComments(final int page) {
        HttpApi.getInstance().getUserComments(userId, page, selfActivity, new ResponseListener<JBeanCommentList>() {
            @Override
            public void onOk(JBeanCommentList bean) {
                JBeanCommentList.DataBean dataBean = bean.getData();
                // A reply without a data object is treated as an empty end: no rows change and
                // pageIndex stays where it was.
                if (dataBean == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                List<BeanComment> comments = dataBean.getComments();
                adapter.addItems(comments, page == 1);
                pageIndex++;
                // The comment-empty text goes along with every success that has data, including an
                // empty page.
                recyclerView.onOk(comments.size() > 0, getString(R.string.comment_empty_text_2));
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Uses the same "id" key that initData2 reads, so the two must change together.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserCommentsActivity.class);
        intent.putExtra("id", userId);
        ActivityUtils.startActivity(context, intent);
    }

}
