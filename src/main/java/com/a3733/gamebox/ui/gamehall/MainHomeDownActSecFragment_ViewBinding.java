/*
 * Binds the views of one inflated layout to the fields of a MainHomeDownActSecFragment, and later
 * clears them. The constructor looks up each id under the given source view and writes the result
 * into the fragment. Where the field needs a concrete widget class, the view is cast to it. unbind
 * drops the link to the fragment and nulls every field it set, and it may run only once per
 * binding.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeDownActSecFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a second unbind call is
   * detected.
   */
  public MainHomeDownActSecFragment target;

  /**
   * Must run on the UI thread with a source view that contains every id below. A missing id, or a
   * view of the wrong class, makes the Butter Knife lookup throw with the field name in the
   * message, so a layout change that removes or retypes one of these views fails here rather than
   * later.
   */
  @UiThread
  public MainHomeDownActSecFragment_ViewBinding(MainHomeDownActSecFragment target, View source) {
    this.target = target;

    // Plain lookups like this one return a bare View, used where the fragment only needs View
    // methods. The typed lookups cast to the class given as the last argument.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rvHeader, "field 'rvHeader'", RelativeLayout.class);
    // The layout id is banner while the field is mBanner; the quoted field name is what appears in
    // the error if the lookup fails.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ImageView.class);
    target.edgeTransparentView = Utils.findRequiredView(source, R.id.edgeTransparentView, "field 'edgeTransparentView'");
    target.ivDownload = Utils.findRequiredView(source, R.id.ivDownload, "field 'ivDownload'");
    target.item1 = Utils.findRequiredView(source, R.id.item1, "field 'item1'");
    target.item2 = Utils.findRequiredView(source, R.id.item2, "field 'item2'");
    target.item3 = Utils.findRequiredView(source, R.id.item3, "field 'item3'");
    target.rvCouponEachDay = Utils.findRequiredViewAsType(source, R.id.rvCouponEachDay, "field 'rvCouponEachDay'", RecyclerView.class);
    target.btnCj = Utils.findRequiredViewAsType(source, R.id.btnCj, "field 'btnCj'", Button.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tvTaskNum, "field 'tvTaskNum'", TextView.class);
    target.tvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tvTaskTitle, "field 'tvTaskTitle'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btnGet, "field 'btnGet'", Button.class);
    target.ivGiftExpand = Utils.findRequiredViewAsType(source, R.id.ivGiftExpand, "field 'ivGiftExpand'", ImageView.class);
    target.btnGetExpand = Utils.findRequiredViewAsType(source, R.id.btnGetExpand, "field 'btnGetExpand'", Button.class);
    target.tvTaskTip = Utils.findRequiredViewAsType(source, R.id.tvTaskTip, "field 'tvTaskTip'", TextView.class);
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rvInvite, "field 'rvInvite'", RecyclerView.class);
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btnInvite, "field 'btnInvite'", Button.class);
    target.tvInviteTip = Utils.findRequiredViewAsType(source, R.id.tvInviteTip, "field 'tvInviteTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeDownActSecFragment target = this.target;
    // A second unbind finds target null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the fragment
    // once this method starts nulling them.
    this.target = null;

    target.rootLayout = null;
    target.swipeRefreshLayout = null;
    target.scrollview = null;
    target.rvHeader = null;
    target.mBanner = null;
    target.edgeTransparentView = null;
    target.ivDownload = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.rvCouponEachDay = null;
    target.btnCj = null;
    target.tvTaskNum = null;
    target.tvTaskTitle = null;
    target.ivGift = null;
    target.btnGet = null;
    target.ivGiftExpand = null;
    target.btnGetExpand = null;
    target.tvTaskTip = null;
    target.rvInvite = null;
    target.btnInvite = null;
    target.tvInviteTip = null;
  }
}
