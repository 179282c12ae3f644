/*
 * Wires each view field of MainMineFragment to the matching view in an inflated layout, and later
 * drops those references. The constructor looks up forty-one ids under the given root view and
 * stores each result in the fragment's field of the same name. unbind sets every one of those
 * fields back to null and clears the stored target. The two must pair up: bind once after the
 * layout exists, and unbind once when it goes away, since a second unbind throws.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;

public class MainMineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It also serves as the bound flag: non-null from
     * construction until unbind, then null for good.
     */
    public MainMineFragment target;

    /**
     * Must run on the main thread, with source as the root of the fragment's layout. Lookups run
     * in field order, and the first id that is missing stops the whole binding with an exception,
     * so the fields after it stay unset.
     */
    @UiThread
    public MainMineFragment_ViewBinding(MainMineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to the given class.
        // A missing view, or a view of another class, raises IllegalStateException with a message
        // that uses the quoted field text; for example, a layout without btnClockIn fails here
        // naming field 'btnClockIn'.
        target.btnClockIn = Utils.findRequiredViewAsType(source, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
        target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
        // findRequiredView returns a plain View with no cast, so the layout may put any view type
        // under redMessagePoint. redPoint and empty below are bound the same way.
        target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
        target.layoutTopAction = Utils.findRequiredViewAsType(source, R.id.layoutTopAction, "field 'layoutTopAction'", RelativeLayout.class);
        target.llUserItemLayout = Utils.findRequiredViewAsType(source, R.id.llUserItemLayout, "field 'llUserItemLayout'", LinearLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.ivVisitorTag = Utils.findRequiredViewAsType(source, R.id.ivVisitorTag, "field 'ivVisitorTag'", ImageView.class);
        target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tvLoginTips, "field 'tvLoginTips'", TextView.class);
        target.tvSvipMark = Utils.findRequiredViewAsType(source, R.id.tvSvipMark, "field 'tvSvipMark'", TextView.class);
        // ExpIcon and RichIcon are app widgets, so the layout must declare these ids with exactly
        // those classes or the cast check fails.
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        target.llExpAndRich = Utils.findRequiredViewAsType(source, R.id.llExpAndRich, "field 'llExpAndRich'", LinearLayout.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        target.layoutGold = Utils.findRequiredViewAsType(source, R.id.layoutGold, "field 'layoutGold'", LinearLayout.class);
        target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
        target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
        target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
        target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
        target.layoutPtb = Utils.findRequiredViewAsType(source, R.id.layoutPtb, "field 'layoutPtb'", LinearLayout.class);
        target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
        target.ivSvipIcon = Utils.findRequiredViewAsType(source, R.id.ivSvipIcon, "field 'ivSvipIcon'", ImageView.class);
        target.tvSvipTips = Utils.findRequiredViewAsType(source, R.id.tvSvipTips, "field 'tvSvipTips'", TextView.class);
        target.layoutSvip = Utils.findRequiredViewAsType(source, R.id.layoutSvip, "field 'layoutSvip'", LinearLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
        target.llLimitWelfare = Utils.findRequiredViewAsType(source, R.id.llLimitWelfare, "field 'llLimitWelfare'", LinearLayout.class);
        target.llGoldBigWheel = Utils.findRequiredViewAsType(source, R.id.llGoldBigWheel, "field 'llGoldBigWheel'", LinearLayout.class);
        target.ivInviteFriend = Utils.findRequiredViewAsType(source, R.id.ivInviteFriend, "field 'ivInviteFriend'", ImageView.class);
        // The five rows from itemMyGame to itemService must all be SettingItem views in the
        // layout.
        target.itemMyGame = Utils.findRequiredViewAsType(source, R.id.itemMyGame, "field 'itemMyGame'", SettingItem.class);
        target.itemMyGift = Utils.findRequiredViewAsType(source, R.id.itemMyGift, "field 'itemMyGift'", SettingItem.class);
        target.itemPlatFormIntroduce = Utils.findRequiredViewAsType(source, R.id.itemPlatFormIntroduce, "field 'itemPlatFormIntroduce'", SettingItem.class);
        target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
        target.itemService = Utils.findRequiredViewAsType(source, R.id.itemService, "field 'itemService'", SettingItem.class);
        // refreshLayout is typed as the library's HMSwipeRefreshLayout, so the layout must use
        // that class for this id.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
        target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.llSvip = Utils.findRequiredViewAsType(source, R.id.llSvip, "field 'llSvip'", LinearLayout.class);
        target.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
        target.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainMineFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released. The local copy is still used to
        // null the fields below.
        this.target = null;

        // Each field set by the constructor is nulled here. After unbind the fragment holds no
        // reference to the old views, and any later access to them must cope with null. A field
        // added to the constructor needs a matching line here.
        target.btnClockIn = null;
        target.ivMessageCenter = null;
        target.redMessagePoint = null;
        target.ivSetting = null;
        target.layoutTopAction = null;
        target.llUserItemLayout = null;
        target.ivAvatar = null;
        target.llLoginLayout = null;
        target.tvNickname = null;
        target.ivVisitorTag = null;
        target.tvLoginTips = null;
        target.tvSvipMark = null;
        target.expIcon = null;
        target.richIcon = null;
        target.llExpAndRich = null;
        target.tvGoldNum = null;
        target.layoutGold = null;
        target.tvCouponSum = null;
        target.redPoint = null;
        target.layoutCoupon = null;
        target.tvPtbNum = null;
        target.layoutPtb = null;
        target.ivSvip = null;
        target.ivSvipIcon = null;
        target.tvSvipTips = null;
        target.layoutSvip = null;
        target.layoutTop = null;
        target.llLimitWelfare = null;
        target.llGoldBigWheel = null;
        target.ivInviteFriend = null;
        target.itemMyGame = null;
        target.itemMyGift = null;
        target.itemPlatFormIntroduce = null;
        target.itemFeedback = null;
        target.itemService = null;
        target.refreshLayout = null;
        target.btnDebug = null;
        target.empty = null;
        target.llSvip = null;
        target.llExpIcon = null;
        target.llRichIcon = null;
    }
}
