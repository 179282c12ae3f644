/*
 * Shows a game's comment summary: a count line built as HTML, a button that asks the game detail
 * screen to show all comments, and up to three comment rows. init copies hot comments and then
 * regular comments into the shared comments list. It also stores the total and the like count,
 * then calls refreshView, which rebuilds the rows through addCommentView. Each row opens the
 * replies screen on tap and the admin menu on long press. init must run before any row is built,
 * because addCommentView and its listeners read the activity field that init sets.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.util.AdminUtils;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameCommentsLayout extends LinearLayout {

    public Activity activity;
    /**
     * Hot comments come first, then regular ones; init rebuilds this list and refreshView reads
     * it.
     */
    public List<BeanComment> comments = new ArrayList<>();
    /**
     * Total shown in the count line, taken from getCmtSum rather than from comments.size().
     */
    public int commentCount;
    /**
     * Optional second half of the count line; null or empty leaves it out.
     */
    public String likeCount;

    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.btnShowAll)
    View btnShowAll;

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    public GameCommentsLayout(Context context) {
        this(context, null);
    }

    public GameCommentsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameCommentsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Inflates one comment row, binds it and appends it to layoutContainer, so removeAllViews on
     * the container clears it. Needs activity to be set first.
     */
    public final void addCommentView(BeanComment beanComment) {
        View view = View.inflate(getContext(), R.layout.item_comment_indent, null);

        // The row layout's title/type header is hidden in this summary list.
        view.findViewById(R.id.layoutTitleType).setVisibility(GONE);

        TextView tvFloor = view.findViewById(R.id.tvFloor);
        TextView tvElite = view.findViewById(R.id.tvElite);
        View ivSvip = view.findViewById(R.id.ivSvip);
        ImageView ivUserAvatar = view.findViewById(R.id.ivUserAvatar);
        TextView tvUserNickname = view.findViewById(R.id.tvUserNickname);
        EmojiTextView tvContent = view.findViewById(R.id.tvContent);
        ExpIcon expIcon = view.findViewById(R.id.expIcon);
        RichIcon richIcon = view.findViewById(R.id.richIcon);
        TextView tvCreatedAt = view.findViewById(R.id.tvCreatedAt);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView tvEquipment = view.findViewById(R.id.tvEquipment);
        TextView btnPraise = view.findViewById(R.id.btnPraise);
        TextView btnReply = view.findViewById(R.id.btnReply);
        IndentChildView indentChildView = view.findViewById(R.id.indentChildView);

        // Sizes the picture view to a third of the screen width before CyanMagic binds content
        // into it.
        DisplayUtils.setSizeByScreenWidth(activity, imageView, 0.33333333f);
        CyanMagic.bindCommentUser(activity, beanComment, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
        CyanMagic.bindCommentItem(activity, beanComment, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

        indentChildView.setData(activity, beanComment);
        // throttleFirst drops further taps within 500 ms of the first one, so a double tap opens
        // the replies screen only once.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CommentRepliesActivity.start(activity, beanComment);
                    }
                });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only position 1 is acted on here: op 0 calls GlideUtils.loadAvatar on this row's
                // avatar view, op 1 removes the row, and any other pair leaves the row as it is.
                AdminUtils.showCommentAdminMenu(activity, beanComment, new AdminUtils.OnOpListener() {
                    @Override
                    public void onOperationResult(int position, int op) {
                        if (position == 1) {
                            if (op == 0) {
                                GlideUtils.loadAvatar(activity, "", ivUserAvatar);
                            } else if (op == 1) {
                                // Only the row is removed and the comments list is left as is, so
                                // the next refreshView shows this comment again if it is still in
                                // the list.
                                layoutContainer.removeView(view);
                            }
                        }
                    }
                });
                // Returning true consumes the long press, so it does not also fire the click.
                return true;
            }
        });
        layoutContainer.addView(view);
    }

    public final void initView(Context context) {
        // Inflating with this layout as the root attaches view_game_comments as its children;
        // ButterKnife then fills tvCount, btnShowAll and layoutContainer from that tree.
        View view = View.inflate(context, R.layout.view_game_comments, this);
        ButterKnife.bind(this, view);

        RxView.clicks(btnShowAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The button opens no screen itself; it posts an RxEvent built with true
                        // on the default RxBus, to be handled by a subscriber.
                        RxBus.getDefault().post(new GameDetailActivity.RxEvent(true));
                    }
                });
    }

    public final void refreshView() {
        // With commentCount 12 and likeCount "30", the markup holds a colored 12 and the comment
        // label, then a full-width comma and a colored 30 with the like label.
        String countText = "<font color='#FF9D02'>" + commentCount + "</font>人评论";
        if (!TextUtils.isEmpty(likeCount)) {
            countText += "，<font color='#FD1D1D'>" + likeCount + "</font>人喜欢玩";
        }
        tvCount.setText(Html.fromHtml(countText));

        // Old rows are dropped first, so repeated calls never stack rows.
        layoutContainer.removeAllViews();
        // With no comments the whole block is hidden, count line included, even when commentCount
        // is above zero.
        if (comments.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // Builds at most three rows. With 2 hot and 4 regular comments, the rows are the 2 hot
            // ones and the first regular one.
            for (int i = 0, size = comments.size(); i < size && i < 3; i++) {
                addCommentView(comments.get(i));
            }
        }
    }

    public void init(Activity activity, JBeanCommentList.DataBean cmtList, String likeCount) {
        this.activity = activity;
        // Clearing first lets init be called again; each call refills the list from the new data.
        comments.clear();

        List<BeanComment> hots = cmtList.getHots();
        // Either list may be null; a null list adds nothing.
        if (hots != null) {
            comments.addAll(hots);
        }

        List<BeanComment> comms = cmtList.getComments();
        if (comms != null) {
            comments.addAll(comms);
        }

        this.commentCount = cmtList.getCmtSum();

        this.likeCount = likeCount;

        refreshView();
    }
}
