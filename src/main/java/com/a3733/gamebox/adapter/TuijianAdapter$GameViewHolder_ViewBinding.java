/*
 * Wires a game row holder's seven view fields to the views found by id under a source view, and
 * clears them again on unbind. The constructor must run before the holder reads any field. unbind
 * may run only once, since a second call finds target already null and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TuijianAdapter$GameViewHolder_ViewBinding implements Unbinder {
    public TuijianAdapter.GameViewHolder target;

    @UiThread
    public TuijianAdapter$GameViewHolder_ViewBinding(TuijianAdapter.GameViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the inflated
        // layout or the view is not of the given class. A layout edit that drops or retypes one of
        // these views therefore fails as soon as the holder binds.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
        target.tvAD = Utils.findRequiredViewAsType(source, R.id.tvAD, "field 'tvAD'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuijianAdapter.GameViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the null check above. The field nulling
        // that follows drops the holder's references to the view tree.
        this.target = null;

        target.ivIcon = null;
        target.tvFrom = null;
        target.tvAD = null;
        target.tvTitle = null;
        target.ivCover = null;
        target.layoutCover = null;
        target.tvSubTitle = null;
    }
}
