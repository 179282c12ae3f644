/*
 * Binds ClassifyChildFragment's view fields to the inflated layout with ButterKnife and clears
 * them again. The constructor looks up each view by id in source, casts it to the declared class
 * and stores it on the target fragment. unbind later nulls the same fields so the fragment holds
 * no views once they are torn down. Each binding object allows a single unbind; a second call
 * throws IllegalStateException.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameOrderFilterLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class ClassifyChildFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; null after unbind, which is how a repeated
     * unbind is detected.
     */
    public ClassifyChildFragment target;

    @UiThread
    public ClassifyChildFragment_ViewBinding(ClassifyChildFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent from
        // source or the view is not of the given class, so layout and field types must stay in
        // step.
        target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
        // ivNoDataIndex is cast to TextView here, so the fragment's field must be declared as a
        // type a TextView can be assigned to.
        target.ivNoDataIndex = Utils.findRequiredViewAsType(source, R.id.ivNoDataIndex, "field 'ivNoDataIndex'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrowSize = Utils.findRequiredViewAsType(source, R.id.ivArrowSize, "field 'ivArrowSize'", ImageView.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
        target.llSize = Utils.findRequiredViewAsType(source, R.id.llSize, "field 'llSize'", LinearLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
        target.ivArrowOrder = Utils.findRequiredViewAsType(source, R.id.ivArrowOrder, "field 'ivArrowOrder'", ImageView.class);
        target.orderFilter = Utils.findRequiredViewAsType(source, R.id.orderFilter, "field 'orderFilter'", GameOrderFilterLayout.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
        target.llTab2 = Utils.findRequiredViewAsType(source, R.id.llTab2, "field 'llTab2'", LinearLayout.class);
        target.llHot = Utils.findRequiredViewAsType(source, R.id.llHot, "field 'llHot'", LinearLayout.class);
        target.llNew = Utils.findRequiredViewAsType(source, R.id.llNew, "field 'llNew'", LinearLayout.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
        target.ivHotSel = Utils.findRequiredViewAsType(source, R.id.ivHotSel, "field 'ivHotSel'", ImageView.class);
        target.ivNewSel = Utils.findRequiredViewAsType(source, R.id.ivNewSel, "field 'ivNewSel'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and this.target cleared first, so any later call finds
        // null and throws instead of clearing twice.
        ClassifyChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the view hierarchy be garbage-collected while the
        // fragment object itself lives on.
        target.rv_index = null;
        target.ivNoDataIndex = null;
        target.tvSize = null;
        target.ivArrowSize = null;
        target.sizeFilter = null;
        target.llSize = null;
        target.tvOrder = null;
        target.ivArrowOrder = null;
        target.orderFilter = null;
        target.llOrder = null;
        target.ivNoData = null;
        target.llTab = null;
        target.llTab2 = null;
        target.llHot = null;
        target.llNew = null;
        target.tvHot = null;
        target.tvNew = null;
        target.ivHotSel = null;
        target.ivNewSel = null;
    }
}
