/*
 * Binds the game icon and name views of a choose-game row into the ViewHoler's fields on
 * construction and nulls them again in unbind.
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

public class BuyXiaoHaoChooseGameAdapter$ViewHoler_ViewBinding implements Unbinder {
  public BuyXiaoHaoChooseGameAdapter.ViewHoler target;

  @UiThread
  public BuyXiaoHaoChooseGameAdapter$ViewHoler_ViewBinding(BuyXiaoHaoChooseGameAdapter.ViewHoler target,
      View source) {
    this.target = target;

    // Fails if either id is missing from the layout or belongs to another view class.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoChooseGameAdapter.ViewHoler target = this.target;
    // A second unbind finds target already null, because the first call cleared it, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
  }
}
