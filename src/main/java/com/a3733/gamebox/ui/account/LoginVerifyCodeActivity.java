/*
 * Drives a login screen that takes a phone number and an SMS code, and also offers WeChat sign-in
 * and a switch to password login. initData2 picks the starting phone: the intent's "name" extra,
 * or else the last saved phone. It also subscribes to two RxBus streams. onCreate then places the
 * toolbar, fills the phone field and wires up the code button, the agreement checkbox and the
 * third-party row. Phone-code login and WeChat-code login both go through UserMagic; on success
 * each one saves the user's mobile, sets RESULT_OK and finishes. The agreement checkbox gates both
 * login buttons unless MjUtils.isCps2363Channel is true, and showPrivacyDialog can tick the box
 * and replay the click.
 */
package com.a3733.gamebox.ui.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.http.RequestCallback;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;

import com.a3733.cwbgamebox.ui.login.HwLoginActivity;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.util.OneKeyLoginController;
import com.a3733.gamebox.util.ShareManager;
import com.a3733.gamebox.util.TencentLoginManager;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.a3733.gamebox.wxapi.WxEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.json.JSONObject;

public class LoginVerifyCodeActivity extends BaseActivity {

    /**
     * Phone number that the last code request was sent to. It is set only after the get-code
     * function passes its empty check, and the text watcher compares it with the field to switch
     * the button's label.
     */
    public String requestedPhone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnTPLoginQQ)
    ImageView btnTPLoginQQ;
    @BindView(R.id.btnTPLoginWechat)
    ImageView btnTPLoginWechat;
    @BindView(R.id.btnTPLoginSina)
    ImageView btnTPLoginSina;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.layoutTPLogin)
    LinearLayout layoutTPLogin;
    /**
     * Set by the RxBus "finish_activity" message. It is acted on in onResume, not at once, so the
     * screen closes the next time it comes back to the foreground.
     */
    public boolean finishRequested;
    //  操作完后关闭自身
    public Disposable finishSubscription;
    //  微信登录的code拿到后回调
    public Disposable wxEventSubscription;
    /**
     * Phone shown at start: the intent's "name" extra, or the last login phone from
     * SharedPreferMagic when that extra is empty.
     */
    public String initialPhone;
    /**
     * Dialing code sent with both the code request and the login. It starts at 86 and changes only
     * when CountryCodeActivity returns a non-null country. It is shown through "+%d", so 86
     * displays as "+86".
     */
    public int countryCode = 86;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login_verify_code;
    }

    @Override
    public String getActName() {
        return "验证码登录/注册";
    }

    @Override
    public void initData2() {
        initialPhone = getIntent().getStringExtra("name");
        if (isEmptyText(initialPhone)) {
            initialPhone = SharedPreferMagic.getInstance().getLastLoginPhone();
        }
        // Each WxEvent that carries a non-empty code starts a WeChat login; null events and empty
        // codes are ignored. The subscription is disposed in onDestroy.
        wxEventSubscription = RxBus.getDefault().toObservableOfType(WxEvent.class)
                .subscribe(new Consumer<WxEvent>() {
                    @Override
                    public void accept(WxEvent wxEvent) throws Exception {
                        if (wxEvent != null) {
                            String code = wxEvent.getCode();
                            if (!TextUtils.isEmpty(code)) {
                                loginWithWxCode(code);
                            }
                        }
                    }
                });
        // Receives every String posted on the bus but reacts only to "finish_activity"; any other
        // string is ignored.
        finishSubscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        if ("finish_activity".equals(msg)) {
                            finishRequested = true;
                        }
                    }
                });
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // Clears the title before the base class installs the toolbar, so no text title appears.
        toolbar.setTitle("");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Only request code 1002 closes this screen; any
        // other request code falls through the switch with no effect.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1002:
                finish();
                break;
        }
    }

    /**
     * Exchanges a WeChat authorization code for a user through UserMagic. On success a null mobile
     * is stored as "", so the saved last phone is never null. Failures are dropped here without
     * any message.
     */
    public final void loginWithWxCode(String code) {
        UserMagic.getInstance().loginWithWechat(selfActivity, code, new UserMagic.LoginListener() {
            @Override
            public void onSuccess(BeanUser beanUser) {
                SharedPreferMagic.getInstance()
                        .setLastLoginPhone(beanUser.getMobile() == null ? "" : beanUser.getMobile());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick({R.id.btnDeletePhone, R.id.btnLogin, R.id.llCountryArea, R.id.btnTPLoginWechat, R.id.btnTPLoginQQ})
    public void onClick(View view) {
        // Drops taps that FastClickUtils treats as too rapid, on top of the debouncing listener
        // the binding installs.
        if (FastClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnDeletePhone:
                etPhone.setText("");
                break;
            case R.id.btnLogin:
                loginWithPhoneCode();
                break;
            case R.id.llCountryArea:
                // A chosen country updates both countryCode and its label. A null choice leaves
                // the current code and label as they were.
                CountryCodeActivity.start(selfActivity, new CountryCodeActivity.OnChoosedListener() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onChoosed(BeanCountry country) {
                        if (country != null) {
                            countryCode = country.getCountryCode();
                            tvCountryCode.setText(String.format("+%d", countryCode));
                        }
                    }
                });
                break;
            case R.id.btnTPLoginWechat:
                loginWithTencent();
                break;
            case R.id.btnTPLoginQQ:
                // The QQ button does not start a login here; it hands off to loadPrivacyPage.
                loadPrivacyPage();
                break;
        }
    }

    /**
     * Checks in a fixed order, phone then code then agreement, and stops at the first failure,
     * focusing and flagging the field concerned. Both texts come through getTextValue, and
     * isEmptyText decides what counts as empty.
     */
    public final void loginWithPhoneCode() {
        String phone = getTextValue(etPhone);
        if (isEmptyText(phone)) {
            etPhone.requestFocus();
            // The transparent drawable takes the place of the default error icon, so only the
            // message shows.
            etPhone.setError(getString(R.string.please_enter_your_mobile_number),
                    new ColorDrawable(Color.TRANSPARENT));
            return;
        }
        String code = getTextValue(etSecurityCode);
        if (isEmptyText(code)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError(getString(R.string.security_code));
            return;
        }

        // With the agreement unticked, the privacy dialog opens with btnLogin. Accepting it ticks
        // the box and calls onClick(btnLogin) again, which comes back here and now passes this
        // check.
        if (!cbCheck.isChecked() && !MjUtils.isCps2363Channel(selfActivity)) {
            showPrivacyDialog(btnLogin);
            return;
        }

        // The country code is sent as a string, for example "86". Success runs the same steps as
        // WeChat login: save the phone, set RESULT_OK, finish.
        UserMagic.getInstance().loginWithCredentials(selfActivity, phone, code, String.valueOf(countryCode),
                new UserMagic.LoginListener() {
                    @Override
                    public void onSuccess(BeanUser beanUser) {
                        SharedPreferMagic.getInstance()
                                .setLastLoginPhone(beanUser.getMobile() == null ? "" : beanUser.getMobile());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //  自己处理状态栏
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // The status bar is handled here, so the toolbar is pushed down by its height. For
        // example, a 24px status bar gives a 24px top margin.
        int height = DisplayUtils.getStatusBarHeight(getResources());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = height;
        toolbar.setLayoutParams(layoutParams);

        tvCountryCode.setText(String.format("+%d", countryCode));

        // The watcher is attached before setText, so the delete button's visibility already
        // matches a prefilled phone.
        etPhone.addTextChangedListener(createPhoneTextWatcher());
        etPhone.setText(initialPhone);
        // The keyboard opens only when no phone is prefilled.
        if (isEmptyText(initialPhone)) {
            IMUtils.showSoftInput(selfActivity, etPhone);
        }

        // GetCodeButton invokes this function. It returns Observable.empty() when the phone is
        // empty and Observable.just(true) after the request is sent, and the button acts on
        // whichever it receives.
        btnGetCode.init(
                this, 60, new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        final String phone = getTextValue(etPhone);

                        // Focus moves to the code field first. If the phone turns out to be empty,
                        // the phone field takes focus back straight after.
                        etSecurityCode.setFocusable(true);
                        etSecurityCode.setFocusableInTouchMode(true);
                        etSecurityCode.requestFocus();

                        if (isEmptyText(phone)) {
                            etPhone.requestFocus();
                            etPhone.setError(getString(R.string.please_enter_your_mobile_number),
                                    new ColorDrawable(Color.TRANSPARENT));
                            return Observable.empty();
                        }
                        // Recorded before sending, so the text watcher can later compare edits
                        // with the number that received the code.
                        requestedPhone = phone;

                        AppUtils.requestVerifyCodeWithVoice(selfActivity, phone, "3",
                                String.valueOf(countryCode), btnGetCode);
                        SensorsDataMagic.INSTANCE.trackEvent("getcode_click");
                        return Observable.just(true);
                    }
                }
        );

        // The agreement and privacy URLs fill the string resource's placeholders. Html.fromHtml
        // turns the markup into URL spans, and URLSpanUtil then sends clicks on them to
        // WebViewActivity.
        String agreementHtml = String.format(getString(R.string.by_logging_in_you_have_agreed),
                ApiUrl.App.agreementUrl(), ApiUrl.App.privacyUrl());
        cbCheck.setText(Html.fromHtml(agreementHtml));
        // The box always starts unticked, and MjUtils.hideForChannel may then hide it.
        cbCheck.setChecked(false);
        MjUtils.hideForChannel(selfActivity, cbCheck);

        URLSpanUtil.process(cbCheck, 0xFFFE6600, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(selfActivity, url);
            }
        });

        layoutTPLogin.setVisibility(ShareManager.getInstance().hasHiddenPlatformsExceptWechat() ? View.VISIBLE : View.GONE);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        MenuItem item = menu.findItem(R.id.action_trans_form);
        // The cast assumes menu_trans_form declares a TextActionProvider for this item.
        TextActionProvider provider = (TextActionProvider) MenuItemCompat.getActionProvider(item);
        provider.setText(getString(R.string.password_login));
        provider.setTextSize(14);
        provider.setTextColor(Color.BLACK);
        provider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) return;
                // If isHw is true the target is HwLoginActivity when isSmsLogin is true, else
                // LoginActivity; otherwise it is LoginActivity. This screen finishes after
                // starting the target, so switching modes replaces the page instead of stacking a
                // new one.
                Class<?> clazz;
                if (ConfigsMagic.getInstance().isHw()) {
                    clazz = ConfigsMagic.getInstance().isSmsLogin() ? HwLoginActivity.class : LoginActivity.class;
                } else {
                    clazz = LoginActivity.class;
                }
                Intent intent = new Intent(selfActivity, clazz);
                //  把当前输入的手机号带给密码登录页
                intent.putExtra("name", etPhone.getText().toString());
                intent.putExtra("source_page_name", sourcePageName);
                startActivity(intent);
                finish();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Disposes both bus subscriptions and clears the OneKeyLoginController callback, so
        // nothing calls back into this activity after it is destroyed.
        RxBus.disposeSafely(finishSubscription);
        RxBus.disposeSafely(wxEventSubscription);
        OneKeyLoginController.getInstance().setLoginCallback(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Deferred close for a "finish_activity" message that arrived while the screen was in the
        // background.
        if (finishRequested) finish();
    }

    public final TextWatcher createPhoneTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The delete button shows for any non-empty text and is hidden at length 0.
                switch (charSequence.length()) {
                    case 0:
                        btnDeletePhone.setVisibility(View.GONE);
                        break;
                    default:
                        btnDeletePhone.setVisibility(View.VISIBLE);
                        break;
                }
                // The label changes only after a code was requested and while isEndSend is true.
                // If the field matches requestedPhone, the button offers the voice option with the
                // "not received" text; for example, re-typing the same number restores that offer.
                // Any other number returns the button to the plain get-code label.
                if (!isEmptyText(requestedPhone)) {
                    if (!btnGetCode.isEndSend()) return;
                    if (requestedPhone.equals(charSequence.toString())) {
                        btnGetCode.setEnableVoiceCode(true);
                        btnGetCode.setText(R.string.verification_code_not_received);
                    } else {
                        btnGetCode.setEnableVoiceCode(false);
                        btnGetCode.setText(R.string.get_verification_code);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }

    /**
     * Fetches an HTML string through HttpApi.loginWithQq and opens it with
     * WebViewActivity.startFromHtml. A failure shows nothing.
     */
    public final void loadPrivacyPage() {
        HttpApi.getInstance().loginWithQq(selfActivity, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                WebViewActivity.startFromHtml(selfActivity, data);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 使用微信登录
     */
    public final void loginWithTencent () {
        // Same agreement gate as phone login. The dialog replays the click on btnTPLoginWechat,
        // which comes back here with the box ticked, and the code then returns through the WxEvent
        // subscription.
        if (!cbCheck.isChecked() && !MjUtils.isCps2363Channel(selfActivity)) {
            showPrivacyDialog(btnTPLoginWechat);
            return;
        }
        TencentLoginManager.getInstance().loginWechat(selfActivity);
    }

    /**
     * Declining does nothing. Accepting ticks cbCheck and, when a button was passed in, replays
     * onClick with it. The cbCheck null check covers a choice that arrives after unbind has
     * cleared the views.
     */
    public final void showPrivacyDialog(View loginBtn) {
        UserPrivacyDialog dialog = new UserPrivacyDialog(selfActivity);
        dialog.setOnUserChoose(new UserPrivacyDialog.IUserChoose() {
            @Override
            public void onChoose(boolean choose) {
                if (choose) {
                    if (cbCheck != null) {
                        cbCheck.setChecked(true);
                        if (loginBtn != null) {
                            onClick(loginBtn);
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void finish() {
        // The keyboard is hidden on every path that finishes, including success and the switch to
        // password login.
        IMUtils.hideSoftInputFromView(selfActivity, etPhone);
        super.finish();
    }
    /* 以下数据埋点专用，其他功能勿动 */
    /* 以下数据埋点专用，其他功能勿动 */
    /* 以下数据埋点专用，其他功能勿动 */
    @Override
    public JSONObject getTrackProperties() {
        // Reports the page that opened this one as referrer_page_name.
        return new SensorsDataMagic.SenorsDataProperties()
                .putString("referrer_page_name", sourcePageName);
    }

    @Override
    public String getPageDynamicName() {
        return "loginpage_view";
    }
}
