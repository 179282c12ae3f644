/*
 * Rotates through a list of recent download records in a ViewSwitcher, filling the hidden view
 * with the next record and flipping to it on a repeating timer. The index lives in currentIndex
 * and wraps around the list. The timer starts when the view is attached and stops when it is
 * detached. In between, Event objects posted on RxBus start or stop it. init supplies the activity
 * and the list, and may lengthen the period from the first record. setGoleMode switches the item
 * layout to a gold-reward style.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecentDlSwitcher extends ViewSwitcher {

    /**
     * Shortest timer period in milliseconds; init only replaces the period with a record's value
     * when that value is larger.
     */
    public static final long DEFAULT_PERIOD = 1000L;

    public Activity activity;

    public List<BeanRecentDl> recentDownloads;
    /**
     * Advanced by the timer and wrapped to the list size in getCurrentItem.
     */
    public int currentIndex;
    public int highlightColor;

    /**
     * Subscription to visibility Events, held between attach and detach.
     */
    public Disposable eventDisposable;
    // timer interval
    public Disposable timerDisposable;

    public long period = DEFAULT_PERIOD;

    /**
     * When true, showNextItem renders the reward layout instead of the avatar and action layout;
     * it applies from the next item shown.
     */
    public boolean goleMode;

    public RecentDlSwitcher(Context context) {
        super(context);

        // Only this constructor sets default params: match-parent width and wrap-content height.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(flp);

        initSwitcher(context);
    }

    public RecentDlSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        initSwitcher(context);
    }

    /**
     * Wraps the whole nickname in a span that draws it at 13dp in highlightColor, so the nickname
     * stands out from the text appended after it.
     */
    public final SpannableString styleNickname(String nickname) {
        SpannableString ss = new SpannableString(nickname);

        ss.setSpan(new CharacterStyle() {
            @Override
            public void updateDrawState(TextPaint tp) {
                tp.setTextSize(DisplayUtils.dpToPx(13));
                tp.setColor(highlightColor);
            }
        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * Returns null for a missing or empty list. Otherwise it stores index modulo size back into
     * currentIndex, so the counter never grows past the list: with 3 records, index 3 becomes 0.
     */
    private BeanRecentDl getCurrentItem() {
        if (recentDownloads == null || recentDownloads.isEmpty()) {
            return null;
        }
        currentIndex %= recentDownloads.size();
        return recentDownloads.get(currentIndex);
    }

    /**
     * The factory supplies the two child views the switcher alternates between.
     * setAnimateFirstView(false) shows the first view without its in-animation.
     */
    public final void initSwitcher(Context context) {
        setAnimateFirstView(false);
        highlightColor = context.getResources().getColor(R.color.blue_normal);
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return View.inflate(context, R.layout.view_index_recent_dl, null);
            }
        });
    }

    /**
     * Fills the off-screen view with the current record and then flips to it with showNext. It
     * does nothing when there is no record.
     */
    public final void showNextItem() {
        final BeanRecentDl item = getCurrentItem();
        if (item == null) {
            return;
        }

        View nextView = getNextView();

        final ImageView ivAvatar = (ImageView) nextView.findViewById(R.id.ivAvatar);
        TextView tvUserNickname = (TextView) nextView.findViewById(R.id.tvUserNickname);
        TextView tvGameTitle = (TextView) nextView.findViewById(R.id.tvGameTitle);

        final ImageView ivGameIcon = (ImageView) nextView.findViewById(R.id.ivGameIcon);

        String userAvatar = item.getUserAvatar();

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(styleNickname(item.getUserNickname()));
        builder.append("  ");


        // Reward layout: the nickname and the downloaded title share one line that is allowed to
        // wrap. The gold amount is shown as HTML with the number in red. The avatar is hidden and
        // the game icon is shown at 50dp.
        if (goleMode) {
            builder.append("下载了" + item.getGameTitle());
            tvUserNickname.setSingleLine(false);
            tvUserNickname.setText(builder);
            String s = "获取<font color=#FF0018>" + item.getGoldNum() + "金币</font>奖励";
            tvGameTitle.setText(Html.fromHtml(s));

            ivGameIcon.setVisibility(VISIBLE);
            ivAvatar.setVisibility(GONE);
            ivGameIcon.getLayoutParams().width = DisplayUtils.dpToPx(50);
            ivGameIcon.getLayoutParams().height = DisplayUtils.dpToPx(50);
        } else {
            // A null avatar hides the image instead of loading nothing into it.
            if (userAvatar == null) {
                ivAvatar.setVisibility(GONE);
            } else {
                ivAvatar.setVisibility(VISIBLE);
                GlideUtils.loadSquareSmall(activity, userAvatar, ivAvatar);
            }

            builder.append(item.getAction());
            tvUserNickname.setText(builder);
            tvGameTitle.setText(item.getGameTitle());
        }

        String icon = item.getGameIcon();
        GlideUtils.loadUrl(activity, icon, ivGameIcon);

        // The handler keeps the record it was built for, not the one current at click time. It
        // opens the detail screen with a BeanGame carrying only that record's id and icon. Clicks
        // are throttled to one per 500ms.
        RxView.clicks(nextView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (getCurrentItem() != null) {
                            BeanGame game = new BeanGame();
                            game.setId(item.getGameId());
                            game.setTitlepic(item.getGameIcon());
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    }
                });

        showNext();
    }

    /**
     * The activity is always updated, but a null list, an empty list or the same list instance
     * returns before anything else. A new list resets the index and shows its first record right
     * away.
     */
    public void init(Activity activity, List<BeanRecentDl> list) {
        this.activity = activity;
        if (list == null || list.isEmpty() || list == recentDownloads) {
            return;
        }

        this.recentDownloads = list;
        currentIndex = 0;
        showNextItem();

        BeanRecentDl item = recentDownloads.get(0);
        long period = item.getPeriod();
        // The first record's period is used only if it is longer than 1000ms. A running timer is
        // restarted so the new period takes effect; otherwise it applies the next time startTimer
        // runs.
        if (period > DEFAULT_PERIOD) {
            this.period = period;
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                startTimer();
            }
        }
    }

    public final void startTimer() {
        // Stopping first ensures only one interval subscription drives the switcher at a time.
        stopTimer();

        // Ticks every period milliseconds; observeOn moves each tick to the main thread before
        // views are touched. When ActivityUtils reports the activity invalid, the timer stops
        // itself.
        timerDisposable = Observable.interval(period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long count) throws Exception {
                        if (ActivityUtils.isInvalid(activity)) {
                            stopTimer();
                            return;
                        }
                        currentIndex++;
                        showNextItem();
                    }
                });
    }

    public final void stopTimer() {
        RxBus.disposeSafely(timerDisposable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A visible Event restarts the timer and a hidden one stops it. The timer also starts
        // immediately on attach, whatever Events have been posted.
        eventDisposable = RxBus.getDefault().toObservableOfType(Event.class)
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(@NonNull Event event) throws Exception {
                        if(event.getVisible()) {
                            startTimer();
                        } else {
                            stopTimer();
                        }
                    }
                });

        startTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        // Both subscriptions are disposed so that no callback runs against a detached view.
        super.onDetachedFromWindow();

        RxBus.disposeSafely(eventDisposable);
        stopTimer();
    }

    /**
     * Posted on RxBus to start the rotation (visible true) or pause it (visible false) while the
     * switcher is attached.
     */
    public static class Event {
        public boolean visible;

        public Event(boolean visible) {
            this.visible = visible;
        }

        public boolean getVisible() {
            return visible;
        }
    }

    public void setGoleMode(boolean b) {
        goleMode = b;
    }
}
