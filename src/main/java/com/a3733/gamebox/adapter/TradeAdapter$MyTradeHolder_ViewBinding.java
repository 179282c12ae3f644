/*
 * Butter Knife view binding for TradeAdapter.MyTradeHolder: the constructor looks up each required
 * child of the row view by id and stores it in the matching holder field, and unbind clears those
 * fields again. Each lookup checks the view's class, so a missing id or a wrong view type fails
 * while the row is being bound rather than later as a null field. The constructor is marked for
 * the UI thread, and unbind can succeed only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeAdapter$MyTradeHolder_ViewBinding implements Unbinder {
	/**
	 * The holder being bound; it is set to null by the first unbind, which is how a repeated
	 * unbind is detected.
	 */
	public TradeAdapter.MyTradeHolder holder;

	@UiThread
	public TradeAdapter$MyTradeHolder_ViewBinding(TradeAdapter.MyTradeHolder holder, View source) {
		this.holder = holder;

		// findRequiredViewAsType throws when source has no view with this id or the view is not of
		// the given class; the quoted text names the field in that error.
		holder.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
		holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
		holder.tvCheckFailTips = Utils.findRequiredViewAsType(source, R.id.tvCheckFailTips, "field 'tvCheckFailTips'", TextView.class);
		holder.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
		holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
		holder.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
		holder.tvPolish = Utils.findRequiredViewAsType(source, R.id.tvPolish, "field 'tvPolish'", TextView.class);

		holder.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
		holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		holder.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
		holder.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
		holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);

		// llGameDetail and rlGame are cast to RelativeLayout and platformContainer to
		// LinearLayout, so changing the layout's view class for these ids breaks the binding.
		holder.llGameDetail = Utils.findRequiredViewAsType(source, R.id.llGameDetail, "field 'llGameDetail'", RelativeLayout.class);
		holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
		holder.tvPtb = Utils.findRequiredViewAsType(source, R.id.tvPtb, "field 'tvPtb'", TextView.class);
		holder.tvPtbTips = Utils.findRequiredViewAsType(source, R.id.tvPtbTips, "field 'tvPtbTips'", TextView.class);

		holder.rlGame = Utils.findRequiredViewAsType(source, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
		holder.tvSpecifyUsername = Utils.findRequiredViewAsType(source, R.id.tvSpecifyUsername, "field 'tvSpecifyUsername'", TextView.class);

		holder.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copying to a local lets the field be nulled before the views are cleared, so a second
		// call reaches the exception instead of clearing again.
		TradeAdapter.MyTradeHolder holderImpl = holder;
		if (holderImpl == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			holder = null;
		}

		// Dropping every view reference means the holder no longer keeps the row's views reachable
		// after unbinding.
		holderImpl.tvResult = null;
		holderImpl.tvTime = null;
		holderImpl.tvCheckFailTips = null;
		holderImpl.tvEdit = null;
		holderImpl.tvAction = null;
		holderImpl.tvChange = null;
		holderImpl.tvPolish = null;

		holderImpl.ivImg = null;
		holderImpl.tvTitle = null;
		holderImpl.tvSubTitle = null;
		holderImpl.tvServerArea = null;
		holderImpl.tvContent = null;

		holderImpl.llGameDetail = null;
		holderImpl.tvPrice = null;
		holderImpl.tvPtb = null;
		holderImpl.tvPtbTips = null;

		holderImpl.rlGame = null;
		holderImpl.tvSpecifyUsername = null;

		holderImpl.platformContainer = null;
	}
}
