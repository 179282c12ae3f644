/*
 * Event reporting a numeric state together with a nullable mini app id.
 */
package com.tencent.qqminisdk.event

class QQMiniGameStateChangeEvent(
    var state: Int,
    var appId: String?
)
