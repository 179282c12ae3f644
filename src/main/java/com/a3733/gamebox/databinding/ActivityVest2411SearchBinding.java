/*
 * Binds the activity_vest2411_search layout to eight typed view fields. These cover a title bar
 * with back, clear and search controls around an EditText, a section holding a history TagGroup,
 * and a FrameLayout for results. Instances come from the static inflate overloads or from bind on
 * an existing view. Each passes this layout id to the data binding library, which builds the
 * concrete subclass and assigns every field once through the constructor. Overloads that take a
 * component are deprecated; the others forward DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public abstract class ActivityVest2411SearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beforeLayout;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TagGroup historyTagGroup;

  @NonNull
  public final ImageView inSearchClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameters follow alphabetical field order, and the subclass has to match it exactly. Two
   * LinearLayouts and two ImageViews share types, so a swap between them would compile and bind
   * the wrong view.
   */
  public ActivityVest2411SearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout beforeLayout, TextView btnSearch,
      TagGroup historyTagGroup, ImageView inSearchClose, ImageView ivBack, EditText mEditText,
      FrameLayout resultContainer, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeLayout = beforeLayout;
    this.btnSearch = btnSearch;
    this.historyTagGroup = historyTagGroup;
    this.inSearchClose = inSearchClose;
    this.ivBack = ivBack;
    this.mEditText = mEditText;
    this.resultContainer = resultContainer;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityVest2411SearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component; root is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVest2411SearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The generic inflateInternal call returns this abstract type, and the object behind it is the
    // subclass the library maps to this layout id.
    return ViewDataBinding.<ActivityVest2411SearchBinding>inflateInternal(inflater, R.layout.activity_vest2411_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVest2411SearchBinding inflate(@NonNull final LayoutInflater inflater) {
    // No root is given, so the result is detached, and the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVest2411SearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityVest2411SearchBinding>inflateInternal(inflater, R.layout.activity_vest2411_search, null, false, component);
  }

  public static ActivityVest2411SearchBinding bind(@NonNull final View view) {
    // Uses the default component, following the same route as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVest2411SearchBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only if view was inflated from activity_vest2411_search.
    return (ActivityVest2411SearchBinding)bind(component, view, R.layout.activity_vest2411_search);
  }
}
