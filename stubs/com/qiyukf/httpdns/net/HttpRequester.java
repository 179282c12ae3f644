// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a custom requester option (unused here).
package com.qiyukf.httpdns.net;

public interface HttpRequester {
}
