package com.a3733.cwbgamebox.exts

import android.util.Log

/**
 * Accepts any receiver and any string, including empty; it never throws.
 */
fun Any.assertValidArgs(str: String) {
    // 目前不做任何校验
}

/**
 * Accepts any receiver and never throws.
 */
fun Any.assertNotNullReceiver() {
    // 目前不做任何校验
}

/**
 * Same as [Any.assertValidArgs], for a caller that passes its receiver as the first argument.
 */
@JvmName("assertValidArgsOf")
fun assertValidArgs(any: Any?, str: String) {
    // 目前不做任何校验
}

/**
 * Same as [Any.assertNotNullReceiver], for a caller that passes the value as an argument.
 */
@JvmName("assertNotNullReceiverOf")
fun assertNotNullReceiver(any: Any?) {
    // 目前不做任何校验
}

/**
 * 沙盒相关错误日志
 */
fun sqError(msg: String) {
    Log.e("SandboxMagic", msg)
}
