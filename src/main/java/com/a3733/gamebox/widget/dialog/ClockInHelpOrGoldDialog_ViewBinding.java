/*
 * Binds the views of a ClockInHelpOrGoldDialog to its fields and sends clicks on the share, SVIP
 * and close views to the dialog's onClick. The constructor looks up each required view id in the
 * source view and stores the text and list views in the dialog's fields. It keeps the three
 * clickable views in this object so unbind can detach their listeners later. unbind undoes all of
 * this once, and a second call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.HelpShareUserList;

public class ClockInHelpOrGoldDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It is null once unbind has run, which is how unbind detects a repeated call.
   */
  public ClockInHelpOrGoldDialog dialog;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the dialog's own
   * fields have been nulled.
   */
  public View tvShareView;

  public View tvSVipView;

  public View ivCloseView;

  @UiThread
  public ClockInHelpOrGoldDialog_ViewBinding(ClockInHelpOrGoldDialog dialog) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // dialog's window and the content must already be set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ClockInHelpOrGoldDialog_ViewBinding(final ClockInHelpOrGoldDialog target, View source) {
    this.dialog = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type. A layout missing any
    // of these views therefore fails here rather than later with a null field.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvHelpTip = Utils.findRequiredViewAsType(source, R.id.tvHelpTip, "field 'tvHelpTip'", TextView.class);
    target.tvHelpTip2 = Utils.findRequiredViewAsType(source, R.id.tvHelpTip2, "field 'tvHelpTip2'", TextView.class);
    target.helpShareUserList = Utils.findRequiredViewAsType(source, R.id.helpShareUserList, "field 'helpShareUserList'", HelpShareUserList.class);
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // The debouncing listener drops repeat clicks that come too close together. All three
    // clickable views share the dialog's single onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSVip, "field 'tvSVip' and method 'onClick'");
    target.tvSVip = Utils.castView(view, R.id.tvSVip, "field 'tvSVip'", TextView.class);
    tvSVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSVipGold = Utils.findRequiredViewAsType(source, R.id.tvSVipGold, "field 'tvSVipGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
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
    ClockInHelpOrGoldDialog target = this.dialog;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind throws instead of touching fields that were
    // already nulled.
    this.dialog = null;

    target.tvTop = null;
    target.tvTitle = null;
    target.tvHelpTip = null;
    target.tvHelpTip2 = null;
    target.helpShareUserList = null;
    target.tvShare = null;
    target.tvSVip = null;
    target.tvSVipGold = null;
    target.ivClose = null;

    // Listener removal needs the stored views because the dialog's fields were just nulled.
    // Without it the views would keep a reference to the dialog through the anonymous listeners.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSVipView.setOnClickListener(null);
    tvSVipView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
