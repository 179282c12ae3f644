/*
 * Wires the six text views of a Ptb record row to the holder's fields by id, and releases them on
 * unbind. After unbind the fields are null and the binding no longer holds the holder, so a second
 * unbind throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserPtbRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
	public UserPtbRecordAdapter.ViewHolder target;

	@UiThread
	public UserPtbRecordAdapter$ViewHolder_ViewBinding(UserPtbRecordAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
		// The three info views are looked up like the others. A missing id, or a view that is not
		// a TextView, fails with an error naming the quoted field.
		target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
		target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
		target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
		target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UserPtbRecordAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCreateTime = null;
		target.tvStatus = null;
		target.tvInfo1 = null;
		target.tvInfo2 = null;
		target.tvInfo3 = null;
		target.tvOrderId = null;
	}
}
