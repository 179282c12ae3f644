/*
 * Connects UserFeedbackActivity's seven annotated view fields to the inflated layout and routes
 * the submit button to its no-argument onClick. The constructor looks each view up by id and
 * assigns it to the activity. unbind nulls those fields and removes the button's listener, and it
 * throws on a second call.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  public UserFeedbackActivity target;

  public View okButtonView;

  @UiThread
  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
    // Uses the decor view as the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvPhoneModel = Utils.findRequiredViewAsType(source, R.id.tvPhoneModel, "field 'tvPhoneModel'", TextView.class);
    target.rvReportCate = Utils.findRequiredViewAsType(source, R.id.rvReportCate, "field 'rvReportCate'", RecyclerView.class);
    target.etProblemDesc = Utils.findRequiredViewAsType(source, R.id.etProblemDesc, "field 'etProblemDesc'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    // content is bound as a plain View, since the activity only toggles its visibility.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    // The button is kept in okButtonView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is discarded because the target's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFeedbackActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvPhoneModel = null;
    target.rvReportCate = null;
    target.etProblemDesc = null;
    target.etContact = null;
    target.emptyLayout = null;
    target.content = null;

    // Removing the listener releases the anonymous class that holds the activity.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
