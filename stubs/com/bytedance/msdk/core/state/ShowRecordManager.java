// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: records nothing.
package com.bytedance.msdk.core.state;

public class ShowRecordManager {
    private static final ShowRecordManager INSTANCE = new ShowRecordManager();

    public static ShowRecordManager getInstance() { return INSTANCE; }

    public void recordShow(String adUnitId) {}
}
