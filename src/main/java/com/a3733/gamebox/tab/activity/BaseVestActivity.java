/*
 * Base for the strategy-selection screens. After the parent onCreate, it sizes a status-bar spacer
 * view, then colours that spacer and the stored toolbar from the configured style. Colour 1 gives
 * the blue theme and any other colour the green one. When the config's login-tip flag is on, the
 * toolbar, spacer and root are repainted white with a black title and dark status-bar icons
 * instead. Subclasses read style to colour their own buttons.
 */
package com.a3733.gamebox.tab.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.blankj.utilcode.util.BarUtils;

public abstract class BaseVestActivity extends BaseRecyclerActivity {
    public View statusBarView;
    public LinearLayout rootLayout;
    public Toolbar toolbar2;
    public BeanStyleData style;

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        super.initSupportToolbar(toolbar);
        // Kept so applyStyle can recolour the toolbar; if it has not been stored by then, theming
        // skips the toolbar.
        this.toolbar2 = toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle();
    }

    public final void applyStyle() {
        statusBarView = findViewById(R.id.viewStatusBar);
        rootLayout = findViewById(R.id.rootLayout);
        if (statusBarView != null) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            // The cast requires the spacer's parent to be a LinearLayout. Its height is set to the
            // system status bar height.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            lp.height = statusBarHeight;
        }

        // 修改颜色
        style = ConfigsMagic.getInstance().getStyleData();
        if (style != null) {
            int color = style.getColor();
            applyThemeColor(color);
        }

        // Runs after the theme colour, so when the flag is on its white colours replace the blue
        // or green.
        boolean isShenHe = ConfigsMagic.getInstance().isShowLoginTip();
        if (isShenHe) {
            if (toolbar2 != null) {
                toolbar2.setNavigationIcon(R.mipmap.ic_back_black_arrow);
                toolbar2.setBackgroundColor(Color.WHITE);
                toolbar2.setTitleTextColor(Color.BLACK);
            }
            if (statusBarView != null) {
                statusBarView.setBackgroundColor(Color.WHITE);
            }

            if (rootLayout != null) {
                rootLayout.setBackgroundColor(Color.WHITE);
            }
            ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        }
    }

    /**
     * 应用主题颜色
     *
     * @param color color 1蓝色 其他绿色
     */
    public final void applyThemeColor(int color) {
        // Any value other than 1, such as 0, 2 or 3, falls through to the green theme.
        switch (color) {
            case 1:
                setBlueTheme();
                break;
            case 2:
            default:
                // 默认使用绿色主题
                setGreenTheme();
                break;
        }
    }

    public final void setBlueTheme() {
        int blueColor = getResources().getColor(R.color.tab_blue);
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(blueColor);
        }
        if (toolbar2 != null) {
            toolbar2.setBackgroundColor(blueColor);
        }
    }

    public final void setGreenTheme() {
        int greenColor = getResources().getColor(R.color.tab_green);
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(greenColor);
        }
        if (toolbar2 != null) {
            toolbar2.setBackgroundColor(greenColor);
        }
    }
}
