// Stand-in for EasyWindow (com.github.getActivity:EasyWindow, JitPack only, not served): a
// floating window added through the WindowManager, over one activity when made with an Activity,
// or over every app (an overlay window) when made with the Application.
package com.hjq.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.window.draggable.BaseDraggable;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final WindowLayout decorView;
    private BaseDraggable draggable;
    private boolean showing;

    private EasyWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decorView = new WindowLayout(context);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        if (context instanceof Activity) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    public static EasyWindow<?> with(Context context) {
        return new EasyWindow<>(context);
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(context).inflate(layoutId, decorView, false));
    }

    public X setContentView(View view) {
        decorView.removeAllViews();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        decorView.addView(view, lp != null ? new FrameLayout.LayoutParams(lp.width, lp.height)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        update();
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return (X) this;
    }

    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        if (draggable != null) {
            // dragged windows are placed from the top left
            params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            draggable.start(this);
        }
        update();
        return (X) this;
    }

    /** Touches outside the window go to what lies beneath. */
    public X setOutsideTouchable(boolean touchable) {
        if (touchable) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        update();
        return (X) this;
    }

    public X setAnimStyle(int id) {
        params.windowAnimations = id;
        update();
        return (X) this;
    }

    public X setSystemUiVisibility(int systemUiVisibility) {
        decorView.setSystemUiVisibility(systemUiVisibility);
        return (X) this;
    }

    public X setOnClickListener(int id, final OnClickListener<? extends View> listener) {
        final View view = decorView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((OnClickListener<View>) listener).onClick(EasyWindow.this, v);
                }
            });
        }
        return (X) this;
    }

    public <V extends View> V findViewById(int id) {
        return decorView.findViewById(id);
    }

    public void show() {
        if (showing) {
            update();
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        windowManager.addView(decorView, params);
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        showing = false;
        windowManager.removeViewImmediate(decorView);
    }

    /** Cancels the window and lets go of its views. */
    public void recycle() {
        cancel();
        decorView.removeAllViews();
        draggable = null;
    }

    public Context getContext() {
        return context;
    }

    public View getDecorView() {
        return decorView;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    /** Applies changed params to a window on screen. */
    public void update() {
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
        }
    }

    /** The window's root: touches go to the draggable first; a drag it takes is not a click. */
    private final class WindowLayout extends FrameLayout {
        WindowLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (draggable != null && draggable.onTouch(this, ev)) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
            super.dispatchTouchEvent(ev);
            return true;
        }
    }
}
