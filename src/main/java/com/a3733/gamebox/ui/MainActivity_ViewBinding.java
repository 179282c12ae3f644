/*
 * ButterKnife binder for MainActivity: the constructor looks up each view by id and stores it in
 * the matching activity field, and unbind sets those fields back to null. Every lookup is
 * required, so the layout must contain both the Lottie bottom bar and the newer bar with
 * HomeTabImageView tabs. The binder keeps the activity in target until unbind clears it.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.HomeTabImageView;
import com.a3733.gamebox.widget.LottieTabView;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so any view
        // set as content is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // A missing id makes findRequiredView throw, with the quoted field name in the message.
        // The AsType lookups also throw when the view is not of the given class.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'rlBottomBar'", RelativeLayout.class);
        target.vMask = Utils.findRequiredView(source, R.id.vMask, "field 'vMask'");
        target.viewMiddle = Utils.findRequiredView(source, R.id.viewMiddle, "field 'viewMiddle'");
        target.rlMainGold = Utils.findRequiredView(source, R.id.rlMainGold, "field 'rlMainGold'");
        target.ivGoldIcon = Utils.findRequiredViewAsType(source, R.id.ivGoldIcon, "field 'ivGoldIcon'", ImageView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", FrameLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.tvTab4Tips = Utils.findRequiredViewAsType(source, R.id.tvTab4Tips, "field 'tvTab4Tips'", TextView.class);
        // Here the field names differ from the ids: the four Lottie tabs use tab_view_main,
        // tab_view_rank, tab_view_fuli and tab_view_mine.
        target.mLottieHomeTab = Utils.findRequiredViewAsType(source, R.id.tab_view_main, "field 'mLottieHomeTab'", LottieTabView.class);
        target.mLottieRankTab = Utils.findRequiredViewAsType(source, R.id.tab_view_rank, "field 'mLottieRankTab'", LottieTabView.class);
        target.mLottieFuliTab = Utils.findRequiredViewAsType(source, R.id.tab_view_fuli, "field 'mLottieFuliTab'", LottieTabView.class);
        target.mLottieMineTab = Utils.findRequiredViewAsType(source, R.id.tab_view_mine, "field 'mLottieMineTab'", LottieTabView.class);
        target.tabViewBg = Utils.findRequiredViewAsType(source, R.id.tabViewBg, "field 'tabViewBg'", ImageView.class);
        target.rlBottomBarNew = Utils.findRequiredViewAsType(source, R.id.rlBottomBarNew, "field 'rlBottomBarNew'", ConstraintLayout.class);
        // The New tabs map to the ids with a New suffix, except ivGoldIconNew, whose id equals its
        // field name.
        target.homeTabNew = Utils.findRequiredViewAsType(source, R.id.tab_view_mainNew, "field 'homeTabNew'", HomeTabImageView.class);
        target.rankTabNew = Utils.findRequiredViewAsType(source, R.id.tab_view_rankNew, "field 'rankTabNew'", HomeTabImageView.class);
        target.ivGoldIconNew = Utils.findRequiredViewAsType(source, R.id.ivGoldIconNew, "field 'ivGoldIconNew'", HomeTabImageView.class);
        target.fuliTabNew = Utils.findRequiredViewAsType(source, R.id.tab_view_fuliNew, "field 'fuliTabNew'", HomeTabImageView.class);
        target.mineTabNew = Utils.findRequiredViewAsType(source, R.id.tab_view_mineNew, "field 'mineTabNew'", HomeTabImageView.class);
        target.msgNumCard = Utils.findRequiredViewAsType(source, R.id.msgNumCard, "field 'msgNumCard'", MyHmyCardView.class);
        target.msgNum = Utils.findRequiredViewAsType(source, R.id.msgNum, "field 'msgNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null first, so the check above catches any later call.
        this.target = null;

        // Nulling every field drops the activity's references to the bound views, so they can be
        // collected once nothing else holds them.
        target.rootView = null;
        target.rlBottomBar = null;
        target.vMask = null;
        target.viewMiddle = null;
        target.rlMainGold = null;
        target.ivGoldIcon = null;
        target.layoutContainer = null;
        target.container = null;
        target.tvTab4Tips = null;
        target.mLottieHomeTab = null;
        target.mLottieRankTab = null;
        target.mLottieFuliTab = null;
        target.mLottieMineTab = null;
        target.tabViewBg = null;
        target.rlBottomBarNew = null;
        target.homeTabNew = null;
        target.rankTabNew = null;
        target.ivGoldIconNew = null;
        target.fuliTabNew = null;
        target.mineTabNew = null;
        target.msgNumCard = null;
        target.msgNum = null;
    }
}
