/*
 * Top-level compile-time constants: a service component and package name, string keys prefixed
 * msg_ for message fields, integer codes for statuses, actions, a flag and results, and a
 * preferences file name.
 */
package com.a3733.cwbgamebox.app

/**
 * Uses the package/.class short form, where the class after the slash is relative to the package
 * before it, which matches cloudPackageName.
 */
const val cloudServiceComponent = "com.xm.sqss.cloudmsg/.SqssCloudService"

const val statusZero = 0

const val statusOne = 1

const val statusTwo = 2

const val actionZero = 0

const val actionOne = 1

const val flagFour = 4

const val cloudPackageName = "com.xm.sqss.cloudmsg"

const val keyPackageName = "msg_package_name"

const val keyApkSignature = "msg_apk_signature"

const val keyApkVersionCode = "msg_apk_version_code"

const val keyReceiveAction = "msg_receive_action"

const val keyMsgType = "msg_type"

const val keyMsgContent = "msg_content"

const val keyMsgSender = "msg_sender"

const val code90 = 90

const val code91 = 91

const val code100 = 100

const val code101 = 101

const val code102 = 102

const val code103 = 103

const val code104 = 104

const val codeNegOne = -1

const val resultZero = 0

const val resultOne = 1

const val cloudInfoPrefName = "cloud_gamebox_info"
