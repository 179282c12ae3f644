// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not
// served): the outcome of one permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all were granted; all is true when every requested permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were refused; never is true when the system will not ask for them again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
