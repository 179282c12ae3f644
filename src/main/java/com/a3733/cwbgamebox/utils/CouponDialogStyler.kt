/*
 * Styles a coupon selection dialog by setting its get-button text to "领取" and calling
 * setBtnStyle(false). A null dialog is ignored.
 */
package com.a3733.cwbgamebox.utils

import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog

/**
 * 小号券选择弹窗样式：按钮文案设为"领取"，并关闭按钮样式。
 */
internal object CouponDialogStyler : (XiaohaoCouponSelectDialog?) -> Unit {
    override fun invoke(dialog: XiaohaoCouponSelectDialog?) {
        if (dialog != null) {
            dialog.setGetText("领取")
        }
        if (dialog != null) {
            dialog.setBtnStyle(false)
        }
    }
}
