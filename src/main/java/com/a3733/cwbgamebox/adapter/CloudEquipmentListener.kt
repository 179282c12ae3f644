/*
 * Callback for a cloud-equipment request raised from MyGameListAdapter. On success it stops the
 * cloud plugin and then starts cloud for the game with the chosen equipment's id. On failure it
 * calls ProgressDialogUtils.a() and does nothing else.
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.magic.CloudPluginMagic

class CloudEquipmentListener(
    private val adapter: MyGameListAdapter,
    private val game: BeanGame?,
    private val equipmentBean: BeanCloudEquipment.EquipmentBean?,
) : ResponseListener<JBeanBase>() {

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.a()
    }

    override fun onOk(bean: JBeanBase?) {
        CloudPluginMagic.stopCloudPlugin()
        // A null equipmentBean sends a null id to startCloud rather than skipping the call.
        CloudPluginMagic.startCloud(adapter.activity, game, equipmentBean?.id)
    }
}
