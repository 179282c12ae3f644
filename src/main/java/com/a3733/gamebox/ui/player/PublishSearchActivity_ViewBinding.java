/*
 * Connects each annotated view field of PublishSearchActivity to the view with its id under a
 * source view, and sets those fields back to null on unbind. The one-argument constructor uses the
 * window's decor view as the source. Every lookup is required, so a missing id or a view of the
 * wrong type throws, naming the quoted field.
 */
package com.a3733.gamebox.ui.player;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class PublishSearchActivity_ViewBinding implements Unbinder {
  public PublishSearchActivity activity;

  @UiThread
  public PublishSearchActivity_ViewBinding(PublishSearchActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PublishSearchActivity_ViewBinding(PublishSearchActivity activity, View source) {
    this.activity = activity;
    activity.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    activity.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    activity.layoutResult = Utils.findRequiredView(source, R.id.layoutResult, "field 'layoutResult'");
    activity.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
    activity.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    activity.btnDeleteSearch = Utils.findRequiredViewAsType(source, R.id.btnDeleteSearch, "field 'btnDeleteSearch'", ImageView.class);
    activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSearchActivity activity = this.activity;
    // unbind works only once: the activity reference is dropped first, so a second call fails
    // here.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.etSearch = null;
    activity.ivQrCode = null;
    activity.layoutResult = null;
    activity.layoutQuickSearch = null;
    activity.rvResult = null;
    activity.btnDeleteSearch = null;
    activity.emptyLayout = null;
  }
}
