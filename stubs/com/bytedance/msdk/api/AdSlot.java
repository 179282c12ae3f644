// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: the ad request of a show.
package com.bytedance.msdk.api;

public class AdSlot {
    private int requestType;

    public int getRequestType() { return requestType; }
}
