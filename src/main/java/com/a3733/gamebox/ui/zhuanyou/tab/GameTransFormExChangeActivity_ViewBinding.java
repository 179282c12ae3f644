/*
 * Looks up the thirteen header and list views of the conversion-benefits screen in a source view
 * and assigns them to the activity's fields; unbind later sets those fields back to null. Unlike
 * the submit screen's binding it attaches no click listeners, and the activity wires its
 * game-layout clicks itself through RxView. unbind may run only once, since a second call throws
 * when the activity reference is already cleared.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameTransFormExChangeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a repeated call.
     */
    public GameTransFormExChangeActivity activity;

    @UiThread
    public GameTransFormExChangeActivity_ViewBinding(GameTransFormExChangeActivity target) {
        // The one-argument form searches the whole window through its decor view, so every id must
        // be present somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameTransFormExChangeActivity_ViewBinding(GameTransFormExChangeActivity activity, View source) {
        this.activity = activity;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view is not of the expected class, so a mismatched layout fails here at bind time.
        activity.llGameLayout = Utils.findRequiredViewAsType(source, R.id.llGameLayout, "field 'llGameLayout'", LinearLayout.class);
        activity.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        activity.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        activity.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        activity.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        activity.tvTransFormRule = Utils.findRequiredViewAsType(source, R.id.tvTransFormRule, "field 'tvTransFormRule'", TextView.class);
        activity.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        activity.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        activity.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
        activity.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        activity.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameTransFormExChangeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields is what makes the check above reject a second
        // unbind.
        this.activity = null;

        activity.llGameLayout = null;
        activity.ivGameIcon = null;
        activity.tvTitle = null;
        activity.tvSubTitle = null;
        activity.tvBriefContent = null;
        activity.tvOtherInfo = null;
        activity.layoutTag = null;
        activity.tvTransFormRule = null;
        activity.downloadButton = null;
        activity.header = null;
        activity.tvScore = null;
        activity.tvMoney = null;
        activity.tvTotal = null;
    }
}
