/*
 * Finds the result dialog's ten views by id, either in the given view or in the dialog window's
 * decor view, and assigns them to the dialog's fields; unbind sets the same ten fields back to
 * null. No click handlers are bound here; the dialog sets its own listeners after binding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class GoldRaffleDialog_ViewBinding implements Unbinder {
    public GoldRaffleDialog target;

    @UiThread
    public GoldRaffleDialog_ViewBinding(GoldRaffleDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldRaffleDialog_ViewBinding(GoldRaffleDialog target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.ivGoldOneImage = Utils.findRequiredViewAsType(source, R.id.ivGoldOneImage, "field 'ivGoldOneImage'", ImageView.class);
        target.tvGoldOneText = Utils.findRequiredViewAsType(source, R.id.tvGoldOneText, "field 'tvGoldOneText'", TextView.class);
        // The two panel containers are bound as plain View, so any view type in the layout fits.
        target.llGoldRaffleOne = Utils.findRequiredView(source, R.id.llGoldRaffleOne, "field 'llGoldRaffleOne'");
        target.llGoldRaffleTen = Utils.findRequiredView(source, R.id.llGoldRaffleTen, "field 'llGoldRaffleTen'");
        // Each lookup throws if its id is missing; typed lookups also throw if the view is not of
        // the named class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
        target.tvGoldRaffleTenTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTenTips, "field 'tvGoldRaffleTenTips'", TextView.class);
        target.tvGoldRaffleOneTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleOneTips, "field 'tvGoldRaffleOneTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldRaffleDialog target = this.target;
        // Because target is cleared first, a second unbind hits this throw instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.ivTop = null;
        target.ivClose = null;
        target.ivGoldOneImage = null;
        target.tvGoldOneText = null;
        target.llGoldRaffleOne = null;
        target.llGoldRaffleTen = null;
        target.recyclerView = null;
        target.tvGoldRaffleTenTips = null;
        target.tvGoldRaffleOneTips = null;
    }
}
