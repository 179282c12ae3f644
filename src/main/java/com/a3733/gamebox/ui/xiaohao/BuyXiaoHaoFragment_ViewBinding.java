/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by id,
 * checks its type and stores it into the fragment's fields. It also gives four LinearLayout
 * containers a click listener that forwards to the fragment's OnClick. Those container views are
 * kept here so that unbind can detach the listeners later; unbind nulls every field it set and
 * throws if called again.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformType;

public class BuyXiaoHaoFragment_ViewBinding implements Unbinder {
    // 保存绑定的Fragment实例
    public BuyXiaoHaoFragment target;
    // 视图引用，用于绑定点击监听
    public View llChooseGameGreenView;
    /**
     * These fields exist so that unbind can still reach the clickable views after the fragment's
     * own references are cleared.
     */
    public View llLatestReleaseView;
    public View llChooseGameView;
    public View llAllPlatFormView;

    @UiThread
    public BuyXiaoHaoFragment_ViewBinding(BuyXiaoHaoFragment fragment, View view) {
        // 初始化目标Fragment实例
        this.target = fragment;
        
        // 查找并绑定各视图控件
        {
            // 查找控制游戏选择的绿色LinearLayout，并设置点击监听器
            View clickableView = Utils.findRequiredView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
            // findRequiredView throws if the id is absent from the layout, and castView throws if
            // the view is not a LinearLayout; the description strings name the field in those
            // messages.
            fragment.llChooseGameGreen = Utils.castView(clickableView, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
            llChooseGameGreenView = clickableView;
            // DebouncingOnClickListener drops extra taps that land in quick succession, on top of
            // the fragment's own FastClickUtils check.
            clickableView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // All four containers share one handler, and OnClick tells them apart by view
                    // id.
                    fragment.OnClick(v);
                }
            });
            
            // 绑定绿色TextView用于显示选中的游戏名称
            fragment.tvChooseGameGreen = Utils.findRequiredViewAsType(view, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
            // 绑定用于显示最新发布文本的TextView
            fragment.tvLatestRelease = Utils.findRequiredViewAsType(view, R.id.tvLatestRelease, "field 'tvLatestRelease'", TextView.class);
            // 绑定用于显示"选择游戏"文本的TextView
            fragment.tvChooseGame = Utils.findRequiredViewAsType(view, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
            // 绑定用于显示下箭头图标的ImageView
            fragment.ivArrowDown = Utils.findRequiredViewAsType(view, R.id.ivArrowDown, "field 'ivArrowDown'", ImageView.class);
            
            // 查找并绑定"最新发布"按钮的LinearLayout容器
            clickableView = Utils.findRequiredView(view, R.id.llLatestRelease, "field 'llLatestRelease' and method 'OnClick'");
            fragment.llLatestRelease = Utils.castView(clickableView, R.id.llLatestRelease, "field 'llLatestRelease'", LinearLayout.class);
            // Kept alongside the fragment field because unbind nulls the field before it clears
            // this listener.
            llLatestReleaseView = clickableView;
            clickableView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.OnClick(v);
                }
            });
            
            // 绑定用于显示右箭头图标的ImageView
            fragment.ivArrowRight = Utils.findRequiredViewAsType(view, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
            
            // 查找并绑定"选择游戏"按钮的LinearLayout容器
            clickableView = Utils.findRequiredView(view, R.id.llChooseGame, "field 'llChooseGame' and method 'OnClick'");
            fragment.llChooseGame = Utils.castView(clickableView, R.id.llChooseGame, "field 'llChooseGame'", LinearLayout.class);
            llChooseGameView = clickableView;
            // The picker container gets the same forwarding listener; OnClick then opens the game
            // chooser for a result.
            clickableView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.OnClick(v);
                }
            });
            
            // 绑定自定义的XiaoHaoTradeChooseType控件
            fragment.flDataType = Utils.findRequiredViewAsType(view, R.id.flDataType, "field 'flDataType'", XiaoHaoTradeChooseType.class);
            // 绑定显示"全部平台"文本的TextView
            fragment.tvAllPlatForm = Utils.findRequiredViewAsType(view, R.id.tvAllPlatForm, "field 'tvAllPlatForm'", TextView.class);
            // 绑定显示下箭头图标（针对平台选择）的ImageView
            fragment.ivArrowDownPlatForm = Utils.findRequiredViewAsType(view, R.id.ivArrowDownPlatForm, "field 'ivArrowDownPlatForm'", ImageView.class);
            
            // 查找并绑定"全部平台"按钮的LinearLayout容器
            clickableView = Utils.findRequiredView(view, R.id.llAllPlatForm, "field 'llAllPlatForm' and method 'OnClick'");
            // The platform container is bound like the others, and its tap makes the fragment
            // toggle the platform panel.
            fragment.llAllPlatForm = Utils.castView(clickableView, R.id.llAllPlatForm, "field 'llAllPlatForm'", LinearLayout.class);
            llAllPlatFormView = clickableView;
            clickableView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.OnClick(v);
                }
            });
            
            // 绑定XiaoHaoTradePlatformType平台选择控件
            fragment.flPlatFormType = Utils.findRequiredViewAsType(view, R.id.flPlatFormType, "field 'flPlatFormType'", XiaoHaoTradePlatformType.class);
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoFragment fragment = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before any field is reset.
        this.target = null;
        
        // Nulling the fields drops the fragment's hold on the views; methods such as resetFilters
        // check for null, so they tolerate this state.
        fragment.llChooseGameGreen = null;
        fragment.tvChooseGameGreen = null;
        fragment.tvLatestRelease = null;
        fragment.tvChooseGame = null;
        fragment.ivArrowDown = null;
        fragment.llLatestRelease = null;
        fragment.ivArrowRight = null;
        fragment.llChooseGame = null;
        fragment.flDataType = null;
        fragment.tvAllPlatForm = null;
        fragment.ivArrowDownPlatForm = null;
        fragment.llAllPlatForm = null;
        fragment.flPlatFormType = null;
        // Listeners are detached through the saved view references, since the fragment's fields
        // are already null here; otherwise the views would keep the anonymous listeners and,
        // through them, the fragment.
        llChooseGameGreenView.setOnClickListener(null);
        llChooseGameGreenView = null;
        llLatestReleaseView.setOnClickListener(null);
        llLatestReleaseView = null;
        llChooseGameView.setOnClickListener(null);
        llChooseGameView = null;
        llAllPlatFormView.setOnClickListener(null);
        llAllPlatFormView = null;
        
    }
}
