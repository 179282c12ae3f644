/*
 * Sets view margins, paddings and sizes, clips views to rounded corners and filters rapid taps,
 * all in pixels. Every margin setter goes through marginParams, which returns the view's own
 * margin params, new ones for a detached view, or null; on null the setter does nothing. Otherwise
 * the change takes effect through setLayoutParams. The many short-named and aliased setters each
 * forward to one side of applyMargin, to setMargins or to setRoundCorner. The tap filter keeps one
 * static timestamp shared by every caller.
 */
package cn.melsavio.libraries.util;

import android.content.res.Configuration;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.blankj.utilcode.util.Utils;

/**
 * <p>View helpers: margins, paddings, the status bar offset, rounded corners and a guard against
 * taps in quick succession. Values are pixels.
 */
public class ViewUtil {

    /**
     * Side codes for applyMargin; any other value sets the bottom margin.
     */
    public static final int SIDE_LEFT = 0;
    public static final int SIDE_TOP = 1;
    public static final int SIDE_RIGHT = 2;
    public static final int SIDE_BOTTOM = 3;

    /**
     * Taps closer together than this count as one.
     */
    public static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Time of the last tap let through, shared by all views: a tap on one button also blocks a tap
     * on another within the interval. It starts at 0, so the first tap passes.
     */
    public static long lastClickTime;

    /**
     * True when the previous tap that got through was less than 500 ms ago; the caller then
     * drops this one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Taps at 1000, 1300 and 1600 ms: the first passes and records 1000. The second is 300 ms
        // later and is dropped without updating the time. The third is 600 ms after 1000 and
        // passes.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean a() {
        return isFastClick();
    }

    public static boolean isTablet() {
        // The size bits of screenLayout rank small, normal, large and extra large, so large and
        // extra large both count as a tablet.
        int size = Utils.getApp().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The view's margin parameters, made when it has none yet and no parent to ask for a kind;
     * null when its parent's kind takes no margins.
     */
    public static ViewGroup.MarginLayoutParams marginParams(View view) {
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) lp;
        }
        // A view inside a parent whose params are not margin params gets null, so the setters
        // leave it unchanged.
        if (view.getParent() != null) {
            return null;
        }
        // For a detached view, fresh params copy the width and height it had, or wrap content when
        // it had none. Nothing is stored until the setter calls setLayoutParams.
        return lp == null
                ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(lp);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp == null) {
            return;
        }
        lp.setMargins(left, top, right, bottom);
        // Setting the params back stores freshly made ones and makes the view lay itself out
        // again.
        view.setLayoutParams(lp);
    }

    public static void applyMargin(View view, int side, int px) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp == null) {
            return;
        }
        switch (side) {
            case SIDE_LEFT:
                lp.leftMargin = px;
                // Setting start as well stops a start margin from the layout overriding the new
                // left value when margins are resolved in a left-to-right layout.
                lp.setMarginStart(px);
                break;
            case SIDE_TOP:
                lp.topMargin = px;
                break;
            case SIDE_RIGHT:
                lp.rightMargin = px;
                lp.setMarginEnd(px);
                break;
            default:
                lp.bottomMargin = px;
                break;
        }
        view.setLayoutParams(lp);
    }

    public static void setMarginLeft(View view, int px) {
        applyMargin(view, SIDE_LEFT, px);
    }

    public static void setMarginTop(View view, int px) {
        applyMargin(view, SIDE_TOP, px);
    }

    public static void setMarginRight(View view, int px) {
        applyMargin(view, SIDE_RIGHT, px);
    }

    public static void setMarginBottom(View view, int px) {
        applyMargin(view, SIDE_BOTTOM, px);
    }

    public static void setLeftMargin(View view, int px) {
        setMarginLeft(view, px);
    }

    public static void setMarLeft(View view, int px) {
        setMarginLeft(view, px);
    }

    public static void c(View view, int px) {
        setMarginLeft(view, px);
    }

    public static void setTopMargin(View view, int px) {
        setMarginTop(view, px);
    }

    /**
     * Gap between rows stacked from the top.
     */
    public static void setViewMargin(View view, int px) {
        setMarginTop(view, px);
    }

    public static void setItemSpacing(View view, int px) {
        setMarginTop(view, px);
    }

    public static void g(View view, int px) {
        setMarginTop(view, px);
    }

    public static void setRightMargin(View view, int px) {
        setMarginRight(view, px);
    }

    public static void setMarRight(View view, int px) {
        setMarginRight(view, px);
    }

    public static void setMarginEnd(View view, int px) {
        setMarginRight(view, px);
    }

    /**
     * Gap after a tag in a row.
     */
    public static void setSpacing(View view, int px) {
        setMarginRight(view, px);
    }

    public static void addSpacing(View view, int px) {
        setMarginRight(view, px);
    }

    public static void f(View view, int px) {
        setMarginRight(view, px);
    }

    public static void setBottomMargin(View view, int px) {
        setMarginBottom(view, px);
    }

    public static void setBottomOffset(View view, int px) {
        setMarginBottom(view, px);
    }

    public static void setMargin(View view, int px) {
        setMarginBottom(view, px);
    }

    public static void b(View view, int px) {
        setMarginBottom(view, px);
    }

    public static void d(View view, int left, int top, int right, int bottom) {
        setMargins(view, left, top, right, bottom);
    }

    /**
     * Moves a bar below the status bar: its top margin becomes the status bar height.
     */
    public static void fitStatusBar(View view, int statusBarHeight) {
        setMarginTop(view, statusBarHeight);
    }

    public static void fitStatusBarHeight(View view, int statusBarHeight) {
        setMarginTop(view, statusBarHeight);
    }

    public static void setTopOffset(View view, int px) {
        setMarginTop(view, px);
    }

    public static void applyTopInset(View view, int px) {
        setMarginTop(view, px);
    }

    public static void setStatusBarOffset(View view, int px) {
        setMarginTop(view, px);
    }

    public static void adjustTopForStatusBar(View view, int px) {
        setMarginTop(view, px);
    }

    /**
     * Adds the offset to the top margin the layout gave.
     */
    public static void addStatusBarOffset(View view, int px) {
        ViewGroup.MarginLayoutParams lp = marginParams(view);
        if (lp == null) {
            return;
        }
        // Adds to whatever top margin is there, so each call stacks: 8 from the layout plus 24
        // gives 32, and a second call gives 56.
        lp.topMargin += px;
        view.setLayoutParams(lp);
    }

    public static void setPaddingTop(View view, int px) {
        if (view == null) {
            return;
        }
        // Only the top changes; the other three paddings are read back and kept.
        view.setPadding(view.getPaddingLeft(), px, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void applyInsets(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        // Replaces all four paddings at once.
        view.setPadding(left, top, right, bottom);
    }

    public static void setSize(View view, int px) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view with no params gets plain ones; both sizes are then set to px, making the
            // view square.
            lp = new ViewGroup.LayoutParams(px, px);
        }
        lp.width = px;
        lp.height = px;
        view.setLayoutParams(lp);
    }

    /**
     * Clips the view and its children to a rounded rectangle of the given corner radius.
     */
    public static void setRoundCorner(View view, final int radius) {
        if (view == null) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is built from the view's size each time it is asked for, so the
                // corners follow later size changes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow; with it, the drawing of the
        // view and its children is cut to the rounded shape.
        view.setClipToOutline(true);
    }

    public static void setRadius(View view, int radius) {
        setRoundCorner(view, radius);
    }

    public static void setCornerRadius(View view, int radius) {
        setRoundCorner(view, radius);
    }
}
