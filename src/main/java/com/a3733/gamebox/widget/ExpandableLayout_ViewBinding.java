/*
 * ButterKnife binder for ExpandableLayout that covers all eleven bound children. The constructor
 * looks each one up in source by id and assigns it to the target, and unbind clears the same
 * fields. The single-argument constructor uses the target view as its own search root.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ExpandableLayout_ViewBinding implements Unbinder {
    public ExpandableLayout target;

    @UiThread
    public ExpandableLayout_ViewBinding(ExpandableLayout target) {
        this(target, target);
    }

    @UiThread
    public ExpandableLayout_ViewBinding(ExpandableLayout target, View source) {
        this.target = target;

        // A missing id, or for typed lookups a view of the wrong class, makes the call throw with
        // the field named in the message. Binding stops at the first failure.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
        // Fields declared as plain View use the untyped lookup, which needs no class check.
        target.viewSpace = Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
        target.itemRight = Utils.findRequiredView(source, R.id.itemRight, "field 'itemRight'");
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
        target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
        target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
        target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
        target.layoutHint = Utils.findRequiredView(source, R.id.layoutHint, "field 'layoutHint'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandableLayout target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the host's references to its child views once unbinding is
        // done.
        target.tvTitle = null;
        target.tvFrom = null;
        target.viewSpace = null;
        target.itemRight = null;
        target.layoutTag = null;
        target.tagGroup = null;
        target.tvNote = null;
        target.etv = null;
        target.lineHorLighterGray = null;
        target.layoutTop = null;
        target.layoutHint = null;
    }
}
