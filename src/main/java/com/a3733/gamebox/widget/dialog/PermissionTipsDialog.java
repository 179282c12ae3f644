/*
 * Non-cancelable, one-button permission notice. Tapping the button turns off future permission
 * tips in SharedPreferMagic, tells an optional IPermissionChoose listener that the user agreed,
 * and closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;

public class PermissionTipsDialog extends Dialog {

    public IPermissionChoose mListener;
    public PermissionTipsDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(activity, R.layout.dialog_permission_tips, null);
        setContentView(contentView);
        // Because the dialog is not cancelable, the back key and outside taps cannot close it;
        // only btnGotIt can.
        setCancelable(false);
        ButterKnife.bind(this, contentView);
    }

    /**
     * Returns this so the listener can be set in a call chain.
     */
    public PermissionTipsDialog setOnPermissionChoose(IPermissionChoose listener) {
        this.mListener = listener;
        return this;
    }

    @OnClick({R.id.btnGotIt})
    public void onClick(View view) {
        // Rapid repeat taps are dropped, so the preference write and the listener run once.
        if (FastClickUtils.isFastClick())
            return;

        int id = view.getId();
        if (id == R.id.btnGotIt) {
            // The preference is written before the listener is called.
            SharedPreferMagic.getInstance().setShowPermissionTips(false);
            if (mListener != null)
                mListener.onChoose(true);
            dismiss();
        }
    }

    public interface IPermissionChoose{
        /**
         * This dialog has one button, so it only ever passes true.
         */
        void onChoose(boolean isAgree);
    }

}
