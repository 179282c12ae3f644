/*
 * Moves the photo between the thumbnail's screen rectangle and its own frame by animating four
 * numbers (scale x, scale y, translation x, translation y), with the pivot at the top-left corner.
 * status tracks the phase: STATE_IN or STATE_OUT while a transform runs, STATE_MOVE during a drag,
 * and STATE_NORMAL after a grow finishes or a spring-back. Each touch goes first to the
 * GestureDetector for taps and then to the drag logic, which measures raw screen Y because the
 * view itself moves under the finger. Dragging scales about the center while apply scales about
 * the corner, so each path sets the pivot before it scales.
 */
package cn.melsavio.libraries.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

/**
 * <p>The photo of the photo viewer. It grows out of the thumbnail it was opened from
 * (transformIn) and shrinks back into it (transformOut). Dragged down, it follows the finger,
 * gets smaller and makes the backdrop fade (OnAlphaChangeListener, 255 to 0); let go past a
 * sixth of its height it asks to close (OnTransformOutListener), otherwise it springs back. A tap
 * reports where on the photo it fell, as fractions of its width and height.
 */
public class SmoothImageView extends AppCompatImageView {

    public enum Status {
        STATE_NORMAL, STATE_IN, STATE_OUT, STATE_MOVE
    }

    /**
     * Length of transformIn and transformOut, in milliseconds.
     */
    public static final long TRANSFORM_DURATION = 300;

    public Rect thumbRect;
    public Status status = Status.STATE_NORMAL;
    public OnTransformOutListener transformOutListener;
    public OnAlphaChangeListener alphaChangeListener;
    public OnPhotoTapListener photoTapListener;
    public final GestureDetector gestureDetector;
    public float downY;
    public boolean dragging;
    /**
     * Scaled touch slop in pixels: a downward move must exceed it before a drag begins.
     */
    public final int touchSlop;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    // Tap position as fractions: a tap at (150, 300) in a 300x600 view reports 0.5
                    // and 0.5. The size check avoids dividing by zero before layout.
                    photoTapListener.onPhotoTap(SmoothImageView.this, e.getX() / getWidth(), e.getY() / getHeight());
                    return true;
                }
                return false;
            }
        });
    }

    public void setThumbRect(Rect rect) {
        thumbRect = rect;
    }

    public void setTransformOutListener(OnTransformOutListener listener) {
        transformOutListener = listener;
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        alphaChangeListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public Status getStatus() {
        return status;
    }

    public void transformIn(onTransformListener listener) {
        transform(Status.STATE_IN, listener);
    }

    public void transformOut(onTransformListener listener) {
        transform(Status.STATE_OUT, listener);
    }

    /**
     * Runs the thumbnail animation; without a thumbnail or a size the change is done at once.
     */
    public void transform(final Status target, final onTransformListener listener) {
        // Set before animating, so getStatus reports the phase while the animation runs.
        status = target;
        final float[] start = currentTransform();
        // Growing ends at the identity transform. Shrinking ends on the thumbnail.
        final float[] end = target == Status.STATE_IN ? new float[]{1f, 1f, 0f, 0f} : thumbTransform();
        // When growing, the start is replaced by the thumbnail transform, so the photo always
        // grows from the thumbnail. When shrinking, it starts from wherever it is, such as
        // mid-drag.
        if (target == Status.STATE_IN) {
            float[] from = thumbTransform();
            System.arraycopy(from, 0, start, 0, 4);
        }
        // Without a thumbnail or a laid-out size, the end state is applied at once and the
        // listener is called before this method returns.
        if (thumbRect == null || getWidth() == 0 || getHeight() == 0) {
            apply(end);
            finishTransform(target, listener);
            return;
        }
        // Jumps to the start before the animator runs, so the first frame does not show the old
        // transform.
        apply(start);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(TRANSFORM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                float[] now = new float[4];
                for (int i = 0; i < 4; i++) {
                    // Linear blend per component: scale going from 0.25 to 1 is 0.625 at f = 0.5.
                    now[i] = start[i] + (end[i] - start[i]) * f;
                }
                apply(now);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishTransform(target, listener);
            }
        });
        animator.start();
    }

    public void finishTransform(Status target, onTransformListener listener) {
        // Only a grow returns to STATE_NORMAL. After a shrink the status stays STATE_OUT.
        if (target == Status.STATE_IN) {
            status = Status.STATE_NORMAL;
        }
        if (listener != null) {
            listener.onTransformComplete(target);
        }
    }

    /**
     * Scale x, scale y, translation x, translation y that lay the view over the thumbnail.
     */
    public float[] thumbTransform() {
        if (thumbRect == null || getWidth() == 0 || getHeight() == 0) {
            return new float[]{1f, 1f, 0f, 0f};
        }
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        // getLocationOnScreen already includes the current translation and the scaling about the
        // pivot, so these are subtracted to get the untransformed left edge. For example, with
        // pivot x 100, scale 0.5 and no translation, the view sits 50px right of its base. The int
        // casts truncate.
        int baseX = loc[0] - (int) (getTranslationX() + getPivotX() * (1 - getScaleX()));
        int baseY = loc[1] - (int) (getTranslationY() + getPivotY() * (1 - getScaleY()));
        // Scale is thumbnail size over view size, per axis: a 100x100 thumbnail over a 400x800
        // view gives 0.25 and 0.125. The aspect ratio is not kept. With the pivot at 0, the
        // translations put the top-left corner on the thumbnail's top-left corner.
        return new float[]{
                thumbRect.width() / (float) getWidth(),
                thumbRect.height() / (float) getHeight(),
                thumbRect.left - baseX,
                thumbRect.top - baseY};
    }

    public float[] currentTransform() {
        return new float[]{getScaleX(), getScaleY(), getTranslationX(), getTranslationY()};
    }

    public void apply(float[] t) {
        // A zero pivot makes the translation the exact landing point of the top-left corner.
        setPivotX(0);
        setPivotY(0);
        setScaleX(t[0]);
        setScaleY(t[1]);
        setTranslationX(t[2]);
        setTranslationY(t[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including those the drag consumes, so it can confirm taps
        // on its own.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw Y is used because local coordinates shift as the view translates during the
                // drag.
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - downY;
                // Only a single-finger move downward past the slop starts a drag. Cancelling the
                // long press stops a slow drag from firing it.
                if (!dragging && dy > touchSlop && event.getPointerCount() == 1) {
                    dragging = true;
                    status = Status.STATE_MOVE;
                    cancelLongPress();
                }
                if (dragging) {
                    // Moving back above the starting point clamps to 0, so the photo never rises
                    // above its place.
                    onDrag(Math.max(0, dy));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float dy = event.getRawY() - downY;
                    // The threshold is a sixth of the height, so a 600px view must be dragged more
                    // than 100px. Without a listener it always springs back.
                    if (dy > getHeight() / 6f && transformOutListener != null) {
                        transformOutListener.onTransformOut();
                    } else {
                        springBack();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        // Always returns true, so the view keeps receiving the rest of the gesture.
        super.onTouchEvent(event);
        return true;
    }

    public void onDrag(float dy) {
        // At least 1, so the division is safe before layout.
        float h = Math.max(1, getHeight());
        // Scale drops by one per full height dragged, with a floor of 0.5: dy 150 in a 600px view
        // gives 0.75, and from 300 on it stays at 0.5.
        float scale = Math.max(0.5f, 1f - dy / h);
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
        setScaleX(scale);
        setScaleY(scale);
        setTranslationY(dy);
        if (alphaChangeListener != null) {
            // Alpha reaches 0 at half the height: dy 150 in a 600px view gives 255 * 0.5, which
            // truncates to 127.
            alphaChangeListener.onAlphaChange((int) (255 * Math.max(0f, 1f - dy / (h / 2))));
        }
    }

    public void springBack() {
        status = Status.STATE_NORMAL;
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
        // Animates back to the identity transform over 200ms about the center. The alpha is reset
        // to 255 at once, not animated.
        animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(200).start();
        if (alphaChangeListener != null) {
            alphaChangeListener.onAlphaChange(255);
        }
    }

    public interface onTransformListener {
        void onTransformComplete(Status status);
    }

    public interface OnTransformOutListener {
        void onTransformOut();
    }

    public interface OnAlphaChangeListener {
        void onAlphaChange(int alpha);
    }
}
