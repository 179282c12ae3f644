/*
 * Starts a payment through the SDK's PayTask on a new background thread and hands the result map
 * back through a Handler message, so the outcome is reported on the thread whose looper the
 * Handler uses. pay stores the entity and listener in fields that handleMessage reads later, so a
 * second call before the first result arrives replaces whatever the first result reports to and
 * timestamps.
 */
package com.a3733.cwbgamebox.utils.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayDemoTool {
    //支付宝支付
    public static final int MSG_PAY_RESULT = 1;

    public ProductEntity productEntity;
    public OnPay onPayListener;

    /**
     * The Handler is built without a Looper argument, so it binds to the looper of the thread that
     * constructs this object; build PayDemoTool on the main thread for the listener to run there.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (onPayListener != null) {
                            onPayListener.onPayResult(true);
                        }
                    } else {
                        if (onPayListener != null) {
                            onPayListener.onPayResult(false);
                        }
                    }
                    // The entity is stamped after either outcome, so productEntity must be
                    // non-null here, even though the listener may be null.
                    productEntity.setTimestamp(System.currentTimeMillis());
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void pay(final Activity activity, final String orderInfo,
                    ProductEntity productEntity, OnPay onPayListener) {
        this.productEntity = productEntity;
        this.onPayListener = onPayListener;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, which is why it runs off the calling
                // thread; passing true asks the SDK to show its loading UI.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                // Sending to the handler moves the result map back onto the handler's thread,
                // where handleMessage wraps it in PayResult.
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface OnPay {
        void onPayResult(boolean result);
    }
}
