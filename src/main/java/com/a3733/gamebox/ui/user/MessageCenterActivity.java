/*
 * Holds one MessageListFragment in a container and can require login first. onCreate checks the
 * needLogin extra and, when the user must log in, opens login and finishes before any fragment is
 * added.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * 消息中心: the user's notices in a MessageListFragment.
 */
public class MessageCenterActivity extends BaseActivity {

    /**
     * Key of the boolean extra read in initData2.
     */
    public static final String NEED_LOGIN_KEY = "need_login";

    /**
     * needLogin: a logged-out user is sent to login instead.
     */
    public static void start(Context context, boolean needLogin) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.putExtra(NEED_LOGIN_KEY, needLogin);
        ActivityUtils.startActivity(context, intent);
    }

    public boolean needLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ys_gift_vest_message;
    }

    @Override
    public void initData2() {
        // Defaults to false, so a launch without the extra skips the login check.
        needLogin = getIntent().getBooleanExtra(NEED_LOGIN_KEY, false);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("消息中心");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needLogin && !UserMagic.getInstance().isLoggedIn()) {
            // finish and return stop setup here, so no fragment is made for a logged-out user.
            LoginActivity.startForResult(selfActivity);
            finish();
            return;
        }
        // On recreation the fragment manager restores the existing fragment, so adding another one
        // would stack a second list.
        if (savedInstanceState == null) {
            FragmentUtils.replace(getSupportFragmentManager(), new MessageListFragment(), R.id.flContainer);
        }
    }
}
