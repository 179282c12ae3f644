/*
 * Lists a game's hot comments, 20 per request, for the id passed in the "id" extra. start does
 * nothing for an empty id, so the activity is never opened without one. Refresh resets pageIndex
 * to 1 and load-more continues from it. Each successful response is added to the adapter with the
 * page number it was requested for. The response's comment total is also posted on RxBus as a
 * GameDetailActivity.RxEvent, where any subscriber can read it.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class GameHotCommentsActivity extends BaseRecyclerActivity {

    public String gameId;
    public CommentIndentAdapter adapter;

    public static void start(Context context, String id) {
        if (TextUtils.isEmpty(id)) return;

        Intent intent = new Intent(context, GameHotCommentsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        gameId = getIntent().getStringExtra("id");
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.all_hot_reviews);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gameId is already set here because initData2 has run by this point in the base class
        // setup; the two nulls are extra adapter arguments this screen leaves unset.
        adapter = new CommentIndentAdapter(selfActivity, gameId, null, null);
        // Hides the comment-type display, since every entry on this screen comes from the hot
        // list.
        adapter.setShowCommentsType(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadComments();
    }

    @Override
    public void onLoadMore() {
        loadComments();
    }

    public final void loadComments() {
        // Fixed page size sent with every request, so page 2 covers roughly comments 21 to 40.
        int limit = 20;
        HttpApi.getInstance().loadHotComments(gameId, pageIndex, limit, selfActivity,
                new ResponseListener<JBeanCommentList>() {
                    @Override
                    public void onOk(JBeanCommentList bean) {
                        JBeanCommentList.DataBean dataBean = bean.getData();
                        // pageIndex is read when the response arrives, before the increment below,
                        // so the adapter gets the number of the page just loaded (1 on refresh).
                        adapter.addItems(dataBean, pageIndex);
                        pageIndex++;
                        // Posted on every successful page, so listeners receive the same total
                        // again on each load-more.
                        RxBus.getDefault().post(new GameDetailActivity.RxEvent(dataBean.getCmtSum()));
                        // The empty message always comes from a local string resource, not from
                        // the server's msg.
                        recyclerView.onOk(dataBean.getComments().size() > 0,
                                getString(R.string.just_waiting_for_your_wonderful_comments));
                    }

                    @Override
                    public void onNg(int code, String errorMsg) {
                        recyclerView.onNg(code, errorMsg);
                    }
                });
    }

}
