package com.a3733.gamebox.sjw.tabfragment;

import android.os.Bundle;

import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoNewFragment;

/**
 * The sub-account trade tab of the sjw shell: MainXiaoHaoNewFragment (buy, sell and the user's
 * trades), which can also open its buy page on a given game.
 */
public class MainXiaoHaoSjwFragment extends MainXiaoHaoNewFragment {

    public static MainXiaoHaoSjwFragment newInstance(boolean transStatusBar) {
        MainXiaoHaoSjwFragment fragment = new MainXiaoHaoSjwFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }
}
