/*
 * Binds the seven views of one closed-beta list row to the holder's fields by resource ID, and
 * clears those fields again in unbind. The constructor fills every field before the holder reads
 * any of them. unbind works only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class ClosedBetaAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ClosedBetaAdapter.ViewHolder target;

    @UiThread
    public ClosedBetaAdapter$ViewHolder_ViewBinding(ClosedBetaAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameMember = Utils.findRequiredViewAsType(source, R.id.tvGameMember, "field 'tvGameMember'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", DownloadButton.class);
        target.rvDownloadBtn = Utils.findRequiredViewAsType(source, R.id.rvDownloadBtn, "field 'rvDownloadBtn'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // any later call reaches the null check and throws instead of clearing twice.
        ClosedBetaAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvGameMember = null;
        target.llContent = null;
        target.btn = null;
        target.downloadBtn = null;
        target.rvDownloadBtn = null;
    }
}
