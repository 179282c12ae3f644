/*
 * Runs a phone-number login screen that signs the user in with a verification code sent to that
 * number. initData2 picks the starting number from the "name" intent extra, or else from the last
 * saved login phone. onCreate fills the form and sets up the get-code button, which records the
 * number it asked a code for. The phone TextWatcher compares later edits with that recorded number
 * to switch the button's label and voice-code mode. The login button checks the phone, the code
 * and the agreement box in that order, then calls UserMagic, and a successful login saves the
 * mobile number and returns RESULT_OK.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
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

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.TextActionProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class TransactionLoginVerifyCodeActivity extends BaseActivity {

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
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.btnTPLoginQQ)
    ImageView btnTPLoginQQ;
    @BindView(R.id.btnTPLoginWechat)
    ImageView btnTPLoginWechat;
    @BindView(R.id.btnTPLoginSina)
    ImageView btnTPLoginSina;
    @BindView(R.id.layoutTPLogin)
    LinearLayout layoutTPLogin;

    /**
     * Dialing code shown as "+86" until the country picker replaces it, and sent as a string with
     * both the code request and the login.
     */
    private int countryCode = 86;
    /**
     * Null until the get-code button is pressed with a non-empty number, so the TextWatcher makes
     * no label change before the first request.
     */
    private String lastRequestedPhone;
    private boolean finishOnResume;
    private String initialPhone;

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_user_login_verify_code;
    }

    @Override
    public void initData2() {
        // Same extra key the password-login menu action fills, so a typed number carries across
        // both screens.
        initialPhone = getIntent().getStringExtra("name");
        if (isEmptyText(initialPhone)) {
            // Fallback is the number saved after the last successful login here.
            initialPhone = SharedPreferMagic.getInstance().getLastLoginPhone();
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        // The cast requires the menu item's action provider to be a TextActionProvider, or it
        // throws ClassCastException.
        TextActionProvider actionProvider = (TextActionProvider)
                MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        actionProvider.setText(getString(R.string.password_login));
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that come too soon after a previous one, so LoginActivity is not
                // started twice.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(selfActivity, LoginActivity.class);
                intent.putExtra("name", etPhone.getText().toString());
                startActivity(intent);
                // This screen closes, so the password screen replaces it instead of stacking over
                // it.
                finish();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        tvCountryCode.setText("+" + countryCode);
        // The watcher is attached before setText, so a prefilled number already shows the delete
        // button.
        etPhone.addTextChangedListener(createPhoneTextWatcher());
        // initialPhone is read after super.onCreate, so initData2 must have filled it by this
        // point.
        etPhone.setText(initialPhone);
        if (isEmptyText(initialPhone)) {
            // The keyboard opens only when there is no number to prefill.
            IMUtils.showSoftInput(selfActivity, etPhone);
        }

        // The function runs on each get-code press; an empty number sets an error and returns an
        // empty Observable, emitting no true.
        btnGetCode.init(this, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                String phone = getTextValue(etPhone);
                // Focus moves to the code field first; the empty-number branch then pulls it back
                // to the phone field.
                etSecurityCode.setFocusable(true);
                etSecurityCode.setFocusableInTouchMode(true);
                etSecurityCode.requestFocus();
                if (isEmptyText(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    return Observable.empty();
                }
                // Recorded before the request is sent so that later edits can be compared against
                // this exact string.
                lastRequestedPhone = phone;
                AppUtils.requestVerifyCodeWithVoice(selfActivity,
                        phone, "3", String.valueOf(countryCode),
                        btnGetCode);
                return Observable.just(true);
            }
        });

        // The two URLs fill the format placeholders, and Html.fromHtml turns the result into text
        // the checkbox can show as links.
        String protocolHtml = String.format(getString(R.string.by_logging_in_you_have_agreed2),
                ApiUrl.App.agreementUrl(),
                ApiUrl.App.privacyUrl());
        cbCheck.setText(Html.fromHtml(protocolHtml));

        MjUtils.hideForChannel(selfActivity, cbCheck);

        // Link taps in the checkbox text open the URL in WebViewActivity; 0xff388cd3 is an opaque
        // ARGB colour.
        URLSpanUtil.process(cbCheck, 0xff388cd3, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(selfActivity, url);
            }
        });

        layoutTPLogin.setVisibility(ConfigsMagic.getInstance().isShowDownloadTab() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every finish path passes through here, so the keyboard is hidden however the screen
        // closes.
        IMUtils.hideSoftInputFromView(selfActivity, etPhone);
        super.finish();
    }

    private TextWatcher createPhoneTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // Offer the voice code only for the number a code was last requested for
                if (!isEmptyText(lastRequestedPhone) && btnGetCode.isEndSend()) {
                    // Example: a code was asked for "12345"; editing to "1234" restores the normal
                    // label with voice off, and typing back to "12345" offers the not-received
                    // label with voice on.
                    if (lastRequestedPhone.equals(s.toString())) {
                        btnGetCode.setEnableVoiceCode(true);
                        btnGetCode.setText(R.string.verification_code_not_received);
                    } else {
                        btnGetCode.setEnableVoiceCode(false);
                        btnGetCode.setText(R.string.get_verification_code);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from started screens are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Only request code 1002 with RESULT_OK closes this screen.
        if (requestCode == 1002) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            finish();
        }
    }

    @OnClick({R.id.btnDeletePhone, R.id.llCountryArea, R.id.btnLogin})
    public void onClick(View v) {
        if (FastClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnDeletePhone:
                etPhone.setText("");
                break;
            case R.id.llCountryArea:
                CountryCodeActivity.start(selfActivity, new CountryCodeActivity.OnChoosedListener() {
                    @Override
                    public void onChoosed(BeanCountry bean) {
                        // A null choice keeps the previous dialing code.
                        if (bean != null) {
                            countryCode = bean.getCountryCode();
                            tvCountryCode.setText("+" + countryCode);
                        }
                    }
                });
                break;
            case R.id.btnLogin:
                submitLogin();
                break;
        }
    }

    private void submitLogin() {
        String phone = getTextValue(etPhone);
        // The first failing check stops the login, so the user sees one error at a time.
        if (isEmptyText(phone)) {
            etPhone.requestFocus();
            // The transparent drawable keeps the error popup but hides the error icon, unlike the
            // code field below, which uses the default icon.
            etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
            return;
        }

        String securityCode = getTextValue(etSecurityCode);
        if (isEmptyText(securityCode)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError(getString(R.string.security_code));
            return;
        }

        // The agreement box is required except where MjUtils.isCps2363Channel returns true.
        if (!cbCheck.isChecked() && !MjUtils.isCps2363Channel(selfActivity)) {
            ToastUtils.show(selfActivity, getString(R.string.check_user_privacy));
            return;
        }

        UserMagic.getInstance().loginWithCredentials(selfActivity, phone, securityCode, String.valueOf(countryCode), new UserMagic.LoginListener() {
            @Override
            public void onSuccess(BeanUser user) {
                // A null mobile is stored as "", so the next initData2 fallback reads an empty
                // string instead of null.
                SharedPreferMagic.getInstance().setLastLoginPhone(user.getMobile() == null ? "" : user.getMobile());
                // RESULT_OK tells the caller the login succeeded before the screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String failureMsg) {

            }
        });
    }

}
