/*
 * Shows the comment list of one circle post, which start passes in as a serializable extra. Two
 * pieces of state, commentType (all comments or the poster's only) and commentTime (an ordering
 * value), get defaults in onCreate and change through setters that each trigger onRefresh. Refresh
 * and load-more both call loadComments, which sends the post's web id, the user filter from
 * getFilterUserId and commentTime to the API, then hands the post bean and the returned comments
 * to the adapter. loadComments reads circleBean directly, so initData2 must have filled it before
 * any load.
 */
package com.a3733.gamebox.zyb.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CircleZybCommentAdapter;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 圈子详情 评论列表页
 */
public class CircleZybCommentsDetailActivity extends BaseRecyclerActivity {

    /**
     * The two values commentType can take; getFilterUserId turns each one into a user filter.
     */
    public static final String TYPE_COMMENT_ALL = "type_comment_all";
    public static final String TYPE_COMMENT_LZ = "type_comment_lz";
    public static final String CIRCLE_BEAN = "circle_bean";

    /**
     * Values for commentTime, which is sent unchanged with each comment request; TIME_COMMENT_NEW
     * is the default set in initDefaults.
     */
    public static final int TIME_COMMENT_NEW = 2;
    public static final int TIME_COMMENT_START = 3;

    public static void start(Context context, JBeanZybCircle.DataBeanX circle) {
        // A null post stops here with a toast, so the activity is never started without its extra.
        if (circle == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, CircleZybCommentsDetailActivity.class);
        intent.putExtra(CIRCLE_BEAN, circle);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zyb_circle_comment_detail;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        circleBean = (JBeanZybCircle.DataBeanX) intent.getSerializableExtra(CIRCLE_BEAN);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("评论详情");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // commentType must be non-null before getFilterUserId switches on it, since a switch on a
        // null String throws.
        initDefaults();
        adapter = new CircleZybCommentAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    public CircleZybCommentAdapter adapter;
    public JBeanZybCircle.DataBeanX circleBean;
    public String commentType;
    public int commentTime;

    public final void initDefaults() {
        commentType = TYPE_COMMENT_ALL;
        commentTime = TIME_COMMENT_NEW;
    }

    public String getmCommentType() {
        return commentType;
    }

    /**
     * Changing the filter reloads the list at once through onRefresh.
     */
    public void setDataCommentType(String commentType) {
        this.commentType = commentType;
        onRefresh();
    }

    public int getmCommentTime() {
        return commentTime;
    }

    /**
     * Changing the ordering also reloads at once through onRefresh.
     */
    public void setDataCommentTime(int commentTime) {
        this.commentTime = commentTime;
        onRefresh();
    }

    // Empty for all comments, the poster's id for poster-only comments
    public final String getFilterUserId() {
        // The value stays null when commentType matches neither constant, or when poster-only is
        // chosen but circleBean is null; for example, TYPE_COMMENT_LZ with poster id 42 returns
        // "42".
        String userId = null;
        switch (commentType) {
            case TYPE_COMMENT_ALL:
                userId = "";
                break;
            case TYPE_COMMENT_LZ:
                if (circleBean != null) {
                    userId = String.valueOf(circleBean.getData().getUserId());
                }
                break;
        }
        return userId;
    }

    @Override
    public void onRefresh() {
        loadComments();
    }

    /**
     * Load-more sends the same parameters as a refresh.
     */
    @Override
    public void onLoadMore() {
        loadComments();
    }

    public final void loadComments() {
        HttpApiMaJia.getInstance()
                .requestCircleComments(selfActivity, getFilterUserId(), circleBean.getData().getIdForWeb(), commentTime,
                        new ResponseListener<JBeanZybCircleComment>() {
                            @Override public void onOk(JBeanZybCircleComment bean) {
                                // A null bean is ignored and the list is left as it is.
                                if (bean != null) {
                                    List<JBeanZybCircleComment.DataBeanX> dataBeans = bean.getData();
                                    // The post bean is handed to the adapter again on every
                                    // successful response, before the new comments are added.
                                    adapter.setData(circleBean);
                                    adapter.addItems(dataBeans);
                                    // The first argument is false when the response held no
                                    // comments; in that case the end-of-list text is passed along
                                    // with it.
                                    recyclerView.onOk(dataBeans.size() > 0, "已经到底啦");
                                }
                            }

                            @Override public void onNg(int code, String msg) {
                                // Failures are forwarded to the list view with their code and
                                // message.
                                recyclerView.onNg(code, msg);
                            }
                        });
    }
}
