/*
 * Assigns the certification dialog's two image views to its fields by id and nulls them again in
 * unbind. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CertificationCheckDialog_ViewBinding implements Unbinder {
	public CertificationCheckDialog target;

	@UiThread
	public CertificationCheckDialog_ViewBinding(CertificationCheckDialog target) {
		// The single-argument form looks views up from the window's decor view, so the dialog's
		// content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CertificationCheckDialog_ViewBinding(CertificationCheckDialog target, View source) {
		this.target = target;

		// Throws at bind time when the id is missing or the view is not an ImageView, and names
		// the field in the message.
		target.ivUserCertification = Utils.findRequiredViewAsType(source, R.id.ivUserCertification, "field 'ivUserCertification'", ImageView.class);
		target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CertificationCheckDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivUserCertification = null;
		target.ivClose = null;
	}
}
