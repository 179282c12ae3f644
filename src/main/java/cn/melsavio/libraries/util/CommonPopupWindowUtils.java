/*
 * Wraps PopupWindow so that showing it sets the hosting activity window's alpha to the chosen
 * level, and any dismissal sets it back to 1. The Builder collects size, animation, focus and
 * outside-touch settings, inflates the layout on build and applies them. It then passes the new
 * view to the ViewInterface before returning the popup, which the caller shows.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * <p>A popup window built from a layout by its {@link Builder}: size, animation, focus, outside
 * taps, and how much the screen behind it dims while it shows (1 = not at all, 0.5 = half
 * dark). The builder hands the inflated view to a {@link ViewInterface} to fill.
 */
public class CommonPopupWindowUtils extends PopupWindow {

    public final Context context;
    public float backgroundLevel = 1f;

    public CommonPopupWindowUtils(Context context, View contentView, int width, int height) {
        super(contentView, width, height);
        this.context = context;
        // A background lets outside taps and the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Puts the screen behind back to full brightness on dismiss, with or without a listener.
        setOnDismissListener(null);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dimBehind(backgroundLevel);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimBehind(backgroundLevel);
    }

    @Override
    public void setOnDismissListener(final OnDismissListener listener) {
        // Every listener the caller sets is wrapped, so replacing it cannot lose the alpha
        // restore; the restore runs before the caller's code.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dimBehind(1f);
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void dimBehind(float level) {
        // Needs an activity window; with an application context, or one that wraps no activity,
        // nothing changes.
        Activity activity = findActivity(context);
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Skips setAttributes when the alpha is already at that level, as when showing with level
        // 1 or on a second dismiss.
        if (lp.alpha == level) {
            return;
        }
        lp.alpha = level;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Unwraps base contexts until an Activity turns up; a null context, or one that is not a
     * ContextWrapper, ends the search with null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Fills the popup's view once it is inflated; gets the layout id it came from.
     */
    public interface ViewInterface {
        void onContentViewReady(View contentView, int layoutResId);
    }

    public static class Builder {
        public final Context context;
        public int layoutResId;
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 leaves PopupWindow's own animation in place, while setAnimationStyle(0) turns
         * animation off.
         */
        public int animationStyle = -1;
        public float backgroundLevel = 1f;
        public boolean focusable;
        /**
         * Outside taps close the popup by default, since the constructor gives it a background;
         * focus is off unless set.
         */
        public boolean outsideTouchable = true;
        public ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutId(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setView(int layoutResId) {
            return setLayoutId(layoutResId);
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            return setSize(width, height);
        }

        /**
         * Window animation style (R.style.*); 0 shows and hides without animation.
         */
        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setHeight(int animationStyle) {
            return setAnimationStyle(animationStyle);
        }

        public Builder setBackgroundDimAmount(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setBackgroundLevel(float level) {
            return setBackgroundDimAmount(level);
        }

        public Builder setBackGroundLevel(float level) {
            return setBackgroundDimAmount(level);
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setViewInterface(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            return setViewInterface(viewInterface);
        }

        public CommonPopupWindowUtils build() {
            // With a null root, the layout root's own layout_ attributes are not applied, so the
            // size comes from width and height. layoutResId must name a layout, which 0 does not.
            View contentView = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindowUtils popup = new CommonPopupWindowUtils(context, contentView, width, height);
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            // Copied to the popup, which applies it on each show.
            popup.backgroundLevel = backgroundLevel;
            popup.setFocusable(focusable);
            popup.setOutsideTouchable(outsideTouchable);
            // The view is filled after all settings are applied but before the popup is shown;
            // each build inflates a fresh view.
            if (viewInterface != null) {
                viewInterface.onContentViewReady(contentView, layoutResId);
            }
            return popup;
        }

        public CommonPopupWindowUtils create() {
            return build();
        }
    }
}
