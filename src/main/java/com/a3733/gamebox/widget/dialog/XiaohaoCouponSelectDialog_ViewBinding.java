/*
 * Finds the dialog's views, stores them in its bound fields, and routes clicks on the account
 * text, the confirm button and the cancel button to the dialog's onClick. unbind reverses this in
 * the same order and can run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaohaoCouponSelectDialog_ViewBinding implements Unbinder {
	public XiaohaoCouponSelectDialog dialog;

	public View tvXiaohaoView;

	public View btnGetView;

	public View btnCancelView;

	@UiThread
	public XiaohaoCouponSelectDialog_ViewBinding(XiaohaoCouponSelectDialog dialog) {
		// Uses the window's decor view as the root for all view lookups.
		this(dialog, dialog.getWindow().getDecorView());
	}

	@UiThread
	public XiaohaoCouponSelectDialog_ViewBinding(final XiaohaoCouponSelectDialog dialog, View source) {
		this.dialog = dialog;

		// The quoted description only appears in the exception thrown when the view is missing or
		// of the wrong type.
		dialog.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
		dialog.tvXiaohaoTag = Utils.findRequiredViewAsType(source, R.id.tvXiaohaoTag, "field 'tvXiaohaoTag'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tvXiaohao, "field 'tvXiaohao' and method 'onClick'");
		dialog.tvXiaohao = Utils.castView(view, R.id.tvXiaohao, "field 'tvXiaohao'", TextView.class);
		tvXiaohaoView = view;
		// The debouncing listener drops rapid repeat clicks before onClick, which also applies its
		// own fast-click check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				dialog.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'onClick'");
		dialog.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", TextView.class);
		btnGetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				dialog.onClick(v);
			}
		});
		// Cancel has no field in the dialog; the view is kept only so unbind can remove its
		// listener.
		view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
		btnCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				dialog.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		XiaohaoCouponSelectDialog dialog = this.dialog;
		// A second unbind fails here instead of clearing already-null views.
		if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
		this.dialog = null;

		// After this the dialog's view fields are null, which its null-checked setters tolerate.
		dialog.llContent = null;
		dialog.tvXiaohaoTag = null;
		dialog.tvXiaohao = null;
		dialog.btnGet = null;

		tvXiaohaoView.setOnClickListener(null);
		tvXiaohaoView = null;
		btnGetView.setOnClickListener(null);
		btnGetView = null;
		btnCancelView.setOnClickListener(null);
		btnCancelView = null;
	}
}
