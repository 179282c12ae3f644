/*
 * Lets the user pick male or female and saves the choice to the server straight away. Each option
 * is a LinearLayout whose selected state marks the current value. setSex preselects one before the
 * dialog is shown. A tap on an option then flips both states and sends that option's code through
 * submitSex. A tap on the option that is already selected only closes the dialog, so an unchanged
 * value sends no request. Success and failure both end by closing the progress indicator and the
 * dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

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

public class SetSexDialog extends BaseDialog {

    @BindView(R.id.llMale)
    LinearLayout llMale;
    @BindView(R.id.llFemale)
    LinearLayout llFemale;

    public SetSexDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_sex;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.sex_selection);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap sends at
        // most one request.
        RxView.clicks(llMale)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (llMale.isSelected()) {
                            dismiss();
                            return;
                        }

                        // The selection is switched before the request is sent, so if the request
                        // fails the dialog closes with the new option still marked.
                        llMale.setSelected(true);
                        llFemale.setSelected(false);

                        submitSex(2);
                    }
                });

        RxView.clicks(llFemale)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (llFemale.isSelected()) {
                            dismiss();
                            return;
                        }

                        llMale.setSelected(false);
                        llFemale.setSelected(true);
                        submitSex(1);
                    }
                });
    }

    public final void submitSex(int sex) {
        ProgressDialogUtils.show(activity);
        BeanUserEx beanUserEx = new BeanUserEx();
        beanUserEx.setSex(sex);
        HttpApi.getInstance().changeUserInfoEx(beanUserEx, activity, new ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx data) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, data.getMsg());
                dismiss();
            }

            // On failure the code and message are dropped: no toast is shown, and only the
            // progress indicator and the dialog close.
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                dismiss();
            }
        });
    }

    // 1 为女，2 为男
    public void setSex(int sex) {
        // This only sets a state and never clears one. A value other than 1 or 2 leaves both
        // options unselected, and with neither selected, any tap submits.
        switch (sex) {
            case 1:
                llFemale.setSelected(true);
                break;
            case 2:
                llMale.setSelected(true);
                break;
            default:
        }
    }
}
