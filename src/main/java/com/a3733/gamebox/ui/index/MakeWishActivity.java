/*
 * Collects a wish for a game and sends it with submitCrackWish. init links the service text to the
 * service centre. onClick routes the submit row to submit, which requires only a game name, shows
 * a progress dialog while sending and closes the screen once the server accepts.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.widget.InputLayout;

/**
 * 许愿: asks for a game the box does not have yet (its name, a link to it and a remark) through
 * api/game/submitCrackWish; the service line opens the service centre.
 */
public class MakeWishActivity extends BaseActivity {

    /**
     * These fields are read in init and submit but are not assigned in this class, so they must be
     * set before those methods run.
     */
    Toolbar toolbar;
    View lineHorLighterGray;
    TextView tvService;
    EditText inputGameName;
    InputLayout inputGameLink;
    EditText etRemark;
    RelativeLayout rlSubmit;
    TextView tvSubmit;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, MakeWishActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_wish;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The title is set only when a toolbar is passed; super is called either way.
        if (toolbar != null) {
            toolbar.setTitle("我要许愿");
        }
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void init() {
        tvService.setOnClickListener(v -> ServiceCenterActivity.start(selfActivity));
    }

    public void onClick(View view) {
        // Only the rl_submit id acts; clicks from any other view are ignored.
        if (view.getId() == R.id.rl_submit) {
            submit();
        }
    }

    public final void submit() {
        String gameName = getTextValue(inputGameName);
        // Only the name is required. The link and the remark may be empty and are sent as read.
        if (isEmptyText(gameName)) {
            // The error appears on the name field, which also takes focus, and no request is sent.
            inputGameName.setError(getString(R.string.please_enter_the_game_name_2));
            inputGameName.requestFocus();
            return;
        }
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().submitCrackWish(gameName, inputGameLink.getText(), getTextValue(etRemark), selfActivity,
                new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase bean) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(selfActivity, bean.getMsg());
                        // The screen closes only on success; onNg just dismisses the dialog and
                        // keeps what was entered.
                        finish();
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }
}
