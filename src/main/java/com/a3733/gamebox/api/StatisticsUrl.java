/*
 * Holds the click-event path, which has no host of its own.
 */
package com.a3733.gamebox.api;

public interface StatisticsUrl {

    String clickEventUrl = "click/click/clickEvent";
}
