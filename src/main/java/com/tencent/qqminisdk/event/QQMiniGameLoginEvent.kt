/*
 * Event carrying a login status (default 0), an app id and a login type.
 */
package com.tencent.qqminisdk.event

class QQMiniGameLoginEvent(
    var status: Int = 0,
    var appId: String?,
    var loginType: String?,
)
