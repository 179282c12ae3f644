/*
 * Reads the game and video line lists held by the registry's GameAndVideoList and turns them into
 * fields of a LineConfigInfo payload. fillServerLists takes two endpoints from each list and
 * formats them as server entries with an ip:port address, while the speed-limit getters report the
 * first line's limit. loadWhiteIpList decrypts a bundled asset into a WhiteConfig and copies its
 * white IP list into the payload.
 */
package app.vpn;

import android.util.Log;

import com.google.gson.Gson;
import com.zx.a2_quickfox.bean.config.WhiteConfig;
import com.zx.a2_quickfox.bean.line.LineConfigInfo;
import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;
import com.zx.a2_quickfox.bean.ping.GameAndVideoList;

import java.util.ArrayList;
import java.util.List;

public class LineConfigHelper {
    /**
     * -1 stands for a null or empty game list; otherwise the first game line's limit is returned.
     */
    public static int getGameSpeedLimit() {
        GameAndVideoList hub = InstanceRegistry.getOrCreate(GameAndVideoList.class);
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> games = hub.getGameServerList();
        if (games != null && games.size() > 0) {
            return games.get(0).getSpeedLimit();
        }
        return -1;
    }

    /**
     * The video block is skipped when that list is null, but the game block always runs. When the
     * selection yields one endpoint it is duplicated, so exactly two entries are written for each
     * list.
     */
    public static void fillServerLists(LineConfigInfo payload) {
        GameAndVideoList hub = InstanceRegistry.getOrCreate(GameAndVideoList.class);
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> video = hub.getVideoServerList();
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> games = hub.getGameServerList();

        if (video != null) {
            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> v2 = AppUtils2.selectTwoDistinctEndpoints(video);
            // Relies on the selection holding at least one endpoint, since index 0 is read.
            if (v2.size() < 2) {
                v2.add(v2.get(0));
            }
            ArrayList<LineConfigInfo.VideoServerListBean> vv = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean item = v2.get(i);
                LineConfigInfo.VideoServerListBean node = new LineConfigInfo.VideoServerListBean();
                node.setLine_id(item.getLinePoolId());
                node.setLine_config_id(item.getLineConfigId());
                node.setLine_type_id(item.getTypeId());
                node.setServer_addr(item.getConnectIp() + ":" + item.getConnectPort());
                vv.add(node);
            }
            payload.setVideo_server_list(vv);
            Log.d("setVideo_server_list-------->", InstanceRegistry.getOrCreate(Gson.class).toJson(vv));
        }

        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> g2 = AppUtils2.selectTwoDistinctEndpoints(games);
        if (g2.size() < 2) {
            g2.add(g2.get(0));
        }
        ArrayList<LineConfigInfo.GameServerListBean> gg = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean item = g2.get(i);
            LineConfigInfo.GameServerListBean node = new LineConfigInfo.GameServerListBean();
            node.setLine_id(item.getLinePoolId());
            node.setLine_config_id(item.getLineConfigId());
            node.setLine_type_id(item.getTypeId());
            node.setServer_addr(item.getConnectIp() + ":" + item.getConnectPort());
            gg.add(node);
        }
        payload.setGame_server_list(gg);
    }

    /**
     * Same rule as the game limit: -1 for a null or empty video list.
     */
    public static int getVideoSpeedLimit() {
        GameAndVideoList hub = InstanceRegistry.getOrCreate(GameAndVideoList.class);
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> videos = hub.getVideoServerList();
        if (videos != null && videos.size() > 0) {
            return videos.get(0).getSpeedLimit();
        }
        return -1;
    }

    /**
     * Reads white.txt from assets, decrypts it with the legacy cipher and parses it as
     * WhiteConfig; its list replaces the payload's white IP list.
     */
    public static void loadWhiteIpList(LineConfigInfo payload) {
        String raw = AppUtils2.readAssetText("white.txt", Session.getContext());
        String plain = AesCipher.decryptLegacy(raw);
        WhiteConfig cfg = InstanceRegistry.getOrCreate(Gson.class).fromJson(plain, WhiteConfig.class);
        payload.setWhite_ip_list(cfg.getWhite_ip_list());
    }
}
