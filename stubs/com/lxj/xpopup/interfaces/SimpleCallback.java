// Stand-in for XPopup's SimpleCallback (XPopup is not served), under the member names the code
// overrides: told when a popup shows and when it is dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    /** The popup is shown. */
    public void onShow(BasePopupView popupView) {
    }

    /** The popup is dismissed. */
    public void onDismiss(BasePopupView popupView) {
    }
}
