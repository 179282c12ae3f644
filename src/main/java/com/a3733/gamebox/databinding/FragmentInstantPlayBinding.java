/*
 * Gives typed access to two views with ids in the fragment_instant_play layout, a LinearLayout and
 * a TextView. The inflate and bind overloads route through the data binding library with that
 * layout id, and fill in DataBindingUtil.getDefaultComponent() when no component is given. The
 * constructor only stores the views supplied by the concrete subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class FragmentInstantPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvMore;

  public FragmentInstantPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, TextView tvMore) {
    // The subclass's local field count decides how many observable fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvMore = tvMore;
  }

  @NonNull
  public static FragmentInstantPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root during inflation.
    return ViewDataBinding.<FragmentInstantPlayBinding>inflateInternal(inflater, R.layout.fragment_instant_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstantPlayBinding>inflateInternal(inflater, R.layout.fragment_instant_play, null, false, component);
  }

  public static FragmentInstantPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (FragmentInstantPlayBinding)bind(component, view, R.layout.fragment_instant_play);
  }
}
