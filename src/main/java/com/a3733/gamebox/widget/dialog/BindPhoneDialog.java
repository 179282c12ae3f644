package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.BindPhoneActivity;

/**
 * Asks the user to bind (or, with a phone already bound, to change) the account's phone number:
 * the server's code -8, the profile and the account-safety screens show it. Confirming opens
 * BindPhoneActivity, which sends the SMS code and binds the number.
 */
public class BindPhoneDialog extends BaseDialog {

    public BindPhoneDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common3;
    }

    @Override
    public String getTitleText() {
        return activity.getString(R.string.tips);
    }

    @Override
    public void initViews() {
        contentView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        boolean bound = !isEmpty(UserMagic.getInstance().getMobile2());
        ((TextView) contentView.findViewById(R.id.tvMsg)).setText(bound
                ? "当前账号已绑定手机号，是否更换？"
                : "为了您的账号安全，请先绑定手机号");
        ((TextView) contentView.findViewById(R.id.btnCommit)).setText(bound ? "更换" : "去绑定");
    }

    @Override
    public void initListeners() {
        contentView.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.btnCommit).setOnClickListener(v -> {
            ActivityUtils.startActivity(activity, BindPhoneActivity.class);
            dismiss();
        });
    }
}
