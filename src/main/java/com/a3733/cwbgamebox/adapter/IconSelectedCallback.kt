/*
 * Saves the icon path chosen in the icon dialog for the app's package and user, then redraws that
 * row.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.utils.SqPluginUtils
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.DebugUtils
import com.a3733.gamebox.widget.dialog.PluginIconSettingDialog

class IconSelectedCallback(
    private val adapter: UpSandBoxAdapter,
    private val info: AppInfo,
    private val position: Int,
) : PluginIconSettingDialog.OnPluginIconCallback {

    override fun onIconSelected(filePath: String?) {
        DebugUtils.warnTagged(adapter.className, "onIconCallback $filePath")
        // filePath is nullable and is passed on as it is; the row is redrawn only after the path
        // has been stored.
        SqPluginUtils
            .setPluginIconPath(info.packageName, info.userId, filePath)
        adapter.notifyItemChanged(position)
    }

}
