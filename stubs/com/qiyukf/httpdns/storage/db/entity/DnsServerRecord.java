// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a stored server-discovery result.
package com.qiyukf.httpdns.storage.db.entity;

import com.qiyukf.httpdns.model.QueryType;

public class DnsServerRecord {
    private final QueryType queryType;
    private final QueryType responseType;
    private final String response;
    private final long updateTime;

    public DnsServerRecord(QueryType queryType, QueryType responseType, String response, long updateTime) {
        this.queryType = queryType;
        this.responseType = responseType;
        this.response = response;
        this.updateTime = updateTime;
    }

    public QueryType getQueryType() { return queryType; }

    public QueryType getResponseType() { return responseType; }

    public String getResponse() { return response; }

    public long getUpdateTime() { return updateTime; }
}
