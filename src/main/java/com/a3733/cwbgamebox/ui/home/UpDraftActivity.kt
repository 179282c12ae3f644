/*
 * start's extras are read in initData2. classId and sourceId choose which drafts onRefresh loads,
 * and classId also goes with each delete. The toolbar's right title toggles manage mode through
 * setSelectStyle, which clears the selection, relabels the title and shows or hides the bottom bar
 * with select-all and delete. In normal mode a tapped draft opens UpPostCommentActivity with its
 * text and images plus the original extras, and this page finishes. A successful delete leaves
 * manage mode and reloads.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.UpDraftsAdapter
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.cwbgamebox.event.UpPostCommentEvent
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanUpDrafts
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityUpDraftBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 评论草稿箱：列出 class_id/id 下保存的草稿；点一条草稿回到发布页继续编辑，"管理"模式下可多选删除。
 * 每次加载后把草稿数发给发布页（UpPostCommentEvent）。
 */
class UpDraftActivity : BaseVBRecyclerActivity<ActivityUpDraftBinding>() {

    companion object {
        fun start(
            context: Context, classId: Int, sourceId: String?, game: BeanGame?, collection: BeanHomeCollect?
        ) {
            val intent = Intent(context, UpDraftActivity::class.java)
            intent.putExtra("class_id", classId)
            intent.putExtra("id", sourceId)
            intent.putExtra("game", game)
            intent.putExtra("collection", collection)
            context.startActivity(intent)
        }
    }

    /**
     * Starts at 103, the same fallback initData2 uses when no class_id extra exists.
     */
    private var classId = 103
    private var sourceId: String? = null
    private var game: BeanGame? = null
    private var collection: BeanHomeCollect? = null
    lateinit var adapter: UpDraftsAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_up_draft
    }

    override fun initData2() {
        intent?.let {
            classId = it.getIntExtra("class_id", 103)
            sourceId = it.getStringExtra("id")
            // A missing extra gives null; an extra of another type would fail this cast.
            game = it.getSerializableExtra("game") as BeanGame?
            collection = it.getSerializableExtra("collection") as BeanHomeCollect?
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("草稿箱")
        toolbar?.setTextRightTitle("管理")
        // Each tap flips the adapter's current mode.
        toolbar?.setRightTitleClickListener { setSelectStyle(!adapter.isSelectStyle) }
        setupStatusBar()
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = UpDraftsAdapter(this)
        // The list never pages, so no footer is shown.
        adapter.setEnableFooter(false)
        adapter.onItemClickListener = { bean ->
            // In manage mode a tap only toggles the selection.
            if (!adapter.isSelectStyle) {
                // Images are copied into an ArrayList, and a null list stays null.
                UpPostCommentActivity.start(this, classId, sourceId, game, collection, bean.content, bean.imgs?.let { ArrayList(it) })
                // This page closes, so the compose page takes its place.
                finish()
            }
        }
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setBackgroundColor(Color.WHITE)
        // The bar stays hidden until manage mode is entered.
        binding.llBottom.visibility = View.GONE

        // When every item is already selected, a tap clears the selection instead.
        RxView.clicks(binding.tvSelectAll)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { if (adapter.isSelectAll) adapter.selectNone() else adapter.selectAll() }
        RxView.clicks(binding.tvDel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { deleteSelected() }
    }

    private fun setSelectStyle(select: Boolean) {
        adapter.isSelectStyle = select
        // The selection is cleared both on entering and on leaving manage mode.
        adapter.selectNone()
        toolbar?.setTextRightTitle(if (select) "完成" else "管理")
        binding.llBottom.visibility = if (select) View.VISIBLE else View.GONE
    }

    override fun onLoadMore() {
    }

    override fun onRefresh() {
        HttpApi.getInstance().loadDraftList(this, classId, sourceId, object : ResponseListener<BeanUpDrafts?>() {
            override fun onOk(bean: BeanUpDrafts?) {
                val list = bean?.data?.list
                // Selection records are cleared before the new list replaces the old one, so no
                // old selection carries over.
                adapter.selectRecords.clear()
                adapter.addItems(list, true)
                // All drafts come in one page.
                recyclerView.onOk(false, getString(R.string.no_data))
                // The number sent is the server's count field, or 0 when missing, not the list
                // size.
                RxBus.getDefault().post(UpPostCommentEvent(bean?.data?.count ?: 0))
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    private fun deleteSelected() {
        // For example, selected ids 5 and 9 give "5,9"; no selection gives an empty string.
        val ids = adapter.items.filter { it.isSelect }.joinToString(",") { it.id.toString() }
        if (ids.isEmpty()) {
            ToastUtils.show(this, "请选择要删除的草稿")
            return
        }
        // On success, manage mode ends and the reload also sends the new count; on failure a toast
        // shows and the selection stays.
        HttpApi.getInstance().deleteCommentDraft(this, classId, ids, object : ResponseListener<JBeanBase>() {
            override fun onOk(bean: JBeanBase?) {
                setSelectStyle(false)
                onRefresh()
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                ToastUtils.show(this@UpDraftActivity, errMsg)
            }
        })
    }
}
