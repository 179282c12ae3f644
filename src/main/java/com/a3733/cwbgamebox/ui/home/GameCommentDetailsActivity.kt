/*
 * Shows one comment in full, with its game card, author, rich-text body and action buttons, above
 * a paged list of replies. Replies can be sorted either way and new ones are posted from the
 * bottom input bar or a dialog. onCreate wires RxBus events, the empty views, the list, the
 * keyboard handling and the click listeners, then shows the game card from the launch extras. Each
 * loadComments response replaces the `comment` field, which bindComment, bindGameInfo and the
 * click handlers all read. The bus events for likes, deletion, nickname changes and posted replies
 * feed back into onRefresh. The six bus subscriptions are disposed in onDestroy.
 */
package com.a3733.cwbgamebox.ui.home

import cn.melsavio.libraries.magic.OnRetryListener
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.gamebox.bean.BeanPoints
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.GameCommentAdapter
import com.a3733.cwbgamebox.event.GameCommentDelEvent
import com.a3733.cwbgamebox.event.NickNameCorrectEvent
import com.a3733.cwbgamebox.event.PostCommentSuccessEvent
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.CommonEmptyTopLayout
import com.a3733.cwbgamebox.widget.dialog.CommentNewDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanGameStars
import com.a3733.gamebox.bean.JBeanDynamicSupport
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.bean.cy.JBeanComment
import com.a3733.gamebox.databinding.ActivityGameCommentDetailsBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.QiYuServiceUtils
import com.a3733.gamebox.util.SoftKeyBoardListener
import com.a3733.gamebox.util.share.ShareInfo
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.zhekouo.yyx.R

@SuppressLint("CheckResult", "ClickableViewAccessibility")
class GameCommentDetailsActivity : BaseVBRecyclerActivity<ActivityGameCommentDetailsBinding>() {

    /**
     * Set from the launch extras; when true, loadComments asks for the outer comment rather than
     * the one that was passed in.
     */
    var openedFromMsg = false

    /**
     * Built once by addHeaderView and kept, so later pages do not inflate it again.
     */
    var headerView: View? = null

    lateinit var mAdapter: GameCommentAdapter

    var commentSubscription: Disposable? = null
    var userSubscription: Disposable? = null
    var deleteSubscription: Disposable? = null
    var nickNameSubscription: Disposable? = null
    var postCommentSubscription: Disposable? = null
    var shareSubscription: Disposable? = null

    /**
     * Sent as the resource class on every request; initData2 maps 3 to 103.
     */
    var classId = 0

    /**
     * Starts as the launch extra and is replaced by each loadComments response; null while no
     * comment has been loaded.
     */
    var comment: BeanComment? = null
    /**
     * The reply being answered, set by the adapter's reply callback; resetReplyInput clears it, so
     * null means the reply goes to the main comment.
     */
    var replyTarget: BeanComment? = null

    /**
     * Sort value sent to the server: 2 is the positive order and 1 is the reverse order, as set by
     * the two tabs in initListener.
     */
    var order = 2

    var sourceId: String = ""

    /**
     * When true, the next bindComment reloads the HTML body and then clears the flag, so plain
     * refreshes or order changes do not reload it. It starts true and is set again on retries,
     * nickname changes and posted replies.
     */
    var richTextPending = true

    companion object {
        /**
         * Packs the comment, class id and message-origin flag into the extras that initData2 reads
         * back.
         */
        fun start(
            context: Context, comment: BeanComment, classId: Int,
            fromMsg: Boolean = false
        ) {
            val intent = Intent(context, GameCommentDetailsActivity::class.java).apply {
                putExtra("item", comment)
                putExtra("class_id", classId)
                putExtra("boolean", fromMsg)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_game_comment_details

    /**
     * Reads the launch extras; a class id of 3 is stored as 103, and that mapped value is used for
     * every request and for the adapter.
     */
    override fun initData2() {
        intent?.apply {
            comment = getSerializableExtra("item") as BeanComment?
            classId = getIntExtra("class_id", 0)
            openedFromMsg = getBooleanExtra("boolean", false)
            sourceId = comment?.sourceId.toString()
            if (3 == classId) {
                classId = 103
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("详情")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtil.setTopMargin(binding.ivShare, DisplayUtils.getStatusBarHeight(resources))
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        // Only marks the positive tab here; passing false avoids a load, because mAdapter is not
        // created until initRecycleView runs.
        setOrder(2, false)

        bindRxEvents()
        initEmptyView()
        initRecycleView()
        initSoftKeyboardListener()
        initListener()
        // Fills the game card from the launch comment, so it shows before the first load returns.
        bindGameInfo()
    }

    fun bindRxEvents() {
        // 监听评论变化
        commentSubscription = RxBus.getDefault().toObservableOfType(
            BeanComment::class.java
        ).subscribe {
            // A like on any screen posts the BeanComment; matching list items copy its state. The
            // changed position is offset by one for the header row.
            val items = mAdapter.items as List<BeanComment>?
            if (items != null) {
                for ((i, item) in items.withIndex()) {
                    if (item.commentId == it.commentId) {
                        item.isSupport = it.isSupport
                        item.supportCount = it.supportCount
                        mAdapter.notifyItemChanged(i + 1)
                    }
                }
            }
        }
        // 监听用户变化，刷新
        userSubscription = RxBus.getDefault().toObservableOfType(
            UserMagic.UserEvent::class.java
        ).subscribe { onRefresh() }
        // 监听删除评论
        deleteSubscription = RxBus.getDefault().toObservableOfType(
            GameCommentDelEvent::class.java
        ).subscribe {
            if (it != null) {
                // Closes this screen only when both the source and the comment id match the
                // deleted comment.
                if (comment?.sourceId == it.sourceId && comment?.commentId == it.commentId) {
                    finish()
                }
            }
        }
        // 监听分享
        shareSubscription = RxBus.getDefault().toObservableOfType(ShareInfo::class.java)
            .subscribe {
                // Share events are only tracked when they are for this comment and source, and not
                // during a fast repeat click.
                if (!ViewUtil.isFastClick()) {
                    if (it.shareId == comment?.commentId) {
                        if (it.sourceId == comment?.sourceId) {
                            SensorsDataMagic.trackEventWithProperties(
                                "share_button_click",
                                SensorsDataMagic.GamePostShareProperties(comment, it.shareBtnText)
                            )
                        }
                    }
                }
            }

        // 监听昵称变化
        nickNameSubscription = RxBus.getDefault().toObservableOfType(NickNameCorrectEvent::class.java)
            .subscribe {
                if (it != null) {
                    richTextPending = true
                    onRefresh()
                }
            }
        // 监听评论发布成功
        postCommentSubscription = RxBus.getDefault().toObservableOfType(PostCommentSuccessEvent::class.java)
            .subscribe {
                // The event's gameId is compared with the comment's sourceId; a match forces the
                // HTML body to reload on the refresh.
                if (comment?.sourceId == it?.gameId && comment?.commentId == it?.commentId) {
                    richTextPending = true
                    onRefresh()
                }
            }
    }

    fun initRecycleView() {
        // Forwards each layout change to onRecyclerLayoutChange.
        recyclerView.addOnLayoutChangeListener { view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            onRecyclerLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // Pull-to-refresh starts disabled; the app bar offset listener in initListener turns it on
        // and off later.
        swipeRefreshLayout.isEnabled = false

        mAdapter = GameCommentAdapter(this, classId)
        mAdapter.type = 1
        // A tapped reply becomes replyTarget, and the dialog is opened for the main comment with
        // that target.
        mAdapter.replyListener = { comment: BeanComment?, lastCommentOnClicked: BeanComment? ->
            replyTarget = comment
            CommentNewDialog.newInstance(
                mActivity, classId, this.comment, replyTarget
            ).show()
        }

        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.adapter = mAdapter
    }

    fun initSoftKeyboardListener() {
        // When the keyboard opens for the reply field, the bottom bar is raised by the keyboard
        // height. When it opens for any other focus, it is closed again. When it closes, the bar
        // drops back to the bottom.
        SoftKeyBoardListener(mActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(height: Int) {
                if (binding.llBottom.etReply.isFocused) {
                    ViewUtil.setBottomMargin(binding.llBottom.root, height)
                } else {
                    KeyboardUtils.hideSoftInput(binding.llBottom.etReply)
                }
            }

            override fun onKeyboardHidden(height: Int) {
                ViewUtil.setBottomMargin(binding.llBottom.root, 0)
            }
        })

        // Starts with an empty, unfocused input and no reply target.
        resetReplyInput()
    }

    fun initListener() {
        RxView.clicks(binding.tvPositiveOrder).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { setOrder(2, true) }
        RxView.clicks(binding.tvReverseOrder).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { setOrder(1, true) }
        RxView.clicks(binding.llBottom.tvReply).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { sendReply() }
        RxView.clicks(binding.clGame).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { openGameDetail() }
        RxView.clicks(binding.tvClickServer).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Not logged in leads to login. Otherwise kefuType 1 opens the service center and
                // 2 opens the online consult; other values do nothing.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(mActivity)
                } else if (comment != null && comment!!.kefuType == 1) {
                    ServiceCenterActivity.start(mActivity)
                } else if (comment != null && comment!!.kefuType == 2) {
                    QiYuServiceUtils.openConsult(mActivity, "https://www.portal.example/", "评论页")
                }
            }

        // A touch down anywhere in the layout closes an open keyboard; the event is then passed to
        // the activity's normal touch handling.
        binding.mCoordinatorLayout.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(binding.llBottom.etReply)
                }
            }
            super.onTouchEvent(event)
        }
        // Pull-to-refresh only works while the app bar is fully expanded (offset 0), so a downward
        // drag while collapsed scrolls instead of refreshing.
        binding.mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, i: Int
            ->
            binding.swipeRefreshLayout.isEnabled = i == 0
        })
    }

    /**
     * Updates the tab highlight and bold text, then stores the order that mAdapter and the next
     * request use. With isLoading it shows the spinner and reloads from page 1.
     */
    fun setOrder(order: Int, isLoading: Boolean) {
        val positive = order == 2
        binding.tvPositiveOrder.isSelected = positive
        binding.tvReverseOrder.isSelected = !positive
        binding.tvPositiveOrder.paint.isFakeBoldText = positive
        binding.tvReverseOrder.paint.isFakeBoldText = !positive
        this.order = order
        if (isLoading) {
            swipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
    }

    /**
     * Posts the input text as a reply to the main comment, and to replyTarget when one is set.
     * Empty text only shows a toast.
     */
    fun sendReply() {
        val s = binding.llBottom.etReply.text.toString()
        if (s.isEmpty()) {
            ToastUtils.show(this, getString(R.string.please_enter_comments))
            return
        }

        KeyboardUtils.hideSoftInput(binding.llBottom.etReply)
        // Sent as true only when the comment has a game whose package is installed on this device.
        val isGame = comment?.game != null &&
                ApkUtils.isInstalled(mActivity, comment!!.game.packageName)
        HttpApi.getInstance().postComment(
            classId.toString(),
            0,
            sourceId,
            comment?.commentId,
            replyTarget?.commentId,
            s,
            null, false, isGame, mActivity,
            object : ResponseListener<JBeanBase>() {
                // Set by onPoints; when it is already true at onOk, the input is not cleared here.
                var gotPoints = false
                override fun onOk(bean: JBeanBase) {
                    ToastUtils.show(mActivity, bean.msg)
                    onRefresh()
                    if (gotPoints) return
                    ProgressDialogUtils.dismiss()
                    resetReplyInput()
                }

                override fun onPoints(activity: Activity, points: List<BeanPoints>) {
                    gotPoints = true
                    ProgressDialogUtils.dismiss()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    fun resetReplyInput() {
        replyTarget = null
        binding.llBottom.etReply.clearFocus()
        binding.llBottom.etReply.hint = getString(R.string.reply_comment)
        binding.llBottom.etReply.setText("")
        KeyboardUtils.hideSoftInput(binding.llBottom.etReply)
    }

    /**
     * Flips the like on the server by sending -1 when already liked and 1 otherwise. On success it
     * updates the bean and the counter, then posts the bean so lists on any screen update too.
     * Example: liked with 5 becomes unliked with 4, and a count that would drop below 0 stays at
     * 0.
     */
    fun likeComment(bean: BeanComment?) {
        if (bean != null) {
            HttpApi.getInstance().supportResource(classId,
                Integer.valueOf(bean.commentId),
                if (bean.isSupport == 1) -1 else 1,
                mActivity,
                object : ResponseListener<JBeanDynamicSupport>() {
                    override fun onOk(o: JBeanDynamicSupport?) {
                        ToastUtils.show(mActivity, o?.msg)
                        bean.supportCount = if (bean.isSupport == 1)
                            bean.supportCount - 1 else bean.supportCount + 1
                        if (bean.supportCount < 0) bean.supportCount = 0
                        bean.isSupport = if (bean.isSupport == 1) 0 else 1
                        binding.tvLike.text = bean.supportCount.toString()
                        binding.tvLike.isSelected = bean.isSupport == 1
                        RxBus.getDefault().post(bean)
                    }

                    override fun onNg(errCode: Int, errMsg: String) {}
                })
        }
    }

    /**
     * Asks for the opposite of the current icon state and flips the icon only after the server
     * accepts it; class "103" is fixed here, not taken from classId.
     */
    fun collectComment(bean: BeanComment?) {
        ProgressDialogUtils.show(this)
        HttpApi.getInstance().collectResource("103",
            bean?.commentId,
            !binding.ivCollection.isSelected,
            this,
            object : ResponseListener<JBeanGameStars>() {
                override fun onOk(o: JBeanGameStars) {
                    ProgressDialogUtils.dismiss()
                    ToastUtils.show(mActivity, o.msg)
                    binding.ivCollection.isSelected = !binding.ivCollection.isSelected
                    bean?.let { RxBus.getDefault().post(it) }
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    fun onRecyclerLayoutChange(
        view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // 底部位置变化时，高度恢复为自适应
        if (bottom != oldBottom) {
            recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Resets to page 1; loadComments then replaces the list instead of appending.
     */
    override fun onRefresh() {
        mPage = 1
        loadComments(true)
    }

    override fun onLoadMore() {
        loadComments(false)
    }

    fun loadComments(refresh: Boolean) {
        // From a message, a comment with replyOuterId 0 is itself the outer comment, so its id is
        // kept. Otherwise the outer id is used, and it is written into comment.commentId so the
        // request and later reads use it.
        val lastCommentId = if (openedFromMsg)
            if (comment != null && comment!!.replyOuterId == 0) {
                comment?.commentId
            } else {
                comment?.replyOuterId
            } else comment?.commentId

        comment?.commentId = lastCommentId.toString()
        mAdapter.mOrder = order
        mAdapter.lastLevelComment = comment
        HttpApi.getInstance().loadReplies(
            if (classId == 0) "" else classId.toString(),
            sourceId, comment?.commentId,
            mPage,
            order.toString(),
            mActivity,
            object : ResponseListener<JBeanComment>() {
                override fun onOk(o: JBeanComment) {
                    // Only a refresh resets the page and decides whether collect and share show,
                    // based on status 1 in the response.
                    if (refresh) {
                        mPage = 1
                        if (o.data != null && o.data.status == 1) {
                            binding.ivCollection.visibility = View.VISIBLE
                            binding.ivShare.visibility = View.VISIBLE
                        } else {
                            binding.ivCollection.visibility = View.INVISIBLE
                            binding.ivShare.visibility = View.INVISIBLE
                        }
                    }
                    mAdapter.setNoMoreTipVisible(true)
                    // The response replaces `comment`, so the game from the previous comment is
                    // copied onto it first to keep the game card.
                    o.data?.game = comment?.game
                    comment = o.data
                    // No comment data ends the load with the server message and skips the header
                    // and the binding.
                    if (comment == null) {
                        recyclerView.onOk(false, o.msg)
                        return
                    }
                    if (refresh) bindComment()
                    val comments: List<BeanComment>? = comment?.replies
                    // The first page replaces the items and later pages append. Example: a refresh
                    // loads page 1, and mPage becomes 2, so the next load-more asks for page 2.
                    mAdapter.addItems(comments, mPage == 1)
                    if (!CollectionUtils.isEmpty(comments)) {
                        addHeaderView()
                    }
                    mPage++
                    recyclerView.onOk(!comments.isNullOrEmpty(),
                        getString(R.string.forward_you_first_comment)
                    )
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    recyclerView.onNg(errCode, errMsg)
                    binding.mHMEmptyLayout.onNg(true, errMsg)
                    // Error code 0 means the comment is gone and shows that message and icon; any
                    // other error hides the full-screen empty layout.
                    if (errCode == 0) {
                        binding.mHMEmptyLayout.setErrorText(getString(R.string.sorry_content_gone))
                        binding.mHMEmptyLayout.setErrorIcon(R.mipmap.ic_common_content_err_gone)
                    } else {
                        binding.mHMEmptyLayout.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * The full-screen empty layout retries through retryLoad, and the list's error header retries
     * through retryFullRefresh. Both force the HTML body to reload.
     */
    fun initEmptyView() {
        binding.mHMEmptyLayout.setOnRetryListener { retryLoad() }
        val emptyTopLayout = CommonEmptyTopLayout(mActivity)
        val errorTopLayout = CommonEmptyTopLayout(mActivity)
        emptyLayout.setErrorView(errorTopLayout)
        // Empty and error states go to the two top layouts.
        emptyLayout.setEmptyTopView(emptyTopLayout, CommentEmptyViewListener(errorTopLayout, emptyTopLayout, this))
        errorTopLayout.mOnRetryListener = OnRetryListener {
            retryFullRefresh()
        }
    }

    fun retryLoad() {
        binding.mHMEmptyLayout.startLoading(true)
        richTextPending = true
        onRefresh()
    }

    fun retryFullRefresh() {
        emptyLayout.startLoading(true)
        richTextPending = true
        onRefresh()
    }

    fun bindComment() {
        // Rebinds the whole header from the latest response; it does nothing while `comment` is
        // null.
        val bean = comment ?: return
        bindGameInfo()

        // The adapter uses this to mark replies by the comment's author.
        mAdapter.landLordUserId = bean.user?.userId.toString()
        val user = bean.user
        GlideUtils.loadSquareSmall(
            mActivity,
            user?.avatar,
            binding.ivAvatar
        )
        binding.tvNickname.text = user?.nickname

        binding.suffixLayout.setDataAndUI(mActivity, bean)
        binding.ivCollection.isSelected = bean.collectionStatus == 1
        // Joins evaluation time, play time and IP location with dots. Example: time A, play time
        // B, location C gives A·B·C; with only a location it is just C.
        val textStr = StringBuffer()
        val newEvaluationTime = bean.getNewEvaluationTime()
        if (!TextUtils.isEmpty(newEvaluationTime)) {
            textStr.append(newEvaluationTime)
        }
        if (!TextUtils.isEmpty(bean.getPlayTime())) {
            if (!TextUtils.isEmpty(newEvaluationTime)) {
                textStr.append("·")
            }
            textStr.append(bean.getPlayTime())
        }
        if (!TextUtils.isEmpty(newEvaluationTime) || !TextUtils.isEmpty(
                bean.getPlayTime()
            )
        ) {
            textStr.append("·")
        }
        textStr.append(bean.getIpLocation())
        if (!TextUtils.isEmpty(textStr.toString())) {
            binding.tvPlayTime.text = textStr.toString()
            binding.tvPlayTime.visibility = View.VISIBLE
        } else {
            binding.tvPlayTime.visibility = View.GONE
        }
        if (TextUtils.isEmpty(bean.title)) {
            binding.tvCommentTitle.visibility = View.GONE
        } else {
            binding.tvCommentTitle.visibility = View.VISIBLE
            binding.tvCommentTitle.text = bean.htmlTitle
        }
        if (bean.kefuType != 0) {
            binding.tvClickServer.visibility = View.VISIBLE
            CommonUtils.setUnderlineText(binding.tvClickServer)
        } else {
            binding.tvClickServer.visibility = View.GONE
        }
        if (TextUtils.isEmpty(bean.htmlContent)) {
            binding.richTextView.visibility = View.GONE
            binding.mHMEmptyLayout.visibility = View.GONE
        } else {
            binding.richTextView.visibility = View.VISIBLE
            // The HTML is only set when a reload was asked for; the empty layout stays until the
            // rich text reports it has finished loading.
            if (richTextPending) {
                binding.richTextView.setHtml(bean.htmlContent)
                richTextPending = false
            }
            binding.richTextView.setOnLoadFinishedListener {
                binding.mHMEmptyLayout.visibility = View.GONE
            }
        }
        binding.tvTime.text = newEvaluationTime
        binding.tvDevice.text = bean.model
        binding.tvTabCommentNum.text = if (bean.replyCount == 0)
            "共0条评论" else "共${bean.replyCount}条评论"
        binding.tvLike.text = bean.supportCount.toString()
        binding.tvLike.isSelected = bean.isSupport == 1

        // These clicks capture this bean. Each refresh binds a new bean, so the clicks act on the
        // latest loaded data.
        RxView.clicks(binding.tvLike).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { likeComment(bean) }
        binding.tvReplyNum.text = if (bean.replyCount == 0)
            "回复" else bean.replyCount.toString()
        RxView.clicks(binding.tvReplyNum).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { CommentNewDialog.newInstance(mActivity, classId, bean, null).show() }
        RxView.clicks(binding.tvBottomComment).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { CommentNewDialog.newInstance(mActivity, classId, bean, null).show() }
        RxView.clicks(binding.ivCollection).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { collectComment(bean) }
        RxView.clicks(binding.ivShare).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { DialogManager.getInstance().requestShareInfo(
                this, true, "17", bean.commentId, bean.sourceId, null) }
        // The edit menu is shown only when a user is logged in and wrote this comment.
        if (UserMagic.getInstance().userId != null && user?.userId == UserMagic.getInstance().userId) {
            binding.ivMore.visibility = View.VISIBLE
            RxView.clicks(binding.ivMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { DialogManager.getInstance().showCommentDetailEditDialog(mActivity, bean) }
        } else {
            binding.ivMore.visibility = View.GONE
        }
    }

    fun addHeaderView() {
        // Inflated on the first page that has replies and then reused; the avatar shown is the
        // current user's, and a tap opens the dialog for whichever comment is current at that
        // moment.
        if (headerView == null) {
            headerView = View.inflate(
                mActivity,
                R.layout.header_fc_comment_detail_list_top,
                null
            )
            val ivAvatar = headerView?.findViewById<ImageView>(R.id.user_ivAvatar)
            val tvInput = headerView?.findViewById<TextView>(R.id.tv_input)
            val user = UserMagic.getInstance().currentUser
            if (user != null && !TextUtils.isEmpty(user.avatar)) {
                ivAvatar?.visibility = View.VISIBLE
                GlideUtils.loadSquareSmall(mActivity, user.avatar, ivAvatar)
            } else {
                ivAvatar?.visibility = View.GONE
            }
            if (tvInput != null) {
                RxView.clicks(tvInput).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        CommentNewDialog.newInstance(mActivity, classId, comment, null).show()
                    }
            }
            headerView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mAdapter.setHeaderViewHolder(object : HMBaseViewHolder(headerView!!) {})
        }
    }

    /**
     * Shows the reply author's nickname in the hint, then focuses the input and opens the
     * keyboard.
     */
    fun setReplyHint(bean: BeanComment) {
        binding.llBottom.etReply.hint = String.format(
            getString(R.string.reply_a), bean.user?.nickname
        )
        binding.llBottom.etReply.requestFocus()
        KeyboardUtils.showSoftInput(binding.llBottom.etReply)
    }

    /**
     * Hides the card when the comment has no game. The title uses gameInfo when present, giving
     * main(sub) when there is a subtitle. Otherwise it falls back to the game title.
     */
    fun bindGameInfo() {
        val game = comment?.game
        binding.clGame.visibility = if (game == null) View.GONE else View.VISIBLE
        if (game == null) return

        GlideUtils.loadRounded(this,
            game.titlepic, binding.ivGameIcon, 14f, R.drawable.shape_place_holder)
        if (comment?.gameInfo != null && !TextUtils.isEmpty(comment?.gameInfo?.subtitle)) {
            binding.tvGameTitle.text = "${comment?.gameInfo?.mainTitle}(${comment?.gameInfo?.subtitle})"
        } else {
            binding.tvGameTitle.text = if (comment?.gameInfo == null) {
                game.title
            } else {
                comment?.gameInfo?.mainTitle
            }
        }
        binding.tvDescribe.text = game.newstext
        // 下载
        binding.downloadBtn.init(this, game)
        // Games without categories show their description text; those with categories show the tag
        // strip instead.
        if (CollectionUtils.isEmpty(game.newCateList)) {
            binding.hsvBottom.visibility = View.GONE
            binding.tvDescribe.visibility = View.VISIBLE
        } else {
            binding.hsvBottom.visibility = View.VISIBLE
            binding.tvDescribe.visibility = View.GONE
            binding.layoutTag.removeAllViews()
            game.newCateList?.forEachIndexed { index, appCateBean ->
                val textView = TextView(mActivity).apply {
                    text = appCateBean.title
                    gravity = Gravity.CENTER
                    textSize = 11f
                    setTextColor(mActivity.resources.getColor(R.color.color_86))
                    setBackgroundResource(R.drawable.shape_ededed_co4)
                    setPadding(SizeUtils.dp2px(3f), SizeUtils.dp2px(3f),
                        SizeUtils.dp2px(3f), SizeUtils.dp2px(2f))
                }
                binding.layoutTag.addView(textView)
                // The first tag has no left margin, later tags have 6dp on the left, and the last
                // of several also gets 6dp on the right. Example: three tags get 0, 6 and 6+6.
                if (index > 0) {
                    ViewUtil.setLeftMargin(textView, SizeUtils.dp2px(6f))
                    if (index == game.newCateList.size-1) {
                        ViewUtil.setRightMargin(textView, SizeUtils.dp2px(6f))
                    }
                } else {
                    ViewUtil.setLeftMargin(textView, 0)
                }
            }
            // A tap on the tag strip acts like a tap on the game card and opens the game detail.
            binding.hsvBottom.setOnClickListener { binding.clGame.performClick() }
        }
    }

    fun openGameDetail() {
        comment?.game?.let {
            GameDetailActivity.start(this, it, binding.ivGameIcon)
        }
    }

    /**
     * Only the six RxBus subscriptions are stored, so only these are disposed here.
     */
    override fun onDestroy() {
        commentSubscription?.dispose()
        userSubscription?.dispose()
        deleteSubscription?.dispose()
        nickNameSubscription?.dispose()
        postCommentSubscription?.dispose()
        shareSubscription?.dispose()
        super.onDestroy()
    }

    override fun finish() {
        // Clears the input, the reply target and the keyboard before the screen closes.
        resetReplyInput()
        super.finish()
    }
}
