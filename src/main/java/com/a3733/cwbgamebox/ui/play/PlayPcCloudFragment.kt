/*
 * Play-list fragment that refreshes itself when cloud membership data goes stale. Each time it is
 * shown again after the first showing, checkVipStatus asks the server for the user info if the
 * user is logged in, stores the vip flag, and calls onRefresh if the type-1 item's member info
 * differs. An RxBus message with code 10013 also triggers onRefresh. The bus subscription made in
 * initView is disposed in onDestroyView.
 */
package com.a3733.cwbgamebox.ui.play

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.bean.BeanHmyUserInfo
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.magic.UserMagic
import io.reactivex.disposables.Disposable

class PlayPcCloudFragment : PlayListFragment() {

    /**
     * Guards against overlapping requests; it is cleared in both onOk and onNg, so each reply
     * allows the next check.
     */
    var isLoading = false
    /**
     * Assigned in initView; reading it in onDestroyView before that would throw.
     */
    lateinit var durationDisposable: Disposable

    fun checkVipStatus() {
        if (UserMagic.getInstance().isLoggedIn && !isLoading) {
            isLoading = true
            HttpApi.getInstance().getHmyUserInfo(mActivity, object : ResponseListener<BeanHmyUserInfo>() {
                override fun onOk(bean: BeanHmyUserInfo?) {
                    isLoading = false
                    bean?.data?.let {
                        UserMagic.getInstance().updateHmyVip(it.is_hmy_vip)
                        // 云会员信息放在类型为 1 的条目中
                        val dataBean = adapter?.items?.find { item ->
                            item.viewType == 1
                        }
                        // play_time is divided by 60 before it is compared with the stored
                        // duration; for example, 120 becomes 2.
                        val duration = it.play_time / 60L
                        val member = dataBean?.cloudMemberInfo
                        val hmyUser = member?.user
                        // A missing member or user counts as a change, so an item without member
                        // info, or no type-1 item at all, always triggers a refresh.
                        val changed = member == null
                                || member.isVip != it.is_hmy_vip
                                || hmyUser == null
                                || hmyUser.duration != duration
                        if (changed) {
                            onRefresh()
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    isLoading = false
                }
            })
        }
    }

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)

        durationDisposable = RxBus.getDefault().toObservableOfType(RxBusBaseMessage::class.java)
            .subscribe {
                if (it.code == 10013) {
                    onRefresh()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(durationDisposable)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown && !isFirstShown) {
            checkVipStatus()
        }
    }

    companion object {
        fun newInstance(
            firstTabId: Int,
            secondTabId: Int = 0
        ): PlayPcCloudFragment {
            return PlayPcCloudFragment().apply {
                this.firstTabId = firstTabId
                this.secondTabId = secondTabId
            }
        }
    }
}
