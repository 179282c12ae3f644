/*
 * Exposes the nine views of the item_up_home_update layout as final fields: a download button, two
 * images, three linear layouts and three text views. It supplies static factories that inflate
 * that layout or attach to an existing view. The plain inflate and bind overloads look up the
 * default data binding component and delegate to the overloads that take one explicitly. Those
 * overloads pass the layout id to ViewDataBinding and return the typed binding. The constructor
 * only keeps what it receives, so callers must pass the views in the declared parameter order; the
 * subclass is what finds them in the tree.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemUpHomeUpdateBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateText;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the subclass
   * uses, so each argument must be matched by name and type rather than by position in the layout.
   */
  public ItemUpHomeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton downloadButton, ImageView ivIcon, ImageView ivSign, LinearLayout llDownload,
      LinearLayout llIcon, LinearLayout llTop, TextView tvName, TextView tvTime,
      TextView tvUpdateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.ivIcon = ivIcon;
    this.ivSign = ivSign;
    this.llDownload = llDownload;
    this.llIcon = llIcon;
    this.llTop = llTop;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUpdateText = tvUpdateText;
  }

  @NonNull
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; with a null root, the inflated tree
    // stays detached whatever the flag says.
    return ViewDataBinding.<ItemUpHomeUpdateBinding>inflateInternal(inflater, R.layout.item_up_home_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpHomeUpdateBinding>inflateInternal(inflater, R.layout.item_up_home_update, null, false, component);
  }

  public static ItemUpHomeUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to the typed binding assumes the view's root was inflated from item_up_home_update,
    // because the same layout id is passed to ViewDataBinding.bind.
    return (ItemUpHomeUpdateBinding)bind(component, view, R.layout.item_up_home_update);
  }
}
