/*
 * Assigns the commit dialog's text button and image view to its fields by id, and nulls both in
 * unbind. Because target is cleared first, calling unbind twice throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CertificationCommitDialog_ViewBinding implements Unbinder {
	public CertificationCommitDialog target;

	@UiThread
	public CertificationCommitDialog_ViewBinding(CertificationCommitDialog target) {
		// Resolves views from the dialog window's decor view, so the content must be set before
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CertificationCommitDialog_ViewBinding(CertificationCommitDialog target, View source) {
		this.target = target;

		// A missing id or wrong view type throws here rather than leaving a null field for the
		// dialog to hit later.
		target.tvCertificationKnow = Utils.findRequiredViewAsType(source, R.id.tvCertificationKnow, "field 'tvCertificationKnow'", TextView.class);
		target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CertificationCommitDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCertificationKnow = null;
		target.ivImg = null;
	}
}
