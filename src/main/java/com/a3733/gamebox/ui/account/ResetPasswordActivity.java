/*
 * Screen that resets an account password from a phone number, a verification code and a new
 * password. initData2 reads the optional phone number from the launching intent, and onCreate
 * writes it into the phone field after attaching the text watcher that controls the clear button.
 * The GetCodeButton callback requests a code for the current phone text and country code. The OK
 * button checks the fields in order and then calls submitPasswordReset. countryCode starts at 86,
 * changes only when a country is picked in CountryCodeActivity, and is sent with both the code
 * request and the reset request.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.GetCodeButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;

/**
 * 重设密码
 */
@Deprecated
public class ResetPasswordActivity extends BaseActivity implements TextWatcher {

    /**
     * Intent extra key for the phone number; start sets it only when the number is non-null, so
     * phoneNum may be null.
     */
    public static final String PHONE_NUM_KEY = "phoneNum";

    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.etPassword)
    EditText etPassword;

    public String phoneNum;
    /**
     * Dialing prefix, shown as "+%d" (for example "+86") and sent to the server as its decimal
     * string.
     */
    public int countryCode = 86;

    /**
     * A null phoneNum leaves the extra out, so the phone field starts with no number.
     */
    public static void start(Activity activity, String phoneNum) {
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        if (phoneNum != null) {
            intent.putExtra(PHONE_NUM_KEY, phoneNum);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_reset_password;
    }

    @Override
    public void initData2() {
        phoneNum = getIntent().getStringExtra(PHONE_NUM_KEY);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.reset_password));
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The watcher only reacts to later edits, so the clear button's first visibility is set
        // here from the field's current text.
        tvCountryCode.setText(String.format("+%d", countryCode));
        btnDeletePhone.setVisibility(isEmptyText(getTextValue(etPhone)) ? View.GONE : View.VISIBLE);

        etPhone.addTextChangedListener(this);
        // The watcher is attached before this line, so filling in a passed-in number also shows
        // the clear button.
        etPhone.setText(phoneNum);

        // The callback returns Observable.empty() when no phone is entered and
        // Observable.just(true) after sending the request, so the button gets no item in the first
        // case and one true item in the second.
        btnGetCode.init(this, 60, o -> {
            String phone = getTextValue(etPhone);
            if (isEmptyText(phone)) {
                etPhone.requestFocus();
                etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                return Observable.empty();
            }

            // The literal "4" and the country code are passed through unchanged, and the button
            // itself is handed to the helper as well.
            AppUtils.requestVerifyCodeWithVoice(selfActivity,
                    phone, "4", String.valueOf(countryCode), btnGetCode);

            return Observable.just(true);
        });
    }

    @OnClick({R.id.llCountryArea, R.id.btnOk, R.id.btnDeletePhone, R.id.btnGetCode})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Rapid repeat clicks are dropped; every exit path, early or not, reports the click to the
        // analytics helper.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.llCountryArea:
                CountryCodeActivity.start(selfActivity, new CountryCodeActivity.OnChoosedListener() {
                    @Override
                    public void onChoosed(BeanCountry beanCountry) {
                        // A null choice keeps the previous country code and label.
                        if (beanCountry != null) {
                            countryCode = beanCountry.getCountryCode();
                            tvCountryCode.setText(String.format("+%d", countryCode));
                        }
                    }
                });
                break;
            // Validation stops at the first failing check, in this order: phone, code, empty
            // password, then password length; each failure focuses that field and shows its error.
            case R.id.btnOk: {
                String phone = getTextValue(etPhone);
                if (isEmptyText(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                String securityCode = getTextValue(etSecurityCode);
                if (isEmptyText(securityCode)) {
                    etSecurityCode.requestFocus();
                    etSecurityCode.setError(getString(R.string.security_code));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                String password = getTextValue(etPassword);
                if (isEmptyText(password)) {
                    etPassword.requestFocus();
                    etPassword.setError(getString(R.string.please_enter_a_new_password));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // This is a length check only: "abcde" (5 characters) is rejected here, while
                // "abcdef" goes on to submitPasswordReset.
                if (password.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError(getString(R.string.the_new_password_cannot_be_less_than_6_digits));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                submitPasswordReset(phone, securityCode, password);
                break;
            }
            case R.id.btnDeletePhone: {
                etPhone.setText("");
                break;
            }
            // This branch only shows the empty-phone error; the code request itself comes from the
            // callback passed to btnGetCode.init.
            case R.id.btnGetCode: {
                if (isEmptyText(getTextValue(etPhone))) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number),
                            new ColorDrawable(Color.TRANSPARENT));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows a progress dialog and sends the phone, code, country code and new password. On success
     * it toasts the server's message and closes the screen. On failure it only dismisses the
     * dialog, and the screen stays open.
     */
    public final void submitPasswordReset(String phone, String securityCode, String password) {
        ProgressDialogUtils.show(selfActivity);

        HttpApi.getInstance().resetPassword(phone, securityCode, String.valueOf(countryCode), password,
                selfActivity, "", "", new ResponseListener<JBeanBase>() {
                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onOk(JBeanBase data) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(selfActivity, data.getMsg());
                        finish();
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is visible only while the phone field has text.
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finish() {
        // Hides the keyboard from the phone field before closing, on every finish path, including
        // after a successful reset.
        IMUtils.hideSoftInputFromView(selfActivity, etPhone);
        super.finish();
    }
}
