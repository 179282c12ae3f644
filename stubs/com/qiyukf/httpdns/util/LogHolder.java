// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: the shared logger.
package com.qiyukf.httpdns.util;

import com.qiyukf.android.extension.logger.Logger2;

public final class LogHolder {
    public static final Logger2 LOGGER = new Logger2();
    public static final Logger2 logger = LOGGER;
}
