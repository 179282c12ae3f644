/*
 * Wires the seven views of ShareCommentDialog to its fields and clears them again on unbind. It
 * implements Unbinder directly rather than extending a base binding, so unbind clears only these
 * fields and calls no parent. Every lookup is required, so a layout that lacks an id, or holds a
 * view of another type there, fails during binding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ShareCommentView;

public class ShareCommentDialog_ViewBinding implements Unbinder {
    public ShareCommentDialog target;

    @UiThread
    public ShareCommentDialog_ViewBinding(ShareCommentDialog target) {
        // Without a source view, the search starts at the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareCommentDialog_ViewBinding(ShareCommentDialog target, View source) {
        this.target = target;

        target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rlDialog, "field 'rlDialog'", RelativeLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.shareGameView = Utils.findRequiredViewAsType(source, R.id.shareGameView, "field 'shareGameView'", ShareCommentView.class);
        target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
        target.llQZone = Utils.findRequiredViewAsType(source, R.id.llQZone, "field 'llQZone'", LinearLayout.class);
        target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
        target.llWechatMoments = Utils.findRequiredViewAsType(source, R.id.llWechatMoments, "field 'llWechatMoments'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareCommentDialog target = this.target;
        // A second call throws because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlDialog = null;
        target.ll_share = null;
        target.shareGameView = null;
        target.llQQ = null;
        target.llQZone = null;
        target.llWechat = null;
        target.llWechatMoments = null;
    }
}
