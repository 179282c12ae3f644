/*
 * Butter Knife binding for a trade row holder. The constructor looks up each required child view
 * by id and stores it in the matching holder field, and unbind clears those fields and drops the
 * holder reference. Binding must run on the UI thread before the holder's fields are used, and
 * unbind may succeed only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabMyTradeAdapter$MyTradeHolder_ViewBinding implements Unbinder {
    /**
     * This is set from construction until unbind. Null afterwards marks the bindings as released.
     */
    public TabMyTradeAdapter.MyTradeHolder holder;

    @UiThread
    public TabMyTradeAdapter$MyTradeHolder_ViewBinding(TabMyTradeAdapter.MyTradeHolder myTradeHolder, View view) {
        this.holder = myTradeHolder;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and it
        // names the field in the message. So a layout that drops any of these ids fails at bind
        // time rather than on first use.
        myTradeHolder.tvResult = Utils.findRequiredViewAsType(view, R.id.tvResult, "field 'tvResult'", TextView.class);
        myTradeHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        myTradeHolder.tvCheckFailTips = Utils.findRequiredViewAsType(view, R.id.tvCheckFailTips, "field 'tvCheckFailTips'", TextView.class);
        myTradeHolder.tvEdit = Utils.findRequiredViewAsType(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        myTradeHolder.tvAction = Utils.findRequiredViewAsType(view, R.id.tvAction, "field 'tvAction'", TextView.class);
        myTradeHolder.tvChange = Utils.findRequiredViewAsType(view, R.id.tvChange, "field 'tvChange'", TextView.class);
        myTradeHolder.tvPolish = Utils.findRequiredViewAsType(view, R.id.tvPolish, "field 'tvPolish'", TextView.class);
        myTradeHolder.ivImg = Utils.findRequiredViewAsType(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
        myTradeHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        myTradeHolder.tvSubTitle = Utils.findRequiredViewAsType(view, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        myTradeHolder.tvServerArea = Utils.findRequiredViewAsType(view, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        myTradeHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
        myTradeHolder.tvPtb = Utils.findRequiredViewAsType(view, R.id.tvPtb, "field 'tvPtb'", TextView.class);
        // rlGame is bound as a plain View with no type check, so any view class with this id is
        // accepted.
        myTradeHolder.rlGame = Utils.findRequiredView(view, R.id.rlGame, "field 'rlGame'");
        myTradeHolder.tvSpecifyUsername = Utils.findRequiredViewAsType(view, R.id.tvSpecifyUsername, "field 'tvSpecifyUsername'", TextView.class);
        // The layout must declare this id as a LinearLayout, or binding fails.
        myTradeHolder.platformContainer = Utils.findRequiredViewAsType(view, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        myTradeHolder.tvRealPrice = Utils.findRequiredViewAsType(view, R.id.tvRealPrice, "field 'tvRealPrice'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The holder is read into a local before the field is nulled, so the clearing below still
        // has a target.
        TabMyTradeAdapter.MyTradeHolder myTradeHolder = this.holder;
        if (myTradeHolder != null) {
            // Clearing the reference first means a second unbind falls through to the exception.
            this.holder = null;
            // Each bound view field is nulled so the holder no longer references the row's views
            // after unbind.
            myTradeHolder.tvResult = null;
            myTradeHolder.tvTime = null;
            myTradeHolder.tvCheckFailTips = null;
            myTradeHolder.tvEdit = null;
            myTradeHolder.tvAction = null;
            myTradeHolder.tvChange = null;
            myTradeHolder.tvPolish = null;
            myTradeHolder.ivImg = null;
            myTradeHolder.tvTitle = null;
            myTradeHolder.tvSubTitle = null;
            myTradeHolder.tvServerArea = null;
            myTradeHolder.tvContent = null;
            myTradeHolder.tvPtb = null;
            myTradeHolder.rlGame = null;
            myTradeHolder.tvSpecifyUsername = null;
            myTradeHolder.platformContainer = null;
            myTradeHolder.tvRealPrice = null;
            return;
        }
        // This is reached when unbind is called after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
