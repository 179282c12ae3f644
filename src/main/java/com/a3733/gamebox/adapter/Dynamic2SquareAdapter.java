/*
 * Binds a list of square posts to rows built from one layout. Each row shows the author's avatar,
 * nickname and SVIP badge, a follow control, the emoji content, the device model, capped praise
 * and reply counts, and an image grid. Clicks on the row, avatar, follow control and praise button
 * are throttled to one per 500 ms. The follow and praise clicks call HttpApi and update the row's
 * views from the reply; the follow click also updates the post's follow state. setData fills or
 * extends the list, and the static accessors hand the adapter's activity to the row code.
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
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Dynamic2SquareAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    public final static int DEFAULT_TEXT_RES = 1;

    /**
     * -1 and 1 are sent to followUser to unfollow and follow. 0 and 1 are the follow states read
     * from and written back to a post, so 1 serves both as a request type and as a state.
     */
    public static final int DELETE_ATTENTION = -1;
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    public static final int ADD_ATTENTION = 1;

    public final static int TYPE_DYNAMIC = 2;

    public Dynamic2SquareAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder.
        return new SquareViewHolder(inflateView(parent, R.layout.item_square));
    }

    public class SquareViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvShowDetail)
        TextView tvShowDetail;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.llUserLayoutItem)
        LinearLayout llUserLayoutItem;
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

        public SquareViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the lines below, which read the bound fields.
            ButterKnife.bind(this, itemView);

            // The time view is hidden in every row, even though onBind still fills in its text.
            // The avatar's layout params are set to 30 dp square here, once per holder, before the
            // first layout pass.
            tvUserTime.setVisibility(View.GONE);
            ivUserAvatar.getLayoutParams().width = DisplayUtils.dpToPx(30.0f);
            ivUserAvatar.getLayoutParams().height = DisplayUtils.dpToPx(30.0f);
        }

        @Override
        public void onBind(int position) {
            JBeandDynamic.DataBean.Dynamic2SquareBean item = getItem(position);

            // A null post or a null user skips all of the author, follow, count and content
            // binding below, and those views keep what the row last showed.
            if (null != item) {
                JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user = item.getUser();
                if (user != null) {
                    GlideUtils.loadSquareSmall(getGlideContext(Dynamic2SquareAdapter.this), user.getAvatar(), ivUserAvatar);
                    tvUserNickname.setTextColor(getNicknameColor(getResourcesActivity(Dynamic2SquareAdapter.this).getResources(), user));
                    tvUserNickname.setText(null == user.getNickname() ? "" : user.getNickname());
                    // A tap on the whole row opens the post's detail screen. throttleFirst passes
                    // the first tap and drops any others within the next 500 ms.
                    RxView.clicks(itemView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    Dynamic2SquareDetailActivity.start(getDetailContext(Dynamic2SquareAdapter.this), item);
                                }
                            });

                    String userId = UserMagic.getInstance().getUserId();
                    // With no current user id, neither branch runs, so the follow control keeps
                    // its earlier visibility. A followed value other than 0 or 1 likewise leaves
                    // the icon and text unchanged.
                    if (userId != null) {
                        /** 判断是否是自己,如果用户id相同说明是自己 */
                        if (userId.equals(String.valueOf(user.getUserId()))) {
                            rlUserAttention.setVisibility(View.GONE);
                        } else {
                            rlUserAttention.setVisibility(View.VISIBLE);
                            /** 判断item是否已经关注，根据返回传过来的判断 0为未关注，1为已关注 */
                            int followed = item.getFollowed();
                            if (followed == ATTENTION_RESUTL_HAD_DELETE) {
                                ivAttention.setImageResource(R.mipmap.add_attention);
                                tvUserAttention.setText(R.string.follow);
                            } else if (followed == ADD_ATTENTION) {
                                ivAttention.setImageResource(R.mipmap.had_attention);
                                tvUserAttention.setText(R.string.followed);
                            }
                        }
                    }

                    RxView.clicks(rlUserAttention)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The author's id and source are read from user when the tap
                                    // happens, not when the row is bound.
                                    int userId = user.getUserId();
                                    int userFrom = user.getUserFrom();
                                    // A logged-out tap shows a login prompt and opens the login
                                    // screen; no follow request is sent.
                                    if (!UserMagic.getInstance().isLoggedIn()) {
                                        ToastUtils.show(getAttentionToastContext(Dynamic2SquareAdapter.this), getLoginStringContext(Dynamic2SquareAdapter.this).getString(R.string.please_login));
                                        LoginActivity.startForResult(getLoginContext(Dynamic2SquareAdapter.this));
                                    } else {
                                        // Toggles the state: a post with followed == 1 sends -1
                                        // (unfollow), and any other value sends 1 (follow).
                                        int followType = item.getFollowed() == ADD_ATTENTION ? DELETE_ATTENTION : ADD_ATTENTION;
                                        HttpApi.getInstance().followUser(followType, userId, userFrom, getFollowContext(Dynamic2SquareAdapter.this), new ResponseListener<JBeanUserFollow>() {
                                            @Override
                                            public void onOk(JBeanUserFollow response) {
                                                if (response != null) {
                                                    JBeanUserFollow.DataBean data = response.getData();
                                                    String msg = response.getMsg();
                                                    if (data != null) {
                                                        // The follow state from the server is stored back on
                                                        // the post. The next tap then toggles from it, and a
                                                        // rebind shows it. 1 shows the followed icon and
                                                        // text; any other value shows follow.
                                                        int followed = data.getFollowed();
                                                        item.setFollowed(followed);
                                                        ToastUtils.show(getFollowToastContext(Dynamic2SquareAdapter.this), msg);
                                                        ivAttention.setImageResource(followed == ADD_ATTENTION ? R.mipmap.had_attention : R.mipmap.add_attention);
                                                        tvUserAttention.setText(followed == ADD_ATTENTION ? getFollowedStringContext(Dynamic2SquareAdapter.this).getString(R.string.followed) : getFollowStringContext(Dynamic2SquareAdapter.this).getString(R.string.follow));
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNg(int code, String msg) {

                                            }
                                        });
                                    }
                                }
                            });

                    // A tap on the avatar opens the author's home page. The numeric user id and
                    // user source are passed as strings.
                    RxView.clicks(ivUserAvatar)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    UserHomePageActivity.start(getProfileContext(Dynamic2SquareAdapter.this), String.valueOf(user.getUserId()), String.valueOf(user.getUserFrom()));
                                }
                            });

                    // The creation time is formatted with the month-day pattern from TimeUtils.
                    String s = TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.chineseMonthDayPattern);
                    tvUserTime.setText(s);
                    ivSvip.setVisibility(user.isIsSvip() ? View.VISIBLE : View.GONE);
                    // Null content becomes an empty string before emoji conversion, so the text
                    // view always gets a spannable. The same fallback is applied to the model on
                    // the next lines.
                    SpannableString string = CyanMagic.toEmojiSpannable(getCyanContext(Dynamic2SquareAdapter.this), null == item.getContent() ? "" : item.getContent());
                    tvContent.setText(string);

                    tvEquipment.setText(null != item.getModel() ? item.getModel() : "");

                    // Caps the praise label: 0 or below gives "0", 42 gives "42", 9999 gives
                    // "9999", and 10000 gives "9999+".
                    int supportCount = item.getSupportCount();
                    String str = "0";
                    if (supportCount > 0) {
                        if (supportCount > 9999) {
                            str = "9999+";
                        } else {
                            str = supportCount + "";
                        }
                    }
                    btnPraise.setText(str);

                    RxView.clicks(btnPraise)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // Sends a like for the post's id with resource type 2; no
                                    // login check is made before this request.
                                    HttpApi.getInstance().likeResource(2, item.getId(), getPraiseContext(Dynamic2SquareAdapter.this), new ResponseListener<JBeanDynamicSupport>() {
                                        @Override
                                        public void onOk(JBeanDynamicSupport response) {
                                            // A reply without data keeps the count shown. The
                                            // count the server returns is shown as is, without the
                                            // 9999+ cap.
                                            String msg = response.getMsg();
                                            if (response.getData() != null) {
                                                int count = response.getData().getCount();
                                                btnPraise.setText(String.valueOf(count));
                                            }
                                            // A null message is shown as an empty toast rather
                                            // than passed on as null.
                                            ToastUtils.show(getPraiseToastContext(Dynamic2SquareAdapter.this), msg == null ? "" : msg);
                                        }

                                        @Override
                                        public void onNg(int code, String msg) {

                                        }
                                    });
                                }
                            });

                    // Replies use a lower cap than praise: 999 gives "999", 1000 gives "999+", and
                    // 0 or below gives "0".
                    int replyCount = item.getReplyCount();
                    String replyStr = "0";
                    if (replyCount > 0) {
                        if (replyCount > 999) {
                            replyStr = "999+";
                        } else {
                            replyStr = replyCount + "";
                        }
                    }
                    btnReply.setText(replyStr);

                }
            }

            // Runs outside the user check, so the image grid is rebuilt even when the author is
            // missing. Each URL serves as both the full image and the thumbnail, and a null list
            // gives an empty grid.
            ArrayList<ImageBean> imageBeanList = new ArrayList<>();
            List<String> images = item.getImages();
            if (images != null) {
                for (String img : images) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImgUrl(img);
                    imageBean.setThumbUrl(img);
                    imageBeanList.add(imageBean);
                }
            }
            // A new grid adapter is made on every bind, so a recycled row never shows the previous
            // post's images.
            nineView.setAdapter(new NineViewAdapter(getNineContext(Dynamic2SquareAdapter.this), imageBeanList));

            // Deferred with post so the count is taken after the text has been laid out. Before
            // layout, getLineCount does not yet reflect wrapped lines.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    // Five or more lines clamps the text to 5 lines and shows the show-detail
                    // link; fewer lines hides the link.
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
     * Every accessor from here down returns the same adapter activity field. Each one is used for
     * a single call site in the row code, such as image loading, toasts, strings or starting a
     * screen.
     */
    public static Activity getGlideContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getResourcesActivity(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getProfileContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getCyanContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getPraiseContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getPraiseToastContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getNineContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getDetailContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getAttentionToastContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getLoginStringContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    /**
     * The login screen is started for a result from the adapter's activity.
     */
    public static Activity getLoginContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getFollowContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getFollowToastContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getFollowedStringContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getFollowStringContext(Dynamic2SquareAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Goes through getBlackColor, which ignores both arguments and returns Color.BLACK, so every
     * nickname is drawn black whatever the user.
     */
    public static int getNicknameColor(Resources resources, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user) {
        return getBlackColor(resources, user);
    }

    public static int getBlackColor(Resources resources, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user) {
        return Color.BLACK;
    }

    /**
     * mode 1 clears the list first, as for a first page or refresh. Any other mode appends the new
     * posts to the end. Either way the whole list is redrawn with notifyDataSetChanged.
     */
    public void setData(List<JBeandDynamic.DataBean.Dynamic2SquareBean> square, int mode) {
        if (mode == 1)
            items.clear();

        items.addAll(square);
        notifyDataSetChanged();
    }


}
