/*
 * Full-width, vertically centred dialog that inflates dialog_home_ad and shows an image from the
 * configured send_first_charge_big URL. Outside taps do not close it. Its click handler, wired by
 * the generated binding, ignores fast repeat clicks, does nothing for the image, and dismisses for
 * the close button.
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
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.ConfigsMagic;

/**
 * 弃用
 */
@Deprecated
public class HomeAdDialog extends Dialog {

    @BindView(R.id.image)
    ImageView image;

    /**
     * Stored reference to the host Activity; the constructor uses the parameter directly for
     * inflation and image loading.
     */
    public Activity activity;

    public HomeAdDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_home_ad, null);
        // Set before setContentView, and the transparent drawable leaves only the inflated
        // layout's own background visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);

        // Applied after setContentView: MATCH_PARENT stretches the window across the screen, and
        // WRAP_CONTENT sizes its height to the layout.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // When the config has no levitated-sphere entry, no image is loaded and the view keeps its
        // layout default.
        if (ConfigsMagic.getInstance().getLevitatedSphere() != null){
            GlideUtils.loadUrlWithPlaceholder(activity, ConfigsMagic.getInstance().getLevitatedSphere().getSend_first_charge_big(),
                    image, 0);
        }
    }


    @OnClick({R.id.image, R.id.iv_close})
    public void onClick(View view) {
        // When FastClickUtils.isFastClick returns true, the click returns here before either
        // branch runs.
        if (FastClickUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.image:
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }

    }
}
