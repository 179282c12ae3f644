/*
 * Shows a centered confirmation dialog for deleting one comment. The constructor inflates the
 * layout, sizes the window and wires both buttons, so the dialog is ready to show as soon as it is
 * built. Cancel only closes it. Delete sends a request with the comment's source id and comment
 * id. On a positive result code it posts a GameCommentDelEvent on RxBus so listeners can drop that
 * comment, shows a toast and closes.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.event.GameCommentDelEvent
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.DialogCommentDelConfirmBinding
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * The Disposables returned by subscribe in bindClickListeners are not kept, which is what this
 * lint suppression covers.
 */
@SuppressLint("CheckResult")
class CommentDelConfirmDialog(
    val activity: Activity,
    val beanComment: BeanComment?
) : Dialog(activity, R.style.DialogStyleCenter) {

    lateinit var binding: DialogCommentDelConfirmBinding

    init {
        // binding is lateinit and is only assigned inside initView, so it must run before
        // bindClickListeners touches the views.
        initView()
    }


    fun initView() {
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_comment_del_confirm,
            null,
            false
        )
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER

        // Leaves 76dp of horizontal margin, for example 1080px minus 228px at density 3 gives an
        // 852px wide dialog.
        params?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(76f)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        bindClickListeners()
    }

    fun bindClickListeners() {
        // throttleFirst lets only the first tap in each 500ms window through, so a double tap does
        // not act twice.
        RxView.clicks(binding.tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { this.dismiss() }

        RxView.clicks(binding.tvDel).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { this.deleteComment() }


    }

    //删除评论
    fun deleteComment() {
        HttpApi.getInstance().deleteComment(
            activity,
            beanComment?.sourceId,
            beanComment?.commentId,
            object :
                ResponseListener<JBeanBase?>() {
                override fun onOk(bean: JBeanBase?) {
                    // Only a code greater than zero counts as success; any other result leaves the
                    // dialog open.
                    if (bean?.code!! > 0) {
                        RxBus.getDefault().post(
                            GameCommentDelEvent(
                                this@CommentDelConfirmDialog.beanComment?.sourceId,
                                this@CommentDelConfirmDialog.beanComment?.commentId
                            )
                        )

                        // The toast is shown on whatever activity is on top, not necessarily the
                        // one that opened the dialog.
                        ToastUtils.show(
                            ActivityUtils.getTopActivity(),
                            ActivityUtils.getTopActivity().getString(R.string.deleted_successfully)
                        )

                        this@CommentDelConfirmDialog.dismiss()
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                }
            })
    }
}
