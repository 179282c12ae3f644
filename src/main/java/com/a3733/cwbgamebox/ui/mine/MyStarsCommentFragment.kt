/*
 * Shows a paged list of collected comments (collection type "103") inside MyStarsActivity and
 * offers three removal paths: bulk uncollect of checked items, single removal from a row's delete
 * action, and a one-tap clear of entries counted by the server's delete count. Each successful
 * load fills the adapter, stores that delete count, and picks between the delete bar and the edit
 * bar from whether items exist and the host's edit mode. onShownChanged copies the host's edit
 * mode into checkbox visibility, row sliding and pull-to-refresh, and registers an edit listener
 * on the host each time the fragment is shown. After a removal, the code either patches the
 * adapter in place or calls onRefresh to reload from page one.
 */
package com.a3733.cwbgamebox.ui.mine

import com.a3733.gamebox.adapter.MyStarsGameAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.StartGameCommentAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanGameStars
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanCommentList
import com.a3733.gamebox.databinding.FragmentStarsChildBinding
import com.a3733.gamebox.ui.user.MyStarsActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class MyStarsCommentFragment :
    BaseVBRecyclerFragment<FragmentStarsChildBinding>() {
    /**
     * Recomputed after every successful load and read by the visibility code, so neither bottom
     * bar shows while the list is empty.
     */
    private var hasItems: Boolean = false
    /**
     * Cached copy of the host activity's edit mode, refreshed on each load and each time the
     * fragment is shown.
     */
    private var isEdit: Boolean = false
    private var adapter: StartGameCommentAdapter? = null
    /**
     * Server-reported count, clamped at zero, lowered locally when a single row with delete status
     * 1 is removed.
     */
    private var deleteCount: Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_stars_child

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initAdapter()
        initListener()
    }

    fun initAdapter() {
        adapter = StartGameCommentAdapter(mActivity)
        binding.recyclerView.setAdapter(adapter)
    }

    fun initListener() {
        // 全选
        RxView.clicks(binding.cbAll).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Select-all pushes its state to every item, then the cancel button shows either
                // the full item count or 0.
                if (adapter != null) adapter!!.setCheckAll(binding.cbAll.isChecked)
                if (adapter != null) updateCancelButton(if (binding.cbAll.isChecked) adapter!!.getItems().size else 0)
            }
        RxView.clicks(binding.btnDelete)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                cancelFavorites()
            }
        // The adapter reports whether every item is checked plus the selected count, keeping
        // select-all and the button label in step with per-row taps.
        if (adapter != null) adapter!!.mListener = MyStarsGameAdapter.OnCheckChangeListener { check: Boolean, size: Int ->
            binding.cbAll.setChecked(
                check
            )
            updateCancelButton(size)
        }

        // 删除评论
        if (adapter != null) adapter!!.mDeleteClickListener = MyStarsGameAdapter.OnDeleteClickLister { v: View?, position: Int -> deleteComment(position) }
        RxView.clicks(binding.tvDel).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                deleteDeletedComments()
            }
    }

    fun updateDeleteCount(count: Int) {
        // The stored value is clamped but the label uses the raw count: 3 gives "一键删除(3)", while 0
        // or less shows no suffix and clears the selected state that deleteDeletedComments uses as
        // its gate.
        deleteCount = Math.max(count, 0)
        val strCount = if (count <= 0) "" else "($count)"
        binding.tvDel.text = "一键删除$strCount"
        binding.tvDel.setSelected(count > 0)
    }

    fun updateCancelButton(count: Int) {
        // Highlighted whenever anything is selected; a count of 2 gives "取消收藏(2)".
        binding.btnDelete.setSelected(count != 0)
        binding.btnDelete.text = "取消收藏($count)"
    }

    override fun onLoadMore() {
        // pageIndex was already advanced by the previous onOk, so this requests the next page.
        loadComments(pageIndex)
    }

    override fun onRefresh() {
        // Resetting to 1 makes addItems replace the list instead of appending.
        pageIndex = 1
        loadComments(pageIndex)
    }

    fun loadComments(page: Int) {
        HttpApi.getInstance().loadCommentCollection("103", page, mActivity, object : ResponseListener<JBeanCommentList?>() {
            override fun onOk(bean: JBeanCommentList?) {
                val list = bean?.data?.list
                updateDeleteCount(bean?.data?.delCount ?: 0)
                // Page 1 replaces the adapter contents and later pages append; pageIndex advances
                // even when the page came back empty.
                if (adapter != null) adapter!!.addItems(list, page == 1)
                pageIndex++
                mRecyclerView.onOk(!list.isNullOrEmpty(), bean?.msg)
                hasItems = adapter != null && adapter!!.getItems() != null && !adapter!!.getItems().isEmpty()
                // Casts the host to MyStarsActivity; any other host would throw here.
                isEdit = (mActivity as MyStarsActivity).isEditMode()
                binding.itemDelete.setVisibility(if (hasItems && !isEdit) View.VISIBLE else View.GONE)
                binding.itemEdt.setVisibility(if (hasItems && isEdit) View.VISIBLE else View.GONE)
            }

            override fun onNg(errCode: Int, errMsg: String) {
                mRecyclerView.onNg(errCode, errMsg)
            }
        })
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown) {
            isEdit = (mActivity as MyStarsActivity).isEditMode()
            if (!isEdit) {
                // Outside edit mode, leftover selections are visually reset so the button does not
                // show a stale count.
                binding.cbAll.setChecked(false)
                updateCancelButton(0)
            }
            if (adapter != null) adapter!!.setShowCheckBox(isEdit)
            binding.itemEdt.setVisibility(if (hasItems && isEdit) View.VISIBLE else View.GONE)
            binding.itemDelete.setVisibility(if (hasItems && !isEdit) View.VISIBLE else View.GONE)
            // While editing, row sliding and pull-to-refresh are both disabled; the host listener
            // registered below applies the same rules on later mode changes.
            binding.recyclerView.setIsSlide(!isEdit)
            setRefreshEnable(!isEdit)
            (mActivity as MyStarsActivity).setOnEditListener { edit: Boolean ->
                binding.recyclerView.setIsSlide(!edit)
                setRefreshEnable(!edit)
                binding.cbAll.setChecked(false)
                if (adapter != null) adapter!!.setShowCheckBox(edit)
                // 取消
                binding.itemEdt.setVisibility(if (hasItems && edit) View.VISIBLE else View.GONE)
                binding.itemDelete.setVisibility(if (hasItems && !edit) View.VISIBLE else View.GONE)
            }
        }
    }

    fun deleteDeletedComments() {
        // No request is sent when the delete count is zero, because updateDeleteCount left the
        // button unselected.
        if (!binding.tvDel.isSelected) {
            ToastUtils.b(mActivity, "暂无已被发布者删除的收藏记录")
            return
        }
        // The progress dialog is closed in both callbacks.
        ProgressDialogUtils.b(mActivity)
        HttpApi.getInstance().deleteAllCollections(mActivity, object : ResponseListener<JBeanBase?>() {
            override fun onOk(bean: JBeanBase?) {
                ToastUtils.b(mActivity, "已删除")
                ProgressDialogUtils.a()
                // Clears the label at once; the refresh then overwrites it with the server's
                // value.
                updateDeleteCount(0)
                onRefresh()
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                ProgressDialogUtils.a()
            }
        })
    }

    /**
     * 取消收藏
     */
    fun cancelFavorites() {
        // With a null adapter the ids are null, which passes this empty check.
        val selectIds = if (adapter != null) adapter!!.getSelectGameIds() else null
        if (selectIds != null && selectIds.isEmpty()) {
            ToastUtils.b(mActivity, "请选择要取消收藏的帖子")
            return
        }
        // The brackets of the collection's string form are stripped to build the id parameter, so
        // [12, 34] becomes 12, 34.
        val gid: String =
            (if (adapter != null) adapter!!.getSelectGameIds() else null).toString()
                .replace("[", "")
                .replace("]", "")
        HttpApi.getInstance()
            .collectResource("103", gid, false, mActivity, object : ResponseListener<JBeanGameStars?>() {
                override fun onOk(bean: JBeanGameStars?) {
                    if (bean != null && bean.msg != null) ToastUtils.b(mActivity, bean.msg)
                    if (adapter != null) adapter!!.setShowCheckBox(false)
                    onRefresh()
                    // Leaving edit mode is delayed by 100 ms after the refresh is started.
                    mRecyclerView.postDelayed({ (mActivity as MyStarsActivity).setEditMode(false) }, 100)
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ToastUtils.b(mActivity, errMsg)
                }
            })
    }

    fun deleteComment(position: Int) {
        // The id and status are read before the request because onOk removes the row by this same
        // position.
        val gid =
            if (adapter != null) (adapter!!.getItem(position) as BeanComment?)?.getCommentId() else null
        val isDeletedStartGame =
            if (adapter != null) (adapter!!.getItem(position) as BeanComment?)?.getDeleteStatus() == 1 else false
        HttpApi.getInstance()
            .collectResource("103", gid, false, mActivity, object : ResponseListener<JBeanGameStars?>() {
                override fun onOk(bean: JBeanGameStars?) {
                    ToastUtils.b(mActivity, "已删除")
                    if (adapter != null && adapter!!.items != null) adapter!!.getItems()
                        .removeAt(position)
                    if (adapter != null) adapter!!.notifyItemRemoved(position)
                    var isLast = false
                    if (adapter != null && adapter!!.items != null) {
                        val startPosition = position
                        // True when the removed row was the last one: with 5 items, removing
                        // position 4 leaves size 4, so nothing shifts; removing position 1 rebinds
                        // positions 1 to 3, a count of 3.
                        isLast =
                            adapter != null && adapter!!.items != null && startPosition == adapter!!.items.size
                        if (!isLast) {
                            if (adapter != null) adapter!!.notifyItemRangeChanged(
                                startPosition,
                                adapter!!.getItems().size - startPosition
                            )
                        }
                    }
                    // Closes the open swipe menu of the removed row.
                    binding.recyclerView.closeMenu()
                    // An emptied list reloads page one; otherwise only the local delete count is
                    // adjusted, and only for rows with status 1.
                    isLast = adapter != null && adapter!!.items != null && adapter!!.getItems().size == 0
                    if (isLast) onRefresh() else {
                        if (isDeletedStartGame) {
                            deleteCount--
                            updateDeleteCount(deleteCount)
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ToastUtils.b(mActivity, errMsg)
                }
            })
    }

}
