package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.ui.MainMissionFragment;

/**
 * The missions tab of the sjw shell: the gold missions page of MainMissionFragment.
 */
public class MainMissionSjwFragment extends MainMissionFragment {
}
