package app.vpn;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * One reachability probe: a TCP connect with a one-second limit.
 */
public class PingProber {
    public static final int TIMEOUT_MS = 1000;

    /**
     * @return {probes sent (1), probes answered (0 or 1), milliseconds taken when answered, else 0}
     */
    public static int[] probe(String ip, int port) {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, port), TIMEOUT_MS);
            int ms = (int) ((System.nanoTime() - start) / 1_000_000L);
            return new int[]{1, 1, Math.max(ms, 1)};
        } catch (Exception e) {
            return new int[]{1, 0, 0};
        }
    }
}
