package com.tencent.wxgame

/**
 * Android package name of the WeChat app.
 */
const val WECHAT_PACKAGE_NAME = "com.tencent.mm"
