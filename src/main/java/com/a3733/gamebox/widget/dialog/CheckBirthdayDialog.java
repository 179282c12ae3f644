/*
 * Shows a birthday notice with a close button and a checkbox, and both tapping outside and back
 * close it. Closing with the box ticked also calls HttpApi.setBirthdayClose before the dialog
 * dismisses. The text is supplied after construction through setContent, which renders it as HTML.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanCheckBirthday;
import com.a3733.gamebox.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CheckBirthdayDialog extends Dialog {
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnClose)
    Button btnClose;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;

    public Activity activity;

    public CheckBirthdayDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is set by id and then bound against the dialog itself, so the views are found
        // through its window.
        setContentView(R.layout.dialog_check_birthday);
        //设置dialog的背景
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        //设置点击外部可关闭dialog
        setCanceledOnTouchOutside(true);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 80% of the screen width, for example 864 px on a 1080 px wide display.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @OnClick({R.id.btnClose})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A repeat tap is still reported to the analytics helper before returning, so tracking
        // sees every tap while the close logic runs once.
        if (ViewUtil.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btnClose:
                if (cbCheck.isChecked()) {
                    // Success and failure are both ignored and no error toast appears. dismiss
                    // below runs at once without waiting for the response.
                    HttpApi.getInstance().setBirthdayClose(true, activity, new ResponseListener<JBeanCheckBirthday>() {

                        @Override
                        public boolean isShowErrToast() {
                            return false;
                        }

                        @Override
                        public void onOk(JBeanCheckBirthday jBeanCheckBirthday) {

                        }

                        @Override
                        public void onNg(int code, String errorMsg) {

                        }
                    });
                }
                dismiss();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setContent(String txt) {
        // Call only after the constructor, which binds tvContent. Tags in txt are rendered as
        // styled text.
        tvContent.setText(Html.fromHtml(txt));
    }
}
