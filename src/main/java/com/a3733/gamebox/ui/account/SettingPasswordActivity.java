/*
 * Screen that sets a password for an account and has a toolbar skip action that simply closes it.
 * The account name arrives as an intent extra; start refuses a null account with a toast instead
 * of opening the screen. Clicks on OK are throttled and checked: both fields must be non-empty and
 * equal. updatePassword then sends the new password and, on success, stores the account and
 * password with UserRecordMagic before finishing.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.magic.UserRecordMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.PasswordEditText;
import com.a3733.gamebox.widget.TextActionProvider;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SettingPasswordActivity extends BaseActivity {

    public static final String USER_ACCOUNT_KEY = "user_account";

    @BindView(R.id.etPassword)
    PasswordEditText etPassword;
    @BindView(R.id.etSurePassword)
    PasswordEditText etSurePassword;
    @BindView(R.id.btnOk)
    Button btnOk;

    public String userAccount;

    /**
     * A null account shows the missing-parameter toast and returns without launching; an empty
     * string is still passed through.
     */
    public static void start(Context context, String userAccount) {
        if (userAccount == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra(USER_ACCOUNT_KEY, userAccount);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    public void initData2() {
        userAccount = getIntent().getStringExtra(USER_ACCOUNT_KEY);
    }

    public final void initListener() {
        // throttleFirst keeps only the first click in each 1000 ms window; for example, taps at 0,
        // 300 and 1200 ms run the checks at 0 and 1200 ms only.
        RxView.clicks(btnOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String password = getTextValue(etPassword);
                        String surePassword = getTextValue(etSurePassword);
                        /* 空判断*/
                        if (isEmptyText(password)) {
                            ToastUtils.show(selfActivity, getString(R.string.please_input_a_password));
                            return;
                        }

                        if (isEmptyText(surePassword)) {
                            ToastUtils.show(selfActivity, getString(R.string.please_enter_the_confirmation_password));
                            return;
                        }

                        // Checks run as empty password, then empty confirmation, then mismatch,
                        // and only the first failure is toasted; there is no minimum length here.
                        if (!surePassword.equals(password)) {
                            ToastUtils.show(selfActivity, getString(R.string.inconsistent_passwords));
                            return;
                        }
                        updatePassword(userAccount, surePassword);
                    }
                });
    }

    /**
     * The request carries only the password; account is used only for the local record saved after
     * success. Both callbacks dismiss the progress dialog, and a failure leaves the screen open.
     */
    public final void updatePassword(String account, String password) {
        HttpApi.getInstance().setPassword(selfActivity, password, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase data) {
                ProgressDialogUtils.dismiss();
                /*存储用户密码信息*/
                UserRecordMagic.getInstance().saveRecord(account, password, null);
                finish();
            }
        });
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        super.initSupportToolbar(toolbar);
        toolbar.setTitle(R.string.set_password);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*初始化事件监听*/
        initListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        MenuItem transForm = menu.findItem(R.id.action_trans_form);
        // The cast assumes action_trans_form's provider is a TextActionProvider; its label is
        // replaced with the skip text.
        TextActionProvider provider = (TextActionProvider) MenuItemCompat.getActionProvider(transForm);
        provider.setText(getString(R.string.skip));
        provider.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A rapid repeat tap is ignored; otherwise skip closes the screen without sending
                // or saving anything.
                if (FastClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                finish();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

}
