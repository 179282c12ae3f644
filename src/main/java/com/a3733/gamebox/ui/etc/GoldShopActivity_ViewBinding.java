/*
 * Connects GoldShopActivity's views by finding each required id in the source view and storing it
 * in the activity's fields. It gives rlGold, ivMakeGold and ivBack a debouncing listener that
 * forwards to onClick. It keeps its own references to those three views so that unbind can remove
 * the listeners after the activity's fields are cleared. Build it on the UI thread once the
 * content view exists, and call unbind at most once.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldShopActivity_ViewBinding implements Unbinder {
  public GoldShopActivity target;

  public View rlGoldView;
  public View ivMakeGoldView;
  public View ivBackView;

  @UiThread
  public GoldShopActivity_ViewBinding(GoldShopActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldShopActivity_ViewBinding(final GoldShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.rlGold, "field 'rlGold' and method 'onClick'");
    target.rlGold = view;
    rlGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMakeGold, "field 'ivMakeGold' and method 'onClick'");
    target.ivMakeGold = view;
    ivMakeGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView checks that the view found is an ImageView before it is stored in the ImageView
    // field.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldShopActivity target = this.target;
    // A second unbind throws instead of failing silently on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGold = null;
    target.ivMakeGold = null;
    target.tvGoldNum = null;
    target.ivBack = null;

    // Listeners are detached through this object's copies, because the activity fields were
    // already set to null above.
    rlGoldView.setOnClickListener(null);
    rlGoldView = null;
    ivMakeGoldView.setOnClickListener(null);
    ivMakeGoldView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
