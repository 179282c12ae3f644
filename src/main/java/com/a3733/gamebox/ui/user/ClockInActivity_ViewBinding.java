/*
 * Binds the clock-in screen's views into ClockInActivity fields by resource id and routes four of
 * them (back icon, clock-in button, calendar icon and rule entrance) to the activity's single
 * onClick method. The constructor must run once the content view exists, because each lookup is
 * required. unbind is the matching teardown: it clears the activity fields and the stored click
 * views so the binding no longer points at the activity. Each instance can be unbound once.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.NoScrollGridView;

import com.a3733.gamebox.R;

public class ClockInActivity_ViewBinding implements Unbinder {
    public ClockInActivity target;

    /**
     * Raw views that received click listeners are kept here so that unbind can detach the
     * listeners again; the target fields alone would not be enough once they are nulled.
     */
    public View viewIvBack;

    public View viewBtnClockIn;

    public View viewCalendarDraw;

    public View viewSignRuleEntrance;

    /**
     * Uses the window's decor view as the search root, so any id anywhere in the activity's layout
     * can be found.
     */
    @UiThread
    public ClockInActivity_ViewBinding(ClockInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
        this.target = target;
        // A required lookup fails with an exception naming the field when the id is missing from
        // source, so layout and field names must stay in sync.
        viewIvBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = viewIvBack;
        // The debouncing listener drops a click that arrives too soon after another. Every bound
        // click goes to the same target.onClick, which therefore has to tell the views apart by
        // the view it receives.
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.tvClockSum = Utils.findRequiredViewAsType(source, R.id.tvClockSum, "field 'tvClockSum'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.tvSignAgain = Utils.findRequiredViewAsType(source, R.id.tvSignAgain, "field 'tvSignAgain'", TextView.class);
        viewBtnClockIn = Utils.findRequiredView(source, R.id.btnClockIn, "field 'btnClockIn' and method 'onClick'");
        // The same view serves as the click root and, cast to TextView, as the activity field; the
        // cast fails with an exception if the layout uses another type for this id.
        target.btnClockIn = Utils.castView(viewBtnClockIn, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
        viewBtnClockIn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvClockInTip = Utils.findRequiredViewAsType(source, R.id.tvClockInTip, "field 'tvClockInTip'", TextView.class);
        // The layout id recyclerView is stored in the field clockInRecycleView, so renaming either
        // side means updating this call.
        target.clockInRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'clockInRecycleView'", RecyclerView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.gridCalendar = Utils.findRequiredViewAsType(source, R.id.gridCalendar, "field 'gridCalendar'", NoScrollGridView.class);
        target.gridCalendarLayout = Utils.findRequiredView(source, R.id.gridCalendarLayout, "field 'gridCalendarLayout'");
        target.weekLayout = Utils.findRequiredView(source, R.id.weekLayout, "field 'weekLayout'");
        // The layout id iv_calendar_draw is stored in calendarDrawIv and is one of the four views
        // routed to onClick.
        viewCalendarDraw = Utils.findRequiredView(source, R.id.iv_calendar_draw, "field 'calendarDrawIv' and method 'onClick'");
        target.calendarDrawIv = Utils.castView(viewCalendarDraw, R.id.iv_calendar_draw, "field 'calendarDrawIv'", ImageView.class);
        viewCalendarDraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
        viewSignRuleEntrance = Utils.findRequiredView(source, R.id.sign_rule_entrance, "field 'signRuleEntrance' and method 'onClick'");
        target.signRuleEntrance = viewSignRuleEntrance;
        viewSignRuleEntrance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // btnClockTip is looked up without a listener here, so any click handling for it must be
        // set by the activity itself.
        target.btnClockTip = Utils.findRequiredView(source, R.id.btnClockTip, "field 'btnClockTip'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ClockInActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's own reference first means the state is already cleared even if a
        // later step throws.
        this.target = null;

        target.ivBack = null;
        target.container = null;
        target.tvClockSum = null;
        target.tvDescribe = null;
        target.tvSignAgain = null;
        target.btnClockIn = null;
        target.tvClockInTip = null;
        target.clockInRecycleView = null;
        target.tvDate = null;
        target.gridCalendar = null;
        target.gridCalendarLayout = null;
        target.weekLayout = null;
        target.calendarDrawIv = null;
        target.listRecyclerView = null;
        target.signRuleEntrance = null;
        target.btnClockTip = null;

        // Removing the listeners matters because each anonymous listener holds the activity as
        // target; views that outlive the activity would otherwise keep it reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnClockIn.setOnClickListener(null);
        viewBtnClockIn = null;
        viewCalendarDraw.setOnClickListener(null);
        viewCalendarDraw = null;
        viewSignRuleEntrance.setOnClickListener(null);
        viewSignRuleEntrance = null;
    }
}
