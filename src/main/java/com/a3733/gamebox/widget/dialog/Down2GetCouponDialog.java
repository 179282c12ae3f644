/*
 * Shows a cancelable coupon dialog with no title, set to 80% of the screen width. It has a close
 * button and a coupon line filled by setCouponMoney. Close clicks are filtered for double taps and
 * always reported to the tracker.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class Down2GetCouponDialog extends Dialog {

    @BindView(R.id.btnClose)
    Button btnClose;

    @BindView(R.id.tvCoupon)
    TextView tvCoupon;

    public Activity activity;

    public Down2GetCouponDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.down2_dialog_coupon_get);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The product is truncated to an int. On a screen 1080 pixels wide this gives 864.
        attributes.width = (int) (0.8 * displayMetrics.widthPixels);

        // Binding against the dialog itself searches its window's decor view, so this must follow
        // setContentView.
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @OnClick({R.id.btnClose})
    @SensorsDataInstrumented
    public void onClick(View v) {

        // A click flagged by ViewUtil.isDoubleClick is tracked but not acted on.
        if (ViewUtil.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v.getId() == R.id.btnClose) {
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCouponMoney(String money) {
        // money goes inside the font tag after a ￥ sign and is coloured #FF5D17. For example, "10"
        // shows ￥10 in that colour. tvCoupon is bound in the constructor, so this can be called
        // any time after construction.
        tvCoupon.setText(Html.fromHtml("恭喜你获得<font color=#FF5D17>￥" + money + "</font>代金券"));
    }
}
