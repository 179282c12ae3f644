/*
 * Connects the five views of a video-tab row, including the JCVideoPlayerInner player, to the
 * holder's fields by id, and clears them on unbind. unbind nulls every field and forgets the
 * holder, so a second call throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class VideoTabAdapter$VideoHolder_ViewBinding implements Unbinder {
	public VideoTabAdapter.VideoHolder target;

	@UiThread
	public VideoTabAdapter$VideoHolder_ViewBinding(VideoTabAdapter.VideoHolder target, View source) {
		this.target = target;

		target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
		target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
		target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
		// The player is fetched as a JCVideoPlayerInner. If the view at videoPlayer is of another
		// type, binding fails with an error naming the field.
		target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		VideoTabAdapter.VideoHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivUserAvatar = null;
		target.tvUserNickName = null;
		target.tvReport = null;
		target.videoPlayer = null;
		target.tvTitle = null;
	}
}
