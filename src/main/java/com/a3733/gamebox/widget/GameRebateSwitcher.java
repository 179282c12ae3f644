/*
 * Rotates through a list of rebate entries one text line at a time, flipping the ViewSwitcher on a
 * repeating timer. init stores the activity and list, shows the first entry and starts the timer.
 * Each tick bumps index and calls showNextRebate, which fills the hidden child and flips to it.
 * Attaching to a window listens for Event posts on the default RxBus that start or stop the timer,
 * and detaching disposes both subscriptions.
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
import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameRebateSwitcher extends ViewSwitcher {

    public List<BeanHomeRebate> rebates;
    /**
     * Position of the entry to show; it may run past the list size and is wrapped by
     * getCurrentItem.
     */
    public int index;

    /**
     * Milliseconds between flips, read only when restartTimer builds its interval, so a change
     * applies from the next restart.
     */
    public long intervalMillis = 2000;

    public Activity activity;

    public Disposable eventDisposable;
    public Disposable timerDisposable;

    public GameRebateSwitcher(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setupFactory(context);
    }

    public GameRebateSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFactory(context);
    }

    /**
     * Returns null for a null or empty list; otherwise wraps index in place, e.g. size 3 and index
     * 3 gives index 0, so later increments continue from the wrapped value.
     */
    private BeanHomeRebate getCurrentItem() {
        if (this.rebates == null || this.rebates.isEmpty()) {
            return null;
        }
        index = index % rebates.size();
        return rebates.get(index);
    }

    public final void setupFactory(final Context context) {
        setAnimateFirstView(false);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return View.inflate(context, R.layout.switcher_home_page_rebate, null);
            }
        });
    }

    public final void showNextRebate() {
        BeanHomeRebate rebate = getCurrentItem();
        if (rebate == null) {
            return;
        }

        // getNextView is the child currently off screen, so its text is set before showNext
        // animates it in; the item layout's root must be a TextView for this cast.
        TextView view = (TextView) getNextView();
        String text = "用户" + rebate.getUserNick() + "申请了《" + rebate.getGameTitle() + "》" + rebate.getAmount()+"元返利";
        view.setText(text);
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, rebate.getGameId(), rebate.getClassId());
                    }
                });
       showNext();
    }



    /**
     * Stopping first keeps only one interval running; the first tick comes after a full
     * intervalMillis, so the entry shown by init stays for one period.
     */
    public final void restartTimer() {
        stopTimer();
        if (this.rebates != null && !this.rebates.isEmpty()) {
            // Interval ticks arrive on a background scheduler, so they are moved to the main
            // thread before showNextRebate touches views.
            timerDisposable = Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            if (ActivityUtils.isFinishing(activity)) {
                                stopTimer();
                                return;
                            }
                            // Incrementing before showing means, with 3 entries, ticks show items
                            // 1, 2, 0, 1 in turn.
                            index++;
                            showNextRebate();
                        }
                    });
        }

    }

    /**
     * The activity is stored first; a null or empty list then only hides the switcher.
     */
    public void init(Activity activity, List<BeanHomeRebate> rebates) {
        this.activity = activity;
        if (rebates == null || rebates.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Reference equality: passing the same list object keeps the current position and timer,
        // while a new list with equal contents restarts at index 0.
        if (rebates == this.rebates) {
            return;
        }
        this.rebates = rebates;
        index = 0;
        showNextRebate();
        restartTimer();
    }

    public final void stopTimer() {
        RxBus.dispose(timerDisposable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A true Event restarts the timer and a false one stops it; each attached switcher holds
        // its own subscription to these posts.
        eventDisposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(@NonNull Event event) throws Exception {
                        if (event.getValue()) {
                            restartTimer();
                        } else {
                            stopTimer();
                        }
                    }
                });

        restartTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.dispose(eventDisposable);
        stopTimer();
    }


    // 用于改变是否打开定时任务的通知
    public static class Event {
        public boolean value;

        public Event(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
