/*
 * Hides a FloatingActionButton while CoordinatorLayout content scrolls down and brings it back
 * when content scrolls up, acting only on vertical nested scroll steps of more than 3 pixels. The
 * scroll callback calls showButton and hideButton, which rely on the button's built-in show and
 * hide. animateOut and animateIn offer a slide-based alternative, each guarded by a flag that its
 * animation listener sets on start and clears on cancel or end.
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

public class ScrollAwareFABBehavior3 extends FloatingActionButton.Behavior {

    public static final Interpolator interpolator = new
            FastOutSlowInInterpolator();
    /**
     * While a slide-in or slide-out runs, the matching flag makes further animateIn or animateOut
     * calls return at once.
     */
    public boolean animatingOut = false;
    public boolean animatingIn = false;

    /**
     * Used by the anonymous listeners to reach the flags of the enclosing behavior.
     */
    public static void setAnimatingOut(ScrollAwareFABBehavior3 behavior, boolean animatingOut) {
        behavior.animatingOut = animatingOut;
    }

    public static void setAnimatingIn(ScrollAwareFABBehavior3 behavior, boolean animatingIn) {
        behavior.animatingIn = animatingIn;
    }

    public ScrollAwareFABBehavior3() {
        super();
    }

    /**
     * CoordinatorLayout calls this constructor when the behavior is declared by class name in a
     * layout.
     */
    public ScrollAwareFABBehavior3(Context context, AttributeSet
            attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // Vertical or mixed scrolls are accepted. A horizontal-only scroll returns false and
        // produces no onNestedScroll calls here.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        if (!child.isEnabled()) return;

        // Example: dyConsumed 8 hides the button, -8 shows it, and values from -3 to 3 change
        // nothing.
        if (dyConsumed > 3) {
            hideButton(child);
        } else if (dyConsumed < -3) {
            showButton(child);
        }
    }

    public final void showButton(final FloatingActionButton child) {
        // Calls show only when the button is not already shown.
        if (!child.isShown()) {
            child.show();
        }
    }

    public final void hideButton(final FloatingActionButton child) {
        if (child.isShown()) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // Forcing INVISIBLE after the hide keeps the button out of the GONE state.
                    // CoordinatorLayout skips GONE children when dispatching nested scrolls, so
                    // this lets the next upward scroll still show the button.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    public final void animateOut(FloatingActionButton button) {

        if (animatingOut) return;
        int bottomMargin = 0;
        int height = button.getHeight();
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        // Height plus bottom margin, e.g. 56 + 16 = 72 px. With plain layout params the margin
        // stays 0.
        int offset = height + bottomMargin;

        ViewCompat.animate(button).translationY(offset).
                setInterpolator(interpolator).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    public void onAnimationStart(View view) {
                        ScrollAwareFABBehavior3.setAnimatingOut(ScrollAwareFABBehavior3.this, true);
                    }

                    public void onAnimationCancel(View view) {
                        ScrollAwareFABBehavior3.setAnimatingOut(ScrollAwareFABBehavior3.this, false);
                    }

                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.INVISIBLE);
                        ScrollAwareFABBehavior3.setAnimatingOut(ScrollAwareFABBehavior3.this, false);
                    }
                }).start();
    }

    public final void animateIn(FloatingActionButton button) {

        if (animatingIn) return;

        ViewCompat.animate(button).translationY(0)
                .setInterpolator(interpolator).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {

                    public void onAnimationStart(View view) {
                        // Undoes the INVISIBLE left by a slide-out as soon as the slide-in begins.
                        view.setVisibility(View.VISIBLE);
                        ScrollAwareFABBehavior3.setAnimatingIn(ScrollAwareFABBehavior3.this, true);
                    }

                    public void onAnimationCancel(View view) {
                        ScrollAwareFABBehavior3.setAnimatingIn(ScrollAwareFABBehavior3.this, false);
                    }

                    public void onAnimationEnd(View view) {
                        ScrollAwareFABBehavior3.setAnimatingIn(ScrollAwareFABBehavior3.this, false);
                    }
                }).start();
    }
}
