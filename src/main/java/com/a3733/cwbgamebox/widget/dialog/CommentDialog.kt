/*
 * Bottom reply box that posts a reply under a comment, optionally aimed at another reply in the
 * same thread. Construction sets up the window, puts the target user's nickname in the hint,
 * focuses the field and opens the keyboard, then wires the send button. sendComment checks the
 * text, shows a progress dialog and posts. The listener records whether a points callback already
 * closed the progress dialog. Every dismiss path clears replyComment and restores the generic
 * hint.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.DialogCommentBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.a3733.gamebox.bean.BeanPoints
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

//弹窗回复框
class CommentDialog(
    val mActivity: Activity,
    val classId: Int,
    val comment: BeanComment?,
    var replyComment: BeanComment?
) : Dialog(mActivity, R.style.DialogStyleBottom) {

    lateinit var binding: DialogCommentBinding

    init {
        initWindow()
        initData()
    }

    fun initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_comment, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM

        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // A dim amount of 0 leaves the screen behind the reply box undimmed.
        window?.setDimAmount(0f)
        window?.attributes = params

        // A targeted reply wins. The hint names the reply's author when replyComment is set,
        // otherwise the author of the top-level comment.
        val toReplyComment = if (replyComment != null) replyComment else comment
        bindReplyHint(toReplyComment)
    }


    /**
     * Resetting before super.dismiss means closing the box by any route, including an outside tap,
     * clears the text and the reply target.
     */
    override fun dismiss() {
        resetInput()
        super.dismiss()
    }

    fun bindReplyHint(bean: BeanComment?) {
        binding.llComment.etReply.hint = String.format(mActivity.getString(R.string.reply_a), bean?.user?.nickname)
        binding.llComment.etReply.requestFocus()
        KeyboardUtils.showSoftInput(binding.llComment.etReply)
    }

    fun initData() {
        //回复
        RxView.clicks(binding.llComment.tvReply).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {this.sendComment() }
    }

    fun sendComment() {
        val content = binding.llComment.etReply.text.toString()
        // Only a completely empty field is rejected here, and no request or progress dialog is
        // started.
        if (content.isEmpty()) {
            ToastUtils.show(mActivity, mActivity.getString(R.string.please_enter_comments))
            return
        }
        ProgressDialogUtils.show(mActivity)

        val beanGame = comment?.game
        // True only when the comment carries a game and that game's package is installed on this
        // device.
        val waitPkgCheck = beanGame != null && ApkUtils.isPackageInstalled(mActivity, beanGame.packageName)
        // The top comment's ids locate the thread, and replyComment's id is null when the reply
        // goes straight to the top comment.
        HttpApi.getInstance().postComment(
            classId.toString(), 0,
            comment?.sourceId, comment?.commentId, replyComment?.commentId, content,
            null, false, waitPkgCheck, mActivity, object :
                ResponseListener<JBeanBase>() {
                // A fresh listener is created for each send, so this flag covers a single request.
                private var pointsAwarded = false
                override fun onPoints(activity: Activity, pointList: List<BeanPoints>) {
                    pointsAwarded = true
                    ProgressDialogUtils.dismiss()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: JBeanBase) {
                    ToastUtils.show(mActivity, bean.msg)
                    KeyboardUtils.hideSoftInput(binding.llComment.etReply)

                    // 积分弹窗已关闭进度框时不再重置
                    if (!pointsAwarded) {
                        ProgressDialogUtils.dismiss()
                        resetInput()
                    }
                    this@CommentDialog.dismiss()
                }
            })
    }

    fun resetInput() {
        // With the reply target cleared, later sends from this same instance address the top-level
        // comment only.
        replyComment = null
        binding.llComment.etReply.clearFocus()
        binding.llComment.etReply.hint = mActivity.getString(R.string.reply_comment)
        binding.llComment.etReply.setText("")
        KeyboardUtils.hideSoftInput(binding.llComment.etReply)
    }

    companion object {

        /**
         * Only forwards its arguments to the constructor.
         */
        fun newInstance(mActivity: Activity, classId: Int, comment: BeanComment?, replyComment: BeanComment?): CommentDialog {

            return CommentDialog(mActivity, classId, comment, replyComment)
        }
    }
}
