/*
 * Takes the line lists from the server, stores the sorted shunt and game lists in the registry's
 * GameAndVideoList, and reports ping results for the game lines. handleLineList ends by calling
 * uploadPingResults, which reads what it stored. The report is a registry-held LineConfigRequest
 * holding one ping entry per game line, fixed fields and the line id pairs from buildLineIds, and
 * it is sent as JSON through ServerApi.reportLineConnect.
 */
package app.vpn;

import android.util.Log;

import com.google.gson.Gson;
import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;
import com.zx.a2_quickfox.bean.line.request.LineConfigRequest;
import com.zx.a2_quickfox.bean.ping.GameAndVideoList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ServerApi;
import util.LogBuilder;

public class LineConfigUploader {
    /**
     * With a null or empty game list only a failure log is uploaded and no report is sent.
     */
    public static void uploadPingResults() {
        GameAndVideoList hub = InstanceRegistry.getOrCreate(GameAndVideoList.class);
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> games = hub.getGameServerList();

        if (games == null || games.isEmpty()) {
            ServerApi.uploadLog("5", "获取线路列表数据失败");
            return;
        }

        LineConfigRequest payload = InstanceRegistry.getOrCreate(LineConfigRequest.class);
        // The request object is held by the registry, so its ping list is cleared to drop entries
        // from an earlier report.
        payload.getPingDto().clear();
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean g : games) {
            LineConfigRequest.PingDtoBean dto = new LineConfigRequest.PingDtoBean();
            // The entry is handed over before its fields are set, so the object stored is the one
            // filled in below.
            payload.setPingDto(dto);
            dto.setPingIp(g.getEndpointIp());
            // Element 0 of getLocaldelay becomes the total packet count and element 1 the received
            // count.
            dto.setTotalPackage(g.getLocaldelay()[0]);
            dto.setReceivePackage(g.getLocaldelay()[1]);
            // The measured time is cast to int before becoming a string, so a fractional 37.9
            // would become "37".
            dto.setTime(String.valueOf((int) g.getTestSpeedMs()));
            dto.setLinePoolId(g.getLinePoolId());
            dto.setLineId(g.getLineId());
            dto.setLinePoolConnectServerId(g.getLineConfigId());
        }

        payload.setType("2");
        payload.setDns("");
        // Pool id of the first game line, which is the prepended default pool entry when one was
        // added.
        payload.setLinePoolId(games.get(0).getLinePoolId());
        payload.setOperating("default");
        payload.setConnectType(2);
        payload.setLineTypeId(1);
        payload.setLineIds(buildLineIds());

        ServerApi.reportLineConnect(new Gson().toJson(payload));
    }

    /**
     * Resets the game list to null first, so a response with no type-1 line leads
     * uploadPingResults to log a failure. Only the first region of each type-5 or type-1 line is
     * used.
     */
    public static void handleLineList(List<SocksDefaultListBean.LineListBean> socksList) {
        GameAndVideoList hub = InstanceRegistry.getOrCreate(GameAndVideoList.class);
        hub.setGameServerList(null);

        for (SocksDefaultListBean.LineListBean l : socksList) {
            // String.valueOf makes the comparison independent of typeId's numeric type.
            if ("5".equals(String.valueOf(l.getTypeId()))) {
                List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list = l.getRegionNameList().get(0).getLineInfoList();
                // Collections.sort is stable and runs second, so the final order is the elements'
                // natural order, with LineSorter's order kept among equal elements.
                LineSorter.getInstance().sort(list, 1);
                Collections.sort(list);
                if (l.getRegionNameList().get(0).getIsMatching() == 1 && l.getRegionNameList().get(0).getDefaultPoolList() != null) {
                    // Inserted after both sorts so the default pool entry stays at index 0; it is
                    // used only when isMatching is 1 and a default list exists.
                    list.add(0, l.getRegionNameList().get(0).getDefaultPoolList().get(0));
                }
                hub.setShuntServerList(list);
                Log.d("vpn", "shunt_line---->" + new Gson().toJson(list));
            } else if ("1".equals(String.valueOf(l.getTypeId()))) {
                List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list = l.getRegionNameList().get(0).getLineInfoList();
                LineSorter.getInstance().sort(list, 1);
                Collections.sort(list);
                if (l.getRegionNameList().get(0).getIsMatching() == 1 && l.getRegionNameList().get(0).getDefaultPoolList() != null) {
                    list.add(0, l.getRegionNameList().get(0).getDefaultPoolList().get(0));
                }
                Log.d("vpn", LogBuilder.start("game_list---->").append(InstanceRegistry.getOrCreate(Gson.class).toJson(list)).toString());
                hub.setGameServerList(list);
            }
        }

        uploadPingResults();
    }

    /**
     * Yields up to four entries, all with lineTypeId "1": two video lines with mainType "3" and
     * "4", then two game lines with "1" and "2". A null list adds nothing, and a single selected
     * endpoint fills both entries of its pair.
     */
    public static ArrayList<LineConfigRequest.LineIds> buildLineIds() {
        GameAndVideoList hub = InstanceRegistry.getOrCreate(GameAndVideoList.class);
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> video = hub.getVideoServerList();
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> games = hub.getGameServerList();

        ArrayList<LineConfigRequest.LineIds> out = new ArrayList<>();

        if (video != null) {
            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> v2 = AppUtils2.selectTwoDistinctEndpoints(video);
            if (v2.size() < 2) {
                v2.add(v2.get(0));
            }
            for (int i = 0; i < 2; i++) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean item = v2.get(i);
                LineConfigRequest.LineIds x = new LineConfigRequest.LineIds();
                x.setLinePoolId(item.getLinePoolId());
                x.setLineTypeId("1");
                x.setMainType(i == 0 ? "3" : "4");
                out.add(x);
            }
        }

        if (games != null) {
            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> g2 = AppUtils2.selectTwoDistinctEndpoints(games);
            if (g2.size() < 2) {
                g2.add(g2.get(0));
            }
            for (int i = 0; i < 2; i++) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean item = g2.get(i);
                LineConfigRequest.LineIds x = new LineConfigRequest.LineIds();
                x.setLinePoolId(item.getLinePoolId());
                x.setLineTypeId("1");
                if (i == 0) {
                    x.setMainType("1");
                } else {
                    x.setMainType("2");
                }
                out.add(x);
            }
        }

        return out;
    }
}
