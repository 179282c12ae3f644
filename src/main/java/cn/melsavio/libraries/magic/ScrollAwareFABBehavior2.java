/*
 * Slides a FloatingActionButton below its resting position while content in a CoordinatorLayout
 * scrolls down, and slides it back when content scrolls up, reacting to vertical nested scroll
 * steps larger than 3 pixels. onNestedScroll calls animateOut or animateIn. Each is guarded by its
 * own flag, which the animation listener sets on start and clears on cancel or end, so a burst of
 * scroll steps does not restart a running animation.
 */
package cn.melsavio.libraries.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior2 extends FloatingActionButton.Behavior {

    public static final Interpolator interpolator = new
            FastOutSlowInInterpolator();
    /**
     * Written only by the animation listeners, through the static setters below.
     */
    public boolean animatingOut = false;
    public boolean animatingIn = false;

    public static void setAnimatingOut(ScrollAwareFABBehavior2 behavior, boolean animatingOut) {
        behavior.animatingOut = animatingOut;
    }

    public static void setAnimatingIn(ScrollAwareFABBehavior2 behavior, boolean animatingIn) {
        behavior.animatingIn = animatingIn;
    }

    public ScrollAwareFABBehavior2() {
        super();
    }

    public ScrollAwareFABBehavior2(Context context, AttributeSet
            attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Returning true for any scroll with a vertical component is what gets onNestedScroll
        // called for this button.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        if (!child.isEnabled()) return;

        // Example: dyConsumed 12 slides the button out, -12 slides it back, and values from -3 to
        // 3 do nothing, so tiny scroll corrections do not move it.
        if (dyConsumed > 3) {
            animateOut(child);
        } else if (dyConsumed < -3) {
            animateIn(child);
        }
    }

    public final void animateOut(FloatingActionButton button) {

        // Returns while a slide-out is running. The flag is only set once the animation actually
        // starts, in onAnimationStart.
        if (animatingOut) return;
        int bottomMargin = 0;
        int height = button.getHeight();
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        // Height plus bottom margin, e.g. 56 + 16 = 72 px, moves the button fully past its resting
        // spot. bottomMargin stays 0 without margin params.
        int offset = height + bottomMargin;

        ViewCompat.animate(button).translationY(offset).
                setInterpolator(interpolator).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    public void onAnimationStart(View view) {
                        ScrollAwareFABBehavior2.setAnimatingOut(ScrollAwareFABBehavior2.this, true);
                    }

                    public void onAnimationCancel(View view) {
                        ScrollAwareFABBehavior2.setAnimatingOut(ScrollAwareFABBehavior2.this, false);
                    }

                    // Setting INVISIBLE at the end stops the offset button from receiving touches
                    // while keeping its layout space.
                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.INVISIBLE);
                        ScrollAwareFABBehavior2.setAnimatingOut(ScrollAwareFABBehavior2.this, false);
                    }
                }).start();
    }

    /**
     * Translates back to 0 and sets VISIBLE at animation start, undoing the INVISIBLE left by
     * animateOut so the slide-in can be seen.
     */
    public final void animateIn(FloatingActionButton button) {

        if (animatingIn) return;

        ViewCompat.animate(button).translationY(0)
                .setInterpolator(interpolator).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {

                    public void onAnimationStart(View view) {
                        view.setVisibility(View.VISIBLE);
                        ScrollAwareFABBehavior2.setAnimatingIn(ScrollAwareFABBehavior2.this, true);
                    }

                    public void onAnimationCancel(View view) {
                        ScrollAwareFABBehavior2.setAnimatingIn(ScrollAwareFABBehavior2.this, false);
                    }

                    public void onAnimationEnd(View view) {
                        ScrollAwareFABBehavior2.setAnimatingIn(ScrollAwareFABBehavior2.this, false);
                    }
                }).start();
    }
}
