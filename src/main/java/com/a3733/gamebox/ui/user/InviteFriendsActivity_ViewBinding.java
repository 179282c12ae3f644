/*
 * Fills the invite page's view fields from its layout and clears them again. The one-argument
 * constructor uses the window's decor view as the root, and the two-argument one looks up each id
 * under the given root, failing at once if a required view is missing or has the wrong type.
 * unbind nulls every field, so bound views must not be used after it.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    public InviteFriendsActivity target;

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
        this.target = target;

        target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
        // Bound as a plain View with no type check, like itemIncome and itemCount, matching their
        // View field types.
        target.btnInviteFriends = Utils.findRequiredView(source, R.id.btnInviteFriends, "field 'btnInviteFriends'");
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
        target.btnGoldRecord = Utils.findRequiredViewAsType(source, R.id.btnGoldRecord, "field 'btnGoldRecord'", Button.class);
        target.btnGoldShop = Utils.findRequiredViewAsType(source, R.id.btnGoldShop, "field 'btnGoldShop'", Button.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tvUserNum, "field 'tvUserNum'", TextView.class);
        target.itemIncome = Utils.findRequiredView(source, R.id.itemIncome, "field 'itemIncome'");
        target.itemCount = Utils.findRequiredView(source, R.id.itemCount, "field 'itemCount'");
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // A second unbind throws instead of passing silently, since target was already cleared the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRules = null;
        target.btnInviteFriends = null;
        target.btnBack = null;
        target.btnGoldRecord = null;
        target.btnGoldShop = null;
        target.layoutTop = null;
        target.tvGoldNum = null;
        target.tvUserNum = null;
        target.itemIncome = null;
        target.itemCount = null;
    }
}
