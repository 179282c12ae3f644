/*
 * Keeps the chosen server environment as marker files next to the app's files directory and
 * derives currentEnv from them. setServerEnv deletes all three markers, creates the one for the
 * requested level unless it is 0, then recomputes currentEnv. Only a test_flag or dev_flag marker
 * yields TEST; anything else yields REL.
 */
package com.qiyukf.nimlib.env;

import android.util.Log;

import com.qiyukf.nimlib.NimCore;

import java.io.File;
import java.io.IOException;

public final class DevServerFlags {

    static final int[] flagLevels = new int[]{1, 2, 3};
    /**
     * Worked out once at class load; if reading the markers throws, the check returns false and
     * this starts as REL.
     */
    static ServerEnvUtil.ServerEnvironment currentEnv = isTestOrDevEnv()? ServerEnvUtil.ServerEnvironment.TEST : ServerEnvUtil.ServerEnvironment.REL;

    public static void setServerEnv(int env) {
        for (int level : flagLevels) {
            if (getFlagFile(level) != null) {
                getFlagFile(level).delete();
            }
        }
        if (env != 0) {
            try {
                getFlagFile(env).createNewFile();
            } catch (IOException e) {
                Log.i("set DevServer is error", e.getMessage());
            }
        }
        currentEnv = isTestOrDevEnv() ? ServerEnvUtil.ServerEnvironment.TEST : ServerEnvUtil.ServerEnvironment.REL;
    }

    private static boolean isTestOrDevEnv() {
        try {
            for (int level : flagLevels) {
                if (getFlagFile(level) != null && getFlagFile(level).exists()) {
                    // The first existing marker in level order decides: with both pre_flag and
                    // dev_flag present, level 2 is met first and the result is false.
                    return level == 1 || level == 3;
                }
            }
        } catch (Exception e) {
            Log.e("serverEnv 方法调用失败", e.getMessage());
        }
        return false;
    }

    private static File getFlagFile(int level) {
        String file = null;

        if (level == 1) {
            file = "test_flag";
        } else if (level == 2) {
            file = "pre_flag";
        } else if (level == 3) {
            file = "dev_flag";
        }

        if (file != null) {
            return new File(NimCore.getContext().getFilesDir().getParent() + "/" + file);
        }

        return null;
    }
}
