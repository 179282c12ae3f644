/*
 * CloudMagic decides what happens when the user asks to start a cloud game. It reads the equipment
 * state from the CloudOnHookActivity, or otherwise from a CloudGameViewFragment2 found among the
 * activity's fragments. It then starts the session through CloudPluginMagic, shows a buy or renew
 * dialog, or shows a toast. The mutable cloudType string is set from the saved preference when the
 * object is first used. The dialog click handlers lead back to clickBuyOrRenew on the host screen.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudGameViewFragment2
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.magic.CloudPluginMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.zhekouo.yyx.R

import kotlin.jvm.internal.Ref

object CloudMagic {

    val tag = CloudMagic::class.java.simpleName

    /**
     * Starts as ECLOUD_BY, and the init block then overwrites it from the preference; an unknown
     * stored value keeps this default.
     */
    var cloudType: String = ECLOUD_BY
    var pendingValue: String? = null

    init {
        applyCloudType()
    }

    /**
     * Does nothing when no listener is registered on CloudPluginMagic, because of the safe call.
     */
    fun sendCloudMsg(type: Int, data: String) {
        CloudPluginMagic.cloudMsgListener?.sendMsg(type, data)
    }

    /**
     * The default argument is read from SharedPreferMagic at each call; for example, 1 gives
     * ECLOUD, while 5 leaves cloudType unchanged.
     */
    fun applyCloudType(type: Int = SharedPreferMagic.getInstance().cloudType) {
        cloudType = when (type) {
            0 -> CLOUD_MOUNTED
            1 -> ECLOUD
            2 -> ECLOUD_BY
            else -> cloudType
        }
    }

    /**
     * Toast messages are collected in txt and shown once at the end; branches that start the cloud
     * or open a dialog leave it empty.
     */
    fun startCloudPlayActivity(mActivity: Activity, game: BeanGame) {
        var txt: String = ""
        if (mActivity is CloudOnHookActivity) {
            // Comparing with true sends both null and false to the no-equipment branch.
            if (mActivity.isHaveEquipment.get() == true) {
                // A null equipment returns at once, so neither a launch nor a toast happens.
                val equipmentBean = mActivity.currentEquipment ?: return
                // expire_code：0 直接启动，1 需核对设备绑定的游戏，2 已过期
                when (equipmentBean.expire_code) {
                    0 -> CloudPluginMagic.startCloud(
                        mActivity, game, equipmentBean.id
                    )
                    1 -> {
                        // With code 1, the equipment is bound to one game, so only a matching game
                        // id may start; any other game gets the used tip.
                        if (game.id == mActivity.currentEquipment?.game?.id) {
                            // When the game reports cloudStatus 1, the equipment details are
                            // fetched again and the status is rechecked on the fresh result before
                            // launching, so the launch happens later, inside the callback.
                            if (game.cloudStatus == 1) {
                                mActivity.getEquipmentDetails(mActivity.currentEquipment, "", true) {
                                    // A null result counts as not updating, so the game launches.
                                    val isFenMian = it != null && it.game?.cloudStatus == 1
                                    if (isFenMian) {
                                        ToastUtils.b(
                                            mActivity,
                                            mActivity.getString(R.string.cloud_game_updating_tip)
                                        )
                                    } else {
                                        CloudPluginMagic.startCloud(
                                            mActivity,
                                            game,
                                            equipmentBean.id
                                        )
                                    }
                                }
                            } else {
                                CloudPluginMagic.startCloud(
                                    mActivity,
                                    game,
                                    equipmentBean.id
                                )
                            }
                        } else {
                            txt = mActivity.getString(R.string.cloud_used_tip)
                        }
                    }
                    2 -> {
                        mActivity.showTipDialog(
                            mActivity.getString(R.string.cloud_expired_tip),
                            mActivity.getString(R.string.go_to_buy)
                        ) {
                            onActivityBuyClick(mActivity, it)
                        }
                    }
                }
            } else {
                val data = mActivity.data
                // Only available_devices equal to 1 offers the buy dialog; null data or any other
                // value gets the not-enough toast.
                if (data != null && data.available_devices == 1) {
                    mActivity.showTipDialog(
                        mActivity.getString(R.string.cloud_no_equipment_tip),
                        mActivity.getString(R.string.go_to_buy)
                    ) {
                        onActivityRenewClick(mActivity, it)
                    }
                } else {
                    txt = mActivity.getString(R.string.cloud_no_enough_tip)
                }
            }
        } else {
            // 云游fragment
            val cloudFragment = Ref.ObjectRef<CloudGameViewFragment2>()
            (mActivity as FragmentActivity).supportFragmentManager.fragments.forEach {
                if (it is CloudGameViewFragment2) {
                    cloudFragment.element = it
                }
            }

            cloudFragment.element ?.let {
                if (it.isHaveEquipment.get() == true) {
                    // This return leaves startCloudPlayActivity itself, because let is inline, so
                    // the final toast is skipped.
                    val equipmentBean = it.currentEquipment ?: return
                    // expire_code：0 直接启动，1 需核对设备绑定的游戏，2 已过期
                    when (equipmentBean.expire_code) {
                        0 -> CloudPluginMagic.startCloud(
                            mActivity, game, equipmentBean.id
                        )
                        1 -> {
                            if (game.id == it.currentEquipment?.game?.id) {
                                if (game.cloudStatus == 1) {
                                    it.getEquipmentDetails(
                                        it.currentEquipment,
                                        "",
                                        true
                                    ) { bean ->
                                        val isFenMian = bean != null && bean.game?.cloudStatus == 1
                                        if (isFenMian) {
                                            ToastUtils.b(
                                                mActivity,
                                                mActivity.getString(R.string.cloud_game_updating_tip)
                                            )
                                        } else {
                                            CloudPluginMagic.startCloud(
                                                mActivity,
                                                game,
                                                equipmentBean.id
                                            )
                                        }
                                    }
                                } else {
                                    CloudPluginMagic.startCloud(
                                        mActivity,
                                        game,
                                        equipmentBean.id
                                    )
                                }
                            } else {
                                txt = mActivity.getString(R.string.cloud_used_tip)
                            }
                        }
                        2 -> {
                            it.showTipDialog(
                                mActivity.getString(R.string.cloud_expired_tip),
                                mActivity.getString(R.string.go_to_buy)
                            ) {
                                // Inside this lambda, it is the clicked view and shadows the
                                // fragment, which is why the fragment is passed through
                                // cloudFragment.
                                onFragmentBuyClick(cloudFragment, it)
                            }
                        }
                    }
                } else {
                    val data = it.data
                    if (data != null && data.available_devices == 1) {
                        it.showTipDialog(
                            mActivity.getString(R.string.cloud_no_equipment_tip),
                            mActivity.getString(R.string.go_to_buy)
                        ) {
                            onFragmentRenewClick(cloudFragment, it)
                        }
                    } else {
                        txt = mActivity.getString(R.string.cloud_no_enough_tip)
                    }
                }
            }
        }
        // An empty txt means the branch already gave its own feedback, or gave none.
        if (txt.isNotEmpty()) {
            ToastUtils.b(mActivity, txt)
        }
    }

    /**
     * Casts to CloudOnHookActivity, so it must only be reached from the activity branch; buy and
     * renew both end in clickBuyOrRenew.
     */
    fun onActivityBuyClick(mActivity: Activity, view: View) {
        (mActivity as CloudOnHookActivity).clickBuyOrRenew()
    }

    fun onActivityRenewClick(mActivity: Activity, view: View) {
        (mActivity as CloudOnHookActivity).clickBuyOrRenew()
    }

    fun onFragmentBuyClick(cloudFragment: Ref.ObjectRef<CloudGameViewFragment2>, view: View) {
        // The !! throws if element is null; it is set before the dialog lambdas that call this are
        // created.
        cloudFragment.element!!.clickBuyOrRenew()
    }

    fun onFragmentRenewClick(cloudFragment: Ref.ObjectRef<CloudGameViewFragment2>, view: View) {
        cloudFragment.element!!.clickBuyOrRenew()
    }
}
