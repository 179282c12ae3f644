/*
 * Shows a tip before a WeChat account is unbound that displays the current user's name and lets
 * the user save a snapshot of the dialog content as a JPEG. initViews fills the text from
 * UserMagic's current user name, and initListeners wires throttled clicks: cancel dismisses and
 * commit runs saveBitmap. saveBitmap checks external storage, renders the container into its
 * drawing cache, asks for write permission and, once granted, writes the bitmap into the Pictures
 * folder and asks the media scanner to index it. The failure paths shown here release the drawing
 * cache and show an alert.
 */
package com.a3733.gamebox.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.UserMagic;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

public class UnBindWeChatTipDialog extends BaseDialog {

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnCommit)
    Button btnCommit;

    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;


    public UnBindWeChatTipDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_un_bind_we_chat_tip;
    }

    @Override
    public String getTitleText() {
        return "微信解绑提示";
    }

    @Override
    public void initViews() {
        // In this class the commit button only saves the snapshot; no unbind request is made here.
        btnCommit.setText("保存至手机");
        String temString = "解绑微信后将不能使用微信快捷登录APP，请一定牢记您的用户名: " + UserMagic.getInstance().getUserName();
        tvUserNickName.setText(temString);
    }

    @Override
    public void initListeners() {

        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap cannot
        // dismiss twice or start two saves.
        RxView.clicks(btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(btnCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        saveBitmap();
                    }
                });
    }


//---------------------------------------保存图片到本地

    public static final String SAVE_PERMISSION_TIP = "没有权限，无法保存图片";
    /**
     * Shown when the snapshot cannot be captured or written; the message points the user to a
     * manual screenshot instead.
     */
    public static final String SAVE_FAILED_TIP = "无法保存图片,请按“电源”+“音量-”截屏";

    /**
     * Disables and destroys the drawing cache before alerting, so the cache enabled in saveBitmap
     * does not keep its bitmap after a failure.
     */
    public final void showErrorTip(String message) {
        container.setDrawingCacheEnabled(false);
        container.destroyDrawingCache();
        AlertDialogUtils.showMessage(activity, message);
    }


    public void saveBitmap() {
        if (!FileUtils.isExternalStorageMounted()) {
            AlertDialogUtils.showMessage(activity, "未检测到SD卡，无法保存图片");
            return;
        }
        // Enabling the cache lets getDrawingCache render the container into a bitmap; it returns
        // null when the cache cannot be built, which goes to the failure tip.
        container.setDrawingCacheEnabled(true);
        Bitmap bitmap = container.getDrawingCache();
        if (null == bitmap) {
            showErrorTip(UnBindWeChatTipDialog.SAVE_FAILED_TIP);
            return;
        }

        // The bitmap is captured before the permission request and used later in the callback, so
        // the cache stays enabled until onGranted or onDenied runs.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String rationale = "保存照片到SD卡需要存储权限哦~";

        PermissionUtils.requestPermissionsWithRationaleMessage(activity, permissions, rationale,
                new PermissionListener() {
                    @Override
                    public void onGranted(boolean isReRequest) {
                        String path;
                        // The file name is the current time in milliseconds, e.g.
                        // <root>/Pictures/1234567890123.jpg.
                        path = FileUtils.getExternalStorageRoot() + File.separator + Environment.DIRECTORY_PICTURES +
                                File.separator + System.currentTimeMillis() + ".jpg";

                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(path);
                            // Quality 100 is the highest JPEG quality; compress reports an
                            // encoding failure by returning false rather than throwing, which the
                            // else branch handles.
                            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();

                            // The cache is released only after compress has finished, because the
                            // bitmap comes from that cache.
                            container.setDrawingCacheEnabled(false);
                            container.destroyDrawingCache();

                            if (compress) {
                                //通知相册更新
                                activity.sendBroadcast(new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.parse("file://" + path)));
                                ToastUtils.show(activity, "保存成功，请在相册中查看");
                            } else {
                                AlertDialogUtils.showMessage(activity, UnBindWeChatTipDialog.SAVE_FAILED_TIP);
                            }
                            // The dialog is dismissed on success and on a failed encode alike.
                            dismiss();
                        } catch (Exception e) {
                            // A failure while closing is ignored, so the error tip is still shown.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (Exception ignored) {
                                }
                            }
                            showErrorTip(UnBindWeChatTipDialog.SAVE_FAILED_TIP);
                            dismiss();
                        }
                    }

                    @Override
                    public void onDenied() {
                        showErrorTip(UnBindWeChatTipDialog.SAVE_PERMISSION_TIP);
                        dismiss();
                    }
                });
    }
}
