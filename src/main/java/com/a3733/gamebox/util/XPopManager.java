/*
 * Opens the two new-game popups over an activity through XPopup, each with a shaded background and
 * no dismissal on an outside touch, passing the game list to the popup's constructor. The shared
 * instance comes from the nested holder class and is created when that holder is first
 * initialized; the public constructor still allows other instances.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.pop.NewGameInterestPopup;
import com.a3733.gamebox.widget.pop.NewGameMorePopup;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class XPopManager {

    public static final class ManagerHolder {
        public static final XPopManager instance = new XPopManager();

        public static XPopManager getInstance() {
            return instance;
        }
    }

    public XPopManager() {
    }

    public static XPopManager getInstance() {
        return ManagerHolder.getInstance();
    }

    public void showNewGameInterest(Activity activity, List<BeanGame> list) {
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new NewGameInterestPopup(activity, list))
                .show();
    }

    public void showNewGameMore(Activity activity, List<BeanGame> list) {
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new NewGameMorePopup(activity, list))
                .show();
    }
}
