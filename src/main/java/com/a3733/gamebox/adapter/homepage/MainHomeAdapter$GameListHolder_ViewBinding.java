/*
 * Fills the ten view fields of a MainHomeAdapter.GameListHolder from its item view: the same
 * header, game and tag views as the accelerator holder, plus a banner and its rectangle indicator.
 * Unbind nulls them all again. Binding happens on the UI thread, and unbind works only once per
 * binding.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.youth.banner.indicator.RectangleIndicator;

public class MainHomeAdapter$GameListHolder_ViewBinding implements Unbinder {
    public MainHomeAdapter.GameListHolder target;

    @UiThread
    public MainHomeAdapter$GameListHolder_ViewBinding(MainHomeAdapter.GameListHolder target, View source) {
        this.target = target;

        // Every lookup throws through ButterKnife when the id is missing from the layout or the
        // view has another class, so the layout must contain all ten ids.
        target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
        target.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.llCollectLayout, "field 'llCollectLayout'", LinearLayout.class);
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
        // The mBanner field is read from the id banner, not from an id matching the field name.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainHomeAdapter.GameListHolder target = this.target;
        // The null check turns a repeated unbind into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound, so the holder no longer refers to
        // any view of this item.
        target.rvRoot = null;
        target.llMore = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivGameIcon = null;
        target.tvGameTitle = null;
        target.llCollectLayout = null;
        target.tagGroup = null;
        target.mBanner = null;
        target.indicator = null;
    }
}
