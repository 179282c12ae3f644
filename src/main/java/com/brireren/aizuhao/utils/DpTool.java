package com.brireren.aizuhao.utils;

import android.content.Context;

import com.brireren.aizuhao.YXLDQApp;

/**
 * 像素转换
 * px：大多数手机是1080*1920的 其实就是像素
 * dp：独立像素 是1/160英寸的物理尺寸 与像素相关但与硬件无关的虚拟像素
 * sp：用于字体大小的dp 是可伸缩的dp
 *
 * 1dp=1px在某些设备上
 * 实际上1px<=dp<=3px在不同设备上 1dp因设备而是多个像素别设备而异 随着dpi增大 1dp=3px
 *
 * px与dp转换关系
 * dp= px/(dpi/160)
 * */
public class DpTool {

    public static volatile DpTool instance;

    public static DpTool getInstance() {
        if (instance == null) {
            instance = new DpTool();
        }
        return instance;
    }

    //使用应用上下文
    public int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //使用特定上下文
    public int dpToPxWithContext(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // px 转dp
    public int pxToDp(float pxValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public float pxToDpFactor(int pxValue) {
        return (pxValue * 0.53f);
    }

    //使用应用上下文
    public int spToPx(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public int spToPxWithContext(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public Context getContext() {
        return YXLDQApp.getInstance();
    }
}
