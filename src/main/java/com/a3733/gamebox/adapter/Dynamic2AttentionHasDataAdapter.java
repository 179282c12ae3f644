/*
 * Feeds a list of posts by followed users. Rows whose content is null render as the top row, which
 * shows the recommended-follow strip; every other row renders as a post body with avatar,
 * nickname, follow button, emoji text, image grid, and like and reply counts. addItemData fills
 * the posts and setData adds recommendations, which the top holder reads at bind time. Body rows
 * start HttpApi calls for follow and like taps and update their own views in the response
 * callbacks. Each body bind and follow response writes the adapter-wide attentionAction, while
 * each holder keeps its own rowAttentionAction for the request it sends.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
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
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.AttentionSrcollView;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Dynamic2AttentionHasDataAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {
    /**
     * Row types returned by getItemViewType. onCreate builds the top holder only for VIEW_TYPE_TOP
     * and builds the body holder for any other value.
     */
    public static final int VIEW_TYPE_TOP = 0;
    public static final int VIEW_TYPE_BODY = 1;
    public static final int VIEW_TYPE_EXTRA = 2;
    /**
     * Set only by setData with a non-empty list. The top holder reads it on each bind and skips
     * init while it is null.
     */
    public List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollows;
    /**
     * Action codes passed to followUser: DELETE_ATTENTION for a user already followed,
     * ADD_ATTENTION otherwise. ATTENTION_RESUTL_HAD_DELETE is the followed value in a follow
     * response meaning the user is no longer followed.
     */
    public static final int DELETE_ATTENTION = -1;
    public static final int ADD_ATTENTION = 1;
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    /**
     * One value for the whole adapter, not one per row. The last body row bound with a follow
     * button, or the last follow response, sets it. Follow taps send their row's own action.
     */
    public int attentionAction = ADD_ATTENTION;

    public Dynamic2AttentionHasDataAdapter(Activity aty) {
        super(aty);
    }

    /**
     * The row type depends only on whether content is null, not on position. Null content gives
     * VIEW_TYPE_TOP, and any string, even an empty one, gives VIEW_TYPE_BODY. The blank beans
     * added by addItemData and setData become top rows only if their content starts out null.
     */
    @Override
    public int getItemViewType(int position, JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        int itemViewType = VIEW_TYPE_TOP;
        String content = item.getContent();
        if (content != null) {
            itemViewType = VIEW_TYPE_BODY;
        }
        return itemViewType;
    }

    /**
     * With loadType 1 the list is replaced: items are cleared and a blank bean is put first as the
     * header slot, ahead of the new posts. Any other loadType appends the posts after what is
     * already there. For example, 3 old items followed by a refresh of 10 posts gives 11 items,
     * and loading 10 more afterwards gives 21. No change notification is sent here.
     */
    public void addItemData(List<JBeandDynamic.DataBean.Dynamic2SquareBean> list, int loadType) {
        if (loadType == 1) {
            items.clear();
            JBeandDynamic.DataBean.Dynamic2SquareBean bean = new JBeandDynamic.DataBean.Dynamic2SquareBean();
            items.add(bean);
        }
        items.addAll(list);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder hmHolder = null;
        if (viewType == VIEW_TYPE_TOP) {
            View view = inflateView(parent, R.layout.item_attention_has_data_top);
            hmHolder = new HasDataTopViewHolder(view);
        } else {
            View view = inflateView(parent, R.layout.item_attention_has_data_body);
            hmHolder = new HasDataBodyViewHolder(view);
        }
        return hmHolder;
    }

    /**
     * A non-empty list appends one more blank bean at the end and stores the list for the top
     * holder. A null or empty list adds nothing and keeps any earlier list. The whole list is
     * redrawn in either case.
     */
    public void setData(List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollows) {
        if (null != recommendFollows && !recommendFollows.isEmpty()) {
            JBeandDynamic.DataBean.Dynamic2SquareBean bean = new JBeandDynamic.DataBean.Dynamic2SquareBean();
            addItem(bean);
            this.recommendFollows = recommendFollows;
        }
        notifyDataSetChanged();
    }

    /**
     * Binds one post. Its view fields are filled by the matching ViewBinding class through
     * ButterKnife.bind in the constructor.
     */
    public class HasDataBodyViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvUserTime)
        TextView tvUserTime;
        @BindView(R.id.ivAttention)
        ImageView ivAttention;
        @BindView(R.id.tvUserAttention)
        TextView tvUserAttention;
        @BindView(R.id.rlUserAttention)
        RelativeLayout rlUserAttention;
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
        LinearLayout llBottomLayout;
        @BindView(R.id.llUserLayoutItem)
        LinearLayout llUserLayoutItem;
        @BindView(R.id.view_line)
        View viewLine;
        /**
         * The follow action this row sends on its next tap. The holder is reused across posts, so
         * each bind resets the value from the item's followed value. A follow response flips it,
         * so a second tap sends the opposite action of the first.
         */
        private int rowAttentionAction = ADD_ATTENTION;

        public HasDataBodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs once per holder. The time view stays hidden here, so the date set in onBind is
            // not shown. The avatar is forced to a 30 dp square whatever size the layout gives it.
            tvUserTime.setVisibility(View.GONE);
            ivUserAvatar.getLayoutParams().width = DisplayUtils.dpToPx(30.0F);
            ivUserAvatar.getLayoutParams().height = DisplayUtils.dpToPx(30.0F);
        }

        @Override
        public void onBind(int position) {
            // Everything that reads user sits inside both null checks. A null item or user leaves
            // those views as they were after an earlier bind.
            JBeandDynamic.DataBean.Dynamic2SquareBean item = getItem(position);
            if (null != item) {
                final JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user = item.getUser();
                if (null != user) {
                    //通过Glide加载图片
                    GlideUtils.loadSquareSmall(getActivityForAvatar(Dynamic2AttentionHasDataAdapter.this), user.getAvatar(), ivUserAvatar);
                    tvUserNickname.setTextColor(getNicknameColor(getActivityForNickname(Dynamic2AttentionHasDataAdapter.this).getResources(), user));
                    tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());

                    // throttleFirst passes the first tap and drops any further taps within the
                    // next 500 ms, so a double tap opens the profile only once. The same throttle
                    // guards the follow, like and row taps below.
                    RxView.clicks(ivUserAvatar)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    UserHomePageActivity.start(getActivityForProfile(Dynamic2AttentionHasDataAdapter.this), String.valueOf(user.getUserId()), String.valueOf(user.getUserFrom()));
                                }
                            });

                    // 关注或取消
                    String userId = UserMagic.getInstance().getUserId();
                    // The follow button is hidden on the current user's own posts. The author's
                    // int id is converted with String.valueOf so it can be compared to the string
                    // id.
                    if (userId != null) {
                        if (userId.equals(String.valueOf(user.getUserId()))) {
                            rlUserAttention.setVisibility(View.GONE);
                        } else {
                            rlUserAttention.setVisibility(View.VISIBLE);
                            // followed 0 shows the follow icon and readies ADD_ATTENTION. followed
                            // 1 shows the followed icon and readies DELETE_ATTENTION. Any other
                            // value leaves the icon, label and action as they were.
                            switch (item.getFollowed()) {
                                case 0:
                                    //添加关注
                                    ivAttention.setImageResource(R.mipmap.add_attention);
                                    tvUserAttention.setText(R.string.follow);
                                    setAttentionAction(Dynamic2AttentionHasDataAdapter.this, ADD_ATTENTION);
                                    rowAttentionAction = ADD_ATTENTION;
                                    break;
                                case 1:
                                    //取消关注
                                    ivAttention.setImageResource(R.mipmap.had_attention);
                                    tvUserAttention.setText(R.string.followed);
                                    setAttentionAction(Dynamic2AttentionHasDataAdapter.this, DELETE_ATTENTION);
                                    rowAttentionAction = DELETE_ATTENTION;
                                    break;
                            }
                        }
                    }

                    RxView.clicks(rlUserAttention)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    int attentionId = user.getUserId();
                                    int attentionFrom = user.getUserFrom();
                                    // 是否登录
                                    if (!UserMagic.getInstance().isLoggedIn()) {
                                        ToastUtils.show(getActivityForLoginToast(Dynamic2AttentionHasDataAdapter.this), getActivityForLoginString(Dynamic2AttentionHasDataAdapter.this).getString(R.string.please_login));
                                        LoginActivity.startForResult(getActivityForLogin(Dynamic2AttentionHasDataAdapter.this));
                                        return;
                                    }
                                    // The action sent is this row's own action, not the
                                    // adapter-wide attentionAction.
                                    HttpApi.getInstance().followUser(rowAttentionAction, attentionId, attentionFrom, getActivityForFollowRequest(Dynamic2AttentionHasDataAdapter.this),
                                            new ResponseListener<JBeanUserFollow>() {
                                                @Override
                                                public void onOk(JBeanUserFollow jBeanUserFollow) {
                                                    // The row is updated from the followed value in the
                                                    // response, not from what was requested.
                                                    // item.setFollowed stores that value, so the next
                                                    // bind of this item draws the same state. A null
                                                    // body, null data or any other followed value
                                                    // changes nothing.
                                                    if (jBeanUserFollow != null) {
                                                        JBeanUserFollow.DataBean userFollow = jBeanUserFollow.getData();
                                                        String msg = jBeanUserFollow.getMsg();
                                                        if (userFollow != null) {
                                                            switch (userFollow.getFollowed()) {
                                                                case ATTENTION_RESUTL_HAD_DELETE:
                                                                    ivAttention.setImageResource(R.mipmap.add_attention);
                                                                    tvUserAttention.setText(R.string.follow);
                                                                    ToastUtils.show(getActivityForCancelToast(Dynamic2AttentionHasDataAdapter.this), getActivityForCancelString(Dynamic2AttentionHasDataAdapter.this).getString(R.string.attention_cancelled));
                                                                    setAttentionAction(Dynamic2AttentionHasDataAdapter.this, ADD_ATTENTION);
                                                                    rowAttentionAction = ADD_ATTENTION;
                                                                    item.setFollowed(0);
                                                                    break;
                                                                case 1:
                                                                    ivAttention.setImageResource(R.mipmap.had_attention);
                                                                    // On follow, the label shows the server message
                                                                    // rather than the followed string used in onBind,
                                                                    // and the same message is toasted. A null message
                                                                    // becomes an empty string.
                                                                    tvUserAttention.setText(msg == null ? "" : msg);
                                                                    ToastUtils.show(getActivityForFollowToast(Dynamic2AttentionHasDataAdapter.this), msg == null ? "" : msg);
                                                                    setAttentionAction(Dynamic2AttentionHasDataAdapter.this, DELETE_ATTENTION);
                                                                    rowAttentionAction = DELETE_ATTENTION;
                                                                    item.setFollowed(1);
                                                                    break;
                                                            }
                                                        }
                                                    }
                                                }

                                                // A failed request leaves the button and both
                                                // actions unchanged, so the user can tap again.
                                                @Override
                                                public void onNg(int code, String msg) {

                                                }
                                            });
                                }
                            });

                    String dateSourceCreated = TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.chineseMonthDayPattern);
                    tvUserTime.setText(dateSourceCreated);
                    ivSvip.setVisibility(user.isIsSvip() ? View.VISIBLE : View.GONE);

                    // 评论内容
                    String contentString = item.getContent() == null ? "" : item.getContent();
                    // Null content is passed on as an empty string and turned into a spannable for
                    // the EmojiTextView.
                    SpannableString spannableContent = CyanMagic.toEmojiSpannable(getActivityForContent(Dynamic2AttentionHasDataAdapter.this), contentString);
                    tvContent.setText(spannableContent);

                    // 手机型号
                    String equipment = item.getModel() != null ? item.getModel() : "";
                    tvEquipment.setText(equipment);

                    // 点赞
                    int tmpLikeCount = item.getSupportCount();
                    // 设置点赞数
                    String likeCountStr;
                    // Counts above 9999 collapse to 9999+, and zero or negative counts show 0. For
                    // example, 12000 gives 9999+, 42 gives 42 and -1 gives 0.
                    if (tmpLikeCount > 0) {
                        if (tmpLikeCount > 9999) {
                            likeCountStr = "9999+";
                        } else {
                            likeCountStr = String.valueOf(tmpLikeCount);
                        }
                    } else {
                        likeCountStr = "0";
                    }
                    btnPraise.setText(likeCountStr);

                    RxView.clicks(btnPraise)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The count in the response replaces the label as it is,
                                    // without the 9999+ cap used on bind. A null data part leaves
                                    // the label alone and only shows the toast.
                                    HttpApi.getInstance().likeResource(2, item.getId(), getActivityForLike(Dynamic2AttentionHasDataAdapter.this),
                                            new ResponseListener<JBeanDynamicSupport>() {
                                                @Override
                                                public void onOk(JBeanDynamicSupport jBeanDynamicSupport) {
                                                    // 点赞成功
                                                    String text = jBeanDynamicSupport.getMsg();
                                                    JBeanDynamicSupport.DataBean data = jBeanDynamicSupport.getData();
                                                    if (data != null) {
                                                        int count = data.getCount();
                                                        btnPraise.setText(String.valueOf(count));
                                                    }
                                                    ToastUtils.show(getActivityForPraiseToast(Dynamic2AttentionHasDataAdapter.this), text == null ? "" : text);
                                                }

                                                @Override
                                                public void onNg(int code, String msg) {

                                                }
                                            });
                                }
                            });

                    // 评论
                    int commentCount = item.getReplyCount();
                    String commentCountStr;
                    // Same capping as the like count, but at 999: 1500 gives 999+ and 999 gives
                    // 999.
                    if (commentCount > 0) {
                        if (commentCount > 999) {
                            commentCountStr = "999+";
                        } else {
                            commentCountStr = String.valueOf(commentCount);
                        }
                    } else {
                        commentCountStr = "0";
                    }
                    btnReply.setText(commentCountStr);

                    // A tap on the row opens the detail screen with this item.
                    RxView.clicks(itemView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    Dynamic2SquareDetailActivity.start(getActivityForDetail(Dynamic2AttentionHasDataAdapter.this), item);
                                }
                            });
                }
            }

            // 根据图片数量进行相应的变化
            ArrayList<ImageBean> imageList = new ArrayList<>();
            List<String> images = item.getImages();
            if (images != null) {
                for (String url : images) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImgUrl(url);
                    imageBean.setThumbUrl(url);
                    imageList.add(imageBean);
                }
            }

            NineViewAdapter adapter = new NineViewAdapter(getActivityForNineView(Dynamic2AttentionHasDataAdapter.this), imageList);
            nineView.setAdapter(adapter);

            // 帖子内容超过5行时折叠并显示详情
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (tvContent.getLineCount() >= 5) {
                        tvContent.setMaxLines(5);
                        tvShowDetail.setVisibility(View.VISIBLE);
                    } else {
                        tvShowDetail.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Shows the recommended-follow strip. Its only data is the adapter's recommendFollows.
     */
    public class HasDataTopViewHolder extends HMBaseViewHolder {
        @BindView(R.id.attentionView)
        AttentionSrcollView attentionView;

        public HasDataTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // While recommendFollows is null the strip is not initialised and keeps whatever it
            // showed before.
            if (getRecommendFollows(Dynamic2AttentionHasDataAdapter.this) != null) {
                attentionView.init(getRecommendFollows(Dynamic2AttentionHasDataAdapter.this));
            }
        }
    }

    /**
     * Returns the stored list itself, typed as a raw List, so callers see later changes made
     * through setData.
     */
    public static List getRecommendFollows(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.recommendFollows;
    }

    /**
     * Each of these static accessors returns the adapter's activity unchanged. They differ only in
     * name and serve the inner holders' calls for toasts, requests, screens and image loading.
     */
    public static Activity getActivityForFollowRequest(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForLogin(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForLoginString(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForLoginToast(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForProfile(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForNineView(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForDetail(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForPraiseToast(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    // 获取昵称颜色
    public static int getNicknameColor(Resources resources, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user) {
        // 先固定为黑色
        return getDefaultNicknameColor(resources, user);
    }

    /**
     * Returns Color.BLACK for every user. getNicknameColor delegates here, so changing the colour
     * rule means changing this method or that call.
     */
    public static int getDefaultNicknameColor(Resources resources, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user) {
        return Color.BLACK;
    }

    public static Activity getActivityForLike(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForContent(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForNickname(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForAvatar(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForFollowToast(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForCancelString(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    public static Activity getActivityForCancelToast(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.activity;
    }

    /**
     * Follow taps no longer read this. See the note on the attentionAction field.
     */
    public static int getAttentionAction(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter) {
        return dynamic2AttentionHasDataAdapter.attentionAction;
    }

    /**
     * Writes the adapter-wide value that getAttentionAction reads. Body binds and follow responses
     * call it next to setting their own rowAttentionAction, so it holds whatever the most recent
     * of those set.
     */
    public static void setAttentionAction(Dynamic2AttentionHasDataAdapter dynamic2AttentionHasDataAdapter, int attentionAction) {
        dynamic2AttentionHasDataAdapter.attentionAction = attentionAction;
    }
}
