/*
 * Connects a MainActionPanel to its views for ButterKnife. The constructor finds each required
 * view by id in source, casts it to the field's type and stores it in the panel. For the nine
 * clickable views, it also sets a DebouncingOnClickListener that forwards to the panel's onClick,
 * and keeps those views here so unbind can later remove their listeners. unbind nulls every bound
 * field and reference, and the cleared target makes a second unbind throw.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainActionPanel_ViewBinding implements Unbinder {
    /**
     * The panel being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public MainActionPanel target;

    /**
     * Clickable views kept only so unbind can clear their listeners; layoutClockIn and tvClockIn
     * get no listener and so have no entry here.
     */
    public View ivCloseView;
    public View itemRebateView;
    public View itemTransformView;
    public View itemMissionView;
    public View itemServiceView;
    public View itemInviteView;
    public View itemServerView;
    public View itemRecycleView;
    public View btnClockInView;

    @UiThread
    public MainActionPanel_ViewBinding(MainActionPanel target) {
        // Uses the panel itself as the view tree to search.
        this(target, target);
    }

    @UiThread
    public MainActionPanel_ViewBinding(final MainActionPanel panelTarget, View source) {
        this.target = panelTarget;

        View view;
        // findRequiredView throws if the id is missing from source, and the string names the field
        // and method in that message; castView throws if the view is not the declared type.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        panelTarget.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted reset has run,
        // across all such listeners, before onClick's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });

        // Bound as a plain View with no cast, since the panel only animates its alpha.
        panelTarget.layoutClockIn = Utils.findRequiredView(source, R.id.layoutClockIn, "field 'layoutClockIn'");

        view = Utils.findRequiredView(source, R.id.itemRebate, "field 'itemRebate' and method 'onClick'");
        panelTarget.itemRebate = Utils.castView(view, R.id.itemRebate, "field 'itemRebate'", LinearLayout.class);
        itemRebateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemTransform, "field 'itemTransform' and method 'onClick'");
        panelTarget.itemTransform = Utils.castView(view, R.id.itemTransform, "field 'itemTransform'", LinearLayout.class);
        itemTransformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemMission, "field 'itemMission' and method 'onClick'");
        panelTarget.itemMission = Utils.castView(view, R.id.itemMission, "field 'itemMission'", LinearLayout.class);
        itemMissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemService, "field 'itemService' and method 'onClick'");
        panelTarget.itemService = Utils.castView(view, R.id.itemService, "field 'itemService'", LinearLayout.class);
        itemServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemInvite, "field 'itemInvite' and method 'onClick'");
        panelTarget.itemInvite = Utils.castView(view, R.id.itemInvite, "field 'itemInvite'", LinearLayout.class);
        itemInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
        panelTarget.itemServer = Utils.castView(view, R.id.itemServer, "field 'itemServer'", LinearLayout.class);
        itemServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemRecycle, "field 'itemRecycle' and method 'onClick'");
        panelTarget.itemRecycle = Utils.castView(view, R.id.itemRecycle, "field 'itemRecycle'", LinearLayout.class);
        itemRecycleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });

        // Found and cast in one step because this view needs no listener.
        panelTarget.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnClockIn, "field 'btnClockIn' and method 'onClick'");
        panelTarget.btnClockIn = Utils.castView(view, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
        btnClockInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                panelTarget.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Works only on a live binding: a second call finds target null and throws
        // IllegalStateException.
        MainActionPanel target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as used before the fields are nulled.
        this.target = null;
        target.ivClose = null;
        target.layoutClockIn = null;
        target.itemRebate = null;
        target.itemTransform = null;
        target.itemMission = null;
        target.itemService = null;
        target.itemInvite = null;
        target.itemServer = null;
        target.itemRecycle = null;
        target.tvClockIn = null;
        target.btnClockIn = null;

        // Removing each listener drops that listener's reference to the panel, so these views no
        // longer call onClick.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        itemRebateView.setOnClickListener(null);
        itemRebateView = null;
        itemTransformView.setOnClickListener(null);
        itemTransformView = null;
        itemMissionView.setOnClickListener(null);
        itemMissionView = null;
        itemServiceView.setOnClickListener(null);
        itemServiceView = null;
        itemInviteView.setOnClickListener(null);
        itemInviteView = null;
        itemServerView.setOnClickListener(null);
        itemServerView = null;
        itemRecycleView.setOnClickListener(null);
        itemRecycleView = null;
        btnClockInView.setOnClickListener(null);
        btnClockInView = null;
    }
}
