/*
 * The static start method launches the screen; initView wires two buttons to the policy and
 * agreement screens and hides the feedback button, while initData does nothing.
 */
package com.brireren.aizuhao.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.databinding.YxldqActivityAboutUsBinding;
import com.brireren.aizuhao.ui.base.BaseActivity;

/**
 * 关于我们：隐私政策与用户协议入口
 */
public class AboutUsActivity extends BaseActivity<YxldqActivityAboutUsBinding> {

    /**
     * The intent carries no extras, so the screen needs no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public String getMyTitle() {
        return "关于我们";
    }

    @Override
    public void initView() {
        // Each listener passes this activity as the context for the target screen's start.
        mBinding.btnPrivacyPolicy.setOnClickListener(v -> PrivacyPolicyActivity.start(this));
        mBinding.btnUserAgreement.setOnClickListener(v -> UserAgreementActivity.start(this));
        // 本应用没有反馈页
        mBinding.btnFeedback.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }
}
