/*
 * Connects ClockInSuccessDialog's message and commit text views to its fields. It makes both of
 * them, plus the close icon, forward debounced clicks to the dialog's onClick. The three clickable
 * views are kept here so unbind can detach their listeners after clearing the dialog's fields, and
 * unbind throws if called twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClockInSuccessDialog_ViewBinding implements Unbinder {
	public ClockInSuccessDialog dialog;

	public View tvMsgView;

	public View tvCommitView;

	public View ivCloseView;

	@UiThread
	public ClockInSuccessDialog_ViewBinding(ClockInSuccessDialog dialog) {
		this(dialog, dialog.getWindow().getDecorView());
	}

	@UiThread
	public ClockInSuccessDialog_ViewBinding(final ClockInSuccessDialog target, View source) {
		this.dialog = target;

		View view;
		// The message text is clickable too, since onClick uses it as a second route to the
		// recharge page.
		view = Utils.findRequiredView(source, R.id.tvMsg, "field 'tvMsg' and method 'onClick'");
		target.tvMsg = Utils.castView(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
		tvMsgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
		target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
		tvCommitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The close icon has no dialog field. Only its listener is bound, and ivCloseView holds
		// the view for unbind.
		view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
		ivCloseView = view;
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
		ClockInSuccessDialog target = this.dialog;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.dialog = null;

		// Only two dialog fields need clearing, because the close icon was never assigned to one.
		target.tvMsg = null;
		target.tvCommit = null;

		tvMsgView.setOnClickListener(null);
		tvMsgView = null;
		tvCommitView.setOnClickListener(null);
		tvCommitView = null;
		ivCloseView.setOnClickListener(null);
		ivCloseView = null;
	}
}
