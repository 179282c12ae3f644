/*
 * Binds the layoutItem view of a LimitTimeWelfareAdapter.WelfareHolder by looking it up by id in
 * the given root view, and clears it again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LimitTimeWelfareAdapter$WelfareHolder_ViewBinding implements
	Unbinder {
	public LimitTimeWelfareAdapter.WelfareHolder holder;

	@UiThread
	public LimitTimeWelfareAdapter$WelfareHolder_ViewBinding(
		LimitTimeWelfareAdapter.WelfareHolder target, View source) {
		this.holder = target;

		// findRequiredViewAsType looks up layoutItem by id in source and casts it to LinearLayout,
		// so the holder's field is set as soon as this constructor returns.
		target.layoutItem = Utils.findRequiredViewAsType(
			source,R.id.layoutItem, "field 'layoutItem'",
			LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LimitTimeWelfareAdapter.WelfareHolder target = this.holder;
		// A second unbind finds holder already null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;
		target.layoutItem = null;
	}
}
