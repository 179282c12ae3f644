/*
 * Shows one comment with its game card above a paged list of its replies, and lets the user post a
 * reply from a bottom bar. The comment and class id come in as intent extras, and initData2 reads
 * them into fields that onCreate's setup relies on. Replies load through loadComments, which
 * onRefresh and onLoadMore drive; mPage and mOrder are shared between loading and the order tabs.
 * replyComment holds the reply being answered (null means the top comment); submitReply posts, and
 * resetReplyInput clears that target with the input.
 */
package com.a3733.cwbgamebox.ui.home

import com.a3733.gamebox.bean.BeanPoints
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.UpCommentAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanComment
import com.a3733.gamebox.databinding.ActivityUpCommentDetailsBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.SoftKeyBoardListener
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCommentDetailsActivity :
    BaseVBRecyclerActivity<ActivityUpCommentDetailsBinding>() {
    /**
     * Set in initRecycleView; loadComments writes into it, so the list must be built before any
     * load.
     */
    lateinit var mAdapter: UpCommentAdapter
    /**
     * Stays null if the extra is missing; then the game card is hidden and the request ids are
     * null.
     */
    var comment: BeanComment? = null
    /**
     * Set by a tap on a reply in the list; cleared by the top comment's reply button and by
     * resetReplyInput.
     */
    var replyComment: BeanComment? = null

    /**
     * Sent to the server as text, "2" for ORDER_POSITIVE or "1" for ORDER_REVERSE.
     */
    var mOrder = ORDER_POSITIVE
    /**
     * 0 is sent as an empty value when loading replies, but as "0" when posting.
     */
    var classId = 0

    companion object {
        /**
         * Passes the comment as a Serializable extra under "item", read back in initData2.
         */
        fun start(context: Context, comment: BeanComment, classId: Int) {
            val intent = Intent(context, UpCommentDetailsActivity::class.java)

            intent.putExtra("item", comment)
            intent.putExtra("class_id", classId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_up_comment_details
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setLeftTitle(getString(R.string.reply))
        toolbar?.tv_left_title?.setTextColor(resources.getColor(R.color.color_111111))
        toolbar?.tv_left_title?.paint?.setFakeBoldText(true)
        toolbar?.tv_left_title?.textSize = 18f
    }

    override fun initData2() {
        var intent = intent
        if (intent != null) {
            // A nullable cast, so a missing extra leaves comment null instead of throwing.
            comment = intent.getSerializableExtra("item") as BeanComment?
            classId = intent.getIntExtra("class_id", 0)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)

        // Passing false only marks the tabs and order; no request is made here.
        switchOrder(ORDER_POSITIVE, false)
        initRecycleView()
        initKeyboardListener()
        initListener()
        bindGameInfo()
        initCommentView()
    }

    fun initListener() {
        RxView.clicks(binding.tvPositiveOrder)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Each tab click reloads from page 1 in the chosen order; clicks within 500 ms of
                // the last are dropped.
                switchOrder(ORDER_POSITIVE, true)
            }

        RxView.clicks(binding.tvReverseOrder)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                switchOrder(ORDER_REVERSE, true)
            }

        RxView.clicks(binding.llBottom.tvReply)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                submitReply()
            }

        RxView.clicks(binding.clGame)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Does nothing when the comment has no game.
                comment?.game?.let { game ->
                    GameDetailActivity.start(this, game, binding.ivGameIcon)
                }
            }
        // A touch on the page closes an open keyboard
        binding.cl.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN && KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(binding.llBottom.etReply)
            }
            super.onTouchEvent(event)
        }
    }

    fun initRecycleView() {
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // Uses classId, so initData2 must already have filled it.
        mAdapter = UpCommentAdapter(this, classId)
        mAdapter.type = 1
        // A reply tapped in the list becomes the target, so the posted text answers that reply.
        mAdapter.replyListener = {
            replyComment = it
            showReplyHint(it)
        }

        recyclerView.setAdapter(mAdapter)
    }

    fun initKeyboardListener() {
        // Keeps the reply bar above the soft keyboard
        SoftKeyBoardListener(
            mActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun onKeyboardHidden(curSoftKeyBoardH: Int) {
                    ViewUtil.setBottomOffset(binding.llBottom.getRoot(), 0)
                }

                // If the keyboard opens while the reply field lacks focus, it is closed again
                // rather than lifting the bar.
                override fun onKeyboardShown(softKeyBoardH: Int) {
                    if (binding.llBottom.etReply.isFocused()) {
                        ViewUtil.setBottomOffset(binding.llBottom.getRoot(), softKeyBoardH)
                    } else {
                        KeyboardUtils.hideSoftInput(binding.llBottom.etReply)
                    }
                }
            })
        // Starts with an empty, unfocused input and no reply target.
        resetReplyInput()
    }

    fun bindGameInfo() {
        val game = comment?.game
        binding.clGame.setVisibility(if (game == null) View.GONE else View.VISIBLE)
        if (game != null) {
            GlideUtils.loadRounded(
                this,
                game.titlepic,
                binding.ivGameIcon,
                14f,
                R.drawable.shape_place_holder
            )
            binding.tvGameTitle.text = game.title
            binding.tvDescribe.text = game.newstext
            binding.downloadBtn.init(this, game)
        }
    }

    fun initCommentView() {
        // A separate adapter holds only the top comment; its footer is off since it never pages.
        val adapter = UpCommentAdapter(this, classId)
        adapter.setEnableFooter(false)
        adapter.type = 1
        // Replying from the top comment clears any reply target, so the post goes to the comment
        // itself.
        adapter.replyListener = {
            replyComment = null
            showReplyHint(it)
        }

        binding.rvComment.setNestedScrollingEnabled(false)
        binding.rvComment.setLayoutManager(LinearLayoutManager(this))
        binding.rvComment.setAdapter(adapter)
        // Wraps the single comment in a list; true makes it replace any existing items.
        adapter.addItems(mutableListOf(comment) as List<BeanComment>, true)
    }

    override fun onRefresh() {
        // Restarts paging so the next success replaces the list.
        mPage = 1
        loadComments()
    }

    /**
     * Uses mPage as already advanced by the last successful load, e.g. 3 after pages 1 and 2.
     */
    override fun onLoadMore() {
        loadComments()
    }

    /**
     * The hint is the reply_a text formatted with the target's nickname; the field then takes
     * focus and opens the keyboard.
     */
    fun showReplyHint(bean: BeanComment) {
        binding.llBottom.etReply.setHint(
            String.format(
                getString(R.string.reply_a),
                bean.user?.nickname
            )
        )
        binding.llBottom.etReply.requestFocus()
        KeyboardUtils.showSoftInput(binding.llBottom.etReply)
    }

    fun loadComments() {
        val api = HttpApi.getInstance()
        // For example, classId 5 is sent as "5".
        var classIdStr: String? = classId.toString()
        // A class id of 0 is sent as an empty value
        if (classId == 0) {
            classIdStr = ""
        }
        api.loadReplies(
            classIdStr, comment?.sourceId,
            comment?.commentId,
            mPage, mOrder.toString(), mActivity,
            object : ResponseListener<JBeanComment>() {
                override fun onOk(bean: JBeanComment) {
                    val data = bean.data
                    // No data counts as a finished load with no more pages, showing the server
                    // message.
                    if (data == null) {
                        recyclerView.onOk(false, bean.msg)
                        return
                    }
                    val comments = data.replies
                    // Page 1 replaces the items and later pages append; mPage goes up only after a
                    // success, so a failed page is asked for again.
                    mAdapter.addItems(comments, mPage == 1)
                    mPage++
                    recyclerView.onOk(
                        comments != null && !comments.isEmpty(),
                        getString(R.string.no_reply)
                    )
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                }
            }
        )
    }

    fun resetReplyInput() {
        replyComment = null
        // Drops focus before hiding the keyboard so the keyboard listener resets the bar offset.
        binding.llBottom.etReply.clearFocus()
        binding.llBottom.etReply.setHint(getString(R.string.reply_comment))
        binding.llBottom.etReply.setText("")
        KeyboardUtils.hideSoftInput(binding.llBottom.etReply)
    }

    fun submitReply() {
        val content = binding.llBottom.etReply.getText().toString()
        // Only a fully empty field is refused; text of spaces is sent.
        if (content.length == 0) {
            ToastUtils.show(this, getString(R.string.please_enter_comments))
            return
        }
        KeyboardUtils.hideSoftInput(binding.llBottom.etReply)
        val game = comment?.game
        // True only when the game is known and its package is installed on the device.
        val isSdkVerify = if (game == null) false else ApkUtils.isInstalled(
            mActivity,
            game.packageName
        )
        // The fifth argument is null when replying to the top comment, so the server gets no reply
        // target.
        HttpApi.getInstance().postComment(
            classId.toString(),
            0,
            comment?.sourceId,
            comment?.commentId,
            replyComment?.commentId,
            content,
            null,
            false,
            isSdkVerify,
            mActivity,
            object : ResponseListener<JBeanBase>() {
                // Set when the server grants points; onOk then skips clearing the input.
                private var pointsReceived = false

                override fun onPoints(activity: Activity, list: List<BeanPoints>) {
                    pointsReceived = true
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: JBeanBase) {
                    ToastUtils.show(mActivity, bean.msg)
                    // After points, the dialog was already dismissed in onPoints and the typed
                    // text is kept.
                    if (pointsReceived) {
                        return
                    }
                    ProgressDialogUtils.dismiss()
                    resetReplyInput()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    // On failure only the dialog closes, keeping the typed text for another try.
                    ProgressDialogUtils.dismiss()
                }
            }
        )
    }

    override fun finish() {
        // Hides the keyboard and clears the input before the activity closes.
        resetReplyInput()
        super.finish()
    }

    /**
     * The reverse tab is marked for any order other than ORDER_POSITIVE.
     */
    fun switchOrder(order: Int, isLoading: Boolean) {
        binding.tvPositiveOrder.setSelected(order == ORDER_POSITIVE)
        binding.tvReverseOrder.setSelected(order != ORDER_POSITIVE)
        binding.tvPositiveOrder.getPaint().setFakeBoldText(order == ORDER_POSITIVE)
        binding.tvReverseOrder.getPaint().setFakeBoldText(order != ORDER_POSITIVE)
        mOrder = order
        if (isLoading) {
            // Shows the spinner, then reloads page 1 through onRefresh.
            swipeRefreshLayout.setRefreshing(true)
            onRefresh()
        }
    }
}

/**
 * Sort codes sent to the server by loadComments.
 */
const val ORDER_POSITIVE = 2
const val ORDER_REVERSE = 1
