/*
 * Copies each of the fifteen header views out of a row view into the matching fields of a
 * GameRankAdapter.HeaderHolder, and unbind later sets those same fields back to null. The
 * constructor does every lookup at once, so the holder's fields are filled before it is used.
 * Unbind may run only once per binding, because it clears the stored holder and throws on a second
 * call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameRankAdapter$HeaderHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    public GameRankAdapter.HeaderHolder target;

    @UiThread
    public GameRankAdapter$HeaderHolder_ViewBinding(GameRankAdapter.HeaderHolder target, View source) {
        this.target = target;

        // Each lookup throws with this quoted field description if the id is missing from source
        // or the view has another type, so a layout lacking any of these ids stops construction.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
        // layoutTop is declared as a plain View, so it is looked up without a type check.
        target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
        target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
        target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
        target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
        target.tvDownCount1 = Utils.findRequiredViewAsType(source, R.id.tvDownCount1, "field 'tvDownCount1'", TextView.class);
        target.tvDownCount2 = Utils.findRequiredViewAsType(source, R.id.tvDownCount2, "field 'tvDownCount2'", TextView.class);
        target.tvDownCount3 = Utils.findRequiredViewAsType(source, R.id.tvDownCount3, "field 'tvDownCount3'", TextView.class);
        target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", DownloadButton.class);
        target.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btnDownload2, "field 'btnDownload2'", DownloadButton.class);
        target.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btnDownload3, "field 'btnDownload3'", DownloadButton.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameRankAdapter.HeaderHolder target = this.target;
        // This guard makes a second unbind call throw instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields nulled here match the constructor's assignments one for one, dropping the
        // holder's references to the row's views.
        target.ivBackground = null;
        target.tvRankName = null;
        target.layoutTop = null;
        target.ivTop1 = null;
        target.ivTop2 = null;
        target.ivTop3 = null;
        target.tvDownCount1 = null;
        target.tvDownCount2 = null;
        target.tvDownCount3 = null;
        target.btnDownload1 = null;
        target.btnDownload2 = null;
        target.btnDownload3 = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.tvTitle3 = null;
    }
}
