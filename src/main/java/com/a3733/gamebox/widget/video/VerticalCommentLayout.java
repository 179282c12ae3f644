package com.a3733.gamebox.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.cy.BeanComment;

import java.util.List;

/**
 * The replies under a comment of the video comment list, one row each ("nickname: text" and the
 * like count). Tapping a row replies to it, tapping the count likes it; while the comment has
 * more replies than are shown, a last row asks for more, with a spinner while they load; once a
 * later page shows them all, the last row folds them back.
 */
public class VerticalCommentLayout extends LinearLayout {

    public interface CommentItemClickListener {
        void onLikeClick(View view, BeanComment comment, int position);

        void onReplyClick(View view, BeanComment comment, int position);
    }

    public interface CommentItemMoreClickListener {
        void onLoadMore(View loadMoreView, View loadView, int position);

        void onCollapse(View loadMoreView, int position);
    }

    public int position;
    public int totalCount;
    public CommentItemClickListener itemClickListener;
    public CommentItemMoreClickListener moreClickListener;

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The list position of the comment whose replies these are, handed back to the listeners.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnCommentItemMoreClickListener(CommentItemMoreClickListener listener) {
        this.moreClickListener = listener;
    }

    /**
     * Shows the replies (after the rows there, when append); replyCount is the comment's reply
     * count on the server (0 when unknown): fewer replies shown than that, or than the total
     * count set, adds the load-more row. startIndex is where the page last asked for begins.
     */
    public void addCommentsWithLimit(List<BeanComment> replies, int startIndex, boolean append, int replyCount) {
        if (!append) {
            removeAllViews();
        }
        if (replies == null) {
            return;
        }
        for (BeanComment reply : replies) {
            addView(createReplyRow(reply));
        }
        int shown = replies.size();
        if (replyCount > shown || (replyCount == 0 && totalCount > shown)) {
            addView(createMoreRow());
        } else if (replyCount == 0) {
            // A later page (replyCount 0) with nothing more to load ends with a row that folds
            // the replies back to the first page.
            addView(createCollapseRow());
        }
    }

    public final View createReplyRow(final BeanComment reply) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dpToPx(4);
        row.setPadding(0, padding, 0, padding);

        TextView tvText = new TextView(getContext());
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        String nickname = reply.getUser() == null ? "" : reply.getUser().getNickname();
        tvText.setText(nickname + "：" + reply.getContent());
        row.addView(tvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView tvLike = new TextView(getContext());
        tvLike.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvLike.setTextColor(reply.getIsSupport() == 1 ? Color.RED : Color.GRAY);
        tvLike.setText("赞 " + reply.getSupportCount());
        tvLike.setPadding(padding * 2, 0, 0, 0);
        row.addView(tvLike);

        row.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onReplyClick(v, reply, position);
            }
        });
        tvLike.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onLikeClick(v, reply, position);
            }
        });
        return row;
    }

    public final View createMoreRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView loadMoreView = new TextView(getContext());
        loadMoreView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        loadMoreView.setTextColor(Color.GRAY);
        loadMoreView.setText("展开更多回复");
        row.addView(loadMoreView);
        ProgressBar loadView = new ProgressBar(getContext());
        loadView.setVisibility(GONE);
        int size = DisplayUtils.dpToPx(16);
        row.addView(loadView, new LayoutParams(size, size));
        loadMoreView.setOnClickListener(v -> {
            if (moreClickListener != null) {
                moreClickListener.onLoadMore(loadMoreView, loadView, position);
            }
        });
        return row;
    }

    public final View createCollapseRow() {
        TextView collapseView = new TextView(getContext());
        collapseView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        collapseView.setTextColor(Color.GRAY);
        collapseView.setText("收起");
        collapseView.setOnClickListener(v -> {
            if (moreClickListener != null) {
                moreClickListener.onCollapse(collapseView, position);
            }
        });
        return collapseView;
    }
}
