// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: a shop's info carried on a message.
package com.qiyukf.unicorn.model;

import org.json.JSONObject;

import java.util.Map;

public class ShopInfo {
    private String id;
    private String name;
    private String logo;

    public void setFromMap(Map<?, ?> map) {
        if (map == null) return;
        id = str(map.get("id"));
        name = str(map.get("name"));
        logo = str(map.get("logo"));
    }

    public void setFromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            id = o.optString("id", null);
            name = o.optString("name", null);
            logo = o.optString("logo", null);
        } catch (Exception ignored) {
        }
    }

    private static String str(Object o) { return o == null ? null : String.valueOf(o); }
}
