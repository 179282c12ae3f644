// Stand-in for MZCretin ExpandableTextView's StatusType (JitPack only, not served): whether the
// text is shown whole or folded.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    /** Shown whole. */
    STATUS_EXPAND,
    /** Folded to its first lines. */
    STATUS_CONTRACT
}
