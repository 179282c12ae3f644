// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the app's choice when a human agent is requested.
package com.qiyukf.unicorn.api.event.entry;

public class RequestStaffEntry {
    private final boolean humanOnly;

    public RequestStaffEntry(boolean humanOnly) { this.humanOnly = humanOnly; }

    public boolean isHumanOnly() { return humanOnly; }
}
