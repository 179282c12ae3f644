/*
 * Does the view binding for AccountSaleIndexActivity. It looks up each annotated view in the given
 * root and assigns it to the activity's field, then sends clicks on the four clickable views to
 * the activity's single onClick. unbind undoes all of this once and then refuses a second call.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleIndexActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; unbind sets this to null, and that is how a repeated call is detected.
	 */
	public AccountSaleIndexActivity target;

	/**
	 * These views are kept so unbind can detach their click listeners after the activity's fields
	 * are cleared.
	 */
	public View playFromView;
	public View chooseGameView;
	public View chooseXiaohaoView;
	public View nextView;

	@UiThread
	public AccountSaleIndexActivity_ViewBinding(AccountSaleIndexActivity target) {
		// Uses the window's decor view as the root, so every id is looked up across the whole
		// activity window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AccountSaleIndexActivity_ViewBinding(final AccountSaleIndexActivity target, View source) {
		this.target = target;

		// Each findRequired call throws when the id is missing from the layout or has the wrong
		// type. The quoted text names the field or method in that error.
		target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
		target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
		target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
		target.llPlatformContainer = Utils.findRequiredViewAsType(source, R.id.llPlatformContainer, "field 'llPlatformContainer'", LinearLayout.class);
		target.tvChooseXiaohao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaohao, "field 'tvChooseXiaohao'", TextView.class);
		target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
		target.etGameArea = Utils.findRequiredViewAsType(source, R.id.etGameArea, "field 'etGameArea'", EditText.class);
		target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
		target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
		target.llRecharge = Utils.findRequiredViewAsType(source, R.id.llRecharge, "field 'llRecharge'", LinearLayout.class);
		target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
		View view;
		// llChooseGamePlayFrom is both a bound field and a click target, so it is looked up once
		// and then cast.
		view = Utils.findRequiredView(source, R.id.llChooseGamePlayFrom, "field 'llChooseGamePlayFrom' and method 'onClick'");
		target.llChooseGamePlayFrom = Utils.castView(view, R.id.llChooseGamePlayFrom, "field 'llChooseGamePlayFrom'", LinearLayout.class);
		playFromView = view;
		// DebouncingOnClickListener comes from the butterknife library and wraps each listener
		// before the call reaches the activity's onClick, which still runs its own fast-click
		// check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
		view = Utils.findRequiredView(source, R.id.llChooseGame, "method 'onClick'");
		chooseGameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.llChooseXiaohao, "method 'onClick'");
		chooseXiaohaoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
		nextView = view;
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
		AccountSaleIndexActivity target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewStatusBar = null;
		target.ivGameIcon = null;
		target.tvGameName = null;
		target.llPlatformContainer = null;
		target.tvChooseXiaohao = null;
		target.etRoleName = null;
		target.etGameArea = null;
		target.etPrice = null;
		target.tvPriceTips = null;
		target.llRecharge = null;
		target.tvPaySum = null;
		target.llChooseGamePlayFrom = null;
		target.tvGamePlatform = null;

		// Listeners are removed so the views no longer hold a reference back to the activity.
		playFromView.setOnClickListener(null);
		playFromView = null;
		chooseGameView.setOnClickListener(null);
		chooseGameView = null;
		chooseXiaohaoView.setOnClickListener(null);
		chooseXiaohaoView = null;
		nextView.setOnClickListener(null);
		nextView = null;
	}
}
