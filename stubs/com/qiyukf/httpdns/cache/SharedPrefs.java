// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: a preferences store option (unused here).
package com.qiyukf.httpdns.cache;

public interface SharedPrefs {
}
