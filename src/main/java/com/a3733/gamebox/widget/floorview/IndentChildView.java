/*
 * Renders the nested reply block under one comment. setData clears the container, adds one text
 * row per reply up to maxReplies, and appends a view-all button when the comment reports more
 * replies than that cap. Each row is a SpannableStringBuilder that createReplyView assembles from
 * badge, nickname, reply-target, content and image spans made by the create*Span helpers. Colors
 * are bound by ButterKnife in initView and paddings are converted from dp there, so initView must
 * run before any row is built. Every click handler shares the activity and parent comment stored
 * by setData, and opens either the parent comment's replies or the image viewer.
 */
package com.a3733.gamebox.widget.floorview;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.ButterKnife;

import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.Logger;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 无限回复层的缩进子容器
 */
public class IndentChildView extends LinearLayout {

    public static final String TAG = "IndentChildView";

    /**
     * Cap on inline reply rows; replies beyond it are reached only through the view-all button,
     * which appears when getReplyCount exceeds this cap.
     */
    public static final int maxReplies = 5;

    /**
     * Filled by ButterKnife.bind in initView; each stays zero until then.
     */
    @BindColor(R.color.colorPrimary) int colorPrimary;
    @BindColor(R.color.red_normal)   int red_normal;
    @BindColor(R.color.gray50)       int gray50;
    @BindColor(R.color.gray160)      int gray160;
    @BindColor(R.color.gray245)      int gray245;

    /**
     * Assigned by setData and used to start every activity launched from the spans and the button,
     * so rows must not be built before setData sets it.
     */
    public Activity activity;

    /**
     * The parent comment from the last setData; click handlers read this field when tapped, so
     * they open the parent's replies, not those of the tapped reply.
     */
    public BeanComment comment;

    /**
     * Pixel values of 6dp and 8dp, computed once in initView.
     */
    public int smallPadding;
    public int largePadding;

    /**
     * Optional; when it is empty, the view-all button starts the replies screen without a class
     * id.
     */
    public String classId;

    public IndentChildView(Context context) {
        super(context);
        // Only the code-created instance gets match-parent width and wrap-content height.
        // Inflated instances keep their XML params.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
    }

    public IndentChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndentChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Binding must come before setBackgroundColor below, because gray245 is still zero until
        // ButterKnife fills it.
        ButterKnife.bind(this);

        setOrientation(VERTICAL);
        setBackgroundColor(gray245);

        smallPadding = DisplayUtils.dpToPx(6.0f);
        largePadding = DisplayUtils.dpToPx(8.0f);
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setData(Activity activity, BeanComment comment) {
        this.activity = activity;
        this.comment = comment;
        // Drops the rows from a previous call, so reusing the view for another comment does not
        // stack rows.
        removeAllViews();

        List<BeanComment> replies = comment.getReplies();
        if (replies == null || replies.isEmpty()) {
            // With no replies the whole block is hidden, and no rows, padding or button are set.
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            int size = replies.size();
            // Example: a list of 12 replies gives 5 rows.
            size = size > maxReplies ? maxReplies : size;

            // A null author id marks no reply as the author's; otherwise each reply's user id is
            // compared with it.
            String authorId = comment.getUser().getUserId();
            for (int i = 0; i < size; i++) {
                BeanComment reply = replies.get(i);
                View yet = createReplyView(replies.get(i), authorId == null ? false : authorId.equals(reply.getUser().getUserId()));
                int padding = largePadding;
                // The first row gets 8dp above and below, later rows only below, so the block
                // opens with one 8dp gap and every row is followed by one.
                if (i == 0) {
                    yet.setPadding(0, padding, 0, padding);
                } else {
                    yet.setPadding(0, 0, 0, padding);
                }
                addView(yet);
            }

            // The button depends on the reported total from getReplyCount, not on the list size.
            // Example: getReplyCount 12 with 5 listed replies gives 5 rows plus a 全部12条回复 button.
            if (comment.getReplyCount() > maxReplies) {
                addViewAllRepliesButton(comment);

                int padding = largePadding;
                // Bottom padding is added only when the button is present; without it, the last
                // row's own 8dp bottom padding ends the block.
                setPadding(padding, 0, padding, padding);
            } else {
                int padding = largePadding;
                setPadding(padding, 0, padding, 0);
            }
        }
    }

    // 添加查看所有回复的按钮
    public final void addViewAllRepliesButton(BeanComment comment) {
        TextView tv = new TextView(getContext());
        tv.setBackgroundResource(R.drawable.selector_shape_white_radius_stroke);
        tv.setTextColor(gray50);
        tv.setTextSize(14);

        int padding = smallPadding;
        tv.setPadding(0, padding, 0, padding);
        tv.setGravity(Gravity.CENTER);

        tv.setText("全部" + comment.getReplyCount() + "条回复");

        // throttleFirst passes the first tap and ignores further taps for 500 ms, so a quick
        // double tap starts the replies screen once.
        RxView.clicks(tv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(classId)) {
                    CommentRepliesActivity.start(activity, comment);
                } else {
                    CommentRepliesActivity.start(activity, comment, classId);
                }
            }
        });

        addView(tv);
    }

    /**
     * isAuthor comes from setData; an official user takes precedence, so an official reply never
     * shows the author badge.
     */
    public final View createReplyView(BeanComment comment, boolean isAuthor) {
        TextView tv = new EmojiTextView(getContext());
        tv.setTextColor(gray50);
        tv.setTextSize(12);
        tv.setMaxLines(3);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString authorSpan;

        // Text order: for an official user, the badge and then the nickname; for the author, the
        // nickname and then the author badge; otherwise just the nickname. Then come an optional
        // 回复 with the target nickname, ": ", the content, and an optional image link.
        if (comment.getUser().getIsOfficial()) {
            // The row's base color becomes red, and the content keeps it because the content span
            // leaves the paint color alone.
            tv.setTextColor(getResources().getColor(R.color.red_normal));

            SpannableString officialSpan = new SpannableString("官");
            BackgroundDrawableSpan backgroundSpan = new BackgroundDrawableSpan(activity, R.drawable.shape_orange_radius2, "官");
            backgroundSpan.setTextColor(getResources().getColor(R.color.white));
            officialSpan.setSpan(backgroundSpan, 0, officialSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(officialSpan);

            // 官方回复显示"官"标记，不显示"楼主"
            authorSpan = createAuthorSpan(comment);
        } else if (isAuthor) {
            builder.append(createAuthorSpan(comment));
            // 是楼主显示"楼主"
            SpannableString landlordSpan = new SpannableString("楼主");
            BackgroundDrawableSpan backgroundSpan = new BackgroundDrawableSpan(activity, R.drawable.shape_green_stroke_radiu3, "楼主");
            backgroundSpan.setTextColor(getResources().getColor(R.color.colorPrimary));
            landlordSpan.setSpan(backgroundSpan, 0, landlordSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The badge takes the authorSpan slot, so the append after the branch places it right
            // after the nickname already appended above.
            authorSpan = landlordSpan;
        } else {
            authorSpan = createAuthorSpan(comment);
        }
        builder.append(authorSpan);

        BeanUser replyUser = comment.getReplyUser();
        if (replyUser != null) {
            builder.append("回复");
            builder.append(createReplyUserSpan(replyUser));
        }

        builder.append(": ");
        builder.append(createContentSpan(comment));

        List<ImageBean> images = comment.getImages();
        // Only the first image gets a link in the row.
        if (!images.isEmpty()) {
            builder.append(createImageSpan(images.get(0).getImgUrl()));
        }

        tv.setText(builder);
        tv.setMaxLines(3);
        // Long rows are cut at three lines, with an ellipsis at the end.
        tv.setEllipsize(TextUtils.TruncateAt.END);

        return tv;
    }

    public final SpannableString createContentSpan(BeanComment comment) {
        // CyanMagic builds the emoji-aware spannable, and a single click span then covers its
        // whole length.
        SpannableString contentSpan = CyanMagic.toEmojiSpannable(activity, comment.getContent());
        ClickableSpan clickableSpan = new ClickableSpan() {

            // The empty override keeps the row's text color and drops ClickableSpan's default link
            // color and underline.
            @Override
            public void updateDrawState(TextPaint ds) {
            }

            @Override
            public void onClick(View widget) {
                Logger.debugWithTag(TAG, "getSpannableContent -> onClick");
                // Opens the parent comment stored by setData, not the reply this row shows.
                CommentRepliesActivity.start(activity, IndentChildView.this.comment);
            }
        };
        contentSpan.setSpan(clickableSpan, 0, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return contentSpan;
    }

    public final SpannableString createImageSpan(String url) {
        // The surrounding spaces keep the link text apart from the content before it.
        SpannableString spannableString = new SpannableString(" 查看图片 ");
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in the primary color; underline is never set, so none is
                // drawn.
                ds.setColor(colorPrimary);
            }

            @Override
            public void onClick(View widget) {
                Logger.debugWithTag(TAG, "getSpannableImage -> onClick");
                ImageViewerActivity.start(activity, null, url);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final SpannableString createAuthorSpan(BeanComment comment) {
        BeanUser user = comment.getUser();
        // A missing user or an empty nickname falls back to one space, so the span covers a
        // non-empty range and the row keeps a nickname slot.
        if (user == null) {
            return new SpannableString(" ");
        }
        String nickname = user.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = " ";
        }
        SpannableString spannableString = new SpannableString(nickname);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                // CyanMagic picks the paint color for this user each time the span is drawn.
                CyanMagic.setNicknamePaintColor(getResources(), user, ds);
            }

            @Override
            public void onClick(View widget) {
                CommentRepliesActivity.start(activity, IndentChildView.this.comment);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Works like createAuthorSpan, but for the user being replied to; a tap still opens the parent
     * comment's replies.
     */
    public final SpannableString createReplyUserSpan(BeanUser user) {
        if (user == null) {
            return new SpannableString(" ");
        }
        String nickname = user.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = " ";
        }
        SpannableString spannableString = new SpannableString(nickname);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                CyanMagic.setNicknamePaintColor(getResources(), user, ds);
            }

            @Override
            public void onClick(View widget) {
                CommentRepliesActivity.start(activity, IndentChildView.this.comment);
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
