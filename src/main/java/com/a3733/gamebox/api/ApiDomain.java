/*
 * Builds the app's server base URLs from a scheme, a base domain and a subdomain prefix for each
 * service. The prefixes depend on a stored test mode and on whether the stored domain equals
 * baseDomain. One shared instance is created when the class loads, and initUrls runs in the
 * constructor and again after setTestMode and switchScheme. The URL fields therefore reflect
 * stored settings only as they were at the last of those calls.
 */
package com.a3733.gamebox.api;

import android.text.TextUtils;

import com.a3733.gamebox.magic.SharedPreferMagic;

public class ApiDomain {

    /**
     * The API domain used while no other domain is stored.
     */
    public static final String DEFAULT_DOMAIN = "api-host.example";

    /**
     * Only switchScheme changes scheme and baseDomain, and it rebuilds the URLs afterwards.
     */
    public String scheme = "https";
    public String baseDomain = DEFAULT_DOMAIN;
    public String apiUrl;
    public String userUrl;
    public String discountUrl;
    public String gameUrl;
    public String imageUrl;
    public String clickUrl;
    public String gameDomain = "game-host.example";
    public String clickDomain = "click-host.example";

    /**
     * Created at class load, so its constructor reads SharedPreferMagic at that moment.
     */
    public static ApiDomain instance = new ApiDomain();

    public ApiDomain() {
        initUrls();
    }

    public static ApiDomain getInstance() {
        return instance;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getDiscountUrl() {
        return discountUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getGameUrl() {
        return gameUrl == null ? "" : gameUrl;
    }

    /**
     * A stored test web-app URL wins over the configured one, as at start.
     */
    public String getWebAppUrl() {
        String url = SharedPreferMagic.getInstance().getWebAppUrlTest();
        return TextUtils.isEmpty(url) ? SharedPreferMagic.getInstance().getWebAppUrl() : url;
    }

    /**
     * switchScheme toggles this: with base "api-host.example" and stored "x.example", the result
     * is false, so switchScheme moves to http with base "x.example"; it is then true, and the next
     * call returns to https with the default domain.
     */
    public boolean isDefaultHost() {
        String host = SharedPreferMagic.getInstance().getDomain();
        return host.equalsIgnoreCase(baseDomain);
    }

    /**
     * Whether the host is one of the portal's own domains (the API's, the stored spare one's or the
     * game host's, without a port) or a name under one of them.
     */
    public boolean isOwnHost(String host) {
        if (host == null) {
            return false;
        }
        for (String domain : new String[]{baseDomain, SharedPreferMagic.getInstance().getDomain(), gameDomain}) {
            // Drops any port, so "x.example:8080" becomes "x.example"; the host argument is
            // compared as given, so a host that still carries a port does not match.
            domain = domain.split(":")[0];
            if (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public boolean isTestModeAlpha() {
        String test_mode = SharedPreferMagic.getInstance().getTestMode();
        return TestMode.ALPHA.name().equalsIgnoreCase(test_mode);
    }

    public boolean isTestModeCanary() {
        String test_mode = SharedPreferMagic.getInstance().getTestMode();
        return TestMode.CANARY.name().equalsIgnoreCase(test_mode);
    }

    public final void initUrls() {
        String testMode = SharedPreferMagic.getInstance().getTestMode();

        // The test-mode prefixes below replace the api, user, game and click prefixes, but the
        // discount and image URLs always use fixed prefixes. The click URL is always https,
        // whatever the scheme.
        String api = isDefaultHost() ? "api" : "zhekouo";
        String u = "u";
        String game = "game";
        String click = "click";

        if (TestMode.ALPHA.name().equalsIgnoreCase(testMode)) {
            api = "aaapi";
            u = "aau";
            game = "aagame";
            click = "aaclick";
        } else if (TestMode.CANARY.name().equalsIgnoreCase(testMode)) {
            api = "ccapi";
            u = "ccu";
            game = "ccgame";
            click = "ccclick";
        }

        apiUrl = scheme + "://" + api + "." + baseDomain + "/";
        userUrl = scheme + "://" + u + "." + baseDomain + "/";
        gameUrl = scheme + "://" + game + "." + gameDomain + "/";
        discountUrl = scheme + "://zhekouo." + baseDomain + "/";
        imageUrl = scheme + "://image." + baseDomain + "/";
        clickUrl = "https://" + click + "." + clickDomain + "/";
    }

    public void setTestMode(TestMode testMode) {
        // Null is stored as an empty mode, which matches neither test mode, so initUrls goes back
        // to the normal prefixes.
        SharedPreferMagic.getInstance().setTestMode(testMode == null ? "" : testMode.name());
        initUrls();
    }

    public void switchScheme() {
        if (isDefaultHost()) {
            scheme = "https";
            baseDomain = DEFAULT_DOMAIN;
        } else {
            scheme = "http";
            baseDomain = SharedPreferMagic.getInstance().getDomain();
        }
        initUrls();
    }

    public enum TestMode {
        ALPHA, CANARY;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static TestMode[] allModes() {
            return new TestMode[]{ALPHA, CANARY};
        }
    }

}
