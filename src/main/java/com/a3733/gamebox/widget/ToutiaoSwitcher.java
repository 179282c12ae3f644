/*
 * Rotates through a list of BeanToutiao entries in a ViewSwitcher. It shows the icon, title and
 * subtitle of the current entry and opens its URL in WebViewActivity on click. init stores the
 * list and shows the first entry. An Rx interval timer then advances index and refills the
 * off-screen view each period. Attaching also subscribes to Event posts on RxBus so rotation can
 * be paused or resumed, and detaching disposes both subscriptions. index is shared by the timer
 * and the click handler.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description: 头条轮播切换控件
 */
public class ToutiaoSwitcher extends ViewSwitcher {

    /**
     * Posted on RxBus with true to resume or false to pause rotation in each attached switcher.
     */
    public static class Event {
        public boolean active;
        public Event(boolean active) {
            this.active = active;
        }
        public boolean getActive() {
            return active;
        }
    }

    /**
     * Minimum interval in milliseconds; a period taken from the list only replaces it when
     * strictly larger.
     */
    public static final long defaultPeriod = 1000;

    public Activity activity;
    public List<BeanToutiao> items;
    public int index;
    public Disposable timerDisposable;
    public long period = defaultPeriod;

    public Disposable eventDisposable;

    public int highlightColor;

    public ToutiaoSwitcher(Context context) {
        super(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        initViews(context);
    }

    public ToutiaoSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final SpannableString buildSpannable(String src) {
        SpannableString spannableString = new SpannableString(src);
        spannableString.setSpan(new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setTextSize(DisplayUtils.dpToPx(13.0F));
                tp.setColor(highlightColor);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * activity is stored even for an empty list, so later clicks and the liveness check use the
     * latest one. init does not start the timer; that happens on attach or on an Event.
     */
    public void init(Activity activity, List<BeanToutiao> items) {
        this.activity = activity;
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // This is an identity check, not equals. A new list with the same content still
            // restarts at index 0.
            if (items == this.items)
                return;

            this.items = items;
            index = 0;
            updateView();

            // Example: item 0 with a period of 3000 sets period to 3000. A period of 800 or 1000
            // leaves the current value, which may still be a larger one from an earlier list.
            long period = items.get(0).getPeriod();
            if (period > defaultPeriod) { // 大于默认的最小时间间隔才生效
                // A timer that is already running keeps its old interval; the new period only
                // applies on the next startAutoScroll.
                this.period = period;
            }
        }
    }

    public final void initViews(Context context) {
        // The first view is shown without the in-animation.
        setAnimateFirstView(false);
        highlightColor = context.getResources().getColor(R.color.blue_normal);
        // ViewSwitcher calls the factory for both of its child views, so both are inflated from
        // the same layout.
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return View.inflate(context, R.layout.view_index_toutiao, null);
            }
        });
    }

    private BeanToutiao getCurrentItem() {
        if (items == null || items.isEmpty())
            return null;
        // Wraps index and stores it back, so it stays below the list size. Example: with 3 items,
        // index 2 incremented to 3 becomes 0 here.
        int position = index %= items.size();
        return items.get(position);
    }

    public final void updateView() {
        BeanToutiao item = getCurrentItem();
        if (item == null)
            return;

        // Fills the hidden view and then swaps it in with showNext, so the switcher alternates
        // between its two inflated views.
        View view = getNextView();
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);

        GlideUtils.loadUrl(activity, item.getIcon(), ivIcon);
        tvTitle.setText(item.getTitle());
        tvSubtitle.setText(item.getSubtitle());

        // The handler reads the current item at click time instead of capturing item, so it opens
        // whatever entry is showing. Clicks within 500 ms of the previous one are dropped.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BeanToutiao currentItem = getCurrentItem();
                        if (null != currentItem) {
                            WebViewActivity.start(activity, currentItem.getUrl());
                        }
                    }
                });

        showNext();
    }

    public final void startAutoScroll() {
        stopAutoScroll();
        // With zero or one item there is nothing to rotate, so no timer is started; any earlier
        // timer was already stopped above.
        if (items == null || items.size() <= 1) // 必须大于1条
            return;
        // interval first emits after one full period on its default background scheduler.
        // observeOn moves each tick to the main thread before views are touched.
        timerDisposable = Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // When isActivityDead reports true, the timer disposes itself instead of
                        // updating views.
                        if (ActivityUtils.isActivityDead(activity)) {
                            stopAutoScroll();
                        } else {
                            index ++;
                            updateView();
                        }
                    }
                });
    }

    public final void stopAutoScroll() {
        // This runs from startAutoScroll before any timer exists, so timerDisposable can still be
        // null here.
        RxBus.disposeSafely(timerDisposable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new subscription is made on each attach and disposed on detach, so only attached
        // switchers react to Event posts.
        eventDisposable = RxBus.getDefault().toObservableOfType(Event.class)
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(@NonNull Event event) throws Exception {
                        if (event.getActive()) {
                            startAutoScroll();
                        } else {
                            stopAutoScroll();
                        }
                    }
                });
        // Starts rotation on attach whether or not init has run; without items, startAutoScroll
        // returns early.
        startAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.disposeSafely(eventDisposable);
        stopAutoScroll();
    }
}
