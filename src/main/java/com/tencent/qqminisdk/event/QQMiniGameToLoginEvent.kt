/*
 * Event carrying the name of the platform to log in with.
 */
package com.tencent.qqminisdk.event

class QQMiniGameToLoginEvent(var platformName: String)
