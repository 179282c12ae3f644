// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: a request for a human agent.
package com.qiyukf.unicorn.model;

import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;

public class StaffRequest {
    private boolean humanOnly;
    private RequestStaffEntry entry;

    public void setHumanOnly(boolean humanOnly) { this.humanOnly = humanOnly; }

    public void setEntry(RequestStaffEntry entry) { this.entry = entry; }
}
