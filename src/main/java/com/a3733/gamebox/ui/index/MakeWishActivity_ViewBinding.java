/*
 * Fills MakeWishActivity's view fields from its layout and sends taps on the submit row to the
 * activity's onClick. The constructor looks up each id under a root view and fails at once if a
 * view is missing or has the wrong type. unbind clears every field and the click listener. It
 * works only once per binding, because the target reference is nulled as it runs.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;

public class MakeWishActivity_ViewBinding implements Unbinder {
  public MakeWishActivity target;

  public View viewSubmit;

  @UiThread
  public MakeWishActivity_ViewBinding(MakeWishActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeWishActivity_ViewBinding(final MakeWishActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.inputGameName = Utils.findRequiredViewAsType(source, R.id.input_GameName, "field 'inputGameName'", EditText.class);
    target.inputGameLink = Utils.findRequiredViewAsType(source, R.id.input_GameLink, "field 'inputGameLink'", InputLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The submit row is found once and serves as both the field and the click target, which is why
    // the description string names both for the error message.
    View view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rlSubmit' and method 'onClick'");
    target.rlSubmit = Utils.castView(view, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
    // Kept in its own field so unbind can still detach the listener after the activity's rlSubmit
    // field has been nulled.
    viewSubmit = view;
    // The debouncing wrapper drops taps that arrive in quick succession, so a double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeWishActivity target = this.target;
    // A second call to unbind ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lineHorLighterGray = null;
    target.tvService = null;
    target.inputGameName = null;
    target.inputGameLink = null;
    target.etRemark = null;
    target.rlSubmit = null;
    target.tvSubmit = null;

    // viewSubmit is always set once the constructor finishes, and the target check above ensures
    // the binding was constructed and not yet cleared.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
