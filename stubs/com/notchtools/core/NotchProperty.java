// Stand-in for NotchTools' NotchProperty (repackaged copy, no registry serves it): what the window
// reports of the screen's notch.
package com.notchtools.core;

public class NotchProperty {

    public final boolean notch;
    public final int notchHeight;

    public NotchProperty(boolean notch, int notchHeight) {
        this.notch = notch;
        this.notchHeight = notchHeight;
    }
}
