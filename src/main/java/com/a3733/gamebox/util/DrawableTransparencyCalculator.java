/*
 * Measures, for a drawable, how far down its left and right edge columns the pixels stay not fully
 * opaque. calculate draws the drawable into a new ARGB bitmap at its intrinsic size through
 * toBitmap. It then scans column 0 and the last column from the top until the first pixel with
 * alpha 255, and turns each count into a percentage of the height rounded to two decimals. A null
 * drawable or a failed bitmap gives 0 for both sides. The bitmap is recycled before calculate
 * returns.
 */
package com.a3733.gamebox.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.Locale;

/**
 * Drawable透明度计算器
 */
public final class DrawableTransparencyCalculator {

    /**
     * 计算结果
     */
    public static class TransparencyResult {
        /**
         * Percentage of the height, from 0 to 100, running from the top of the left edge down to
         * its first fully opaque pixel.
         */
        public final float leftTransparency;   // 左侧透明百分比
        public final float rightTransparency;  // 右侧透明百分比

        public TransparencyResult(float leftTransparency, float rightTransparency) {
            this.leftTransparency = leftTransparency;
            this.rightTransparency = rightTransparency;
        }

        public float getLeftTransparency() {
            return leftTransparency;
        }

        public float getRightTransparency() {
            return rightTransparency;
        }
    }

    /**
     * 计算Drawable的透明度
     * @param drawable 要计算的Drawable
     * @return 透明度结果
     */
    public static TransparencyResult calculate(Drawable drawable) {
        if (drawable == null) {
            return new TransparencyResult(0, 0);
        }

        // 1. 将Drawable转换为Bitmap
        Bitmap bitmap = toBitmap(drawable);
        if (bitmap == null) {
            return new TransparencyResult(0, 0);
        }

        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            if (width < 1 || height < 1) {
                return new TransparencyResult(0, 0);
            }

            // 2. 计算左侧透明区域
            int leftTransparentRows = 0;
            // The scan counts only from the top and stops at the first pixel with alpha 255. For
            // example, a height of 200 with the first opaque left-edge pixel at y = 37 gives 37
            // rows, which is 18.5%.
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(0, y);
                if (Color.alpha(pixel) == 255) {  // 完全不透明
                    break;
                }
                leftTransparentRows++;
            }

            // 3. 计算右侧透明区域
            int rightTransparentRows = 0;
            for (int y = 0; y < height; y++) {
                int pixel = bitmap.getPixel(width - 1, y);
                if (Color.alpha(pixel) == 255) {  // 完全不透明
                    break;
                }
                rightTransparentRows++;
            }

            // 4. 计算百分比（保留两位小数）
            float leftPercent = (leftTransparentRows / (float) height) * 100;
            float rightPercent = (rightTransparentRows / (float) height) * 100;

            // 格式化到两位小数
            leftPercent = Float.parseFloat(String.format(Locale.US, "%.2f", leftPercent));
            rightPercent = Float.parseFloat(String.format(Locale.US, "%.2f", rightPercent));

            return new TransparencyResult(leftPercent, rightPercent);
        } finally {
            // The bitmap is made only for this scan, so it is recycled on every return path after
            // it was created.
            bitmap.recycle();  // 确保方法结束时回收图片
        }
    }

    /**
     * 将Drawable转换为Bitmap
     */
    public static Bitmap toBitmap(Drawable drawable) {
        // A drawable with no intrinsic size reports -1, which makes createBitmap throw; that
        // exception is caught and turned into null, which calculate treats as a zero result.
        try {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
