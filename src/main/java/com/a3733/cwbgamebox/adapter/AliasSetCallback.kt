/*
 * Redraws one adapter row when the alias dialog reports back, whether or not the alias was set.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.widget.dialog.PluginAliasSettingDialog

class AliasSetCallback(
    private val adapter: UpSandBoxAdapter,
    private val position: Int,
) : PluginAliasSettingDialog.OnAliasNameCallback {

    override fun onAliasSet(success: Boolean) {
        adapter.notifyItemChanged(position)
    }
}
