/*
 * Shows a game's picture album in a two-column staggered grid, loaded page by page, and lets the
 * user start a picture post. The screen needs the "gameId" and "game" extras, which initData2
 * reads. onRefresh and onLoadMore both go through loadPics, which uses mPage as the next page to
 * request and advances it only after a successful response. The add button first goes through
 * CommentUtils.showDownloadDialogIfNeeded, then a clickComment request decides between a comment
 * tip dialog and opening UpPostCommentActivity.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.adapter.GamePicAdapter
import com.a3733.cwbgamebox.exts.assertNotNullReceiver
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.ui.home.UpPostCommentActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanPics
import com.a3733.gamebox.bean.JBeanClickCommentData
import com.a3733.gamebox.databinding.ActivityUpGameditailPicsBinding
import com.a3733.gamebox.util.DialogManager
import com.zhekouo.yyx.R

class UpGameDetailPicsActivity : BaseVBRecyclerActivity<ActivityUpGameditailPicsBinding>() {

    lateinit var adapter: GamePicAdapter

    var gameId: String? = null
    var cpName: String? = null
    var game: BeanGame? = null

    override fun isSlidrEnabled(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_up_gameditail_pics
    }

    override fun initData2() {
        gameId = intent.getStringExtra("gameId")
        // The cast is to a non-nullable type, so a missing "game" extra throws here; start and
        // launch always put it.
        game = intent.getSerializableExtra("game") as BeanGame
    }

    override fun init() {
        super.init()
        // init requests the first page itself instead of waiting for a pull-to-refresh.
        onRefresh()
    }

    override fun initToolbar() {
        setupStatusBar()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already in place for anything the base
        // class reads during its own onCreate.
        this.firstRefreshDone = true

        super.onCreate(savedInstanceState)

        //瀑布流
        val linearLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = linearLayoutManager
        // A null itemAnimator turns off RecyclerView's default add, remove and change animations
        // for the grid.
        recyclerView?.itemAnimator = null
        adapter = GamePicAdapter(this)
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setBackgroundColor(Color.WHITE)
        recyclerView.setRefreshEnabled(false)
        binding.ivClickBack.setOnClickListener { view-> onBackClick(view) }
        binding.btnAddPic.setOnClickListener { view-> onAddPicClick(view) }
    }

    fun loadPics() {
        HttpApi.getInstance().loadGameAlbum(this, gameId, mPage, object : ResponseListener<BeanPics>() {

            override fun onOk(beanPics: BeanPics?) {
                beanPics?.assertNotNullReceiver()
                // The empty-list tip depends on the page: page 1 shows no_data, later pages show
                // no_more_data.
                adapter.setNoMoreTip(if (mPage == 1) getString(R.string.no_data) else getString(R.string.no_more_data))
                // The second argument is true only for page 1.
                adapter.addItems(beanPics?.data?.list, mPage == 1)
                // Reports more data only when this page's list is non-null and non-empty; e.g.
                // page 2 with 10 items passes true and mPage becomes 3, while an empty page 3
                // passes false.
                recyclerView.onOk(beanPics?.data?.list?.isNullOrEmpty() == false, null)
                // mPage advances only here, so after a failure the same page number is requested
                // again next time.
                mPage++
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView.onNg(errCode, errMsg)
            }

        })
    }

    fun checkCommentAndPost() {
        // The progress dialog is dismissed first in both onOk and onNg, so every response closes
        // it.
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().clickComment(mActivity, game?.id , object : ResponseListener<JBeanClickCommentData>() {

            override fun onOk(data: JBeanClickCommentData?) {
                ProgressDialogUtils.dismiss()
                // A null body or any code other than 0 opens UpPostCommentActivity; only code 0
                // shows the comment tip dialog instead.
                if (data != null && data.code == 0) {
                    DialogManager.getInstance().showCommentTipDialog(mActivity, game, 2)
                } else {
                    UpPostCommentActivity.start(mActivity, 103, gameId, game,null)
                }
            }

            override fun onNg(code: Int, msg: String) {
                ProgressDialogUtils.dismiss()
                // On a failed request a tip dialog built from the error code and message is shown,
                // and the post screen is not opened.
                DialogManager.getInstance().showCommentTipOnCode(
                    mActivity, game, 3, code, msg
                )
            }
        })
    }

    override fun onLoadMore() {
        loadPics()
    }

    override fun onRefresh() {
        // Refresh restarts paging at page 1, so loadPics treats the response as a first page.
        mPage = 1
        loadPics()
    }

    fun onAddPicClick(v: View) {
        // When the helper returns true, the click ends here and no comment check is made.
        if (CommentUtils.showDownloadDialogIfNeeded(mActivity, game, true)) return

        checkCommentAndPost()
    }

    fun onBackClick(v: View?) {
        finish()
    }

    companion object {

        /**
         * Puts exactly the two keys initData2 reads, "gameId" and "game".
         */
        fun start(activity: Activity, gameId: String, game: BeanGame) {
            val intent = Intent(activity, UpGameDetailPicsActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("game", game)
            activity.startActivity(intent)
        }

        /** The name other callers use for start. */
        fun launch(activity: Activity, gameId: String, game: BeanGame) = start(activity, gameId, game)
    }

}
