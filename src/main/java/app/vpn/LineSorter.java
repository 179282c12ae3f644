package app.vpn;

import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Probes each line's endpoint and stores {sent, received, delay} in its Localdelay (a delay of 500
 * when nothing answered), then puts the lines that answered ahead of the others, keeping their
 * order otherwise.
 */
public class LineSorter {
    public static final int UNREACHABLE_DELAY = 500;

    private static final LineSorter INSTANCE = new LineSorter();

    public static LineSorter getInstance() {
        return INSTANCE;
    }

    public void sort(List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lines, int count) {
        if (lines == null) {
            return;
        }
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> reached = new ArrayList<>();
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lost = new ArrayList<>();
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean line : lines) {
            int[] r = VpnManager.getInstance().probeServers(line.getEndpointIp(), line.getEndpointPort(), count);
            line.setLocaldelay(new Integer[]{r[0], r[1], r[1] > 0 ? r[2] : UNREACHABLE_DELAY});
            (r[1] > 0 ? reached : lost).add(line);
        }
        lines.clear();
        lines.addAll(reached);
        lines.addAll(lost);
    }
}
