/*
 * An auto-advancing image carousel that can loop without end. An internal PagerAdapter wraps the
 * caller's ImagePagerAdapter. When looping, it reports Integer.MAX_VALUE pages, maps each position
 * back with a modulo, and starts in the middle so both directions have room. A Handler advances
 * one page per period. Attach, window focus, touch and the setters cancel pending ticks before
 * they reschedule, so ticks do not stack.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ImagePager extends ViewPager {
    /**
     * Milliseconds between automatic page advances.
     */
    public static final long DEFAULT_PERIOD = 3000;
    public static final int MSG_SCROLL = 1;
    public boolean canLoop = true;
    public long period = DEFAULT_PERIOD;
    public SparseArray<View> viewCache;
    public PagerAdapter pagerAdapter;
    public ImagePagerAdapter imageAdapter;
    public int startPosition;
    /**
     * Created without a Looper argument, so it runs on the thread that builds the view. With no
     * items or one real item, the loop stops without rescheduling until the next schedule call.
     */
    public Handler loopHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (pagerAdapter.getCount() == 0) {
                return;
            }
            if (imageAdapter.getRealCount() == 1) {
                return;
            }
            setCurrentItem(getCurrentItem() + 1);
            if (canLoop) {
                loopHandler.sendEmptyMessageDelayed(MSG_SCROLL, period);
            }
        }
    };

    public ImagePager(@NonNull Context context) {
        super(context);
        initPager();
    }

    public ImagePager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN pauses auto-advance and ACTION_UP or ACTION_CANCEL restarts it. The method always returns
        // true, so the rest of the gesture keeps arriving here.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                loopHandler.removeMessages(MSG_SCROLL);
                break;
            case MotionEvent.ACTION_MOVE:
                // With a single image, moves are consumed here and never reach super, so the page
                // cannot be dragged.
                if (imageAdapter != null && imageAdapter.getRealCount() == 1) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (canLoop) {
                    loopHandler.removeMessages(MSG_SCROLL);
                    loopHandler.sendEmptyMessageDelayed(MSG_SCROLL, period);
                }
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    public final void initPager() {
        // Called from each constructor. setCanLoop at the end jumps to the start position while no
        // imageAdapter is set and the count is still 0.
        viewCache = new SparseArray<>();
        pagerAdapter = new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // E.g. 3 real images at position 1073741823 (Integer.MAX_VALUE / 2) give
                // 1073741823 % 3 = 0, so the middle start shows the first image.
                final int realPosition = position % imageAdapter.getRealCount();

                View v = viewCache.get(realPosition);
                if (v == null) {
                    v = imageAdapter.createView(realPosition);
                }
                // A cached view is reused, but it is bound again on each instantiation.
                imageAdapter.bindView(v, realPosition);

                // A new throttled subscription is made each time a page is instantiated, and it
                // reports the real position.
                RxView.clicks(v).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        imageAdapter.onItemClick(realPosition);
                    }
                });

                // A view can have only one parent, and addView throws if it still has one, so it
                // is detached first.
                ViewParent parent = v.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(v);
                }
                container.addView(v);

                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                if (object instanceof View) {
                    container.removeView((View) object);
                }
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public int getCount() {
                if (imageAdapter == null || imageAdapter.getRealCount() == 0) {
                    return 0;
                }
                // Looping pretends the pages never end; otherwise the real count is used.
                return canLoop ? Integer.MAX_VALUE : imageAdapter.getRealCount();
            }
        };
        setAdapter(pagerAdapter);
        setCanLoop(canLoop, period);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (canLoop) {
            loopHandler.removeMessages(MSG_SCROLL);
            loopHandler.sendEmptyMessageDelayed(MSG_SCROLL, period);
        } else {
            loopHandler.removeMessages(MSG_SCROLL);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loopHandler.removeMessages(MSG_SCROLL);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && canLoop) {
            loopHandler.removeMessages(MSG_SCROLL);
            loopHandler.sendEmptyMessageDelayed(MSG_SCROLL, period);
        } else {
            loopHandler.removeMessages(MSG_SCROLL);
        }
    }

    // always uses the internal looping adapter
    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // The argument is ignored; content comes only through the ImagePagerAdapter overload.
        super.setAdapter(pagerAdapter);
    }

    public void setAdapter(ImagePagerAdapter imageAdapter) {
        // Assigned before the notify, so getCount already sees the new data.
        this.imageAdapter = imageAdapter;
        pagerAdapter.notifyDataSetChanged();

        if (canLoop) {
            startPosition = Integer.MAX_VALUE / 2;
            // The jump restarts the sequence from the middle, then the timer restarts with a full
            // period.
            setCurrentItem(startPosition);
            loopHandler.removeMessages(MSG_SCROLL);
            loopHandler.sendEmptyMessageDelayed(MSG_SCROLL, period);
        } else {
            startPosition = 0;
            loopHandler.removeMessages(MSG_SCROLL);
            setCurrentItem(startPosition);
        }
    }

    public void setCanLoop(boolean canLoop, long period) {
        this.canLoop = canLoop;
        this.period = period;
        // Changing loop mode alters the page count, so the position is reset as well.
        pagerAdapter.notifyDataSetChanged();
        if (canLoop) {
            startPosition = Integer.MAX_VALUE / 2;
            setCurrentItem(startPosition);
            loopHandler.removeMessages(MSG_SCROLL);
            loopHandler.sendEmptyMessageDelayed(MSG_SCROLL, period);
        } else {
            startPosition = 0;
            loopHandler.removeMessages(MSG_SCROLL);
            setCurrentItem(startPosition);
        }
    }

    public void setPeriod(long period) {
        this.period = period;
        // The countdown restarts with the new period, even part-way through the current one.
        if (canLoop) {
            loopHandler.removeMessages(MSG_SCROLL);
            loopHandler.sendEmptyMessageDelayed(MSG_SCROLL, period);
        } else {
            loopHandler.removeMessages(MSG_SCROLL);
        }
    }

    /**
     * createView runs only on a cache miss. bindView runs each time a page is instantiated, and
     * all three callbacks receive the real position from 0 to getRealCount() - 1.
     */
    public static abstract class ImagePagerAdapter {
        public abstract View createView(int position);

        public abstract int getRealCount();

        public abstract void onItemClick(int position);

        public abstract void bindView(View v, int position);
    }
}
