/*
 * Declares typed handles to the views of the yxldq_layout_float_clicker layout and the static ways
 * to obtain them. The inflate variants build a new view tree through inflateInternal, and the bind
 * variants wrap a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so each path ends in one
 * ViewDataBinding call.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class YxldqLayoutFloatClickerBinding extends ViewDataBinding {
  /**
   * The card view. Like every field here, it is set once in the constructor and annotated
   * non-null.
   */
  @NonNull
  public final MyHmyCardView content;

  @NonNull
  public final ImageView ivFloatAddPoint;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivFloatRemovePoint;

  @NonNull
  public final ImageView ivFloatSave;

  @NonNull
  public final ImageView ivFloatStart;

  @NonNull
  public final ImageView ivFloatStop;

  /**
   * Parameters follow the field order: content first, then the six image views alphabetically.
   * Swapping two ImageView arguments would still compile, so this sequence must be kept exactly.
   */
  public YxldqLayoutFloatClickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHmyCardView content, ImageView ivFloatAddPoint, ImageView ivFloatClose,
      ImageView ivFloatRemovePoint, ImageView ivFloatSave, ImageView ivFloatStart,
      ImageView ivFloatStop) {
    // The parent is initialised first, and the local field count passed through tells it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivFloatAddPoint = ivFloatAddPoint;
    this.ivFloatClose = ivFloatClose;
    this.ivFloatRemovePoint = ivFloatRemovePoint;
    this.ivFloatSave = ivFloatSave;
    this.ivFloatStart = ivFloatStart;
    this.ivFloatStop = ivFloatStop;
  }

  @NonNull
  public static YxldqLayoutFloatClickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static YxldqLayoutFloatClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the tree stays detached and the layout parameters
    // of the XML root are not applied.
    return ViewDataBinding.<YxldqLayoutFloatClickerBinding>inflateInternal(inflater, R.layout.yxldq_layout_float_clicker, null, false, bindingComponent);
  }

  @NonNull
  public static YxldqLayoutFloatClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static YxldqLayoutFloatClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<YxldqLayoutFloatClickerBinding>inflateInternal(inflater, R.layout.yxldq_layout_float_clicker, root, attachToRoot, bindingComponent);
  }

  public static YxldqLayoutFloatClickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static YxldqLayoutFloatClickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of this layout; the binding returned comes from the
    // library's lookup for that layout id.
    return (YxldqLayoutFloatClickerBinding)bind(bindingComponent, view, R.layout.yxldq_layout_float_clicker);
  }
}
