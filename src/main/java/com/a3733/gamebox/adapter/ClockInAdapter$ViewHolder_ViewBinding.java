/*
 * Generated view binding for the clock-in item holder: the constructor looks up the icon, reward
 * and title views in the given item view and stores them in the holder, and unbind nulls those
 * fields again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClockInAdapter$ViewHolder_ViewBinding implements Unbinder {
	public ClockInAdapter.ViewHolder target;

	@UiThread
	public ClockInAdapter$ViewHolder_ViewBinding(ClockInAdapter.ViewHolder target, View source) {
		this.target = target;

		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
		target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClockInAdapter.ViewHolder target = this.target;
		// Clearing target first makes unbind one-shot: a second call finds null and throws instead
		// of silently passing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivIcon = null;
		target.tvReward = null;
		target.tvTitle = null;
	}
}
