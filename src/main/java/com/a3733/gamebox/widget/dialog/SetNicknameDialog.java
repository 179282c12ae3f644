/*
 * Nickname editor that starts with the logged-in user's nickname and sends an edited one to the
 * server. Empty input is rejected locally. A successful change broadcasts the old and new names on
 * RxBus, stores the returned user and closes the dialog. A failed request leaves the dialog open.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.event.NickNameCorrectEvent;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.UserMagic;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetNicknameDialog extends BaseDialog {
    @BindView(R.id.edtNickname)
    EditText edtNickname;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    public SetNicknameDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_nickname;
    }

    @Override
    public String getTitleText() {
        return activity.getString(R.string.nickname_settings);
    }

    /**
     * If no user is logged in, the field is left empty.
     */
    @Override
    public void initViews() {
        BeanUser beanUser = UserMagic.getInstance().getCurrentUser();
        if (beanUser != null) {
            edtNickname.setText(beanUser.getNickname());
        }
    }

    @Override
    public void initListeners() {
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitNickname();
            }
        });

        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    public final void submitNickname() {
        // Only empty text is rejected here; any other value goes to the server as typed.
        String nickname = getString(edtNickname);
        if (TextUtils.isEmpty(nickname)) {
            edtNickname.requestFocus();
            edtNickname.setError(activity.getString(R.string.nickname_cannot_be_empty));
            return;
        }

        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().changeNickname(nickname, activity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser data) {
                ProgressDialogUtils.dismiss();
                // The event must be built before saveUser, so the current user still holds the old
                // nickname that is sent alongside the new one.
                RxBus.getDefault().post(new NickNameCorrectEvent(
                        UserMagic.getInstance().getCurrentUser().getNickname(), nickname));
                UserMagic.getInstance().saveUser(data.getData());
                ToastUtils.show(activity, data.getMsg());
                dismiss();
            }

            // Only the progress dialog closes, so the user can correct the name and retry.
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onTokenError(Activity activity) {
                super.onTokenError(activity);
                dismiss();
            }
        });
    }
}
