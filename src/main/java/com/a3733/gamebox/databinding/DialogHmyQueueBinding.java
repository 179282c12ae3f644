/*
 * Gives typed access to the views of the dialog_hmy_queue layout through the Data Binding library.
 * Fifteen final fields hold the ivClose, ivSvip and ivTask images, the line view, the llServer
 * row, the loading progress bar and nine text views. Callers can inflate the layout through the
 * static inflate overloads, or wrap a view that is already inflated through bind. Every path ends
 * in ViewDataBinding with R.layout.dialog_hmy_queue. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogHmyQueueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitingTime;

  /**
   * Stores each resolved view in its matching field. Parameters come in alphabetical field order,
   * not layout order, so a subclass must pass its views in exactly this sequence or fields end up
   * holding the wrong widgets.
   */
  public DialogHmyQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivSvip, ImageView ivTask, View line, LinearLayout llServer,
      ProgressBar loading, TextView tvBackground, TextView tvChange, TextView tvRank,
      TextView tvRemainTime, TextView tvServer, TextView tvStatus, TextView tvThe, TextView tvTitle,
      TextView tvWaitingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSvip = ivSvip;
    this.ivTask = ivTask;
    this.line = line;
    this.llServer = llServer;
    this.loading = loading;
    this.tvBackground = tvBackground;
    this.tvChange = tvChange;
    this.tvRank = tvRank;
    this.tvRemainTime = tvRemainTime;
    this.tvServer = tvServer;
    this.tvStatus = tvStatus;
    this.tvThe = tvThe;
    this.tvTitle = tvTitle;
    this.tvWaitingTime = tvWaitingTime;
  }

  /**
   * Inflates a copy with no parent. It forwards to the component overload, which calls
   * inflateInternal with a null root and attachToRoot false, so the caller must place the returned
   * root view itself.
   */
  @NonNull
  public static DialogHmyQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument overload with the default component. The root argument supplies
   * layout params, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static DialogHmyQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHmyQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHmyQueueBinding>inflateInternal(inflater, R.layout.dialog_hmy_queue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHmyQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHmyQueueBinding>inflateInternal(inflater, R.layout.dialog_hmy_queue, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_hmy_queue instead of inflating a new one. It
   * forwards with the default component.
   */
  public static DialogHmyQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHmyQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHmyQueueBinding)bind(component, view, R.layout.dialog_hmy_queue);
  }
}
