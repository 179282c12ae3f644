// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: the time of the last failed request.
package com.qiyukf.httpdns.monitor;

public final class RequestTimeRecorder {
    private static final RequestTimeRecorder INSTANCE = new RequestTimeRecorder();
    private volatile long lastTime;

    public static RequestTimeRecorder getInstance() { return INSTANCE; }

    public void record(long time) { lastTime = time; }
}
