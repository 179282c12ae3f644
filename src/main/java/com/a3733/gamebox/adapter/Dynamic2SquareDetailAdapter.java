/*
 * A list adapter for the detail screen of a dynamic post: row 0 is a header built from `data`
 * (author, follow button, text, likes, images), then either an empty-placeholder row or one row
 * per BeanComment. addItems fills the list and sets `commentCount`; the view type stored on each
 * BeanComment tells onCreate which holder to build. setData must supply the header bean before the
 * header row binds, since the header holder draws nothing while `data` is null. The header holders
 * share the adapter fields `data`, `followState` and `replyText`, and the comment rows read
 * `commentCount`.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Dynamic2SquareDetailAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Total comment count reported by the server (cmtSum), shown in the section title above the
     * first comment row; it can differ from the number of comment rows loaded so far.
     */
    private int commentCount;
    /**
     * Label for the header's reply button, fixed once in the constructor.
     */
    private String replyText;

    /**
     * Values 57–59 are follow codes: -1 and 1 are sent to followUser as the operation, and 0 and 1
     * are read back as the followed result. Values 60–62 are row view types; any type other than
     * TYPE_HEADER or TYPE_EMPTY, TYPE_NONE included, falls to the comment holder in onCreate.
     */
    public static final int DELETE_ATTENTION = -1;//取消关注
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;//被删除了
    public static final int ADD_ATTENTION = 1;//添加关注
    public static final int TYPE_NONE = 0;//评论
    public static final int TYPE_HEADER = 1;//头部
    public static final int TYPE_EMPTY = 2;

    /**
     * Operation code passed to followUser. It is set from the server's followed flag at bind time,
     * recomputed from the button label on each click, and updated again after each successful
     * response.
     */
    private int followState;//关注请求的操作类型

    /**
     * Header content; null makes the header row bind nothing.
     */
    private BeanSquareDetailHeads.DataBean data;

    /**
     * Stores the header bean without notifying, so the header only shows the new bean on its next
     * bind.
     */
    public void setData(BeanSquareDetailHeads.DataBean data) {
        this.data = data;
    }

    public Dynamic2SquareDetailAdapter(Activity activity,String replyText) {
        super(activity);
        this.replyText = replyText;
    }

    /**
     * When addType equals ADD_ATTENTION (1) the list is rebuilt: cleared, one header placeholder
     * added, plus one TYPE_EMPTY placeholder if the page has no comments. Any other addType
     * appends to the current rows. For example, a reset with 3 comments yields 4 rows (header at
     * 0, comments at 1–3), and a reset with none yields 2 rows (header, empty).
     */
    public void addItems(JBeanCommentList.DataBean data, int addType) {
        List<BeanComment> items = data.getComments();
        if (addType == ADD_ATTENTION) {
            this.items.clear();
            BeanComment beanComment = new BeanComment();
            beanComment.setViewType(TYPE_HEADER);
            this.items.add(beanComment);

            if (items == null || items.isEmpty()) {
                beanComment = new BeanComment();
                beanComment.setViewType(TYPE_EMPTY);
                this.items.add(beanComment);
            }
        }
        // Overwritten on every call, appends included, so the title always shows the latest server
        // total.
        commentCount = data.getCmtSum();
        // A null comment list adds nothing but still refreshes the count and notifies.
        if (items != null) this.items.addAll( items);
        notifyDataSetChanged();
    }

    /**
     * The view type comes from the bean itself: the placeholders set theirs in addItems, and
     * server comments carry whatever value their beans hold.
     */
    @Override
    public int getItemViewType(int position, BeanComment item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new SquareDetailHeadsViewHolder(inflateView(parent, R.layout.item_square));
            case TYPE_EMPTY:
                return new EmptyHolder(inflateView(parent, R.layout.layout_dynamic_empty));
            default:
                return new SquareDetailCommentsViewHolder(inflateView(parent, R.layout.item_square_detail_comments));
        }
    }

    /**
     * Placeholder row shown after the header when a reset page has no comments; it always shows
     * the same fixed image and tip.
     */
    public class EmptyHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTip)
        TextView tvTip;

        public EmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            ivImg.setImageResource(R.mipmap.bg_dynamic_no_comment);
            tvTip.setText(R.string.windup_comment_the_sofa_is_mine);
        }
    }

    /**
     * Holder for row 0, binding the post and author from the adapter's `data` field rather than
     * from its own list item.
     */
    public class SquareDetailHeadsViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvUserTime)
        TextView tvUserTime;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.llUserLayoutItem)
        LinearLayout llUserLayoutItem;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.ll_bottomLayout)
        LinearLayout ll_bottomLayout;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.ivAttention)
        ImageView ivAttention;
        @BindView(R.id.tvUserAttention)
        TextView tvUserAttention;
        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;
        @BindView(R.id.rlUserAttention)
        RelativeLayout rlUserAttention;

        public SquareDetailHeadsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Binds the reply button first, then returns early if the post is missing.
         * Author-dependent parts (follow, time, text, likes, reply label) bind only when the
         * author bean exists; the image grid binds whenever the post exists.
         */
        @Override
        public void onBind(int position) {
            if (data ==null){
                return;
            }
            // throttleFirst keeps only the first tap in each 500 ms window. The handler rereads
            // `data` at click time, so a bean set later with setData is used.
            RxView.clicks(btnReply)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (data == null || data.getDynamic() == null) {
                                return;
                            }
                            // The post id and author nickname are passed as strings together with
                            // class id "102", the same class id the comment rows use.
                            String dynamicId = String.valueOf(data.getDynamic().getId());
                            String touser;
                            if (data.getDynamic().getUser() == null) {
                                touser = null;
                            } else {
                                touser = data.getDynamic().getUser().getNickname();
                            }
                            PostCommentActivity.startFromDynamic(Dynamic2SquareDetailAdapter.this.activity, dynamicId, touser, String.valueOf(102));
                        }
                    });
            view_line.setVisibility(View.VISIBLE);
            final BeanSquareDetailHeads.DataBean.DynamicBean dynamic = data.getDynamic();
            if (dynamic == null) {
                return;
            }
            // With a null author, nickname, avatar, follow state, time, text, praise count and
            // reply label keep whatever the view already shows.
            final BeanSquareDetailHeads.DataBean.DynamicBean.UserBean user = dynamic.getUser();
            if (user != null) {

                RxView.clicks(ivUserAvatar)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                UserHomePageActivity.start(Dynamic2SquareDetailAdapter.this.activity,
                                        String.valueOf(user.getUserId()),
                                        String.valueOf(user.getUserFrom()));
                            }
                        });
                GlideUtils.loadAvatar(Dynamic2SquareDetailAdapter.this.activity, user.getAvatar(), ivUserAvatar);

                tvUserNickname.setTextColor(resolveNicknameColor(Dynamic2SquareDetailAdapter.this.activity.getResources(), user));
                tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());
                //对关注的处理
                String userId = UserMagic.getInstance().getUserId();
                if (userId != null) {

                    if (userId.equals(String.valueOf(user.getUserId()))) {
                        rlUserAttention.setVisibility(View.GONE);
                    } else {
                        switch (data.getFollowed()) {
                            case 0:
                                ivAttention.setImageResource(R.mipmap.add_attention);
                                tvUserAttention.setText(R.string.follow);
                                followState = ADD_ATTENTION;
                                break;
                            case 1:
                                ivAttention.setImageResource(R.mipmap.had_attention);
                                tvUserAttention.setText(R.string.followed);
                                followState = DELETE_ATTENTION;
                                break;
                            default:
                                break;
                        }
                    }

                }
                // The operation is derived from the label text at click time because responses
                // rewrite the label. After a successful follow the label becomes the server
                // message; if that text matches neither string, the DELETE_ATTENTION set by the
                // response is used. Signed-out users get a toast and the login screen, and no
                // request is sent.
                RxView.clicks(rlUserAttention)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                String attentionString = tvUserAttention.getText().toString();
                                if (attentionString.equals(Dynamic2SquareDetailAdapter.this.activity.getString(R.string.follow))) {
                                    followState = ADD_ATTENTION;
                                } else if (attentionString.equals(Dynamic2SquareDetailAdapter.this.activity.getString(R.string.followed))) {
                                    followState = DELETE_ATTENTION;
                                }

                                int userId = user.getUserId();
                                int userFrom = user.getUserFrom();

                                if (!UserMagic.getInstance().isLoggedIn()) {//没有登录
                                    ToastUtils.showToast(Dynamic2SquareDetailAdapter.this.activity, Dynamic2SquareDetailAdapter.this.activity.getString(R.string.please_login));
                                    LoginActivity.startForResult(Dynamic2SquareDetailAdapter.this.activity);
                                    return;
                                }
                                HttpApi.getInstance().followUser(followState, userId, userFrom, Dynamic2SquareDetailAdapter.this.activity,
                                        new ResponseListener<JBeanUserFollow>() {
                                            @Override
                                            public void onOk(JBeanUserFollow jBeanUserFollow) {
                                                if (jBeanUserFollow == null) {
                                                    return;
                                                }
                                                // This local `data` shadows the adapter's header
                                                // field inside the callback.
                                                JBeanUserFollow.DataBean data = jBeanUserFollow.getData();
                                                String msg = jBeanUserFollow.getMsg();
                                                if (data == null) {
                                                    return;
                                                }
                                                // Result 0 resets the control to "follow" and the
                                                // next click will follow again. Result 1 shows the
                                                // followed icon, puts the server message on the
                                                // label and toasts it, and the next click will
                                                // unfollow. Other values change nothing.
                                                int follow = data.getFollowed();
                                                switch (follow) {
                                                    case ATTENTION_RESUTL_HAD_DELETE:
                                                        ivAttention.setImageResource(R.mipmap.add_attention);
                                                        tvUserAttention.setText(R.string.follow);
                                                        ToastUtils.showToast(Dynamic2SquareDetailAdapter.this.activity, Dynamic2SquareDetailAdapter.this.activity.getString(R.string.attention_cancelled));
                                                        followState = ADD_ATTENTION;
                                                        break;
                                                    case ADD_ATTENTION:
                                                        ivAttention.setImageResource(R.mipmap.had_attention);
                                                        tvUserAttention.setText(msg == null ? "" : msg);
                                                        ToastUtils.showToast(Dynamic2SquareDetailAdapter.this.activity, msg == null ? "" : msg);
                                                        followState = DELETE_ATTENTION;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }

                                            @Override
                                            public void onNg(int errorCode, String errorMsg) {

                                            }
                                        });
                            }
                        });


                long lastTime = dynamic.getCreateTime();
                long createTime = lastTime;
                String date = TimeUtils.formatTimestamp(createTime, TimeUtils.chineseMonthDayPattern);
                tvUserTime.setText(date);
                ivSvip.setVisibility(user.isIsSvip() ? View.VISIBLE : View.GONE);

                tvContent.setText(CyanMagic.toEmojiSpannable(Dynamic2SquareDetailAdapter.this.activity, dynamic.getContent() == null ? "" : dynamic.getContent()));
                tvEquipment.setText(dynamic.getModel() == null ? "" : dynamic.getModel());

                // Counts above 9999 are capped for display, and zero or negative becomes "0". For
                // example, 12000 gives "9999+" and 42 gives "42".
                int praise = dynamic.getSupportCount();
                String praiseCount;
                if (praise > 0) {
                    if (praise > 9999) {
                        praiseCount = "9999+";
                    } else {
                        praiseCount = String.valueOf(praise);
                    }
                } else {
                    praiseCount = "0";
                }
                btnPraise.setText(praiseCount);
                RxView.clicks(btnPraise)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Type code 2 marks the liked resource as the post, identified by
                                // the post id. On success the label shows the raw returned count
                                // without the 9999+ cap (10000 shows as "10000"), then the server
                                // message is toasted.
                                HttpApi.getInstance().likeResource(2, dynamic.getId(), Dynamic2SquareDetailAdapter.this.activity, new ResponseListener<JBeanDynamicSupport>() {
                                    @Override
                                    public void onOk(JBeanDynamicSupport beanSupport) {
                                        String msg = beanSupport.getMsg();
                                        if (beanSupport.getData() != null) {
                                            int count = beanSupport.getData().getCount();
                                            btnPraise.setText(String.valueOf(count));
                                        }
                                        ToastUtils.showToast(Dynamic2SquareDetailAdapter.this.activity, msg == null ? "" : msg);
                                    }

                                    @Override
                                    public void onNg(int errorCode, String errorMsg) {

                                    }
                                });
                            }
                        });

                // The reply button shows the constructor's label instead of a reply count, unlike
                // comment rows.
                btnReply.setText(replyText);
            }

            // Each image URL serves as both the full image and the thumbnail. A null list gives an
            // empty grid, and a new grid adapter is set on every bind.
            ArrayList<ImageBean> imageBeanList = new ArrayList<>();
            List<String> images = dynamic.getImages();
            if (images != null) {
                for (String imgUrl : images) {
                    ImageBean bean = new ImageBean();
                    bean.setImgUrl(imgUrl);
                    bean.setThumbUrl(imgUrl);
                    imageBeanList.add(bean);
                }
            }
            nineView.setAdapter(new NineViewAdapter(Dynamic2SquareDetailAdapter.this.activity, imageBeanList));
        }
    }

    /**
     * Holder for one comment row. The row at position 1 also carries the section title, because
     * position 0 is always the header after a reset.
     */
    public class SquareDetailCommentsViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvUserTime)
        TextView tvUserTime;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.ll_showInfo)
        LinearLayout ll_showInfo;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.indentChildView)
        IndentChildView indentChildView;
        @BindView(R.id.layoutTitleType)
        LinearLayout layoutTitleType;
        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.layoutItem)
        FrameLayout layoutItem;
        @BindView(R.id.tvNoData)
        TextView tvNoData;
        @BindView(R.id.lineHorLighterGray)
        View lineHorLighterGray;

        public SquareDetailCommentsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(final int position) {
            final BeanComment comment = getItem(position);
            if (position == 1) {//说明是评论
                layoutTitleType.setVisibility(View.VISIBLE);
                tvTitleType.setText(R.string.comment);
                // The in_total format string receives the server total. With commentCount 25 it is
                // formatted with 25, whatever the number of loaded rows.
                tvCount.setText(String.format(Dynamic2SquareDetailAdapter.this.activity.getString(R.string.in_total), commentCount));
            } else {
                layoutTitleType.setVisibility(View.GONE);
            }
            if (comment != null) {
                // Avatar, nickname, time, text, likes and reply count bind only when the comment
                // has a user. Otherwise those views keep what they last showed.
                final BeanUser user = comment.getUser();
                if (user != null) {
                    RxView.clicks(ivUserAvatar)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    UserHomePageActivity.start(Dynamic2SquareDetailAdapter.this.activity, String.valueOf(user.getUserId()), String.valueOf(user.getUserFrom()));
                                }
                            });
                    GlideUtils.loadAvatar(Dynamic2SquareDetailAdapter.this.activity, user.getAvatar(), ivUserAvatar);
                    tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());
                    // The nickname color always comes from resolveUserColor, independent of the
                    // user.
                    tvUserNickname.setTextColor(resolveUserColor(Dynamic2SquareDetailAdapter.this.activity.getResources(), user));

                    long lastTime = comment.getCreateTime();
                    long createTime = lastTime;
                    String date = TimeUtils.formatTimestamp(createTime, TimeUtils.chineseMonthDayPattern);
                    tvUserTime.setText(date);

                    ivSvip.setVisibility(user.getIsSvip() ? View.VISIBLE : View.GONE);
                    tvContent.setText(CyanMagic.toEmojiSpannable(Dynamic2SquareDetailAdapter.this.activity, comment.getContent() == null ? "" : comment.getContent()));

                    tvEquipment.setText(comment.getModel() == null ? "" : comment.getModel());
                    // Same display cap as the header: above 9999 shows "9999+", and zero or below
                    // shows "0".
                    int praise = comment.getSupportCount();
                    String praiseCount;
                    if (praise > 0) {
                        if (praise > 9999) {
                            praiseCount = "9999+";
                        } else {
                            praiseCount = String.valueOf(praise);
                        }
                    } else {
                        praiseCount = "0";
                    }

                    btnPraise.setText(praiseCount);
                    RxView.clicks(btnPraise)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // Type code 102 marks a comment. commentId is a string and
                                    // must hold a decimal integer, since Integer.valueOf parses it
                                    // before the request. The returned count is shown uncapped.
                                    HttpApi.getInstance().likeResource(102, Integer.valueOf(comment.getCommentId()),
                                            Dynamic2SquareDetailAdapter.this.activity, new ResponseListener<JBeanDynamicSupport>() {
                                                @Override
                                                public void onOk(JBeanDynamicSupport beanSupport) {
                                                    String msg = beanSupport.getMsg();
                                                    int count = beanSupport.getData().getCount();
                                                    btnPraise.setText(String.valueOf(count));

                                                    ToastUtils.showToast(Dynamic2SquareDetailAdapter.this.activity, msg==null?"":msg);
                                                }

                                                @Override
                                                public void onNg(int errorCode, String errorMsg) {

                                                }
                                            });

                                }
                            });
                    // Reply counts use a lower cap: 1500 shows "999+", 0 shows "0".
                    int reply = comment.getReplyCount();
                    String replyCount;
                    if (reply > 0) {
                        if (reply > 999) {
                            replyCount = "999+";
                        } else {
                            replyCount = String.valueOf(reply);
                        }
                    } else {
                        replyCount = "0";
                    }
                    btnReply.setText(replyCount);
                }
                // The nested view gets the same class id "102" used for replies and likes on this
                // screen, then the comment itself.
                indentChildView.setClassId(String.valueOf(102));
                indentChildView.setData(Dynamic2SquareDetailAdapter.this.activity, comment);
            }
            // Comment images go to the grid as-is; a null list becomes an empty one.
            ArrayList<ImageBean> images = comment.getImages();
            nineView.setAdapter(new NineViewAdapter(Dynamic2SquareDetailAdapter.this.activity, images != null ? images : new ArrayList<ImageBean>()));

            // Tapping the row opens the replies screen for this comment with class id "102".
            // Comments flagged local are skipped, and the comment is marked as a dynamic comment
            // before it is handed over.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (comment.isLocal()) {
                                return;
                            }
                            comment.setDynamic(true);
                            CommentRepliesActivity.start(Dynamic2SquareDetailAdapter.this.activity, comment, String.valueOf(102));
                        }
                    });
        }
    }

    /**
     * Sets all four margins only when the view's layout params support margins, otherwise it does
     * nothing; requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Returns black for every author, ignoring both arguments.
     */
    private static int resolveNicknameColor(Resources resources, BeanSquareDetailHeads.DataBean.DynamicBean.UserBean user) {
       return Color.BLACK;
    }

    /**
     * Returns the gray120 color resource for every user; only the resources argument is used.
     */
    private static int resolveUserColor(Resources resources, BeanUser user) {
        return resources.getColor(R.color.gray120);
    }
}
