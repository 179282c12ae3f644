/*
 * Holds a nested configuration tree as plain mutable objects: the top-level object holds single
 * sub-objects for app, local, user and log settings, plus lists of server, game server, video
 * server, DNS, group, group-config, application and address entries. Each nested static class
 * carries its own fields through getters and setters. No method checks or transforms data: every
 * getter returns the stored reference and every setter replaces it, so callers share and may
 * change the same lists and objects. Most sub-objects and lists start non-null, while version, log
 * and several inner lists start null, and the toString methods print only part of the tree.
 */
package com.zx.a2_quickfox.bean.line;

import java.util.ArrayList;
import java.util.List;

/**
 * A freshly built instance already holds empty app, local and user objects and empty lists, so
 * reading those parts never yields null until a setter stores null; version and log have no
 * initial value.
 */
public class LineConfigInfo {

    /**
     * These three sub-objects are created eagerly with the outer object; calling a setter with
     * null replaces them, and from then on the matching getter returns null.
     */
    private AppListBean app_list = new AppListBean();
    private LocalConfigBean local_config = new LocalConfigBean();
    private UserInfoBean user_info = new UserInfoBean();
    private String version;
    /**
     * log alone among the object fields starts as null, so code reading getLog() on a fresh
     * instance must check for null before reading any of its flags.
     */
    private LogBean log;


    private List<ApplicationListBean> application_list = new ArrayList<>();

    private List<DnsListBean> dns_list = new ArrayList<>();

    private List<GroupConfigsBean> group_configs = new ArrayList<>();

    private List<GroupListBean> group_list = new ArrayList<>();


    /**
     * Same name and type as the list in WhiteConfig, but here it starts as an empty list rather
     * than null.
     */
    private List<String> white_ip_list = new ArrayList<>();

    private List<ServerListBean> server_list  = new ArrayList<>();

    /**
     * Game and video server lists start empty and hold entries whose numeric fields are boxed
     * Integers, unlike ServerListBean, whose line ids are primitive ints.
     */
    private List<GameServerListBean>game_server_list = new ArrayList<>();

    private List<VideoServerListBean>video_server_list = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so adding to the result changes this object's
     * contents; every list getter in this file behaves the same way.
     */
    public List<GameServerListBean> getGame_server_list() {
        return game_server_list;
    }

    /**
     * Stores the given reference as is, without copying: a later change to the caller's list shows
     * through here, and passing null makes the getter return null.
     */
    public void setGame_server_list(List<GameServerListBean> game_server_list) {
        this.game_server_list = game_server_list;
    }

    public List<VideoServerListBean> getVideo_server_list() {
        return video_server_list;
    }

    public void setVideo_server_list(List<VideoServerListBean> video_server_list) {
        this.video_server_list = video_server_list;
    }

    /**
     * Has the same field names and types as VideoServerListBean but no common supertype, so code
     * handling both must treat them separately. All four fields are boxed and null until set, so
     * unboxing an unset one into an int throws NullPointerException.
     */
    public static class GameServerListBean{

        private Integer line_id;
        private Integer line_type_id;
        private String server_addr;
        /**
         * line_config_id is kept per entry alongside line_id and line_type_id; ServerListBean has
         * no such field.
         */
        private Integer line_config_id;

        public Integer getLine_id() {
            return line_id;
        }

        public void setLine_id(Integer line_id) {
            this.line_id = line_id;
        }

        public Integer getLine_type_id() {
            return line_type_id;
        }

        public void setLine_type_id(Integer line_type_id) {
            this.line_type_id = line_type_id;
        }

        public String getServer_addr() {
            return server_addr;
        }

        public void setServer_addr(String server_addr) {
            this.server_addr = server_addr;
        }

        public Integer getLine_config_id() {
            return line_config_id;
        }

        public void setLine_config_id(Integer line_config_id) {
            this.line_config_id = line_config_id;
        }
    }


    /**
     * Carries the same four nullable fields as GameServerListBean; it has no toString, so printing
     * it yields the default class name and hash code.
     */
    public static class VideoServerListBean {

        private Integer line_id;
        private Integer line_type_id;
        private String server_addr;
        private Integer line_config_id;

        public Integer getLine_id() {
            return line_id;
        }

        public void setLine_id(Integer line_id) {
            this.line_id = line_id;
        }

        public Integer getLine_type_id() {
            return line_type_id;
        }

        public void setLine_type_id(Integer line_type_id) {
            this.line_type_id = line_type_id;
        }

        public String getServer_addr() {
            return server_addr;
        }

        public void setServer_addr(String server_addr) {
            this.server_addr = server_addr;
        }

        public Integer getLine_config_id() {
            return line_config_id;
        }

        public void setLine_config_id(Integer line_config_id) {
            this.line_config_id = line_config_id;
        }
    }

    /**
     * Returns the shared AppListBean, which exists from construction, though its own lists still
     * start null.
     */
    public AppListBean getApp_list() {
        return app_list;
    }

    public void setApp_list(AppListBean app_list) {
        this.app_list = app_list;
    }

    public LocalConfigBean getLocal_config() {
        return local_config;
    }

    public void setLocal_config(LocalConfigBean local_config) {
        this.local_config = local_config;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<ApplicationListBean> getApplication_list() {
        return application_list;
    }

    public void setApplication_list(List<ApplicationListBean> application_list) {
        this.application_list = application_list;
    }

    public List<DnsListBean> getDns_list() {
        return dns_list;
    }

    public void setDns_list(List<DnsListBean> dns_list) {
        this.dns_list = dns_list;
    }

    public List<GroupConfigsBean> getGroup_configs() {
        return group_configs;
    }

    public void setGroup_configs(List<GroupConfigsBean> group_configs) {
        this.group_configs = group_configs;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    public List<String> getWhite_ip_list() {
        return white_ip_list;
    }

    public void setWhite_ip_list(List<String> white_ip_list) {
        this.white_ip_list = white_ip_list;
    }

    public LogBean getLog() {
        return log;
    }

    public void setLog(LogBean log) {
        this.log = log;
    }

    public List<ServerListBean> getServer_list() {
        return server_list;
    }

    public void setServer_list(List<ServerListBean> server_list) {
        this.server_list = server_list;
    }

    /**
     * All three fields are null until set: filter is a boxed Integer and neither list has an
     * initial value, so callers must check each one before use.
     */
    public static class AppListBean {

        private Integer filter;
        private List<String> list;
        private List<String> exe_list;

        public Integer getFilter() {
            return filter;
        }

        public void setFilter(Integer filter) {
            this.filter = filter;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public List<String> getExe_list() {
            return exe_list;
        }

        public void setExe_list(List<String> exe_list) {
            this.exe_list = exe_list;
        }
    }

    /**
     * Every field here is a boxed type or String, so each can be null, which keeps an unset value
     * distinct from false or zero. Using a Boolean getter directly in an if condition unboxes it
     * and throws NullPointerException when the value is unset.
     */
    public static class LocalConfigBean {

        private Integer windows_route_mode;
        private Boolean android_acc_self;
        private Integer windows_init;
        private Boolean local_dns;
        private Boolean udp2tcp;
        private Integer platform_type;
        private String socket_path;

        public Integer getWindows_route_mode() {
            return windows_route_mode;
        }

        public void setWindows_route_mode(Integer windows_route_mode) {
            this.windows_route_mode = windows_route_mode;
        }

        public Boolean getAndroid_acc_self() {
            return android_acc_self;
        }

        public void setAndroid_acc_self(Boolean android_acc_self) {
            this.android_acc_self = android_acc_self;
        }

        public Integer getWindows_init() {
            return windows_init;
        }

        public void setWindows_init(Integer windows_init) {
            this.windows_init = windows_init;
        }

        public Boolean getLocal_dns() {
            return local_dns;
        }

        public void setLocal_dns(Boolean local_dns) {
            this.local_dns = local_dns;
        }

        public Boolean getUdp2tcp() {
            return udp2tcp;
        }

        public void setUdp2tcp(Boolean udp2tcp) {
            this.udp2tcp = udp2tcp;
        }

        public Integer getPlatform_type() {
            return platform_type;
        }

        public void setPlatform_type(Integer platform_type) {
            this.platform_type = platform_type;
        }

        public String getSocket_path() {
            return socket_path;
        }

        public void setSocket_path(String socket_path) {
            this.socket_path = socket_path;
        }
    }

    /**
     * user_id and appid are primitive ints that read 0 when never set, so a stored 0 cannot be
     * told apart from an unset value; the String fields read null instead.
     */
    public static class UserInfoBean {

        private String cid;
        private int user_id;
        private int appid;
        private String token;
        private String device_code;
        private String vcode;
        private String app_version;
        private String channel;

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getDevice_code() {
            return device_code;
        }

        public void setDevice_code(String device_code) {
            this.device_code = device_code;
        }

        public String getVcode() {
            return vcode;
        }

        public void setVcode(String vcode) {
            this.vcode = vcode;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        /**
         * Prints every field except channel, which never appears in the output.
         */
        @Override
        public String toString() {
            return "UserInfoBean{" +
                    "cid='" + cid + '\'' +
                    ", user_id=" + user_id +
                    ", appid=" + appid +
                    ", token='" + token + '\'' +
                    ", device_code='" + device_code + '\'' +
                    ", vcode='" + vcode + '\'' +
                    ", app_version='" + app_version + '\'' +
                    '}';
        }
    }

    /**
     * The two int fields default to 0, so only app_packet_name can be null.
     */
    public static class ApplicationListBean {

        private int app_id;
        private int app_blacklist;
        private String app_packet_name;

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getApp_blacklist() {
            return app_blacklist;
        }

        public void setApp_blacklist(int app_blacklist) {
            this.app_blacklist = app_blacklist;
        }

        public String getApp_packet_name() {
            return app_packet_name;
        }

        public void setApp_packet_name(String app_packet_name) {
            this.app_packet_name = app_packet_name;
        }

        /**
         * Prints app_blacklist before app_id, the reverse of the field order; all three fields
         * appear.
         */
        @Override
        public String toString() {
            return "ApplicationListBean{" +
                    "app_blacklist=" + app_blacklist +
                    ", app_id=" + app_id +
                    ", app_packet_name='" + app_packet_name + '\'' +
                    '}';
        }
    }

    /**
     * Mixes int fields, which default to 0, with String fields and an untyped hook_ips list, which
     * default to null.
     */
    public static class DnsListBean {
        private int rate_limit;
        private String domain;
        private String hook_dns;
        private int dns_id;
        private int opt;
        /**
         * With List<?>, any element type can be stored, but through this reference elements can
         * only be read as Object, and nothing except null can be added.
         */
        private List<?> hook_ips;

        public int getRate_limit() {
            return rate_limit;
        }

        public void setRate_limit(int rate_limit) {
            this.rate_limit = rate_limit;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getHook_dns() {
            return hook_dns;
        }

        public void setHook_dns(String hook_dns) {
            this.hook_dns = hook_dns;
        }

        public int getDns_id() {
            return dns_id;
        }

        public void setDns_id(int dns_id) {
            this.dns_id = dns_id;
        }

        public int getOpt() {
            return opt;
        }

        public void setOpt(int opt) {
            this.opt = opt;
        }

        public List<?> getHook_ips() {
            return hook_ips;
        }

        public void setHook_ips(List<?> hook_ips) {
            this.hook_ips = hook_ips;
        }
    }

    /**
     * All fields are primitives, so a fresh instance reads 0, 0, false and 0 and no getter can
     * return null; dns_mode uses an is-prefixed accessor because it is a primitive boolean.
     */
    public static class GroupListBean {
        private int remote_ip_config;
        private int group_id;
        private boolean dns_mode;
        private int ext_acc;

        public int getRemote_ip_config() {
            return remote_ip_config;
        }

        public void setRemote_ip_config(int remote_ip_config) {
            this.remote_ip_config = remote_ip_config;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public boolean isDns_mode() {
            return dns_mode;
        }

        public void setDns_mode(boolean dns_mode) {
            this.dns_mode = dns_mode;
        }

        public int getExt_acc() {
            return ext_acc;
        }

        public void setExt_acc(int ext_acc) {
            this.ext_acc = ext_acc;
        }
    }

    /**
     * The nested objects and the dns_config list start non-null, so a chained read such as
     * getRate_limit().getTcp() on a fresh instance returns 0 instead of throwing; config_name
     * starts null and config_id at 0.
     */
    public static class GroupConfigsBean {

        private String config_name;
        private int config_id;
        private BlacklistBean blacklist = new BlacklistBean();
        private RateLimitBean rate_limit  = new RateLimitBean();
        private ExtListBean ext_list = new ExtListBean();
        /**
         * rate_limit and vip_rate_limit are separate instances of the same class, so changing one
         * through its getter leaves the other untouched unless a setter stores the same object in
         * both.
         */
        private RateLimitBean vip_rate_limit  = new RateLimitBean();
        /**
         * Elements are Integer, so a stored null element throws NullPointerException when read
         * into an int.
         */
        private List<Integer> dns_config  = new ArrayList<>();

        public String getConfig_name() {
            return config_name;
        }

        public void setConfig_name(String config_name) {
            this.config_name = config_name;
        }

        public int getConfig_id() {
            return config_id;
        }

        public void setConfig_id(int config_id) {
            this.config_id = config_id;
        }

        public BlacklistBean getBlacklist() {
            return blacklist;
        }

        public void setBlacklist(BlacklistBean blacklist) {
            this.blacklist = blacklist;
        }

        public RateLimitBean getRate_limit() {
            return rate_limit;
        }

        public void setRate_limit(RateLimitBean rate_limit) {
            this.rate_limit = rate_limit;
        }

        public ExtListBean getExt_list() {
            return ext_list;
        }

        public void setExt_list(ExtListBean ext_list) {
            this.ext_list = ext_list;
        }

        public RateLimitBean getVip_rate_limit() {
            return vip_rate_limit;
        }

        public void setVip_rate_limit(RateLimitBean vip_rate_limit) {
            this.vip_rate_limit = vip_rate_limit;
        }

        public List<Integer> getDns_config() {
            return dns_config;
        }

        public void setDns_config(List<Integer> dns_config) {
            this.dns_config = dns_config;
        }

        /**
         * Relies on the nested toString methods: ExtListBean has its own, while BlacklistBean and
         * RateLimitBean do not, so those two print as class name plus hash code.
         */
        @Override
        public String toString() {
            return "GroupConfigsBean{" +
                    "blacklist=" + blacklist +
                    ", config_id=" + config_id +
                    ", config_name='" + config_name + '\'' +
                    ", rate_limit=" + rate_limit +
                    ", ext_list=" + ext_list +
                    ", vip_rate_limit=" + vip_rate_limit +
                    ", dns_config=" + dns_config +
                    '}';
        }

        /**
         * None of the six lists has an initial value, so each getter returns null until set; only
         * blacklist_ip is typed List<String>, while the other five accept any element type.
         */
        public static class BlacklistBean {

            private List<?> white_tcp_ips;
            private List<?> white_udp_ips;
            private List<String> blacklist_ip ;

            private List<?> blacklist_protocol ;

            private List<?> blacklist_udp_ports ;

            private List<?> blacklist_tcp_ports ;

            public List<?> getBlacklist_udp_ports() {
                return blacklist_udp_ports;
            }

            public void setBlacklist_udp_ports(List<?> blacklist_udp_ports) {
                this.blacklist_udp_ports = blacklist_udp_ports;
            }

            public List<?> getBlacklist_tcp_ports() {
                return blacklist_tcp_ports;
            }

            public void setBlacklist_tcp_ports(List<?> blacklist_tcp_ports) {
                this.blacklist_tcp_ports = blacklist_tcp_ports;
            }

            public List<?> getBlacklist_protocol() {
                return blacklist_protocol;
            }

            public void setBlacklist_protocol(List<?> blacklist_protocol) {
                this.blacklist_protocol = blacklist_protocol;
            }

            public List<?> getWhite_tcp_ips() {
                return white_tcp_ips;
            }

            public void setWhite_tcp_ips(List<?> white_tcp_ips) {
                this.white_tcp_ips = white_tcp_ips;
            }

            public List<?> getWhite_udp_ips() {
                return white_udp_ips;
            }

            public void setWhite_udp_ips(List<?> white_udp_ips) {
                this.white_udp_ips = white_udp_ips;
            }

            public List<String> getBlacklist_ip() {
                return blacklist_ip;
            }

            public void setBlacklist_ip(List<String> blacklist_ip) {
                this.blacklist_ip = blacklist_ip;
            }
        }

        /**
         * The five int fields all default to 0, and with no toString, a GroupConfigsBean printout
         * shows only the object identity for this part.
         */
        public static class RateLimitBean {

            private int tcp;
            private int udp;

            private int tcp_v1_time;
            private int tcp_v1;
            private int tcp_v2;

            public int getTcp_v1_time() {
                return tcp_v1_time;
            }

            public void setTcp_v1_time(int tcp_v1_time) {
                this.tcp_v1_time = tcp_v1_time;
            }

            public int getTcp_v1() {
                return tcp_v1;
            }

            public void setTcp_v1(int tcp_v1) {
                this.tcp_v1 = tcp_v1;
            }

            public int getTcp_v2() {
                return tcp_v2;
            }

            public void setTcp_v2(int tcp_v2) {
                this.tcp_v2 = tcp_v2;
            }

            public int getTcp() {
                return tcp;
            }

            public void setTcp(int tcp) {
                this.tcp = tcp;
            }

            public int getUdp() {
                return udp;
            }

            public void setUdp(int udp) {
                this.udp = udp;
            }
        }

        /**
         * Both lists start empty, while rate_limit reads 0 and enable_ext_line reads false on a
         * fresh instance.
         */
        public static class ExtListBean {

            private int rate_limit;

            private boolean enable_ext_line ;

            private List<String>ext_ip = new ArrayList<>();
            /**
             * Elements are Integer, so reading a stored null element into an int throws
             * NullPointerException.
             */
            private List<Integer> port_list = new ArrayList<>();

            public boolean isEnable_ext_line() {
                return enable_ext_line;
            }

            public void setEnable_ext_line(boolean enable_ext_line) {
                this.enable_ext_line = enable_ext_line;
            }

            public List<String> getExt_ip() {
                return ext_ip;
            }

            public void setExt_ip(List<String> ext_ip) {
                this.ext_ip = ext_ip;
            }

            public int getRate_limit() {
                return rate_limit;
            }

            public void setRate_limit(int rate_limit) {
                this.rate_limit = rate_limit;
            }

            public List<Integer> getPort_list() {
                return port_list;
            }

            public void setPort_list(List<Integer> port_list) {
                this.port_list = port_list;
            }

            /**
             * Prints only ext_ip and rate_limit; enable_ext_line and port_list do not appear.
             */
            @Override
            public String toString() {
                return "ExtListBean{" +
                        "ext_ip=" + ext_ip +
                        ", rate_limit=" + rate_limit +
                        '}';
            }
        }
    }

    /**
     * The three boxed fields read null until set. LineConfigInfo holds this object in a field that
     * itself starts null, so calling getLog().getLog_level() on a fresh LineConfigInfo throws
     * NullPointerException.
     */
    public static class LogBean {

        private Boolean dns_tag;
        private Integer log_level;
        private Boolean data_collection;

        public Boolean getDns_tag() {
            return dns_tag;
        }

        public void setDns_tag(Boolean dns_tag) {
            this.dns_tag = dns_tag;
        }

        public Integer getLog_level() {
            return log_level;
        }

        public void setLog_level(Integer log_level) {
            this.log_level = log_level;
        }

        public Boolean getData_collection() {
            return data_collection;
        }

        public void setData_collection(Boolean data_collection) {
            this.data_collection = data_collection;
        }
    }

    /**
     * Line ids are primitive ints that default to 0, while both address fields default to null;
     * the ext_ fields form a second address and id pair within the same entry.
     */
    public static class ServerListBean {

        private String server_addr;
        private int line_id;
        private int line_type_id;
        private String ext_server_addr;
        private int ext_line_id;

        public String getServer_addr() {
            return server_addr;
        }

        public void setServer_addr(String server_addr) {
            this.server_addr = server_addr;
        }

        public int getLine_id() {
            return line_id;
        }

        public void setLine_id(int line_id) {
            this.line_id = line_id;
        }

        public int getLine_type_id() {
            return line_type_id;
        }

        public void setLine_type_id(int line_type_id) {
            this.line_type_id = line_type_id;
        }

        public String getExt_server_addr() {
            return ext_server_addr;
        }

        public void setExt_server_addr(String ext_server_addr) {
            this.ext_server_addr = ext_server_addr;
        }

        public int getExt_line_id() {
            return ext_line_id;
        }

        public void setExt_line_id(int ext_line_id) {
            this.ext_line_id = ext_line_id;
        }

        /**
         * Leaves out ext_server_addr and ext_line_id, so two entries that differ only in those
         * fields print identically.
         */
        @Override
        public String toString() {
            return "ServerListBean{" +
                    "server_addr='" + server_addr + '\'' +
                    ", line_id=" + line_id +
                    ", line_type_id=" + line_type_id +
                    '}';
        }
    }

    /**
     * Leaves out app_list, local_config, game_server_list and video_server_list. UserInfoBean,
     * ApplicationListBean, GroupConfigsBean and ServerListBean entries print through their own
     * toString, while DnsListBean, GroupListBean and LogBean print as class name and hash code. A
     * null version prints as the text null.
     */
    @Override
    public String toString() {
        return "LineConfigInfo{" +
                "version='" + version + '\'' +
                ", application_list=" + application_list +
                ", dns_list=" + dns_list +
                ", group_configs=" + group_configs +
                ", group_list=" + group_list +
                ", white_ip_list=" + white_ip_list +
                ", log=" + log +
                ", server_list=" + server_list +
                ", user_info=" + user_info +
                '}';
    }
}
