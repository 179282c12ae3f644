/*
 * Personal-center page for rental mode: it shows the logged-in user's nickname and avatar, or a
 * blank placeholder, and routes each row tap to another screen. Every click handler first drops
 * rapid repeat taps through FastClickUtils. The profile, my-rentals and identity-verification
 * handlers send a signed-out user to LoginActivity instead. Logout goes through a ZhHaoAlertDialog
 * whose ok listener clears stored rental user info, notifies other components over RxBus and asks
 * UserMagic to log out. updateLoginState is the single refresh point, run from onResume and after
 * logout, and it chooses showLoginState or showNoLoginState from UserMagic.
 */
package com.a3733.gamebox.vest.zuhao.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.cwbgamebox.ui.base.BaseVBFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.databinding.FragmentMainMyZuHaoBinding;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.AboutUsActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.vest.zuhao.bean.rxbus.RxBusZhLoginEvent;
import com.a3733.gamebox.vest.zuhao.magic.ZuHaoSharedPreferMagic;
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhServerCenterActivity;
import com.a3733.gamebox.vest.zuhao.ui.dialog.ZhHaoAlertDialog;
import com.a3733.gamebox.vest.zuhao.ui.mine.MyZuHaoListActivity;
import com.a3733.gamebox.vest.zuhao.ui.mine.ZhHaoIdentityVerificationActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 租号模式个人中心页面
 */

public class MainMineZuHaoFragment extends BaseVBFragment<FragmentMainMyZuHaoBinding> {

    /**
     * Plain factory, since the fragment takes no arguments.
     */
    public static MainMineZuHaoFragment newInstance() {
        return new MainMineZuHaoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_my_zu_hao;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Three views (avatar, name, edit) lead to the same place: login when signed out,
        // otherwise MyProfileActivity.
        binding.userImage.setOnClickListener(this::onUserImageClick);
        binding.userName.setOnClickListener(this::onUserNameClick);
        binding.edit.setOnClickListener(this::onEditClick);
        binding.myZuhao.setOnClickListener(this::onMyZuHaoClick);
        binding.authentication.setOnClickListener(this::onAuthenticationClick);
        binding.agreement.setOnClickListener(this::onAgreementClick);
        binding.privacy.setOnClickListener(this::onPrivacyClick);
        binding.about.setOnClickListener(this::onAboutClick);
        binding.server.setOnClickListener(this::onServerClick);
        binding.setting.setOnClickListener(this::onSettingClick);
        binding.outLogin.setOnClickListener(this::onOutLoginClick);
    }

    @SensorsDataInstrumented
    private void onUserImageClick(View v) {
        // A repeated tap within the FastClickUtils window returns early. trackViewOnClick is still
        // called on that path, so every exit records the click; each handler below follows this
        // pattern.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.start(activity);
        } else {
            ActivityUtils.startActivity(activity, MyProfileActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUserNameClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.start(activity);
        } else {
            ActivityUtils.startActivity(activity, MyProfileActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEditClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.start(activity);
        } else {
            ActivityUtils.startActivity(activity, MyProfileActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMyZuHaoClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.start(activity);
        } else {
            // Signed-in users reach MyZuHaoListActivity through getMActivity() rather than the
            // activity field the other handlers pass.
            MyZuHaoListActivity.start(getMActivity());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAuthenticationClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (!UserMagic.getInstance().isLogin()) {
            LoginActivity.start(activity);
        } else {
            ActivityUtils.startActivity(activity, ZhHaoIdentityVerificationActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAgreementClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The agreement and privacy rows need no login; they open WebViewActivity on URLs from
        // ApiUrl.App.
        WebViewActivity.start(activity, ApiUrl.App.agreementUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPrivacyClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        WebViewActivity.start(activity, ApiUrl.App.privacyUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAboutClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The about, server-center and settings rows are also reachable without login.
        ActivityUtils.startActivity(activity, AboutUsActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onServerClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        ActivityUtils.startActivity(activity, ZhServerCenterActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSettingClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        ActivityUtils.startActivity(activity, SettingsActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOutLoginClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // show() runs before the setters, which write into the dialog's binding views. Only ok
        // gets a custom listener; cancel keeps the dialog's default close behaviour from its
        // initView.
        ZhHaoAlertDialog dialogTip = new ZhHaoAlertDialog(activity);
        dialogTip.show();
        dialogTip.setMsg("提示", "是否退出登录?");
        dialogTip.setOkButton("确定", view -> {
            // Logout steps, in order: close the dialog, tell rental-mode subscribers that login is
            // now false, clear stored rental user info by saving null, and log the logout event
            // before the account-level logout.
            dialogTip.cancel();
            RxBus.getDefault().post(new RxBusZhLoginEvent(false));
            ZuHaoSharedPreferMagic.getInstance().saveUserInfo(null);
            UmengMagic.getInstance().onEvent(activity, "logout");

            // When UserMagic invokes onLogout, the string posts toggle floating images (hide
            // certification and regression, show first coupon) and a LogoutEvent is broadcast.
            UserMagic.getInstance().logout(new UserMagic.LogoutListener() {
                @Override
                public void onLogout() {
                    RxBus.getDefault().post("float_image_certification_hide");
                    RxBus.getDefault().post("float_image_first_coupon_show");
                    RxBus.getDefault().post("float_image_user_regression_hide");
                    RxBus.getDefault().post(new LogoutEvent());
                }
            });

            // This runs right after logout() returns rather than inside onLogout, so the page
            // shows whatever isLogin reports at that moment; onResume refreshes it again later.
            updateLoginState();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Records the tap that opened the dialog; the ok tap is tracked separately inside its own
        // listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up logins or profile edits made in the screens this
        // page launched.
        updateLoginState();
    }

    public void showLoginState() {
        // A null user falls back to the signed-out view, so callers need not check login first.
        BeanUser user = UserMagic.getInstance().getLoginUser();
        if (user == null) {
            showNoLoginState();
            return;
        }
        binding.userName.setText(user.getNickname());
        GlideUtils.loadAvatar(getContext(), user.getAvatar(), binding.userImage);
        binding.outLogin.setVisibility(View.VISIBLE);
    }

    public void showNoLoginState() {
        // Signed-out placeholder: empty name, bundled default avatar and no logout button.
        binding.userName.setText("");
        binding.userImage.setImageResource(R.mipmap.ic_zh_my_user_img);
        binding.outLogin.setVisibility(View.GONE);
    }

    public void updateLoginState() {
        // Skips the refresh when binding is null, for example if this is called before the views
        // are bound, instead of dereferencing it.
        if (binding == null) return;
        if (UserMagic.getInstance().isLogin()) {
            showLoginState();
        } else {
            showNoLoginState();
        }
    }

}
