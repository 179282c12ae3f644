/*
 * Receives the recommended game list for PlayListFragment and stops the shared rotation animation
 * on both outcomes.
 */
package com.a3733.cwbgamebox.ui.play

import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.util.AnimationManager

/**
 * 获取推荐游戏列表监听器：处理推荐游戏列表获取结果
 */
class GetRecommendListener(
    private val callback: ((List<BeanGame>?) -> Unit)?,
    private val fragment: PlayListFragment
) : ResponseListener<JBeanGameList>() {

    override fun onOk(bean: JBeanGameList?) {
        AnimationManager.getInstance().stopRotation()
        // If a success reply carries no list, nothing is cached and the callback is never called;
        // a failure, by contrast, calls it with null.
        bean?.data?.list?.let {
            fragment.recommendList = it
            callback?.invoke(it)
        }
    }

    override fun onNg(errCode: Int, errMsg: String?) {
        AnimationManager.getInstance().stopRotation()
        callback?.invoke(null)
    }
}
