/*
 * Binds a GoldRaffleResultAdapter.GoldRaffleHolder to its layout: the constructor finds the result
 * image and text views by id in the source view and assigns them to the holder. unbind() nulls
 * those fields and the target so the binding can be released.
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

public class GoldRaffleResultAdapter$GoldRaffleHolder_ViewBinding implements Unbinder {
  public GoldRaffleResultAdapter.GoldRaffleHolder target;

  @UiThread
  public GoldRaffleResultAdapter$GoldRaffleHolder_ViewBinding(GoldRaffleResultAdapter.GoldRaffleHolder target,
      View source) {
    this.target = target;

    target.ivGoldResultImage = Utils.findRequiredViewAsType(source, R.id.ivGoldResultImage, "field 'ivGoldResultImage'", ImageView.class);
    target.tvGoldResultText = Utils.findRequiredViewAsType(source, R.id.tvGoldResultText, "field 'tvGoldResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldRaffleResultAdapter.GoldRaffleHolder target = this.target;
    // Throws when unbind is called twice, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoldResultImage = null;
    target.tvGoldResultText = null;
  }
}
