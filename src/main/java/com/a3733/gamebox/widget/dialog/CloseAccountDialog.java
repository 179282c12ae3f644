/*
 * Shows a confirmation dialog for closing the account that collects a verification code. A
 * GetCodeButton requests the code for the mobile number held by UserMagic, and the confirm view
 * passes the entered code to an ICloseAccount listener. The constructor inflates the layout and
 * binds the views through ButterKnife before it wires the listeners, so the bound views are
 * non-null by the time initListeners runs. Confirm reaches the listener only when the checkbox is
 * ticked and a code has been typed.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CloseAccountDialog extends Dialog {

    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvSureClose)
    TextView tvSureClose;
    @BindView(R.id.tvCancelClose)
    TextView tvCancelClose;

    public Activity activity;
    /**
     * Receives the code on confirm; while it is null, a valid confirm does nothing.
     */
    public ICloseAccount closeAccountListener;

    public CloseAccountDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_close_account, null);
        setContentView(view);

        // Fills the @BindView fields through CloseAccountDialog_ViewBinding; every bound field is
        // null until this call.
        ButterKnife.bind(this, view);

        initListeners(activity);
    }

    public final void initListeners(@NonNull Activity activity) {
        // If no mobile number is stored, the callback returns an empty Observable and makes no
        // request. Otherwise it sends the code request for that number and country code and emits
        // true.
        btnGetCode.init(this.activity, 60, o -> {
            String mobile = UserMagic.getInstance().getMobile2();
            if (TextUtils.isEmpty(mobile)) return io.reactivex.Observable.empty();

            final int countryCode = UserMagic.getInstance().getCountryCode();
            AppUtils.requestVerifyCodeWithVoice(activity, mobile, "9", String.valueOf(countryCode), btnGetCode);
            return io.reactivex.Observable.just(true);
        });

        // throttleFirst passes the first tap and drops further taps for the next 500 ms, so a
        // quick double tap cannot call onConfirm twice.
        RxView.clicks(tvSureClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An unchecked box shows a toast. A checked box with a blank code marks the input
                // with an error; whitespace-only input counts as blank after trim. Only a checked
                // box with a code calls the listener, always with isSMS true, and this path does
                // not dismiss the dialog.
                if (cbCheck.isChecked()) {
                    String securityCode = etSecurityCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(securityCode)) {
                        if (closeAccountListener != null) {
                            closeAccountListener.onConfirm(true, securityCode);
                        }
                    } else {
                        etSecurityCode.requestFocus();
                        etSecurityCode.setError(activity.getString(R.string.security_code));
                    }
                } else {
                    ToastUtils.showToast(getContext(), CloseAccountDialog.this.activity.getString(R.string.please_see_the_prompt_for_details));
                }
            }
        });

        RxView.clicks(tvCancelClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CloseAccountDialog setOnICloseAccountListener(ICloseAccount l) {
        closeAccountListener = l;
        return this;
    }

    public interface ICloseAccount {
        void onConfirm(boolean isSMS, String securityCode);
    }

}
