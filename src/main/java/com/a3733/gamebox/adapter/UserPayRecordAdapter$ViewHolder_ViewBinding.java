/*
 * Wires the five text views of a pay-record row to the holder's fields by view id, and later
 * releases them. The constructor fills the fields from the row view. unbind nulls them and drops
 * the holder, so it can run only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserPayRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
	public UserPayRecordAdapter.ViewHolder target;

	@UiThread
	public UserPayRecordAdapter$ViewHolder_ViewBinding(UserPayRecordAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup fails with an error naming the quoted field if the id is missing from the
		// row or the view is not a TextView, so the row layout must contain all five.
		target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
		target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tvPayway, "field 'tvPayway'", TextView.class);
		target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
		target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UserPayRecordAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCreateTime = null;
		target.tvStatus = null;
		target.tvPayway = null;
		target.tvAmount = null;
		target.tvOrderId = null;
	}
}
