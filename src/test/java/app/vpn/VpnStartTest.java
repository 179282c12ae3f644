package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zx.a2_quickfox.bean.line.LineConfigInfo;
import com.zx.a2_quickfox.bean.line.SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean;
import com.zx.a2_quickfox.bean.ping.GameAndVideoList;
import com.zx.a2_quickfox.provider.QuickfoxVpn;
import com.zx.a2_quickfox.provider.VpnListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The accelerator's start, as the portal drives it through QuickfoxVpn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnStartTest {

    @Test
    public void withoutALineServerTheStartFailsAndTellsTheCaller() throws Exception {
        QuickfoxVpn.initializeApp(RuntimeEnvironment.getApplication(), true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] calls = {0, 0};
        QuickfoxVpn.startVpn(activity, new VpnListener() {
            @Override
            public void fail() {
                calls[0]++;
            }

            @Override
            public void success() {
                calls[1]++;
            }
        }, "42");
        VpnManager.getInstance().workerThread.join(5000);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }

    private static LineInfoListBean line(String host, int port) {
        LineInfoListBean line = new LineInfoListBean();
        line.setConnectIp(host);
        line.setConnectPort(port);
        return line;
    }

    private static List<String> gameAddresses(List<LineInfoListBean> games) {
        InstanceRegistry.getOrCreate(GameAndVideoList.class).gameServerList = new ArrayList<>(games);
        LineConfigInfo payload = new LineConfigInfo();
        LineConfigHelper.fillServerLists(payload);
        List<String> out = new ArrayList<>();
        for (LineConfigInfo.GameServerListBean server : payload.getGame_server_list()) {
            out.add(server.getServer_addr());
        }
        return out;
    }

    @Test
    public void theTunnelGetsTwoDistinctLinesAndTheStoredConfigKeepsWhatTheBeanLacks() {
        assertEquals(Arrays.asList("a.test:1", "b.test:2"),
                gameAddresses(Arrays.asList(line("a.test", 1), line("a.test", 1), line("b.test", 2))));
        assertEquals(Arrays.asList("a.test:1", "a.test:1"), gameAddresses(Arrays.asList(line("a.test", 1))));

        String stored = "{\"engine_key\":7,\"log\":{\"log_level\":1,\"path\":\"p\"},\"version\":\"1\"}";
        String bean = "{\"log\":{\"log_level\":4}}";
        JsonObject merged = JsonParser.parseString(
                AppUtils2.mergeJsonFields(stored, bean, LineConfigInfo.class.getName())).getAsJsonObject();
        assertEquals(7, merged.get("engine_key").getAsInt());                       // unknown to the bean: kept
        assertEquals(4, merged.getAsJsonObject("log").get("log_level").getAsInt()); // edited: the bean's
        assertEquals("p", merged.getAsJsonObject("log").get("path").getAsString());
        assertFalse(merged.has("version"));                                         // cleared in the bean: dropped
    }
}
