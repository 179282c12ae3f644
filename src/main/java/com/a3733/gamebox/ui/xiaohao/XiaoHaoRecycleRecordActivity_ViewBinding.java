/*
 * Connects XiaoHaoRecycleRecordActivity's fields to its layout views. The constructor looks up
 * each required view by id under a source view and assigns it to the matching field. unbind sets
 * those fields and the stored target back to null. A second call to unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class XiaoHaoRecycleRecordActivity_ViewBinding implements Unbinder {
    public XiaoHaoRecycleRecordActivity target;

    @UiThread
    public XiaoHaoRecycleRecordActivity_ViewBinding(XiaoHaoRecycleRecordActivity target) {
        // Without an explicit source, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoHaoRecycleRecordActivity_ViewBinding(XiaoHaoRecycleRecordActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the text given to findRequiredViewAsType for reporting a
        // view that is absent or of the wrong type.
        target.tvRecycleCount = Utils.findRequiredViewAsType(source, R.id.tvRecycleCount, "field 'tvRecycleCount'", TextView.class);
        target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
        target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tvOfficial, "field 'tvOfficial'", TextView.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoHaoRecycleRecordActivity target = this.target;
        // target doubles as the bound flag: clearing it first makes any later unbind call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecycleCount = null;
        target.tvPtbNum = null;
        target.tvOfficial = null;
        target.tvText1 = null;
        target.header = null;
    }
}
