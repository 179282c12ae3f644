// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: normalises a colour value to "#RRGGBB" or
// "#AARRGGBB" (accepts "#..", bare hex digits and "rgb(r,g,b)"/"rgba(r,g,b,a)"); other values are
// returned as given.
package com.qiyukf.unicorn.async;

public final class ColorParser {
    public static String parse(String value) {
        if (value == null) return null;
        String v = value.trim();
        if (v.startsWith("#")) return v;
        if (v.matches("[0-9A-Fa-f]{6}|[0-9A-Fa-f]{8}")) return "#" + v;
        String lower = v.toLowerCase();
        if ((lower.startsWith("rgb(") || lower.startsWith("rgba(")) && v.endsWith(")")) {
            String[] p = v.substring(v.indexOf('(') + 1, v.length() - 1).split(",");
            try {
                int r = Integer.parseInt(p[0].trim());
                int g = Integer.parseInt(p[1].trim());
                int b = Integer.parseInt(p[2].trim());
                if (p.length >= 4) {
                    int a = Math.round(Float.parseFloat(p[3].trim()) * 255);
                    return String.format("#%02X%02X%02X%02X", a, r, g, b);
                }
                return String.format("#%02X%02X%02X", r, g, b);
            } catch (RuntimeException e) {
                return value;
            }
        }
        return value;
    }
}
