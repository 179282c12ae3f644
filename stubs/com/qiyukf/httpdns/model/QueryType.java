// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: the kind of an HTTPDNS query.
package com.qiyukf.httpdns.model;

public enum QueryType { IPV4, IPV6, IP_DUAL_STACK, DOMAIN }
