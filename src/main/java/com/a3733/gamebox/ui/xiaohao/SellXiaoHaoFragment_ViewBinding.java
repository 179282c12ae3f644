/*
 * Ties SellXiaoHaoFragment's form views to its fields and sends clicks from four views to the
 * fragment's onClick; unbind undoes both. The constructor finds each view by id and throws if a
 * required view is missing. The clickable views are also kept in this object, so unbind can remove
 * their listeners after the fragment's fields have been cleared.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SellXiaoHaoFragment_ViewBinding implements Unbinder {
    public SellXiaoHaoFragment target;

    /**
     * References to the clickable views, kept so unbind can detach their listeners; each is set to
     * null afterwards.
     */
    public View rlChooseGameView;
    public View llVipTipView;
    public View rlChooseXiaoHaoView;
    public View btnBuyView;

    @UiThread
    public SellXiaoHaoFragment_ViewBinding(final SellXiaoHaoFragment target, View source) {
        this.target = target;

        target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
        // This view is both a field on the fragment and a click target, so it is stored twice.
        View view = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame' and method 'onClick'");
        target.rlChooseGame = view;
        rlChooseGameView = view;
        // DebouncingOnClickListener drops repeated taps that arrive too quickly and then passes
        // the clicked view to onClick. All four click targets call the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaoHao, "field 'tvChooseXiaoHao'", TextView.class);
        target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
        target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
        target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
        target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
        target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
        target.etDesignatedUser = Utils.findRequiredViewAsType(source, R.id.etDesignatedUser, "field 'etDesignatedUser'", EditText.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);

        // The view with id llVipTip fills the field llSvipTip; castView checks that it is a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.llVipTip, "field 'llSvipTip' and method 'onClick'");
        target.llSvipTip = Utils.castView(view, R.id.llVipTip, "field 'llSvipTip'", LinearLayout.class);
        llVipTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // rlChooseXiaoHao and btnBuy get only a click listener; the fragment has no field for
        // either of them.
        view = Utils.findRequiredView(source, R.id.rlChooseXiaoHao, "method 'onClick'");
        rlChooseXiaoHaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
        btnBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SellXiaoHaoFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChooseGame = null;
        target.rlChooseGame = null;
        target.tvChooseXiaoHao = null;
        target.etChooseGameArea = null;
        target.etRoleName = null;
        target.etPrice = null;
        target.tvPriceTips = null;
        target.etGameTitle = null;
        target.etGameDetail = null;
        target.etGamePassWord = null;
        target.etDesignatedUser = null;
        target.rvImages = null;
        target.tvPaySum = null;
        target.rvVideo = null;
        target.llSvipTip = null;

        // Removing the listeners stops these views from calling into the fragment once the binding
        // is gone.
        rlChooseGameView.setOnClickListener(null);
        rlChooseGameView = null;
        llVipTipView.setOnClickListener(null);
        llVipTipView = null;
        rlChooseXiaoHaoView.setOnClickListener(null);
        rlChooseXiaoHaoView = null;
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
    }
}
