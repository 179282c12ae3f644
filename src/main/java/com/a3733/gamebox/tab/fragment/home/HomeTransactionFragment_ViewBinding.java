/*
 * Binds HomeTransactionFragment's four view fields and routes clicks on the search text and on the
 * green chip to its OnClick method. The two clickable views are also kept in this binding's own
 * fields, so unbind can detach their listeners after clearing the fragment's references. The
 * listeners are ButterKnife debouncing listeners, which filter out rapid repeat clicks.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeTransactionFragment_ViewBinding implements Unbinder {
  public HomeTransactionFragment target;

  public View tvSearchView;

  public View llChooseGameGreenView;

  @UiThread
  public HomeTransactionFragment_ViewBinding(final HomeTransactionFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    View view;
    // The view is looked up without a cast first because the same view serves as both the bound
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    llChooseGameGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTransactionFragment target = this.target;
    // A repeated unbind fails here once the target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tvSearch = null;
    target.tvChooseGameGreen = null;
    target.llChooseGameGreen = null;

    // Listeners are removed through the saved views, since the fragment's fields were set to null
    // just above.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llChooseGameGreenView.setOnClickListener(null);
    llChooseGameGreenView = null;
  }
}
