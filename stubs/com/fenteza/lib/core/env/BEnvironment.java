// Stand-in for the fenteza virtual-app (sandbox) engine: where sandboxed apps keep their data (under the
// host's files directory once the engine is attached, else the system temp directory).
package com.fenteza.lib.core.env;

import com.fenteza.lib.FenteZaCore;

import java.io.File;

public class BEnvironment {
    private static File base() {
        File host = FenteZaCore.get().getHostFilesDir();
        return new File(host != null ? host : new File(System.getProperty("java.io.tmpdir")), "sandbox");
    }

    public static File getDataDir(String packageName, int userId) {
        return new File(base(), "data/user/" + userId + "/" + packageName);
    }

    /** The data directory of a package for a user (name as the code calls it). */
    public static File i(String packageName, int userId) {
        return getDataDir(packageName, userId);
    }
}
