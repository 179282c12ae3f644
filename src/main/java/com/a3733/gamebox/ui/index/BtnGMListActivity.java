package com.a3733.gamebox.ui.index;

/**
 * The GM games (class 43), started without extras: the class list of BtnBtGameListActivity.
 */
public class BtnGMListActivity extends BtnBtGameListActivity {

    public static final String CLASS_ID_GM = "43";

    @Override
    public void initData2() {
        super.initData2();
        if (isEmptyText(classId)) {
            classId = CLASS_ID_GM;
        }
        if (isEmptyText(className)) {
            className = "GM游戏";
        }
    }
}
