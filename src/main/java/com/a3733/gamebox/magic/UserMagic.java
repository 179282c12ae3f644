/*
 * Keeps the signed-in account as one row in the local user table, under the fixed key
 * defaultUserId, and drives every sign-in and sign-out path around that row. Each login method
 * shows a progress dialog, sends its request through HttpApi and, on success, hands the returned
 * user to onLoginSucceeded. That method stores the user through saveUser, saves the last
 * credentials, calls the caller's listener, posts a UserEvent and starts the follow-up reporting
 * and prompts. saveUser is the single write point for login state, and it notifies every
 * registered LoginListener, so logout reaches them too with a null user. The getters and update
 * methods all reload that row and do nothing, or return a default, when no user is stored.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.cwbgamebox.ui.mine.ForceBindEmailAndPasswordActivity;
import com.a3733.cwbgamebox.utils.HmyCloudMagic;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserDao;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.HandlerTool;
import com.a3733.gamebox.util.OneKeyLoginController;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class UserMagic {

    /**
     * Carries no data; it is posted on the RxBus after both login and logout, so subscribers must
     * re-read the state themselves, for example through getCurrentUser or isLoggedIn.
     */
    public static class UserEvent {
        public UserEvent() {
        }
    }

    /**
     * One-shot callback: oneKeyLogin sets it, and each login path that reports to it sets the
     * field back to null right after calling it.
     */
    public interface ILoginResultListener {
        void onResult(BeanUser user);
    }

    public interface LoginListener {
        void onSuccess(BeanUser user);

        void onFailure(String msg);
    }

    public interface LogoutListener {
        void onLogout();
    }

    /**
     * The only key used for the user row: saveUser overwrites any incoming id with it, so at most
     * one user is ever stored and a new login replaces the previous one.
     */
    public final static Long defaultUserId = 10000L;

    /**
     * Built eagerly when the class loads, and the constructor asks GreenDaoMagic for a DAO
     * session, so that session must already be obtainable at that point.
     */
    public static UserMagic instance = new UserMagic();
    /**
     * Only set by setActions and returned by getActions; nothing else in this class reads it.
     */
    public List<BeanAction> actions; // 操作列表
    /**
     * Notified from saveUser on every save, including logout, where onSuccess receives null; the
     * list keeps duplicates, so a listener added twice is called twice.
     */
    public List<LoginListener> loginListeners = new ArrayList<>();
    public final BeanUserDao userDao;
    public ILoginResultListener loginResultListener;

    public static UserMagic getInstance() {
        return instance;
    }

    /**
     * 判断当前用户是否为Svip用户
     *
     * @return false - 不是Svip用户，true - 是Svip用户
     */
    public boolean isSvip() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;

        return user.getIsSvip();
    }

    /**
     * The constructor is public, but any instance reads the same DAO table and therefore the same
     * user row as the singleton.
     */
    public UserMagic() {
        userDao = GreenDaoMagic.getInstance().getDaoSession().getBeanUserDao();
    }

    /**
     * The result listener is stored before the login screen starts. The first later login path
     * that finds it non-null calls it once and clears it, so a second oneKeyLogin before that
     * replaces the pending listener.
     */
    public void oneKeyLogin(final Activity activity, boolean autoToLogin, ILoginResultListener
            loginResultListener) {
        this.loginResultListener = loginResultListener;
        LoginActivity.oneKeyLogin(activity, autoToLogin);
    }

    /**
     * Order matters here: the user is read and reported to UmengMagic before saveUser(null)
     * deletes the row. The deletion notifies loginListeners with null, then the banner flags are
     * reset and the UserEvent goes out. The logout listener runs only after the stored state is
     * already cleared.
     */
    public void logout(LogoutListener logoutListener) {
        BeanUser beanUser = getCurrentUser();
        UmengMagic.getInstance().onLogout(beanUser);

        saveUser(null);

        ConfigsMagic.getInstance().setHideBanner(false);
        ConfigsMagic.getInstance().setShowAdBanner(false);

        RxBus.getDefault().post(new UserEvent());

        // 刷新一键登录Token
        OneKeyLoginController.getInstance().preloadLoginToken(true);

        if (logoutListener != null) {
            logoutListener.onLogout();
        }

        HmyCloudMagic.INSTANCE.release();
        SensorsDataMagic.INSTANCE.logout2();
    }

    /**
     * Null entries in the list are skipped; a null or empty list makes this a no-op.
     */
    public final void notifyLoginListeners(BeanUser user) {
        if (loginListeners != null && !loginListeners.isEmpty()) {
            for (LoginListener loginListener : loginListeners) {
                if (loginListener != null) {
                    loginListener.onSuccess(user);
                }
            }
        }
    }

    /**
     * Runs after any successful login or registration. id and token are saved as the last login
     * credentials. saveUser runs before the caller's listener, so by the time
     * loginListener.onSuccess fires, the user is stored and all registered loginListeners have
     * already been told. loginListener is called directly here, so callers of this method must
     * pass a non-null one.
     */
    public final void onLoginSucceeded(BeanUser user, Activity activity, String id, String token, boolean saveAuth, LoginListener loginListener) {
        QiYuServiceUtils.updateUserInfo(activity, user);

        SharedPreferMagic.getInstance().setHwHaveLoggedIn(true);

        // The token is kept only when saveAuth is true. Every path that passes saveAuth false, or
        // a null token, stores the id alone.
        SharedPreferMagic.getInstance().saveLastLoginCredentials(id, saveAuth ? token : null);

        saveUser(user);

        UmengMagic.getInstance().onLogin(activity, user);

        loginListener.onSuccess(user);

        RxBus.getDefault().post(new UserEvent());

        // 首次登录需要进行一次统计
        if (SharedPreferMagic.getInstance().isStatisticsNewUser()) {
            HttpApi.getInstance().reportNewUser(activity, null);
            SharedPreferMagic.getInstance().setStatisticsNewUser(false);
        }

        // A user with isNewUser true produces a register event only if register tracking is also
        // enabled; otherwise nothing is tracked for that user. Any other user produces a login
        // event. The user info is submitted in both cases, and the response is ignored.
        if (ConfigsMagic.getInstance().isAccessTrackingIo() && user != null) {
            if (user.isNewUser()) {
                if (ConfigsMagic.getInstance().isTrackingRegisterIo()) {
                    TrackingMagic.getInstance().onRegister(user.getUserId());
                }
            } else {
                TrackingMagic.getInstance().onLoginSuccess(user.getUserId());
            }

            HttpApi.getInstance().submitUserInfo(activity, new ResponseListener<JBeanBase>() {
                @Override
                public void onOk(JBeanBase data) {

                }

                @Override
                public void onNg(int errCode, String errMsg) {
                }
            });
        }

        // The email-and-password binding screen opens only when both config flags are on and the
        // logged-in user has an empty email.
        if (ConfigsMagic.getInstance().isHw()
                && ConfigsMagic.getInstance().isBangEmail()
                && user != null
                && TextUtils.isEmpty(user.getEmail())) {
            ForceBindEmailAndPasswordActivity.Companion.start(activity, true);
        }

        PushMagic.getInstance().bindCurrentCid(activity);

        // 神策统计用户登录
        SensorsDataMagic.INSTANCE.login2(user);

        // 检查用户名称
        HandlerTool.instance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogManager.getInstance().checkUserNickname(ActivityUtils.getTopActivity(), user);
            }
        }, 500L);
    }

    /**
     * Registers or signs in with phone, code and password. On success the mobile number from the
     * response becomes the saved credential id, with no token.
     */
    public void loginWithPhone(final Activity activity, final String phone, final String code, final String password,
                               final String token, final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().registerUser(activity, phone, code, password, token,
                new ResponseListener<JBeanUser>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        onLoginSucceeded(data.getData(), activity, data.getData().getMobile(), null, false, loginListener);
                        // Every login path that consults the one-shot listener calls it after
                        // onLoginSucceeded, so the user is already stored when onResult runs.
                        if (getLoginResultListener() != null) {
                            getLoginResultListener().onResult(data.getData());
                            loginResultListener = null;
                        }
                    }
                });
    }

    /**
     * A null argument is ignored. List.remove drops only the first matching entry, so a listener
     * added twice stays registered once.
     */
    public void removeLoginListener(LoginListener loginListener) {
        if (loginListener == null) return;
        loginListeners.remove(loginListener);
    }

    /**
     * Signs in with an SDK message token; the success flow is the same as loginWithPhone's.
     */
    public void loginWithCode(final Activity activity, String msgToken, final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().loginBySdkToken(activity, msgToken, new ResponseListener<JBeanUser>() {
            @Override
            public void onNg(int errCode, String errMsg) {
                ProgressDialogUtils.dismiss();
                if (loginListener != null) {
                    loginListener.onFailure(errMsg);
                }
            }

            @Override
            public void onOk(JBeanUser data) {
                ProgressDialogUtils.dismiss();
                onLoginSucceeded(data.getData(), activity, data.getData().getMobile(), null, false, loginListener);
                if (getLoginResultListener() != null) {
                    getLoginResultListener().onResult(data.getData());
                    loginResultListener = null;
                }
            }
        });
    }

    public void setActions(List<BeanAction> actions) {
        this.actions = actions;
    }

    /**
     * Sets the gold and marks the day as clocked in, in a single DAO update; nothing happens when
     * no user is stored.
     */
    public void updateGoldAndClockIn(int gold) {
        BeanUser user = getCurrentUser();
        if (user == null) return;

        user.setGold(gold);
        user.setClockedIn(true);
        userDao.update(user);
    }

    /**
     * An empty or null email is ignored, so this cannot clear the stored email.
     */
    public void updateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }

        BeanUser user = getCurrentUser();
        if (user == null) return;

        user.setEmail(email);
        userDao.update(user);
    }

    /**
     * Changes only the stored flag; no event is posted and no listener is notified.
     */
    public void updateHmyVip(boolean vip) {
        BeanUser user = getCurrentUser();
        if (user == null) return;

        user.setHmyVip(vip);
        userDao.update(user);
    }

    /**
     * The security and password flags are stored as ints, and the matching getters below treat
     * only the value 1 as set.
     */
    public void markSecurityEnabled() {
        BeanUser user = getCurrentUser();
        if (user == null) return;

        user.setIsSecurity(1);
        userDao.update(user);
    }

    public void markPasswordSet() {
        BeanUser user = getCurrentUser();
        if (user == null) return;

        user.setIsPwd(1);
        userDao.update(user);
    }

    public void updateCountryCode(int code) {
        BeanUser user = getCurrentUser();
        if (user == null) return;

        user.setCountryCode(code);
        userDao.update(user);
    }

    /**
     * A non-null user gets the fixed id, and its token is stored in decrypted form;
     * insertOrReplace overwrites any earlier row. Null deletes the row instead and also logs out
     * of QiYuServiceUtils. In both cases the listeners and the user state report receive the same
     * argument.
     */
    public void saveUser(BeanUser user) {
        if (user != null) {
            user.setId(defaultUserId);
            user.setToken(SharedPreferMagic.getInstance().decrypt(user.getToken()));
            userDao.insertOrReplace(user);
        } else {
            userDao.deleteByKey(defaultUserId);

            QiYuServiceUtils.logout();
        }

        notifyLoginListeners(user);

        // 神策统计用户状态
        SensorsDataMagic.INSTANCE.updateUserState(user);
    }

    /**
     * Fetches the user for a ticket and only passes it to the listener; it does not store the
     * user, run onLoginSucceeded or touch the one-shot result listener.
     */
    public void loginWithTicket(Activity activity, String ticket, final LoginListener loginListener) {
        HttpApi.getInstance().loadUserInfoByToken(activity, ticket, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser data) {
                if (loginListener != null) {
                    loginListener.onSuccess(data.getData());
                }
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                if (loginListener != null) {
                    loginListener.onFailure(errMsg);
                }
            }
        });
    }

    /**
     * Copies the balance, svip and clock-in fields from the response onto the stored user and
     * returns that updated user, or null if no user is stored.
     */
    public BeanUser updateBalance(JBeanBalance.DataBean dataBean) {
        BeanUser user = getCurrentUser();
        if (user == null) return null;

        user.setGold(dataBean.getGold());
        user.setPtb(dataBean.getPtb());
        user.setCoupon(dataBean.getCoupon());
        user.setIsSvip(dataBean.isSvip());
        user.setSvipTime(dataBean.getSvipTime());
        user.setClockedIn(dataBean.isClockedIn());
        user.setPtb_fake(dataBean.getPtb_fake());
        userDao.update(user);
        return user;
    }

    /**
     * The token goes in the sixth argument of the seven-argument login call, with all other
     * credentials null.
     */
    public void loginWithToken(final Activity activity, final String token, LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().login(activity,
                null,
                null,
                null,
                null,
                token,
                null,
                new ResponseListener<JBeanUser>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        onLoginSucceeded(data.getData(), activity, data.getData().getMobile(), null, false, loginListener);
                        if (getLoginResultListener() != null) {
                            getLoginResultListener().onResult(data.getData());
                            loginResultListener = null;
                        }
                    }
                });
    }

    /**
     * The account is kept as the login phone only while the request is pending, and it is cleared
     * again on both success and failure. Unlike most paths, the typed account and key are saved as
     * the last credentials, and the key is kept only if saveAuth is true.
     */
    public void loginWithAccount(final Activity activity, final String account, final String key,
                                 final boolean saveAuth, final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        SharedPreferMagic.getInstance().setUserLoginPhone(account);
        HttpApi.getInstance().login(activity,
                account,
                key,
                null,
                null,
                null,
                null,
                new ResponseListener<JBeanUser>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        SharedPreferMagic.getInstance().setUserLoginPhone("");
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        SharedPreferMagic.getInstance().setUserLoginPhone("");
                        onLoginSucceeded(data.getData(), activity, account, key, saveAuth, loginListener);
                        if (getLoginResultListener() != null) {
                            getLoginResultListener().onResult(data.getData());
                            loginResultListener = null;
                        }
                    }
                });
    }

    /**
     * Sends openId, unionId and nickname as the third, fourth and sixth arguments of the
     * seven-argument login call.
     */
    public void loginWithCredentials(Activity activity, String openId, String unionId, String nickname,
                                     final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().login(activity,
                null,
                null,
                openId,
                unionId,
                null,
                nickname,
                new ResponseListener<JBeanUser>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        onLoginSucceeded(data.getData(), activity, data.getData().getMobile(), null, false, loginListener);
                        if (getLoginResultListener() != null) {
                            getLoginResultListener().onResult(data.getData());
                            loginResultListener = null;
                        }
                    }
                });
    }

    /**
     * Uses the ten-argument login overload, with the wechat code in the seventh position.
     */
    public void loginWithWechat(Activity activity, String wechatCode, LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().login(activity, null, null, null, null, null, null, wechatCode,
                null,
                null, new ResponseListener<JBeanUser>() {

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        Logger.debugWithTag("微信登录", "onNg--->   errCode---> " + errCode + "   errMsg---> " + errMsg);
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        BeanUser beanUser = data.getData();
                        Logger.debugWithTag("微信登录", "WxInfoId--->" + beanUser.getWxInfoId() + "   " +
                                "Msg---> " + beanUser.getMsg());
                        Logger.debugWithTag("微信登录", "Mobile--->" + beanUser.getMobile());
                        // A non-empty WxInfoId means the account still needs a phone. The user is
                        // then not stored, and no listener is called here; the bind screen takes
                        // over instead, and the calling activity is finished only after a
                        // successful bind.
                        if (!TextUtils.isEmpty(beanUser.getWxInfoId())) {
                            openWxBindPhone(beanUser.getWxInfoId());
                        } else {
                            onLoginSucceeded(data.getData(), activity, data.getData().getMobile(), null, false, loginListener);
                            if (getLoginResultListener() != null) {
                                getLoginResultListener().onResult(data.getData());
                                loginResultListener = null;
                            }
                        }
                    }

                    // Declared on the anonymous response listener, so it is reachable only from
                    // onOk above.
                    public final void openWxBindPhone(String wxInfoId) {
                        WxLoginBindPhoneActivity.start(activity, wxInfoId, new WxLoginBindPhoneActivity.IWxLoginBindPhoneListener() {
                            @Override
                            public void onBindResult(boolean isSuccess) {
                                if (isSuccess) {
                                    activity.finish();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sends openId, accessToken, unionId and nickname in positions three, four, six and eight of
     * the ten-argument login call.
     */
    public void loginWithWechatBind(final Activity activity, String openId,
                                    String accessToken,
                                    String unionId,
                                    String nickname,
                                    final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().login(activity, null,
                null,
                openId,
                accessToken,
                null,
                unionId,
                null,
                nickname,
                null, new ResponseListener<JBeanUser>() {

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);//绑定失败
                        }
                        Logger.debugWithTag("微信登录", "onNg--->   errCode---> " + errCode + "   errMsg---> " + errMsg);

                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        onLoginSucceeded(data.getData(), activity, data.getData().getMobile(), null, false, loginListener);
                        if (getLoginResultListener() != null) {
                            getLoginResultListener().onResult(data.getData());
                            loginResultListener = null;
                        }
                        Logger.debugWithTag("微信登录", "Mobile--->" + data.getData().getMobile());
                    }
                });
    }

    /**
     * Binds the phone to the WeChat account given by its access token and open id, and signs in
     * with it as loginWithWechatBind does.
     */
    public void loginWithWechatTokenBind(final Activity activity, String accessToken, String openId,
                                         String phone, String code, String countryCode,
                                         final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().loginByWxBindMobile(activity, accessToken, openId, phone, code, countryCode,
                new ResponseListener<JBeanUser>() {

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        onLoginSucceeded(data.getData(), activity, data.getData().getMobile(), null, false, loginListener);
                        if (getLoginResultListener() != null) {
                            getLoginResultListener().onResult(data.getData());
                            loginResultListener = null;
                        }
                    }
                });
    }


    /**
     * Registers by phone and saves the phone number and password as the last credentials; unlike
     * the calls above, it leaves the one-shot result listener alone.
     */
    public void loginWithThirdParty(final Activity activity, String cPhoneNumber, String loginName,
                                    String cfastPhoneCode, String cPassword, final boolean saveAuth, final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().registerByPhone(cPhoneNumber, loginName, cfastPhoneCode, cPassword, activity,
                new ResponseListener<JBeanUser>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        onLoginSucceeded(data.getData(), activity, cPhoneNumber, cPassword, saveAuth, loginListener);
                    }
                });
    }

    /**
     * Registers by email; on success the email and password become the last credentials, and the
     * password is kept only if saveAuth is true.
     */
    public void loginWithOther(final Activity activity, final String email, final String code,
                               final String password, final boolean saveAuth, final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().registerByEmail(email, code, password, activity,
                new ResponseListener<JBeanUser>() {

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        onLoginSucceeded(data.getData(), activity, email, password, saveAuth, loginListener);
                    }
                });
    }

    /**
     * Registers by username; the username and password become the last credentials, under the same
     * saveAuth rule.
     */
    public void loginWithSocial(final Activity activity, String username, final String password,
                                final boolean saveAuth, final LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().registerByUsername(username, password, activity,
                new ResponseListener<JBeanUser>() {

                    @Override
                    public void onOk(JBeanUser data) {
                        ProgressDialogUtils.dismiss();
                        onLoginSucceeded(data.getData(), activity, username, password, saveAuth, loginListener);
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        if (loginListener != null) {
                            loginListener.onFailure(errMsg);
                        }
                    }
                });
    }

    public void addLoginListener(LoginListener loginListener) {
        this.loginListeners.add(loginListener);
    }

    public List<BeanAction> getActions() {
        return actions;
    }

    /**
     * Returns an empty string rather than null when nobody is signed in, unlike getMobile2,
     * getUserId and getUsername.
     */
    public String getEmail() {
        BeanUser user = getCurrentUser();
        if (user == null) return "";

        return user.getEmail();
    }

    public ILoginResultListener getLoginResultListener() {
        return loginResultListener;
    }

    public String getMobile2() {
        BeanUser user = getCurrentUser();
        if (user == null) return null;
        return user.getMobile();
    }

    /**
     * The stored token is in decrypted form, because saveUser decrypts it, and it is encrypted
     * again on every read, so callers always get the encrypted form.
     */
    public String getToken() {
        BeanUser user = getCurrentUser();
        if (user == null) return null;
        return SharedPreferMagic.getInstance().encrypt(user.getToken());
    }

    /**
     * Both no user and a stored 0 fall back to 86; for example, a stored code of 0 returns 86,
     * while 852 returns 852.
     */
    public int getCountryCode() {
        BeanUser user = getCurrentUser();
        if (user == null) return 86;
        int countryCode = user.getCountryCode();
        return countryCode == 0 ? 86 : countryCode;
    }

    public String getUserId() {
        BeanUser user = getCurrentUser();
        if (user == null) return null;
        return user.getUserId();
    }

    /**
     * Reloads the row by the fixed key on every call; every getter here goes through it, so each
     * one reflects the latest saveUser or update.
     */
    public BeanUser getCurrentUser() {
        return userDao.load(defaultUserId);
    }

    public String getUsername() {
        BeanUser user = getCurrentUser();
        if (user == null) return null;
        return user.getUsername();
    }

    public long getSvipTime() {
        BeanUser user = getCurrentUser();
        if (user == null) return 0;
        return user.getSvipTime();
    }

    public boolean hasBoundEmail() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return user.getBangEmail();
    }

    public boolean isWechatBound() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return !TextUtils.isEmpty(user.getWxNickname());
    }

    public boolean isHmyVip() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return user.isHmyVip();
    }

    public boolean isHuawei() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return user.getIsHw();
    }

    /**
     * Requires both a stored row and a non-empty token from getToken; a row saved with an empty
     * token counts as logged out.
     */
    public boolean isLoggedIn() {
        return getCurrentUser() != null && !TextUtils.isEmpty(getToken());
    }

    /**
     * isLogin and isLogined are aliases of isLoggedIn, and the getters below are aliases of
     * getCurrentUser and getUsername.
     */
    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isLogined() {
        return isLoggedIn();
    }

    public BeanUser getUser() {
        return getCurrentUser();
    }

    public BeanUser getLoginUser() {
        return getCurrentUser();
    }

    public BeanUser getBeanUser() {
        return getCurrentUser();
    }

    public String getUserName() {
        return getUsername();
    }

    /**
     * Stores the signed-in user, or signs out with null.
     */
    public void setUser(BeanUser user) {
        saveUser(user);
    }

    public void loginByToken(Activity activity, String token, LoginListener loginListener) {
        loginWithToken(activity, token, loginListener);
    }

    /**
     * The user-centre entries the index data sent last; the mine tab lists them.
     */
    public List<BeanAction> userCenterActions;

    /**
     * Stores the list reference as given; getDynamicItemList returns that same list.
     */
    public void setUserCenterAction(List<BeanAction> actions) {
        userCenterActions = actions;
    }

    public List<BeanAction> getDynamicItemList() {
        return userCenterActions;
    }

    /**
     * Keeps the gold balance the server reported on the stored user.
     */
    public void setGold(int gold) {
        BeanUser user = getCurrentUser();
        if (user != null) {
            user.setGold(gold);
            userDao.update(user);
        }
    }

    /**
     * Official (staff) accounts see the debug entry of the mine tab.
     */
    public boolean isDebugUser() {
        return isOfficial();
    }

    public boolean isNewBackUser() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return user.isNewBackUser();
    }

    /**
     * False when no user is stored.
     */
    public boolean isOfficial() {
        BeanUser user = getCurrentUser();
        return user != null && user.getIsOfficial();
    }

    public boolean isPasswordSet() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return user.getIsPwd() == 1;
    }

    public boolean isSecurityEnabled() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return user.getIsSecurity() == 1;
    }

    /**
     * The SMS-login flag is stored as an int, and only 1 counts as enabled.
     */
    public boolean isSmsLogin() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return user.getSmsLogin() == 1;
    }

    /**
     * Any positive value of the member field counts as membership, not only 1.
     */
    public boolean isSqkMember() {
        BeanUser user = getCurrentUser();
        if (user == null) return false;
        return user.getIs_sqk_member() > 0;
    }

}
