/*
 * Shows a header row followed by rows of recommended users, each with a follow button and a tap
 * target to their home page. `attItemsData` builds the list: page 1 resets it and inserts a blank
 * bean as the header, and later pages append. `getItemViewType` picks the header or body layout
 * from the bean's nickname, and `onCreate` inflates the matching holder. A body row's button sends
 * follow or unfollow through `HttpApi.followUser`. The server's reply then updates the icon, the
 * label and the bean. The adapter-wide `attentionAction` field is shared by all rows, so each
 * click recomputes it from that row's label before sending.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class Dynamic2AttentionNoDataAdapter extends HMBaseAdapter<JBeanAttention.DataBean.RecommendFollowBean> {
    public static final int VIEW_TYPE_TOP = 0;
    /**
     * Evaluates to 1, the body row type.
     */
    public static final int VIEW_TYPE_BODY = VIEW_TYPE_TOP + 1;

    /**
     * `DELETE_ATTENTION` (-1) and `ADD_ATTENTION` (1) are the action codes passed to `followUser`.
     */
    public static final int DELETE_ATTENTION = -1;
    public static final int ADD_ATTENTION = DELETE_ATTENTION + 2;
    /**
     * Value of the reply's `followed` field that means the user is no longer followed; that value
     * plus 1 means followed.
     */
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    /**
     * One value for the whole adapter, so binding any row overwrites it. The click handler resets
     * it from the clicked row's label so the request matches that row.
     */
    public int attentionAction;

    public Dynamic2AttentionNoDataAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Example: page 1 with 5 users gives 6 items, with the header at 0 and users at 1 to 5. Page 2
     * with 5 more appends them at 6 to 10 without a new header.
     */
    public void attItemsData(List<JBeanAttention.DataBean.RecommendFollowBean> data, int page) {
        if (page == 1) {
            items.clear();
            items.add(new JBeanAttention.DataBean.RecommendFollowBean());
        }
        addItems(data, false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TOP) {
            return new NodataTopViewholder(inflateView(parent, R.layout.item_attention_no_data_top));
        } else {
            return new NodataBodyViewHolder(inflateView(parent, R.layout.item_attention_no_data_body));
        }
    }

    @Override
    public int getItemViewType(int position, JBeanAttention.DataBean.RecommendFollowBean item) {
        // The type depends only on the nickname, not the position. The placeholder added by
        // `attItemsData` relies on this to become the header.
        if (isEmpty2(item.getNickname())) {
            return VIEW_TYPE_TOP;
        } else {
            return VIEW_TYPE_BODY;
        }
    }

    //无关注状态下的顶部
    public class NodataTopViewholder extends HMBaseViewHolder {

        public NodataTopViewholder(View itemRootView) {
            super(itemRootView);
            ButterKnife.bind(this, itemRootView);
        }

        /**
         * The header layout is static, so there is nothing to bind.
         */
        @Override
        public void onBind(int position) {

        }
    }

    //无关注状态下的身体
    public class NodataBodyViewHolder extends HMBaseViewHolder {

        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickName)
        TextView tvUserNickName;
        @BindView(R.id.ivAttention)
        ImageView ivAttention;
        @BindView(R.id.tvUserAttention)
        TextView tvUserAttention;
        @BindView(R.id.rlUserAttention)
        RelativeLayout rlUserAttention;
        @BindView(R.id.lineHorLighterGray)
        View lineHorLighterGray;


        public NodataBodyViewHolder(View itemRootView) {
            super(itemRootView);
            ButterKnife.bind(this, itemRootView);
        }

        @Override
        public void onBind(int position) {
            JBeanAttention.DataBean.RecommendFollowBean item = getItem(position);
            // A null item skips the whole bind, including the click subscriptions.
            if (item != null) {
                // Position 1 is the first user after the header, so only that row shows the
                // section title.
                if (position == 1) {
                    rl_title.setVisibility(View.VISIBLE);
                } else {
                    rl_title.setVisibility(View.GONE);
                }
                String nickName = item.getNickname();
                int userId = item.getUserId();
                String avatar = item.getAvatar();
                int userFrom = item.getUserFrom();
                int followed = item.getFollowed();

                GlideUtils.loadSquareSmall(activity, avatar, ivUserAvatar);
                if (nickName != null) {
                    tvUserNickName.setText(nickName);
                }
                // The viewer's own row hides the button; ids are compared as strings. If no user
                // id is stored, the button's visibility and label are left untouched.
                String uudId = UserMagic.getInstance().getUserId();
                if (uudId != null) {
                    if (uudId.equals(String.valueOf(userId))) {
                        rlUserAttention.setVisibility(View.GONE);
                    } else {
                        rlUserAttention.setVisibility(View.VISIBLE);
                        // `followed` 0 shows "follow" and 1 shows "followed". Any other value
                        // leaves the icon, label and action as they were.
                        switch (followed) {
                            case 0:
                                ivAttention.setImageResource(R.mipmap.add_attention);
                                tvUserAttention.setText(R.string.follow);
                                attentionAction = ADD_ATTENTION;
                                break;
                            case 1:
                                ivAttention.setImageResource(R.mipmap.had_attention);
                                tvUserAttention.setText(R.string.followed);
                                attentionAction = DELETE_ATTENTION;
                                break;
                        }
                    }
                }

                // `throttleFirst` drops further taps for 500 ms after the first, so a double tap
                // sends one request.
                RxView.clicks(rlUserAttention)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object unit) throws Exception {
                                // The label reflects this row's latest state, including server
                                // updates. If it matches neither string, the last shared
                                // `attentionAction` value is used unchanged.
                                String tag = tvUserAttention.getText().toString();
                                if (tag.equals(activity.getString(R.string.follow))) {
                                    attentionAction = ADD_ATTENTION;
                                } else if (tag.equals(activity.getString(R.string.followed))) {
                                    attentionAction = DELETE_ATTENTION;
                                }
                                int uId = userId;
                                int uFrom = userFrom;
                                UserMagic userMagic = UserMagic.getInstance();
                                // Without a login, the user gets a toast and the login screen, and
                                // no request is sent.
                                if (!userMagic.isLoggedIn()) {
                                    ToastUtils.show(activity, activity.getString(R.string.please_login));
                                    LoginActivity.startForResult(activity);
                                    return;
                                }
                                // Only a successful reply with data changes the UI; `onNg` ignores
                                // errors, so the row keeps its current state.
                                HttpApi.getInstance().followUser(attentionAction, uId, uFrom, activity, new ResponseListener<JBeanUserFollow>() {
                                    @Override
                                    public void onOk(JBeanUserFollow response) {
                                        if (response != null) {
                                            JBeanUserFollow.DataBean dataBean = response.getData();
                                            String msg = response.getMsg();
                                            if (dataBean != null) {
                                                int followed = dataBean.getFollowed();
                                                switch (followed) {
                                                    // Unfollowed: the row returns to the "follow" look
                                                    // with a fixed toast. The bean stores 0 so a later
                                                    // rebind shows the same state.
                                                    case ATTENTION_RESUTL_HAD_DELETE:
                                                        ivAttention.setImageResource(R.mipmap.add_attention);
                                                        tvUserAttention.setText(R.string.follow);
                                                        ToastUtils.show(activity, activity.getString(R.string.attention_cancelled));
                                                        attentionAction = ADD_ATTENTION;
                                                        item.setFollowed(0);
                                                        break;
                                                    case ATTENTION_RESUTL_HAD_DELETE + 1:
                                                        ivAttention.setImageResource(R.mipmap.had_attention);
                                                        // Followed: the label shows the "followed" string and
                                                        // the server message is shown as a toast. A null message
                                                        // becomes empty text.
                                                        tvUserAttention.setText(R.string.followed);
                                                        ToastUtils.show(activity, msg == null ? "" : msg);
                                                        attentionAction = DELETE_ATTENTION;
                                                        // Storing 1 keeps a rebind of this row in the
                                                        // followed state without another request.
                                                        item.setFollowed(1);
                                                        break;
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNg(int code, String msg) {

                                    }
                                });
                            }
                        });

                // A row tap is throttled to one per second and opens the user's home page, passing
                // the user id and origin as strings.
                RxView.clicks(itemView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        UserHomePageActivity.start(activity, String.valueOf(item.getUserId()), String.valueOf(item.getUserFrom()));
                    }
                });
            }
        }


    }


}
