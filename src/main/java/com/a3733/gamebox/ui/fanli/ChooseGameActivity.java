/*
 * Hosts a TabFanliGameFragment in flContainer. A fragment lifecycle callback switches that
 * fragment's adapter into choose mode as soon as the fragment's view exists.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * Picks the game of a rebate application: the rebate games (TabFanliGameFragment) with its
 * adapter in choose mode, which answers RESULT_OK with the game under "item".
 */
public class ChooseGameActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ys_gift_vest_message;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.please_select_a_rebate_game));
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The callback is registered before super.onCreate, so a fragment restored during that
        // call is caught too. The false argument limits it to this manager's own fragments, not
        // their children.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // The fragment is skipped if its adapter does not exist yet when its view is
                // created.
                if (f instanceof TabFanliGameFragment && ((TabFanliGameFragment) f).adapter != null) {
                    ((TabFanliGameFragment) f).adapter.setChooseMode(true);
                }
            }
        }, false);
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself, so adding here
        // would make a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(), new TabFanliGameFragment(), R.id.flContainer);
        }
    }
}
