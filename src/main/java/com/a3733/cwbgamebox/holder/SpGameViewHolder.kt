/*
 * Binds a featured home game row through UpGameListAdapter, then overrides the title size,
 * background and paddings. When the bean has no game, the fill step is skipped but the styling
 * below still runs.
 */
package com.a3733.cwbgamebox.holder

import android.app.Activity
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class SpGameViewHolder(
    val binding: ItemUpGameListBinding,
    adapter: HMBaseAdapter<*>?
) : HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, adapter) {

    override fun onBindData(data: UpHomeSelectIndex.DataBean?, position: Int) {
        data?.let {
            val gameInfo = data.game ?: return@let
            // The game's section_id is set to the adapter position as text, so position 4 gives
            // "4".
            gameInfo.section_id = position.toString()
            // The flag is inverted: isShowBtn true passes 0 to setGameInfo, and false passes 1.
            val isShowBottomBtn = !it.isShowBtn
            UpGameListAdapter.setGameInfo(
                context as Activity,
                binding,
                9,
                gameInfo,
                position,
                80f,
                if (isShowBottomBtn) 1 else 0,
                true
            )
            UpGameListAdapter.bindTitleInfo(
                binding,
                gameInfo,
            )
        }
        binding.tvName.textSize = 15f
        binding.clContent.setBackgroundResource(R.color.white)

        val sBPadding = SizeUtils.dp2px(12f)
        ViewUtil.d(binding.clContent,sBPadding, 0, sBPadding, 0)

        val sBPadding2 = SizeUtils.dp2px(10f)
        // The icon reuses the 12dp value in its first slot and the 10dp value in its second and
        // fourth slots.
        ViewUtil.d(binding.ivIcon,sBPadding, sBPadding2, 0, sBPadding2)

        ViewUtil.f(binding.llDownload,sBPadding)
    }
}
