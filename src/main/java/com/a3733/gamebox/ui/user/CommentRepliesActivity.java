/*
 * Screen that shows one game comment and its replies as a paged list. start puts the comment and
 * an optional class id into the intent, initData2 reads them back, and onCreate closes the screen
 * when no comment arrived; otherwise it builds the adapter and the reply button. Refresh and
 * load-more both go through loadReplies, which puts the parent comment back at the top on page 1
 * and appends replies. The reply order is kept in a shared preference, and changeOrder flips it
 * and reloads from page 1.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommentRepliesAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 游戏评论 回复列表
 */
public class CommentRepliesActivity extends BaseRecyclerActivity {

    public static final String EXTRA_COMMENT = "COMMENT";
    public static final String EXTRA_CLASS_ID = "class_id";

    @BindView(R.id.btnReplyComment)
    LinearLayout btnReplyComment;

    public BeanComment comment;
    public CommentRepliesAdapter adapter;
    public String classId;
    /**
     * Read from the stored preference when the activity object is created. changeOrder writes only
     * "1" or "2", but whatever value is stored, including null, is passed to the request
     * unchanged.
     */
    public String order = SharedPreferMagic.getInstance().getCommentOrder();

    public static void start(Context context, BeanComment comment) {
        start(context, comment, null);
    }

    /**
     * A null comment shows a toast and starts nothing. An empty class id is left out of the
     * intent, so the opened screen reads null for it.
     */
    public static void start(Context context, BeanComment comment, String classId) {
        if (comment == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, CommentRepliesActivity.class);
        intent.putExtra(EXTRA_COMMENT, comment);

        if (!TextUtils.isEmpty(classId)) {
            intent.putExtra(EXTRA_CLASS_ID, classId);
        }

        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_replies;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.comment_details);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // comment is set only in initData2 from the intent extra; if it is still null here, the
        // screen finishes before the adapter is created.
        if (comment == null) {
            finish();
            return;
        }
        adapter = new CommentRepliesAdapter(selfActivity, comment);
        adapter.setIsDynamic(comment.isDynamic());
        recyclerView.setAdapter(adapter);

        // Every tap on the reply bar opens the adapter's input dialog for the parent comment, with
        // -1 as the position argument.
        RxView.clicks(btnReplyComment)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        adapter.initInputTextMsgDialog(btnReplyComment, false, comment, -1);
                    }
                });
    }

    @Override
    public void initData2() {
        if (getIntent() == null) {
            return;
        }

        comment = (BeanComment) getIntent().getSerializableExtra(EXTRA_COMMENT);
        // A String is Serializable, so it can be read with getSerializableExtra; it is null when
        // start was called without a non-empty class id.
        classId = (String) getIntent().getSerializableExtra(EXTRA_CLASS_ID);
    }

    @Override
    public void onRefresh() {
        // pageIndex grows only in a successful loadReplies with replies, so after a failure or an
        // empty page load-more asks for the same page again.
        pageIndex = 1;
        loadReplies(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadReplies(pageIndex);
    }



    public final void loadReplies(final int page) {
        HttpApi.getInstance().loadReplies(classId, comment.getSourceId(), comment.getCommentId(), page, order, selfActivity, new ResponseListener<JBeanComment>() {
            @Override
            public void onOk(JBeanComment data) {
                // This local comment is the response's comment and hides the activity field; the
                // field is reached through CommentRepliesActivity.this.
                BeanComment comment = data.getData();
                if (comment == null) {
                    recyclerView.onOk(false, data.getMsg());
                    return;
                }
                // On page 1 the list is rebuilt with the returned comment as its first row,
                // copying the dynamic flag from the comment passed in, because the response copy
                // is not relied on to carry it.
                if (page == 1) {
                    adapter.clear();
                    comment.setDynamic(CommentRepliesActivity.this.comment.isDynamic());
                    adapter.addItem(comment);
                }

                List<BeanComment> list = comment.getReplies();
                // A missing or empty reply list ends paging; the header added above stays.
                if (list == null || list.size() == 0) {
                    recyclerView.onOk(false, data.getMsg());
                    return;
                }
                adapter.addItems(list, false);
                pageIndex++;
                // The list is non-empty at this point, so this always reports that more pages may
                // follow; paging stops only when a later page comes back empty.
                recyclerView.onOk(list.size() > 0, data.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Toggles between "1" and "2": "1" becomes "2" with the reverse-order tip, and any other
     * value, including null, becomes "1". The choice is saved, the list reloads from page 1, and
     * the returned tip text is for the caller to show.
     */
    public String changeOrder() {
        String textTip;
        if ("1".equals(order)) { // 正序,改逆序,显示逆序
            order = "2";
            textTip = getString(R.string.reverse_order);
        } else { // 逆序,改正序,显示正序
            order = "1";
            textTip = getString(R.string.order_1);
        }
        SharedPreferMagic.getInstance().setCommentOrder(order);
        onRefresh();
        return textTip;
    }

    public String getOrder() {
        return order;
    }
}
