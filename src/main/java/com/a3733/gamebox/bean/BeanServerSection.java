/*
 * Pairs a heading with the BeanServer entries listed under it; the list is held by reference, so
 * later changes to it show through getServers.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class BeanServerSection implements Serializable {

    private String title;
    private List<BeanServer> servers;

    public BeanServerSection(String title, List<BeanServer> servers) {
        this.title = title;
        this.servers = servers;
    }

    public List<BeanServer> getServers() {
        return servers;
    }

    public String getTitle() {
        return title;
    }

    public void setServers(List<BeanServer> servers) {
        this.servers = servers;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
