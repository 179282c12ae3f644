/*
 * Hides a FloatingActionButton in a CoordinatorLayout whenever a vertical nested scroll step
 * exceeds 3 pixels in either direction, and shows it again one second after the last scroll step.
 * onNestedScroll stores the button in fab on the first call and reschedules showRunnable on the
 * handler each time, so the delay restarts with every step. animateOut and animateIn are separate
 * slide animations, each guarded by its own flag, and are not part of that path.
 */
package cn.melsavio.libraries.magic;

import android.content.Context;
import android.os.Handler;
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

public class ScrollBehavior extends FloatingActionButton.Behavior {

    public static final int TOKEN = 1111;

    public static final Interpolator interpolator = new
            FastOutSlowInInterpolator();
    public boolean animatingOut = false;
    public boolean animatingIn = false;

    public static void setAnimatingOut(ScrollBehavior behavior, boolean animatingOut) {
        behavior.animatingOut = animatingOut;
    }

    public static void setAnimatingIn(ScrollBehavior behavior, boolean animatingIn) {
        behavior.animatingIn = animatingIn;
    }

    public ScrollBehavior() {
        super();
    }

    public ScrollBehavior(Context context, AttributeSet
            attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
        return dependency instanceof RecyclerView;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    /**
     * Captured from the first scroll event on an enabled button. It is set before showRunnable is
     * first posted, and showRunnable reads it.
     */
    public FloatingActionButton fab;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the behavior, and showRunnable runs there.
     */
    public Handler handler = new Handler();
    public Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showButton(fab);
        }
    };

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

        if (!child.isEnabled()) return;
        if (fab == null) {
            fab = child;
        }

        // show the button again once scrolling has paused for a second
        handler.removeCallbacks(showRunnable);
        // Removing and reposting restarts the one-second timer on every step. For example, steps
        // at 0 ms and 600 ms move the show to 1600 ms.
        handler.postDelayed(showRunnable, 1000);

        // Both directions hide the button: 10 and -10 both hide it, while steps from -3 to 3 only
        // reset the timer.
        if (Math.abs(dyConsumed) > 3) {
            hideButton(child);
        }
    }

    public final void showButton(final FloatingActionButton child) {
        // Checking isEnabled again matters because this runs a second after the scroll, when the
        // button may have been disabled in the meantime.
        if (!child.isShown() && child.isEnabled()) {
            child.show();
        }
    }

    public final void hideButton(final FloatingActionButton child) {
        if (child.isShown()) {
            // Setting INVISIBLE rather than GONE after hiding keeps the button in
            // CoordinatorLayout's nested-scroll dispatch, which skips GONE children, so later
            // scrolls still reach this behavior.
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Slides down by height plus bottom margin, e.g. 56 + 16 = 72 px, and ignores calls while a
     * slide-out runs. bottomMargin is 0 without margin params.
     */
    public final void animateOut(FloatingActionButton button) {

        if (animatingOut) return;
        int bottomMargin = 0;
        int height = button.getHeight();
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        int offset = height + bottomMargin;

        ViewCompat.animate(button).translationY(offset).
                setInterpolator(interpolator).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    public void onAnimationStart(View view) {
                        ScrollBehavior.setAnimatingOut(ScrollBehavior.this, true);
                    }

                    public void onAnimationCancel(View view) {
                        ScrollBehavior.setAnimatingOut(ScrollBehavior.this, false);
                    }

                    public void onAnimationEnd(View view) {
                        view.setVisibility(View.INVISIBLE);
                        ScrollBehavior.setAnimatingOut(ScrollBehavior.this, false);
                    }
                }).start();
    }

    /**
     * Slides back to 0 and sets VISIBLE at animation start. Calls are ignored while a slide-in is
     * already running.
     */
    public final void animateIn(FloatingActionButton button) {

        if (animatingIn) return;

        ViewCompat.animate(button).translationY(0)
                .setInterpolator(interpolator).withLayer()
                .setListener(new ViewPropertyAnimatorListener() {

                    public void onAnimationStart(View view) {
                        view.setVisibility(View.VISIBLE);
                        ScrollBehavior.setAnimatingIn(ScrollBehavior.this, true);
                    }

                    public void onAnimationCancel(View view) {
                        ScrollBehavior.setAnimatingIn(ScrollBehavior.this, false);
                    }

                    public void onAnimationEnd(View view) {
                        ScrollBehavior.setAnimatingIn(ScrollBehavior.this, false);
                    }
                }).start();
    }
}
