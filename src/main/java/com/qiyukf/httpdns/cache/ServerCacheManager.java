/*
 * Chooses which HTTP-DNS server to contact and keeps the server lists returned by earlier server
 * queries. Each IP family has two lists. The first is a fixed default list filled from
 * IPV4_DEFAULT_HOSTS or IPV6_DEFAULT_HOSTS in the constructor. The second is a cache list that
 * saveDnsServer replaces from a parsed ServerResponse. pickServerAddress, selectServer and
 * getServerHost draw from the default lists, and getCachedServer draws from the cache lists.
 * updateFromDatabase loads the stored record for the current network key and passes it to
 * saveDnsServer when it is fresh enough. After construction, every method that touches the lists
 * is synchronized on the singleton.
 */
package com.qiyukf.httpdns.cache;

import com.qiyukf.httpdns.config.HttpDnsConstants;
import com.qiyukf.httpdns.model.QueryType;
import com.qiyukf.httpdns.model.ServerAddress;
import com.qiyukf.httpdns.model.ServerResponse;
import com.qiyukf.httpdns.stats.CacheStats;
import com.qiyukf.httpdns.storage.db.dao.DnsServerDao;
import com.qiyukf.httpdns.storage.db.entity.DnsServerRecord;
import com.qiyukf.httpdns.util.CollectionUtils2;
import com.qiyukf.httpdns.util.LogHolder;
import com.qiyukf.httpdns.util.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ServerCacheManager implements HttpDnsConstants {

    private static final String TAG = "[" + ServerCacheManager.class.getSimpleName() + "]";

    /**
     * Default servers for each family, all on port 443; nothing changes these lists after the
     * constructor fills them.
     */
    private final List<ServerAddress> ipv4Servers = new ArrayList<>(8);
    private final List<ServerAddress> ipv6Servers = new ArrayList<>(8);

    /**
     * Servers from the latest applied server response. They are replaced as a whole by
     * updateIpv4Cache or updateIpv6Cache and emptied by clearCache.
     */
    private final List<ServerAddress> ipv4CacheServers = new ArrayList<>(8);
    private final List<ServerAddress> ipv6CacheServers = new ArrayList<>(8);

    private String currentKey = "";

    private long updateInterval = 0;
    private boolean initialized = false;

    private ServerCacheManager() {
        loadDefaultIpv4();
        loadDefaultIpv6();
    }

    public static ServerCacheManager getInstance() {
        return ServerCacheHolder.getInstance();
    }

    /**
     * A null or empty list keeps the previous cache, so a response without servers for this family
     * does not erase the servers already known for it.
     */
    private synchronized void updateIpv4Cache(List<ServerAddress> list) {
        if (list != null && !list.isEmpty()) {
            ipv4CacheServers.clear();
            ipv4CacheServers.addAll(list);
        }
    }

    private synchronized void updateIpv6Cache(List<ServerAddress> list) {
        if (list != null && !list.isEmpty()) {
            ipv6CacheServers.clear();
            ipv6CacheServers.addAll(list);
        }
    }

    /**
     * Picks a random entry from the cache list of the requested family. Returns null when that
     * cache is empty or the chosen entry is null, so callers must handle null.
     */
    public final synchronized String getCachedServer(boolean isIpv6) {
        List<ServerAddress> list = isIpv6 ? ipv6CacheServers : ipv4CacheServers;
        int count = list.size();
        if (count == 0) {
            return null;
        }

        int index = randomIndex(count);
        ServerAddress address = list.get(index);
        if (address == null) {
            return null;
        }

        return address.getAddress(isIpv6);
    }

    /**
     * Creates a new Random on each call and returns a value in [0, count). count must be positive,
     * and every caller checks this before calling.
     */
    private synchronized int randomIndex(int count) {
        Random random = new Random();
        return random.nextInt(count);
    }

    /**
     * Returns a random default server as formatted by ServerAddress.getAddress. If the list is
     * empty or the chosen entry is null, it builds the first default host on port 443 instead.
     * IPv6 hosts are wrapped in brackets so the port's colon cannot be mistaken for part of the
     * address.
     */
    private synchronized String pickServerAddress(boolean isIpv6) {
        int count;
        if (isIpv6) {
            count = ipv6Servers.size();
            if (count == 0) {
                return "[" + IPV6_DEFAULT_HOSTS[0] + "]:443";
            }

            int index = randomIndex(count);
            ServerAddress serverAddress = ipv6Servers.get(index);
            if (serverAddress == null) {
                return "[" + IPV6_DEFAULT_HOSTS[0] + "]:443";
            }

            return serverAddress.getAddress(true);
        } else {
            count = ipv4Servers.size();
            if (count == 0) {
                return IPV4_DEFAULT_HOSTS[0] + ":443";
            }

            int index = randomIndex(count);
            ServerAddress serverAddress = ipv4Servers.get(index);
            if (serverAddress == null) {
                return IPV4_DEFAULT_HOSTS[0] + ":443";
            }

            return serverAddress.getAddress(false);
        }
    }

    /**
     * With no exclusions, this falls back to pickServerAddress, which never returns null.
     * Otherwise it drops every default server whose address string is in the list and picks one of
     * the rest at random. It returns null when the default list is empty or every server is
     * excluded. For example, defaults A and B with list [A] always give B.
     */
    public final synchronized String selectServer(boolean isIpv6, List<String> list) {
        if (CollectionUtils2.isNullOrEmpty(list)) {
            return pickServerAddress(isIpv6);
        }

        List<ServerAddress> addresses = isIpv6 ? ipv6Servers : ipv4Servers;
        if (addresses.size() == 0) {
            return null;
        }

        List<ServerAddress> tmpList = new ArrayList<>();
        for (ServerAddress address : addresses) {
            String addressStr = address.getAddress(isIpv6);
            if (!list.contains(addressStr)) {
                tmpList.add(address);
            }
        }
        if (tmpList.isEmpty()) {
            return null;
        }
        // Shuffling and then taking the first element picks each remaining server with equal
        // chance.
        Collections.shuffle(tmpList);
        ServerAddress serverAddress = tmpList.get(0);
        if (serverAddress == null) {
            return null;
        }

        return serverAddress.getAddress(isIpv6);
    }

    private void loadDefaultIpv4() {
        for (String str : IPV4_DEFAULT_HOSTS) {
            ipv4Servers.add(new ServerAddress(str, "443"));
        }
    }

    private void loadDefaultIpv6() {
        for (String str : IPV6_DEFAULT_HOSTS) {
            ipv6Servers.add(new ServerAddress(str, "443"));
        }
    }

    private synchronized void clearIpv4Cache() {
        ipv4CacheServers.clear();
    }

    private synchronized void clearIpv6Cache() {
        ipv6CacheServers.clear();
    }

    /**
     * Like pickServerAddress, but returns the bare host without a port. DOMAIN and any other type
     * give an empty string.
     */
    public final synchronized String getServerHost(QueryType queryType) {
        int count;
        int index;
        ServerAddress serverAddress;
        switch (queryType) {
            case IPV4:
                count = ipv4Servers.size();
                if (count == 0) {
                    return IPV4_DEFAULT_HOSTS[0];
                }

                index = randomIndex(count);
                serverAddress = ipv4Servers.get(index);
                if (serverAddress == null) {
                    return IPV4_DEFAULT_HOSTS[0];
                }

                return serverAddress.getHost();

            case IPV6:
                count = ipv6Servers.size();
                if (count == 0) {
                    return IPV6_DEFAULT_HOSTS[0];
                }

                index = randomIndex(count);
                serverAddress = ipv6Servers.get(index);
                if (serverAddress == null) {
                    return IPV6_DEFAULT_HOSTS[0];
                }

                return serverAddress.getHost();

            case DOMAIN:
            default:
                return "";
        }
    }

    /**
     * Records the request and response types in CacheStats first. A DOMAIN response only stamps
     * lastUpdateTime and returns true, with no parsing. Any other response is parsed, and the
     * cache lists for the request type are replaced. Returns false for a null record, a response
     * that parses to null, or any thrown error, and in those cases lastUpdateTime is left
     * unchanged.
     */
    public final synchronized boolean saveDnsServer(DnsServerRecord serverRecord) {
        if (serverRecord == null) {
            return false;
        }
        try {
            QueryType requestType = serverRecord.getQueryType();
            QueryType responseType = serverRecord.getResponseType();
            CacheStats.getInstance().recordRequestType(requestType);
            CacheStats.getInstance().recordResponseType(responseType);
            if (responseType == QueryType.DOMAIN) {
                lastUpdateTime = System.currentTimeMillis();
                return true;
            }

            ServerResponse serverResponse = ServerResponse.parse(serverRecord.getResponse());
            if (serverResponse == null) {
                if (LogHolder.logger.isEnabled()) {
                    LogHolder.logger.info("[ServerCacheManager]saveDnsServer, response is null.");
                }
                return false;
            }

            // The request type, not the response type, decides which families are refreshed;
            // IP_DUAL_STACK refreshes both.
            switch (requestType) {
                case IPV4:
                    updateIpv4Cache(serverResponse.getIpv4Servers());
                    break;

                case IPV6:
                    updateIpv6Cache(serverResponse.getIpv6Servers());
                    break;

                case IP_DUAL_STACK:
                    updateIpv4Cache(serverResponse.getIpv4Servers());
                    updateIpv6Cache(serverResponse.getIpv6Servers());
                    break;

                case DOMAIN:
                default:
                    break;
            }

            lastUpdateTime = System.currentTimeMillis();
            return true;

        } catch (Throwable t) {
            LogHolder.logger.error(TAG + "saveDnsServer, error: ", t);
            return false;
        }
    }

    /**
     * Only the cache lists are cleared. The default lists remain, so pickServerAddress and
     * getServerHost keep returning servers.
     */
    public final synchronized void clearCache() {
        clearIpv4Cache();
        clearIpv6Cache();
    }

    /**
     * This method is not synchronized: the database lookup runs without the lock, and only
     * saveDnsServer takes it.
     */
    public final void updateFromDatabase() {
        String key = NetworkUtil.getNetworkKey();
        DnsServerRecord dnsServer = DnsServerDao.getInstance().findByKey(key);
        if (dnsServer == null) {
            if (LogHolder.logger.isEnabled()) {
                LogHolder.logger.info(TAG + "updateServerCacheFromDataBase, dnsServer is empty.");
            }
            return;
        }
        // For example, with lastUpdateTime still -1, a record stored 20 minutes ago (1,200,000 ms)
        // passes both checks and is applied. A record stored 31 minutes ago (1,860,000 ms) is past
        // the 1,800,000 ms window and is logged as old.
        long currentTime = System.currentTimeMillis();
        long updateTime = dnsServer.getUpdateTime();
        // only use the stored record if it is not older than the last save and at most 30 minutes old
        if (updateTime >= lastUpdateTime && updateTime + 30 * 60 * 1000 >= currentTime) {
            if (LogHolder.logger.isEnabled()) {
                LogHolder.logger.info(TAG + "updateServerCacheFromDataBase");
            }

            // A successful save sets lastUpdateTime to the current time, so a later call rejects
            // this stored record unless the store is updated again.
            saveDnsServer(dnsServer);
            CacheStats.getInstance().flush();

        } else {
            if (LogHolder.logger.isEnabled()) {
                LogHolder.logger.info(TAG + "updateServerCacheFromDataBase, dnsServer is old.");
            }
        }
    }

    /**
     * Static, so the value is shared across the process. It stays -1 until the first successful
     * save, which means any stored record passes the check against the last save.
     */
    private static long lastUpdateTime = -1;

    /**
     * Holder idiom: INSTANCE is built, and the default lists loaded, when this class is first
     * initialised.
     */
    public static final class ServerCacheHolder {

        private static final ServerCacheManager INSTANCE = new ServerCacheManager();

        public static ServerCacheManager getInstance() {
            return INSTANCE;
        }
    }
}
