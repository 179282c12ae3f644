/*
 * Connects SelectServerPanel's cancel, confirm and wheel fields to views by id and clears them on
 * unbind. With one argument the panel itself is the search root, so its child content must already
 * be added. A missing or mistyped view raises an error naming the field.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

public class SelectServerPanel_ViewBinding implements Unbinder {
    public SelectServerPanel target;

    @UiThread
    public SelectServerPanel_ViewBinding(SelectServerPanel target) {
        this(target, target);
    }

    @UiThread
    public SelectServerPanel_ViewBinding(SelectServerPanel target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        target.wvServer = Utils.findRequiredViewAsType(source, R.id.wvServer, "field 'wvServer'", WheelView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectServerPanel target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvCommit = null;
        target.wvServer = null;
    }
}
