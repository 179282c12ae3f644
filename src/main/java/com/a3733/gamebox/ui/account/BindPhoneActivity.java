/*
 * Screen that either binds a mobile number to the logged-in account or, when the account already
 * has one, unbinds it. The stored number that initData2 reads decides the mode. When it is empty,
 * the phone field is editable and the country code starts at +86 with a picker. Otherwise the
 * field is filled and locked, the code comes from the account and the picker is hidden. The OK
 * button checks both fields, then calls bindPhone (after a username reminder dialog) or
 * unbindPhone. Each of these, on success, goes through refreshUser, which saves the reloaded user
 * and closes the screen. countryCode is shared state, sent as a decimal string with the code
 * request and with the bind or unbind call.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    /**
     * Number already stored for the account; empty or unset means bind mode, anything else means
     * unbind mode. It is distinct from the text typed into etPhone.
     */
    public String phone;
    public int countryCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bind_phone;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // Reads phone, so it relies on initData2 having run; with phone still unset the bind title
        // is shown.
        toolbar.setTitle(getString(isEmptyText(phone) ? R.string.bind_mobile_number : R.string.unbind_mobile_phone_number));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void initData2() {
        phone = UserMagic.getInstance().getMobile2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEmptyText(phone)) {
            countryCode = 86;
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            llCountryArea.setVisibility(View.INVISIBLE);
            countryCode = UserMagic.getInstance().getCountryCode();
        }
        // For example, 86 is shown as "+86".
        tvCountryCode.setText(String.format("+%d", countryCode));

        // Sets the initial state; from here on onTextChanged keeps it in step with the text.
        btnDeletePhone.setVisibility(isEmptyText(getTextValue(etPhone)) ? View.GONE : View.VISIBLE);

        // Registered before the setText below, so filling in the stored number also makes the
        // delete button visible.
        etPhone.addTextChangedListener(this);
        if (isEmptyText(phone)) {
            btnOk.setText(R.string.binding_mobile_phone);
        } else {
            etPhone.setEnabled(false);
            etPhone.setText(phone);
            etSecurityCode.requestFocus();
            btnOk.setText(R.string.unbind_mobile_phone);
        }
        btnGetCode.init(this, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                // This local holds the typed text; the mode check below uses the field through
                // BindPhoneActivity.this.
                String phone = getTextValue(etPhone);
                if (isEmptyText(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    // Emits nothing, so the button gets no true value when no number is entered.
                    return Observable.empty();
                }
                String type;
                if (isEmptyText(BindPhoneActivity.this.phone)){ //绑定
                    type = "5";
                } else { //解绑
                    type = "6";
                }
                // The request is only started here; true is emitted without waiting for its
                // outcome.
                AppUtils.requestVerifyCodeWithVoice(selfActivity, phone, type, String.valueOf(countryCode), btnGetCode);
                return Observable.just(true);
            }
        });
        RxView.clicks(btnOk)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String phone = getTextValue(etPhone);
                        if (isEmptyText(phone)) {
                            etPhone.requestFocus();
                            // Passes a transparent drawable in place of the default error icon;
                            // the security code error below keeps the default icon.
                            etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                            return;
                        }

                        String securityCode = getTextValue(etSecurityCode);
                        if (isEmptyText(securityCode)) {
                            etSecurityCode.requestFocus();
                            etSecurityCode.setError(getString(R.string.security_code));
                            return;
                        }

                        if (!isEmptyText(BindPhoneActivity.this.phone)) {
                            unbindPhone(phone, securityCode);
                        } else {
                            String name = UserMagic.getInstance().getUsername();
                            // Bind mode proceeds only through this dialog's listener, so bindPhone
                            // runs only once the user has acknowledged the username reminder.
                            AlertDialogUtils.showTitledMessageWithListener(selfActivity,
                                    getString(R.string.important_reminder),
                                    getString(R.string.please_remember_your_user_name1) + name,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            bindPhone(phone, securityCode);
                                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                        }
                                    });
                        }
                    }
                });

        RxView.clicks(llCountryArea).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                CountryCodeActivity.start(selfActivity, new CountryCodeActivity.OnChoosedListener() {
                    @Override
                    public void onChoosed(BeanCountry bean) {
                        // A null choice leaves countryCode and its label unchanged.
                        if(bean!=null){//记录选中的国家区号ID
                            countryCode = bean.getCountryCode();
                            // Same "+code" form as the label set in onCreate.
                            tvCountryCode.setText("+"+String.valueOf(countryCode));
                        }
                    }
                });
            }
        });

        RxView.clicks(btnDeletePhone).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // In unbind mode the field is disabled, so the stored number cannot be cleared.
                if (etPhone.isEnabled()) {
                    etPhone.setText("");
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text (length 0) hides the delete button; any text shows it.
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * On failure the dialog is dismissed and the screen stays open for another try. On success the
     * server message is shown, and the screen closes once
     * the reloaded user (with the bound mobile number) is saved.
     */
    public final void bindPhone(String phone, String securityCode) {
        ProgressDialogUtils.show(selfActivity);
        // countryCode is read when the request is made, so a later picker change does not affect a
        // call already sent.
        HttpApi.getInstance().bindPhone(phone, securityCode, String.valueOf(countryCode), selfActivity, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                // Only the progress dialog is closed here; the msg is not shown by this method.
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();
                // The dialog is dismissed before refreshUser runs; refreshUser dismisses it again
                // when its reload finishes.
                ToastUtils.show(selfActivity, bean.getMsg());
                refreshUser();
            }
        });
    }

    /**
     * Unlike bindPhone, success leaves the progress dialog up through the user reload, and
     * refreshUser's callbacks close it. On failure it is dismissed and the screen stays open.
     */
    public final void unbindPhone(String phone, String securityCode) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().unbindPhone(phone, securityCode, String.valueOf(countryCode), selfActivity, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase bean) {
                ToastUtils.show(selfActivity, bean.getMsg());
                refreshUser();
            }
        });
    }

    public final void refreshUser() {
        // Runs only after the server has accepted the change. If this reload fails, the dialog
        // closes but the screen stays open and the saved user is not updated.
        HttpApi.getInstance().loadUserInfo(true, selfActivity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                ProgressDialogUtils.dismiss();
                UserMagic.getInstance().saveUser(bean.getData());
                // The saved user is written before finish, so whoever reads UserMagic next sees
                // the new number state.
                finish();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    @Override
    public void finish() {
        // Hides the keyboard, which was opened for etPhone or etSecurityCode, before the screen
        // closes.
        IMUtils.hideSoftInput(selfActivity, etPhone);
        super.finish();
    }
}
