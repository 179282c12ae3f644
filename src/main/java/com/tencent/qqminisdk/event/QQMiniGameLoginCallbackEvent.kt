/*
 * Event carrying a nullable result string from a login callback.
 */
package com.tencent.qqminisdk.event

class QQMiniGameLoginCallbackEvent(var result: String?)
