/*
 * Builds and shows a fixed announcement dialog. getNoticeContent returns a hard-coded notice text.
 * showNoticeDialog inflates the notice layout, puts that text in it, makes the confirm button
 * close the dialog, and sizes the window to nine tenths of the screen width after showing it. The
 * class holds no state, so each call creates a new dialog.
 */
package com.a3733.gamebox.ui.qqMiniGame;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class NoticeUtils {

    /**
     * 获取公告内容
     *
     * @return 公告文本内容
     */
    public final String getNoticeContent() {
        // The text is a fixed literal rather than a string resource, so changing or translating
        // the notice means editing this line.
        return "亲爱的玩家：非常遗憾通知您，由于运营策略调整，我们将于2025年12月31日0点关闭当前小游戏，届时游戏将无法进入。对此，请尽快使用游戏内的道具、充值礼包等，游戏关闭时将清零。如您有任何问题，请发送至客服邮箱：wanba@tencent.com （邮件内容请包括：渠道名称、游戏名称、游戏内角色ID、游戏截图、游戏问题描述等信息）。对于终止当前游戏的运营服务给您带来的不便，还请谅解。再次感谢您对我们的支持。";
    }

    /**
     * 显示公告弹窗
     *
     * @param context 上下文
     */
    public void showNoticeDialog(Context context) {
        // 创建弹窗
        Dialog dialog = new Dialog(context);
        dialog.setTitle("公告");
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qqminigame_notice, null);
        // 设置公告内容
        TextView noticeContent = view.findViewById(R.id.notice_content);
        noticeContent.setText(getNoticeContent());
        // 设置确定按钮点击事件
        Button confirmBtn = view.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Since the dialog is made non-cancelable below, this button is the only way for
                // the user to close it; the click is then reported to SensorsData auto-tracking.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false); // 禁止点击外部关闭弹窗
        // 设置弹窗背景为透明
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        // 设置弹窗宽度占屏幕的 9/10
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Multiplying before dividing keeps integer precision; for example, a 1080 px wide screen
        // gives 1080 * 9 / 10 = 972 px.
        int dialogWidth = screenWidth * 9 / 10;
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
