/*
 * Dialog for entering a QQ number, which changeQQNum can prefill. Commit checks a minimum length
 * and then sends the number through the extended user-info API. On either a success or a failure
 * reply the dialog closes; only success shows the server message.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetQQDialog extends BaseDialog {
    @BindView(R.id.edtQQNum)
    EditText edtQQNum;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    public SetQQDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_qq;
    }

    @Override
    public String getTitleText() {
        return activity.getString(R.string.set_qq);
    }

    @Override
    public void initViews() {
    }

    /**
     * A null or empty value leaves the field as it is. Otherwise the text is selected and focused,
     * so typing replaces the old number at once.
     */
    public void changeQQNum(String num) {
        if (!isEmpty(num)) {
            edtQQNum.setText(num);
            edtQQNum.selectAll();
            edtQQNum.requestFocus();
        }
    }

    @Override
    public void initListeners() {
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitQQ();
            }
        });

        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    public final void submitQQ() {
        String qq = getString(edtQQNum);
        // Rejects input shorter than 4 characters, so "123" fails and "1234" passes. No digit-only
        // check is made here.
        if (isEmpty(qq) || qq.length() < 4) {
            edtQQNum.setError(activity.getString(R.string.please_enter_qq_number));
            edtQQNum.requestFocus();
            return;
        }

        ProgressDialogUtils.show(activity);
        BeanUserEx beanUserEx = new BeanUserEx();
        beanUserEx.setQq(qq);

        HttpApi.getInstance().changeUserInfoEx(beanUserEx, activity, new ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx data) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, data.getMsg());
                dismiss();
            }

            // Unlike the nickname dialog, a failure also closes this dialog and shows no error
            // here.
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                dismiss();
            }
        });
    }

}
