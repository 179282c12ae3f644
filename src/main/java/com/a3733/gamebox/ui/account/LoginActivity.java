/*
 * Runs the password login screen. It prefills the username and stored password and checks the
 * input. It logs in through UserMagic only when the agreement box is ticked or a channel check
 * passes, then records the account in local history and finishes with RESULT_OK. A dropdown popup
 * backed by UserRecordMagic lists saved accounts: the user can pick one, which decodes its stored
 * password, or delete one or all of them, and the selector arrow flips as the popup opens and
 * closes. Static entry points start a one-key login that either exchanges a token for a session or
 * falls back to a code-login screen, then query the server for returning-user status. A toolbar
 * text action switches to code login, quick register or a notice, depending on the login mode.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.event.CloseSdkEnterEvent;
import com.a3733.cwbgamebox.ui.login.HwLoginActivity;
import com.a3733.cwbgamebox.ui.mine.QuickRegisterActivity;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.magic.UserRecordMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.FakeLoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.Base64Util;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.util.OneKeyLoginController;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.util.share.login.LoginApi;
import com.a3733.gamebox.util.share.login.OnLoginListener;
import com.a3733.gamebox.util.share.login.UserInfo;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Fields marked BindView are injected by ButterKnife, and onCreate uses them as soon as
 * super.onCreate returns, so they must be bound by then.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Login modes compared with getLoginModeValue. They choose the toolbar action's label and
     * click behaviour and whether tvQuickRegister is shown.
     */
    private static final int LOGIN_MODE_DEFAULT = 0;
    private static final int LOGIN_MODE_VERIFY_CODE = 1;
    private static final int LOGIN_MODE_SERVER_MAINTENANCE = 2;
    private static final int LOGIN_MODE_QUICK_REGISTER = 3;
    /**
     * This request code is used both for the fallback login screen started by oneKeyLogin and for
     * FakeLoginActivity after a token login, so a caller sees one code for either path.
     */
    private static final int REQUEST_CODE_VERIFY_CODE_LOGIN = 1001;
    /**
     * QuickRegisterActivity is started with this code, and onActivityResult closes this screen
     * when it returns RESULT_OK.
     */
    private static final int REQUEST_CODE_QUICK_REGISTER = 1002;
    /**
     * Caps the history list's height. With 5 saved accounts the list is 3 × dpToPx(40) tall and
     * scrolls; with 2 it wraps its content.
     */
    private static final int USER_RECORD_POPUP_ITEM_HEIGHT_DP = 40;
    private static final int USER_RECORD_POPUP_MAX_ITEMS = 3;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.cbSavePassword)
    AppCompatCheckBox cbSavePassword;
    @BindView(R.id.layoutTPLogin)
    View layoutTPLogin;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.itemRight)
    View itemRight;
    @BindView(R.id.btnUserDelete)
    View btnUserDelete;
    @BindView(R.id.btnUserSelector)
    View btnUserSelector;
    @BindView(R.id.tvQuickRegister)
    TextView tvQuickRegister;
    /**
     * Built on the first selector click and reused afterwards. It is null until then, and the
     * adapter callbacks reach it through getUserSelectorPopup.
     */
    public CommonPopupWindowUtils userSelectorPopup;
    /**
     * Prefill value taken from the "name" extra or the last login name in initData2. When a record
     * is deleted, it is compared with that record to decide whether to reset the stored last
     * credentials.
     */
    public String username;

    /**
     * Both entry points go through startLogin. The flag decides whether follow-up screens are
     * started for a result, so that the caller receives onActivityResult.
     */
    public static void startForResult(Activity activity) {
        startLogin(activity, true);
    }

    public static void start(Activity activity) {
        startLogin(activity, false);
    }

    /**
     * Passes the login to UserMagic.oneKeyLogin. Once a user is reported, it fires one or two
     * independent requests; their callbacks have no fixed order relative to each other.
     */
    public static void startLogin(Activity activity, boolean forResult) {
        UserMagic.getInstance().oneKeyLogin(activity, forResult, new UserMagic.ILoginResultListener() {
            @Override
            public void onResult(BeanUser user) {
                // Extended user info is requested only when the flavor is 1.
                if (SharedPreferMagic.getInstance().getFlavor() == 1) {
                    HttpApi.getInstance().loadUserInfoEx(activity, new ResponseListener<JBeanUserEx>() {
                        @Override
                        public void onOk(JBeanUserEx jBeanUserEx) {
                            if (jBeanUserEx != null) {
                                BeanUserEx beanUserEx = jBeanUserEx.getData();
                                if (beanUserEx != null) {
                                    beanUserEx.getAuthStatus();
                                }
                            }

                        }

                        @Override
                        public void onNg(int code, String msg) {

                        }
                    });
                }

                // The returning-user check runs for every flavor.
                HttpApi.getInstance().loadRegressionStatus(activity, new ResponseListener<JBeanUserRegression>() {
                    @Override
                    public void onOk(JBeanUserRegression jBean) {
                        if (jBean != null) {
                            JBeanUserRegression.DataBean dataBean = jBean.getData();
                            // Both the dialog and the bus post need non-null data with
                            // isRegression true. The posted string is a key that subscribers
                            // elsewhere listen for.
                            if (dataBean != null && dataBean.isRegression()) {
                                OldUserComeBackDialog oldUserComeBackDialog = new OldUserComeBackDialog(activity);
                                oldUserComeBackDialog.initData(dataBean);
                                oldUserComeBackDialog.show();
                                RxBus.getDefault().post("float_image_user_regression_show");
                            }
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {

                    }
                });
            }
        });
    }

    /**
     * 防止双击操作,连续点击会跳转多次登录页面
     */
    public static long lastOneKeyLoginTime = 0;

    /**
     * Debounced through the static lastOneKeyLoginTime. A call within 1000 ms of the last accepted
     * call returns at once: calls at t=0 and t=600 ms start one flow, and a third at t=1200 ms
     * starts another, because only accepted calls update the time. The controller then either
     * reports that a regular login screen is needed (onLoginFinished) or hands over a token to
     * exchange (loginWithToken).
     */
    public static void oneKeyLogin(Activity activity, boolean isForResult) {
        long timeMillis = System.currentTimeMillis();
        if (timeMillis - lastOneKeyLoginTime < 1000L) {
            return;
        }
        lastOneKeyLoginTime = timeMillis;
        OneKeyLoginController.getInstance().login(activity, new OneKeyLoginController.ILoginResult() {
            @Override
            public void onLoginFinished(boolean flag) {
                // Fallback screen: HwLoginActivity when the Hw config is on, otherwise
                // LoginVerifyCodeActivity. A class supplied by the vest controller replaces either
                // one.
                Class<?> toActivity = ConfigsMagic.getInstance().isHw()
                        ? HwLoginActivity.class
                        : LoginVerifyCodeActivity.class;
                App app = App.Companion.getInstance();
                if (app.iVestController != null && app.iVestController.getLoginActivityClass() != null) {
                    toActivity = app.iVestController.getLoginActivityClass();
                }
                // The progress dialog is dismissed whatever flag is, so a one-key attempt never
                // leaves it showing.
                ProgressDialogUtils.dismiss();
                // Only a true flag opens the fallback screen, and the CloseSdkEnterEvent is posted
                // after the screen is started.
                if (flag) {
                    MixUtils.printCallStack();
                    if (isForResult) {
                        ActivityUtils.startActivityForResult(activity, toActivity, REQUEST_CODE_VERIFY_CODE_LOGIN);
                    } else {
                        ActivityUtils.startActivity(activity, toActivity);
                    }
                    RxBus.getDefault().post(new CloseSdkEnterEvent());
                }

            }

            @Override
            public void loginWithToken(String token, OneKeyLoginController.ILoginApiListener iLoginApiRequestListener) {
                UserMagic.getInstance().loginWithToken(activity, token, new UserMagic.LoginListener() {
                    @Override
                    public void onSuccess(BeanUser user) {
                        // A null mobile number is stored as an empty string.
                        SharedPreferMagic.getInstance().setLastLoginPhone(user.getMobile() == null ? "" : user.getMobile());
                        // For result callers, FakeLoginActivity is started under
                        // REQUEST_CODE_VERIFY_CODE_LOGIN, so the calling activity gets its result
                        // with the same code as the fallback path.
                        if (isForResult) {
                            startFakeLoginActivity();
                        }
                        RxBus.getDefault().post(new CloseSdkEnterEvent());
                        // The controller's listener, which may be null, is told the outcome on
                        // both success and failure, right after CloseSdkEnterEvent is posted.
                        if (iLoginApiRequestListener != null) {
                            iLoginApiRequestListener.onApiResult(true);
                        }
                    }

                    // Declared inside the anonymous listener so it can use the captured activity.
                    // It does nothing when that activity is null.
                    public final void startFakeLoginActivity() {
                        if (activity != null) {
                            activity.startActivityForResult(new Intent(activity, FakeLoginActivity.class),
                                    REQUEST_CODE_VERIFY_CODE_LOGIN);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        RxBus.getDefault().post(new CloseSdkEnterEvent());
                        if (iLoginApiRequestListener != null) {
                            iLoginApiRequestListener.onApiResult(false);
                        }
                    }
                });
            }
        });

    }

    /**
     * Always returns LOGIN_MODE_DEFAULT. In this class that hides tvQuickRegister, and the toolbar
     * action shows the code-login label and opens code login.
     */
    public final int getLoginModeValue() {
        return LOGIN_MODE_DEFAULT;
    }

    @NotNull
    public final TextWatcher initUserSelectorListener() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnUserDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

    }

    /**
     * Validation stops at the first failure, which focuses that field and sets its error. The
     * username is checked first, then the password; each must be non-empty and at least 6
     * characters, so "abc12" fails and "abc123" passes. Login then runs only if the agreement box
     * is checked or the channel check passes; otherwise the privacy dialog opens.
     */
    public final void attemptLogin() {
        String username = getTextValue(etUsername);
        if (isEmptyText(username)) {
            etUsername.requestFocus();
            etUsername.setError(getString(R.string.enter_one_user_name));
            // Sets the right padding to itemRight's width so the text does not run under that view
            // while the error is shown.
            etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop(), itemRight.getWidth(),
                    etUsername.getPaddingBottom());
            return;
        }
        if (username.length() < 6) {
            etUsername.requestFocus();
            etUsername.setError(getString(R.string.user_name_cannot_be_less_than_6_characters));
            etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop(), itemRight.getWidth(),
                    etUsername.getPaddingBottom());
            return;
        }

        String password = getTextValue(etPassword);
        if (isEmptyText(password)) {
            etPassword.requestFocus();
            etPassword.setError(getString(R.string.please_input_a_password));
            return;
        }
        if (password.length() < 6) {
            etPassword.requestFocus();
            etPassword.setError(getString(R.string.the_password_cannot_be_less_than_6_digits));
            return;
        }

        if (cbCheck.isChecked() || MjUtils.isCps2363Channel(selfActivity)) {
            // The save-password choice is passed through. The history record receives the password
            // as typed, and the popup later runs the stored value through Base64Util.decode.
            UserMagic.getInstance().loginWithAccount(selfActivity, username, password, cbSavePassword.isChecked(), new UserMagic.LoginListener() {
                @Override
                public void onSuccess(BeanUser user) {
                    String avatar = user.getAvatar();

                    UserRecordMagic.getInstance().saveRecord(username, password, avatar);

                    SharedPreferMagic.getInstance().setLastLoginPhone(user.getMobile() == null ? "" : user.getMobile());

                    // RESULT_OK is what a startForResult caller receives. The overridden finish
                    // also dismisses the progress dialog and hides the keyboard.
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        } else {
            showPrivacyDialog();
        }


    }

    /**
     * When the content view is ready, it is set up through onPopupInflated. Any dismissal flips
     * the arrow back down through the dismiss listener.
     */
    public final void showUserSelectorPopup() {
        if (userSelectorPopup == null) {
            userSelectorPopup = new CommonPopupWindowUtils.Builder(this)
                    .setLayoutId(R.layout.popup_user_login)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setBackgroundDimAmount(1.0f)
                    .setViewInterface(new CommonPopupWindowUtils.ViewInterface() {
                        @Override
                        public void onContentViewReady(View contentView, int layoutResId) {
                            onPopupInflated(LoginActivity.this, contentView);
                        }
                    })
                    .setFocusable(true)
                    .build();
            userSelectorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setUserSelectorArrowState(LoginActivity.this, false);
                }
            });
        }

        // Anchored below the selector button.
        userSelectorPopup.showAsDropDown(btnUserSelector);
    }

    public static void onPopupInflated(LoginActivity activity, View contentView) {
        activity.setupPopupContent(contentView);
    }

    @NonNull
    public final ViewGroup.LayoutParams buildPopupLayoutParams(RecyclerView recyclerView) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        int itemHeightPx = DisplayUtils.dpToPx(USER_RECORD_POPUP_ITEM_HEIGHT_DP);
        int totalRecords = UserRecordMagic.getInstance().getRecentLogins().size();
        layoutParams.height = totalRecords > USER_RECORD_POPUP_MAX_ITEMS
                ? itemHeightPx * USER_RECORD_POPUP_MAX_ITEMS
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * Fills the history list from UserRecordMagic. Item action 1 fills the form with that account,
     * action 0 deletes the record, and the delete-all button asks for confirmation first.
     */
    public final void setupPopupContent(View contentView) {
        RecyclerView rvUserHistory = contentView.findViewById(R.id.rvShowUserLoginHistroy);
        TextView btnDeleteAll = contentView.findViewById(R.id.btnDeleteAllUserLogin);
        TextView tvEmpty = contentView.findViewById(R.id.btnNoUserRecord);

        UserLoginHistroyRecordAdapter adapter = new UserLoginHistroyRecordAdapter(selfActivity);
        DividerItemDecoration divider = new DividerItemDecoration(selfActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(Color.parseColor("#B4F0AC")));
        rvUserHistory.addItemDecoration(divider);
        rvUserHistory.setItemAnimator(new DefaultItemAnimator());
        rvUserHistory.setLayoutParams(buildPopupLayoutParams(rvUserHistory));
        rvUserHistory.setLayoutManager(new LinearLayoutManager(selfActivity));
        List<BeanUserLogin> loginRecords = UserRecordMagic.getInstance().getRecentLogins();
        // With a null record list the adapter is never attached to the RecyclerView.
        if (loginRecords != null) {
            adapter.addItems(loginRecords, false);
            rvUserHistory.setAdapter(adapter);
        }

        adapter.setGetUserClickLogin(new UserLoginHistroyRecordAdapter.IGetUserLoginClickInfo() {
            @Override
            public void onLoginItemAction(BeanUserLogin beanUserLogin, int action, int position) {
                switch (action) {
                    case 1: {
                        // pick a saved account, then close the popup
                        if (beanUserLogin != null) {
                            etUsername.setText(beanUserLogin.getUsername());
                            // Stored passwords are decoded with Base64Util before they fill the
                            // field.
                            etPassword.setText(Base64Util.decode(beanUserLogin.getPassword()));
                            getUserSelectorPopup(LoginActivity.this).dismiss();
                        }
                        break;
                    }
                    case 0: {
                        // delete a saved account
                        if (beanUserLogin != null) {
                            // Removes the record from storage. If it matches the prefilled
                            // username, the stored last-login name and password are reset to empty
                            // strings.
                            UserRecordMagic.getInstance().getDao().delete(beanUserLogin);
                            if (getUsername(LoginActivity.this).equals(beanUserLogin.getUsername())) {
                                SharedPreferMagic.getInstance().saveLastLoginCredentials("", "");
                            }
                            // Clears both fields only when the deleted account is the one the
                            // username field currently shows.
                            String value = getTextValue(etUsername);
                            if (!isEmptyText(value) && value.equals(beanUserLogin.getUsername())) {
                                etUsername.setText("");
                                etPassword.setText("");
                            }
                        }
                        // The row is removed from the adapter even when the record is null. When
                        // no rows remain, the popup closes, which also runs the arrow reset.
                        adapter.removeItem(beanUserLogin);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyDataSetChanged();
                        if (adapter.getItemCount() <= 0) {
                            getUserSelectorPopup(LoginActivity.this).dismiss();
                        }
                    }
                }
            }
        });

        // throttleFirst ignores taps within 500 ms of an accepted one, so a burst of taps opens
        // one confirmation dialog.
        RxView.clicks(btnDeleteAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        AlertDialogUtils.showMessageWithListener(getDialogActivity(LoginActivity.this), getString(R.string.are_you_sure_to_delete_all_historical_account_records),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        // After deleteAll the selector button is hidden.
                                        // Dismissing the popup then runs animateArrow, which finds
                                        // no records and keeps the button hidden.
                                        UserRecordMagic.getInstance().getDao().deleteAll();
                                        adapter.notifyDataSetChanged();
                                        btnUserSelector.setVisibility(View.GONE);
                                        getUserSelectorPopup(LoginActivity.this).dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                });
                    }
                });
    }

    /**
     * On confirm it ticks the agreement box and re-enters attemptLogin through attemptLoginStatic.
     * Validation runs again, and with the box now checked the request goes out. Declining changes
     * nothing.
     */
    public final void showPrivacyDialog() {

        UserPrivacyDialog dialog = new UserPrivacyDialog(selfActivity);
        dialog.setOnUserChoose(new UserPrivacyDialog.IUserChoose() {
            @Override
            public void onChoose(boolean isConfirmed) {
                if (isConfirmed) {
                    if (cbCheck != null) {
                        cbCheck.setChecked(true);
                        attemptLoginStatic(LoginActivity.this);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Passes the typed username and the source page name on, then finishes so the code-login
     * screen replaces this one instead of stacking on top.
     */
    public final void openVerifyCodeActivity() {

        Intent intent = new Intent(selfActivity, LoginVerifyCodeActivity.class);
        intent.putExtra("name", etUsername.getText().toString());
        intent.putExtra("source_page_name", sourcePageName);
        startActivity(intent);
        finish();
    }

    /**
     * Started for a result, so onActivityResult can close this screen after a successful
     * registration.
     */
    public final void openQuickRegisterActivity() {
        startActivityForResult(new Intent(selfActivity, QuickRegisterActivity.class), REQUEST_CODE_QUICK_REGISTER);
    }

    /**
     * Starts a third-party login for the given platform name, with this activity as the host.
     */
    public final void loginWithPlatform(String platformName) {
        LoginApi loginApi = new LoginApi();
        loginApi.setPlatform(platformName);
        loginApi.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLoginSuccess(UserInfo userInfo) {


                return true;
            }

            @Override
            public boolean onLoginFailed(String msg, HashMap<String, Object> map) {
                return false;
            }
        });

        loginApi.login(this);
    }

    @Override
    public void finish() {
        ProgressDialogUtils.dismiss();
        IMUtils.hideSoftInputFromView(selfActivity, etUsername);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public String getActName() {
        return "密码登录/注册";
    }

    @Override
    public void initData2() {
        username = getIntent().getStringExtra("name");
        if (isEmptyText(username)) {
            username = SharedPreferMagic.getInstance().getLastLoginName();
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The title is cleared before the base setup runs, so the toolbar shows no title text.
        toolbar.setTitle("");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful quick registration closes this screen; other request codes get only
        // the super handling.
        if (requestCode == REQUEST_CODE_QUICK_REGISTER && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @OnClick({R.id.btnForgotPassword, R.id.btnLogin, R.id.btnTPLoginWechat, R.id.btnTPLoginQQ, R.id.btnTPLoginSina,
            R.id.btnUserDelete, R.id.btnUserSelector, R.id.tvQuickRegister})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Rapid repeat clicks are still tracked but do nothing else.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.btnUserDelete:
                etUsername.setText("");
                break;
            case R.id.tvQuickRegister:
                openQuickRegisterActivity();
                break;
            // Whatever the username field holds, even empty text, is passed as the phone number
            // for password reset.
            case R.id.btnForgotPassword: {
                String phone = getTextValue(etUsername);
                ActionUtils.openPasswordReset(selfActivity, phone);
                break;
            }
            case R.id.btnLogin:
                attemptLogin();
                break;
            case R.id.btnTPLoginWechat:
                loginWithPlatform("Wechat");
                break;
            case R.id.btnTPLoginQQ:
                loginWithPlatform("QQ");
                break;
            case R.id.btnTPLoginSina:
                loginWithPlatform("SinaWeibo");
                break;
            // Opening the popup flips the arrow up and hides the keyboard so it does not cover the
            // list.
            case R.id.btnUserSelector:
                showUserSelectorPopup();
                animateArrow(true);
                IMUtils.hideSoftInputFromView(selfActivity, etUsername);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With no saved records the button is hidden instead of animated. Otherwise a 200 ms Y-scale
     * around the centre mirrors the arrow: 1 to -1 for up, -1 to 1 for down. fillAfter keeps the
     * flipped state once the animation ends.
     */
    public final void animateArrow(boolean upwards) {
        if (!UserRecordMagic.getInstance().hasRecords()) {
            btnUserSelector.clearAnimation();
            btnUserSelector.setVisibility(View.GONE);
            return;
        }

        btnUserSelector.clearAnimation();
        Animation rotation = upwards
                ? new ScaleAnimation(1f, 1f, 1f, -1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                : new ScaleAnimation(1f, 1f, -1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        btnUserSelector.startAnimation(rotation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        toolbar.setLayoutParams(layoutParams);

        etUsername.addTextChangedListener(initUserSelectorListener());

        etUsername.setText(username);
        if (isEmptyText(username)) {
            IMUtils.showSoftInput(selfActivity, etUsername);
        }

        // The selector button is shown only when saved records exist.
        btnUserSelector.setVisibility(UserRecordMagic.getInstance().hasRecords() ? View.VISIBLE : View.GONE);

        String password = SharedPreferMagic.getInstance().getLastLoginPasswurd();
        etPassword.setText(password);

        // The checkbox shows the stored save-password preference and writes changes back to it.
        // The listener is attached after setChecked, so the initial value is not written again.
        cbSavePassword.setChecked(SharedPreferMagic.getInstance().isSavePasswurd());
        cbSavePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferMagic.getInstance().setSavePasswurd(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // The agreement text is a format string filled with the agreement and privacy URLs and
        // rendered as HTML. URLSpanUtil handles link taps so they open in WebViewActivity.
        String text = String.format(getString(R.string.by_logging_in_you_have_agreed),
                ApiUrl.App.agreementUrl(), ApiUrl.App.privacyUrl());
        cbCheck.setText(Html.fromHtml(text));
        // Unchecked on every start, so login needs a tick, acceptance in the privacy dialog, or
        // the channel check in attemptLogin.
        cbCheck.setChecked(false);
        MjUtils.hideForChannel(selfActivity, cbCheck);
        URLSpanUtil.process(cbCheck, -104960, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(getWebViewActivity(LoginActivity.this), url);
            }
        });

        // The quick-register link is shown, underlined, only in verify-code or maintenance mode.
        int loginModeValue = getLoginModeValue();
        if (loginModeValue != LOGIN_MODE_VERIFY_CODE && loginModeValue != LOGIN_MODE_SERVER_MAINTENANCE) {
            tvQuickRegister.setVisibility(View.GONE);
        } else {
            tvQuickRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tvQuickRegister.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);

        MenuItem menuItem = menu.findItem(R.id.action_trans_form);
        TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);
        textActionProvider.setText(getString(getLoginModeValue() == LOGIN_MODE_QUICK_REGISTER ? R.string.quick_register : R.string.verification_code_login));
        textActionProvider.setTextSize(14);
        textActionProvider.setTextColor(Color.BLACK);
        textActionProvider.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            private void copyContent(View v) {
                String copeText = ConfigsMagic.getInstance().getLoginType().getCopeText();
                if (TextUtils.isEmpty(copeText)) {
                    ToastUtils.show(getToastActivity(LoginActivity.this), getToastContext(LoginActivity.this).getString(R.string.copy_fail));
                } else {
                    MixUtils.copyTextToClipboard(getClipboardActivity(LoginActivity.this), copeText);
                    ToastUtils.show(getCopySuccessActivity(LoginActivity.this), getCopySuccessContext(LoginActivity.this).getString(R.string.copy_link_successful));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int loginModeValue = getLoginModeValue();
                switch (loginModeValue) {
                    // Maintenance mode shows a cancelable notice whose message comes from the
                    // login type's HTML. Its button copies the text.
                    case LOGIN_MODE_SERVER_MAINTENANCE: {
                        CommonDialog commonDialog = new CommonDialog(LoginActivity.this);
                        commonDialog.setTitle(getString(R.string.important_note));
                        commonDialog.setHtmlMsg(ConfigsMagic.getInstance().getLoginType().getMsg());
                        commonDialog.setCancelable(true);
                        commonDialog.setCanceledOnTouchOutside(true);
                        commonDialog.setPositiveBtn(getString(R.string.copy_link), v1 -> copyContent(v1));
                        commonDialog.show();
                        break;
                    }
                    // default comes before the quick-register case, but Java matches case labels
                    // first, so mode 3 still reaches navigateToQuickRegister.
                    default: {
                        navigateToVerifyCode(LoginActivity.this);
                        break;
                    }
                    case LOGIN_MODE_QUICK_REGISTER:
                        navigateToQuickRegister(LoginActivity.this);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Static forwarders let the anonymous listeners call instance methods through an explicit
     * activity argument.
     */
    public static void navigateToVerifyCode(LoginActivity activity) {
        activity.openVerifyCodeActivity();
    }

    public static void navigateToQuickRegister(LoginActivity activity) {
        activity.openQuickRegisterActivity();
    }

    /**
     * Each of these getters returns the same selfActivity reference from the base class, used as
     * the context for toasts, the clipboard, dialogs and WebViewActivity.
     */
    public static BasicActivity getToastActivity(LoginActivity activity) {
        return activity.selfActivity;
    }

    public static BasicActivity getToastContext(LoginActivity activity) {
        return activity.selfActivity;
    }

    public static BasicActivity getClipboardActivity(LoginActivity activity) {
        return activity.selfActivity;
    }

    public static BasicActivity getCopySuccessActivity(LoginActivity activity) {
        return activity.selfActivity;
    }

    public static BasicActivity getCopySuccessContext(LoginActivity activity) {
        return activity.selfActivity;
    }

    public static BasicActivity getDialogActivity(LoginActivity activity) {
        return activity.selfActivity;
    }

    public static BasicActivity getWebViewActivity(LoginActivity activity) {
        return activity.selfActivity;
    }

    /**
     * Used in the delete callback. It returns the prefill username, which may differ from the
     * field's current text.
     */
    public static String getUsername(LoginActivity activity) {
        return activity.username;
    }

    /**
     * Returns the popup field, which is null until showUserSelectorPopup first runs.
     */
    public static CommonPopupWindowUtils getUserSelectorPopup(LoginActivity activity) {
        return activity.userSelectorPopup;
    }

    /**
     * Bound to the popup's dismiss listener, which passes false so the arrow points down again.
     */
    public static void setUserSelectorArrowState(LoginActivity activity, boolean upwards) {
        activity.animateArrow(upwards);
    }


    @Override
    public JSONObject getTrackProperties() {

        return new SensorsDataMagic.SenorsDataProperties()
                .putString("referrer_page_name", sourcePageName);

    }

    @Override
    public String getPageDynamicName() {
        return "loginpage_view";
    }

    /**
     * Forwarders for the mode, the text helpers and the login attempt. attemptLoginStatic is how
     * the privacy dialog callback re-enters attemptLogin.
     */
    public static int getLoginMode(LoginActivity loginActivity) {
        return loginActivity.getLoginModeValue();
    }

    public static String getTextValue(LoginActivity loginActivity, TextView textView) {
        return loginActivity.getTextValue(textView);
    }

    public static boolean isEmptyText(LoginActivity loginActivity, CharSequence sequence) {
        return loginActivity.isEmptyText(sequence);
    }

    public static void attemptLoginStatic(LoginActivity loginActivity) {
        loginActivity.attemptLogin();
    }
}
