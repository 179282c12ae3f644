/*
 * Looks up the four views HomePageUpLayout marks with @BindView inside a source view and writes
 * them into its package-private fields; unbind nulls them again. The lookups are required ones, so
 * a missing id or a view of the wrong type throws during construction instead of leaving a null
 * field.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePageUpLayout_ViewBinding implements Unbinder {
  public HomePageUpLayout target;

  @UiThread
  public HomePageUpLayout_ViewBinding(HomePageUpLayout target) {
    // Uses the target as its own lookup root, which works because HomePageUpLayout inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public HomePageUpLayout_ViewBinding(HomePageUpLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llPlayerRecommend = Utils.findRequiredViewAsType(source, R.id.llPlayerRecommend, "field 'llPlayerRecommend'", LinearLayout.class);
    target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageUpLayout target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llPlayerRecommend = null;
    target.llMore = null;
  }
}
