/*
 * Caches the SIM operator name from utilcode's PhoneUtils behind the phoneNumber property. A null
 * result is stored as an empty string, so the lookup runs only once unless it throws.
 */
package com.a3733.cwbgamebox.utils

/**
 * 手机辅助类
 */
object PhoneUtils {
    private var cachedPhoneNumber: String? = null
    val phoneNumber: String?
        get() {
            try {
                if (cachedPhoneNumber == null) {
                    cachedPhoneNumber = com.blankj.utilcode.util.PhoneUtils.getSimOperatorName()
                }
                if (cachedPhoneNumber == null) {
                    cachedPhoneNumber = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return cachedPhoneNumber
        }
}
