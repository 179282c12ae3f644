package com.a3733.cwbgamebox.exts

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
