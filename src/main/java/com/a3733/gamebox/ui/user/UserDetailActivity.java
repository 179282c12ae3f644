/*
 * Shows a user's profile from a BeanUser passed in the launching intent. start packs the user
 * under the key "item" and initData2 reads it back into the user field. onCreate renders whatever
 * user holds once super.onCreate returns, through showUser. Taps on the four section buttons all
 * arrive at onClick, which reads the user's id and routes it by button id.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;

public class UserDetailActivity extends BaseActivity {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvPoint)
    TextView tvPoint;

    public BeanUser user;

    /**
     * The user travels as a Serializable extra under "item", the same key initData2 reads;
     * changing it on one side only leaves user null on the other.
     */
    public static void start(Context context, BeanUser user) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("item", user);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        // Without an intent, user stays null and showUser then leaves the layout's default views
        // untouched.
        if(intent != null) {
            user = (BeanUser) intent.getSerializableExtra("item");
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.user_profile);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showUser(user);
    }

    /**
     * A null user returns before any view is touched, so the avatar and nickname keep their layout
     * defaults.
     */
    public final void showUser(BeanUser user) {
        if(user == null)
            return;

        GlideUtils.loadSquareSmall(selfActivity, user.getAvatar(), ivAvatar);
        tvNickname.setText(user.getNickname());
    }

    @OnClick({R.id.btnFollowers, R.id.btnFollowing, R.id.btnUserComments, R.id.btnUserCollections})
    public void onClick(View view) {
        // Drops rapid repeat taps on top of the DebouncingOnClickListener that the binding already
        // installs.
        if(FastClickUtils.isFastClick()) return;
        String userId = user.getUserId();
        // A blank id stops every branch below, so no handler and no screen ever receives an empty
        // user id.
        if(isEmptyText(userId))
            return;

        // Followers, following and collections start at page 1, while comments open
        // UserCommentsActivity with the id instead of loading here.
        switch (view.getId()) {
            case R.id.btnFollowers:
                loadFollowers(userId, 1);
                return;
            case R.id.btnFollowing:
                loadFollowing(userId, 1);
                return;
            case R.id.btnUserComments:
                UserCommentsActivity.start(selfActivity, userId);
                return;
            case R.id.btnUserCollections:
                loadCollections(userId, 1);
                return;
        }
    }

    public final void doNothing(String userId) {
    }

    // 加载粉丝列表
    public final void loadFollowers(String userId, int page) {
    }

    // 加载关注列表
    public final void loadFollowing(String userId, int page) {
    }

    // 加载用户点评
    public final void loadUserComments(String userId, int page) {
    }
    // 加载用户收藏
    public final void loadCollections(String userId, int page) {
    }
}
