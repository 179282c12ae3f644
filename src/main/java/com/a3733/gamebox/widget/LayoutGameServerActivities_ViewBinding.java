/*
 * Binds LayoutGameServerActivities: looks up its four display views and two clickable rows, and
 * routes clicks on both rows to the target's single onClick, which tells them apart by view id.
 * The row views are also kept on the binder, so unbind can detach their listeners after clearing
 * every target field.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LayoutGameServerActivities_ViewBinding implements Unbinder {

    public LayoutGameServerActivities target;

    public View itemServerView;
    public View itemActivitiesView;

    @UiThread
    public LayoutGameServerActivities_ViewBinding(LayoutGameServerActivities target) {
        this(target, target);
    }

    @UiThread
    public LayoutGameServerActivities_ViewBinding(LayoutGameServerActivities target, View source) {
        this.target = target;

        target.tvServerTime = Utils.findRequiredViewAsType(source, R.id.tvServerTime, "field 'tvServerTime'",
                TextView.class);
        target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'",
                TextView.class);
        // findRequiredView only checks that the id exists, because the target field is a plain
        // View rather than a narrower type.
        View itemServerView = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
        target.itemServer = itemServerView;
        this.itemServerView = itemServerView;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
        // It sits in front of the target's own FastClickUtils check.
        itemServerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvActivities = Utils.findRequiredViewAsType(source, R.id.tvActivities, "field 'tvActivities'",
                TextView.class);
        target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.ivNewTag, "field 'ivNewTag'",
                ImageView.class);
        View itemActivitiesView = Utils.findRequiredView(source, R.id.itemActivities, "field 'itemActivities' and method 'onClick'");
        target.itemActivities = itemActivitiesView;
        this.itemActivitiesView = itemActivitiesView;
        itemActivitiesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LayoutGameServerActivities target = this.target;
        // Once target is cleared, a second unbind throws here before it touches the row views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServerTime = null;
        target.tvServerName = null;
        target.itemServer = null;
        target.tvActivities = null;
        target.ivNewTag = null;
        target.itemActivities = null;

        // Removing the listeners drops the anonymous classes that hold the target; the binder's
        // own references are cleared after.
        itemServerView.setOnClickListener(null);
        itemServerView = null;
        itemActivitiesView.setOnClickListener(null);
        itemActivitiesView = null;
    }
}
