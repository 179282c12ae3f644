// Stand-in for the fenteza virtual-app (sandbox) engine: an app installed in the sandbox, for a user.
package com.fenteza.lib.entity.pm;

import android.content.pm.PackageInfo;

public class SqPackageInfo {
    public PackageInfo packageInfo;
    public int userId;
}
