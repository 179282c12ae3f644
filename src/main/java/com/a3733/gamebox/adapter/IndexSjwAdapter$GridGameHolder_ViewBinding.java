/*
 * Binds a GridGameHolder's header, tag view, divider line, more button and subscribe layout from
 * its item view, and nulls them on unbind(). Only tvHeaderTag and subscribeLayout are type-checked
 * casts to app widgets; the other three are kept as plain View.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.IndexTagView;

public class IndexSjwAdapter$GridGameHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.GridGameHolder target;

  @UiThread
  public IndexSjwAdapter$GridGameHolder_ViewBinding(IndexSjwAdapter.GridGameHolder target,
      View source) {
    this.target = target;

    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // btnMore is a plain View here, while GameHolder's binding casts its btnMore to TextView.
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeSjwLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSjwAdapter.GridGameHolder target = this.target;
    // Clearing target before the fields means a repeated call throws rather than touching a holder
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
    target.tvHeaderTag = null;
    target.line = null;
    target.btnMore = null;
    target.subscribeLayout = null;
  }
}
