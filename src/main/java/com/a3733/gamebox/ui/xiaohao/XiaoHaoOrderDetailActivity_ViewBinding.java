/*
 * Looks up the order-detail views in a source view, stores them in the fields of a
 * XiaoHaoOrderDetailActivity, and sends taps on the rlOrder row to the activity's onClick. The
 * constructor runs every lookup at bind time, so a layout missing one of these ids, or holding it
 * as a different widget type, fails right away with an exception that names the field. unbind is
 * the only way back: it nulls every field it set, removes the rlOrder listener, and may be called
 * only once per binding.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public XiaoHaoOrderDetailActivity target;

    /**
     * Keeps the rlOrder view after its field on the activity is cleared, so unbind can still
     * remove the click listener from it.
     */
    public View rlOrderView;

    @UiThread
    public XiaoHaoOrderDetailActivity_ViewBinding(XiaoHaoOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoHaoOrderDetailActivity_ViewBinding(final XiaoHaoOrderDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the id under source and casts it to the given
        // class; the quoted text only goes into the error message when the view is missing or has
        // the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tvCurrentState, "field 'tvCurrentState'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvTradeId = Utils.findRequiredViewAsType(source, R.id.tvTradeId, "field 'tvTradeId'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        View view;
        // rlOrder is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.rlOrder, "field 'rlOrder' and method 'onClick'");
        target.rlOrder = Utils.castView(view, R.id.rlOrder, "field 'rlOrder'", RelativeLayout.class);
        rlOrderView = view;
        // DebouncingOnClickListener drops a click that comes too soon after one it has just
        // handled, so a double tap on the row reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tvTradeNo, "field 'tvTradeNo'", TextView.class);
        target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_orderItem, "field 'llOrderItem'", LinearLayout.class);
        target.llTradeIdItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeIdItem, "field 'llTradeIdItem'", LinearLayout.class);
        target.llTradeNoItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeNoItem, "field 'llTradeNoItem'", LinearLayout.class);
        target.llCreataAtItem = Utils.findRequiredViewAsType(source, R.id.ll_creataAtItem, "field 'llCreataAtItem'", LinearLayout.class);
        target.llPayTimeItem = Utils.findRequiredViewAsType(source, R.id.ll_payTimeItem, "field 'llPayTimeItem'", LinearLayout.class);
        target.llPayModeItem = Utils.findRequiredViewAsType(source, R.id.ll_payModeItem, "field 'llPayModeItem'", LinearLayout.class);
        target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
        target.llTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.ll_TwoLevelPwd, "field 'llTwoLevelPwd'", LinearLayout.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoHaoOrderDetailActivity target = this.target;
        // A second unbind, or one after the target is gone, fails here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvCurrentState = null;
        target.ivImgPic = null;
        target.tvGameTitle = null;
        target.tvSubTitle = null;
        target.tvServerArea = null;
        target.tvContent = null;
        target.tvOrderId = null;
        target.tvTradeId = null;
        target.tvCreatedAt = null;
        target.tvPayTime = null;
        target.tvPayType = null;
        target.tvPrice = null;
        target.rlOrder = null;
        target.tvTradeNo = null;
        target.llOrderItem = null;
        target.llTradeIdItem = null;
        target.llTradeNoItem = null;
        target.llCreataAtItem = null;
        target.llPayTimeItem = null;
        target.llPayModeItem = null;
        target.tvTwoLevelPwd = null;
        target.llTwoLevelPwd = null;
        target.platformContainer = null;
        target.tvTime = null;
        target.tvEdit = null;
        target.tvAction = null;
        target.tvChange = null;

        // The listener is removed from the stored view rather than from target.rlOrder, because
        // that field was nulled above.
        rlOrderView.setOnClickListener(null);
        rlOrderView = null;
    }
}
