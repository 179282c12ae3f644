// Stand-in for NotchTools' OnNotchCallBack (repackaged copy, no registry serves it), under the
// member name the code implements: told of the screen's notch once the window knows it.
package com.notchtools.core;

public interface OnNotchCallBack {

    void onNotchPropertyCallback(NotchProperty notchProperty);
}
