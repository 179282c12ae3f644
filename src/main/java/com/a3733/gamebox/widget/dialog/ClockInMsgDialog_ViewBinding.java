/*
 * Binds ClockInMsgDialog's card, title, top icon and action button to its fields. It attaches
 * debouncing click listeners to the action and cancel views, and these forward to the dialog's
 * onClick. unbind clears those fields and listeners and may run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClockInMsgDialog_ViewBinding implements Unbinder {
	public ClockInMsgDialog dialog;

	public View btnView;

	public View cancelView;

	@UiThread
	public ClockInMsgDialog_ViewBinding(ClockInMsgDialog dialog) {
		this(dialog, dialog.getWindow().getDecorView());
	}

	@UiThread
	public ClockInMsgDialog_ViewBinding(final ClockInMsgDialog target, View source) {
		this.dialog = target;

		View view;
		target.mCardView = Utils.findRequiredViewAsType(source, R.id.mCardView, "field 'mCardView'", CardView.class);
		// The action view is both a field and a click target, so it is looked up once and then
		// cast.
		view = Utils.findRequiredView(source, R.id.tv_btn, "field 'btn' and method 'onClick'");
		target.btn = Utils.castView(view, R.id.tv_btn, "field 'btn'", TextView.class);
		btnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_icon, "field 'ivTopIcon'", ImageView.class);
		// The cancel view has no field on the dialog. It is found only to carry a listener and is
		// kept in cancelView for unbind.
		view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ClockInMsgDialog target = this.dialog;
		// dialog is nulled by the first call, so a second call reaches this throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.dialog = null;

		target.mCardView = null;
		target.btn = null;
		target.tvTitle = null;
		target.ivTopIcon = null;

		// Detaching the listeners drops the views' references back to the dialog.
		btnView.setOnClickListener(null);
		btnView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
