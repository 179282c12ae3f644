/*
 * Both callbacks read the volatile info field when they run. Each stores its answer only when the
 * code is 0 and the bundle is non-null. Each counts the latch down in every case, so a thread
 * waiting on latch resumes after both replies, whether they succeeded or failed. Set info before
 * the service answers, or the results are counted but dropped.
 */
package kwai.helper;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

import kwai.aidl.HonorIdService;

/**
 * Collects the two answers of Honor's OAID service; the latch opens once both have come.
 */
public class HonorOaidResult {
    public static final String KEY_OAID = "oa_id_flag";
    public static final String KEY_LIMIT = "oa_id_limit_state";

    /**
     * Copied into a local once per callback, so a later swap of this field cannot split one write
     * across two objects.
     */
    public volatile OaidInfo info;
    public final CountDownLatch latch = new CountDownLatch(2);

    public final HonorIdService.Callback oaidCallback = new HonorIdService.Callback() {
        @Override
        public void onResult(int code, Bundle data) {
            OaidInfo current = info;
            if (current != null && code == 0 && data != null) {
                current.oaid = data.getString(KEY_OAID);
            }
            latch.countDown();
        }
    };

    public final HonorIdService.Callback limitCallback = new HonorIdService.Callback() {
        @Override
        public void onResult(int code, Bundle data) {
            OaidInfo current = info;
            if (current != null && code == 0 && data != null) {
                current.limited = data.getBoolean(KEY_LIMIT);
            }
            latch.countDown();
        }
    };

    public static class OaidInfo {
        public String oaid;
        public boolean limited;
    }
}
