// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a host-list filter that can release what it held.
package com.qiyukf.httpdns.filter;

import com.qiyukf.httpdns.filter.chain.Interceptor2;

import java.util.List;

public interface Filter extends Interceptor2<List<String>, List<String>> {
    void release(List<String> hosts) throws Exception;
}
