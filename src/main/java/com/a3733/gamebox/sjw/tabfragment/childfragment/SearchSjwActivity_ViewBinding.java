/*
 * Connects each @BindView field of SearchSjwActivity to the view with the matching id, looked up
 * under a root view (the window's decor view for the one-argument constructor). unbind clears that
 * link and nulls every bound field, and it may run only once.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SearchTagLayout;

public class SearchSjwActivity_ViewBinding implements Unbinder {
  public SearchSjwActivity activity;

  @UiThread
  public SearchSjwActivity_ViewBinding(SearchSjwActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SearchSjwActivity_ViewBinding(SearchSjwActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails with an exception if the id is missing or the view has the wrong type,
    // naming the field in the message.
    activity.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    activity.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    activity.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    activity.searchTagLayout = Utils.findRequiredViewAsType(source, R.id.searchTagLayout, "field 'searchTagLayout'", SearchTagLayout.class);
    activity.layoutResult = Utils.findRequiredView(source, R.id.layoutResult, "field 'layoutResult'");
    activity.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
    activity.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored reference doubles as a once-only guard: it is cleared before the fields are, so a
    // second unbind throws.
    SearchSjwActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After this, code in the activity must not touch these views; a late callback such as the
    // hint-request failure checks for null.
    activity.etSearch = null;
    activity.btnSearch = null;
    activity.ivQrCode = null;
    activity.searchTagLayout = null;
    activity.layoutResult = null;
    activity.layoutQuickSearch = null;
    activity.rvResult = null;
  }
}
