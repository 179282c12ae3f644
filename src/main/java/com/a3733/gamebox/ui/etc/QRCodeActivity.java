/*
 * Scans QR codes with the back camera and acts on the decoded text. start requests the camera
 * permission first and opens the activity only once it is granted, passing along whether links
 * should open full screen; initData2 reads that flag back into fullScreen. Each read stops the
 * preview and saves the text with QRCodeHistoryMagic. A web link is then opened in WebViewActivity
 * and the scanner closes; any other text is shown in a dialog that offers to copy it.
 * ScanBoxView's scan line follows the reader's start and stop callbacks.
 */
package com.a3733.gamebox.ui.etc;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ConfirmDialog;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.widget.qrcodereaderview.QRCodeReaderView;
import cn.melsavio.libraries.widget.qrcodereaderview.ScanBoxView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.QRCodeHistoryMagic;
import com.a3733.gamebox.ui.BaseActivity;

public class QRCodeActivity extends BaseActivity implements QRCodeReaderView.QRCodeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qrCodeReaderView)
    QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.scanBoxView)
    ScanBoxView scanBoxView;

    /**
     * Decides whether scanned links open in WebViewActivity without a toolbar. It is false unless
     * the launching Intent sets is_full_screen.
     */
    public boolean fullScreen = false;

    public static void start(Activity activity) {
        start(activity, false);
    }

    public static void start(Activity activity, boolean fullScreenEnabled) {
        PermissionUtils.requestPermissionsWithRationaleMessage(
                activity,
                new String[]{Manifest.permission.CAMERA},
                activity.getString(R.string.camera_permission_is_required_to_scan_qr_code),
                new PermissionListener() {
                    @Override
                    public void onGranted(boolean alreadyHas) {
                        Intent intent = new Intent(activity, QRCodeActivity.class);
                        // 是否以全屏打开网页链接
                        intent.putExtra("is_full_screen", fullScreenEnabled);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                        // On denial the user is pointed to the settings screen, and the scanner is
                        // never opened.
                        PermissionUtils.showGoToSettingsDialog(
                                activity,
                                activity.getString(R.string.authorization_denied),
                                activity.getString(R.string.can_not_trace_qr_code_without_permission));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_etc_qrcode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        qrCodeReaderView.setOnQRCodeReadListener(this);
        // Sets the autofocus interval to 2000 ms.
        qrCodeReaderView.setAutofocusInterval(2 * 1000L);
        qrCodeReaderView.setBackCamera();
    }

    @Override
    public void initData2() {
        if (getIntent() != null)
            fullScreen = getIntent().getBooleanExtra("is_full_screen", false);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.qr_code);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onQRCodeRead(final String text, PointF[] points) {
        Logger.debugWithTag(className, "onQRCodeRead -> " + text);
        // 停止扫描
        qrCodeReaderView.stopPreview();

        // Stopping the preview first means no further reads arrive while this result is handled. A
        // 100 ms vibration confirms the scan.
        MixUtils.vibrate2(selfActivity, 100L);
        if (isEmpty(text)) {
            // An empty read offers a retry: the positive button restarts the preview and the
            // negative one closes the scanner.
            AlertDialogUtils.showConfirm(selfActivity, getString(R.string.read_error),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            qrCodeReaderView.startPreview();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
        } else {
            // Every non-empty read is saved to history before it is acted on.
            QRCodeHistoryMagic.getInstance().addHistory(text);
            if (text.toLowerCase().startsWith("http")) {
                if (fullScreen) {
                    WebViewActivity.startNoToolBar(selfActivity, text);
                } else {
                    WebViewActivity.start(selfActivity, text, true);
                }
                // The scanner closes after handing off the link, so returning from the page does
                // not resume scanning.
                finish();
            } else {
                // Any other text is shown for confirming or copying, and the preview stays
                // stopped.
                showConfirmDialog(text);
            }
        }
    }

    @Override
    public void onQRCodeStart() {
        // The scan line is turned on while the reader runs and off in onQRCodeStop; both calls are
        // skipped when scanBoxView is null.
        if (null != scanBoxView) {
            scanBoxView.setEnableScanLine(true);
        }
    }

    @Override
    public void onQRCodeStop() {
        if (null != scanBoxView) {
            scanBoxView.setEnableScanLine(false);
        }
    }

    @Override
    public void onQRCodeError() {
        // On a camera error the reader is hidden and a message is shown, but the activity stays
        // open.
        qrCodeReaderView.setVisibility(View.GONE);
        AlertDialogUtils.showTitledMessage(selfActivity, getString(R.string.camera_failure), getString(R.string.qr_code_error));
    }

    /**
     * Set from the dialog's title long-press. While it is true, the copy button leaves the
     * clipboard untouched.
     */
    public boolean copyDisabled;

    public final void showConfirmDialog(String content) {
        ConfirmDialog dialog = new ConfirmDialog(selfActivity, content, getString(R.string.confirm), getString(R.string.copy_all));
        dialog.show();
        // Because the dialog cannot be cancelled, it can only be left through its buttons.
        dialog.setCancelable(false);
        dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The activity may already be finishing or destroyed when the button is tapped, so
                // finish is called only while it is still alive.
                if (!ActivityUtils.isActivityDead(selfActivity))
                    selfActivity.finish();
            }

            @Override
            public void onTitleLongClick(boolean disabled) {
                copyDisabled = disabled;
            }

            @Override
            public void onCancel() {
                // Copies the full decoded text under a fixed label and confirms with a short
                // toast.
                if (!copyDisabled) {
                    ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipboardManager.setPrimaryClip(ClipData.newPlainText(getString(R.string.qr_code_information), content));
                    Toast.makeText(selfActivity, R.string.qr_code_information_copied, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
