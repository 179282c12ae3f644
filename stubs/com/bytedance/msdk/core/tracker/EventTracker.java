// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: records nothing.
package com.bytedance.msdk.core.tracker;

public class EventTracker {
    public static void track(int event, int requestType, String category, String label) {}
}
