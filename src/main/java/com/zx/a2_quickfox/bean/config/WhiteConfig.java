/*
 * Wraps one list of strings, null until set, exposed through a getter and setter that share the
 * caller's list reference, and printed by toString.
 */
package com.zx.a2_quickfox.bean.config;

import java.util.List;

public class WhiteConfig {

    private List<String> white_ip_list ;

    public List<String> getWhite_ip_list() {
        return white_ip_list;
    }

    public void setWhite_ip_list(List<String> white_ip_list) {
        this.white_ip_list = white_ip_list;
    }

    @Override
    public String toString() {
        return "WhiteConfig{" +
                "white_ip_list=" + white_ip_list +
                '}';
    }
}
