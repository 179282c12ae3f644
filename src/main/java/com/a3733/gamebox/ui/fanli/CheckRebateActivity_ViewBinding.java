/*
 * Connects CheckRebateActivity's fields to its layout. The constructor finds each view by id,
 * failing with the quoted field name if a view is missing or of the wrong type, and assigns it to
 * the activity. Seven clickable views also get a debouncing listener that forwards to onCLick, and
 * those views are kept here so unbind can detach their listeners. unbind clears every field and
 * listener, and a second call throws.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.RadiusTextView;

public class CheckRebateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public CheckRebateActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them.
     */
    public View inputGameView;
    public View inputTimeView;
    public View tvFanliContentView;
    public View btnSubmitView;
    public View btnGetQQView;
    public View btnHelpView;
    public View inputGameXiaoHaoView;

    @UiThread
    public CheckRebateActivity_ViewBinding(CheckRebateActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckRebateActivity_ViewBinding(final CheckRebateActivity target, View source) {
        this.target = target;

        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
        View view;
        // Found as a plain view first and then cast, because the same view both fills a field and
        // receives a click listener.
        view = Utils.findRequiredView(source, R.id.inputGame, "field 'inputGame' and method 'onCLick'");
        target.inputGame = Utils.castView(view, R.id.inputGame, "field 'inputGame'", InputLayout.class);
        inputGameView = view;
        // DebouncingOnClickListener passes only the first of several quick taps to doClick; each
        // listener sends the tapped view to onCLick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLick(clickedView);
            }
        });
        target.inputAccount = Utils.findRequiredViewAsType(source, R.id.inputAccount, "field 'inputAccount'", InputLayout.class);
        view = Utils.findRequiredView(source, R.id.inputTime, "field 'inputTime' and method 'onCLick'");
        target.inputTime = Utils.castView(view, R.id.inputTime, "field 'inputTime'", InputLayout.class);
        inputTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLick(clickedView);
            }
        });
        target.inputQQ = Utils.findRequiredViewAsType(source, R.id.inputQQ, "field 'inputQQ'", InputLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvFanliContent, "field 'tvFanliContent' and method 'onCLick'");
        target.tvFanliContent = Utils.castView(view, R.id.tvFanliContent, "field 'tvFanliContent'", TextView.class);
        tvFanliContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onCLick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", RadiusTextView.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLick(clickedView);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnGetQQ, "field 'btnGetQQ' and method 'onCLick'");
        target.btnGetQQ = Utils.castView(view, R.id.btnGetQQ, "field 'btnGetQQ'", TextView.class);
        btnGetQQView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHelp, "field 'btnHelp' and method 'onCLick'");
        target.btnHelp = Utils.castView(view, R.id.btnHelp, "field 'btnHelp'", TextView.class);
        btnHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.inputGameXiaoHao, "field 'inputGameXiaoHao' and method 'onCLick'");
        target.inputGameXiaoHao = Utils.castView(view, R.id.inputGameXiaoHao, "field 'inputGameXiaoHao'", InputLayout.class);
        inputGameXiaoHaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCLick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckRebateActivity target = this.target;
        // target serves as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvService = null;
        target.inputGame = null;
        target.inputAccount = null;
        target.inputTime = null;
        target.inputQQ = null;
        target.tvAmount = null;
        target.tvFanliContent = null;
        target.btnSubmit = null;
        target.tvTip = null;
        target.btnGetQQ = null;
        target.btnHelp = null;
        target.inputGameXiaoHao = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so after
        // unbind these views no longer reference it.
        inputGameView.setOnClickListener(null);
        inputGameView = null;
        inputTimeView.setOnClickListener(null);
        inputTimeView = null;
        tvFanliContentView.setOnClickListener(null);
        tvFanliContentView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnGetQQView.setOnClickListener(null);
        btnGetQQView = null;
        btnHelpView.setOnClickListener(null);
        btnHelpView = null;
        inputGameXiaoHaoView.setOnClickListener(null);
        inputGameXiaoHaoView = null;
    }
}
