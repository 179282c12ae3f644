// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a server-discovery request and the servers tried.
package com.qiyukf.httpdns.request;

import java.util.ArrayList;
import java.util.List;

public class ServerRequestTask {
    private final String serverHost;
    private final String serverAddress;
    private int index;
    private final List<String> primaryServers = new ArrayList<>();
    private final List<String> secondaryServers = new ArrayList<>();

    public ServerRequestTask(String serverHost, String serverAddress) {
        this.serverHost = serverHost;
        this.serverAddress = serverAddress;
    }

    public String getServerHost() { return serverHost; }

    public String getServerAddress() { return serverAddress; }

    public int getIndex() { return index; }

    public void incrementIndex() { index++; }

    public List<String> getPrimaryServers() { return primaryServers; }

    public List<String> getSecondaryServers() { return secondaryServers; }

    public void setPrimaryServer(String server) { if (server != null) primaryServers.add(server); }

    public void setSecondaryServer(String server) { if (server != null) secondaryServers.add(server); }
}
