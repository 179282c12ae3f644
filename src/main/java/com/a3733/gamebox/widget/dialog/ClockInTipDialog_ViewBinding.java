/*
 * Binds nine views of ClockInTipDialog into its fields and wires the cancel area, commit area and
 * close icon to the dialog's onClick through debouncing listeners. The button labels and the click
 * areas are separate views: btnCancel and btnCommit are bound as fields only, while llCancel and
 * llCommit receive the clicks. unbind nulls every field, detaches all three listeners and refuses
 * to run twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.cwbgamebox.widget.ClockInMsgView;
import com.a3733.gamebox.R;

public class ClockInTipDialog_ViewBinding implements Unbinder {
	/**
	 * The target dialog, set to null by unbind.
	 */
	public ClockInTipDialog dialog;

	/**
	 * Click areas with no dialog fields, held only so unbind can remove their listeners.
	 */
	public View cancelView;

	public View commitView;

	public View closeView;

	@UiThread
	public ClockInTipDialog_ViewBinding(ClockInTipDialog dialog) {
		// Searches the window's decor view. The dialog itself binds through the two-argument
		// constructor with its inflated root.
		this(dialog, dialog.getWindow().getDecorView());
	}

	@UiThread
	public ClockInTipDialog_ViewBinding(final ClockInTipDialog target, View source) {
		this.dialog = target;

		View view;
		// Any missing id or wrong view type throws here. The layout must contain all nine views,
		// and llMsg must be a ClockInMsgView.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.llMsg = Utils.findRequiredViewAsType(source, R.id.llMsg, "field 'llMsg'", ClockInMsgView.class);
		target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
		target.tvSvipGold = Utils.findRequiredViewAsType(source, R.id.tvSvipGold, "field 'tvSvipGold'", TextView.class);
		target.tvRewardTip = Utils.findRequiredViewAsType(source, R.id.tvRewardTip, "field 'tvRewardTip'", TextView.class);
		target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
		target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
		target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", TextView.class);
		// llCancel and llCommit are the touch targets. The dialog's onClick switches on these ids,
		// not on the button label views.
		view = Utils.findRequiredView(source, R.id.llCancel, "method 'onClick'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.llCommit, "method 'onClick'");
		commitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
		closeView = view;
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
		ClockInTipDialog target = this.dialog;
		// A second unbind throws because the first one nulled dialog.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.dialog = null;

		target.tvTitle = null;
		target.llMsg = null;
		target.tvGold = null;
		target.tvSvipGold = null;
		target.tvRewardTip = null;
		target.checkbox = null;
		target.image = null;
		target.btnCancel = null;
		target.btnCommit = null;

		// Detaching the listeners drops the references the anonymous listeners hold from the views
		// to the dialog.
		cancelView.setOnClickListener(null);
		cancelView = null;
		commitView.setOnClickListener(null);
		commitView = null;
		closeView.setOnClickListener(null);
		closeView = null;
	}
}
