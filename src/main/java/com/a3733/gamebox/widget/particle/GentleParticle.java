/*
 * Models one image particle that starts just below the bottom center of an area and rises,
 * drifting sideways, spinning and fading out. reset picks a random size, spin, drift and fade
 * height, update advances it by one frame, draw paints it rotated about its center, and isAlive
 * tells the owner when to drop it. The constructor records the source size before calling reset,
 * which needs it.
 */
package com.a3733.gamebox.widget.particle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class GentleParticle {
    public float x, y;
    public Bitmap bitmap;

    // 运动属性
    public float fallSpeed;       // 每帧纵向移动速度（正值）
    public float rotationSpeed;

    // 状态
    public int alpha;

    public float fadeStart;      // 消失阈值（0 到屏幕高度的0.3倍之间）
    public float drift;
    public float rotation;
    public float scale = 1f; // 统一缩放比例
    public float cosDrift;  // 缓存字段
    public float sinDrift;  // 缓存字段
    public int originalWidth;
    public int originalHeight;
    public int scaledWidth;     // 缩放后的宽度
    public int scaledHeight;    // 缩放后的高度
    public Random random = new Random();


    public GentleParticle(int viewWidth, int viewHeight, Bitmap particleBitmap, int spread) {
        originalWidth = particleBitmap.getWidth();
        originalHeight = particleBitmap.getHeight();
        reset(viewWidth, viewHeight, particleBitmap, spread);
    }

    public void draw(Canvas canvas, Paint paint) {
        paint.setAlpha(alpha);
        canvas.save();
        // Rotation is applied around the scaled bitmap's center and undone by restore, so it does
        // not carry over to the next particle drawn.
        float pivotX = this.x + (this.scaledWidth / 2); // 使用实际缩放后的中心点
        float pivotY = this.y + (this.scaledHeight / 2);
        canvas.rotate(this.rotation, pivotX, pivotY);
        canvas.drawBitmap(this.bitmap, x, y, paint);
        canvas.restore();
    }

    public boolean isAlive() {
        // False once the particle has risen to fadeStart or faded to alpha 5 or below.
        return y > fadeStart && alpha > 5;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void reset(int areaWidth, int areaHeight, Bitmap originalBitmap, int spread) {
        // 生成随机缩放比例 (0.5f ~ 1.0f)
        scale = 0.5f + 0.5f * random.nextFloat();

        // 创建缩放后的bitmap（如果尚未创建）
        if (bitmap == null || bitmap.isRecycled()) {
            // The scaled bitmap and scaledWidth/scaledHeight are only made when none is held, so a
            // reused particle keeps its first size even though scale, and with it alpha, is drawn
            // again.
            scaledWidth = (int) (originalWidth * scale);
            scaledHeight = (int) (originalHeight * scale);
            bitmap = Bitmap.createScaledBitmap(
                    originalBitmap,
                    scaledWidth,
                    scaledHeight,
                    false
            );
        }

        // nextInt needs halfSpread of at least 1, so it is kept at 1 or more. With spread 100,
        // halfSpread is 10 and the offset falls in -10..9.
        int halfSpread = Math.max(1, (int)(spread * 0.1f));
        int horizontalOffset = halfSpread - random.nextInt(halfSpread * 2)-1;
        x = (areaWidth / 2) + horizontalOffset - (scaledWidth / 2f);        //确认从中心点水平散开
        y = areaHeight + random.nextInt(20);
        fallSpeed = 4f; // 固定移动速度
        rotationSpeed = (random.nextFloat() - 0.5f) * 80f; // 旋转速度
        rotation = random.nextFloat() * 360; // 初始角度
        alpha = (int) (255 * scale); // 透明度跟随缩放
        // 随机消失阈值（0 到屏幕高度的0.3倍之间）
        fadeStart = areaHeight * (0.3f * random.nextFloat());
        // 水平漂移参数
        drift = (random.nextFloat() - 0.5f) * 0.3f; // 基础水平速度
        // Horizontal speed comes from the sine of rotationSpeed taken as degrees: rotationSpeed 30
        // gives 0.5, so update moves x by 0.6 plus drift each frame.
        sinDrift = (float) Math.sin(Math.toRadians(rotationSpeed)); // 缓存sin
        cosDrift = (float) Math.cos(Math.toRadians(rotationSpeed)); // 缓存cos
    }

    public void update() {
        // 增加水平位移（利用缓存的三角函数值）
        x += sinDrift * 1.2f + drift;  // 水平速度=正弦因子+基础偏移

        // 持续向上运动
        y -= fallSpeed;

        // 基于y坐标的渐变透明度
        if (y < fadeStart + 200f) { // 提前200像素开始淡出
            // Alpha is recomputed from distance alone over the last 200 pixels, ignoring the
            // scale-based value: y 100 above fadeStart gives 127.
            alpha = (int) ((y - fadeStart) / 200f * 255);
            if (alpha < 10) alpha = 0; // 设置最低阈值
        }

        // 增加旋转（持续旋转）
        rotation += rotationSpeed * 0.03f;
    }


}
