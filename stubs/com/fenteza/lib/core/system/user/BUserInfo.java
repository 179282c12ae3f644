// Stand-in for the fenteza virtual-app (sandbox) engine: a sandbox user.
package com.fenteza.lib.core.system.user;

public class BUserInfo {
    public final int id;
    public final String name;

    public BUserInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
