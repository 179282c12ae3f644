/*
 * Connects the panel's annotated fields to views found in a source view and routes clicks on seven
 * of them to the panel's onClick. Each click listener is a DebouncingOnClickListener, and the
 * clickable views are also held in this object's own fields so unbind can detach their listeners.
 * unbind clears the panel's view fields and listeners and works once; a second call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ShadowLayout;

public class MainSjwActionPanel_ViewBinding implements Unbinder {
  /**
   * The bound panel; it is null after unbind, which is how a repeated unbind is detected.
   */
  public MainSjwActionPanel panel;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the panel's
   * fields are nulled.
   */
  public View rebateItem;

  public View transformItem;

  public View recycleItem;

  public View serverItem;

  public View serviceItem;

  public View closeButton;

  public View clockInButton;

  @UiThread
  public MainSjwActionPanel_ViewBinding(MainSjwActionPanel panel) {
    // The single-argument form looks the views up inside the panel itself.
    this(panel, panel);
  }

  @UiThread
  public MainSjwActionPanel_ViewBinding(final MainSjwActionPanel target, View source) {
    this.panel = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must contain all nine ids.
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
    View btnClockIn = Utils.findRequiredView(source, R.id.btnClockIn, "field 'btnClockIn' and method 'onClick'");
    target.btnClockIn = Utils.castView(btnClockIn, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
    clockInButton = btnClockIn;
    // The debouncing listener forwards to onClick, which applies its own fast-click check on top.
    btnClockIn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutClockIn is bound but gets no listener, so no reference to it is kept for unbind.
    target.layoutClockIn = Utils.findRequiredViewAsType(source, R.id.layoutClockIn, "field 'layoutClockIn'", ShadowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.itemRebate, "field 'itemRebate' and method 'onClick'");
    target.itemRebate = Utils.castView(view, R.id.itemRebate, "field 'itemRebate'", LinearLayout.class);
    rebateItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemTransform, "field 'itemTransform' and method 'onClick'");
    target.itemTransform = Utils.castView(view, R.id.itemTransform, "field 'itemTransform'", LinearLayout.class);
    transformItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemRecycle, "field 'itemRecycle' and method 'onClick'");
    target.itemRecycle = Utils.castView(view, R.id.itemRecycle, "field 'itemRecycle'", LinearLayout.class);
    recycleItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
    target.itemServer = Utils.castView(view, R.id.itemServer, "field 'itemServer'", LinearLayout.class);
    serverItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemService, "field 'itemService' and method 'onClick'");
    target.itemService = Utils.castView(view, R.id.itemService, "field 'itemService'", LinearLayout.class);
    serviceItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSjwActionPanel target = this.panel;
    // A second unbind throws, because the first one cleared panel.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.panel = null;

    target.tvClockIn = null;
    target.btnClockIn = null;
    target.layoutClockIn = null;
    target.itemRebate = null;
    target.itemTransform = null;
    target.itemRecycle = null;
    target.itemServer = null;
    target.itemService = null;
    target.ivClose = null;

    // Removing listeners drops the anonymous classes that hold the captured target panel.
    clockInButton.setOnClickListener(null);
    clockInButton = null;
    rebateItem.setOnClickListener(null);
    rebateItem = null;
    transformItem.setOnClickListener(null);
    transformItem = null;
    recycleItem.setOnClickListener(null);
    recycleItem = null;
    serverItem.setOnClickListener(null);
    serverItem = null;
    serviceItem.setOnClickListener(null);
    serviceItem = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
