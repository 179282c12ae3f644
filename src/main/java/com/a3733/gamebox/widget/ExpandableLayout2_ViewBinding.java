/*
 * ButterKnife binder for ExpandableLayout2: the constructor finds each bound child in source by id
 * and writes it into the target's fields, and unbind sets those fields back to null. The
 * one-argument constructor searches the target itself.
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

public class ExpandableLayout2_ViewBinding implements Unbinder {
    public ExpandableLayout2 target;

    @UiThread
    public ExpandableLayout2_ViewBinding(ExpandableLayout2 target) {
        this(target, target);
    }

    @UiThread
    public ExpandableLayout2_ViewBinding(ExpandableLayout2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or, for the typed form, if the view
        // is not of the given class. The name string labels that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
        target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
        // Fields declared as plain View need no cast, so the untyped lookup is used.
        target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
        target.layoutHint = Utils.findRequiredView(source, R.id.layoutHint, "field 'layoutHint'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandableLayout2 target = this.target;
        // Guards against unbinding twice; the binder's target reference is cleared before the view
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.layoutTag = null;
        target.tagGroup = null;
        target.tvNote = null;
        target.etv = null;
        target.lineHorLighterGray = null;
        target.layoutHint = null;
    }
}
