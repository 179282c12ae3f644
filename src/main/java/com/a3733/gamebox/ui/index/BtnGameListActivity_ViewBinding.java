/*
 * Looks up the four views of BtnGameListActivity by id and stores them in its fields, then nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. A view that is missing or of the wrong type makes the lookup throw at bind time rather
 * than later.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class BtnGameListActivity_ViewBinding implements Unbinder {
    public BtnGameListActivity target;

    @UiThread
    public BtnGameListActivity_ViewBinding(BtnGameListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BtnGameListActivity_ViewBinding(BtnGameListActivity target, View source) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    }

    /**
     * Clears the target first, so a second unbind throws instead of silently running again. The
     * nulled fields are why the activity checks emptyLayout before using it in a late callback.
     */
    @Override
    @CallSuper
    public void unbind() {
        BtnGameListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.emptyLayout = null;
        target.content = null;
        target.rvFilter = null;
    }
}
