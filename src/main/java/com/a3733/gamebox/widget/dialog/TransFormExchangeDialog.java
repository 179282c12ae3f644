/*
 * Shows the outcome of an exchange in one layout with two states: a plain message, or a success
 * panel with a result line and an expiry line. One constructor derives the state from the exchange
 * response and an optional game through showResult. The other shows a given message directly. Both
 * bind views first and then wire a single button that dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TransFormExchangeDialog extends Dialog {

    @BindView(R.id.tvExChangeResult)
    TextView tvExChangeResult;
    @BindView(R.id.tvExchangeTime)
    TextView tvExchangeTime;
    @BindView(R.id.llExchangeSuccess)
    LinearLayout llExchangeSuccess;
    @BindView(R.id.tvExchangeMsg)
    TextView tvExchangeMsg;
    @BindView(R.id.tvExChangeKnow)
    TextView tvExChangeKnow;

    public TransFormExchangeDialog(@NonNull Activity activity, BeanGame beanGame, JBeanTransFormExChange exChange) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_trans_form_exchange, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        showResult(beanGame, exChange);
        initClickListeners();
    }

    public TransFormExchangeDialog(@NonNull Activity activity, String msg) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_trans_form_exchange, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Switches to the message state by hiding the success panel and showing the message text.
        llExchangeSuccess.setVisibility(View.GONE);
        tvExchangeMsg.setVisibility(View.VISIBLE);
        tvExchangeMsg.setText(msg);
        initClickListeners();
    }

    public final void initClickListeners() {
        // Only the first tap in any 1000 ms window is handled.
        RxView.clicks(tvExChangeKnow).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Chooses the state from the response code. Code 0 shows the response message, 1 and 2 both
     * show the success panel, and any other code leaves the inflated layout as it is.
     */
    public final void showResult(BeanGame beanGame, JBeanTransFormExChange exChange) {
        int code = exChange.getCode();
        String result = null;
        String expireTime = null;
        switch (code) {
            case 0:  //兑换结果显示Msg
                llExchangeSuccess.setVisibility(View.GONE);
                tvExchangeMsg.setVisibility(View.VISIBLE);
                String msg = exChange.getMsg();
                tvExchangeMsg.setText(msg);
                break;
            case 1:
            case 2:
                llExchangeSuccess.setVisibility(View.VISIBLE);
                tvExchangeMsg.setVisibility(View.GONE);
                JBeanTransFormExChange.DataBean dataBean = exChange.getData();
                // Without data, the success panel stays visible but its two texts keep their
                // values from the layout.
                if (dataBean != null) {
                    long expTime = dataBean.getExpireTime();
                    String youMoney = dataBean.getMoney();
                    String wanMoney = dataBean.getReachMoney();
                    String name = null;
                    if (beanGame != null)
                        name = beanGame.getTitle();
                    // The result line needs a non-empty game title; otherwise result stays null
                    // and setText(null) leaves the line empty. For a title A, a getReachMoney
                    // value of 100 and a getMoney value of 10, the line reads
                    // 已成功兑换《A》单笔充值满100减10元代金券.
                    if (beanGame != null && !TextUtils.isEmpty(name)) {
                        result = "已成功兑换《" + name + "》单笔充值满" + wanMoney + "减" + youMoney + "元代金券";
                    }
                    // The raw value from getExpireTime goes straight to formatTimestamp with the
                    // library's date pattern, with no unit conversion here.
                    expireTime = "代金券有效期至: " + TimeUtils.formatTimestamp(expTime, TimeUtils.datePattern);
                    tvExChangeResult.setText(result);
                    tvExchangeTime.setText(expireTime);
                }
                break;
        }
    }

}
