/*
 * Connects AccountSaleDesignatedUserActivity to its layout. The constructors look up the
 * status-bar spacer, the name field, the error and user-info panels with their text and image
 * views, and the commit button, storing each one in the matching field of the activity. The commit
 * button also gets a debounced listener that calls the activity's onClick, which applies its own
 * fast-click check as well. unbind clears every field and the listener once, and throws if called
 * a second time.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleDesignatedUserActivity_ViewBinding implements Unbinder {
  public AccountSaleDesignatedUserActivity target;

  public View viewBtnCommit;

  @UiThread
  public AccountSaleDesignatedUserActivity_ViewBinding(AccountSaleDesignatedUserActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSaleDesignatedUserActivity_ViewBinding(
      final AccountSaleDesignatedUserActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvUserNameNoExit = Utils.findRequiredViewAsType(source, R.id.tvUserNameNoExit, "field 'tvUserNameNoExit'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // The button is looked up once as a plain View for the listener and then cast for the field,
    // so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    // castView fails if the view with this id is not a Button.
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSaleDesignatedUserActivity target = this.target;
    // The first unbind sets target to null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.etUserName = null;
    target.llError = null;
    target.llUserInfo = null;
    target.tvMsg = null;
    target.tvUserNameNoExit = null;
    target.tvUserName = null;
    target.ivIcon = null;
    target.btnCommit = null;

    // Removes the listener so the button no longer reaches the activity through it.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
