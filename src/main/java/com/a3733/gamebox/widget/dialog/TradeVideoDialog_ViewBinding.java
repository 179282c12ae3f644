/*
 * Looks up by id the seven views that TradeVideoDialog needs in a given view tree and assigns them
 * to its fields, then clears them on unbind. This is the work ButterKnife.bind performs for that
 * dialog. Each lookup also checks the view's class, so a missing id or a view of another type
 * fails at bind time instead of leaving a null field that would break later calls.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class TradeVideoDialog_ViewBinding implements Unbinder {
    public TradeVideoDialog target;

    @UiThread
    public TradeVideoDialog_ViewBinding(TradeVideoDialog target) {
        // With no explicit source, the dialog's window decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeVideoDialog_ViewBinding(TradeVideoDialog target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        // It must be found as HMRecyclerView, because the dialog calls its attach, onOk and onNg
        // methods.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
        target.tvUserVideo = Utils.findRequiredViewAsType(source, R.id.tvUserVideo, "field 'tvUserVideo'", RadiusTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeVideoDialog target = this.target;
        // Unbinding twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's view fields are null, so any later use of them would fail.
        target.emptyLayout = null;
        target.btnScrollToTop = null;
        target.swipeRefreshLayout = null;
        target.ivClose = null;
        target.tvTips = null;
        target.recyclerView = null;
        target.tvUserVideo = null;
    }
}
