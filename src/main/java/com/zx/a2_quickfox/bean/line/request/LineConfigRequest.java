/*
 * Carries the parameters of a line-configuration request: the chosen line, type, group, region and
 * pool, DNS and network switch flags, app id and status, a list of per-line ping results and a
 * public-network ping summary, with a nested bean for each kind of entry. Most members are plain
 * accessors, but setLineIds does more than store a value. It resets the network and app fields to
 * 0 and then runs upPublicNet, which reads the shared GameAndVideoList and PublicTestNet instances
 * from InstanceRegistry to refresh one ping entry and publicIpDto. Because of that reset, callers
 * should set the switches, appId and appStatus after setLineIds, not before.
 */
package com.zx.a2_quickfox.bean.line.request;

import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;
import com.zx.a2_quickfox.bean.ping.GameAndVideoList;

import api.ServerApi;

import app.vpn.AppUtils2;
import app.vpn.InstanceRegistry;
import app.vpn.LineSorter;
import util.LoadAppsTaskMarker;

import java.util.ArrayList;
import java.util.List;

public class LineConfigRequest {
    private Integer lineId;
    private int lineTypeId;
    private int lineGroupId;
    private String type;
    private String operating;
    private String dns;
    /**
     * Starts empty so getPingDto never returns null; entries are only appended by setPingDto or
     * swapped in by upPublicNet.
     */
    private List<PingDtoBean> pingDto = new ArrayList<>();
    /**
     * Exposed through getLineIds and setLineIds; setLineIds replaces this list with the one
     * passed, so later reads see the caller's list object.
     */
    private List<LineIds> linePoolIds = new ArrayList<>();
    private int linePoolId;
    /**
     * Defaults to 2 unless setConnectType changes it; unlike the switch fields, refreshData leaves
     * it untouched.
     */
    private int connectType = 2;
    private int exNetworkSwitch;
    private int localPrivateDnsSwitch;//私密DNS
    private int localDnsSwitch;
    private int appId;//当前应用id
    private int appStatus;
    private Integer regionId;//区域id
    private String regionName;//区域名称
    private PublicTestNet publicIpDto;
    private int socialAppSwitch;

    public int getSocialAppSwitch() {
        return socialAppSwitch;
    }

    public void setSocialAppSwitch(int socialAppSwitch) {
        this.socialAppSwitch = socialAppSwitch;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public int getExNetworkSwitch() {
        return exNetworkSwitch;
    }

    public void setExNetworkSwitch(int exNetworkSwitch) {
        this.exNetworkSwitch = exNetworkSwitch;
    }

    public int getLocalPrivateDnsSwitch() {
        return localPrivateDnsSwitch;
    }

    public void setLocalPrivateDnsSwitch(int localPrivateDnsSwitch) {
        this.localPrivateDnsSwitch = localPrivateDnsSwitch;
    }

    public int getLocalDnsSwitch() {
        return localDnsSwitch;
    }

    public void setLocalDnsSwitch(int localDnsSwitch) {
        this.localDnsSwitch = localDnsSwitch;
    }

    public PublicTestNet getPublicIpDto() {
        return publicIpDto;
    }

    public void setPublicIpDto(PublicTestNet publicIpDto) {
        this.publicIpDto = publicIpDto;
    }

    public int getLinePoolId() {
        return linePoolId;
    }

    public void setLinePoolId(int linePoolId) {
        this.linePoolId = linePoolId;
    }

    public int getLineTypeId() {
        return lineTypeId;
    }

    public void setLineTypeId(int lineTypeId) {
        this.lineTypeId = lineTypeId;
    }

    public List<LineIds> getLineIds() {
        return linePoolIds;
    }

    /**
     * Replacing the pool list triggers refreshData, so the five fields it zeroes lose any earlier
     * value; for example, setLocalDnsSwitch(1) followed by setLineIds(list) leaves localDnsSwitch
     * at 0.
     */
    public void setLineIds(List<LineIds> lineIds) {
        this.linePoolIds = lineIds;
        refreshData();
    }

    public int getLineGroupId() {
        return lineGroupId;
    }

    public void setLineGroupId(int lineGroupId) {
        this.lineGroupId = lineGroupId;
    }

    public String getDns() {
        return dns;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }

    public void setLineId(Integer lineId) {
        this.lineId = lineId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOperating(String operating) {
        this.operating = operating;
    }

    public Integer getLineId() {
        return lineId;
    }

    public String getType() {
        return type;
    }

    public String getOperating() {
        return operating;
    }

    public List<PingDtoBean> getPingDto() {
        return pingDto;
    }

    /**
     * Despite the setter name, each call appends one more bean to pingDto, so calling it twice
     * with the same bean lists that bean twice.
     */
    public void setPingDto(PingDtoBean dto) {
        this.pingDto.add(dto);
    }

    @Override
    public String toString() {
        // Prints only lineId, lineTypeId, type, operating, dns, pingDto and the pool list; region,
        // switches, app fields and publicIpDto are left out.
        return "LineConfigRequeset{" +
                "lineId=" + lineId +
                ", lineTypeId=" + lineTypeId +
                ", type='" + type + '\'' +
                ", operating='" + operating + '\'' +
                ", dns='" + dns + '\'' +
                ", pingDto=" + pingDto +
                ", lineIds=" + linePoolIds +
                '}';
    }

    /**
     * One ping result for a line: endpoint, delay as text, sent and received packet counts, and
     * the line, pool and connect-server ids it belongs to.
     */
    public static class PingDtoBean {
        private String pingIp;//ping节点
        private String time;//延迟
        private int totalPackage;//总包数
        private int receivePackage;//收包数量

        public int getLineId() {
            return lineId;
        }

        public void setLineId(int lineId) {
            this.lineId = lineId;
        }

        private int lineId;
        /**
         * linePoolId is the key upPublicNet matches on when choosing which existing entry to
         * replace.
         */
        private int linePoolId;
        private int linePoolConnectServerId;

        public int getLinePoolConnectServerId() {
            return linePoolConnectServerId;
        }

        public void setLinePoolConnectServerId(int linePoolConnectServerId) {
            this.linePoolConnectServerId = linePoolConnectServerId;
        }


        public int getLinePoolId() {
            return linePoolId;
        }

        public void setLinePoolId(int linePoolId) {
            this.linePoolId = linePoolId;
        }

        public String getPingIp() {
            return pingIp;
        }

        public String getTime() {
            return time;
        }

        public int getTotalPackage() {
            return totalPackage;
        }

        public int getReceivePackage() {
            return receivePackage;
        }

        public void setPingIp(String pingIp) {
            this.pingIp = pingIp;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTotalPackage(int totalPackage) {
            this.totalPackage = totalPackage;
        }

        public void setReceivePackage(int receivePackage) {
            this.receivePackage = receivePackage;
        }

        @Override
        public String toString() {
            return "PingDtoBean{" +
                    "pingIp='" + pingIp + '\'' +
                    ", time='" + time + '\'' +
                    ", totalPackage=" + totalPackage +
                    ", receivePackage=" + receivePackage +
                    '}';
        }
    }

    /**
     * Public-network ping summary. On the instance held by InstanceRegistry, pingIp carries raw
     * ping text that upPublicNet parses into the three counts, and that same instance then becomes
     * publicIpDto.
     */
    public static class PublicTestNet {
        private String pingIp;//ping节点
        private Integer totalPackage;//总包数
        private Integer receivePackage;//收包数量
        private Integer time;//延迟



        public String getPingIp() {
            return pingIp;
        }

        public Integer getReceivePackage() {
            return receivePackage;
        }

        public Integer getTime() {
            return time;
        }

        public Integer getTotalPackage() {
            return totalPackage;
        }

        public void setPingIp(String pingIp) {
            this.pingIp = pingIp;
        }

        public void setReceivePackage(Integer receivePackage) {
            this.receivePackage = receivePackage;
        }

        public void setTime(Integer time) {
            this.time = time;
        }

        public void setTotalPackage(Integer totalPackage) {
            this.totalPackage = totalPackage;
        }

        @Override
        public String toString() {
            return "PublicTestNet{" +
                    "pingIp='" + pingIp + '\'' +
                    ", totalPackage=" + totalPackage +
                    ", receivePackage=" + receivePackage +
                    ", time=" + time +
                    '}';
        }
    }

    /**
     * One entry of the pool list passed to setLineIds; lineTypeId here is text, unlike the int
     * lineTypeId of the outer request.
     */
    public static class LineIds {
        private String name;
        private String calculate;
        private Integer lineId;
        private int linePoolId;
        private String lineTypeId;//线路类型id
        private String mainType;

        public void setMainType(String mainType) {
            this.mainType = mainType;
        }

        public String getCalculate() {
            return calculate;
        }

        public Integer getLineId() {
            return lineId;
        }

        public int getLinePoolId() {
            return linePoolId;
        }

        public String getLineTypeId() {
            return lineTypeId;
        }

        public String getMainType() {
            return mainType;
        }

        public void setCalculate(String calculate) {
            this.calculate = calculate;
        }

        public void setLineId(Integer lineId) {
            this.lineId = lineId;
        }

        public void setLinePoolId(int linePoolId) {
            this.linePoolId = linePoolId;
        }

        public void setLineTypeId(String lineTypeId) {
            this.lineTypeId = lineTypeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        @Override
        public String toString() {
            // Leaves out name, calculate and linePoolId; lineId is printed inside quotes even
            // though it is an Integer.
            return "LineIds{" +
                    "mainType='" + mainType + '\'' +
                    ", lineId='" + lineId + '\'' +
                    ", lineTypeId='" + lineTypeId + '\'' +
                    '}';
        }
    }

    /**
     * Rebuilds the ping entry for the first game line and refreshes publicIpDto; it is reached
     * only through refreshData, so it runs each time setLineIds is called.
     */
    private void upPublicNet() {
        //当前游戏线路
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> mGameServerList = InstanceRegistry.getOrCreate(GameAndVideoList.class).getGameServerList();
        // With no game list there is nothing to measure, so the failure is logged under code "5"
        // and the method returns early, which also skips the publicIpDto update below.
        if (mGameServerList == null || mGameServerList.isEmpty()) {
            ServerApi.uploadLog("5", "获取线路列表数据失败");
            return;
        }
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfoListBean = mGameServerList.get(0);
        if (lineInfoListBean != null) {
            ArrayList<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> optimizedLine = new ArrayList<>();
            optimizedLine.add(lineInfoListBean);
            LineSorter.getInstance().sort(optimizedLine, 1);
            PingDtoBean pingDtoBean = new PingDtoBean();
            pingDtoBean.setPingIp(lineInfoListBean.getEndpointIp());
            // localdelay supplies the counts by position: index 0 is the total packets and index 1
            // the received packets.
            pingDtoBean.setTotalPackage(lineInfoListBean.getLocaldelay()[0]);
            pingDtoBean.setReceivePackage(lineInfoListBean.getLocaldelay()[1]);
            // testSpeedMs is narrowed with an int cast before becoming text, so any fraction is
            // dropped; 87.9 gives "87".
            pingDtoBean.setTime(String.valueOf((int) lineInfoListBean.getTestSpeedMs()));
            pingDtoBean.setLinePoolId(lineInfoListBean.getLinePoolId());
            pingDtoBean.setLineId(lineInfoListBean.getLineId());
            pingDtoBean.setLinePoolConnectServerId(lineInfoListBean.getLineConfigId());
            PingDtoBean iPingDtoBean = null;
            List<PingDtoBean> iPingDtoBeans = getPingDto();
            // Looks for the first existing entry with the same linePoolId, comparing the ids as
            // ints.
            for (int i = 0; i < iPingDtoBeans.size(); i++) {
                PingDtoBean pingDtoBean1 = iPingDtoBeans.get(i);
                if (pingDtoBean1.getLinePoolId() == pingDtoBean.getLinePoolId()) {
                    iPingDtoBean = pingDtoBean1;
                    break;
                }
            }
            // The new bean goes in only when a match was found. The old entry is removed and the
            // new one appended, so it moves to the end: pool ids [3, 7], with the first line in
            // pool 3, become [7, 3]. Without a match the new bean is not stored.
            if (iPingDtoBean != null) {
                iPingDtoBeans.remove(iPingDtoBean);
                iPingDtoBeans.add(pingDtoBean);
            }
        }
        // The registry returns a shared PublicTestNet, so the values written here overwrite
        // earlier results and are seen by every holder of that instance.
        PublicTestNet publicTestNet = InstanceRegistry.getOrCreate(PublicTestNet.class);
        String pingArray = publicTestNet.getPingIp();
        if (!AppUtils2.isEmpty(pingArray)) {
            // parsePingStats yields the total count at index 0, the received count at 1 and the
            // delay at 2. A delay of 0 or below is recorded as 500, so parsed [10, 9, 0] gives
            // total 10, received 9 and time 500.
            Integer[] pings = LoadAppsTaskMarker.parsePingStats(pingArray);
            publicTestNet.setTime(pings[2]<=0?500:pings[2]);
            publicTestNet.setTotalPackage(pings[0]);
            publicTestNet.setReceivePackage(pings[1]);
            setPublicIpDto(publicTestNet);
        }
    }

    private void uploadArea(boolean isUpdate) {
    }

    /**
     * Called from setLineIds; zeroes the network switch flags and the app id and status before
     * upPublicNet refreshes the ping data.
     */
    private void refreshData() {
        setExNetworkSwitch(0);
        setLocalPrivateDnsSwitch(0);
        setLocalDnsSwitch(0);
        setAppId(0);
        setAppStatus(0);
        uploadArea(false);
        upPublicNet();
    }

}
