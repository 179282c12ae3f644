/*
 * Shows one comment thread in a list: position 0 is the original comment, drawn by
 * OriginViewHolder, and every later position is a reply, drawn by ReplyViewHolder. getItemViewType
 * records the original author's id while typing position 0, and reply rows read it to mark replies
 * by that author. Tapping a row opens one shared input dialog whose send callback goes through
 * sendCommentReply to postComment, which posts the text over HttpApi. The isDynamic flag is pushed
 * into each bound comment and hides the report button. Long presses open the admin menu, whose
 * results may clear an avatar, remove a reply or close the screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.cyan.util.UnicodeUtil;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.util.AdminUtils;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommentRepliesAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Set only by getItemViewType at position 0; until then it is null, so equals() in reply rows
     * returns false and no author mark is shown.
     */
    public String originUserId;
    /**
     * Root of the thread: the target when the original row is tapped, the parent id when answering
     * a reply, and the source of the reply count in the header.
     */
    public BeanComment originComment;
    public boolean isDynamic = false;
    public CommentRepliesAdapter(Activity atv, BeanComment comment) {
        super(atv);
        this.originComment = comment;
    }

    public class OriginViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.layoutTitleType)
        LinearLayout layoutTitleType;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvFloor)
        TextView tvFloor;
        @BindView(R.id.tvElite)
        TextView tvElite;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;

        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;

        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.indentChildView)
        IndentChildView indentChildView;
        @BindView(R.id.nineView)
        NineView nineView;

        public OriginViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The f suffix keeps 1/3 a float; with integer division the ratio would be 0.
            DisplayUtils.setSquareByScreenRatio(activity, imageView, 1/3f);
        }

        @Override
        public void onBind(int position) {
            BeanComment comment = getItem(position);
            // Set on the bean before the CyanMagic calls below, so the binding sees the current
            // mode.
            comment.setDynamic(isDynamic);
            layoutTitleType.setVisibility(View.GONE);
            indentChildView.setVisibility(View.GONE);

            // throttleFirst lets only the first tap in each 500 ms window through, so a double tap
            // opens a single dialog.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // Position -1 sends updateHint and sendCommentReply down their else
                            // branch, which uses originComment itself as the target.
                            initInputTextMsgDialog(itemView, false, originComment, -1);
                        }
                    });

            ArrayList<ImageBean> images = comment.getImages();
            // The grid adapter is replaced only when the comment carries an image list.
            if (images != null) {
                nineView.setAdapter(new NineViewAdapter(activity, images));
            }

            CyanMagic.bindCommentUser(activity, comment, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);

            CyanMagic.bindCommentItem(activity, comment, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment,
                   btnPraise, btnReply);

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // For opType 1, result 0 reloads the avatar with an empty path and result 1
                    // finishes the hosting activity; other op types and results do nothing here.
                    AdminUtils.showCommentAdminMenu(activity, comment, new AdminUtils.OnOpListener() {
                        @Override
                        public void onOperationResult(int opType, int result) {
                            if (opType == 1) {
                                if (result == 0) {
                                    GlideUtils.loadSquareSmall(activity, "", ivUserAvatar);
                                } else if (result == 1) {
                                    activity.finish();
                                }
                            }
                        }
                    });
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });

            tvReport.setVisibility(isDynamic ? View.GONE : View.VISIBLE);
            RxView.clicks(tvReport)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            Map<String, String> params = new HashMap<>();
                            // The report page gets the fixed class id 103 and this comment's id as
                            // parameters.
                            params.put("classId", String.valueOf(103));
                            params.put("commentId", comment.getCommentId());
                            WebViewActivity.start(activity, ApiUrl.App.commentReportUrl(), params);
                        }
                    });
        }
    }

    public class ReplyViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.tvRepliesCount)
        TextView tvRepliesCount;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvFloor)
        TextView tvFloor;
        @BindView(R.id.tvElite)
        TextView tvElite;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvOrigin)
        TextView tvOrigin;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.layoutReplyUser)
        View layoutReplyUser;
        @BindView(R.id.tvReplyUser)
        TextView tvReplyUser;

        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;

        @BindView(R.id.nineView)
        NineView nineView;

        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.tvOrder)
        TextView tvOrder;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            DisplayUtils.setSquareByScreenRatio(activity, imageView, 1/3f);
        }

        @Override
        public void onBind(int position) {
            BeanComment comment = getItem(position);
            comment.setDynamic(isDynamic);
            // Position 0 is the original, so position 1 is the first reply; only that row shows
            // the header with the total reply count. With an original and three replies, rows 1 to
            // 3 are replies and only row 1 shows it.
            if (position == 1) {
                layoutTop.setVisibility(View.VISIBLE);
                tvRepliesCount.setText(String.format(activity.getString(R.string.reply_all),
                        originComment.getReplyCount()));
            } else {
                layoutTop.setVisibility(View.GONE);
            }

            // Marks replies written by the original author, comparing against the id captured in
            // getItemViewType.
            tvOrigin.setVisibility(comment.getUser().getUserId().equals(originUserId) ? View.VISIBLE : View.GONE);

            // A reply user is present when this reply answers another reply; its nickname is shown
            // and coloured the same way as other user names.
            BeanUser replyUser = comment.getReplyUser();
            if (replyUser != null) {
                layoutReplyUser.setVisibility(View.VISIBLE);
                tvReplyUser.setText(replyUser.getNickname());
                CyanMagic.setNicknameTextColor(activity.getResources(), replyUser, tvReplyUser);
            } else {
                layoutReplyUser.setVisibility(View.GONE);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // isReply true plus this comment makes sendCommentReply post under the
                            // original comment with this reply as the reply target.
                            initInputTextMsgDialog(itemView, true, comment, getAdapterPosition());
                        }
                    });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AdminUtils.showCommentAdminMenu(activity, comment, new AdminUtils.OnOpListener() {
                        @Override
                        public void onOperationResult(int opType, int result) {
                            if (opType == 1) {
                                if (result == 0) {
                                    GlideUtils.loadSquareSmall(activity, "", ivUserAvatar);
                                } else if (result == 1) {
                                    // If this row carried the header, the whole list is refreshed
                                    // so the next reply is rebound at position 1 and takes over
                                    // the header; otherwise only the removed row is animated out.
                                    removeItem(comment);
                                    if (layoutTop.getVisibility() == View.VISIBLE) {
                                        notifyDataSetChanged();
                                    } else {
                                        notifyItemRemoved(getAdapterPosition());
                                    }
                                }
                            }
                        }
                    });
                    return true;
                }
            });

            // The adapter needs a CommentRepliesActivity host; order "2" is labelled reverse (倒序),
            // any other value ascending (顺序).
            tvOrder.setText(((CommentRepliesActivity) activity).getOrder().equals("2") ? "倒序":"顺序");
            RxView.clicks(tvOrder)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // changeOrder returns the new label, which replaces the text directly.
                            tvOrder.setText(((CommentRepliesActivity) activity).changeOrder());
                        }
                    });

            ArrayList<ImageBean> images = comment.getImages();
            if (images != null) {
                nineView.setAdapter(new NineViewAdapter(activity, images));
            }

            CyanMagic.bindCommentUser(activity, comment, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);

            CyanMagic.bindCommentItem(activity, comment, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment,
                    btnPraise, btnReply);

            tvReport.setVisibility(isDynamic ? View.GONE : View.VISIBLE);
            RxView.clicks(tvReport)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            Map<String, String> params = new HashMap<>();
                            params.put("classId", String.valueOf(103));
                            params.put("commentId", String.valueOf(comment.getCommentId()));
                            WebViewActivity.start(activity, ApiUrl.App.commentReportUrl(), params);
                        }
                    });
        }
    }

    public void setIsDynamic(boolean isDynamic) {
        this.isDynamic = isDynamic;
    }

    /**
     * Values returned by getItemViewType and matched in onCreate to choose the holder and layout.
     */
    public interface ViewType {
        int TYPE_ORIGIN = 1;
        int TYPE_REPLY = 2;
    }

    @Override
    public int getItemViewType(int position, BeanComment comment) {
        // Besides choosing the type, this stores the original author's id, which reply rows
        // compare against when they are bound.
        if (position == 0) {
            originUserId = comment.getUser().getUserId();
            return ViewType.TYPE_ORIGIN;
        }
        return ViewType.TYPE_REPLY;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == ViewType.TYPE_ORIGIN) {
            return new OriginViewHolder(inflateView(parent, R.layout.item_comment_indent));
        } else {
            return new ReplyViewHolder(inflateView(parent, R.layout.item_comment_reply));
        }
    }

    /**
     * Holds at most one dialog; dismissInputDialog discards it and the next tap builds a new one.
     */
    public InputTextMsgDialog inputDialog;
    /**
     * Convenience overload with no comment; with isReply true this makes updateHint and
     * sendCommentReply return early.
     */
    public void initInputTextMsgDialog(View view, boolean isReply, int position) {
        initInputTextMsgDialog(view, isReply, null, position);
    }

    public void initInputTextMsgDialog(View view, final boolean isReply,
                                       final BeanComment comment, final int position) {
        // dismissInputDialog always leaves inputDialog null, so the check below always passes and
        // a fresh dialog is built whose listener captures this call's isReply, comment and
        // position.
        dismissInputDialog();
        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onSend(String msg) {
                    sendCommentReply(isReply, comment, position, msg);
                }

                @Override
                public void dismiss() {

                }
            });
        }
        // Runs after construction because the hint is set on the new dialog instance.
        updateHint(isReply, comment, position);
        showInputTextMsgDialog();
    }

    /**
     * Picks whose nickname fills the hint: for a position with isReply false, the item at that
     * position; with isReply true, the given comment, leaving the hint unset if it is null; for a
     * negative position, the given comment, which must then be non-null.
     */
    public final void updateHint(boolean isReply, BeanComment comment, int position) {
        if (position >= 0) {
            // 对楼中楼进行评论
            if (!isReply) { // 对列表项进行直接评论
                BeanComment curComment = getItem(position);
                inputDialog.setHint(String.format(activity.getString(R.string.reply_a),
                        curComment.getUser().getNickname()));
            } else { // 对列表项进行回复评论
                if (comment == null) return;
                inputDialog.setHint(String.format(activity.getString(R.string.reply_a),
                        comment.getUser().getNickname()));
            }
        } else {
            inputDialog.setHint(String.format(activity.getString(R.string.reply_a),
                    comment.getUser().getNickname()));
        }
    }

    /**
     * Maps the three tap cases to post arguments. Original row: position -1 and originComment give
     * postComment(msg, originId, null, originSourceId). Reply C at position 2: postComment(msg,
     * originId, C's id, sourceId of item 2, which is C). For a position with isReply false, the
     * item at that position becomes the parent with no reply target.
     */
    public final void sendCommentReply(boolean isReply, BeanComment comment, int position, String msg) {
        if (position >= 0) {
            // 对楼中楼进行评论
            if (!isReply) { // 对列表项进行直接评论
                BeanComment curComment = getItem(position);
                postComment(msg, curComment.getCommentId(), null, curComment.getSourceId());
            } else { // 对列表项进行回复评论
                BeanComment curComment = getItem(position);
                if (comment == null) return;
                postComment(msg, originComment.getCommentId(), comment.getCommentId(), curComment.getSourceId());
            }
        } else {
            postComment(msg, comment.getCommentId(), null, comment.getSourceId());
        }
    }

    public final void postComment(String content, String originCommentId, String replyCommentId, String sourceId) {
        // Emoji are encoded before upload so the content survives the request.
        content = UnicodeUtil.encodeEmoji(content);
        // The progress dialog shown here is dismissed in each of the three callbacks below.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().postCommentWithoutClass(0, sourceId,
                originCommentId, replyCommentId, content, null, false,
                false, activity, new ResponseListener<JBeanBase>() {
                    // Set by onPoints so that, if it has already run, onOk skips a second dismiss.
                    public boolean isHandled;

                    @Override
                    public void onOk(JBeanBase data) {
                        // The server's message is shown on success, whatever else happens.
                        ToastUtils.show(activity, data.getMsg());
                        if (!isHandled) {
                            ProgressDialogUtils.dismiss();
                        }
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        // On failure only the progress dialog is closed; the error code and
                        // message are not shown.
                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onPoints(Activity atv, List<BeanPoints> pointsList) {
                        isHandled = true;
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    public void showInputTextMsgDialog() {
        inputDialog.show();
    }

    /**
     * Dismisses only when visible, then cancels and drops the reference, so the next
     * initInputTextMsgDialog starts from a new dialog.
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
}
