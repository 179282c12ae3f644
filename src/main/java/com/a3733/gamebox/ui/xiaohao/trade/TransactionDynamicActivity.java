/*
 * A trade-dynamics screen that sets its own toolbar title, darkens the status bar and, in
 * immersive mode, sizes a spacer view to the status bar height. While alive it also publishes
 * itself in the static instance field.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;

public class TransactionDynamicActivity extends BaseActivity {

    /**
     * Holds the most recently created instance. It is cleared when that instance is destroyed.
     */
    public static TransactionDynamicActivity instance;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    public static void start(Context context) {
        Intent starter = new Intent(context, TransactionDynamicActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_dynamic;
    }

    @Override
    public void initData2() {

    }

    public final void initView() {

    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The toolbar's own title is blanked and the text goes into the layout's tvTitle instead,
        // before the base class sets up the toolbar.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.transaction_dynamics));

        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        instance = this;

        // When statusBarImmersive is set, viewStatusBar is given the status bar's height so the
        // content below it starts under the status bar.
        if (statusBarImmersive) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DisplayUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }

        initView();
    }

    @Override
    public void onDestroy() {
        // Clears instance only if it still points here, so destroying an older instance does not
        // wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
