/*
 * Connects AccountSaleChooseXiaohaoActivity to its layout by looking up the game icon, the game
 * name and the header container in the given view tree and storing them in the activity's fields;
 * no click handlers are attached. unbind clears those three fields once and throws if called
 * again.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseXiaohaoActivity_ViewBinding implements Unbinder {
  public AccountSaleChooseXiaohaoActivity target;

  @UiThread
  public AccountSaleChooseXiaohaoActivity_ViewBinding(AccountSaleChooseXiaohaoActivity target) {
    // Defaults the lookup root to the window's decor view, covering the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSaleChooseXiaohaoActivity_ViewBinding(AccountSaleChooseXiaohaoActivity target,
      View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.llGameInfo = Utils.findRequiredViewAsType(source, R.id.llGameInfo, "field 'llGameInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSaleChooseXiaohaoActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.llGameInfo = null;
  }
}
