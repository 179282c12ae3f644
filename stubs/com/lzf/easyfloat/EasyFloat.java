// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served), under the builder member
// names the code calls: a draggable float window added through the WindowManager, over the
// activity or, for ShowPattern.ALL_TIME, over every app.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a WindowManager window around the given view and tracks it by tag in SHOWN, and show() is
 * the only call that acts. Unlike EasyFloat, which refuses a second window whose tag is already in
 * use, this stub removes the old window and adds the new one in its place.
 */
public final class EasyFloat {

    /** Float windows on screen, by tag; a new one with the same tag replaces the old. */
    static final Map<String, View> SHOWN = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private View layout;
        private ShowPattern pattern = ShowPattern.CURRENT_ACTIVITY;
        private String tag;
        private OnFloatCallbacks callbacks;
        private boolean dragEnable = true;
        private boolean matchWidth;
        private boolean matchHeight;
        private boolean hasLocation;
        private int x;
        private int y;
        private boolean visible = true;

        Builder(Context context) {
            this.context = context;
        }

        /** Whether the window is shown with the soft keyboard able to reach it; it never takes focus here. */
        public Builder v(boolean value) {
            return this;
        }

        /** The window's content. */
        public Builder setLayout(View view) {
            layout = view;
            return this;
        }

        public Builder setShowPattern(ShowPattern pattern) {
            this.pattern = pattern;
            return this;
        }

        /** Tag naming the window. */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** Whether the window can be dragged. */
        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** Window fills the screen's width, height. */
        public Builder setMatchParent(boolean width, boolean height) {
            matchWidth = width;
            matchHeight = height;
            return this;
        }

        /** Whether the window shows once made; a hidden one still takes its place. */
        public Builder d(boolean visible) {
            this.visible = visible;
            return this;
        }

        /** Place of the window's top left corner on screen. */
        public Builder setLocation(int x, int y) {
            hasLocation = true;
            this.x = x;
            this.y = y;
            return this;
        }

        /** Makes and shows the window. */
        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            if (layout == null) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "no layout", null);
                }
                return;
            }
            Context ctx = pattern == ShowPattern.ALL_TIME ? context.getApplicationContext() : context;
            final WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            if (pattern == ShowPattern.ALL_TIME || !(context instanceof Activity)) {
                params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            }
            params.format = PixelFormat.TRANSLUCENT;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = matchHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            if (hasLocation) {
                params.x = x;
                params.y = y;
            }
            final OnFloatCallbacks cb = callbacks;
            final boolean drag = dragEnable;
            final FrameLayout root = new FrameLayout(ctx) {
                float lastX, lastY;
                boolean dragging;

                @Override
                public boolean onInterceptTouchEvent(MotionEvent ev) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        lastX = ev.getRawX();
                        lastY = ev.getRawY();
                        dragging = false;
                    }
                    return drag && ev.getActionMasked() == MotionEvent.ACTION_MOVE && moved(ev);
                }

                private boolean moved(MotionEvent ev) {
                    int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    return Math.abs(ev.getRawX() - lastX) > slop || Math.abs(ev.getRawY() - lastY) > slop;
                }

                @Override
                public boolean onTouchEvent(MotionEvent ev) {
                    if (cb != null) {
                        cb.touchEvent(this, ev);
                    }
                    if (!drag) {
                        return super.onTouchEvent(ev);
                    }
                    switch (ev.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = ev.getRawX();
                            lastY = ev.getRawY();
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            dragging = true;
                            params.x += (int) (ev.getRawX() - lastX);
                            params.y += (int) (ev.getRawY() - lastY);
                            lastX = ev.getRawX();
                            lastY = ev.getRawY();
                            wm.updateViewLayout(this, params);
                            if (cb != null) {
                                cb.drag(this, ev);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (dragging && cb != null) {
                                cb.dragEnd(this);
                            }
                            dragging = false;
                            return true;
                        default:
                            return true;
                    }
                }
            };
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            root.addView(layout);
            root.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            if (tag != null && SHOWN.containsKey(tag)) {
                View old = SHOWN.remove(tag);
                try {
                    ((WindowManager) old.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(old);
                } catch (RuntimeException e) {
                    // already gone
                }
            }
            // EasyFloat checks for the overlay permission, and asks for it, for windows outside
            // the current activity. This stub asks for nothing, so without the permission addView
            // throws and createdResult reports false with the exception's message.
            try {
                wm.addView(root, params);
            } catch (RuntimeException e) {
                if (cb != null) {
                    cb.createdResult(false, e.getMessage(), null);
                }
                return;
            }
            if (tag != null) {
                SHOWN.put(tag, root);
            }
            if (cb != null) {
                cb.createdResult(true, null, root);
                if (visible) {
                    cb.show(root);
                }
            }
        }
    }
}
