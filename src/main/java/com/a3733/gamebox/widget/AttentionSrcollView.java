/*
 * Shows a horizontally scrolling row of recommended users, each with an avatar, a nickname and a
 * follow toggle, and lets the viewer follow or unfollow a user or open that user's home page. The
 * constructor puts a horizontal LinearLayout inside the scroll view, and init rebuilds that row
 * from a list of beans. A click on an item's follow control reads the item's own label to choose a
 * follow or an unfollow request and sends it through followUser. When the server replies, the
 * handler updates the icon, the label and the bean's followed flag. The context must be an
 * Activity, because it is used to load images, show toasts and start screens.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

public class AttentionSrcollView extends HorizontalScrollView {

    /**
     * Holds one inflated item per bean, in list order; init empties it and fills it again on each
     * call.
     */
    public LinearLayout container;

    public static final int ATTENTION_RESULT_NONE = 0;
    public static final int ATTENTION_RESULT_ADDED = 1;

    public static final int ATTENTION_RESUTL_HAD_DELETE = 0; //删除关注
    /**
     * ADD_ATTENTION and DELETE_ATTENTION are the values passed as the first argument of
     * followUser: 1 asks to follow and -1 asks to unfollow.
     */
    public static final int ADD_ATTENTION = 1; //添加关注
    public static final int DELETE_ATTENTION = -1; //取消关注

    /**
     * Every item writes to this one field. Each click handler sets it from its own label just
     * before sending the request, so the value left by the last item in init does not decide a
     * later click.
     */
    public int attentionState;
    public Activity activity;

    public AttentionSrcollView(Context context) {
        this(context, null);
    }

    public AttentionSrcollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Any context that is not an Activity makes this cast throw ClassCastException.
        activity = (Activity) context;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width lets the row grow wider than the screen so the scroll view has
        // something to scroll.
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<JBeanAttention.DataBean.RecommendFollowBean> attentions) {
        // By default the screen width is split into 4 item slots.
        init(attentions, 4);
    }

    /**
     * itemNum is how many items share the screen width, and it is used only when the list is
     * longer than that. A null list returns at once and keeps the old items; an empty list clears
     * the row.
     */
    public void init(List<JBeanAttention.DataBean.RecommendFollowBean> attentions, float itemNum) {
        if (attentions == null) {
            return;
        }
        container.removeAllViews();

        int sw = activity.getResources().getDisplayMetrics().widthPixels;
        for (JBeanAttention.DataBean.RecommendFollowBean attentionBean : attentions) {
            View layout = View.inflate(getContext(), R.layout.item_attention_scrollview, null);
            ImageView ivUserAvatar = layout.findViewById(R.id.ivUserAvatar);
            ivUserAvatar.setTag(attentionBean);
            TextView tvUserNickname = layout.findViewById(R.id.tvUserNickname);
            RelativeLayout rlUserAttention = layout.findViewById(R.id.rlUserAttention);
            ImageView ivAttention = layout.findViewById(R.id.ivAttention);
            TextView tvUserAttention = layout.findViewById(R.id.tvUserAttention);

            // A null bean still adds an item with the layout's defaults. It gets no follow
            // handler, and clicking the item does nothing.
            if (attentionBean != null) {
                String nickName = attentionBean.getNickname(); //昵称
                int userId = attentionBean.getUserId();
                String avatar = attentionBean.getAvatar();
                int userFrom = attentionBean.getUserFrom();
                int followed = attentionBean.getFollowed();

                GlideUtils.loadSquareSmall(activity, avatar, ivUserAvatar);

                if (nickName != null) {
                    tvUserNickname.setText(nickName);
                }

                // With no stored user id, the follow control keeps the layout's default look, and
                // a click on it leads to the login screen.
                String stringUserId = UserMagic.getInstance().getUserId();
                if (stringUserId != null) {
                    if (stringUserId.equals(String.valueOf(userId))) { //用户自己
                        rlUserAttention.setVisibility(GONE);
                    } else {
                        // A followed value other than 0 or 1 leaves the control as the layout
                        // defines it.
                        if (followed == 0) {
                            ivAttention.setImageResource(R.mipmap.add_attention);
                            tvUserAttention.setText("关注");
                            attentionState = ADD_ATTENTION;
                        } else if (followed == 1) {
                            ivAttention.setImageResource(R.mipmap.had_attention);
                            tvUserAttention.setText("已关注");
                            attentionState = DELETE_ATTENTION;
                        }
                    }
                }

                // throttleFirst passes the first click and drops any further click within 500 ms,
                // so a double tap sends only one request.
                RxView.clicks(rlUserAttention)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The label is this item's current state because onOk rewrites it
                                // after every success, whereas attentionState may have been set by
                                // another item.
                                String attentionText = tvUserAttention.getText().toString();
                                if (attentionText.equals("关注")) { //添加关注
                                    attentionState = ADD_ATTENTION;
                                } else if (attentionText.equals("已关注")) { //已关注
                                    attentionState = DELETE_ATTENTION;
                                }

                                int id = userId;
                                int from = userFrom;

                                // The login check comes after the state is read, so a logged-out
                                // tap sends no request and opens login instead.
                                if (!UserMagic.getInstance().isLoggedIn()) {
                                    ToastUtils.show(activity, "请登录");
                                    LoginActivity.startForResult(activity);
                                    return;
                                }

                                HttpApi.getInstance().followUser(
                                        attentionState, id, from, activity,
                                        new ResponseListener<JBeanUserFollow>() {
                                            @Override
                                            public void onOk(JBeanUserFollow jBeanUserFollow) {
                                                // A null response or null data leaves the item
                                                // unchanged.
                                                if (jBeanUserFollow != null) {
                                                    JBeanUserFollow.DataBean data = jBeanUserFollow.getData();
                                                    String msg = jBeanUserFollow.getMsg();
                                                    if (data != null) {
                                                        int followed = data.getFollowed();
                                                        // 0 means the user is no longer followed, so the
                                                        // control resets and the next tap sends
                                                        // ADD_ATTENTION.
                                                        if (followed == 0) { //取关
                                                            ivAttention.setImageResource(R.mipmap.add_attention);
                                                            tvUserAttention.setText("关注");
                                                            ToastUtils.show(activity, "已取消关注");
                                                            attentionState = ADD_ATTENTION;
                                                            attentionBean.setFollowed(0);
                                                        } else if (followed == 1) { //关注
                                                            ivAttention.setImageResource(R.mipmap.had_attention);
                                                            // After a follow, the label shows "已关注" and the
                                                            // toast shows the server message.
                                                            tvUserAttention.setText("已关注");
                                                            ToastUtils.show(activity, msg == null ? "" : msg);
                                                            attentionState = DELETE_ATTENTION;
                                                            attentionBean.setFollowed(1);
                                                        }
                                                    }
                                                }
                                            }

                                            // On failure the icon, the label and the bean stay as
                                            // they were.
                                            @Override
                                            public void onNg(int errorCode, String msg) {

                                            }
                                        });

                            }
                        });
            }

            // A tap on the whole item opens the user's home page, with the id and the source
            // passed as strings. The throttle drops repeat taps for 1 s.
            RxView.clicks(layout)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (attentionBean == null) {
                                return;
                            }
                            UserHomePageActivity.start(activity, String.valueOf(attentionBean.getUserId()), String.valueOf(attentionBean.getUserFrom()));
                        }
                    });

            // For example, with sw 1080 and itemNum 4.5, a list of 6 gives each item 1080 / 4.5 =
            // 240 px. A list of 3 is not longer than 4.5, so each item gets 1080 / 4 = 270 px.
            int width;
            if (attentions.size() > itemNum) {
                width = ((int) (sw / itemNum));
            } else {
                width = sw / 4;
            }
            // -2 is WRAP_CONTENT, so the item's height follows its content.
            container.addView(layout, new FrameLayout.LayoutParams(width, -2));
        }
    }

}
