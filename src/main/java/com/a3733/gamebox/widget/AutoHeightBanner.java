/*
 * A Banner that sizes its own height from a width and, through its lifecycle adapter, also reacts
 * to pause and resume. addBannerLifecycleObserver registers an adapter that forwards ON_PAUSE to
 * the banner's onStop and ON_RESUME to its onStart. setHeight and setGameHeight write a computed
 * height into the banner's layout params, if those params are one of the handled types, and return
 * this for chaining. If the params are null or of another type, nothing changes.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cn.melsavio.libraries.util.DisplayUtils;

import com.youth.banner.Banner;
import com.youth.banner.util.BannerLifecycleObserver;
import com.youth.banner.util.BannerLifecycleObserverAdapter;
import com.youth.banner.util.LogUtils;

public class AutoHeightBanner extends Banner {

    public AutoHeightBanner(Context context) {
        super(context);
    }

    public AutoHeightBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Super is not called. Only the custom adapter is registered, and a null owner registers
     * nothing.
     */
    @Override
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(new MyBannerLifecycleObserverAdapter(owner, this));
        }
        return this;
    }

    /**
     * Keeps the owner and the observer so the extra pause and resume handlers can forward to them.
     */
    public static class MyBannerLifecycleObserverAdapter extends BannerLifecycleObserverAdapter {

        public final LifecycleOwner owner;
        public final BannerLifecycleObserver observer;

        public MyBannerLifecycleObserverAdapter(LifecycleOwner owner, BannerLifecycleObserver observer) {
            super(owner, observer);
            this.owner = owner;
            this.observer = observer;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            LogUtils.i("onPause");
            // Pausing the owner is treated like stopping it, and onResume below starts the banner
            // again.
            observer.onStop(owner);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            LogUtils.i("onResume");
            observer.onStart(owner);
        }
    }

    /**
     * The height is the given value plus 35 dp for the area below the image. For example, 500 px
     * at density 3 gives 500 + 105 = 605. Only RelativeLayout and LinearLayout params are handled
     * here.
     */
    public AutoHeightBanner setGameHeight(int imageWidth) {
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) getLayoutParams());
            params.height =  imageWidth + DisplayUtils.dpToPx(35);
            setLayoutParams(params);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) getLayoutParams());
            params.height = imageWidth + DisplayUtils.dpToPx(35);
            setLayoutParams(params);
        }

        return this;
    }

    public AutoHeightBanner setGameHeight(int imageWidth, double ration) {
        // The width is divided by the ratio before the 35 dp is added. For example, 1080 with 1.8
        // gives 600, then 600 plus 35 dp.
        return setGameHeight((int) (imageWidth / ration));
    }

    /**
     * Despite the parameter name, the height is set to exactly this value. Four layout param types
     * are handled.
     */
    public AutoHeightBanner setHeight(int imageWidth) {
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) getLayoutParams());
            params.height = imageWidth;
            setLayoutParams(params);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) getLayoutParams());
            params.height = imageWidth;
            setLayoutParams(params);
        } else if (getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) getLayoutParams());
            params.height = imageWidth;
            setLayoutParams(params);
        } else if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) getLayoutParams());
            params.height = imageWidth;
            setLayoutParams(params);
        }

        return this;
    }

    /**
     * The ratio is the banner's width over its height (the banner beans' scale, 2.66 by default),
     * whether given as a double or a float: 1080 with 2.0 gives 540.
     */
    public AutoHeightBanner setHeight(int imageWidth, double ration) {
        return setHeight((int) (imageWidth / ration));
    }

    public AutoHeightBanner setHeight(int imageWidth, float ration) {
        // The float quotient is truncated toward zero, so 1000 with 3f gives 333.
        return setHeight((int) (imageWidth / ration));
    }

}
