/*
 * Holds a mutable base URL and builds the API URL by appending a fixed path segment to it.
 */
package com.a3733.gamebox.vest.zuhao.api;

public class ZuHaoConfig {

    public static String baseUrl = "https://api.vest-host.example/";

    public static String getApiUrl() {
        return baseUrl + "t4HALDfI3K5E";
    }

}
