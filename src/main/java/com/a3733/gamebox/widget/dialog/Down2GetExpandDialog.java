/*
 * Asks the user to confirm spending gold coins on an expanded gift reward, showing two gift images
 * and the price. setContent fills the views and stores the confirm callback. btnConfirm runs the
 * callback and then closes the dialog; btnCancel only closes it. The dialog is 80% of the screen
 * width, has no title, and can be cancelled, including by touching outside it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class Down2GetExpandDialog extends Dialog {

    @BindView(R.id.tvGoldPay)
    TextView tvGoldPay;

    @BindView(R.id.ivGift)
    ImageView ivGift;

    @BindView(R.id.ivGiftExpand)
    ImageView ivGiftExpand;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    public Activity activity;

    /**
     * Set by setContent and null until then, in which case confirm only dismisses.
     */
    public DialogInterface.OnClickListener confirmListener;

    public Down2GetExpandDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.down2_dialog_gift_get_expand);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The product is truncated to an int. For example, 1080 pixels gives 864.
        attributes.width = (int) (0.8 * displayMetrics.widthPixels);

        // Binding against the dialog searches its decor view, so this has to come after
        // setContentView.
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    @SensorsDataInstrumented
    public void onClick(View v) {

        // A click flagged as a double click is tracked but not handled.
        if (ViewUtil.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                if (confirmListener != null) {
                    // The which argument is the button's view id, not a DialogInterface BUTTON
                    // constant. The callback runs before dismiss, so the dialog is still showing
                    // while it executes.
                    confirmListener.onClick(this, R.id.btnConfirm);
                }
                dismiss();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setContent(String giftUrl, String giftExpandUrl, int price, DialogInterface.OnClickListener listener) {

        // Both images use a corner radius of 6.0 and show shape_place_holder while loading.
        GlideUtils.loadRounded(activity, giftUrl, ivGift, 6.0F, R.drawable.shape_place_holder);
        GlideUtils.loadRounded(activity, giftExpandUrl, ivGiftExpand, 6.0F, R.drawable.shape_place_holder);

        // price is placed inside the coloured span. For example, 50 shows as 50 followed by the
        // coin unit in #FF5D17.
        tvGoldPay.setText(Html.fromHtml("确认消耗<font color=#FF5D17>" + price + "金币</font>膨胀奖励？"));

        confirmListener = listener;
    }
}
