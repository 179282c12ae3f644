/*
 * Server status codes read by HmyServerSelectAdapter: 0 is idle, 1 is busy.
 */
package com.a3733.cwbgamebox.adapter

const val STATUS_IDLE = 0
const val STATUS_BUSY = 1
