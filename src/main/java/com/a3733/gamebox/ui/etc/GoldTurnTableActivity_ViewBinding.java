/*
 * Finds the turntable screen's views by id in the source view and assigns them to
 * GoldTurnTableActivity's fields, and unbind sets those same fields back to null. The views
 * include the lucky panel, the gold count and prize texts, the raffle tip texts, the reward
 * switcher, the bless section and the progress bar. No click listeners are attached here. Because
 * of that, unlike the shop binding, it keeps no separate view references and unbind only clears
 * fields. It must be built on the UI thread after the content view is set, and unbound at most
 * once.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GoldRewardSwitcher;
import com.bridaro.view.LuckyMonkeyPanelView;

public class GoldTurnTableActivity_ViewBinding implements Unbinder {
    public GoldTurnTableActivity target;

    @UiThread
    public GoldTurnTableActivity_ViewBinding(GoldTurnTableActivity target) {
        // Uses the window's decor view as the search root, which requires setContentView to have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldTurnTableActivity_ViewBinding(GoldTurnTableActivity target, View source) {
        this.target = target;

        // Fields declared as a plain View use findRequiredView. Fields with a specific widget type
        // use findRequiredViewAsType, which throws if the layout holds a different class under
        // that id. The layout and field types must therefore stay in step.
        target.cl = Utils.findRequiredView(source, R.id.cl, "field 'cl'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivRule = Utils.findRequiredView(source, R.id.ivRule, "field 'ivRule'");
        // The view under luckyPanelView must be a LuckyMonkeyPanelView, because SpinStartTask and
        // SpinResultRunnable call tryToStop, setGameListener and reset on it.
        target.luckyPanelView = Utils.findRequiredViewAsType(source, R.id.luckyPanelView, "field 'luckyPanelView'", LuckyMonkeyPanelView.class);
        target.clGoodLuckDraw = Utils.findRequiredView(source, R.id.clGoodLuckDraw, "field 'clGoodLuckDraw'");
        target.ivLuckyDraw = Utils.findRequiredViewAsType(source, R.id.ivLuckyDraw, "field 'ivLuckyDraw'", ImageView.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        target.tvMyPrize = Utils.findRequiredViewAsType(source, R.id.tvMyPrize, "field 'tvMyPrize'", TextView.class);
        target.tvGoldRaffleTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTips, "field 'tvGoldRaffleTips'", TextView.class);
        target.tvGoldRaffleTenTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTenTips, "field 'tvGoldRaffleTenTips'", TextView.class);
        target.goldSwitcher = Utils.findRequiredViewAsType(source, R.id.goldSwitcher, "field 'goldSwitcher'", GoldRewardSwitcher.class);
        target.rlBless = Utils.findRequiredView(source, R.id.rlBless, "field 'rlBless'");
        target.rlTurnTop = Utils.findRequiredView(source, R.id.rlTurnTop, "field 'rlTurnTop'");
        target.tvBless = Utils.findRequiredViewAsType(source, R.id.tvBless, "field 'tvBless'", TextView.class);
        target.ivKnow = Utils.findRequiredView(source, R.id.ivKnow, "field 'ivKnow'");
        target.tvBlessTip = Utils.findRequiredViewAsType(source, R.id.tvBlessTip, "field 'tvBlessTip'", TextView.class);
        target.tvOpenBox = Utils.findRequiredViewAsType(source, R.id.tvOpenBox, "field 'tvOpenBox'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldTurnTableActivity target = this.target;
        // Stops a repeated unbind with a clear error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is cleared here. A new binding must be added in
        // both places, or the activity keeps a view reference after unbind.
        target.cl = null;
        target.ivBack = null;
        target.ivRule = null;
        target.luckyPanelView = null;
        target.clGoodLuckDraw = null;
        target.ivLuckyDraw = null;
        target.tvGoldNum = null;
        target.tvMyPrize = null;
        target.tvGoldRaffleTips = null;
        target.tvGoldRaffleTenTips = null;
        target.goldSwitcher = null;
        target.rlBless = null;
        target.rlTurnTop = null;
        target.tvBless = null;
        target.ivKnow = null;
        target.tvBlessTip = null;
        target.tvOpenBox = null;
        target.progressBar = null;
    }
}
