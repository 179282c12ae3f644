/*
 * Bottom sheet offering edit, delete and cancel for a comment. The overrides supply the full-width
 * size and layout resource to BaseVBDialog and register the button handlers. Edit passes the
 * comment to CommentUtils.checkCanCommentReply, and delete opens CommentDelConfirmDialog. Each
 * button closes this sheet afterwards.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.WindowManager
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.DialogCommentDetailEditBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class CommentDetailEditDialog(
    val mActivity: Activity,
    val bean: BeanComment?
) : BaseVBDialog<DialogCommentDetailEditBinding>(mActivity, R.style.DialogStyleBottom) {

    override fun getWidth(): Int {
        // Stretches the bottom sheet across the whole screen width.
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_comment_detail_edit
    }

    override fun initView() {
        setCancelable(true)
        // Unlike the delete confirmation, tapping outside closes this sheet.
        setCanceledOnTouchOutside(true)
    }

    override fun initListener() {
        RxView.clicks(binding.tvCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                this.dismiss()
            }

        RxView.clicks(binding.tvEdit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                CommentUtils.checkCanCommentReply(mActivity, bean)
                this.dismiss()
            }

        RxView.clicks(binding.tvDel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The confirmation is built on mActivity rather than on this dialog, so it stays
                // open after this sheet is dismissed on the next line.
                CommentDelConfirmDialog(mActivity, bean).show()
                this.dismiss()
            }
    }


}
