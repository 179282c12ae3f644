/*
 * Shows a two-choice avatar dialog for taking a photo or picking from the gallery, giving
 * BaseDialog its layout and title. Each row's click closes the dialog and then hands the work to
 * the host activity, which must be a MyProfileActivity. Clicks arrive as RxBinding streams,
 * throttled so a quick double tap acts once.
 */
package com.a3733.gamebox.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetAvatarDialog extends BaseDialog {

    public static final int REQUEST_CODE_CAMERA = 43981;
    /**
     * Filled in by SetAvatarDialog_ViewBinding from the dialog's window; null again after unbind.
     */
    @BindView(R.id.llCamera)
    LinearLayout llCamera;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;

    public SetAvatarDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_avatar;
    }

    @Override
    public String getTitleText() {
        return activity.getString(R.string.avatar_settings);
    }

    @Override
    public void initViews() {
    }

    /**
     * The Disposable returned by each subscribe is not kept, so this lint check is silenced; the
     * subscriptions end only when the click streams complete.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initListeners() {
        // throttleFirst lets the first click through and drops any further clicks in the next 1000
        // ms, so the camera is not launched twice. The dialog is dismissed first, and the cast
        // throws ClassCastException at click time if the dialog was built with any activity other
        // than MyProfileActivity.
        RxView.clicks(llCamera).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                ((MyProfileActivity) activity).openCamera();
            }
        });

        // Same throttling and dismiss-then-delegate order as the camera row, but it calls the
        // activity's single-image gallery picker.
        RxView.clicks(llGallery).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                ((MyProfileActivity) activity).openGallerySingle();
            }
        });
    }

    private void openCamera() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String message = activity.getString(R.string.camera_and_storage_permission_are_required_to_take_photos);
        PermissionUtils.requestPermissionsWithRationaleMessage(activity, permissions, message, new PermissionListener() {
            @Override
            public void onGranted(boolean granted) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                dismiss();
            }

            @Override
            public void onDenied() {
                dismiss();
                PermissionUtils.showGoToSettingsDialog(activity, activity.getString(R.string.authorization_denied1),
                        activity.getString(R.string.no_permission_no_way_to_take_photos));
            }
        });
    }
}
