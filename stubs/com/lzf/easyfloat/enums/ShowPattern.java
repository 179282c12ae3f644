// Stand-in for EasyFloat's ShowPattern (io.github.princekin-f:EasyFloat, not served): where a float
// window is shown.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Over the activity that made it only. */
    CURRENT_ACTIVITY,
    /** Over every app, also with the app in the background. */
    ALL_TIME
}
