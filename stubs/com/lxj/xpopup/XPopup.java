// Stand-in for XPopup (io.github.li-xiaojun:xpopup, not served), under the builder member names
// the code calls: sets how a popup shows, then shows it.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class XPopup {

    private XPopup() {
    }

    public static final class Builder {
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
        }

        /** The view an attached popup is placed against. */
        public Builder atView(View atView) {
            info.atView = atView;
            return this;
        }

        /** Whether the back key dismisses the popup. */
        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            info.dismissOnBackPressed = dismissOnBackPressed == null || dismissOnBackPressed;
            return this;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg == null || hasShadowBg;
            return this;
        }

        /** Whether a tap outside the popup dismisses it. */
        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            info.dismissOnTouchOutside = dismissOnTouchOutside == null || dismissOnTouchOutside;
            return this;
        }

        /** Horizontal offset of an attached popup, in pixels. */
        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        /** Vertical offset of an attached popup, in pixels. */
        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.callback = callback;
            return this;
        }

        /** Gives the popup these settings; show() shows it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
