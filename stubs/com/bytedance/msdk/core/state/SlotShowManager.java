// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: records nothing.
package com.bytedance.msdk.core.state;

public class SlotShowManager {
    private static final SlotShowManager INSTANCE = new SlotShowManager();

    public static SlotShowManager getInstance() { return INSTANCE; }

    public void onShow(String adUnitId, String slotId) {}
}
