// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: the built-in HTTPDNS server hosts. The stand-in
// names only this machine, so nothing is ever sent to a fixed outside address.
package com.qiyukf.httpdns.config;

public interface HttpDnsConstants {
    String[] IPV4_DEFAULT_HOSTS = {"127.0.0.1"};
    String[] IPV6_DEFAULT_HOSTS = {"::1"};
}
