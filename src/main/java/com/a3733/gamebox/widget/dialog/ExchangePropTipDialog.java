/*
 * Shows a centered tip before a prop exchange, saying the game must first be downloaded and then
 * either a role created (mode 1) or the game logged into (any other mode). The constructor
 * inflates the layout, binds views, sizes the window and hands the game to the layout's
 * DownloadButton. The action button's label is picked from the game's download address and install
 * state. Tapping that button forwards the click to the DownloadButton and then closes the dialog,
 * so any download or launch comes from the DownloadButton.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @desc 游戏内兑换礼包提示弹窗
 **/
public class ExchangePropTipDialog extends Dialog {

    // mode 为 1，未创建角色，其他为未登录游戏
    public ExchangePropTipDialog(@NonNull Activity context, int mode, BeanGame game) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(context, R.layout.dialog_exchange_prop_tip, null);
        // Fully transparent, so only the layout's own background shows around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);
        // Binding must follow inflation; until it runs, tvTitle, tvContent, btn and
        // mDownloadButton are null and the lines below would throw.
        ButterKnife.bind(this, contentView);
        setCancelable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px wide screen at density 3 gives 1080 - 210 = 870 px, leaving 35 dp on
        // each side.
        attributes.width = width - DisplayUtils.dpToPx(70.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        // 点击 tv_btn 时转交给下载按钮处理
        mDownloadButton.init(context, game);

        if (mode == 1) {
            tvContent.setText("抱歉，您当前尚未创建角色，请\n先下载游戏并创建角色~");
        } else {
            tvContent.setText("使用需登录游戏，领取前请先下载安装～");
        }
        tvTitle.setText("提示");

        // An empty download address shows "打开游戏" even when the package is not installed; only an
        // address plus a missing package gives "下载游戏". This sets only the label, not what the
        // click does.
        if (TextUtils.isEmpty(game.getDownA()) || PackageUtils.INSTANCE.isPackageInstalled(context, game.getPackageName())) {
            btn.setText("打开游戏");
        } else {
            btn.setText("下载游戏");
        }

    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_btn)
    TextView btn;
    @BindView(R.id.mDownloadButton)
    DownloadButton mDownloadButton;

    @OnClick({R.id.btnCancel, R.id.tv_btn})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A rejected fast tap is still reported to tracking before returning, so every tap is
        // tracked on both paths.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.tv_btn:
                // Runs the DownloadButton's own click handling first, before the dialog goes away.
                mDownloadButton.performClick();
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
