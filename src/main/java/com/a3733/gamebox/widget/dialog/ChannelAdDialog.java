/*
 * Shows a full-screen ad image. Tapping the image passes the ad to ActionUtils.handleChannelAd and
 * dismisses, and the close icon only dismisses. The constructor loads the image and sizes the
 * window via setupImage and applyAdLayout, then wires the clicks in bindClicks. shouldShow is a
 * separate gate for the caller that reads and, for popType 1 and 3, rewrites a stored show time in
 * SharedPreferMagic.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.util.ActionUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ChannelAdDialog extends Dialog {
    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;

    /**
     * Needed after construction by the image load and by the ad action in the click handler.
     */
    public Activity activity;

    public ChannelAdDialog(@NonNull Activity activity, JBeanIndexExtra.ChannelAdInfoBean channelAdInfoBean) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.activity = activity;
        View view = View.inflate(activity, R.layout.layout_interstitial_action, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Both calls use the views bound just above, so their order after ButterKnife.bind
        // matters.
        setupImage(channelAdInfoBean);
        bindClicks(channelAdInfoBean);
    }

    public final void bindClicks(JBeanIndexExtra.ChannelAdInfoBean channelAdInfo) {
        RxView.clicks(ivAdImage).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null ad bean skips the action but still dismisses. Otherwise the
                        // action is started before the dialog closes.
                        if (null != channelAdInfo) {
                            ActionUtils.handleChannelAd(activity, channelAdInfo);
                        }
                        dismiss();
                    }
                });
        RxView.clicks(ivAdClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public final void setupImage(JBeanIndexExtra.ChannelAdInfoBean channelAdInfo) {
        // A freshly inflated image has no drawable, so the image load and window sizing wait for a
        // layout change. That listener stays attached, and applyAdLayout runs again on every later
        // layout change of ivAdImage.
        if (ivAdImage.getDrawable() == null) {
            ivAdImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    applyAdLayout(channelAdInfo);
                }
            });
        } else {
            applyAdLayout(channelAdInfo);
        }
    }

    public final void applyAdLayout(JBeanIndexExtra.ChannelAdInfoBean channelAdInfoBean) {
        // The bean must be non-null here because getBgImgUrl is called on it directly.
        GlideUtils.loadUrlWithPlaceholder(activity, channelAdInfoBean.getBgImgUrl(), ivAdImage, R.drawable.shape_place_holder_black80);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        // MATCH_PARENT for both width and height, with centre gravity, makes the dialog window
        // fill the screen.
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.anim_show_hide);
    }

    /**
     * Returns false for a null bean and for any popType other than 1, 2 or 3. popType 2 always
     * returns true. For 1 and 3 the stored show time is overwritten as a side effect, so a second
     * call can give a different answer; call it once per display decision.
     */
    public boolean shouldShow(JBeanIndexExtra.ChannelAdInfoBean channelAdInfoBean) {
        if (channelAdInfoBean == null) {
            return false;
        }
        boolean show = false;
        // Formatted from the ad's update time; only case 3 reads it.
        String date = TimeUtils.formatTimestamp(channelAdInfoBean.getUpdateTime(), TimeUtils.datePattern);
        int popType = channelAdInfoBean.getPopType();
        switch (popType) {
            case 1: {
                String nowDay = TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000, TimeUtils.datePattern);
                String spDay = SharedPreferMagic.getInstance().getChannelAdShowTime();
                // Shows unless the stored value equals today's formatted date.
                show = !nowDay.equals(spDay);
                // The current time in seconds is stored whether or not show came out true.
                SharedPreferMagic.getInstance().setChannelAdShowTime(System.currentTimeMillis()/1000);
                break;
            }
            case 2: {
                show = true;
                break;
            }
            case 3: {
                String spDay = SharedPreferMagic.getInstance().getChannelAdShowTime();
                // Compares against the ad's formatted update date rather than today's. It then
                // stores the update time, so the ad is gated on whether it has been updated, not
                // on the calendar day.
                show = !date.equals(spDay);
                SharedPreferMagic.getInstance().setChannelAdShowTime(channelAdInfoBean.getUpdateTime());
                break;
            }
        }
        return show;
    }
}
