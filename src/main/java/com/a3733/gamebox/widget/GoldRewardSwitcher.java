/*
 * Shows a rotating line announcing a reward winner, cycling through a list on the two child views
 * of a ViewSwitcher. init() binds the list and starts an Rx interval timer that advances index on
 * the main thread. Attaching to a window subscribes to RxBus Event posts, which pause or resume
 * the timer, and detaching disposes both subscriptions. index is shared by the timer and
 * showNextReward(), and it wraps around the list size.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGoldDial;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoldRewardSwitcher extends ViewSwitcher {
    public List<BeanGoldDial.MaxRewardBean> rewards;
    /**
     * Incremented before each timed showNextReward() and wrapped in getCurrentItem(). For example,
     * with 3 rewards, index 3 becomes 0.
     */
    public int index;
    /**
     * Observable.interval waits this long before its first tick, so the first advance comes 2 s
     * after start.
     */
    public long intervalMillis = 2000;

    public Activity activity;

    public Disposable timerSubscription;
    public Disposable eventSubscription;

    public GoldRewardSwitcher(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        initSwitcher(context);
    }

    public GoldRewardSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSwitcher(context);
    }

    private BeanGoldDial.MaxRewardBean getCurrentItem() {
        if (rewards == null || rewards.isEmpty()) {
            return null;
        }
        // Writes the wrapped value back, so index stays below the list size after each read.
        index %= rewards.size();
        return rewards.get(index);
    }

    public final void initSwitcher(final Context context) {
        // Skips the animation on the first view, so the first reward appears without the switch
        // animation.
        setAnimateFirstView(false);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return inflate(context, R.layout.switcher_gold, null);
            }
        });
    }

    public final void showNextReward() {
        BeanGoldDial.MaxRewardBean bean = getCurrentItem();
        if (bean == null) {
            return;
        }

        // Writes into the hidden view, then showNext() brings it in, so the two inflated views
        // take turns.
        View view = getNextView();
        TextView tvGoldReward = view.findViewById(R.id.tvGoldReward);
        tvGoldReward.setText("恭喜“" + bean.getNickname() + "”抽中" + bean.getNum());
        showNext();
    }

    public final void startTimer() {
        // Disposes any running timer first, so calls from init(), attach and Event posts never
        // stack intervals.
        stopTimer();
        if (rewards == null || rewards.isEmpty()) {
            return;
        }
        timerSubscription = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Stops itself once the host activity is finished instead of updating a
                        // dead screen.
                        if (ActivityUtils.isActivityDead(activity)) {
                            stopTimer();
                            return;
                        }
                        index++;
                        showNextReward();
                    }
                });
    }

    public void init(Activity activity, List<BeanGoldDial.MaxRewardBean> rewards) {
        this.activity = activity;

        if (rewards == null || rewards.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // The same list instance keeps the current index and timer instead of restarting from the
        // first reward.
        if (rewards == this.rewards) {
            return;
        }

        this.rewards = rewards;
        index = 0;
        showNextReward();
        startTimer();
    }

    public final void stopTimer() {
        RxBus.disposeSafely(timerSubscription);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        eventSubscription =
                RxBus.getDefault().toObservableOfType(Event.class)
                        .subscribe(new Consumer<Event>() {
                            @Override
                            public void accept(@NonNull Event event) throws Exception {
                                // running true resumes the timer and false pauses it.
                                if (event.getRunning()) {
                                    startTimer();
                                } else {
                                    stopTimer();
                                }
                            }
                        });
        // Returns at once if no rewards are bound yet. init() starts the timer later.
        startTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both subscriptions are dropped, so a detached view neither reacts to Event posts nor
        // keeps ticking.
        RxBus.disposeSafely(eventSubscription);
        stopTimer();
    }

    /**
     * Posted on RxBus to pause or resume every attached switcher.
     */
    public static class Event {
        public boolean running;

        public Event(boolean running) {
            this.running = running;
        }

        public boolean getRunning() {
            return running;
        }
    }
}
