/*
 * Shows a list of users as rows with an avatar, a nickname and a follow toggle, built on the
 * shared list adapter that supplies items by position. Tapping a bound row opens that user's home
 * page, and its button sends a follow or unfollow request. A successful reply writes the new
 * follow flag back into the item and redraws the list, so the button reflects what the server
 * returned.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @describe 粉丝列表
 */

public class FansListAdapter extends HMBaseAdapter<BeanUserInfo> {

    public FansListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_fans_list));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.btnFollow)
        View btnFollow;
        @BindView(R.id.tvFollow)
        TextView tvFollow;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated view fields through the matching binding class; onBind
            // relies on them being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanUserInfo userInfo = getItem(position);
            GlideUtils.loadSquareSmall(activity, userInfo.getAvatar(), ivAvatar);
            tvUsername.setText(userInfo.getNickname());
            // A followed value of 1 means already followed and drives both the selected state and
            // the label; any other value shows the follow label.
            tvFollow.setSelected(userInfo.getFollowed() == 1);
            tvFollow.setText(userInfo.getFollowed() == 1 ? activity.getString(R.string.followed) : activity.getString(R.string.follow));

            // throttleFirst passes the first tap and drops further taps within the next 500 ms, so
            // a quick double tap opens the page once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UserHomePageActivity.start(activity, String.valueOf(userInfo.getUserId()), String.valueOf(userInfo.getUserFrom()));
                        }
                    });

            RxView.clicks(btnFollow)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Sends -1 to unfollow when the user is followed and 1 to follow
                            // otherwise; for example, followed 1 sends -1 and followed 0 sends 1.
                            int type = userInfo.getFollowed() == 1 ? -1 : 1;
                            HttpApi.getInstance().followUser(type, userInfo.getUserId(),
                                    userInfo.getUserFrom(), activity,
                                    new ResponseListener<JBeanUserFollow>() {
                                        @Override
                                        public void onNg(int code, String msg) {
                                        }

                                        @Override
                                        public void onOk(JBeanUserFollow response) {
                                            // Stores the follow state from the response rather
                                            // than flipping the local flag, so the next bind shows
                                            // the value the server returned.
                                            userInfo.setFollowed(response.getData().getFollowed());
                                            ToastUtils.show(activity, response.getMsg());
                                            // Redraws every row rather than one position, which
                                            // rebinds this row with the updated flag.
                                            notifyDataSetChanged();
                                        }
                                    });
                        }
                    });
        }

    }

}
