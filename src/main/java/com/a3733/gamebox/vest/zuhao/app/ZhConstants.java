/*
 * Event key constants; mainTab is the key string for this module's main tab event.
 */
package com.a3733.gamebox.vest.zuhao.app;

public class ZhConstants {

    public interface Event {
        String mainTab = "main_tab_zu_hao";
    }
}
