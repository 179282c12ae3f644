/*
 * Binds the recommend page's banner, background, header, welfare entry images and service button
 * to a MainHomeRecommendFragment, and nulls them again on a single unbind call.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainHomeRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds it null and throws.
   */
  public MainHomeRecommendFragment target;

  /**
   * Run on the UI thread with the inflated layout. Each lookup throws, naming the field, if its id
   * is missing or holds another view class.
   */
  @UiThread
  public MainHomeRecommendFragment_ViewBinding(MainHomeRecommendFragment target, View source) {
    this.target = target;

    // The banner id must hold an AutoHeightBanner.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    // fabService is the only field here bound as a plain View.
    target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.ivLimitWelfareCertification = Utils.findRequiredViewAsType(source, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification'", ImageView.class);
    target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    target.ivUserRegression = Utils.findRequiredViewAsType(source, R.id.ivUserRegression, "field 'ivUserRegression'", ImageView.class);
    target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'", LinearLayout.class);
    // Layout id ivSvip maps to the field ivSvipBtn.
    target.ivSvipBtn = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvipBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mBanner = null;
    target.ivBg = null;
    target.header = null;
    target.fabService = null;
    target.rootLayout = null;
    target.ivLimitWelfareCertification = null;
    target.ivFirstReceiveCoupon = null;
    target.ivUserRegression = null;
    target.llWelfareEnter = null;
    target.ivSvipBtn = null;
  }
}
