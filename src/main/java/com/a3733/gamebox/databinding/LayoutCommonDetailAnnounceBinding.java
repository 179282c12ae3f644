/*
 * Exposes the two views of layout_common_detail_announce, a text label and a list, and offers
 * inflate and bind helpers. The helpers without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which resolve the layout id
 * through ViewDataBinding. The concrete subclass then passes the located views to the constructor,
 * which stores them once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class LayoutCommonDetailAnnounceBinding extends ViewDataBinding {
  /**
   * Only the view is exposed; anything it shows, such as an adapter, must be set on it by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAnnouncement;

  @NonNull
  public final TextView tvAnnouncement;

  /**
   * _localFieldCount is the observable-field count for ViewDataBinding, and the subclass passes 0.
   */
  public LayoutCommonDetailAnnounceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAnnouncement, TextView tvAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnnouncement = rvAnnouncement;
    this.tvAnnouncement = tvAnnouncement;
  }

  @NonNull
  public static LayoutCommonDetailAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<LayoutCommonDetailAnnounceBinding>inflateInternal(inflater, R.layout.layout_common_detail_announce, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDetailAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not kept, so the caller sets
    // them when attaching the view.
    return ViewDataBinding.<LayoutCommonDetailAnnounceBinding>inflateInternal(inflater, R.layout.layout_common_detail_announce, null, false, component);
  }

  @NonNull
  public static LayoutCommonDetailAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is a root of layout_common_detail_announce.
    return (LayoutCommonDetailAnnounceBinding)bind(component, view, R.layout.layout_common_detail_announce);
  }
}
