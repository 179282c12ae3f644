// Stand-in for the QQ mini-game SDK's HTTP helper: only its upload-progress listener type.
package com.tencent.qqmini.minigame.external.net;

public class HttpUtil {
    public interface ProgressListener {
        void onUploadProgress(int percent, int written, int total);
    }

    /** Carries the caller's progress listener on an upload request. */
    public static class UploadProgressListener {
        public final ProgressListener listener;

        public UploadProgressListener(ProgressListener listener) {
            this.listener = listener;
        }
    }
}
