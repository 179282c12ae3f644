/*
 * Static helpers that build, convert, colour and save Android drawables and bitmaps. The shape
 * builders return GradientDrawable or ShapeDrawable objects for horizontal, vertical or
 * three-colour gradients, solid fills, strokes, and four-corner radii. Several of them use
 * RoundRectShape with an inset, which makes a rounded ring instead of a filled rectangle.
 * drawableToBitmap is the shared conversion step, and saveToFile uses it to write any drawable as
 * an image file. The tint helpers and tintImageView apply PorterDuff colour filters, and the two
 * decodeScaledBitmap helpers decode a resource and return a scaled copy, or null on any failure.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.widget.ImageView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DrawableUtil {

    /**
     * 保存图片到文件
     *
     * @param drawable       图片
     * @param filePath       保存图片的路径
     * @param imageExtension 图片的压缩格式
     */
    public static void saveToFile(Drawable drawable, String filePath,
                                     Bitmap.CompressFormat imageExtension) {
        // An existing file is deleted and recreated, so the output always replaces what was there.
        // An IOException is printed and swallowed, so the caller gets no failure signal.
        if (drawable == null) return;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 is the strongest setting for lossy formats such as JPEG; PNG ignores
                // it. If drawableToBitmap returns null, the compress call throws a
                // NullPointerException, which the IOException catch does not handle.
                drawableToBitmap(drawable).compress(imageExtension, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将Drawable 转成 Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable ) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap rather than a drawn copy, so a caller must not
            // recycle it while the drawable is still in use.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so it is drawn into a single 1x1 pixel
                // that holds its colour.
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // 创建从左到右的渐变
    public static GradientDrawable createHorizontalGradient(int startColor, int endColor) {
        return new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor}
        );
    }

    // 带圆角的从左到右渐变
    public static GradientDrawable createHorizontalGradientWithRadius(
            int startColor, int endColor, float radius) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor}
        );
        drawable.setCornerRadius(radius);
        return drawable;
    }

    // 自定义四角圆角的从左到右渐变
    public static GradientDrawable createHorizontalGradientWithRadii(
            int startColor, int endColor,
            float topLeft, float topRight,
            float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor}
        );
        // GradientDrawable reads eight values as x and y radius pairs in the order top-left,
        // top-right, bottom-right, bottom-left. Each corner here is circular because x and y are
        // equal.
        drawable.setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        });
        return drawable;
    }

    // 纯色 Drawable
    /**
     * Colours the drawable itself (every pixel kept by its alpha) in the given colour.
     */
    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            // mutate gives this drawable its own state, so other drawables loaded from the same
            // resource keep their colour. SRC_IN keeps the drawable's alpha and replaces every
            // colour with the given one.
            drawable.mutate().setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    public static Drawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }

    // 带边框的四角圆角纯色 Drawable
    public static Drawable createRoundRectWithStroke(int fillColor,
                                                     float topLeft, float topRight,
                                                     float bottomRight, float bottomLeft,
                                                     int strokeWidth, int strokeColor
    ) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        });
        // 添加边框
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * A value of 0 skips that setter, so 0 as the background leaves the shape unfilled. A stroke
     * colour of 0 draws no border, whatever strokeWidth is passed.
     */
    public static Drawable createRoundedDrawable(
            int backgroundColor, // 背景色（传0表示透明）
            float cornerRadius,   // 四角半径
            int strokeWidth,      // 边框宽度
            int strokeColor) { // 边框颜色（传0表示无边框）
        GradientDrawable drawable = new GradientDrawable();

        // 设置背景色（若需透明传0）
        if (backgroundColor != 0) {
            drawable.setColor(backgroundColor);
        }

        // 设置四角统一圆角
        drawable.setCornerRadius(cornerRadius);

        // 添加边框（可选）
        if (strokeColor != 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }

        return drawable;
    }

    public static Drawable createSolidRounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    // 创建纯色自定义圆角（四个角可单独设置）
    public static Drawable createRoundRectShape(int color,
                                                float topLeftRadius,
                                                float bottomLeftRadius,
                                                float topRightRadius,
                                                float bottomRightRadius) {
        // 配置8个角的半径（每个角有x/y两个半径）
        float[] outerRadii = new float[]{
                topLeftRadius, topLeftRadius,        // 左上
                topRightRadius, topRightRadius,      // 右上
                bottomRightRadius, bottomRightRadius,// 右下
                bottomLeftRadius, bottomLeftRadius   // 左下
        };

        // 创建形状对象（无内容和内边距）
        RoundRectShape shape = new RoundRectShape(outerRadii, null, null);

        // 封装成Drawable
        ShapeDrawable drawable = new ShapeDrawable(shape);

        // 设置填充颜色
        drawable.getPaint().setColor(color);
        drawable.getPaint().setStyle(Paint.Style.FILL);

        return drawable;
    }

    /*** 创建一个带内边距的圆角 Drawable
     * @param context 上下文（未使用）
     * @param fillColor 填充颜色
     * @param topLeft 左上圆角半径
     * @param bottomLeft 左下圆角半径
     * @param topRight 右上圆角半径
     * @param bottomRight 右下圆角半径
     * @return 圆角 Drawable
     */
    public static Drawable createInsetRoundRectShape(Context context, int fillColor,
                                         float topLeft, float bottomLeft,
                                         float topRight, float bottomRight) {
        float[] radii = new float[]{
                topLeft, topLeft,        // 左上
                topRight, topRight,      // 右上
                bottomRight, bottomRight,// 右下
                bottomLeft, bottomLeft    // 左下
        };

        // 内边距
        float insetPx = DisplayUtils.dpToPx(1.0F);
        // A non-null inset makes RoundRectShape cut out an inner rounded rectangle 1 dp in from
        // every side, so the fill draws as a thin rounded border instead of a solid shape.
        RectF inset = new RectF(insetPx, insetPx, insetPx, insetPx);

        // 内边缘半径（与外部相同）
        float[] innerRadii = new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        };

        RoundRectShape shape = new RoundRectShape(radii, inset, innerRadii);
        ShapeDrawable drawable = new ShapeDrawable(shape);

        // 配置画笔
        drawable.getPaint().setColor(fillColor);
        drawable.getPaint().setStyle(Paint.Style.FILL);

        return drawable;
    }

    /*** 创建一个带内边距的圆角 Drawable（颜色固定）
     *
     * @param cornerRadiusPx 圆角半径
     * @param fillColor 未使用
     * @return 圆角 Drawable
     */
    public static Drawable createRoundRectDrawable(int cornerRadiusPx, int fillColor) {
        // 背景颜色
        int backgroundColor = 0xeeaaaaaa; // ARGB格式

        // 创建外边缘半径（四个角相同）
        float radius = cornerRadiusPx;
        // A single radius fills all four corners, so this builder draws a uniformly rounded 1 dp
        // ring painted with the constant colour below.
        float[] outerRadii = new float[]{
                radius, radius, // 左上
                radius, radius, // 右上
                radius, radius, // 右下
                radius, radius  // 左下
        };

        // 计算内边距
        float insetValue = DisplayUtils.dpToPx(1.0F);
        RectF inset = new RectF(insetValue, insetValue, insetValue, insetValue);

        // 内边缘半径（与外部相同）
        float innerRadius = radius ;
        float[] innerRadii = new float[]{
                innerRadius, innerRadius,
                innerRadius, innerRadius,
                innerRadius, innerRadius,
                innerRadius, innerRadius
        };

        // 创建圆角矩形形状
        RoundRectShape shape = new RoundRectShape(outerRadii, inset, innerRadii);

        // 封装为ShapeDrawable
        ShapeDrawable drawable = new ShapeDrawable(shape);

        // 配置绘制属性
        Paint paint = drawable.getPaint();
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);

        return drawable;
    }

    /*** 创建一个带内边距的圆角 Drawable（颜色固定）
     * @param context 上下文（未使用）
     * @param inset 内边距
     * @param cornerRadius 圆角半径（内外相同）
     * @param baseRadius 未使用
     * @return 圆角 Drawable
     */
    public static Drawable createInsetRoundRectDrawable(Context context,
                                                             int inset,
                                                             int cornerRadius,
                                                             int baseRadius) {
        // The inset and radius are used as raw pixels with no dp conversion. For example, inset 2
        // and radius 8 draw a 2 px ring whose inner and outer corners both have radius 8 px.
        float cornerRadiusPx = cornerRadius;
        float insetPx = inset;

        // 1. 定义圆角矩形的外边缘半径（四个角相同）
        float[] outerRadii = new float[]{
                cornerRadiusPx, cornerRadiusPx, // 左上角x,y
                cornerRadiusPx, cornerRadiusPx, // 右上角x,y
                cornerRadiusPx, cornerRadiusPx, // 右下角x,y
                cornerRadiusPx, cornerRadiusPx  // 左下角x,y
        };

        // 2. 设置内边距
        RectF insetRect = new RectF(insetPx, insetPx, insetPx, insetPx);

        // 3. 定义内部圆角半径（与外部相同）
        float innerRadius = cornerRadiusPx;
        float[] innerRadii = new float[]{
                innerRadius, innerRadius, // 与外部对应角一致
                innerRadius, innerRadius,
                innerRadius, innerRadius,
                innerRadius, innerRadius
        };

        // 4. 创建可边框形状
        RoundRectShape shape = new RoundRectShape(outerRadii, insetRect, innerRadii);

        // 5. 封装到 ShapeDrawable
        ShapeDrawable drawable = new ShapeDrawable(shape);

        // 6. 设置颜色
        drawable.getPaint().setColor(0xeeaaaaaa);
        // 7. 设置填充模式
        drawable.getPaint().setStyle(Paint.Style.FILL);
        return drawable;
    }

    // 注意：这个方法给图片一个白色的背景，如果图片有透明色并不关心背景颜色，则不要使用
    public static Bitmap decodeScaledBitmapWhiteBg(Activity activity, int imageResId, float imageScale) {
        try {
            if (!ActivityUtils.isActivityDead(activity)) {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imageResId);
                Matrix matrix = new Matrix();
                matrix.postScale(imageScale, imageScale);
                // With a filter value of false, scaling uses nearest-neighbour sampling. For
                // example, a 100x100 resource at scale 0.5 gives a 50x50 bitmap.
                Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                // 画一个白色的背景
                Canvas canvas = new Canvas(bmp);
                // The canvas is filled with white, and then the decoded source is drawn at the
                // origin at its own size. Transparent areas therefore come out white, and the
                // source is recycled once drawn.
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                bitmap.recycle();
                return bmp;
            }
        } catch (Exception ignored) {
        }
        // A dead activity or any exception during decoding or drawing gives null, so callers must
        // check for it.
        return null;
    }

    public static Bitmap decodeScaledBitmap(Activity activity, int imageResId, float imageScale) {
        try {
            if (!ActivityUtils.isActivityDead(activity)) {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imageResId);
                Matrix matrix = new Matrix();
                matrix.postScale(imageScale, imageScale);
                // Unlike the white-background variant, this keeps transparency and does not
                // recycle the decoded source.
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static GradientDrawable createVerticalGradient(int startColor, int endColor) {
        return new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor}
        );
    }

    // 带圆角的从上到下渐变
    public static GradientDrawable createVerticalGradientWithRadius(
            int startColor, int endColor, float radius) {

        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor}
        );
        drawable.setCornerRadius(radius);
        return drawable;
    }

    // 自定义四角圆角的渐变
    public static GradientDrawable createVerticalGradientWithRadii(
            int startColor, int endColor,
            float topLeft, float topRight,
            float bottomRight, float bottomLeft) {

        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor}
        );
        // Same x and y pair order as the horizontal variant: top-left, top-right, bottom-right,
        // bottom-left.
        drawable.setCornerRadii(new float[]{
                topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft
        });
        return drawable;
    }

    // 三色渐变（上中下）
    public static GradientDrawable createVerticalGradient3(
            int startColor, int middleColor, int endColor) {

        // Three colours given without positions are spread evenly, so middleColor falls at half
        // the height.
        return new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, middleColor, endColor}
        );
    }

    /**
     * 给 ImageView 的图片设置新的颜色（不污染原资源文件）
     * @param imageView 目标 ImageView
     * @param colorInt  颜色值（例如 Color.RED 或 0xFFFF0000）
     */
    public static void tintImageView(ImageView imageView, int colorInt) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        // 设置颜色滤镜
        // SRC_ATOP: 使用源图像作为图章，只有当源图像覆盖目标图区域时才绘制源图像
        // colorInt: 新颜色，该颜色会被覆盖在图片上
        imageView.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
        // 重新设置绘图层
        imageView.setImageDrawable(drawable);
    }

    // 着色 Drawable
    public static void tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        // SRC_ATOP here differs from the SRC_IN used by tint, though both colour only the
        // drawable's non-transparent pixels. mutate again keeps the change to this drawable alone.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
