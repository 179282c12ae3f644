// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a custom IP sort option (unused here).
package com.qiyukf.httpdns.sort;

public interface CustomSort {
}
