package cn.melsavio.libraries.bean;

/**
 * <p>The answer of the IP lookup: code and, in data, the address with its region, city and
 * network provider.
 */
public class TaobaoInfoBean {

    public int code;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String ip;
        public String region;
        public String city;
        public String isp;

        public String getIp() {
            return ip;
        }

        public String getRegion() {
            return region;
        }

        public String getCity() {
            return city;
        }

        public String getIsp() {
            return isp;
        }
    }
}
