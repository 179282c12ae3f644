/*
 * Builds and binds a comment list for a game or video from paged comment-list responses, with
 * optional rating and empty-placeholder rows and expandable reply threads. addItems and
 * addHotItems rebuild the list on page 1 from pinned and hot comments, and appendComments then
 * adds regular comments and renumbers every item. ViewHolder shows each comment and pages its
 * replies through VerticalCommentLayout, using the comment's childPage as a cursor that onLoadMore
 * advances and onCollapse resets. Taps open an InputTextMsgDialog through initInputTextMsgDialog,
 * whose send callback goes through sendComment to postComment. Every like, reply-load and post
 * request uses type 104 when isVideoType is set and 103 otherwise.
 */
package com.a3733.gamebox.adapter.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.cyan.util.UnicodeUtil;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.CommentUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.dialog.ShareCommentDialog;
import com.a3733.gamebox.widget.video.VerticalCommentLayout;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class CommentDialogAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Row types for the rating header and the no-comment placeholder; onCreate sends any other
     * view type to the ordinary comment holder.
     */
    public static final int TYPE_RATING = 1;
    public static final int TYPE_EMPTY = 3;

    /**
     * When true, positions reported by VerticalCommentLayout are one higher than list indexes, so
     * onLoadMore and onCollapse subtract one before reading getItems().
     */
    public boolean hasHeader;
    /**
     * Only read by EmptyHolder when isVideoType is false; it hides the placeholder row, but the
     * row still takes an adapter slot.
     */
    public boolean hideEmpty;

    /**
     * The rating row is added only when this is non-null at page-1 time, and
     * RatingViewHolder.onBind dereferences it without a check.
     */
    public BeanRating rating;
    /**
     * Set only by the first two constructors; the video constructor leaves it unset.
     */
    public String packageName;

    /**
     * Supplies the package for the install checks, the id for share info, and the resource id for
     * posts that are not video type.
     */
    public BeanGame game;

    // 为 true 时按类型 104 提交，否则按 103
    public boolean isVideoType;
    // 直接评论（无楼层）时使用的资源 id
    public int sourceId;

    /**
     * Once set, it hides the share button on comment rows and the review-rules icon on the rating
     * row.
     */
    public boolean isUpDetail;

    /**
     * Only used by onCollapse to scroll back to the collapsed row.
     */
    public RecyclerView recyclerView;

    // 全部评论
    public int commentCount;

    // 触发输入框的视图的顶部位置
    public int topOffset;
    /**
     * Recreated on every initInputTextMsgDialog call, so its send listener always holds the
     * arguments of the most recent tap.
     */
    public InputTextMsgDialog inputDialog;

    /**
     * The rating row's radio group maps "0" to default order, "2" to newest and "3" to hottest;
     * any other value checks the default button.
     */
    public String orderType = "0";

    /**
     * game must be non-null, because its package name is read immediately.
     */
    public CommentDialogAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
        packageName = game.getPackageName();
    }

    public CommentDialogAdapter(Activity activity, BeanGame game, boolean hideEmpty) {
        super(activity);
        this.game = game;
        packageName = game.getPackageName();
        this.hideEmpty = hideEmpty;
    }

    /**
     * Video-type constructor; sourceId is the resource used for direct comments, and with
     * packageName left unset the rating row depends on how isEmpty2 treats that value.
     */
    public CommentDialogAdapter(Activity activity, BeanGame game, boolean isVideoType, int sourceId) {
        super(activity);
        this.game = game;
        this.isVideoType = isVideoType;
        this.sourceId = sourceId;
    }

    /**
     * Each BeanComment carries its own row type, so placeholder beans created in addItems select
     * their holders by this value.
     */
    @Override
    public int getItemViewType(int position, BeanComment item) {
        return item.getViewType();
    }


    /**
     * Builds a short preview list. On page 1 it clears the list and adds pinned comments, then hot
     * ones, labelled "TOP n" and "HOT n" from 1. On any page it then keeps only the first three
     * items. For example, 2 pinned and 4 hot give TOP 1, TOP 2 and HOT 1. Unlike appendComments,
     * it does not notify the adapter.
     */
    public void addHotItems(JBeanCommentList.DataBean data, int page) {
        if (page == 1) {
            items.clear();
            commentCount = data.getCmtSum();
            // 置顶评论
            List<BeanComment> tops = data.getTops();
            if (tops != null && !tops.isEmpty()) {
                for (int i = 0; i < tops.size(); i++) {
                    BeanComment bean = tops.get(i);
                    // This title is matched in onBind to show the pinned badge; the numbering
                    // starts at 1.
                    bean.setTitleType("\u7f6e\u9876\u8bc4\u8bba");
                    bean.setHotNo("TOP " + (i+1));
                }
                items.addAll(tops);
            }
            // 热门评论
            List<BeanComment> hots = data.getHots();
            if (hots != null && !hots.isEmpty()) {
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment bean = hots.get(i);
                    bean.setTitleType("\u70ed\u95e8\u8bc4\u8bba");
                    bean.setHotNo("HOT " + (i+1));
                }
                items.addAll(hots);
            }
        }
        // The copy keeps list order, so pinned entries always win over hot ones when trimming.
        if(items.size() > 3){
            List<BeanComment> beanComments = new ArrayList<>();
            for(int i = 0; i < 3;i++){
                beanComments.add(i,items.get(i));
            }
            items.clear();
            items.addAll(beanComments);
        }
    }
    /**
     * Page 1 rebuilds the list in a fixed order: the rating row (needs packageName and rating),
     * then the empty placeholder when the server total is 0, then pinned and hot comments. Every
     * page, including page 1, then appends the regular comments. Later pages only append.
     */
    public void addItems(JBeanCommentList.DataBean data, int page) {

        if (page == 1) {
            items.clear();
            // 添加评分
            if (!isEmpty2(packageName) && rating != null) {
                BeanComment bean = new BeanComment();
                bean.setViewType(TYPE_RATING);
                items.add(bean);
            }
            // 全部评论
            commentCount = data.getCmtSum();
            // The placeholder depends only on the reported total, not on the lists, so a total of
            // 0 adds it even if pinned or regular comments are present.
            if (commentCount == 0) {
                BeanComment bean = new BeanComment();
                bean.setViewType(TYPE_EMPTY);
                items.add(bean);
            }
            // 置顶评论
            List<BeanComment> tops = data.getTops();
            if (tops != null && !tops.isEmpty()) {
                for (int i = 0; i < tops.size(); i++) {
                    BeanComment bean = tops.get(i);
                    bean.setTitleType("\u7f6e\u9876\u8bc4\u8bba");
                    bean.setHotNo("TOP " + (i+1));
                }
                items.addAll(tops);
            }
            // 热门评论
            List<BeanComment> hots = data.getHots();
            if (hots != null && !hots.isEmpty()) {
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment bean = hots.get(i);
                    bean.setTitleType("\u70ed\u95e8\u8bc4\u8bba");
                    bean.setHotNo("HOT " + (i+1));
                }
                items.addAll(hots);
            }
        }

        // Runs on every page, and it is also what renders the page-1 rebuild.
        appendComments(data);
    }

    /**
     * 追加评论列表。
     */
    public final void appendComments(JBeanCommentList.DataBean data) {
        List<BeanComment> comments = data.getComments();
        if (comments != null && !comments.isEmpty()) {
            for (BeanComment comment : comments) {
                comment.setTitleType("\u5168\u90e8\u8bc4\u8bba(" + commentCount + ")");
            }
            items.addAll(comments);
        }
        for(int i = 0; i < items.size(); i++){
            items.get(i).setPosition(i);
            if(items.get(i).getChildPage()<=1){
                items.get(i).setChildPage(1);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Row types 1 and 3 get the rating and empty layouts; every other value is inflated as a
     * comment row.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RATING:
                return new RatingViewHolder(inflateView(parent, R.layout.layout_game_rating));
            case TYPE_EMPTY:
                return new EmptyHolder(inflateView(parent, R.layout.layout_comment_empty));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_comment_video));
        }
    }

    /**
     * Binds one comment row: likes, author, time, images, expandable text, a paged reply thread,
     * and share, reply and long-press actions.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.rl_group)
        RelativeLayout rlGroup;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_like_count)
        TextView tvLikeCount;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvPlayTime)
        TextView tvPlayTime;
        @BindView(R.id.tvTop)
        TextView tvTop;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.tv_content)
        EmojiTextView tvContent;

        @BindView(R.id.llComments)
        View llComments;
        @BindView(R.id.verticalCommentLayout)
        VerticalCommentLayout commentWidget;
        @BindView(R.id.ll_share)
        LinearLayout llShare;
        @BindView(R.id.llReply)
        LinearLayout llReply;
        @BindView(R.id.ll_like)
        LinearLayout llLike;
        @BindView(R.id.tvGoodComment)
        ImageView tvGoodComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Handles like and reply taps on replies inside the thread widget. Both send a logged-out
         * user to login first.
         */
        public final VerticalCommentLayout.CommentItemClickListener itemClickListener = new VerticalCommentLayout.CommentItemClickListener() {

            @Override
            public void onLikeClick(final View view, final BeanComment comment, final int position) {
                if (!UserMagic.getInstance().isLoggedIn()) { // 未登录
                    LoginActivity.startForResult(activity);
                    return;
                }

                // Integer.valueOf throws NumberFormatException if the comment id is not numeric.
                int type = isVideoType ? 104 : 103;
                HttpApi.getInstance().likeResource((type), Integer.valueOf(comment.getCommentId()),
                        activity, new ResponseListener<JBeanDynamicSupport>() {
                            @Override
                            public void onOk(JBeanDynamicSupport result) {
                                ToastUtils.show(activity, result.getMsg());
                                // The count goes up only if the comment was not already liked, so
                                // a repeated success does not count twice; the row at the
                                // widget-reported position is then redrawn.
                                comment.setSupportCount(comment.getIsSupport() == 0 ? comment.getSupportCount() + 1 : comment.getSupportCount());
                                comment.setIsSupport(1);
                                notifyItemChanged(position);
                            }

                            // A failed like leaves the count and icon unchanged and shows nothing.
                            @Override
                            public void onNg(int code, String msg) {
                            }
                        });
            }

            @Override
            public void onReplyClick(View view, BeanComment comment, int position) {
                if (!UserMagic.getInstance().isLoggedIn()) { // 未登录
                    LoginActivity.startForResult(activity);
                    return;
                }
                // isReply true with the tapped reply makes sendComment pass that reply's id as
                // replyId.
                initInputTextMsgDialog(view, true, comment, position);
            }
        };

        /**
         * Pages a comment's replies with childPage as the cursor. Page 1 clears the loaded replies
         * and fetches page 1. On later pages, if enough replies are already loaded for the next
         * window, it only advances the page locally. Otherwise it requests page childPage. The
         * local windows are 3–9 replies on page 2, 13–19 on page 3, and from 10·page−17 up to 7
         * more after that.
         */
        public VerticalCommentLayout.CommentItemMoreClickListener moreClickListener = new VerticalCommentLayout.CommentItemMoreClickListener() {
            @Override
            public void onLoadMore(final View loadMoreView, final View loadView, final int position) {
                // 加载更多
                setLoadingVisibility(loadMoreView, loadView, true, false);

                // Converts the widget's adapter position to a list index when a header row sits
                // above the comments.
                int pos = hasHeader ? position - 1: position;
                final BeanComment comment = getItems().get(pos);
                final int childPage = comment.getChildPage();
                // The size is read before any clear, so the window checks below use the count
                // loaded so far.
                int replyCount = comment.getReplies().size();
                if (childPage == 1){
                    // Removing a list from itself empties it, so the first expansion replaces the
                    // preview replies with the fetched page.
                    comment.getReplies().removeAll(comment.getReplies());
                }else if(childPage == 2){
                    if(  replyCount >= 3 && replyCount < 10 ){
                        comment.setChildPage(childPage +1);
                        notifyItemChanged(position);
                        setLoadingVisibility(loadMoreView, loadView, false, false);
                        return;
                    }
                }else if(childPage == 3){
                    if(replyCount >= 13 && replyCount < 20){
                        comment.setChildPage(childPage +1);
                        notifyItemChanged(position);
                        setLoadingVisibility(loadMoreView, loadView, false, false);
                        return;
                    }
                }else{
                    // For example, childPage 4 gives 4·10−17 = 23, so 23 to 29 loaded replies
                    // advance to page 5 without a request.
                    int oldPage = childPage * 10 - 17;
                    if (replyCount >= oldPage && replyCount < (oldPage + 7) ){
                        comment.setChildPage(childPage +1);
                        notifyItemChanged(position);
                        setLoadingVisibility(loadMoreView, loadView, false, false);
                        return;
                    }
                }

                int type = isVideoType ? 104 : 103;
                int cPage =  childPage;
                // The page number is the childPage read before the request, so a second tap before
                // the reply arrives asks for the same page.
                HttpApi.getInstance().loadRepliesOrdered(String.valueOf(type), comment.getSourceId(), comment.getCommentId(), cPage,"10","11",
                        activity, new ResponseListener<JBeanComment>() {
                            @Override
                            public void onOk(JBeanComment result) {
                                setLoadingVisibility(loadMoreView, loadView, false, false);
                                BeanComment resultData = result.getData();
                                // With no data in the reply, the spinner is hidden and childPage
                                // stays as it was.
                                if(null == resultData){ return; }
                                List<BeanComment> replies = resultData.getReplies();

                                // An empty page still moves past the requested page. A non-empty
                                // one appends and advances from the comment's current childPage,
                                // which is what onBind windows on.
                                if(replies.size() == 0){
                                    comment.setChildPage(childPage +1);
                                }else{
                                    comment.getReplies().addAll(replies);
                                    comment.setChildPage(comment.getChildPage()+1);
                                }

                                notifyItemChanged(position);
                            }

                            @Override
                            public void onNg(int code, String msg) {
                                ToastUtils.show(activity, msg);
                                setLoadingVisibility(loadMoreView, loadView, false, true);
                            }
                        });
            }

            @Override
            public void onCollapse(View loadMoreView, int position) {
                // 收起
                int pos = hasHeader ? position - 1: position;
                BeanComment comment = getItems().get(pos);
                comment.setChildPage(1);
                notifyItemChanged(position);
                if(null!=recyclerView){
                    recyclerView.scrollToPosition(position);
                }
            }

        };

        /**
         * position is captured by the click handlers in bindClicks, so they act on the item that
         * was at this position when bound.
         */
        @Override
        public void onBind(final int position) {
            final BeanComment comment = getItem(position);
            comment.setComments(true);
            // 点赞信息
            ivLike.setImageResource(comment.getIsSupport() == 0 ? R.mipmap.ic_comment_like_off : R.mipmap.ic_comment_like_on);
            int colorRes = comment.getIsSupport() == 0 ? R.color.text_999 : R.color.colorPrimary;
            tvLikeCount.setTextColor(activity.getResources().getColor(colorRes));
            // A count of zero or less shows the placeholder text instead of a number.
            if (comment.getSupportCount() <= 0){
                tvLikeCount.setText(activity.getString(R.string.fabulous_like));
            }else{
                tvLikeCount.setText(comment.getSupportCount() + "");
            }

            String time = TimeUtils.formatTimeAgo(comment.getCreateTime());
            tvTime.setText(time);

            // getUser() must be non-null; it is read here and in the bindCommentUser call.
            String playTime = comment.getUser().getPlayTime();
            tvPlayTime.setVisibility(isEmpty2(playTime)? View.GONE : View.VISIBLE);
            tvPlayTime.setText(playTime);
            CyanMagic.bindCommentUser(activity,
                    comment, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            // The pinned badge shows only for the title that addItems or addHotItems sets on
            // pinned entries; hot, regular and untitled rows hide it.
            String titleType = comment.getTitleType();
            if (!isEmpty2(titleType)) {
                switch (titleType){
                    case "\u7f6e\u9876\u8bc4\u8bba":
                        tvTop.setVisibility(View.VISIBLE);
                        break;
                    case "\u70ed\u95e8\u8bc4\u8bba":
                        tvTop.setVisibility(View.GONE);
                        break;
                    default:
                        tvTop.setVisibility(View.GONE); //默认隐藏
                        break;
                }
            }else{
                tvTop.setVisibility(View.GONE); //默认隐藏
            }

            // getImages() must be non-null; a new grid adapter is created on every bind.
            ArrayList<ImageBean> images = comment.getImages();
            if (images.size() > 0) {
                nineView.setVisibility(View.VISIBLE);
                NineViewAdapter mAdapter = new NineViewAdapter(activity, images);
                nineView.setAdapter(mAdapter);
            } else {
                nineView.setVisibility(View.GONE);
            }

            CyanMagic.setOfficialTextColor(activity, comment.getUser(), tvContent);
            // The expand state is stored on the bean, so a recycled row restores it. The collapsed
            // state uses setContent with the string form, while the expanded state sets the emoji
            // spannable directly.
            tvContent.setExpandOrContractClickListener((statusType) ->
                    comment.setExpand(!statusType.equals(StatusType.STATUS_CONTRACT)));
            if (!comment.isExpand()) {
                tvContent.setContent(CyanMagic.toEmojiSpannable(activity, comment.getContent()).toString());
            } else {
                tvContent.setText(CyanMagic.toEmojiSpannable(activity, comment.getContent()));
            }

            if (isEmpty2(comment.getGoldUrl())) {
                tvGoodComment.setVisibility(View.GONE);
            } else {
                tvGoodComment.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlWithPlaceholder(activity, comment.getGoldUrl(), tvGoodComment, 0);
            }

            // throttleFirst lets through only the first tap in each 500 ms. A new subscription is
            // made on every bind.
            RxView.clicks(tvGoodComment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    new CommentRuleDialog(activity).show();
                }
            });

            List<BeanComment> replies = comment.getReplies();
            if (null != replies && replies.size() > 0) {
                llComments.setVisibility(View.VISIBLE);
                commentWidget.setVisibility(View.VISIBLE);

                // Works out the display window from childPage to match the thresholds in
                // onLoadMore. Page 1 starts at 0 with total 1. Page 2 starts at 3, with total 4
                // when more than 3 replies are loaded and the server replyCount otherwise. Page 3
                // uses 13 the same way, and later pages use 10·page−17. For example, page 4 with
                // 30 loaded gives start 23 and total 24.
                int startIndex = 0, count = 0;
                int repliesSize;
                int firstReplySize  = 3;
                int currentPage = comment.getChildPage();
                int repliesCount = comment.getReplyCount();
                switch (currentPage){
                    case 1:
                        startIndex = 0;
                        count = 1;
                        break;
                    case 2:
                        repliesSize = comment.getReplies().size();
                        if (repliesSize > firstReplySize ) {
                            startIndex = firstReplySize;
                            count = firstReplySize + 1;
                        }else{
                            startIndex = firstReplySize;
                            count = repliesCount;
                        }
                        break;
                    case 3:
                        repliesSize = comment.getReplies().size();
                        firstReplySize = 13;
                        if (repliesSize > firstReplySize ) {
                            startIndex = firstReplySize;
                            count = firstReplySize + 1;
                        }else{
                            startIndex = firstReplySize;
                            count = repliesCount;
                        }
                        break;
                    default:
                        repliesSize = comment.getReplies().size();
                        firstReplySize = 10 * currentPage - 17;
                        if (repliesSize > firstReplySize ) {
                            startIndex = firstReplySize;
                            count = firstReplySize + 1;
                        }else{
                            startIndex = firstReplySize;
                            count = repliesCount;
                        }
                        break;
                }

                // Each reply gets its index in the loaded list as its child position.
                for(int i = 0; i < replies.size(); i ++){
                    replies.get(i).setChildPosition(i);
                }

                commentWidget.setPosition(position);
                commentWidget.setOnCommentItemClickListener(itemClickListener);
                commentWidget.setOnCommentItemMoreClickListener(moreClickListener);
                commentWidget.setTotalCount(count);
                // Only the collapsed first page passes the server reply total to the widget; other
                // pages pass 0.
                if(currentPage == 1){
                    commentWidget.addCommentsWithLimit(replies, startIndex, false,repliesCount);
                }else{
                    commentWidget.addCommentsWithLimit(replies, startIndex, false,0);
                }
            } else {
                llComments.setVisibility(View.GONE);
                commentWidget.setVisibility(View.GONE);
            }

            // 按配置或 UP 主详情隐藏分享
            llShare.setVisibility((!ConfigsMagic.getInstance().isShowDownloadTab() || isUpDetail) ? View.INVISIBLE : View.VISIBLE);
            bindClicks(position);
        }

        /**
         * Sets up the row's tap, reply, long-press, like and share handlers. Each looks up the
         * item at the position captured when the row was bound.
         */
        public final void bindClicks(final int position) {
            // 评论项被点击了（回复）
            RxView.clicks(rlGroup)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!UserMagic.getInstance().isLoggedIn()) { // 未登录
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            // Passes the row's parent so that topOffset records where the tapped
                            // row sits; isReply false targets the top-level comment at position.
                            initInputTextMsgDialog((View) rlGroup.getParent(), false, position);
                        }
                    });

            // 回复按钮被点击了
            RxView.clicks(llReply)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!UserMagic.getInstance().isLoggedIn()) { // 未登录
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            initInputTextMsgDialog((View) rlGroup.getParent(), false, position);
                        }
                    });

            // Returning true consumes the long press.
            rlGroup.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    BeanComment comment = getItem(position);
                    CommentUtils.showCommentMenu(activity, comment);
                    return true;
                }
            });

            // 评论点赞按钮被点击了
            RxView.clicks(llLike)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!UserMagic.getInstance().isLoggedIn()) { // 未登录
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            // Same like flow as for replies, but here the comment is looked up by
                            // the bound position.
                            final BeanComment comment = getItem(position);
                            int type = isVideoType ? 104 : 103;
                            HttpApi.getInstance().likeResource((type), Integer.valueOf(comment.getCommentId()),
                                    activity, new ResponseListener<JBeanDynamicSupport>() {
                                        @Override
                                        public void onOk(JBeanDynamicSupport result) {
                                            ToastUtils.show(activity, result.getMsg());
                                            comment.setSupportCount(comment.getIsSupport() == 0 ? comment.getSupportCount() + 1 : comment.getSupportCount());
                                            comment.setIsSupport(1);
                                            notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onNg(int code, String msg) {
                                        }
                                    });
                        }
                    });

            // 分享评论
            RxView.clicks(llShare)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            BeanComment comment = getItem(position);
                            shareComment(comment);
                        }
                    });
        }

        /**
         * A null comment is ignored.
         */
        public final void shareComment(BeanComment comment) {
            if (comment == null)
                return;

            showShareDialog(comment);
        }

        /**
         * Fetches share info for the game under the fixed kind "1". The comment share dialog opens
         * only when that result is non-null.
         */
        private void showShareDialog(final BeanComment comment) {
            DialogManager.getInstance().shareWithListener(activity, true, "1",
                    game.getId(), new OnListener<JBeanShareInfo>() {
                        @Override
                        public void onResult(final JBeanShareInfo result) {
                            if (result != null) {
                                new ShareCommentDialog(activity, comment, result.getData()).show();
                            }
                        }
                    });
        }

    }

    /**
     * Placeholder row. For video type its height becomes wrap_content, which assumes the view's
     * LayoutParams are RecyclerView.LayoutParams. Otherwise hideEmpty hides it. The text is set
     * once here, so onBind has nothing to do.
     */
    public class EmptyHolder extends HMBaseViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

            if (isVideoType) {
                LinearLayout llEmptyView = (LinearLayout) itemView.findViewById(R.id.llEmptyView);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llEmptyView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                llEmptyView.setLayoutParams(layoutParams);
            }else{
                if (hideEmpty) {
                    itemView.setVisibility(View.GONE);
                }
            }

            TextView tvEmpty = (TextView) itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_comment);
        }

        @Override
        public void onBind(int position) {
        }
    }

    /**
     * Shows the score breakdown, the rating button and the sort selector. Any change in sort order
     * is announced as an RxBus event.
     */
    public class RatingViewHolder extends HMBaseViewHolder {

        @BindView(R.id.progressBar5)
        ProgressBar progressBar5;
        @BindView(R.id.progressBar4)
        ProgressBar progressBar4;
        @BindView(R.id.progressBar3)
        ProgressBar progressBar3;
        @BindView(R.id.progressBar2)
        ProgressBar progressBar2;
        @BindView(R.id.progressBar1)
        ProgressBar progressBar1;
        @BindView(R.id.tvScoreTotalNum)
        TextView tvScoreTotalNum;
        @BindView(R.id.tvScoreTotalCount)
        TextView tvScoreTotalCount;
        @BindView(R.id.tvNoRatting)
        TextView tvNoRatting;
        @BindView(R.id.ivReviewRules)
        ImageView ivReviewRules;
        @BindView(R.id.tvCommentPeopleNum)
        TextView tvCommentPeopleNum;
        @BindView(R.id.itemRatting)
        View itemRatting;
        @BindView(R.id.LayoutRatting)
        View LayoutRatting;
        @BindView(R.id.tvEmpty)
        TextView tvEmpty;
        @BindView(R.id.rgType)
        RadioGroup rgType;

        public RatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The install check runs once when the holder is created, so a later install does not
            // re-enable the button on this holder.
            if (game != null) {
                boolean isInstalled = ApkUtils.isPackageInstalled(activity, game.getPackageName());
                if (!isInstalled && "40".equals(game.getClassid())) { // 未安装且分类为 40 时不可评分
                    tvNoRatting.setEnabled(false);
                }
            }

            ivReviewRules.setVisibility(isUpDetail ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onBind(int position) {
            itemView.setTag("ratting_tag");
            // rating is only null-safe here because addItems adds this row only when rating is
            // set.
            tvScoreTotalNum.setText(String.format(activity.getString(R.string.score_placeholder), rating.getRating()));
            // The user count is compared as the string "0". A zero count hides the breakdown and
            // total, and shows the empty text.
            if ("0".equals(rating.getUser_num())) {
                itemRatting.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                tvScoreTotalCount.setVisibility(View.GONE);
            } else {
                itemRatting.setVisibility(View.VISIBLE);
                tvScoreTotalCount.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                tvScoreTotalCount.setText(String.format(activity.getString(R.string.scores), rating.getUser_num()));
            }
            progressBar5.setProgress(rating.getPercent5());
            progressBar4.setProgress(rating.getPercent4());
            progressBar3.setProgress(rating.getPercent3());
            progressBar2.setProgress(rating.getPercent2());
            progressBar1.setProgress(rating.getPercent1());
            // Checking before the listener is reattached means the first bind posts no event. On
            // later binds the check matches the selection the listener already stored, and
            // RadioGroup ignores re-checking the current button.
            switch(orderType){
                case "3":
                    rgType.check(R.id.rbHottest);
                    break;
                case "2":
                    rgType.check(R.id.rbNewest);
                    break;
                case "0":
                default:
                    rgType.check(R.id.rbDefault);
                    break;
            }
            //改变排序标准的监听
            rgType.setOnCheckedChangeListener((radioGroup, i) -> {
                switch (i) {
                    case R.id.rbHottest:
                        orderType = "3";
                        break;
                    case R.id.rbNewest:
                        orderType = "2";
                        break;
                    case R.id.rbDefault:
                        orderType = "0";
                        break;
                }
                RxBus.getDefault().post("order_comment");
            });

            // The rating button only posts "post_comment" on the RxBus.
            RxView.clicks(tvNoRatting)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o ->
                            RxBus.getDefault().post("post_comment"));

            RxView.clicks(ivReviewRules)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> WebViewActivity.start(
                            activity,
                            ApiUrl.App.commentStandardUrl()));
        }
    }

    /**
     * margin carries the typed text. With position ≥ 0 and isReply false, it replies to the
     * comment at position. With isReply true, it replies to the given reply under that comment,
     * and sends nothing if that reply is null. A negative position posts a direct comment on
     * sourceId.
     */
    public final void sendComment(boolean isReply, BeanComment comment, int position,String margin) {
        if (position >= 0) {
            if (!isReply) { // 回复评论
                BeanComment bean = getItem(position);
                postComment(margin, bean.getCommentId(), null , bean.getSourceId());
            } else { // 回复楼层中的回复
                BeanComment bean = getItem(position);
                if (comment != null) {
                    postComment(margin, bean.getCommentId(), comment.getCommentId(), bean.getSourceId());
                }
            }
        } else { // 直接评论
            postComment(margin, null, null, String.valueOf(sourceId));
        }
    }

    /**
     * Requires inputDialog to exist, which initInputTextMsgDialog ensures by creating it first. A
     * negative position, or a reply with a null comment, leaves the hint unchanged.
     */
    public final void updateInputHint(boolean isReply, BeanComment comment, int position) {
        if (position>= 0) {
            if (!isReply) {
                BeanComment item = getItem(position);
                inputDialog.setComment(item.getUser().getNickname() + activity.getString(R.string.author_one));
            } else {
                if (comment != null) {
                    inputDialog.setReply(comment.getUser().getNickname());
                }
            }
        }
    }

    /**
     * Loading hides the load-more view but keeps its space, and shows the spinner. Finishing
     * removes the spinner and restores load-more only when supportRetry is true. So a successful
     * load leaves load-more hidden until the row is rebound.
     */
    public final void setLoadingVisibility(View loadMoreView, View loadView, boolean isLoading, boolean supportRetry) {

        if (isLoading) {
            loadMoreView.setVisibility(View.INVISIBLE);
            loadView.setVisibility(View.VISIBLE);
        } else {
            loadView.setVisibility(View.GONE);
            if (supportRetry) {
                loadMoreView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Targets the top-level comment at position, with no particular reply.
     */
    public void initInputTextMsgDialog(View view, final boolean isReply, int position) {
        initInputTextMsgDialog(view, isReply, null, position);
    }

    /**
     * The existing dialog is always torn down first, so a new dialog is built each time. Its
     * onSend closure therefore holds this call's isReply, comment and position. The hint must be
     * set after the dialog exists and before it is shown.
     */
    public void initInputTextMsgDialog(View view, final boolean isReply, final BeanComment comment, final int position) {
        dismissInputDialog();
        if (view != null)
            topOffset = view.getTop();
        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {

                @Override
                public void onSend(String msg) {
                    sendComment(isReply, comment, position, msg);
                }

                @Override
                public void dismiss() {
                }
            });
        }
        updateInputHint(isReply, comment, position);
        showInputTextMsgDialog();
    }

    /**
     * Encodes emoji in the text and reports whether the game is installed (false when the package
     * name is empty). It shows a progress dialog and posts with type 104 or 103. For video type
     * the resource is the sourceId argument; otherwise it is the game id and that argument is
     * ignored.
     */
    public final void postComment(final String content, String cmId, String replyId, String sourceId) {

        String params = UnicodeUtil.encodeEmoji(content);
        final boolean isInstalled = !TextUtils.isEmpty(game.getPackageName()) ? ApkUtils.isPackageInstalled(activity, game.getPackageName()) : false;

        ProgressDialogUtils.show(activity);
        int type = isVideoType ? 104 : 103;
        String resId = isVideoType ? sourceId : game.getId();
        HttpApi.getInstance().postComment(String.valueOf(type), 0, resId, cmId, replyId, params, null, false,
                isInstalled, activity, new ResponseListener<JBeanBase>() {
                    // Set when onPoints has already dismissed the progress dialog, so that onOk
                    // does not dismiss it again.
                    private boolean handled;
                    @Override
                    public void onPoints(Activity activity, List<BeanPoints> roast) {
                        handled = true;
                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onOk(JBeanBase result) {
                        // The server message is shown even when onPoints already ran.
                        ToastUtils.show(activity, result.getMsg());
                        if (handled)
                            return;
                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    /**
     * Dismisses the dialog if it is showing, then cancels it and drops the reference, so the next
     * initInputTextMsgDialog call creates a fresh dialog.
     */
    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing())
                inputDialog.dismiss();
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * Only valid after initInputTextMsgDialog has created the dialog; otherwise inputDialog is
     * null.
     */
    public void showInputTextMsgDialog() {
        inputDialog.show();
    }

    /**
     * One-way switch: nothing here clears it.
     */
    public void setIsUpDetail() {
        this.isUpDetail = true;
    }

    /**
     * Must match whether the host places a header row above the comments, or reply paging will
     * read the wrong item.
     */
    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    /**
     * Must be set before addItems loads page 1 for the rating row to be included.
     */
    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    public void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }

    /**
     * Returns "0", "2" or "3" as chosen on the rating row's radio group.
     */
    public String getOrderType() {
        return orderType;
    }
}
