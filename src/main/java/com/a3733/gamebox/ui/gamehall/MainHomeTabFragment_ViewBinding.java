/*
 * Looks up the ten views of the home tab fragment's layout inside a given root view and stores
 * each one in the matching field of the target fragment. unbind later clears those fields. The
 * constructor does every lookup at once, so each id must exist in the layout and each view must
 * match its declared type. The quoted field description names the failing field in the error
 * raised when a lookup fails. The binding keeps the fragment reference only from construction
 * until unbind.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class MainHomeTabFragment_ViewBinding implements Unbinder {
  public MainHomeTabFragment target;

  @UiThread
  public MainHomeTabFragment_ViewBinding(MainHomeTabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivSearchBg = Utils.findRequiredViewAsType(source, R.id.ivSearchBg, "field 'ivSearchBg'", ImageView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatTextView.class);
    target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
    // Looked up without a type check, so any view class under this id is accepted and the field
    // stays a plain View.
    target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
    target.tvRedMessagePoint = Utils.findRequiredViewAsType(source, R.id.tv_redMessagePoint, "field 'tvRedMessagePoint'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeTabFragment target = this.target;
    // A second call fails here because the first call already dropped the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the clearing goes through the
    // local copy.
    this.target = null;

    target.tabLayout = null;
    target.ivSearchBg = null;
    target.btnSearch = null;
    target.downloadBadgeView = null;
    target.ivMessageCenter = null;
    target.redMessagePoint = null;
    target.tvRedMessagePoint = null;
    target.ivQrCode = null;
    target.llTop = null;
    target.viewPager = null;
  }
}
