/*
 * Account-and-security settings screen: it shows the current user's email, phone, WeChat nickname,
 * real-name status and security-question state as right-hand labels on setting rows, and sends
 * each row's click to a dialog, another screen or a server call. refreshAccountViews rebuilds the
 * labels from the stored current user. Each onResume, and each close of the phone dialog, reloads
 * the user from the server and then the real-name status, redrawing after each step. WeChat
 * binding finishes later: a WxEvent arriving on RxBus carries a code that is sent to the server,
 * and the nickname it returns is shown and written to the local user record.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.mine.BindEmailActivity;
import com.a3733.cwbgamebox.ui.mine.SetSecurityActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanWxBind;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.TencentLoginManager;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.UnBindWeChatTipDialog;
import com.a3733.gamebox.wxapi.WxEvent;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.AbstractDao;

/**
 * 账号与安全
 */
public class AccountSafeActivity extends BaseActivity implements DialogInterface.OnDismissListener {

    /**
     * Root container, recoloured white in onCreate when the login-tip config is on.
     */
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    // 绑定邮箱
    @BindView(R.id.itemBindEmail)
    SettingItem itemBindEmail;
    // 绑定手机号
    @BindView(R.id.itemBindPhone)
    SettingItem itemBindPhone;
    // 解绑微信
    @BindView(R.id.itemWxUnBind)
    SettingItem itemWxUnBind;
    // 实名认证
    @BindView(R.id.itemCertification)
    SettingItem itemCertification;
    // 修改密码
    @BindView(R.id.itemChangePassword)
    SettingItem itemChangePassword;
    // 密保设置
    @BindView(R.id.itemSetSecurity)
    SettingItem itemSetSecurity;
    // 注销账号
    @BindView(R.id.itemAccountLogout)
    SettingItem itemAccountLogout;

    /**
     * Visitor-mode hint, which refreshAccountViews leaves visible only for a visitor user when
     * isHw is false.
     */
    @BindView(R.id.tvVisitorTip)
    TextView tvVisitorTip;

    /**
     * Toolbar passed to initSupportToolbar, kept so that onCreate can restyle it; it stays null
     * until that method has run.
     */
    public Toolbar toolbar5;

    /**
     * RxBus subscription for WxEvent, created in subscribeWxEvent and disposed in onDestroy.
     */
    public Disposable wxEventSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_account_safe;
    }

    @Override
    public void initData2() {

    }

    /**
     * Attaches one click stream per row. Each uses throttleFirst(1000 ms): the first click passes
     * and any click in the following second is dropped, so two taps 300 ms apart open only one
     * screen or dialog.
     */
    public final void initListener() {
        RxView.clicks(itemBindEmail)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Email binding needs a logged-in user; otherwise the login screen opens instead.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(selfActivity);
                } else {
                    // 跳转绑定邮箱页面
                    BindEmailActivity.Companion.start(AccountSafeActivity.this);
                }
            }
        });
        // 绑定、解绑手机号
        RxView.clicks(itemBindPhone)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 弹出绑定手机号界面
                BindPhoneDialog dialog = new BindPhoneDialog(selfActivity);
                // The activity itself is the dismiss listener, so closing this dialog runs
                // onDismiss, which reloads the user and refreshes the phone label.
                dialog.setOnDismissListener(AccountSafeActivity.this);
                dialog.show();
            }
        });
        // 解除、绑定微信号
        RxView.clicks(itemWxUnBind)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BeanUser currentUser = UserMagic.getInstance().getCurrentUser();
                // With no current user the click does nothing.
                if (currentUser != null) {
                    String wxNickname = currentUser.getWxNickname();
                    // An empty nickname leads to the bind path: WeChat login starts, and its
                    // result returns later as a WxEvent handled in subscribeWxEvent. A non-empty
                    // nickname leads to the unbind path.
                    if (isEmptyText(wxNickname)) {
                        // 绑定微信功能
                        TencentLoginManager.getInstance().loginWechat(selfActivity);
                    } else {
                        // 解绑微信功能
                        // 系统判断用户是否有设置过密码
                        // 通过弹窗提示用户进行解绑确认 ，若是用户设置了密码，------>跳转到解绑确认弹框
                        // 若是用户没有设置密码，提示用户先去设置密码
                        HttpApi.getInstance().hasPassword(selfActivity, new ResponseListener<JBeanBase>() {
                            @Override
                            public void onOk(JBeanBase response) {
                                // A non-zero code from hasPassword opens the unbind confirmation;
                                // a zero code shows nothing.
                                if (response.getCode() != 0) {
                                    // 解绑--->  弹窗提示用户解除绑定
                                    AlertDialogUtils.showMessageWithListener(selfActivity, getString(R.string.confirm_to_unbind_the_current_micro_signal), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Confirming calls unbindWx; its failure callback
                                            // leaves the screen as it is.
                                            HttpApi.getInstance().unbindWx(selfActivity, null, new ResponseListener<JBeanBase>() {
                                                @Override
                                                public void onOk(JBeanBase response) {
                                                    // 解绑接口访问
                                                    ToastUtils.show(selfActivity, response.getMsg());
                                                    // 解绑成功则继续完成解绑
                                                    if (response.getCode() != 0) {
                                                        // The server message has already been toasted
                                                        // whatever the code. On a non-zero code the row
                                                        // shows the bind prompt again, a tip dialog opens
                                                        // and the stored nickname is cleared, so the next
                                                        // click takes the bind path.
                                                        itemWxUnBind.setRightText(getString(R.string.set_binding));
                                                        // 弹窗提示用户
                                                        new UnBindWeChatTipDialog(selfActivity).show();
                                                        // 解绑成功后需进行微信的相关信息清除掉
                                                        saveWxNickname(null);
                                                    }
                                                }

                                                @Override
                                                public void onNg(int errCode, String errMsg) {

                                                }
                                            });
                                        }
                                    });
                                }
                            }

                            // A failed hasPassword call is handled as "no password set": the
                            // dialog offers only the password screen, not the unbind.
                            @Override
                            public void onNg(int errCode, String errMsg) {
                                // 没有设置密码 ---->  跳转设置界面设置密码之后在进行解绑---》
                                AlertDialogUtils.showMessageWithListener(selfActivity, getString(R.string.your_current_account_has_not_set_a_password),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 去设置密码界面
                                                ActionUtils.openPasswordReset(selfActivity, "");
                                            }
                                        });
                            }
                        });
                    }
                }
            }
        });
        // 实名验证,跳转实名验证界面
        RxView.clicks(itemCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(selfActivity, CertificationActivity.class);
            }
        });
        // 登录密码修改
        RxView.clicks(itemChangePassword)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActionUtils.openPasswordReset(selfActivity, "");
            }
        });
        // 密保设置
        RxView.clicks(itemSetSecurity)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(selfActivity);
                } else {
                    // If security questions are already enabled, only a toast is shown; otherwise
                    // the setup screen opens.
                    if (UserMagic.getInstance().isSecurityEnabled()) {
                        ToastUtils.show(selfActivity, "你已经设置过密保了");
                    } else {
                        ActivityUtils.startActivity(selfActivity, SetSecurityActivity.class);
                    }
                }
            }
        });
        RxView.clicks(itemAccountLogout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 注销账号
                ActivityUtils.startActivity(selfActivity, CloseAccountActivity.class);
            }
        });
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.account_and_security));

        // Kept before the superclass call so that onCreate can recolour it afterwards.
        toolbar5 = toolbar;
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the labels from the locally stored user before any network call. With no user it
        // calls finish, but the lines below still run.
        refreshAccountViews();
        initListener();

        // 监听微信账号绑定/解绑消息
        subscribeWxEvent();

        // With the login-tip config on, the bar turns white with a black title and a dark back
        // arrow, and the status bar switches to dark mode to match the white background. This
        // needs toolbar5 to have been set by initSupportToolbar.
        if (ConfigsMagic.getInstance().isShowLoginTip()) {
            toolbar5.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar5.setBackgroundColor(Color.WHITE);
            toolbar5.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        }
    }

    /**
     * 注册接收微信登录事件
     */
    public final void subscribeWxEvent() {
        wxEventSubscription = RxBus.getDefault().toObservableOfType(WxEvent.class)
                .subscribe(new Consumer<WxEvent>() {
                    @Override
                    public void accept(WxEvent event) throws Exception {
                        // Only events that carry a non-empty code start a bind request.
                        if (event != null) {
                            String code = event.getCode();
                            if (!TextUtils.isEmpty(code)) {
                                fetchWxNickname(code);
                            }
                        }
                    }
                });
    }

    // 绑定微信号并获取昵称
    public final void fetchWxNickname(String code) {
        // The progress dialog is dismissed in both callbacks, and again in onDestroy if the
        // activity closes mid-request.
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().bindWx(selfActivity, code, new ResponseListener<JBeanWxBind>() {
            @Override
            public void onNg(int errCode, String errMsg) {
                // A failure is only logged; the row keeps its previous label.
                ProgressDialogUtils.dismiss();
                Logger.debugWithTag("微信登录", "账号安全--onNg--->   errCode---> " + errCode + "   errMsg---> " + errMsg);
            }

            @Override
            public void onOk(JBeanWxBind response) {
                ProgressDialogUtils.dismiss();
                JBeanWxBind.DataBean data = response.getData();
                // A response without data changes nothing.
                if (data != null) {
                    String wxNickname = data.getWxNickname();
                    itemWxUnBind.setRightText(wxNickname);
                    // 保存 微信号昵称
                    saveWxNickname(wxNickname);
                    Logger.debugWithTag("微信登录", "账号安全--getWxNickname--->" + data.getWxNickname());
                }
            }
        });
    }

    //将绑定或者解绑微信号之后把 昵称 要更新到数据库和当前的全局用户
    public final void saveWxNickname(String wxNickname) {
        // Sets the nickname on the in-memory current user and then writes that object through the
        // user DAO, so later refreshAccountViews calls read the same value. Passing null clears
        // it. getCurrentUser is expected to return a user here.
        AbstractDao userDao = GreenDaoMagic.getInstance().getDaoSession().getBeanUserDao();
        BeanUser beanUser = UserMagic.getInstance().getCurrentUser();
        beanUser.setWxNickname(wxNickname);
        userDao.update(beanUser);
    }

    /**
     * Rebuilds every row label from the stored user. It is called from onCreate and after each
     * server reload, whether the reload succeeds or fails.
     */
    public final void refreshAccountViews() {
        BeanUser currentUser = UserMagic.getInstance().getCurrentUser();
        if (currentUser == null) {
            finish();
            return;
        }

        // 展示微信昵称
        String wxNickname = currentUser.getWxNickname();
        // An empty nickname shows the bind prompt; for example null gives the set_binding text,
        // and "Tom" gives "Tom".
        itemWxUnBind.setRightText(isEmptyText(wxNickname) ? getString(R.string.set_binding) : wxNickname);

        boolean isVisitor = currentUser.getIsVisitor();
        // 设置游客模式下提示文本显示
        tvVisitorTip.setVisibility(isVisitor?View.VISIBLE:View.GONE);

        // 绑定手机号显示
        if (itemBindPhone != null) {
            String mobile = currentUser.getMobile();
            // No mobile on record shows the click-to-bind text.
            if (isEmptyText(mobile)) {
                mobile = getString(R.string.click_this_binding);
            }
            itemBindPhone.setRightText(mobile);
        }
        // 绑定邮箱  --- 华为渠道
        itemBindEmail.setVisibility(ConfigsMagic.getInstance().isHw() ? View.VISIBLE : View.GONE);
        // The email label is filled even when the row is hidden.
        String email = currentUser.getEmail();
        itemBindEmail.setRightText(isEmptyText(email) ? getString(R.string.set_binding) : email);

        // 微信解绑
        itemWxUnBind.setVisibility(ConfigsMagic.getInstance().isShowDownloadTab() ? View.VISIBLE : View.GONE);
        // 华为版---没有实名认证和 游客模式提示
        itemCertification.setVisibility(ConfigsMagic.getInstance().isHw() ? View.GONE : View.VISIBLE);
        // Replaces the earlier visibility set from isVisitor alone: a visitor on an isHw build now
        // gets GONE, and a visitor with isHw false gets VISIBLE.
        tvVisitorTip.setVisibility(!ConfigsMagic.getInstance().isHw() && isVisitor ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Dismisses a progress dialog left open by an unfinished bind request.
        ProgressDialogUtils.dismiss();
        super.onDestroy();
        // Ends the WxEvent subscription so later events no longer call fetchWxNickname on this
        // activity.
        RxBus.disposeSafely(wxEventSubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after the security, certification or
        // password screen closes, so the labels show changes made there.
        refreshSecurityState();
    }

    public final void refreshSecurityState() {
        // A logged-out user closes the screen, and nothing is refreshed.
        if (!UserMagic.getInstance().isLoggedIn()) {
            finish();
            return;
        }

        if (itemSetSecurity != null) {
            // Shows the set marker when security questions are enabled, otherwise an empty label.
            itemSetSecurity.setRightText(UserMagic.getInstance().isSecurityEnabled() ? "已设置" : "");
        }
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        // Reloads the user from the server. On success the user is saved and the real-name status
        // is fetched next, which redraws the rows. On failure the rows are redrawn from the cached
        // user.
        HttpApi.getInstance().loadUserInfo(true, selfActivity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser response) {
                UserMagic.getInstance().saveUser(response.getData());
                loadCertificationStatus();
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                refreshAccountViews();
            }
        });
    }

    public final void loadCertificationStatus() {
        HttpApi.getInstance().loadUserInfoEx(selfActivity, new ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx response) {
                // Redraws from the user just saved by refreshUserInfo. That call changes only the
                // certification row's visibility, so the text set below is kept.
                refreshAccountViews();

                BeanUserEx ex = response.getData();
                if (ex == null) {
                    return;
                }
                // Resets the colour to gray first, so a red from an earlier status 3 does not stay
                // once the status changes.
                itemCertification.getTvRight().setTextColor(getResources().getColor(R.color.gray100));
                // Status 1 gives under review, 2 gives certified and 3 gives failed in red; any
                // other value, such as 0, shows the go-to-certification prompt.
                switch (ex.getAuthStatus()) {
                    default:
                        itemCertification.setRightText(getString(R.string.go_to_certification));
                        break;
                    case 1:
                        itemCertification.setRightText(getString(R.string.under_review));
                        break;
                    case 2:
                        itemCertification.setRightText(getString(R.string.certified));
                        break;
                    case 3:
                        itemCertification.setRightText(getString(R.string.failed_to_pass_the_review));
                        itemCertification.getTvRight().setTextColor(getResources().getColor(R.color.red_normal));
                        break;
                }
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                refreshAccountViews();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the phone dialog registers this listener; its closing triggers the same reload as
        // onResume.
        refreshSecurityState();
    }

}
