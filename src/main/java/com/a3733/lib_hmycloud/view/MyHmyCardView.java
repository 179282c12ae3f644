/*
 * A FrameLayout that clips itself to a rounded rectangle, paints a solid or two-colour gradient
 * fill, draws a one-dp border, and floods the clipped area with a pressed colour while touched.
 * The constructor reads the styling attributes by index, and init prepares the paints. On each
 * onDraw, getCardPath rebuilds the clip path from radius and the corner digit mask, then the fill
 * and border are painted inside it. drawChild paints the border again over the children. Touch
 * events flip the pressed flag through setClick, which triggers a redraw. The text helpers act
 * only on a single TextView child, and a static RenderScript helper downscales and blurs bitmaps.
 */
package com.a3733.lib_hmycloud.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.utils.Jz16;
import com.blankj.utilcode.util.SizeUtils;

@SuppressLint("ClickableViewAccessibility")
public class MyHmyCardView extends FrameLayout {

    /**
     * Holds twice the visible corner radius, because the corner arcs are drawn inside squares of
     * this side: a 10px attribute is stored as 20 and gives 10px corners.
     */
    public float radius;

    /**
     * Decimal digit flags: a non-zero thousands digit rounds top-right, hundreds rounds
     * bottom-right and tens rounds bottom-left, while top-left needs a units digit of exactly 1.
     * For example, 1001 rounds only the two top corners, and 0 rounds all four.
     */
    public int cornerMask = 0;
    /**
     * In these colour fields, 0 means unset, so that stroke, pressed fill or gradient colour is
     * skipped.
     */
    public int strokeColor = 0;
    public int backgroundColor = 0;
    public int gradientStartColor = 0;
    public int gradientEndColor = 0;
    /**
     * 0 gives a left-to-right gradient and 1 a top-to-bottom gradient; any other value creates no
     * new gradient.
     */
    public int gradientOrientation = 0;

    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();

    public Path cardPath;
    public final Paint maskPaint = new Paint();

    /**
     * Kept across draws, so a shader built in an earlier onDraw stays in use when the orientation
     * no longer matches either case.
     */
    public LinearGradient gradient = null;

    public MyHmyCardView(@NonNull Context context) {
        super(context);
        // ViewGroups skip onDraw unless this is cleared, and onDraw does all of the card painting.
        setWillNotDraw(false);
        init();
    }

    public MyHmyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        try {
            // Values are read by position in the MyHmyCardView styleable: 0 background, 1 stroke,
            // 2 gradient end, 3 gradient start, 4 orientation, 5 corner mask, 6 radius.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyHmyCardView);
            radius = typedArray.getDimension(6, 0);
            radius *= 2;
            cornerMask = typedArray.getInteger(5, 0);
            strokeColor = typedArray.getColor(1, 0);
            gradientStartColor = typedArray.getColor(3, 0);
            gradientEndColor = typedArray.getColor(2, 0);
            gradientOrientation = typedArray.getInteger(4, 0);
            backgroundColor = typedArray.getColor(0, 0);
            typedArray.recycle();
            setWillNotDraw(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        init();
    }

    /**
     * Returns a new, scaled bitmap rather than the input. For example, a 200x100 bitmap at scale
     * 0.25 becomes 50x25 before blurring, and the int cast truncates fractional sizes.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float blurRadius, float scale) {
        bitmap = Bitmap.createScaledBitmap(bitmap,
                (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), false);
        RenderScript renderScript = RenderScript.create(context);

        Allocation input = Allocation.createFromBitmap(
                renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        // The intrinsic works on four 8-bit channels per pixel, so the bitmap must use a matching
        // 32-bit format.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blur.setInput(input);
        // ScriptIntrinsicBlur accepts only radii above 0 and up to 25 and throws otherwise.
        blur.setRadius(blurRadius);
        blur.forEach(output);
        // The blurred pixels overwrite the scaled copy, and destroying the context afterwards
        // frees the allocations.
        output.copyTo(bitmap);
        renderScript.destroy();
        return bitmap;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Draws once more after logging a failure; if the retry also throws, that exception
        // propagates.
        try {
            super.dispatchDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        try {
            super.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            super.draw(canvas);
        }
    }

    @Override
    public boolean drawChild(@NonNull Canvas canvas, View child, long drawingTime) {
        boolean result = false;
        try {
            // Children are drawn first, so the border drawn next lies on top of them. This uses
            // the unclamped radius field, unlike onDraw.
            result = super.drawChild(canvas, child, drawingTime);
            if (strokeColor != 0) {
                strokePaint.setColor(strokeColor);
                RectF rectF = new RectF(0, 0, getWidth(), getHeight());

                // Insetting by half the stroke width keeps the whole line inside the view, since a
                // stroke is centred on the outline.
                rectF.top += strokePaint.getStrokeWidth() / 2;
                rectF.bottom -= strokePaint.getStrokeWidth() / 2;
                rectF.left += strokePaint.getStrokeWidth() / 2;
                rectF.right -= strokePaint.getStrokeWidth() / 2;
                // The corner radius shrinks by the same half stroke, so the border follows the
                // clip arc. With radius 20 and a 3px stroke, rx = 10 - 1.5 = 8.5.
                float halfRadius = radius / 2;
                float rx = halfRadius - strokePaint.getStrokeWidth() / 2;
                float ry = halfRadius - strokePaint.getStrokeWidth() / 2;
                canvas.drawRoundRect(rectF, rx, ry, strokePaint);
            }
        } catch (Exception e) {
        }
        // Stays false when super.drawChild threw, because every exception in the block is
        // swallowed.
        return result;
    }

    public Path getCardPath(Canvas canvas) {
        // Caps the arc square at the shorter measured side: a stored 40 on a 30x100 view becomes
        // 30.
        int mr = Math.min(getMeasuredWidth(), getMeasuredHeight());
        float radius = this.radius < mr ? this.radius : mr;

        // Sets dithering and bitmap filtering on the canvas that is being clipped.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));

        boolean isTL, isTR, isBR, isBL;
        isTR = cornerMask % 10000 >= 1000; // 千位数字 右上
        isBR = cornerMask % 1000 >= 100; // 百位数字 右下
        isBL = cornerMask % 100 >= 10; // 十位数字 左下
        isTL = cornerMask % 10 == 1; // 个位数字 左上
        // 0 表示四个角都是圆角
        if (cornerMask == 0) {
            isTL = isTR = isBL = isBR = true;
        }

        cardPath = new Path();

        int width = getWidth();
        int height = getHeight();
        float mX = width / 2.0f;

        // The path starts at the top middle and goes clockwise with relative moves, each of which
        // assumes the previous corner's end point. arcTo joins each arc with a straight line to
        // its start, and clipping closes the path implicitly. Because each arc's square has side
        // radius, the visible corners have radius radius / 2.
        cardPath.moveTo(mX, 0);

        if (isTR) {
            cardPath.rLineTo(mX - radius, 0);
            cardPath.arcTo(new RectF(width - radius, 0, width, radius), -90, 90);
        } else {
            cardPath.rLineTo(mX, 0);
        }
        if (isBR) {
            cardPath.rLineTo(0, height - radius);
            cardPath.arcTo(new RectF(width - radius, height - radius, width, height), 0, 90);
        } else {
            cardPath.rLineTo(0, height);
        }
        if (isBL) {
            cardPath.rLineTo(-(width - radius), 0);
            cardPath.arcTo(new RectF(0, height - radius, radius, height), 90, 90);
        } else {
            cardPath.rLineTo(-width, 0);
        }
        if (isTL) {
            cardPath.rLineTo(0, -(height - radius));
            cardPath.arcTo(new RectF(0, 0, radius, radius), 180, 90);
        } else {
            cardPath.rLineTo(0, isTR ? -(height + radius) : -height);
        }
        return cardPath;
    }

    /**
     * Returns the child only when there is exactly one child and it is a TextView; otherwise it
     * returns null, which turns the setText and setTextColor helpers into no-ops.
     */
    public TextView getTextView() {
        try {
            if (getChildCount() == 1 && getChildAt(0) instanceof TextView) {
                return (TextView) getChildAt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void init() {
        try {
            // Draws this view in a software layer, so the arbitrary path clip in onDraw is
            // rendered through a software canvas.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The border is 1dp wide, converted to pixels. The same width drives every half-stroke
            // inset below.
            strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
            maskPaint.setAntiAlias(true);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        try {
            int mr = Math.min(getMeasuredWidth(), getMeasuredHeight());
            float radius = this.radius < mr ? this.radius : mr;

            // Everything drawn after this, including the pressed colour, is limited to the card
            // shape.
            canvas.clipPath(getCardPath(canvas));

            // drawColor covers only the clipped area, so the pressed highlight keeps the card's
            // corners.
            if (pressed) {
                if (backgroundColor != 0) {
                    canvas.drawColor(backgroundColor);
                }
            }

            if (gradientStartColor != 0 && gradientEndColor != 0) {
                // Of the colours compared by Jz16.alphaChannel, the start colour wins ties. With a
                // shader set, only the paint colour's alpha still affects the result.
                if (Jz16.alphaChannel(gradientStartColor) >= Jz16.alphaChannel(gradientEndColor)) {
                    fillPaint.setColor(gradientStartColor);
                } else {
                    fillPaint.setColor(gradientEndColor);
                }
                if (gradientOrientation == 0) {
                    gradient = new LinearGradient(0, 0, getWidth(), 0, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
                } else if (gradientOrientation == 1) {
                    gradient = new LinearGradient(0, 0, 0, getHeight(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
                }
                if (gradient != null) {
                    fillPaint.setShader(gradient);
                }
                // Starts from the bounds inset by half the stroke, matching the border rectangle.
                RectF rectF = new RectF(0, 0, getWidth(), getHeight());

                rectF.top += strokePaint.getStrokeWidth() / 2;
                rectF.bottom -= strokePaint.getStrokeWidth() / 2;
                rectF.left += strokePaint.getStrokeWidth() / 2;
                rectF.right -= strokePaint.getStrokeWidth() / 2;

                boolean isTL, isTR, isBR, isBL;
                isTR = cornerMask % 10000 >= 1000; // 千位数字 右上
                isBR = cornerMask % 1000 >= 100; // 百位数字 右下
                isBL = cornerMask % 100 >= 10; // 十位数字 左下
                isTL = cornerMask % 10 == 1; // 个位数字 左上
                if (cornerMask == 0) {
                    isTL = isTR = isBL = isBR = true;
                }

                // 非圆角的一边向外扩展，使该边的角显示为直角
                if (!isTL && !isTR) {
                    // For example, cornerMask 11 rounds top-left and bottom-left. Both right
                    // corners are square, so only the right edge moves out by radius, pushing its
                    // rounded corners outside the clip.
                    rectF.top -= radius;
                }
                if (!isBL && !isBR) {
                    rectF.bottom += radius;
                }
                if (!isTL && !isBL) {
                    rectF.left -= radius;
                }
                if (!isTR && !isBR) {
                    rectF.right += radius;
                }

                float halfRadius = radius / 2;
                // This is the same arc radius as the border, half the clamped arc square less half
                // the stroke.
                float rx = halfRadius - strokePaint.getStrokeWidth() / 2;
                float ry = halfRadius - strokePaint.getStrokeWidth() / 2;

                canvas.drawRoundRect(rectF, rx, ry, fillPaint);
            } else if (gradientStartColor != 0) {
                fillPaint.setColor(gradientStartColor);
                // Clears any shader left by an earlier gradient draw, so the single colour is
                // painted flat.
                fillPaint.setShader(null);

                RectF rectF = new RectF(0, 0, getWidth(), getHeight());
                rectF.top += strokePaint.getStrokeWidth() / 2;
                rectF.bottom -= strokePaint.getStrokeWidth() / 2;
                rectF.left += strokePaint.getStrokeWidth() / 2;
                rectF.right -= strokePaint.getStrokeWidth() / 2;

                boolean isTL, isTR, isBR, isBL;
                isTR = cornerMask % 10000 >= 1000; // 千位数字 右上
                isBR = cornerMask % 1000 >= 100; // 百位数字 右下
                isBL = cornerMask % 100 >= 10; // 十位数字 左下
                isTL = cornerMask % 10 == 1; // 个位数字 左上
                if (cornerMask == 0) {
                    isTL = isTR = isBL = isBR = true;
                }

                if (!isTL && !isTR) {
                    rectF.top -= radius;
                }
                if (!isBL && !isBR) {
                    rectF.bottom += radius;
                }
                if (!isTL && !isBL) {
                    rectF.left -= radius;
                }
                if (!isTR && !isBR) {
                    rectF.right += radius;
                }

                float halfRadius = radius / 2;
                float rx = halfRadius - strokePaint.getStrokeWidth() / 2;
                float ry = halfRadius - strokePaint.getStrokeWidth() / 2;

                canvas.drawRoundRect(rectF, rx, ry, fillPaint);
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
            }

            // Drawn here with the clamped radius and again in drawChild on top of the children.
            if (strokeColor != 0) {
                strokePaint.setColor(strokeColor);
                RectF rectF = new RectF(0, 0, getWidth(), getHeight());
                rectF.top += strokePaint.getStrokeWidth() / 2;
                rectF.bottom -= strokePaint.getStrokeWidth() / 2;
                rectF.left += strokePaint.getStrokeWidth() / 2;
                rectF.right -= strokePaint.getStrokeWidth() / 2;
                float halfRadius = radius / 2;
                float rx = halfRadius - strokePaint.getStrokeWidth() / 2;
                float ry = halfRadius - strokePaint.getStrokeWidth() / 2;
                canvas.drawRoundRect(rectF, rx, ry, strokePaint);
            }

            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));

            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean pressed = false;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a pressed colour exists, this stops a scrolling parent from taking over the
        // gesture mid-press.
        if (backgroundColor != 0 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every action except ACTION_UP and ACTION_CANCEL, including MOVE, marks the view pressed.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setClick(false);
        } else {
            setClick(true);
        }
        boolean handled = super.onTouchEvent(event);
        // When super does not consume the event, for example on a view that is not clickable, the
        // pressed state is cleared at once, so the highlight never stays on.
        if (!handled) {
            setClick(false);
        }
        return handled;
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        Log.e("MyCardView", "setBackground");
    }

    public void setClick(boolean pressed) {
        // Skips the redraw and the log when the state is unchanged, which happens for every MOVE
        // after a DOWN.
        if (this.pressed == pressed) return;
        this.pressed = pressed;
        invalidate();
        Log.e("MyCardView", "setClick=" + this.pressed);
    }

    /**
     * Sets the gradient start colour, which is also the solid fill colour when the end colour is
     * 0.
     */
    public void setGradientColor(int color) {
        this.gradientStartColor = color;
        invalidate();
    }

    /**
     * A non-zero end colour, together with a non-zero start colour, switches onDraw to the
     * gradient branch.
     */
    public void setGradientColor2(int color) {
        this.gradientEndColor = color;
        invalidate();
    }

    /**
     * Stored without the doubling the XML attribute gets, so setRadius(16) gives 8px corners.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        updateUi();
    }

    /**
     * Passed to TextView.setText(int), so the value is read as a string resource id.
     */
    public void setText(int text) {
        try {
            if (getTextView() != null) {
                getTextView().setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setText(String text) {
        try {
            if (getTextView() != null) {
                getTextView().setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextColor(int textColor) {
        try {
            if (getTextView() != null) {
                getTextView().setTextColor(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remeasures and redraws the view, because the radius change alters the clip path, fill and
     * border.
     */
    public void updateUi() {
        requestLayout();
        invalidate();
    }
}
