// Stand-in for the fenteza virtual-app (sandbox) engine: the result of an install.
package com.fenteza.lib.entity.pm;

public class InstallResult {
    public boolean success;
    public String packageName;
    public String msg;

    public InstallResult installError(String message) {
        success = false;
        msg = message;
        return this;
    }

    public InstallResult installError(String pkg, String message) {
        packageName = pkg;
        return installError(message);
    }
}
