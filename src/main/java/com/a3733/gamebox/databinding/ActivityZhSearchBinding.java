/*
 * Holds the eight id-carrying views of activity_zh_search, among them an EditText, a TagGroup, two
 * ImageViews, two LinearLayouts and a FrameLayout named resultContainer. Every bind and inflate
 * overload ends in the library's bind or inflateInternal with R.layout.activity_zh_search, and
 * fills in the default component when the caller passes none. The constructor receives views that
 * have already been looked up and stores each one once.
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

public abstract class ActivityZhSearchBinding extends ViewDataBinding {

  public final LinearLayout beforeLayout;

  public final TextView btnSearch;

  public final TagGroup historyTagGroup;

  public final ImageView inSearchClose;

  public final ImageView ivBack;

  /**
   * Despite its m prefix this is a public final view reference, assigned once in the constructor
   * like the other fields.
   */
  public final EditText mEditText;

  public final FrameLayout resultContainer;

  public final LinearLayout titleLayout;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order in the
   * subclass's id map, so each argument must be matched to its field by name rather than by layout
   * position.
   */
  public ActivityZhSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout beforeLayout, TextView btnSearch, TagGroup historyTagGroup,
      ImageView inSearchClose, ImageView ivBack, EditText mEditText,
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

  public static ActivityZhSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the view second to the library call, the reverse of this
    // method's own parameter order.
    return (ActivityZhSearchBinding)bind(component, view, R.layout.activity_zh_search);
  }

  @NonNull
  public static ActivityZhSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZhSearchBinding)inflateInternal(inflater, R.layout.activity_zh_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityZhSearchBinding)inflateInternal(inflater, R.layout.activity_zh_search, null, false, component);
  }
}
