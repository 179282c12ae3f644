/*
 * Picks a plugin icon by reusing SetAvatarDialog's camera and gallery rows. Each row closes the
 * dialog and opens GalleryMagic. GalleryMagic's callback either passes the chosen photo path to
 * OnPluginIconCallback or shows its error as a toast. getTitleText replaces the inherited title
 * with the plugin-icon string.
 */
package com.a3733.gamebox.widget.dialog;

import androidx.appcompat.app.AppCompatActivity;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.GalleryMagic;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PluginIconSettingDialog extends SetAvatarDialog {
    public OnPluginIconCallback callback;

    /**
     * The callback is stored after the superclass constructor returns, and it is read only when
     * GalleryMagic reports success.
     */
    public PluginIconSettingDialog(AppCompatActivity activity, OnPluginIconCallback mallback) {
        super(activity);
        this.callback = mallback;
    }

    @Override
    public void initListeners() {
        // Both rows drop taps within one second and dismiss before launching, so the dialog is
        // already gone when the picker opens.
        RxView.clicks(llCamera)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                        openCamera();
                    }
                });

        RxView.clicks(llGallery)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                        openGallerySingle();
                    }
                });
    }

    public void openCamera() {
        // GalleryMagic takes an AppCompatActivity, which is also the type this class's constructor
        // requires.
        GalleryMagic.openCamera2((AppCompatActivity) activity, new GalleryMagic.GalleryCallback() {
            @Override
            public void onError(String error) {
                // Errors are only shown as a toast, and the callback is not called.
                ToastUtils.show(activity, error);
            }

            @Override
            public void onSuccess(String photo) {
                // The photo path from the camera is passed to the callback unchanged.
                callback.onIconSelected(photo);
            }
        });
    }

    public void openGallerySingle() {
        // The gallery route uses the same error and success handling as the camera route.
        GalleryMagic.openGalleryWithCrop((AppCompatActivity) activity , new GalleryMagic.GalleryCallback() {
            @Override
            public void onError(String error) {
                ToastUtils.show(activity, error);
            }

            @Override
            public void onSuccess(String photo) {
                callback.onIconSelected(photo);
            }
        });
    }

    @Override
    public String getTitleText() {
        // Replaces the inherited title with the plugin-icon string resource.
        return activity.getString(R.string.plugin_icon_settings);
    }

    public interface OnPluginIconCallback {
        /**
         * Receives the path string that GalleryMagic returns on success.
         */
        void onIconSelected(String iconPath);
    }
}
