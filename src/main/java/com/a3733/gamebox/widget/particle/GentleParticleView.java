/*
 * Shows particles rising from the bottom center of the view, driven by a main-thread Handler loop
 * that updates, invalidates and reposts itself every 30 ms while running. startAnimation and
 * stopAnimation begin and end that loop; onDraw draws the particle list only while running and
 * empties it otherwise. Nothing spawns until setParticleImage has supplied a bitmap. Finished
 * particles go back to a small last-in-first-out pool for reuse, and detaching from the window
 * stops the loop and recycles the cached source bitmaps and the particles' scaled copies.
 */
package com.a3733.gamebox.widget.particle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GentleParticleView extends View {

    public List<GentleParticle> particles = new ArrayList<>();
    public Paint paint;
    public Handler handler;
    public Runnable frameRunnable;
    public Random random = new Random();
    public int maxParticles = 20; // 最多显示的粒子数
    public long lastSpawnTime = 0;
    public int spawnInterval = random.nextInt(600) + 300; // 随机间隔300-899毫秒
    public boolean running = false; // 动画运行状态

    public ParticlePool pool; // 粒子对象池
    public int spread; // 扩散范围
    public SparseArray<Bitmap> bitmapCache = new SparseArray<>(); // Bitmap缓存
    public Bitmap particleBitmap;

    public GentleParticleView(Context context) {
        super(context);
        init();
    }

    public GentleParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // 使用硬件加速图层
        setLayerType(LAYER_TYPE_HARDWARE, null);
        paint = new Paint();
        // Capacity is fixed at the initial maxParticles of 20; setMaxParticles only trims stored
        // particles, not this limit.
        pool = new ParticlePool(maxParticles);
        handler = new Handler(Looper.getMainLooper());
        frameRunnable = new Runnable() {
            @Override
            public void run() {
                updateParticles(); // 更新粒子位置
                invalidate(); // 重绘
                handler.postDelayed(this, 30); // 约30fps
            }
        };
    }

    public final void updateParticles() {
        long currentTime = System.currentTimeMillis();

        // 控制粒子生成频率
        if (particles.size() < maxParticles && currentTime - lastSpawnTime > spawnInterval && particleBitmap != null) {
            // At most one particle is added per frame, and only after the randomly chosen wait has
            // passed.
            GentleParticle particle = pool.obtain();
            if (particle == null) {
                particle = new GentleParticle(getWidth(), getHeight(),particleBitmap, spread);
            } else {
                particle.reset(getWidth(), getHeight(),particleBitmap, spread);
            }
            particles.add(particle);
            lastSpawnTime = currentTime;
            // Later waits fall in 300 to 799 ms, slightly shorter than the range of the first one.
            spawnInterval = random.nextInt(500) + 300; // 下一次生成间隔
        }

        // 更新粒子状态
        for (int i = particles.size() - 1; i >= 0; i--) {
            // Walking backwards lets remove(i) run without shifting entries not yet visited.
            GentleParticle particle = particles.get(i);
            particle.update();
            if (!particle.isAlive()) {
                // If the pool is already at capacity the removed particle is simply dropped.
                pool.recycle(particles.remove(i)); // 回收粒子到对象池
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping first keeps the frame loop from running again on the bitmaps recycled below.
        stopAnimation();
        // 清理Bitmap缓存
        for (int i = 0; i < bitmapCache.size(); i++) {
            Bitmap b = bitmapCache.valueAt(i);
            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
        }
        bitmapCache.clear();
        particleBitmap = null;
        // 清理粒子和粒子池
        for (GentleParticle p : particles) {
            p.recycle();
        }
        particles.clear();
        pool.clear();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            // When stopped, the list is emptied without returning particles to the pool, so the
            // frame that stopAnimation requests draws nothing.
            for (GentleParticle particle : particles) {
                particle.reset(getWidth(), getHeight(), particleBitmap,spread);
            }
            particles.clear();
            canvas.save();
            canvas.restore();
            return;
        }
        for (GentleParticle particle : particles) {
            particle.draw(canvas, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With width 1080, spread is 270, and GentleParticle turns that into horizontal offsets of
        // -27 to 26 pixels.
        spread = w / 4; // 在视图宽度变化时更新spread
    }

    public void setMaxParticles(int maxParticles) {
        // Values are clamped to 1..50, so 80 becomes 50 and 0 becomes 1; particles already on
        // screen above the new limit stay until they die.
        this.maxParticles = Math.max(1, Math.min(maxParticles, 50)); // 限制范围
        pool.trim(this.maxParticles); // 缩减对象池
    }

    public void setParticleImage(int resourceId) {
        // A cached bitmap is reused; on a miss the resource is decoded and cached under its id.
        // Particles that already hold a scaled bitmap keep their old image.
        Bitmap localBitmap = bitmapCache.get(resourceId);

        if (localBitmap != null && !localBitmap.isRecycled()) {
            particleBitmap = localBitmap;
        } else {
            if (particleBitmap != null) {
                particleBitmap.recycle();
            }
            particleBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            bitmapCache.put(resourceId, particleBitmap);
        }
    }

    public void startAnimation() {
        // The guard stops a second post of frameRunnable, which would run two interleaved loops.
        if (!running) {
            running = true;
            handler.post(frameRunnable);
        }
    }

    public void stopAnimation() {
        if (running) {
            handler.removeCallbacks(frameRunnable);
            running = false;
            invalidate(); // 确保清除最后一帧
        }
    }

    public static class ParticlePool {
        public final List<GentleParticle> pool;
        public final int capacity;

        public ParticlePool(int capacity) {
            this.capacity = capacity;
            this.pool = new ArrayList<>(capacity);
        }

        public GentleParticle obtain() {
            // Returns null when empty, and the caller then creates a new particle.
            return pool.isEmpty() ? null : pool.remove(pool.size() - 1);
        }

        public void recycle(GentleParticle particle) {
            if (pool.size() < capacity) {
                pool.add(particle);
            }
        }

        public void clear() {
            for (GentleParticle p : pool) {
                p.recycle();
            }
            pool.clear();
        }

        public void trim(int newSize) {
            while (pool.size() > newSize) {
                GentleParticle p = pool.remove(pool.size() - 1);
                p.recycle(); // 确保释放资源
            }
        }
    }


}
