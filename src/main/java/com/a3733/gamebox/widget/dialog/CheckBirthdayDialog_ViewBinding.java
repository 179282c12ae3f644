/*
 * Assigns the birthday dialog's text, button and checkbox to its fields and routes button clicks
 * to the dialog's onClick. unbind nulls those fields and removes the listener, and it throws if
 * called twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CheckBirthdayDialog_ViewBinding implements Unbinder {
	public CheckBirthdayDialog target;

	/**
	 * Kept so unbind can remove the click listener from the same view even after the dialog's
	 * btnClose field is nulled.
	 */
	public View btnCloseView;

	@UiThread
	public CheckBirthdayDialog_ViewBinding(CheckBirthdayDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CheckBirthdayDialog_ViewBinding(final CheckBirthdayDialog target, View source) {
		this.target = target;

		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
		// Looked up once and used for both the field and the listener, and a missing id throws
		// with a message naming both.
		View btnClose = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
		target.btnClose = Utils.castView(btnClose, R.id.btnClose, "field 'btnClose'", Button.class);
		btnCloseView = btnClose;
		// DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick, in
		// addition to the dialog's own double-click check.
		btnClose.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CheckBirthdayDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvContent = null;
		target.btnClose = null;
		target.cbCheck = null;

		// Removing the listener drops the view's reference back to the dialog.
		btnCloseView.setOnClickListener(null);
		btnCloseView = null;
	}
}
