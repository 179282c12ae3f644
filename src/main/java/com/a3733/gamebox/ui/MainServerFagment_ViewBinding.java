/*
 * Connects MainServerFagment to its layout: the constructor looks up the tab layout, download
 * badge, top bar image and top container, assigns them to the fragment, and sends clicks on the
 * badge, search button and QR code view to the fragment's onClick. unbind reverses this, clearing
 * the fragment fields and the listeners, and may be called only once.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;

public class MainServerFagment_ViewBinding implements Unbinder {
  public MainServerFagment target;

  /**
   * Held so unbind can detach the listeners from the same views it attached them to.
   */
  public View downloadBadgeClickView;
  public View searchClickView;
  public View qrCodeClickView;

  @UiThread
  public MainServerFagment_ViewBinding(final MainServerFagment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with the quoted field name in the
    // message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    downloadBadgeClickView = view;
    // Repeated clicks are debounced before reaching onClick, on top of the fragment's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'onClick'");
    qrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainServerFagment target = this.target;
    // A second call fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.downloadBadgeView = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Removing the listeners stops these views from keeping the fragment reachable after unbind.
    downloadBadgeClickView.setOnClickListener(null);
    downloadBadgeClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    qrCodeClickView.setOnClickListener(null);
    qrCodeClickView = null;
  }
}
