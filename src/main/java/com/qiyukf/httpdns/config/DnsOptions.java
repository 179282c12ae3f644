/*
 * Holds the HTTP-DNS client settings, copied field by field from a Builder in the private
 * constructor; no setter exists after construction. Besides plain getters, it answers two
 * questions about a host. The first is whether local DNS results should be merged for it, using an
 * optional regex. The second is whether it matches any regex in the black list. Black-list regexes
 * are wrapped in LazyHolder objects when the options are built, and compile errors are logged
 * rather than thrown. Builder provides the defaults, and its static accessors are how the
 * constructor reads each value.
 */
package com.qiyukf.httpdns.config;

import android.text.TextUtils;

import com.qiyukf.android.extension.function.Factory;
import com.qiyukf.android.extension.lazy.LazyHolder;
import com.qiyukf.httpdns.cache.SharedPrefs;
import com.qiyukf.httpdns.log.HttpDnsLog;
import com.qiyukf.httpdns.net.HttpRequester;
import com.qiyukf.httpdns.sort.CustomSort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class DnsOptions {

    private boolean isUseLazyLoad;
    private boolean isRefreshHotDomainCache;
    private boolean isOpenScope;
    private long userDefinedTtl;
    private List<String> domainBlackList;
    private List<String> domainHotList;
    private int httpTimeOut;
    private SharedPrefs sp;
    private HttpRequester httpRequest;
    private int requestWaitTime;
    private int requestRetryCount;
    private boolean isOpenMutiRequest;
    private boolean openScore;
    private CustomSort customSort;
    private boolean isMergeLocalDns;
    private String mergeLocalRegexValue;

    private boolean isOpenIpv6Request;
    private boolean isFilterBlackListWithRegular;
    private Set<String> blackListRegexValueSet;
    /**
     * Wrapped form of blackListRegexValueSet. It stays null when that set is null or empty, and
     * isDomainFiltered treats null as no patterns.
     */
    private Set<LazyHolder<Pattern>> blackListPatternSet;

    private boolean isRefreshExpiringCache;
    private boolean isUseHttp;

    private String productKey;
    private String customHttpDnsHost;

    /**
     * buildBlackListPatterns reads blackListRegexValueSet, so it must run after that field is
     * assigned.
     */
    private DnsOptions(Builder builder) {
        isUseLazyLoad = Builder.isUseLazyLoad(builder);
        isRefreshHotDomainCache = Builder.isRefreshHotDomainCache(builder);
        isOpenScope = Builder.isOpenScope(builder);
        userDefinedTtl = Builder.userDefinedTtl(builder);
        domainBlackList = Builder.domainBlackList(builder);
        domainHotList = Builder.domainHotList(builder);
        httpTimeOut = Builder.httpTimeOut(builder);
        sp = Builder.sp(builder);
        httpRequest = Builder.httpRequest(builder);
        requestWaitTime = Builder.requestWaitTime(builder);
        requestRetryCount = Builder.requestRetryCount(builder);
        isOpenMutiRequest = Builder.isOpenMutiRequest(builder);
        openScore = Builder.openScore(builder);
        customSort = Builder.customSort(builder);
        isMergeLocalDns = Builder.isMergeLocalDns(builder);
        mergeLocalRegexValue = Builder.mergeLocalRegexValue(builder);
        isOpenIpv6Request = Builder.isOpenIpv6Request(builder);
        isFilterBlackListWithRegular = Builder.isFilterBlackListWithRegular(builder);
        blackListRegexValueSet = Builder.blackListRegexValueSet(builder);
        buildBlackListPatterns();
        isRefreshExpiringCache = Builder.isRefreshExpiringCache(builder);
        isUseHttp = Builder.isUseHttp(builder);
        productKey = Builder.productKey(builder);
        customHttpDnsHost = Builder.customHttpDnsHost(builder);
    }

    public final boolean isScoreEnabled() {
        return openScore;
    }

    /**
     * Returns false when merging is off, and true for every host when merging is on but no regex
     * is set. Otherwise the regex must match the whole host and is recompiled on every call. For
     * example, regex a.* matches abc but not cab. An invalid regex is logged and gives false.
     */
    public final boolean matchesMergeRegex(String host) {
        if (!isMergeLocalDns) {
            return false;
        }
        if (TextUtils.isEmpty(mergeLocalRegexValue)) {
            return true;
        }
        try {
            return Pattern.matches(mergeLocalRegexValue, host);
        } catch (PatternSyntaxException e) {
            HttpDnsLog.error("PatternSyntaxException : " + e.toString());
            return false;
        }
    }

    public final long getUserDefinedTtl() {
        return userDefinedTtl;
    }

    /**
     * Iterates a copy of the regex set. Each regex is wrapped in a LazyHolder whose Factory
     * compiles it when create() is called. A compile error is logged, and the factory returns null
     * instead of throwing.
     */
    private void buildBlackListPatterns() {
        final Set<LazyHolder<Pattern>> set = new HashSet<>();
        if (blackListRegexValueSet == null) {
            return;
        }
        Set<String> regexSet = new HashSet<>(blackListRegexValueSet);
        if (regexSet.isEmpty()) {
            return;
        }
        for (final String regex : regexSet) {
            // The anonymous Factory captures the loop variable regex, which is effectively final
            // in each iteration.
            LazyHolder<Pattern> lazyPattern = new LazyHolder<>(new Factory<Pattern>() {
                private Pattern createPattern() {
                    try {
                        return Pattern.compile(regex);
                    } catch (Exception e) {
                        HttpDnsLog.error("[DnsOptions]createBlackListPattern error : " + e.getMessage());
                        return null;
                    }
                }
                @Override
                public Pattern create() {
                    return createPattern();
                }
            });
            set.add(lazyPattern);
        }
        blackListPatternSet = new HashSet<>(set);
    }

    /**
     * Returns false unless regex filtering is enabled and patterns exist. It scans a copy of the
     * pattern set and returns true when a pattern matches the whole host string. For example,
     * .*\.test matches a.test but not a.test.b. Errors thrown while obtaining or matching a
     * pattern are logged and give false.
     */
    public final boolean isDomainFiltered(String host) {
        if (!isFilterBlackListWithRegular) {
            return false;
        }
        Set<LazyHolder<Pattern>> set = blackListPatternSet == null ? null : new HashSet<>(blackListPatternSet);
        if (set == null || set.isEmpty()) {
            return false;
        }
        for (LazyHolder<Pattern> pattern : set) {
            if (pattern == null) {
                return false;
            }
            try {
                Pattern p = pattern.get();
                if (p == null) {
                    return false;
                }
                if (p.matcher(host).matches()) {
                    return true;
                }
            } catch (Exception e) {
                HttpDnsLog.error("[DnsOptions]isDomainNeedFilter error : " + e.toString());
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<String> getDomainHotList() {
        return domainHotList;
    }

    /**
     * Returns a new copy on each call, or null if the builder's list was null.
     */
    public final List<String> getDomainBlackList() {
        return domainBlackList == null ? null : new ArrayList<>(domainBlackList);
    }

    public final int getHttpTimeOut() {
        return httpTimeOut;
    }

    public final HttpRequester getHttpRequest() {
        return httpRequest;
    }

    public final CustomSort getCustomSort() {
        return customSort;
    }

    public final boolean isRefreshExpiringCache() {
        return isRefreshExpiringCache;
    }

    public final boolean isOpenIpv6Request() {
        return isOpenIpv6Request;
    }

    public final boolean isUseHttp() {
        return isUseHttp;
    }

    public final String getProductKey() {
        return productKey;
    }

    public final String getCustomHttpDnsHost() {
        return customHttpDnsHost;
    }

    @Override
    public final String toString() {
        return "DnsOptions{" +
                "isUseLazyLoad=" + isUseLazyLoad +
                ", isRefreshHotDomainCache=" + isRefreshHotDomainCache +
                ", isOpenScope=" + isOpenScope +
                ", userDefinedTTL=" + userDefinedTtl +
                ", domainBlackList=" + domainBlackList +
                ", domainHotList=" + domainHotList +
                ", httpTimeOut=" + httpTimeOut +
                ", sp=" + sp +
                ", httpRequest=" + httpRequest +
                ", requestWaitTime=" + requestWaitTime +
                ", requestRetryCount=" + requestRetryCount +
                ", isOpenMutiRequest=" + isOpenMutiRequest +
                ", openScore=" + openScore +
                ", customSort=" + customSort +
                ", isMergeLocalDNS=" + isMergeLocalDns +
                ", mergeLocalRegexValue='" + mergeLocalRegexValue + '\'' +
                ", isOpenIpv6Request=" + isOpenIpv6Request +
                ", isFilterBlackListWithRegular=" + isFilterBlackListWithRegular +
                ", blackListRegexValueSet=" + blackListRegexValueSet +
                ", blackListPatternSet=" + blackListPatternSet +
                ", isRefreshExpiringCache=" + isRefreshExpiringCache +
                ", isUseHttp=" + isUseHttp +
                ", productKey='" + productKey + '\'' +
                ", customHttpDnsHost='" + customHttpDnsHost + '\'' +
                '}';
    }

    /**
     * Holds the defaults and two setters, setTtlToOneDay and setProductKey. build() passes this
     * builder to the private DnsOptions constructor, which reads each field through the static
     * accessors below.
     */
    public static final class Builder {

        private int httpTimeOut = 12000;


        private boolean isUseLazyLoad = false;

        private boolean isOpenScope = false;

        private boolean isRefreshHotDomainCache = false;

        /**
         * Default user TTL; setTtlToOneDay is the only setter that changes it.
         */
        private long userDefinedTtl = -2L;

        /**
         * Both domain lists start empty, not null, so options built with defaults give HostCache
         * empty black and hot lists.
         */
        private List<String> domainBlackList = new ArrayList<>(8);

        private List<String> domainHotList = new ArrayList<>(8);

        private SharedPrefs sp;

        private HttpRequester httpRequest;

        private int requestWaitTime = 3000;

        private int requestRetryCount = 5;

        private boolean isOpenMutiRequest = false;

        private boolean openScore = false;

        private CustomSort customSort;

        private boolean isMergeLocalDns = false;

        private String mergeLocalRegexValue;

        private boolean isOpenIpv6Request = false;

        private boolean isFilterBlackListWithRegular = false;

        /**
         * Empty by default, so buildBlackListPatterns leaves blackListPatternSet null and
         * isDomainFiltered finds no patterns.
         */
        private Set<String> blackListRegexValueSet = new HashSet<>(8);

        /**
         * The only boolean option whose default is true.
         */
        private boolean isRefreshExpiringCache = true;

        private boolean isUseHttp = false;

        private String productKey;

        private String customHttpDnsHost;

        /**
         * One static accessor per field; the DnsOptions constructor calls each of them once.
         */
        public static boolean isUseLazyLoad(Builder builder) {
            return builder.isUseLazyLoad;
        }

        public static boolean isRefreshHotDomainCache(Builder builder) {
            return builder.isRefreshHotDomainCache;
        }

        /**
         * Builds options with every default; each call returns a new DnsOptions.
         */
        public static DnsOptions createDefault() {
            Builder builder = new Builder();
            return builder.build();
        }

        public static boolean isOpenScope(Builder builder) {
            return builder.isOpenScope;
        }

        public static long userDefinedTtl(Builder builder) {
            return builder.userDefinedTtl;
        }

        public static List<String> domainBlackList(Builder builder) {
            return builder.domainBlackList;
        }

        public static List<String> domainHotList(Builder builder) {
            return builder.domainHotList;
        }

        public static int httpTimeOut(Builder builder) {
            return builder.httpTimeOut;
        }

        public static SharedPrefs sp(Builder builder) {
            return builder.sp;
        }

        public static HttpRequester httpRequest(Builder builder) {
            return builder.httpRequest;
        }

        public static int requestWaitTime(Builder builder) {
            return builder.requestWaitTime;
        }

        public static int requestRetryCount(Builder builder) {
            return builder.requestRetryCount;
        }

        public static boolean isOpenMutiRequest(Builder builder) {
            return builder.isOpenMutiRequest;
        }

        public static boolean openScore(Builder builder) {
            return builder.openScore;
        }

        public static CustomSort customSort(Builder builder) {
            return builder.customSort;
        }

        public static boolean isMergeLocalDns(Builder builder) {
            return builder.isMergeLocalDns;
        }

        public static String mergeLocalRegexValue(Builder builder) {
            return builder.mergeLocalRegexValue;
        }

        public static boolean isOpenIpv6Request(Builder builder) {
            return builder.isOpenIpv6Request;
        }

        public static boolean isFilterBlackListWithRegular(Builder builder) {
            return builder.isFilterBlackListWithRegular;
        }

        public static Set<String> blackListRegexValueSet(Builder builder) {
            return builder.blackListRegexValueSet;
        }

        public static boolean isRefreshExpiringCache(Builder builder) {
            return builder.isRefreshExpiringCache;
        }

        public static boolean isUseHttp(Builder builder) {
            return builder.isUseHttp;
        }

        public static String productKey(Builder builder) {
            return builder.productKey;
        }

        public static String customHttpDnsHost(Builder builder) {
            return builder.customHttpDnsHost;
        }

        /**
         * 24 * 60 * 60 * 1000 = 86,400,000, computed in int arithmetic. That is well below
         * Integer.MAX_VALUE (2,147,483,647), so it does not overflow before being widened to long.
         */
        public final Builder setTtlToOneDay() {
            userDefinedTtl = 24 * 60 * 60 * 1000;
            return this;
        }

        public final Builder setProductKey(String productKey) {
            this.productKey = productKey;
            return this;
        }

        /**
         * Each call builds a new DnsOptions from the current values. Options built from the same
         * builder share its list and set objects, because the constructor assigns them without
         * copying.
         */
        public final DnsOptions build() {
            return new DnsOptions(this);
        }
    }
}
