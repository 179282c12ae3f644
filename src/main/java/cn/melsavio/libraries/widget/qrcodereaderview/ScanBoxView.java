/*
 * Draws the overlay afresh in each onDraw from the view's current size, keeping no state between
 * frames but the scan line's position. The sweep is a redraw loop: each frame with the line on
 * moves it and schedules the next, so it stops once the line is turned off or the view has no
 * size.
 */
package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * <p>The frame over the scanner: a dimmed mask around a centred square, corner marks, and a line
 * that sweeps down the square while scanning is on.
 */
public class ScanBoxView extends View {

    /**
     * Milliseconds between scan-line frames, handed to postInvalidateDelayed.
     */
    public static final long FRAME_DELAY = 16;

    public final Paint maskPaint = new Paint();
    public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect box = new Rect();
    public boolean scanLineEnabled;
    /**
     * Scan line position as a share of the square's side, kept in [0, 1) by the wrap in onDraw.
     */
    public float lineFraction;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x66000000);
        cornerPaint.setColor(Color.WHITE);
        linePaint.setColor(Color.parseColor("#32B768"));
    }

    public void setEnableScanLine(boolean enable) {
        scanLineEnabled = enable;
        // The redraw both starts the loop and, once the line is off, lets the next onDraw end it.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // A 1080 by 1920 view gives side 720 and box (180, 600, 900, 1320).
        int side = Math.min(w, h) * 2 / 3;
        box.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        // Top and bottom bands span the full width and the side bands run only between box.top and
        // box.bottom, so the four never overlap.
        canvas.drawRect(0, 0, w, box.top, maskPaint);
        canvas.drawRect(0, box.bottom, w, h, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, w, box.bottom, maskPaint);

        float density = getResources().getDisplayMetrics().density;
        int len = (int) (16 * density), thick = (int) (3 * density);
        canvas.drawRect(box.left, box.top, box.left + len, box.top + thick, cornerPaint);
        canvas.drawRect(box.left, box.top, box.left + thick, box.top + len, cornerPaint);
        canvas.drawRect(box.right - len, box.top, box.right, box.top + thick, cornerPaint);
        canvas.drawRect(box.right - thick, box.top, box.right, box.top + len, cornerPaint);
        canvas.drawRect(box.left, box.bottom - thick, box.left + len, box.bottom, cornerPaint);
        canvas.drawRect(box.left, box.bottom - len, box.left + thick, box.bottom, cornerPaint);
        canvas.drawRect(box.right - len, box.bottom - thick, box.right, box.bottom, cornerPaint);
        canvas.drawRect(box.right - thick, box.bottom - len, box.right, box.bottom, cornerPaint);

        if (scanLineEnabled && side > 0) {
            float y = box.top + side * lineFraction;
            // Inset by the corner thickness and 2 dp tall; adding 0.01 per frame wraps the line
            // back to the top after 100 frames.
            canvas.drawRect(box.left + thick, y, box.right - thick, y + density * 2, linePaint);
            lineFraction = (lineFraction + 0.01f) % 1f;
            postInvalidateDelayed(FRAME_DELAY);
        }
    }
}
