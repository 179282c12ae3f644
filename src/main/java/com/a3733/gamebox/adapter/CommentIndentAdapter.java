/*
 * Lays out a game's comment screen as a list of typed rows: an optional rating summary, an empty
 * placeholder when the server count is zero, pinned and hot comments with ordinal labels, then
 * pages of ordinary comments. addItems builds the row list from a server page, and onCreate picks
 * a holder from each row's view type. The comment holder binds the author, content, images and
 * nested replies, wires throttled clicks to report, reply and detail screens, and shows the sort
 * selector on the first comment row; a sort change is stored in the shared orderType field and
 * announced as an "order_comment" event on RxBus. Replies go through a per-holder input dialog
 * that feeds sendReply and postComment, which encode emoji, check whether the game is installed
 * and post through HttpApi behind a progress dialog. The rating and gameName values are read when
 * addItems runs, while showPlayerComments, hasRatingHeader and orderType are read at bind time.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.cyan.util.UnicodeUtil;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameHotCommentsActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommentIndentAdapter extends HMBaseAdapter<BeanComment> {
    /**
     * 评分Tag
     */
    public static final String RATTING_TAG = "ratting_tag";

    /**
     * 评分
     */
    public static final int TYPE_RATING = 1;
    /**
     * 评论内容
     */
    public static final int TYPE_COMMENT = 2;
    /**
     * 没有评论
     */
    public static final int TYPE_EMPTY = 3;
    /**
     * 游戏信息
     */
    public BeanGame game;
    /**
     * 游戏id
     */
    public String gameId;
    /**
     * 游戏名称
     */
    public String gameName;
    /**
     * 是否为置顶评论
     */
    public boolean isTopComment;
    /**
     * 总评论条数
     */
    public int totalCount;
    /**
     * 评分实体类
     */
    public BeanRating rating;
    /**
     * 热门评论是否达到5条
     */
    public boolean hasManyHots;
    /**
     * 是否显示用户评论列表
     */
    public boolean showPlayerComments = true;
    /**
     * 是否显示评分统计头
     */
    public boolean hasRatingHeader = true;
    /**
     * 排序方式
     */
    public String orderType = "0";

    /**
     * Stores the game identity. A non-empty gameName is one of the conditions for adding the
     * rating header in addItems.
     */
    public CommentIndentAdapter(Activity context, String gameId, String gameName, BeanGame beanGame) {
        super(context);
        this.gameId = gameId;
        this.gameName = gameName;
        this.game = beanGame;
    }

    /**
     * A flag of 1 rebuilds the list from scratch, adding header rows, pinned and hot comments
     * before the page's comments; any other flag only appends the page's comments. For example,
     * with rating set, two tops and three hots, the rows become RATING, TOP 1, TOP 2, HOT 1, HOT
     * 2, HOT 3, then the comments, and hasManyHots is false.
     */
    public void addItems(JBeanCommentList.DataBean data, int flag) {
        if (flag == 1) {
            items.clear();
            if (!isEmpty(gameName)) {
                if (rating != null && hasRatingHeader) {
                    BeanComment beanComment = new BeanComment();
                    beanComment.setViewType(TYPE_RATING);
                    items.add(beanComment);
                }
            }
            // totalCount is refreshed only on a rebuild, so appended pages reuse the count from
            // the last first page in their title labels.
            totalCount = data.getCmtSum();
            // The empty placeholder depends on the server's count, not on whether the comments
            // list in this page is empty.
            if (totalCount == 0) {
                BeanComment beanComment = new BeanComment();
                beanComment.setViewType(TYPE_EMPTY);
                items.add(beanComment);
            }
            List<BeanComment> tops = data.getTops();
            if (tops != null && !tops.isEmpty()) {
                for (int i = 0; i < tops.size(); i++) {
                    BeanComment beanComment = tops.get(i);
                    // onBind matches this exact string to select the pinned layout, so the two
                    // literals must stay identical.
                    beanComment.setTitleType("置顶评论");
                    beanComment.setHotNo("TOP " + (i + 1));
                }
                items.addAll(tops);
            }
            List<BeanComment> hots = data.getHots();
            if (hots != null && !hots.isEmpty()) {
                // Left unchanged when the hot list is null or empty.
                hasManyHots = hots.size() >= 5;
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment beanComment = hots.get(i);
                    beanComment.setTitleType("热门评论");
                    beanComment.setHotNo("HOT " + (i + 1));
                }
                items.addAll(hots);
            }
        }
        List<BeanComment> comments = data.getComments();
        if (comments != null && !comments.isEmpty()) {
            for (BeanComment beanComment : comments) {
                // With totalCount 37, every appended comment gets the label "全部评论(37)"; onBind
                // treats it like any non-pinned title.
                beanComment.setTitleType("全部评论(" + totalCount + ")");
            }
            items.addAll(comments);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts a comment written on this device at the first slot after the rating header: index 1
     * when hasRatingHeader is true, otherwise 0.
     */
    public void addLocalComment(BeanComment localComment) {
        if (localComment != null) {
            // Replaces an earlier local comment at that slot only when the list has more than two
            // rows. For example, with the header on, [RATING, local, c1] becomes [RATING, new,
            // c1], while [RATING, local] becomes [RATING, new, local].
            if (items.size() > 2) {
                BeanComment comment = items.get(hasRatingHeader ? 1 : 0);
                if (comment.isLocal()) {
                    items.remove(comment);
                }
            }
            items.add(hasRatingHeader ? 1 : 0, localComment);
            notifyDataSetChanged();
        }
    }

    /**
     * Synthetic rows carry TYPE_RATING or TYPE_EMPTY; rows from the server keep whatever view type
     * their bean holds, and onCreate sends TYPE_COMMENT and any unlisted value to the comment
     * holder.
     */
    @Override
    public int getItemViewType(int position, BeanComment item) {
        return item.getViewType();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_RATING: {
                View view = inflateView(parent, R.layout.item_game_rating);
                return new RatingViewHolder(view);
            }
            case TYPE_EMPTY: {
                View view = inflateView(parent, R.layout.layout_xiao_hao_empty);
                return new EmptyHolder(view);
            }
            case TYPE_COMMENT:
            default: {
                View view = inflateView(parent, R.layout.item_comment_indent_padding_left);
                return new ViewHolder(view);
            }
        }
    }

    /**
     * Shows fixed text that is set once at creation, so onBind has nothing to refresh.
     */
    public class EmptyHolder extends HMBaseViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
            TextView tvEmpty = itemView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_comment);
        }

        @Override
        public void onBind(int position) {

        }
    }

    /**
     * Binds the score summary and the button that opens the comment composer.
     */
    public class RatingViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvScoreTotalNum)
        TextView tvScoreTotalNum;
        @BindView(R.id.ratingBar)
        SimpleRatingBar ratingBar;
        @BindView(R.id.tvCommentPeopleNum)
        TextView tvCommentPeopleNum;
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
        @BindView(R.id.itemRatting)
        View itemRatting;
        @BindView(R.id.tvEmpty)
        TextView tvEmpty;
        @BindView(R.id.itemPostComment)
        View itemPostComment;
        @BindView(R.id.ivComment)
        ImageView ivComment;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.tvNoRatting)
        TextView tvNoRatting;
        @BindView(R.id.LayoutRatting)
        View LayoutRatting;

        public RatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Runs only when the holder is created, so the installed check reflects the moment the
            // row was inflated and is not repeated on rebind.
            if (game != null) {
                // classid 为 40 时，需安装游戏后才能评论
                if (!ApkUtils.isPackageInstalled(activity, game.getPackageName()) && "40".equals(game.getClassid())) {
                    ivComment.setVisibility(View.GONE);
                    tvComment.setText(R.string.comment_after_installation);

                    itemPostComment.setEnabled(false);
                    itemPostComment.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    ViewGroup.LayoutParams layoutParams = itemPostComment.getLayoutParams();
                    layoutParams.height = DisplayUtils.dpToPx(30.0F);
                    itemPostComment.requestLayout();

                    tvNoRatting.setEnabled(false);
                }
            }

        }

        @Override
        public void onBind(int position) {
            // The tag lets other code find the header view by RATTING_TAG.
            itemView.setTag(RATTING_TAG);
            tvScoreTotalNum.setText(String.format("%s", rating.getRating()));
            // The bar receives half the displayed score, so a score of 8 fills 4 stars.
            ratingBar.setRating(rating.getRating() / 2);
            // The user count is compared as a string, so any value other than "0", null included,
            // shows the per-star breakdown.
            if ("0".equals(rating.getUser_num())) {
                itemRatting.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                itemRatting.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            // The server percentages are passed straight to the bars, one per star level.
            progressBar5.setProgress(rating.getPercent5());
            progressBar4.setProgress(rating.getPercent4());
            progressBar3.setProgress(rating.getPercent3());
            progressBar2.setProgress(rating.getPercent2());
            progressBar1.setProgress(rating.getPercent1());

            RxView.clicks(itemRatting).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                }
            });

            // Both buttons post the same "post_comment" event and leave the composer to whatever
            // listens for it; throttleFirst drops repeat taps within 500 ms.
            RxView.clicks(tvNoRatting).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    RxBus.getDefault().post("post_comment");
                }
            });

            RxView.clicks(itemPostComment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    RxBus.getDefault().post("post_comment");
                }
            });
        }
    }

    /**
     * Binds a single comment row. On the first comment row it also shows the section title and the
     * sort selector.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.ivSvip)
        View ivSvip;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.tvElite)
        TextView tvElite;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.btnReply)
        TextView btnReply;
        @BindView(R.id.tvAllComments)
        TextView tvAllComments;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.layoutTitleType)
        LinearLayout layoutTitleType;
        @BindView(R.id.tvTopNo)
        TextView tvTopNo;
        @BindView(R.id.tvHotNo)
        TextView tvHotNo;
        @BindView(R.id.tvReviewRules)
        TextView tvReviewRules;
        @BindView(R.id.tvMineComment)
        TextView tvMineComment;
        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.rgType)
        RadioGroup rgType;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;
        @BindView(R.id.indentChildView)
        IndentChildView indentChildView;
        @BindView(R.id.tvFloor)
        TextView tvFloor;
        @BindView(R.id.tvGoodComment)
        ImageView tvGoodComment;

        /**
         * At most one dialog per holder; openInputDialog builds a new one each time it runs.
         */
        public InputTextMsgDialog inputDialog;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes the image with the ratio 80f / 240f, one third.
            DisplayUtils.setSquareByScreenRatio(activity, imageView, 80f / 240f);

        }

        @Override
        public void onBind(int position) {
            BeanComment beanComment = getItem(position);
            beanComment.setComments(true);

            RxView.clicks(tvReviewRules).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    WebViewActivity.start(activity, ApiUrl.App.commentStandardUrl());
                }
            });

            // The title bar is never shown except on the first comment row while
            // showPlayerComments is true, and tvCount stays hidden even there because this value
            // is GONE.
            int titleTypeVisibility = View.GONE;
            String titleType = beanComment.getTitleType();
            if (showPlayerComments) {
                tvTitleType.setText(R.string.player_comments);
                // Position 1 with a rating header, 0 without, is the row where the title bar and
                // sort selector appear.
                if (position == (hasRatingHeader ? 1 : 0)) {
                    layoutTitleType.setVisibility(View.VISIBLE);
                    tvAllComments.setVisibility(View.INVISIBLE);
                    tvCount.setText(String.format(activity.getString(R.string.in_total), totalCount));
                    tvCount.setVisibility(titleTypeVisibility);
                } else {
                    layoutTitleType.setVisibility(titleTypeVisibility);
                }
            } else {
                layoutTitleType.setVisibility(titleTypeVisibility);
            }

            // Both badges are reset before the switch because holders are recycled; the HOT labels
            // set in addItems are not shown by this method.
            tvTopNo.setVisibility(View.GONE);
            tvHotNo.setVisibility(View.GONE);
            if (!isEmpty(titleType)) {
                switch (titleType) {
                    case "置顶评论":
                        tvTopNo.setVisibility(View.VISIBLE);
                        tvTopNo.setText(beanComment.getHotNo());
                        tvHotNo.setVisibility(View.GONE);
                        // Pinned comments may run to 100 lines, others are clipped at 5, which the
                        // line check at the end relies on.
                        tvContent.setMaxLines(100);
                        // isTopComment is an adapter-wide field overwritten by each row bound,
                        // which is why the line check works on a copy.
                        isTopComment = true;
                        break;
                    default:
                        tvContent.setMaxLines(5);
                        isTopComment = false;
                }
            }

            if (isEmpty(beanComment.getGoldUrl())) {
                tvGoodComment.setVisibility(View.GONE);
            } else {
                tvGoodComment.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlWithPlaceholder(activity, beanComment.getGoldUrl(), tvGoodComment, 0);
            }
            RxView.clicks(tvGoodComment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    new CommentRuleDialog(activity).show();
                }
            });

            tvMineComment.setVisibility(beanComment.isLocal() ? View.VISIBLE : View.GONE);

            tvReport.setVisibility(View.VISIBLE);
            RxView.clicks(tvReport).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Local comments are skipped. For others, the report page gets classId 103 and
                    // the comment's id.
                    if (!beanComment.isLocal()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("classId", String.valueOf(103));
                        map.put("commentId", beanComment.getCommentId());
                        WebViewActivity.start(activity, ApiUrl.App.commentReportUrl(), map);
                    }
                }
            });

            // Hands the comment to the nested child view, which draws its replies.
            indentChildView.setData(activity, beanComment);

            // Tapping the row opens a top-level reply (isReply false) aimed at the position
            // captured at this bind; local comments do not respond.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (!beanComment.isLocal()) {
                        openInputDialog(itemView, false, beanComment, position);
                    }
                }
            });
            RxView.clicks(tvShowDetail).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (!beanComment.isLocal()) {
                        CommentRepliesActivity.start(activity, beanComment);
                    }
                }
            });

            // Returning true consumes long presses, so nothing else reacts to them.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            RxView.clicks(tvAllComments).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameHotCommentsActivity.start(activity, gameId);
                }
            });

            ArrayList<ImageBean> images = beanComment.getImages();
            // A new adapter is built on every bind from this comment's images.
            nineView.setAdapter(new NineViewAdapter(activity, images));

            // Author details, content, floor, time, device and the praise and reply buttons are
            // filled by CyanMagic.
            CyanMagic.bindCommentUser(activity, beanComment, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
            CyanMagic.bindCommentItem(activity, beanComment, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);
            if (game != null) {
                // classid 为 40 时隐藏设备信息
                if ("40".equals(game.getClassid())) {
                    tvEquipment.setVisibility(View.INVISIBLE);
                }
            }
            if (position == (hasRatingHeader ? 1 : 0)) {
                // The listener is cleared before the programmatic check so restoring the saved
                // order does not post "order_comment" and start another reload.
                rgType.setOnCheckedChangeListener(null);
                // "0" selects default, "2" newest and "3" hottest; any other value checks the
                // default button but leaves orderType as it is.
                switch (orderType) {
                    default:
                    case "0":
                        rgType.check(R.id.rbDefault);
                        break;
                    case "2":
                        rgType.check(R.id.rbNewest);
                        break;
                    case "3":
                        rgType.check(R.id.rbHottest);
                        break;
                }

                rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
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
                        // The event is posted after every user change; reloading is left to
                        // listeners, which can read the new value through getOrderType.
                        RxBus.getDefault().post("order_comment");
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    }
                });
            }

            // Taken as a copy because the posted runnable runs after layout, when other rows may
            // have overwritten isTopComment.
            final boolean topComment = isTopComment;
            // The line count is only valid after layout. For non-pinned rows, the detail link
            // appears once the text reaches the 5-line limit, for example 5 or more lines.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (!topComment) {
                        tvShowDetail.setVisibility(tvContent.getLineCount() >= 5 ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

        /**
         * A negative position posts a standalone comment. Otherwise the row at that position is
         * the parent: isReply false replies to it directly, while isReply true also passes the
         * child comment's id as the third argument and posts nothing when the child comment is
         * null.
         */
        public final void sendReply(boolean isReply, BeanComment userComment, int position, String content) {
            if (position >= 0) {
                if (!isReply) { // 回复该条评论
                    BeanComment parentComment = getItem(position);
                    postComment(content, parentComment.getCommentId(), null, parentComment.getSourceId());
                } else { // 回复该评论下的某条子评论
                    BeanComment parentComment = getItem(position);
                    if (userComment != null) {
                        postComment(content, parentComment.getCommentId(), userComment.getCommentId(), parentComment.getSourceId());
                    }
                }
            } else { // 不指定父评论直接发表
                postComment(content, null, null, null);
            }
        }

        /**
         * The install flag stays false when the game or its package name is missing. The progress
         * dialog opens before the request and is closed by whichever callback finishes it.
         */
        public final void postComment(String content, String parentId, String replyUserId, String sourceId) {
            String encodeContent = UnicodeUtil.encodeEmoji(content);
            boolean isInstall = false;
            if (game != null && !TextUtils.isEmpty(game.getPackageName())) {
                isInstall = ApkUtils.isPackageInstalled(activity, game.getPackageName());
            }
            ProgressDialogUtils.show(activity);

            HttpApi.getInstance().postCommentWithoutClass(0, sourceId, parentId, replyUserId, encodeContent, null, false, isInstall, activity, new ResponseListener<JBeanBase>() {

                // Belongs to this request's listener only; it records that onPoints already closed
                // the progress dialog, so onOk does not close it again.
                public boolean isPoints;

                @Override
                public void onNg(int code, String msg) {
                    ProgressDialogUtils.dismiss();
                }

                @Override
                public void onOk(JBeanBase data) {
                    ToastUtils.show(activity, data.getMsg());
                    if (!isPoints) {
                        ProgressDialogUtils.dismiss();
                    }
                }

                @Override
                public void onPoints(Activity context, List<BeanPoints> data) {
                    isPoints = true;
                    ProgressDialogUtils.dismiss();
                }
            });
        }

        /**
         * Dismisses the dialog if it is showing, cancels it and drops the reference, so the next
         * open builds a new dialog.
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
         * Passes no child comment, so it suits a top-level reply with isReply false, or a
         * standalone post with a negative position.
         */
        public void showInputDialog(View itemView, boolean isReply, int position) {
            openInputDialog(itemView, isReply, null, position);
        }

        /**
         * Because dismissInputDialog runs first, inputDialog is null at the check, and a new
         * dialog is created whose send listener captures this call's arguments.
         */
        public void openInputDialog(View itemView, boolean isReply, BeanComment userComment, int position) {
            dismissInputDialog();

            if (inputDialog == null) {
                inputDialog = new InputTextMsgDialog(activity, R.style.recommendDialog);
                inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onSend(String content) {
                        sendReply(isReply, userComment, position, content);
                    }

                    @Override
                    public void dismiss() {
                    }
                });


            }
            // The hint must be set after creation, because setDialogHint uses inputDialog
            // directly.
            setDialogHint(isReply, userComment, position);
            showDialog();
        }

        /**
         * A negative position leaves the default hint. Otherwise the hint names the parent's
         * author for a direct reply, or the child comment's author for a nested reply when a child
         * comment is given.
         */
        public final void setDialogHint(boolean isReply, BeanComment userComment, int position) {
            if (position >= 0) {
                if (!isReply) { // 回复该条评论
                    BeanComment beanComment = getItem(position);
                    inputDialog.setComment(beanComment.getUser().getNickname());
                } else { // 回复该评论下的某条子评论
                    if (userComment != null) {
                        inputDialog.setReply(userComment.getUser().getNickname());
                    }
                }
            }
        }

        public void showDialog() {
            inputDialog.show();
        }

    }

    /**
     * Must be called before a first-page addItems, because the rating header is added only if a
     * rating is present at that moment.
     */
    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    /**
     * 是否显示玩家评论标题
     */
    public void setShowCommentsType(boolean isPlayerComment) {
        // Read when each comment row binds, so existing rows change only after they are bound
        // again.
        this.showPlayerComments = isPlayerComment;
    }

    /**
     * Returns "0", "2" or "3" after a user choice, or whatever value was last assigned to the
     * field.
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * 是否显示有更多热门评论
     */
    public boolean showAllHot() {
        // True once a rebuild received five or more hot comments.
        return hasManyHots;
    }

}
