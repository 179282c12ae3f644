/*
 * Handles the storage permission result before a download or update on the album page. A grant
 * continues with checkInstallPermission. A denial offers to open system settings.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import cn.melsavio.libraries.util.PermissionListener
import cn.melsavio.libraries.util.PermissionUtils
import com.zhekouo.yyx.R

internal class CommonGameDetailAlbumPermissionListener(
    private val fragment: CommonGameDetailAlbumFragment,
    private val isUpdate: Boolean
) : PermissionListener {
    override fun onGranted(allGranted: Boolean) {
        // Runs on any grant; allGranted is not checked, and isUpdate is passed through unchanged.
        fragment.checkInstallPermission(isUpdate)
    }

    override fun onDenied() {
        PermissionUtils.showGoToSettingsDialog(
            fragment.mActivity,
            fragment.getString(R.string.authorization_denied1),
            "没有权限无法进行下载安装"
        )
    }
}
