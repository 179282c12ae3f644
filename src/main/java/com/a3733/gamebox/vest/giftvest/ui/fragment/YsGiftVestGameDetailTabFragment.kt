/*
 * Shows one game's description, an optional list of extra detail entries and an image album, all
 * taken from a game-detail bean passed in the fragment arguments. newInstance stores the bean
 * under "item", init2 reads it back into gameDetailData, and initViews then fills the views from
 * it. If the bean or its detail part is missing, initViews stops right after initListener and none
 * of the three sections is filled.
 */
package com.a3733.gamebox.vest.giftvest.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.cwbgamebox.adapter.CommonGameDetailInfoAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.FragmentYsGiftVestGdTabBinding
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils

class YsGiftVestGameDetailTabFragment : BaseVBFragment<FragmentYsGiftVestGdTabBinding>() {

    /**
     * Stays null until init2 reads it from the arguments, and stays null if no bean was passed.
     */
    private var gameDetailData: JBeanGameDetail.DataBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_ys_gift_vest_gd_tab
    }

    override fun init2() {
        // The cast is to a nullable type, so missing arguments or a missing "item" entry give null
        // here rather than an exception.
        gameDetailData = arguments?.getSerializable("item") as JBeanGameDetail.DataBean?
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        initListener()

        // Everything below needs the detail object, so its absence leaves the intro, info list and
        // album unbound.
        val game = gameDetailData?.detail ?: return

        binding.elJieshao.setContent(game.newstext.toString())

        bindDetailInfo()

        binding.flGameAlbum.visibility = View.VISIBLE
        CommonUtils.setCDetailAlbum(
            mActivity,
            game,
            binding.rvImages,
            binding.ivShowMore,
            binding.flGameAlbum
        )
    }

    fun initListener() {

    }

    fun bindDetailInfo() {
        // The info section is hidden when extraInfo is absent or its information list is null or
        // empty.
        if (gameDetailData?.extraInfo == null || CollectionUtils.isEmpty(
                gameDetailData?.extraInfo?.information
            )
        ) {
            binding.llDetailInfo.visibility = View.GONE
            return
        }

        binding.llDetailInfo.visibility = View.VISIBLE

        // The non-null assertion holds when this runs from initViews, which has already returned
        // if detail was null.
        val adapter = CommonGameDetailInfoAdapter(mActivity, gameDetailData?.detail!!)
        adapter.setEnableFooter(false)
        binding.rvDetailInfo.layoutManager = LinearLayoutManager(mActivity)

        // Inserts 13dp of spacing between info rows.
        binding.rvDetailInfo.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(13f), 0, false
            )
        )

        // Turning off nested scrolling makes the list scroll together with its parent instead of
        // consuming the scroll itself.
        binding.rvDetailInfo.isNestedScrollingEnabled = false
        binding.rvDetailInfo.adapter = adapter
        adapter.addItems(gameDetailData?.extraInfo?.information, true)
    }

    companion object {

        /**
         * The "item" key must match the one init2 reads, or the fragment shows nothing.
         */
        fun newInstance(bean: JBeanGameDetail.DataBean?): YsGiftVestGameDetailTabFragment {

            val args = Bundle()
            args.putSerializable("item", bean)

            val fragment = YsGiftVestGameDetailTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
