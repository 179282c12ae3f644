/*
 * Binds one search result row. When the bean and its game are present, it fills
 * ItemUpSearchListBinding through UpGameSearchListAdapter, first setGameInfo and then
 * bindGameHeader, both using the holder's context cast to Activity.
 */
package com.a3733.cwbgamebox.holder

import android.app.Activity
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import com.a3733.cwbgamebox.adapter.UpGameSearchListAdapter
import com.a3733.gamebox.bean.ComprehensiveBean
import com.a3733.gamebox.databinding.ItemUpSearchListBinding

class SearchGameViewHolder(
    val binding: ItemUpSearchListBinding,
    adapter: HMBaseAdapter<*>?
) : HMBaseDataViewHolder<ComprehensiveBean>(binding.root, adapter) {

    override fun onBindData(comprehensiveBean: ComprehensiveBean?, position: Int) {
        comprehensiveBean ?: return
        // If either the bean or its game is null, the method returns before touching any view, so
        // the row keeps whatever it last showed.
        val gameInfo = comprehensiveBean.game ?: return
        UpGameSearchListAdapter.setGameInfo(
            context as Activity,
            binding,
            0,
            gameInfo,
            position,
            72f,
            0,
            false,
        )
        UpGameSearchListAdapter.bindGameHeader(
            context as Activity,
            binding,
            gameInfo
        )
    }

}
