/*
 * Runs the screen where a user who signed in through WeChat binds a phone number, by entering the
 * number, requesting a verification code and submitting both. One of two start overloads launches
 * it, with either a WeChat info id or an access token plus open id, and stores the caller's
 * callback in a static field. initData2 reads whichever extras were sent. bindPhone checks the
 * inputs and picks the bind request by whether wxInfoId is null. The caller hears the outcome
 * through onBindResult, and leaving before a successful bind first goes through a confirmation
 * dialog.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.WxLoginUnBindPhoneDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class WxLoginBindPhoneActivity extends BaseActivity {

    /**
     * Intent extra keys; each start overload fills only its own keys, so the others read back as
     * null in initData2.
     */
    public final static String accessTokenKey = "access_token";
    public final static String openIdKey = "open_id";
    public final static String wxInfoIdKey = "wxInfoId";


    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvSure)
    TextView tvSure;

    public String accessToken;
    public String openId;
    public String wxInfoId;

    /**
     * Stays 0 until a country is picked, so requests made before that send "0" as the country
     * code.
     */
    public int countryCode;
    /**
     * Read by onBackPressed to decide whether to show the leave-confirmation dialog; it is only
     * set while a listener is registered.
     */
    public boolean phoneBound = false;

    // Static so the caller's callback survives the activity launch through an Intent
    public static IWxLoginBindPhoneListener listener;

    /**
     * Launch with a WeChat info id; a null id shows a toast and nothing starts. Each call replaces
     * any listener left by an earlier launch.
     */
    public static void start(Context context, String wxInfoId, IWxLoginBindPhoneListener listener) {
        if (wxInfoId == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, WxLoginBindPhoneActivity.class);
        intent.putExtra(wxInfoIdKey, wxInfoId);
        WxLoginBindPhoneActivity.listener = listener;
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Launch with WeChat's access token and open id; if either is null, a toast is shown and the
     * activity is not started.
     */
    public static void start(Context context, String accessToken, String openId, IWxLoginBindPhoneListener listener) {
        if (accessToken == null || openId == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, WxLoginBindPhoneActivity.class);
        intent.putExtra(accessTokenKey, accessToken);
        intent.putExtra(openIdKey, openId);
        WxLoginBindPhoneActivity.listener = listener;
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_login_bind_phone;
    }

    /**
     * Exactly one overload's extras are present, so wxInfoId ends up null for token launches, and
     * bindPhone branches on that.
     */
    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            accessToken = intent.getStringExtra(accessTokenKey);
            openId = intent.getStringExtra(openIdKey);
            wxInfoId = intent.getStringExtra(wxInfoIdKey);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListener touches the bound views, so it runs after super.onCreate.
        initListener();
    }

    public final void initListener() {
        // The function returns an empty Observable when no phone is entered and true once the code
        // request has been sent, so GetCodeButton can tell the two cases apart.
        btnGetCode.init(this, 60, (Function<Object, ObservableSource<Boolean>>) o -> {
            String phone = getTextValue(etPhone);
            // Focus moves to the code field first and is pulled back to the phone field only when
            // the phone is empty.
            etSecurityCode.setFocusable(true);
            etSecurityCode.setFocusableInTouchMode(true);
            etSecurityCode.requestFocus();
            if (isEmptyText(phone)) {
                etPhone.requestFocus();
                etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                return Observable.empty();
            }
            AppUtils.requestVerifyCodeWithVoice(selfActivity, phone, "3", String.valueOf(countryCode), btnGetCode);
            return Observable.just(true);
        });

        // Taps within a second of an accepted tap are dropped, so a quick double tap sends one
        // bind request, not two.
        RxView.clicks(tvSure).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> bindPhone());

        RxView.clicks(llCountryArea).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            CountryCodeActivity.start(selfActivity, new CountryCodeActivity.OnChoosedListener() {
                @Override
                public void onChoosed(BeanCountry countryBean) {
                    // A null choice leaves the current country code and label unchanged.
                    if (countryBean != null) {
                        countryCode = countryBean.getCountryCode();
                        tvCountryCode.setText("+" + countryCode);
                    }
                }
            });
        });
    }

    @Override
    public void initSupportToolbar(Toolbar supportToolbar) {
        supportToolbar.setTitle(R.string.bind_mobile_number);
        super.initSupportToolbar(supportToolbar);
    }

    @Override
    public void onBackPressed() {
        // Until a bind succeeds, back opens the dialog, and the activity closes only if the dialog
        // reports true.
        if (!phoneBound) {
            new WxLoginUnBindPhoneDialog(selfActivity).setOnBindPhoneListener(result -> {
                if (result) {
                    finish();
                }
            }).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Checks the phone first, then the code; on the first empty one it focuses that field, shows
     * an error and sends nothing.
     */
    public final void bindPhone() {
        String phone = getTextValue(etPhone);
        if (isEmptyText(phone)) {
            etPhone.requestFocus();
            // The transparent drawable replaces the default error icon on the phone field; the
            // code field keeps the default icon.
            etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
            return;
        }
        String securityCode = getTextValue(etSecurityCode);
        if (isEmptyText(securityCode)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError(getString(R.string.security_code));
            return;
        }
        UserMagic.LoginListener bindListener = new UserMagic.LoginListener() {
            @Override
            public void onSuccess(BeanUser bean) {
                // A null user on success leaves the screen open with no callback.
                if (bean != null) {
                    // Without a registered listener the activity still finishes, but phoneBound
                    // stays false.
                    if (listener != null) {
                        listener.onBindResult(true);
                        phoneBound = true;
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the screen stays open so the user can retry; msg is not shown here.
                if (listener != null) {
                    listener.onBindResult(false);
                    phoneBound = false;
                }
            }
        };
        // Started with WeChat's access token and open id (no info id), the bind sends those two
        // with the phone and its code.
        if (wxInfoId == null) {
            UserMagic.getInstance().loginWithWechatTokenBind(selfActivity, accessToken, openId, phone, securityCode, String.valueOf(countryCode), bindListener);
        } else {
            // Launched with an info id, the bind sends that id instead of the token pair.
            UserMagic.getInstance().loginWithWechatBind(selfActivity, phone, securityCode, String.valueOf(countryCode), wxInfoId, bindListener);
        }
    }

    /**
     * Receives true after a successful bind with a non-null user, and false when the bind request
     * fails.
     */
    public interface IWxLoginBindPhoneListener {
        void onBindResult(boolean result);
    }

}
