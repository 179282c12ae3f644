/*
 * Looks up the order-detail screen's views in a root view and stores each in the matching field of
 * PickUpOrderDetailActivity. It also routes clicks on the pick-up row and on the back icon to the
 * activity's single onClick. All of this happens once, in the constructor. unbind reverses it by
 * clearing every field and detaching both listeners, and it may run only once per binding.
 */
package com.a3733.gamebox.ui.pickup;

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

public class PickUpOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks the binding as already released.
   */
  public PickUpOrderDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from the pick-up row.
   */
  public View viewPickUp;

  /**
   * Same role as viewPickUp, for the back icon.
   */
  public View viewBack;

  @UiThread
  public PickUpOrderDetailActivity_ViewBinding(PickUpOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content or construction fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpOrderDetailActivity_ViewBinding(final PickUpOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent. findRequiredViewAsType also fails if the view is not of the given class. A layout
    // change that drops or retypes one of these views therefore breaks the screen at bind time,
    // not later.
    target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tvCurrentState, "field 'tvCurrentState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvXiaoHaoID = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoID, "field 'tvXiaoHaoID'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvTradeId = Utils.findRequiredViewAsType(source, R.id.tvTradeId, "field 'tvTradeId'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tvTradeNo, "field 'tvTradeNo'", TextView.class);

    // These layout ids use underscores while the fields do not; the quoted description, not the
    // id, is what appears in a lookup error.
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_orderItem, "field 'llOrderItem'", LinearLayout.class);
    target.llTradeIdItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeIdItem, "field 'llTradeIdItem'", LinearLayout.class);
    target.llTradeNoItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeNoItem, "field 'llTradeNoItem'", LinearLayout.class);
    target.llCreataAtItem = Utils.findRequiredViewAsType(source, R.id.ll_creataAtItem, "field 'llCreataAtItem'", LinearLayout.class);
    target.llPayTimeItem = Utils.findRequiredViewAsType(source, R.id.ll_payTimeItem, "field 'llPayTimeItem'", LinearLayout.class);
    target.llPayModeItem = Utils.findRequiredViewAsType(source, R.id.ll_payModeItem, "field 'llPayModeItem'", LinearLayout.class);

    target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
    target.llTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.ll_TwoLevelPwd, "field 'llTwoLevelPwd'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);

    // The row is kept only in this binding, not in an activity field, so the activity has to tell
    // clicked views apart by id inside onClick.
    view = Utils.findRequiredView(source, R.id.llPickUp, "method 'onClick'");
    viewPickUp = view;
    // DebouncingOnClickListener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread, so a fast double tap reaches onClick once. The anonymous listener holds the
    // target until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpOrderDetailActivity target = this.target;
    // Checked and cleared before anything else, so a second unbind call throws at once instead of
    // running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.tvCurrentState = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.platformContainer = null;
    target.ivGameIcon = null;
    target.tvServerArea = null;
    target.tvXiaoHaoID = null;
    target.tvPrice = null;
    target.tvOrderId = null;
    target.tvTradeId = null;
    target.tvCreatedAt = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvTradeNo = null;

    target.llOrderItem = null;
    target.llTradeIdItem = null;
    target.llTradeNoItem = null;
    target.llCreataAtItem = null;
    target.llPayTimeItem = null;
    target.llPayModeItem = null;

    target.tvTwoLevelPwd = null;
    target.llTwoLevelPwd = null;
    target.tvEdit = null;
    target.tvAction = null;
    target.tvChange = null;

    // Removing the listeners cuts the link from these views to the listeners, which capture the
    // target activity.
    viewPickUp.setOnClickListener(null);
    viewPickUp = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
