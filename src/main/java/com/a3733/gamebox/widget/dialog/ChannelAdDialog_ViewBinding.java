/*
 * Assigns the ad dialog's image and close icon to its fields by id and nulls them in unbind.
 * unbind throws if the bindings were already cleared.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ChannelAdDialog_ViewBinding implements Unbinder {
	public ChannelAdDialog target;

	@UiThread
	public ChannelAdDialog_ViewBinding(ChannelAdDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChannelAdDialog_ViewBinding(ChannelAdDialog target, View source) {
		this.target = target;

		// Required lookups mean a layout without iv_ad_image or iv_ad_close throws here instead of
		// binding null.
		target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
		target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChannelAdDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivAdImage = null;
		target.ivAdClose = null;
	}
}
