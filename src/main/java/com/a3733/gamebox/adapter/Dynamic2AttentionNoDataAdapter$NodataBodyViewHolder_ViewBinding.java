/*
 * Binds the views of a recommended-user row to the fields of its holder and later clears them. The
 * constructor looks up each view by resource id inside `source` and stores it on `target`.
 * `unbind` drops the holder reference first and then nulls every view field.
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

public class Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled and cleared; it is null once `unbind` has run.
     */
    public Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder target;

    @UiThread
    public Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder_ViewBinding(Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from `source` or the view has another type, and
        // the description string names the field in that error.
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
        target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
        target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
        // The divider field is declared as a plain `View`, so it is looked up without a type cast.
        target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Dynamic2AttentionNoDataAdapter.NodataBodyViewHolder target = this.target;
        // `target` is cleared before the fields, so a second `unbind` call always throws here
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserAvatar = null;
        target.tvUserNickName = null;
        target.ivAttention = null;
        target.tvUserAttention = null;
        target.rlUserAttention = null;
        target.lineHorLighterGray = null;
        target.rl_title = null;
    }
}
