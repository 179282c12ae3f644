/*
 * Shows a share card for a comment. The card is either shared as an image through MobUtils or,
 * when that SDK is not initialized, saved to the album. A tap on a platform button goes through
 * saveOrShare, which asks for confirmation in the save-only case. It then reaches
 * shareWithPermission, which requests storage permission and renders the card with createImage.
 * The rendered bitmap and file are kept in fields so later shares reuse them, and dismiss recycles
 * the bitmap and deletes the file. Every Context passed in is cast to Activity, so the dialog must
 * be built with one.
 */
package com.a3733.gamebox.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.widget.ShareCommentView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ShareCommentDialog extends Dialog {

    @BindView(R.id.shareGameView)
    ShareCommentView shareGameView;
    @BindView(R.id.llWechat)
    LinearLayout llWechat;
    @BindView(R.id.llQZone)
    LinearLayout llQZone;
    @BindView(R.id.llQQ)
    LinearLayout llQQ;
    @BindView(R.id.llWechatMoments)
    LinearLayout llWechatMoments;
    @BindView(R.id.rlDialog)
    RelativeLayout rlDialog;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    /**
     * Both are set by the render steps and released in dismiss. imageFile stays null in the
     * save-only path, so the album copy saved there is not deleted on close.
     */
    public Bitmap imageBitmap;
    public File imageFile;

    public ShareCommentDialog(@NonNull Context context, BeanComment comment, JBeanShareInfo.Data data) {
        super(context, R.style.DialogStyle);
        setupWindow();

        View view = View.inflate(context, R.layout.dialog_share_comment, null);
        setContentView(view);
        // Binds the fields against the inflated view, so every view used below is available from
        // here on.
        ButterKnife.bind(this, view);
        shareGameView.setInfo(context, comment, data);
        // When sharing is available, the platform row is shown. Otherwise the row is hidden and
        // the save flow starts by itself with spIdx -1, which that path passes along but never
        // uses.
        if (MobUtils.isMobSdkInitialized()) {
            ll_share.setVisibility(View.VISIBLE);
            if (!getContext().getPackageName().equals("com.a3733.gamebox")) { // 非主包名时隐藏QQ分享
                llQQ.setVisibility(View.GONE);
                llQZone.setVisibility(View.GONE);
            }
        } else {
            ll_share.setVisibility(View.GONE);
            // Posting with zero delay moves the call out of the constructor, so it runs only after
            // the constructor and the caller's current code have returned.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveOrShare(context, -1);
                }
            }, 0);
        }
        bindClicks(context);
    }

    /**
     * Each platform button passes its own index to saveOrShare, which ends up in
     * MobUtils.shareImageFile: QQ 0, QZone 1, WeChat 2, WeChat Moments 3. Taps on the card or on
     * the background close the dialog. Every stream drops taps that come within 500 ms of the last
     * accepted one.
     */
    public final void bindClicks(Context context) {
        RxView.clicks(shareGameView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(rlDialog)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(llQQ)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The share step is posted to run on a later pass of the main loop instead
                        // of inside the click callback.
                        llQQ.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveOrShare(context, 0);
                            }
                        }, 0);
                    }
                });

        RxView.clicks(llQZone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        llQZone.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveOrShare(context, 1);
                            }
                        }, 0);
                    }
                });

        RxView.clicks(llWechat)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        llWechat.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveOrShare(context, 2);
                            }
                        }, 0);
                    }
                });

        RxView.clicks(llWechatMoments)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        llWechatMoments.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveOrShare(context, 3);
                            }
                        }, 0);
                    }
                });
    }

    @Override
    public void dismiss() {
        // This runs on every close, including the one after a finished share, so the bitmap and
        // file made by generateImage do not outlive the dialog.
        if (null != imageBitmap && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
        }
        FileUtils.delete(imageFile);

        super.dismiss();
    }


    public final void setupWindow() {
        // 去掉dialog的标题，需要在setContentView()之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置dialog的背景,此处为透明. 那4个角的边框就不会遮挡布局了
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置宽度为屏宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    public final void shareWithPermission(Context context, int spIdx) {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // doWhat is the verb used in both the rationale and the denial message: share when the SDK
        // is ready, preservation otherwise.
        String doWhat = context.getString(MobUtils.isMobSdkInitialized() ? R.string.share : R.string.preservation);
        String rationale = String.format(context.getString(R.string.need_storage_permission_to_share), doWhat);
        PermissionUtils.requestPermissions(((Activity) context), permissions, rationale, new PermissionListener() {
            @Override
            public void onGranted(boolean isAllGranted) {
                // The result can arrive after the dialog has closed. In that case, or when any
                // permission was refused, nothing happens.
                if (!isShowing()) {
                    return;
                }

                if (!isAllGranted) {
                    return;
                }

                if (!MobUtils.isMobSdkInitialized()) { // 直接保存图片
                    // In the save-only path, a new bitmap is rendered and saved on every grant,
                    // and imageFile is not set.
                    imageBitmap = shareGameView.createImage();
                    ImageUtils.save2Album(imageBitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.show(context, context.getString(R.string.saved_to_album));
                } else { // 分享
                    // The file is rendered once and then reused, so sharing to a second platform
                    // sends the same image without rendering it again.
                    if (imageFile == null) {
                        generateImage();
                    }
                    MobUtils.shareImageFile(context, spIdx, imageFile,
                            new MobUtils.OnShareListener() {
                                @Override
                                public void onFinished() {
                                    // Closing after the share also deletes imageFile through
                                    // dismiss.
                                    dismiss();
                                }
                            });
                }
            }

            @Override
            public void onDenied() {
                // On denial, a dialog points the user to the app settings, worded with the same
                // doWhat verb.
                PermissionUtils.showGoToSettingsDialog((Activity) context, context.getString(R.string.authorization_denied1),
                        String.format(context.getString(R.string.no_permission_no_way_to_share), doWhat));
            }
        });
    }

    public final void saveOrShare(Context context, int spIdx) {
        // Without the share SDK, the user first confirms in ShareCommentSaveDialog, and only
        // onSave continues to the permission step.
        if (!MobUtils.isMobSdkInitialized()) {
            new ShareCommentSaveDialog(((Activity) context), new ShareCommentSaveDialog.ISave() {
                @Override
                public void onSave() {
                    shareWithPermission(context, spIdx);
                }
            }).show();
            return;
        }

        shareWithPermission(context, spIdx);
    }

    public final void generateImage() {
        imageBitmap = shareGameView.createImage();
        // The file saved to the album becomes imageFile, which dismiss deletes later.
        imageFile = ImageUtils.save2Album(imageBitmap, Bitmap.CompressFormat.PNG);
    }

}
