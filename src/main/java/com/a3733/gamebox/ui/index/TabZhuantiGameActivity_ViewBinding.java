/*
 * Looks up each view field of TabZhuantiGameActivity in a source view tree and assigns it. unbind
 * clears them again. The one-argument constructor uses the activity's window decor view as the
 * source. Each lookup uses Butterknife's required-view helpers, so a missing view fails binding
 * with a message naming the field. unbind drops the stored target first, so a second call throws
 * instead of running twice.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class TabZhuantiGameActivity_ViewBinding implements Unbinder {

    public TabZhuantiGameActivity target;

    @UiThread
    public TabZhuantiGameActivity_ViewBinding(TabZhuantiGameActivity target) {
        // The decor view is the window's root, so every view in the layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TabZhuantiGameActivity_ViewBinding(TabZhuantiGameActivity target, View source) {
        this.target = target;

        target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
        // HeadView：图片
        target.ivHeaderPic = Utils.findRequiredViewAsType(source, R.id.ivHeaderPic, "field 'ivHeaderPic'", ImageView.class);
        // HeadView：信息的Title
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
        // HeadView：信息的SubTitle
        target.tvHeaderSubTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderSubTitle, "field 'tvHeaderSubTitle'", TextView.class);

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.vHeaderShadow = Utils.findRequiredView(source, R.id.vHeaderShadow, "field 'vHeaderShadow'");

        target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
    }

    @CallSuper
    @Override
    public void unbind() {
        TabZhuantiGameActivity target = this.target;
        // target being null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the fields marks the binding as spent for any later call.
        this.target = null;

        target.layoutRoot = null;

        target.ivHeaderPic = null;
        target.tvHeaderTitle = null;
        target.tvHeaderSubTitle = null;

        target.header = null;
        target.toolbar = null;
        target.vHeaderShadow = null;

        target.lineHeader = null;
    }
}
