/*
 * Shows the result of a welfare exchange in a dialog with a transparent window background. The
 * isReceive argument picks one of two looks: NO_RECEIVE_STATE (-1) means too few coins, so the
 * icon is hidden, a fixed message in grey replaces receiveText and the button reads 我知道了; any
 * other value, such as 0, shows the icon, receiveText in black and 确定. The button dismisses the
 * dialog and passes at most one click per 500 ms.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 领取福利兑换对话框
 */
public class WelfareExchangeDialog extends Dialog {
    public static final int NO_RECEIVE_STATE = -1;
    public static final String NOT_ENOUGH_COINS_MSG = "当前账号金币不足，无法进行兑换。";
    @BindView(R.id.ivReceiveExchange)
    ImageView ivReceiveExchange;
    @BindView(R.id.tvReceiveExchange)
    TextView tvReceiveExchange;
    @BindView(R.id.tvSure)
    TextView tvSure;

    public WelfareExchangeDialog(@NonNull Activity activity, String receiveText, int isReceive) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the inflated layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View parent = View.inflate(activity, R.layout.dialog_welfare_exchange, null);
        setContentView(parent);
        ButterKnife.bind(this, parent);

        //是否有领取
        ivReceiveExchange.setVisibility(isReceive == NO_RECEIVE_STATE ? View.GONE : View.VISIBLE);
        //设置领取文案
        tvReceiveExchange.setText(isReceive == NO_RECEIVE_STATE ? NOT_ENOUGH_COINS_MSG : receiveText);
        //金币不足的情况
        int colorRes = isReceive == NO_RECEIVE_STATE ? R.color.trade_grey333 : R.color.black;
        tvReceiveExchange.setTextColor(activity.getResources().getColor(colorRes));
        //确定按钮
        tvSure.setText(isReceive == NO_RECEIVE_STATE ? "我知道了" : "确定");


        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }
}
