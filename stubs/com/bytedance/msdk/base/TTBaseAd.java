// Stand-in for a GroMore (Pangle mediation) internal that the in-tree reward listener calls: the ad being shown, as the mediation layer describes it.
package com.bytedance.msdk.base;

public class TTBaseAd {
    private String adnName = "";
    private String adNetworkSlotId = "";
    private int adType;
    private String showKey = "";
    private String eventCategory = "";
    private String eventLabel = "";
    private boolean reportFlag;

    public String getAdnName() { return adnName; }

    public String getAdNetworkSlotId() { return adNetworkSlotId; }

    public int getAdType() { return adType; }

    public String getShowKey() { return showKey; }

    public String getEventCategory() { return eventCategory; }

    public String getEventLabel() { return eventLabel; }

    public boolean getReportFlag() { return reportFlag; }
}
