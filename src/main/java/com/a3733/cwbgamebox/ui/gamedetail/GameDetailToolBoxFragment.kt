/*
 * Shows a game's tool-box entries as a paged list loaded from HttpApi.loadToolBox for one game id.
 * newInstance stores the id in the arguments, and init2 reads it back before the views are built.
 * initViews sets up the list and then picks one of two first-load paths based on height2. mPage is
 * shared by onRefresh, onLoadMore and the response handler: a refresh resets it to 1 and each
 * successful page increments it. Video playback held by the adapter is released when the view is
 * destroyed or when the page is hidden after its first showing.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.GameDetailToolBoxAdapter
import com.a3733.cwbgamebox.bean.JBeanToolBoxIndex
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.util.VideoUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer

class GameDetailToolBoxFragment: BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {

    companion object {
        fun newInstance(gameId: String): GameDetailToolBoxFragment {
            val gameDetailToolBoxFragment = GameDetailToolBoxFragment()
            val bundle = Bundle()
            bundle.putString("game_id", gameId)
            gameDetailToolBoxFragment.arguments = bundle
            return gameDetailToolBoxFragment
        }
    }

    private lateinit var gameId: String
    private lateinit var mAdapter: GameDetailToolBoxAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        super.init2()
        // Calling toString on a null String? gives the text "null", so gameId is always
        // initialised, but it holds "null" when no argument was supplied.
        gameId = arguments?.getString("game_id").toString()
    }

    /**
     * Padding height in pixels, set from outside before the views are built. Zero hides the
     * padding view and leaves the first load to the base class.
     */
    var height2 = 0

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initRecyclerView()
        // When height2 is nonzero, the padding view takes that height and the first page is
        // requested right here. isAutoRefreshFirstTime then returns false, so this call is the
        // only first load.
        if (height2 == 0) {
            binding.paddingView.visibility = View.GONE
        } else {
            binding.paddingView.visibility = View.VISIBLE
            binding.paddingView.layoutParams.height = height2
            onRefresh()
        }
    }

    override fun isAutoRefreshFirstTime() : Boolean {
        // True only for height2 == 0, which is the branch in initViews that does not call
        // onRefresh itself.
        return height2 == 0
    }

    override fun onDestroyView() {
        // Adapter video is released before the base class tears the view down.
        releaseVideo()
        super.onDestroyView()
    }

    override fun onLoadMore() {
        requestToolBoxList()
    }
    override fun onRefresh() {
        mPage = 1
        requestToolBoxList()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Video is released only when the page becomes hidden, and never on its first show.
        if (!isFirstShown && !isShown) {
            releaseVideo()
        }
    }

    fun initRecyclerView() {
        swipeRefreshLayout.setBackgroundResource(R.color.color_F7F8FA)
        recyclerView.setPadding(0, DisplayUtils.dpToPx(18f), 0, DisplayUtils.dpToPx(8f))
        // With clipToPadding off, items scroll through the 18dp top and 8dp bottom padding instead
        // of being clipped at it.
        recyclerView.clipToPadding = false
        recyclerView.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(18f), 0, false))
        mAdapter = GameDetailToolBoxAdapter(mActivity)
        recyclerView.adapter = mAdapter
        VideoUtils.attachToRecyclerView(mActivity, recyclerView)
        // Switches off JCVideoPlayer progress saving for players in this list.
        JCVideoPlayer.setSaveProgress(false)
    }

    fun releaseVideo() {
        mAdapter.releaseVideo()
    }

    fun requestToolBoxList() {
        HttpApi.getInstance().loadToolBox(mActivity, gameId, object : ResponseListener<JBeanToolBoxIndex>() {
            override fun onOk(bean: JBeanToolBoxIndex?) {
                val list = bean?.data?.toolBoxList
                // The flag is true only for page 1, so the adapter can tell a fresh list from a
                // later page.
                mAdapter.addItems(list, mPage == 1)
                // Success is reported with false as the first argument on every page, whatever the
                // list size.
                recyclerView.onOk(false, null)
                // mPage advances only on success, so a failed load-more asks for the same page
                // again.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }


}
