/*
 * Gives typed access to the twelve views with ids in the activity_ys_gift_vest_search layout,
 * including an EditText, a TagGroup and a FrameLayout container. Instances come from the static
 * inflate or bind methods, which delegate to ViewDataBinding with this layout id. The concrete
 * subclass then fills every final field through the constructor, and the fields never change after
 * construction.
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

/**
 * Abstract; the subclass supplies dirty tracking and the rebind methods.
 */
public abstract class ActivityYsGiftVestSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout beforeLayout;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView editIvTag;

  /**
   * TagGroup comes from cn.melsavio.libraries.widget, so this binding depends on that library
   * being on the classpath.
   */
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

  @NonNull
  public final TextView tvClearHist;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvHistTitle;

  /**
   * Takes twelve views in a fixed order that the subclass must follow. Several share a type: four
   * TextViews, three ImageViews and two LinearLayouts. A misordered argument of the same type
   * still compiles but binds the wrong view.
   */
  public ActivityYsGiftVestSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout beforeLayout, TextView btnSearch, ImageView editIvTag,
      TagGroup historyTagGroup, ImageView inSearchClose, ImageView ivBack, EditText mEditText,
      FrameLayout resultContainer, LinearLayout titleLayout, TextView tvClearHist,
      TextView tvEditHint, TextView tvHistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeLayout = beforeLayout;
    this.btnSearch = btnSearch;
    this.editIvTag = editIvTag;
    this.historyTagGroup = historyTagGroup;
    this.inSearchClose = inSearchClose;
    this.ivBack = ivBack;
    this.mEditText = mEditText;
    this.resultContainer = resultContainer;
    this.titleLayout = titleLayout;
    this.tvClearHist = tvClearHist;
    this.tvEditHint = tvEditHint;
    this.tvHistTitle = tvHistTitle;
  }

  @NonNull
  public static ActivityYsGiftVestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters, and attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static ActivityYsGiftVestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the shorter overloads; pass a component only to override the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityYsGiftVestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYsGiftVestSearchBinding>inflateInternal(inflater, R.layout.activity_ys_gift_vest_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityYsGiftVestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are ignored, because there is no
    // container to build layout parameters from.
    return ViewDataBinding.<ActivityYsGiftVestSearchBinding>inflateInternal(inflater, R.layout.activity_ys_gift_vest_search, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, using the default component.
   */
  public static ActivityYsGiftVestSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsGiftVestSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (ActivityYsGiftVestSearchBinding)bind(component, view, R.layout.activity_ys_gift_vest_search);
  }
}
