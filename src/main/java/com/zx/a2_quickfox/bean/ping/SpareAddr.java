/*
 * Holds a spare address for a line: its id, IP, port and whether ping is enabled for it.
 */
package com.zx.a2_quickfox.bean.ping;

public class SpareAddr {
    private int lineId;
    private String ip;
    private int port;
    private boolean isPing;//是否开启ping  true 开启 false关闭

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isPing() {
        return isPing;
    }

    public void setPing(boolean ping) {
        isPing = ping;
    }

    @Override
    public String toString() {
        // Prints ip and port only; lineId and the ping flag are left out.
        return "SpareAddr{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                '}';
    }
}
