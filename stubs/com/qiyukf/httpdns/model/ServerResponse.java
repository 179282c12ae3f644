// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a server-discovery answer: {"ipv4":[..],"ipv6":[..]}
// of "host" or "host:port" strings.
package com.qiyukf.httpdns.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ServerResponse {
    private final List<ServerAddress> ipv4Servers = new ArrayList<>();
    private final List<ServerAddress> ipv6Servers = new ArrayList<>();

    public static ServerResponse parse(String json) {
        if (json == null || json.isEmpty()) return null;
        try {
            JSONObject o = new JSONObject(json);
            ServerResponse r = new ServerResponse();
            read(o.optJSONArray("ipv4"), r.ipv4Servers, false);
            read(o.optJSONArray("ipv6"), r.ipv6Servers, true);
            return r;
        } catch (Exception e) {
            return null;
        }
    }

    private static void read(JSONArray a, List<ServerAddress> out, boolean ipv6) {
        if (a == null) return;
        for (int i = 0; i < a.length(); i++) {
            String s = a.optString(i, "");
            if (s.isEmpty()) continue;
            int cut = ipv6 ? s.lastIndexOf("]:") : s.lastIndexOf(':');
            if (cut > 0) {
                String host = ipv6 ? s.substring(s.startsWith("[") ? 1 : 0, cut) : s.substring(0, cut);
                out.add(new ServerAddress(host, s.substring(cut + (ipv6 ? 2 : 1))));
            } else {
                out.add(new ServerAddress(s, "443"));
            }
        }
    }

    public List<ServerAddress> getIpv4Servers() { return ipv4Servers; }

    public List<ServerAddress> getIpv6Servers() { return ipv6Servers; }
}
