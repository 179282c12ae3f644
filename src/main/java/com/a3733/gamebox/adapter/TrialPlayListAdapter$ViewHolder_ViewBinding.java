/*
 * Butter Knife view binding for TrialPlayListAdapter.ViewHolder: the constructor fills the
 * holder's six view fields from the row view by id, checking each view's class, and unbind sets
 * them back to null. A second unbind throws IllegalStateException, because the first one clears
 * the holder reference.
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

public class TrialPlayListAdapter$ViewHolder_ViewBinding implements Unbinder {
	public TrialPlayListAdapter.ViewHolder holder;

	@UiThread
	public TrialPlayListAdapter$ViewHolder_ViewBinding(TrialPlayListAdapter.ViewHolder holder, View source) {
		this.holder = holder;

		holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
		holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
		holder.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", TextView.class);
		holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
		// btn is looked up as a TextView, so the layout view with this id must be a TextView or a
		// subclass of it.
		holder.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
		holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading into a local before nulling the field keeps the views reachable for clearing
		// while marking the binding as spent.
		TrialPlayListAdapter.ViewHolder holderImpl = holder;
		if (holderImpl == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			holder = null;
		}

		holderImpl.ivGameIcon = null;
		holderImpl.tvGameName = null;
		holderImpl.tvAward = null;
		holderImpl.tvTime = null;
		holderImpl.btn = null;
		holderImpl.ivTag = null;
	}
}
