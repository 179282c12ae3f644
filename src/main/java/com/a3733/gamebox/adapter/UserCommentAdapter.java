/*
 * Binds a list of comment records into rows of one item layout, in a display mode fixed at
 * construction: the user's own comments, replies to the user, or another user's comments. Each
 * bind fills avatar, name, action label, time, text, images and a linked card, and wires throttled
 * click handlers. Clicks route through onCommentClick and openSource to detail screens chosen by
 * classId and sourceId. In the own-comment and reply modes a row tap opens a menu, whose reply
 * entry goes through a single shared input dialog into postComment. A position-to-checked map
 * backs select-all state, and a listener hears about it on each add.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.home.GameCommentDetailsActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.cyan.util.UnicodeUtil;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.NewsDetailActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class UserCommentAdapter extends HMBaseAdapter<BeanComment> {
    /**
     * Mode values compared in onBind and in the row-click handler; any value other than 1 or 2,
     * including TYPE_OTHER_USER, takes the default branches there.
     */
    public static final int TYPE_SELF = 1;
    public static final int TYPE_REPLY_ME = 2;
    /**
     * Set once in the constructor and read on every bind.
     */
    public int mode;
    /**
     * Captured once from the login user at construction; both stay null when nobody is logged in,
     * so no commenter id then matches selfUserId.
     */
    public String selfAvatar;
    public String selfUserId;

    /**
     * Reads the logged-in user once, so a later login or logout is not reflected until a new
     * adapter is built.
     */
    public UserCommentAdapter(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        BeanUser userBean = UserMagic.getInstance().getLoginUser();
        if (userBean != null) {
            this.selfAvatar = userBean.getAvatar();
            this.selfUserId = userBean.getUserId();
        }
    }

    /**
     * Every row uses the same layout whatever the view type; the mode alone changes what is shown.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflateView(parent, R.layout.item_user_comment);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's bound views; onBind rewrites every visibility it touches, so a recycled row
     * does not keep the previous item's layout.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar) ImageView ivUserAvatar;
        @BindView(R.id.tvUsername) TextView tvUsername;
        @BindView(R.id.tvAction) TextView tvAction;
        @BindView(R.id.tvCreatedAt) TextView tvCreatedAt;
        @BindView(R.id.tvGameName) TextView tvGameName;
        @BindView(R.id.tvContentTitle) TextView tvContentTitle;
        @BindView(R.id.tvContent) TextView tvContent;
        @BindView(R.id.nineView) NineView nineView;
        @BindView(R.id.imageView) ImageView imageView;
        @BindView(R.id.ivIcon) ImageView ivIcon;
        @BindView(R.id.tvTittle) TextView tvTittle;
        @BindView(R.id.tvSubTittle) TextView tvSubTittle;
        @BindView(R.id.layoutRes) View layoutRes;
        @BindView(R.id.tvContentMain) TextView tvContentMain;
        @BindView(R.id.layoutPlayRec) View layoutPlayRec;
        @BindView(R.id.tvCreatedAtPlayRec) TextView tvCreatedAtPlayRec;
        @BindView(R.id.ivIconPlayRec) ImageView ivIconPlayRec;
        @BindView(R.id.tvTittlePlayRec) TextView tvTittlePlayRec;
        @BindView(R.id.tvSubTittlePlayRec) TextView tvSubTittlePlayRec;
        @BindView(R.id.layoutGamePlayRec) View layoutGamePlayRec;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one row from the item at position and re-subscribes its click streams; assumes the
         * comment and its user are non-null.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBind(int position) {
            final BeanComment comment = getItem(position);
            final BeanUser user = comment.getUser();
            String userId = user.getUserId();

            CyanMagic.setNicknameTextColor(activity.getResources(), user, tvUsername);
            // Picks avatar, name and action label by mode.
            switch (mode) {
                case TYPE_SELF: {
                    // Only the own-comment mode configures the image grid: at most 3 cells, 9dp
                    // spacing and fill-or-grid mode 0.
                    nineView.setMaxSize(3);
                    nineView.setGridSpacing(SizeUtils.dp2px(9));
                    nineView.setModeFillOrGrid(0);
                    // The own-comment mode always shows the cached self avatar and the "you"
                    // label, ignoring the comment's user.
                    GlideUtils.loadSquareSmall(activity, selfAvatar, ivUserAvatar);
                    tvUsername.setText(R.string.you);

                    // The action label tells whether the entry is a reply to a comment, a posted
                    // comment, or a post; see getReplyTitle.
                    String replyTitle = getReplyTitle(comment);
                    tvAction.setText(replyTitle);
                    break;
                }
                case TYPE_REPLY_ME: {
                    GlideUtils.loadSquareSmall(activity, user.getAvatar(), ivUserAvatar);
                    // The null check guards equals; when selfUserId is null, no id matches and the
                    // nickname is shown.
                    if (userId != null && userId.equals(selfUserId)) {
                        tvUsername.setText(R.string.you);
                        tvAction.setText(R.string.reply_to_yourself);
                    } else {
                        tvUsername.setText(user.getNickname());
                        tvAction.setText(R.string.reply_to_you);
                    }

                    break;
                }
                // Used for TYPE_OTHER_USER and any unknown mode.
                default: {
                    GlideUtils.loadSquareSmall(activity, user.getAvatar(), ivUserAvatar);
                    if (userId != null && userId.equals(selfUserId)) {
                        tvUsername.setText(R.string.you);
                    } else {
                        tvUsername.setText(user.getNickname());
                    }
                    tvAction.setText(R.string.comment1);
                    break;
                }
            }

            String strTime = TimeUtils.formatTime(activity, comment.getCreateTime());

            tvGameName.setText("#" + comment.getTitle());
            // The game tag appears only when states is 1 and a title exists; tapping it opens the
            // game with sourceId.
            tvGameName.setVisibility(comment.getStates() == 1 && !TextUtils.isEmpty(comment.getTitle()) ? View.VISIBLE : View.GONE);
            tvContentTitle.setVisibility(!TextUtils.isEmpty(comment.getContentTitle()) ? View.VISIBLE : View.GONE);
            tvContentTitle.setText(comment.getContentTitle());
            tvContent.setText(StringUtils.fromHtml(comment.getHtmlContent()));

            // 九宫
            ArrayList<ImageBean> images = comment.getImages();
            // One image goes into the single rounded view (radius 7) and hides the grid; two or
            // more use the grid; none hides both.
            if (!CollectionUtils.isEmpty(images)) {
                nineView.setAdapter(new NineViewAdapter(activity, images));
                if (images.size() == 1) {
                    imageView.setVisibility(View.VISIBLE);
                    nineView.setVisibility(View.GONE);
                    GlideUtils.loadRounded(activity, images.get(0).getThumbUrl(), imageView, 7, R.drawable.shape_place_holder);
                } else {
                    imageView.setVisibility(View.GONE);
                    nineView.setVisibility(View.VISIBLE);
                }
            } else {
                nineView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }

            // classId 4 uses the play-recommendation layout: its own timestamp, an optional
            // main-post block and an optional game card, with the resource card hidden.
            if (comment.getClassId() == 4) {
                layoutRes.setVisibility(View.GONE);
                tvCreatedAt.setVisibility(View.GONE);
                tvCreatedAtPlayRec.setVisibility(View.VISIBLE);
                tvCreatedAtPlayRec.setText(strTime);

                // The main content block is shown only when a main user exists, and its text is
                // parsed as HTML.
                if (comment.getMainUser() != null) {
                    layoutPlayRec.setVisibility(View.VISIBLE);
                    tvContentMain.setText(Html.fromHtml(comment.getMainContent()));
                } else {
                    layoutPlayRec.setVisibility(View.GONE);
                }
                // The game card is hidden when there is no game, so the card's click handler is
                // reachable only with a game present.
                if (comment.getGame() == null) {
                    layoutGamePlayRec.setVisibility(View.GONE);
                } else {
                    layoutGamePlayRec.setVisibility(View.VISIBLE);
                    GlideUtils.loadRaw(activity, comment.getGame().getTitlepic(), ivIconPlayRec);
                    tvTittlePlayRec.setText(comment.getGame().getTitle());
                    tvSubTittlePlayRec.setText(comment.getGame().getYxftitle());
                }
            } else {
                layoutPlayRec.setVisibility(View.GONE);
                tvCreatedAtPlayRec.setVisibility(View.GONE);
                tvCreatedAt.setVisibility(View.VISIBLE);
                tvCreatedAt.setText(strTime);

                // The resource card needs all three of title, subtitle and image; if isEmpty2
                // flags any one of them, the whole card is hidden.
                if (isEmpty2(comment.getTitle()) ||
                        isEmpty2(comment.getSubtitle()) ||
                        isEmpty2(comment.getImage())) {
                    layoutRes.setVisibility(View.GONE);
                } else {
                    layoutRes.setVisibility(View.VISIBLE);
                    GlideUtils.loadRaw(activity, comment.getImage(), ivIcon);
                    tvTittle.setText(comment.getTitle());
                    tvSubTittle.setText(comment.getSubtitle());
                }
            }

            // throttleFirst lets the first tap in each 500 ms window through and drops the rest,
            // which guards against double launches.
            RxView.clicks(imageView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object aVoid) {
                    // The single view is visible only for exactly one image, and this check
                    // repeats that rule before opening the viewer.
                    if (images.size() == 1) {
                        ImageBean imageBean = comment.getImages().get(0);
                        Rect bounds = new Rect();
                        // Stores the thumbnail's on-screen rectangle on the first image bean, so
                        // the viewer receives where the image sits before it opens at index 0.
                        imageView.getGlobalVisibleRect(bounds);
                        imageBean.setBounds(bounds);
                        ImageViewerActivity.start(activity, comment.getImages(), 0);
                    }
                }
            });

            // The resource card and the game card both route to onCommentClick, which picks the
            // target from classId.
            RxView.clicks(layoutRes)
                    .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object aVoid) throws Exception {
                    onCommentClick(comment);
                }
            });

            RxView.clicks(layoutGamePlayRec)
                    .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object aVoid) throws Exception {
                    onCommentClick(comment);
                }
            });

            RxView.clicks(tvGameName)
                    .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object aVoid) throws Exception {
                    GameDetailActivity.start(activity, comment.getSourceId());
                }
            });

            // A row tap opens a menu in the own-comment and reply modes; other modes open the
            // source directly.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object aVoid) throws Exception {
                    switch (mode) {
                        case TYPE_SELF:
                        case TYPE_REPLY_ME: {
                            String[] strings = new String[0];
                            // When the outer reply exists, the menu offers reply and
                            // view-original, plus customer service when kefuType is non-zero.
                            if (comment.isReplyOuterExist()) {
                                if (comment.getKefuType() != 0) {
                                    strings = new String[]{
                                            activity.getString(R.string.reply),
                                            activity.getString(R.string.view_original_text),
                                            activity.getString(R.string.contact_the_customer_service)
                                    };
                                } else {
                                    strings = new String[]{
                                            activity.getString(R.string.reply),
                                            activity.getString(R.string.view_original_text)
                                    };
                                }
                            } else {
                                // When the outer reply is gone, only customer service can be
                                // offered; with kefuType 0 there is nothing to offer, so a
                                // deleted-comment toast is shown and the empty array skips the
                                // dialog.
                                if (comment.getKefuType() != 0) {
                                    strings = new String[]{activity.getString(R.string.contact_the_customer_service)
                                    };
                                } else {
                                    ToastUtils.show(activity, "评论已被删除");
                                }
                            }

                            String[] items = strings;
                            if (items.length > 0) {
                                new AlertDialog.Builder(activity)
                                        .setItems(strings, (dialog, which) -> {
                                            // The choice is dispatched by the label text of the
                                            // chosen entry, not by its index.
                                            switch (items[which]) {
                                                case "回复": {
                                                    initInputTextMsgDialog(itemView, comment);
                                                    break;
                                                }
                                                case "查看原文": {
                                                    openSource(comment);
                                                    break;
                                                }
                                                case "联系客服": {
                                                    // Customer service needs a login; without one, the
                                                    // login screen is started for a result and nothing
                                                    // else happens.
                                                    if (!UserMagic.getInstance().isLoggedIn()) {
                                                        LoginActivity.startForResult(activity);
                                                        return;
                                                    }

                                                    // kefuType 1 opens the in-app service center and 2
                                                    // opens an external consult page; other non-zero
                                                    // values do nothing.
                                                    if (comment.getKefuType() == 1) {
                                                        ServiceCenterActivity.start(activity);
                                                    } else if (comment.getKefuType() == 2) {
                                                        String url = "https://www.portal.example/";
                                                        QiYuServiceUtils.openConsult(activity, "评论页", url);
                                                    }
                                                    break;
                                                }
                                            }
                                        })
                                        .show();
                            }
                            break;
                        }
                        default: {
                            openSource(comment);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Newly added rows have no checked entry, and SparseBooleanArray returns false for missing
     * keys, so adding rows to a fully checked list makes the listener report false.
     */
    @Override
    public void addItem(BeanComment item) {
        super.addItem(item);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll());
        }
    }

    @Override
    public void addItems(List<BeanComment> items, boolean isClear) {
        super.addItems(items, isClear);
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChanged(isCheckedAll());
        }
    }

    /**
     * Only reorders arguments for postComment.
     */
    public final void replyToComment(BeanComment comment, String commentContent) {
        postComment(commentContent, comment);
    }

    /**
     * Posts content as a reply under comment, with emoji encoded first, and shows a progress
     * dialog until the server answers.
     */
    public final void postComment(String content, BeanComment comment) {
        String emojiTxt = UnicodeUtil.encodeEmoji(content);
        String sourceId = comment.getSourceId();
        ProgressDialogUtils.show(activity);

        // The request type is 103, or 104 for classId 4 (play recommendations).
        int type = 103;
        if (comment.getClassId() == 4) {
            type = 104;
        }

        String parentId;
        String replyId = null;
        // A comment inside a thread is answered under its outer comment: replyOuterId 57 with
        // commentId "90" gives parentId "57" and replyId "90". With replyOuterId 0 the comment
        // itself is the parent and replyId stays null.
        if (comment.getReplyOuterId() != 0) {
            parentId = String.valueOf(comment.getReplyOuterId());
            replyId = String.valueOf(comment.getCommentId());
        } else {
            parentId = comment.getCommentId();
        }

        String content1 = emojiTxt;

        HttpApi.getInstance().postComment(type + "", 0, sourceId, parentId,
                replyId, content1, null, false, false,
                activity, new ResponseListener<JBeanBase>() {

                    // Set when the points callback has already dismissed the progress dialog, so
                    // onOk skips a second dismiss.
                    boolean isRes = false;

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onOk(JBeanBase bean) {
                        // The server message is toasted on every success, even when the dialog was
                        // already closed by onPoints.
                        ToastUtils.show(activity, bean.getMsg());

                        if (isRes) {
                            return;
                        }

                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onPoints(Activity context, List<BeanPoints> beanPoints) {
                        isRes = true;
                        ProgressDialogUtils.dismiss();
                    }
                });
    }


    /**
     * Both ids non-zero gives the reply-to-comment label; an outer id with replyCommentId 0 gives
     * the posted-comment label; an outer id of 0 gives the post label whatever replyCommentId
     * holds.
     */
    public final String getReplyTitle(BeanComment comment) {
        String replyTitle;
        if (comment.getReplyCommentId() != 0 && comment.getReplyOuterId() != 0) {
            replyTitle = "回复的评论：";
        } else if (comment.getReplyOuterId() != 0 && comment.getReplyCommentId() == 0) {
            replyTitle = "发表的评论：";
        } else {
            replyTitle = "发布的帖子：";
        }
        return replyTitle;
    }

    /**
     * Passes the comment, its classId and a fixed true flag to the comment details screen.
     */
    public final void openCommentDetail(BeanComment comment) {
        GameCommentDetailsActivity.Companion.start(activity, comment, comment.getClassId(), true);
    }

    /**
     * Opens the screen behind a comment's sourceId; returns without action when isEmpty2 reports
     * the id empty.
     */
    public void openSource(BeanComment comment) {
        int classId = comment.getClassId();
        String sourceId = comment.getSourceId();
        if (isEmpty2(sourceId)) {
            return;
        }

        // Cases 2 and 4 parse sourceId as an int, so a non-numeric id throws NumberFormatException
        // there.
        switch (classId) {
            case 2: { // 广场动态
                Dynamic2SquareDetailActivity.start(activity, Integer.parseInt(sourceId));
                break;
            }
            case 4: { // 试玩推荐
                // Prefers the main post's author; otherwise falls back to the commenter.
                if (comment.getMainUser() != null) {
                    RecommendDetailActivity.start(activity, Integer.parseInt(comment.getSourceId()),
                            comment.getMainUser(), comment.getGame());
                } else {
                    RecommendDetailActivity.start(activity, Integer.parseInt(comment.getSourceId()),
                            comment.getUser(), comment.getGame());
                }
                break;
            }
            default: {
                // sourceId is read as type_id: "news_34" opens news item "34", "game_12" opens
                // comment details, and a plain "12" also opens comment details.
                String[] split = sourceId.split("_");
                String type = null;
                String id = null;
                if (split.length == 1) {
                    openCommentDetail(comment);
                    return;
                } else if (split.length > 1) {
                    type = split[0];
                    id = split[1];
                } else {
                    return;
                }

                // Types other than game and news open nothing.
                switch (type) {
                    case "game": {
                        openCommentDetail(comment);
                        break;
                    }
                    case "news": {
                        NewsDetailActivity.start(activity, id);
                        break;
                    }
                }

                break;
            }
        }
    }

    /**
     * Handles taps on the linked cards, routing by classId; classIds not listed are ignored.
     */
    public final void onCommentClick(BeanComment comment) {
        // Drops the tap when isClickTooFast reports it, on top of the throttle on the click
        // streams.
        if (isClickTooFast()) {
            return;
        }

        int classId = comment.getClassId();
        switch (classId) {
            // Classes 1 and 101 open their url in the web view, but only when isEmpty2 does not
            // report it empty.
            case 1:
            case 101: {
                if (!isEmpty2(comment.getUrl())) {
                    WebViewActivity.start(activity, comment.getUrl());
                }
                break;
            }
            case 103:
            case 3: {
                openSource(comment);
                break;
            }
            // For play recommendations the card leads to the game itself, not to the source post.
            case 4: {
                if (comment.getGame() != null) {
                    GameDetailActivity.start(activity, comment.getGame(), 1);
                }
                break;
            }
        }
    }

    /**
     * Has no case of its own, so it takes the default branches in onBind and in the row-click
     * handler.
     */
    public static final int TYPE_OTHER_USER = 3;

    /**
     * One shared reply dialog for the whole adapter; null whenever no dialog is live.
     */
    public InputTextMsgDialog inputDialog;
    /**
     * Requires a live inputDialog and a commenter with a user record; the hint formats that user's
     * nickname.
     */
    public final void setReplyHint(BeanComment comment) {
        inputDialog.setHint(String.format(activity.getString(R.string.reply_a), comment.getUser().getNickname()));
    }

    /**
     * Closes the dialog if it is showing, cancels it, and clears the reference so the next reply
     * builds a fresh one.
     */
    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }


    /**
     * Builds the reply dialog for comment, sets its hint and shows it; sending a message calls
     * replyToComment with that comment.
     */
    public void initInputTextMsgDialog(View v, final BeanComment comment) {
        // Dropping the old dialog first means the null check below always builds a new one, so the
        // send listener captures the comment just tapped, not an earlier one.
        dismissInputDialog();
        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {

                @Override
                public void onSend(String msg) {
                    UserCommentAdapter.this.replyToComment(comment, msg);
                }

                @Override
                public void dismiss() {

                }
            });
        }
        setReplyHint(comment);
        showInputTextMsgDialog();
    }

    /**
     * Requires inputDialog to be non-null, as initInputTextMsgDialog ensures.
     */
    public void showInputTextMsgDialog() {
        inputDialog.show();
    }

    public boolean showCheckBox;

    /**
     * Maps row position to checked state; positions never set read as false.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();

    /**
     * All checked means every counted position is true; when enableFooter is set the last row is
     * left out, and an empty list counts as all checked.
     */
    public boolean isCheckedAll() {
        int count = enableFooter ? getItemCount() - 1 : getItemCount();
        for (int i = 0; i < count; i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes state to every position from 0 to getItemCount minus 1, then redraws all rows.
     */
    public void setCheckAll(boolean state) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            checkedStates.put(i, state);
        }
        notifyDataSetChanged();
    }

    /**
     * Told after each addItem or addItems whether every row is still checked.
     */
    public OnCheckChangeListener checkChangeListener;
    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.checkChangeListener = onCheckChangeListener;
    }

    /**
     * Turning checkboxes off also forgets every checked position, so turning them back on starts
     * with none checked.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        if (!showCheckBox) { // 如果改为false，清除状态
            checkedStates.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the select-all result computed by isCheckedAll.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(boolean isCheckedAll);
    }
}
