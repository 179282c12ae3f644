/*
 * Holds typed references to thirteen views of the fragment_main2411_mine layout: four
 * FrameLayouts, four LinearLayouts, four TextViews and one ShapeableImageView. Static factories
 * inflate that layout or wrap a view already inflated from it. Each factory passes the
 * fragment_main2411_mine id to ViewDataBinding, which builds the subclass for that id, and that
 * subclass calls the constructor with the views it found.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMain2411MineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout about;

  @NonNull
  public final FrameLayout agreement;

  @NonNull
  public final FrameLayout cancelAccount;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView outLogin;

  @NonNull
  public final FrameLayout privacy;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvPraiseCount;

  /**
   * Declared as a Material ShapeableImageView, so the subclass's cast of its slot fails if the
   * layout puts a different view type there.
   */
  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * The view parameters are in alphabetical order of field name, not in slot order. For example,
   * about comes first even though it sits in slot 11, so the subclass must pass each slot in
   * exactly this sequence.
   */
  public FragmentMain2411MineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout about, FrameLayout agreement, FrameLayout cancelAccount,
      LinearLayout llCenter, LinearLayout llCollect, LinearLayout llHead, LinearLayout llPraise,
      TextView outLogin, FrameLayout privacy, TextView tvCollectCount, TextView tvPraiseCount,
      ShapeableImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.agreement = agreement;
    this.cancelAccount = cancelAccount;
    this.llCenter = llCenter;
    this.llCollect = llCollect;
    this.llHead = llHead;
    this.llPraise = llPraise;
    this.outLogin = outLogin;
    this.privacy = privacy;
    this.tvCollectCount = tvCollectCount;
    this.tvPraiseCount = tvPraiseCount;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static FragmentMain2411MineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root to its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMain2411MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain2411MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an untyped Object. The non-deprecated overloads use
    // DataBindingUtil's default component instead.
    return ViewDataBinding.<FragmentMain2411MineBinding>inflateInternal(inflater, R.layout.fragment_main2411_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMain2411MineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMain2411MineBinding>inflateInternal(inflater, R.layout.fragment_main2411_mine, null, false, component);
  }

  public static FragmentMain2411MineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain2411MineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the class that is built, so this cast holds as long as that id maps to
    // this binding.
    return (FragmentMain2411MineBinding)bind(component, view, R.layout.fragment_main2411_mine);
  }
}
