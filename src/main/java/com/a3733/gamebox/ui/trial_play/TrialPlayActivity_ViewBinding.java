/*
 * Binds TrialPlayActivity's four @BindView fields to views found by id under a root view, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType gets a field description to use in its error when a view is missing or
 * has the wrong type.
 */
package com.a3733.gamebox.ui.trial_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TrialPlayActivity_ViewBinding implements Unbinder {
	public TrialPlayActivity target;

	@UiThread
	public TrialPlayActivity_ViewBinding(TrialPlayActivity target) {
		// The decor view is the window's top view, so every view in the activity's layout can be
		// found from it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TrialPlayActivity_ViewBinding(TrialPlayActivity target, View source) {
		this.target = target;

		target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rvTitle, "field 'rvTitle'", RelativeLayout.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvTitleRule = Utils.findRequiredViewAsType(source, R.id.tvTitleRule, "field 'tvTitleRule'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TrialPlayActivity target = this.target;
		// target is cleared before the fields, so a second unbind call throws instead of running
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvTitle = null;
		target.ivBack = null;
		target.tvTitle = null;
		target.tvTitleRule = null;
	}
}
