/*
 * Bottom sheet for reporting a comment, with two throttled actions: the report row runs the
 * caller's reportLister and closes the dialog, and cancel only closes it. Construction inflates
 * the layout and sets up the window, then attaches click streams to the bound views.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.a3733.gamebox.databinding.DialogUpCommentReportBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

// 举报
class UpCommentReportDialog(val activity: Activity) : Dialog(activity, R.style.DialogStyleBottom) {
    /**
     * Optional; when it is null, a report tap still dismisses the dialog.
     */
    var reportLister: (() -> Unit)? = null
    lateinit var binding: DialogUpCommentReportBinding

    /**
     * initView must run first because it assigns the lateinit binding that bindClickListeners
     * reads; swapping the two calls would throw on first access.
     */
    init {
        initView()
        bindClickListeners()
    }


    private fun onReportClicked(any: Any) {
        reportLister?.invoke()
        dismiss()
    }

    private fun onCancelClicked(any: Any) {
        dismiss()
    }

    fun bindClickListeners() {
        // throttleFirst passes the first click and drops any further clicks within 500 ms, so a
        // double tap reports once.
        RxView.clicks(binding.llReport)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onReportClicked(it)
            }
        RxView.clicks(binding.tvCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onCancelClicked(it)
            }
    }

    fun initView() {
        // This has to come before setContentView, since Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_up_comment_report, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val dialogWindow = window
        var attributes: WindowManager.LayoutParams? = null
        // With no window, attributes stays null and every assignment below is skipped.
        if (dialogWindow != null) {
            attributes = dialogWindow.attributes
        }
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = attributes
    }


}
