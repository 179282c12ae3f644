/*
 * Opens a full-screen image viewer built on PhotoViewer3Activity, and adds entry points, lifecycle
 * reporting and orientation handling around it. The static launchers put a list of ImageBean
 * objects and a start position into the Intent extras "images" and "position" (one also adds
 * "local"). Some of them animate the viewer out of a tapped view. Once the viewer is open,
 * onResume and onPause report page start and end to UmengMagic under TAG, and finish resets the
 * orientation to portrait. When the user leaves full screen, toggleOrientation checks
 * SharedPreferMagic to decide whether to rotate back, and can ask the user once through
 * AutoRotateBitmapDialog.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import cn.melsavio.libraries.photoviewer.ImageBean;

import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.etc.photo.PhotoViewer3Activity;
import com.a3733.gamebox.widget.dialog.AutoRotateBitmapDialog;
import com.notchtools.NotchTools;
import com.notchtools.core.NotchProperty;
import com.notchtools.core.OnNotchCallBack;

import java.util.ArrayList;

public class ImageViewerActivity extends PhotoViewer3Activity {
    /**
     * Builds the image list and starts the viewer. A non-empty url is appended after the given
     * images, so images [a, b] with url c give the viewer [a, b, c], and position still indexes
     * that full list. The url is added to the caller's own list, not to a copy.
     */
    public static void launchViewer(Activity activity, View triggerView, String url, ArrayList<ImageBean> images, int position) {
        ArrayList<ImageBean> paramImages = images != null ? images : new ArrayList<>();
        if (!TextUtils.isEmpty(url))
            paramImages.add(new ImageBean(url));

        // Null images with an empty url leave nothing to show, so no activity is started.
        if (paramImages.isEmpty())
            return;

        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putExtra("images", paramImages);
        intent.putExtra("position", position);

        // 有触发的 View 时加上缩放动画
        if (triggerView != null) {
            // The scale-up starts from the trigger view's full width and height at its own origin,
            // so the viewer grows out of the tapped view.
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(triggerView, 0, 0, triggerView.getWidth(), triggerView.getHeight());
            ContextCompat.startActivity(activity, intent, activityOptionsCompat.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity selfActivity, View sharedElement, ArrayList<ImageBean> arrBean, int position) {
        launchViewer(selfActivity, sharedElement, null, arrBean, position);
    }

    /**
     * A null or empty list starts nothing. overridePendingTransition(0, 0) replaces the default
     * window transition with none.
     */
    public static void start(Activity selfActivity, ArrayList<ImageBean> arrBean, int position) {
        if (arrBean != null && !arrBean.isEmpty()) {
            Intent i = new Intent(selfActivity, ImageViewerActivity.class);
            i.putExtra("images", arrBean);
            i.putExtra("position", position);
            selfActivity.startActivity(i);
            selfActivity.overridePendingTransition(0, 0);
        }
    }

    public static void start(Activity selfActivity, View sharedElement, String url) {
        if (TextUtils.isEmpty(url)) return;
        ArrayList<ImageBean> arrBean = new ArrayList<>();
        ImageBean bean = new ImageBean(url);
        // The view's on-screen rectangle is stored on the bean, so it reaches the viewer inside
        // the Intent. With no view, the bean gets no bounds.
        Rect sharedElementBounds = new Rect();
        if (sharedElement != null) {
            sharedElement.getGlobalVisibleRect(sharedElementBounds);
            bean.setBounds(sharedElementBounds);
        }
        arrBean.add(bean);
        start(selfActivity, arrBean, 0);
    }

    /**
     * Follows the same flow as launchViewer and also adds a "local" flag to the Intent. It has no
     * empty check, so the viewer starts even when neither arrBean nor url supplies an image.
     */
    public static void start(Activity selfActivity, View sharedElement, String url, ArrayList<ImageBean> arrBean, int position, boolean local) {
        ArrayList<ImageBean> paramImages = arrBean != null ? arrBean : new ArrayList<>();
        if (!TextUtils.isEmpty(url))
            paramImages.add(new ImageBean(url));

        Intent intent = new Intent(selfActivity, ImageViewerActivity.class);
        intent.putExtra("images", paramImages);
        intent.putExtra("position", position);
        intent.putExtra("local", local);
        // 有触发的 View 时加上缩放动画
        if (sharedElement != null) {
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(sharedElement, 0, 0, sharedElement.getWidth(), sharedElement.getHeight());
            ContextCompat.startActivity(selfActivity, intent, activityOptionsCompat.toBundle());
        } else {
            selfActivity.startActivity(intent);
        }
    }

    @Override
    public void finish() {
        // Any requested orientation other than portrait is reset to portrait before the activity
        // closes.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) { // 8.0 系统上直接不调用直接回退
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notch callback is left empty, so the reported NotchProperty is not used here.
        NotchTools.getFullScreenTools().j(this, new OnNotchCallBack() {
            @Override
            public void onNotchPropertyCallback(NotchProperty notchProperty) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end and pause are paired with the page start and resume calls in onResume, under
        // the same TAG.
        UmengMagic.getInstance().onPageEnd(TAG);
        UmengMagic.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengMagic.getInstance().onPageStart(TAG);
        UmengMagic.getInstance().onResume(this);
    }

    @Override
    public void toggleOrientation(boolean useFullScreenMode) {
        // Holds the argument finally passed to super.toggleOrientation. It becomes true only when
        // entering full screen, so leaving full screen always passes false.
        boolean useFullScreenInvolved = false;
        if (useFullScreenMode) {
            // 当前不是全屏，此时选择了全屏操作，不需要弹框检查
            useFullScreenInvolved = true;
        } else {
            // 当前全屏，现在切回竖屏，判断是否打开了检测旋转显示位图提示
            boolean checkRotateTipEnabled = SharedPreferMagic.getInstance().isShowTipsAutoRotateBitmap();
            // The user's answer arrives later in onResult. onResult saves it through
            // setAutoRotateBitmap, rotates back if auto-rotate is now on, and turns the tip off so
            // the dialog is offered only once.
            if (checkRotateTipEnabled) {
                AutoRotateBitmapDialog rotateDialog = new AutoRotateBitmapDialog(this);
                rotateDialog.setRotateListener(new AutoRotateBitmapDialog.IRotateBitmap() {
                    @Override
                    public void onResult(boolean useRotateBitmap) {
                        SharedPreferMagic.getInstance().setAutoRotateBitmap(useRotateBitmap);
                        // 若设置了自动旋转图片，切回竖屏
                        if (SharedPreferMagic.getInstance().isAutoRotateBitmap()) {
                            // Calls the parent implementation directly, which skips this override
                            // so the tip logic does not run a second time.
                            ImageViewerActivity.super.toggleOrientation(false);
                        }
                        SharedPreferMagic.getInstance().setShowTipsAutoRotateBitmap(false);
                    }
                });
                // The preference check that follows reads the value stored right now, not the
                // dialog's answer.
                rotateDialog.show();

            }
            // 若没设置旋转图片，此时不用动
            if (!SharedPreferMagic.getInstance().isAutoRotateBitmap()) return;
        }
        // 竖屏->横屏，横屏->竖屏
        super.toggleOrientation(useFullScreenInvolved);
    }
}
