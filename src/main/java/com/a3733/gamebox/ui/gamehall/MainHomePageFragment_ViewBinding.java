/*
 * Binds the views of the home page layout to fields of a MainHomePageFragment, and clears them
 * again. The constructor finds each id under the source view, casting where the field is a
 * concrete widget or custom view class such as the auto-height banner, header or download badge.
 * unbind releases the fragment, nulls each field it set, and allows only one call.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainHomePageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public MainHomePageFragment target;

    /**
     * Call on the UI thread with the inflated root. Any id that is not found, or is found with
     * another class, makes the lookup throw an exception that names the field.
     */
    @UiThread
    public MainHomePageFragment_ViewBinding(MainHomePageFragment target, View source) {
        this.target = target;

        // The banner id is bound as AutoHeightBanner, so the layout must use that class or a
        // subclass of it there.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        target.ivSearchBg = Utils.findRequiredViewAsType(source, R.id.ivSearchBg, "field 'ivSearchBg'", ImageView.class);
        // viewSearch, fabService and redMessagePoint are bound as plain View, so only View methods
        // are available on them without a cast.
        target.viewSearch = Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatTextView.class);
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
        target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
        target.ivLimitWelfareCertification = Utils.findRequiredViewAsType(source, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification'", ImageView.class);
        target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
        target.ivUserRegression = Utils.findRequiredViewAsType(source, R.id.ivUserRegression, "field 'ivUserRegression'", ImageView.class);
        target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'", LinearLayout.class);
        // Layout id ivSvip feeds the field ivSvipBtn, so renaming either side needs this line
        // changed too.
        target.ivSvipBtn = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvipBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainHomePageFragment target = this.target;
        // A second call throws here rather than failing on a null target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.ivBg = null;
        target.rlSearch = null;
        target.ivSearchBg = null;
        target.viewSearch = null;
        target.header = null;
        target.fabService = null;
        target.btnSearch = null;
        target.downloadBadgeView = null;
        target.ivMessageCenter = null;
        target.redMessagePoint = null;
        target.ivQrCode = null;
        target.rootLayout = null;
        target.ivLimitWelfareCertification = null;
        target.ivFirstReceiveCoupon = null;
        target.ivUserRegression = null;
        target.llWelfareEnter = null;
        target.ivSvipBtn = null;
    }
}
