/*
 * Shows two custom, centered toasts through one Toast object held by the singleton. Each call
 * reuses the toast created on first use, swaps in a newly inflated view and shows it. cancel hides
 * whichever toast is current. Before showing, the reward toast also posts RxBusBaseMessage 10013.
 */
package com.a3733.gamebox.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;

public class ToastManager {

    public Toast toast;

    public static ToastManager getInstance() {
        return ManagerHolder.getInstance();
    }

    public void cancel() {
        // Does nothing before the first show, because the toast is created lazily.
        if (toast != null) toast.cancel();
    }

    @SuppressLint("MissingInflatedId")
    public void showClockInToast(Context context, String title, String content) {
        // The toast is created with the first caller's context and reused with later contexts;
        // only the view is rebuilt each time.
        if (toast == null) toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_clock_in_continue, null);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView descTv = view.findViewById(R.id.descTv);
        // An empty title falls back to the fixed text, and an empty content leaves the description
        // blank.
        titleTv.setText(TextUtils.isEmpty(title) ? "领取成功" : title);
        descTv.setText(TextUtils.isEmpty(content) ? "" : content);
        toast.setView(view);
        toast.show();
    }

    @SuppressLint("MissingInflatedId")
    public void showPcCloudRewardToast(Context context, String content, boolean darkStyle) {
        RxBus.getDefault().post(new RxBusBaseMessage(10013));
        if (toast == null) toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_pc_cloud_time_reward, null);
        View llContent = view.findViewById(R.id.llContent);
        TextView descTv = view.findViewById(R.id.tvContent);
        descTv.setText(TextUtils.isEmpty(content) ? "" : content);
        // The background is a solid shape with 12dp rounded corners. Its color is chosen by
        // darkStyle.
        llContent.setBackgroundDrawable(DrawableUtil.createSolidRounded(
                context.getResources().getColor(darkStyle?R.color.color_393B44:R.color.color_half_black),
                DisplayUtils.dpToPx(12f)));
        toast.setView(view);
        toast.show();
    }

    public static final class ManagerHolder {
        public static final ToastManager instance = new ToastManager();

        public static ToastManager getInstance() {
            return instance;
        }
    }
}
