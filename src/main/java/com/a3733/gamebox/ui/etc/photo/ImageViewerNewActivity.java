/*
 * Starts a full-screen image viewer and adjusts its rotation and closing behaviour. The static
 * launchers build a list of NewImageBean entries and put it in the Intent as "images", with
 * "position" and, in one overload, "local". Two of the launchers scale the new window up from a
 * tapped view. Once running, onCreate sets up notch handling and the pause and resume hooks report
 * pageName through UmengMagic. finish asks for portrait again before closing. rotateScreen only
 * lets portrait rotation through when a saved preference allows it, and on first use it asks
 * through a dialog.
 */
package com.a3733.gamebox.ui.etc.photo;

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

import com.a3733.gamebox.bean.NewImageBean;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.widget.dialog.AutoRotateBitmapDialog;
import com.notchtools.NotchTools;
import com.notchtools.core.NotchProperty;
import com.notchtools.core.OnNotchCallBack;

import java.util.ArrayList;

public class ImageViewerNewActivity extends PhotoViewerNewActivity {

    /**
     * Single-image launcher. The bean's bounds come from the view's global visible rect, or stay
     * an empty Rect when view is null, and an empty path launches nothing. It hands off to the
     * list overload, so no scale-up animation is used.
     */
    public static void start(Activity context, View view, String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        ArrayList<NewImageBean> imageBeans = new ArrayList<>();
        NewImageBean imageBean = new NewImageBean(filePath);
        Rect rect = new Rect();
        if (view != null) {
            view.getGlobalVisibleRect(rect);
            imageBean.setBounds(rect);
        }

        imageBeans.add(imageBean);
        start(context, imageBeans, 0);
    }

    /**
     * The path is added after any given beans, so position indexes the combined list: with three
     * beans and a path, the path is at index 3. Unlike the other launchers, this one passes the
     * local flag and still launches when the list ends up empty.
     */
    public static void start(Activity context, View view, String filePath, ArrayList<NewImageBean> imageBeans, int position, boolean isLocal) {
        if (null == imageBeans) {
            imageBeans = new ArrayList<>();
        }

        if (!TextUtils.isEmpty(filePath)) {
            imageBeans.add(new NewImageBean(filePath));
        }

        Intent intent = new Intent(context, ImageViewerNewActivity.class);
        intent.putExtra("images", imageBeans);
        intent.putExtra("position", position);
        intent.putExtra("local", isLocal);
        // With a source view, the window scales up from the view's full width and height at offset
        // 0,0. Without one, it starts normally.
        if (view != null) {
            ContextCompat.startActivity(context, intent,
                    ActivityOptionsCompat
                            .makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight())
                            .toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    public static void start(Activity context, ArrayList<NewImageBean> imageBeans, int position) {
        if (null == imageBeans || imageBeans.isEmpty()) return;
        Intent intent = new Intent(context, ImageViewerNewActivity.class);
        intent.putExtra("images", imageBeans);
        intent.putExtra("position", position);
        context.startActivity(intent);
        // Passing 0,0 turns off the default window transition for this launch.
        context.overridePendingTransition(0, 0);
    }

    /**
     * Builds the list the same way as the local-flag overload, but returns without launching when
     * there are neither beans nor a path, and sends no local extra.
     */
    public static void startAnimated(Activity context, View view, String filePath, ArrayList<NewImageBean> imageBeans, int position) {

        if (null == imageBeans) {
            imageBeans = new ArrayList<>();
        }

        if (!TextUtils.isEmpty(filePath)) {
            imageBeans.add(new NewImageBean(filePath));
        }

        boolean empty = imageBeans.isEmpty();
        if (empty) return;

        Intent intent = new Intent(context, ImageViewerNewActivity.class);
        intent.putExtra("images", imageBeans);
        intent.putExtra("position", position);
        if (view != null) {
            ContextCompat.startActivity(context, intent,
                    ActivityOptionsCompat
                            .makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight())
                            .toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    //*********************************************** -------------------------------------------重写父类方法 ***********************************************

    public static void setRotationViaSuper(ImageViewerNewActivity imageViewerNewActivity, boolean isLandscape) {
        // Static bridge that lets the anonymous dialog listener reach the parent's rotateScreen
        // through rotateBySuper, which skips this class's prompt and preference check.
        imageViewerNewActivity.rotateBySuper(isLandscape);
    }

    /**
     * 关闭页面前恢复竖屏（API 26 上不调用 setRequestedOrientation）
     */
    @Override
    public void finish() {
        // The request is skipped when the activity already asks for portrait, and it is made
        // before super.finish so it happens while the activity is closing.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        super.finish();
    }

    //*********************************************** -------------------------------------------生命周期 ***********************************************

    //初始化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //刘海屏适配
        NotchTools.getFullScreenTools()
            .j(this, new OnNotchCallBack() {
                @Override
                public void onNotchPropertyCallback(NotchProperty notchProperty) {
                }
            });
    }

    //暂停
    @Override
    public void onPause() {
        super.onPause();

        // The page end is reported before the pause is forwarded, the reverse of the order used in
        // onResume.
        UmengMagic.getInstance().onPageEnd(pageName);
        UmengMagic.getInstance().onPause(this);
    }

    //恢复时
    @Override
    public void onResume() {
        super.onResume();

        UmengMagic.getInstance().onPageStart(pageName);
        UmengMagic.getInstance().onResume(this);
    }

    /**
     * 屏幕翻转提示
     *
     * @param isLandscape 是否横向展示
     */
    @Override
    public void rotateScreen(boolean isLandscape) {
        // Landscape requests go straight to the parent. For portrait, the dialog appears only
        // while the show-tips flag is set. dialog.show does not block, so the check below reads
        // the preference as it was before the user answers.
        if (!isLandscape) {
            //自动旋转图片的提示
            if (SharedPreferMagic.getInstance().isShowTipsAutoRotateBitmap()) {
                AutoRotateBitmapDialog dialog = new AutoRotateBitmapDialog(this);
                dialog.setRotateListener(new AutoRotateBitmapDialog.IRotateBitmap() {

                    @Override
                    public void onResult(boolean isAutoRotate) {
                        SharedPreferMagic.getInstance().setAutoRotateBitmap(isAutoRotate);
                        // Reads back the value just saved, so rotation happens only if the user
                        // agreed. The parent is called directly because this override would
                        // otherwise run the check again.
                        if (SharedPreferMagic.getInstance().isAutoRotateBitmap()) {
                            //屏幕翻转
                            ImageViewerNewActivity.setRotationViaSuper(ImageViewerNewActivity.this, false);
                        }

                        // Cleared after either answer, so the prompt is offered only once.
                        SharedPreferMagic.getInstance().setShowTipsAutoRotateBitmap(false);
                    }
                });
                dialog.show();
            }

            //如果不允许横屏 不执行屏幕翻转
            if (!SharedPreferMagic.getInstance().isAutoRotateBitmap()) {
                return;
            }
        }

        super.rotateScreen(isLandscape);
    }

    /**
     * Lets the static bridge call the parent's rotateScreen, since super can only be reached from
     * inside this class.
     */
    private void rotateBySuper(boolean isLandscape) {
        super.rotateScreen(isLandscape);
    }
}
