/*
 * Binds each view field of TrialPlayDetailActivity to its view in the layout by id, and clears
 * those fields again. The one-argument constructor looks up views under the activity window's
 * decor view, and the two-argument form accepts any root view. unbind nulls every field and the
 * reference to the activity, and it can succeed only once.
 */
package com.a3733.gamebox.ui.trial_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TrialPlayDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind, so null means the bindings are already gone.
	 */
	public TrialPlayDetailActivity target;

	@UiThread
	public TrialPlayDetailActivity_ViewBinding(TrialPlayDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TrialPlayDetailActivity_ViewBinding(TrialPlayDetailActivity target, View source) {
		this.target = target;

		// Every lookup is required: a missing id or a view of the wrong type throws, using the
		// quoted field description in the message. The layout must therefore contain all nineteen
		// views.
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
		target.rlGame = Utils.findRequiredViewAsType(source, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.ivTopPic, "field 'ivTopPic'", ImageView.class);
		target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
		target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
		target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
		target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
		target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
		target.tvBtnToGame = Utils.findRequiredViewAsType(source, R.id.tvBtnToGame, "field 'tvBtnToGame'", TextView.class);
		target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
		target.tvTaskRequest = Utils.findRequiredViewAsType(source, R.id.tvTaskRequest, "field 'tvTaskRequest'", TextView.class);
		target.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", TextView.class);
		target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
		target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TrialPlayDetailActivity target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Fields are nulled so the activity no longer holds the views, and any callback that runs
		// after this finds them null.
		target.swipeRefreshLayout = null;
		target.svContent = null;
		target.rlGame = null;
		target.rlTitle = null;
		target.ivBack = null;
		target.tvTitle = null;
		target.ivTopPic = null;
		target.ivPic = null;
		target.tvGameName = null;
		target.tvTime = null;
		target.tvRule = null;
		target.ivGameIcon = null;
		target.tvBtn = null;
		target.tvBtnToGame = null;
		target.tvTaskTitle = null;
		target.tvTaskRequest = null;
		target.tvAward = null;
		target.tvExplain = null;
		target.tvTag = null;
	}
}
