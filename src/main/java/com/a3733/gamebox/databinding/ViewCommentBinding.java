/*
 * Holds typed references to the four views of the view_comment layout: a bottom line, a reply
 * EditText, the LinearLayout llComment and a reply TextView. It also offers static inflate and
 * bind entry points. Every overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.view_comment, and supplies DataBindingUtil's default component when none is given.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ViewCommentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvReply;

  /**
   * The subclass passes in views it has already found. The int is the count of observed local
   * fields, which ViewCommentBindingImpl passes as 0.
   */
  public ViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, EditText etReply, LinearLayout llComment, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.etReply = etReply;
    this.llComment = llComment;
    this.tvReply = tvReply;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root with the given component; attachToRoot decides whether the new view is
   * added to root.
   */
  @Deprecated
  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewCommentBinding>inflateInternal(inflater, R.layout.view_comment, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewCommentBinding>inflateInternal(inflater, R.layout.view_comment, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument form fails if the view was bound as a different layout.
   */
  public static ViewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ViewCommentBinding)bind(_bindingComponent, view, R.layout.view_comment);
  }
}
