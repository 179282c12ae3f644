/*
 * Shows the answers to one question, each row holding the answerer's avatar, nickname, experience
 * and pay level icons, the answer text and its formatted time. Rows come from
 * item_game_question_detail and are bound through ButterKnife. addLocalQuestion puts an answer
 * built from the current user's profile at the top of the list. Tapping a row's experience or pay
 * level container passes through checkLoginPrompt first: a logged-in user is sent on through
 * Navigation, while anyone else gets LoginActivity started for a result.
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
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameQuestionDetailAdapter extends HMBaseAdapter<BeanAnswerDetail> {

    public GameQuestionDetailAdapter(Activity context) {
        super(context);
    }

    /**
     * Copies the avatar, nickname and all experience and pay level fields of the current user into
     * a fresh BeanUserInfo, so the new row renders like a server answer. getCurrentUser's result
     * is used without a null check, so a current user must exist when this is called.
     */
    public void addLocalQuestion(String content) {
        BeanAnswerDetail answerDetail = new BeanAnswerDetail();

        BeanUser user = UserMagic.getInstance().getCurrentUser();
        BeanUserInfo userInfo = new BeanUserInfo();
        userInfo.setAvatar(user.getAvatar());
        userInfo.setNickname(user.getNickname());
        userInfo.setExpLevel(user.getExpLevel());
        userInfo.setExpLevelColor(user.getExpLevelColor());
        userInfo.setExpLevelImg(user.getExpLevelImg());
        userInfo.setExpLevelName(user.getExpLevelName());
        userInfo.setPayLevel(user.getPayLevel());
        userInfo.setPayLevelColor(user.getPayLevelColor());
        userInfo.setPayLevelImg(user.getPayLevelImg());
        userInfo.setPayLevelName(user.getPayLevelName());

        answerDetail.setUserInfo(userInfo);
        answerDetail.setContent(content);
        // In seconds, as the server's create_time.
        answerDetail.setCreateTime(System.currentTimeMillis() / 1000);

        // Index 0 makes the new answer the first row, and notifyDataSetChanged redraws the whole
        // list.
        items.add(0, answerDetail);
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_game_question_detail));
    }

    /**
     * Binds one answer row; the nine view fields are filled by ButterKnife from the inflated row.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.llExpIcon)
        LinearLayout llExpIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.llRichIcon)
        LinearLayout llRichIcon;
        @BindView(R.id.tvAnswer)
        TextView tvAnswer;
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null item returns early and leaves the row as it was last bound.
            BeanAnswerDetail answerDetail = getItem(position);
            if (answerDetail == null) {
                return;
            }

            BeanUserInfo user = answerDetail.getUserInfo();
            // Without user info, the avatar, name, level icons and badge are not touched.
            if (user != null) {
                String avatar = user.getAvatar();
                String nickname = user.getNickname();
                expIcon.setData(activity, user);
                richIcon.setData(activity, user);
                // Loads the avatar with a 10.0F corner radius, showing shape_place_holder until it
                // arrives.
                GlideUtils.loadRounded(activity, avatar, ivUserAvatar, 10.0F, R.drawable.shape_place_holder);
                tvUserName.setText(nickname);
                // The SVIP badge is hidden for every user, whatever their data.
                ivSvip.setVisibility(View.GONE);
            }

            String content = answerDetail.getContent();
            tvAnswer.setText(content);

            long createTime = answerDetail.getCreateTime();
            // The stored value is formatted as given; locally added answers keep seconds to match
            // server values.
            tvCreateTime.setText(TimeUtils.formatTimestamp(createTime, TimeUtils.dateTimePattern));

            // Throttled to the first click per 1000 ms, and the default web page opens only once
            // checkLoginPrompt passes.
            RxView.clicks(llExpIcon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!checkLoginPrompt(true)) {
                                return;
                            }

                            Navigation.openDefaultWebPage(activity);
                        }
                    });

            // Same gate and throttle as the experience icon, but this container opens the
            // configured notice instead.
            RxView.clicks(llRichIcon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (!checkLoginPrompt(true)) {
                                return;
                            }

                            Navigation.openConfiguredNotice(activity);
                        }
                    });
        }

        /**
         * Returns true only when UserMagic reports a logged-in user. Otherwise it returns false
         * and, when bPrompt is true, starts LoginActivity for a result on the hosting activity;
         * both click handlers pass true, so a logged-out tap always leads to the login screen.
         */
        public final boolean checkLoginPrompt(boolean bPrompt) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                if (bPrompt) {
                    LoginActivity.startForResult(activity);
                }
                return false;
            }
            return true;
        }
    }
}
