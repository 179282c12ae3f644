/*
 * Shows an action's background image in a full-screen, title-less dialog with a transparent
 * background. Tapping the image dispatches the action, if there is one, and dismisses the dialog;
 * the close icon only dismisses. Both taps are throttled to one per second. When the image view
 * has no drawable yet, image loading and window setup wait for its first layout. shouldShow is a
 * separate check that decides from the action's pop type whether to display the dialog, and it
 * writes a show time to SharedPreferMagic as it goes.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.util.ActionUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ActionAdDialog extends Dialog {

    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;

    public Activity activity;

    public ActionAdDialog(@NonNull Activity activity, BeanAction action) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.activity = activity;

        View view = View.inflate(activity, R.layout.layout_interstitial_action, null);
        setContentView(view);

        // Fields must be bound before loadAdImage and setClickListeners run, since both use the
        // image views.
        ButterKnife.bind(this, view);

        loadAdImage(action);
        setClickListeners(action);
    }

    public final void setClickListeners(final BeanAction action) {
        RxView.clicks(ivAdImage)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (action != null) {
                            ActionUtils.dispatchAction(activity, action);
                        }
                        dismiss();
                    }
                });

        RxView.clicks(ivAdClose)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public final void loadAdImage(BeanAction action) {
        if (ivAdImage.getDrawable() == null) {
            // The listener is never removed, so showAdContent runs again on every later layout
            // change of the image.
            ivAdImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    showAdContent(action);
                }
            });
        } else {
            showAdContent(action);
        }
    }

    public final void showAdContent(BeanAction action) {
        // The black placeholder stays until Glide delivers the image from the action's background
        // URL.
        GlideUtils.loadUrlWithPlaceholder(activity, action.getBgImgUrl(), ivAdImage, R.drawable.shape_place_holder_black80);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Match-parent width and height make the dialog window cover the screen.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.anim_show_hide);
    }

    /**
     * Returns false for a null action or for a pop type other than 1, 2 or 3. For types 1 and 3,
     * every call overwrites the stored show time whatever it returns, so it should be asked only
     * once per display decision.
     */
    public boolean shouldShow(BeanAction action) {
        boolean show = false;
        if (action == null) {
            return show;
        }
        // 广告更新时间的日期格式
        String adUpdateDateTime = TimeUtils.formatTimestamp(action.getUpdateTime(), TimeUtils.datePattern);
        int popType = action.getPopType(); // 每天1次，每次1次,仅1次
        switch (popType) {
            case 1:
                // Timestamps here are in seconds; today's date is compared with the stored show
                // time, and the current time is then saved.
                String currentDateTime = TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000, TimeUtils.datePattern);
                // 弹窗的时间为当前时间，不等于上次弹出弹窗的时间
                show = !currentDateTime.equals(SharedPreferMagic.getInstance().getPopAdShowTime());
                SharedPreferMagic.getInstance().setPopAdShowTime(System.currentTimeMillis() / 1000);
                break;
            case 2:
                show = true;
                break;
            case 3:
                // 弹窗时间不为所更新内容的时间
                show = !adUpdateDateTime.equals(SharedPreferMagic.getInstance().getPopAdShowTime());
                // For this type the ad's update time, not the current time, becomes the stored
                // value.
                SharedPreferMagic.getInstance().setPopAdShowTime(action.getUpdateTime());
                break;
        }
        return show;
    }

}
