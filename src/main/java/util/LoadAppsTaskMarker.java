package util;

import app.vpn.PingProber;

/**
 * Ping of the public test node ("ip" or "ip:port", port 80 when none is given).
 */
public class LoadAppsTaskMarker {
    public static final int PROBES = 3;

    /**
     * @return {probes sent, probes answered, average milliseconds of the answered ones (0 when none)}
     */
    public static Integer[] parsePingStats(String node) {
        String host = node.trim();
        int port = 80;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
                host = host.substring(0, colon);
            } catch (NumberFormatException ignored) {
            }
        }
        int received = 0;
        int time = 0;
        for (int i = 0; i < PROBES; i++) {
            int[] r = PingProber.probe(host, port);
            received += r[1];
            time += r[2];
        }
        return new Integer[]{PROBES, received, received > 0 ? time / received : 0};
    }
}
