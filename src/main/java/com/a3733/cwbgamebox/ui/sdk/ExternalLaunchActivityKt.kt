/*
 * Query parameter names read from launch links. For ac/action_code, wu/web_url, ei/game_id and
 * ci/class_id, launchFromUri prefers the second name when both are present.
 */
@file:JvmName("ExternalLaunchActivityKt")

package com.a3733.cwbgamebox.ui.sdk

const val QUERY_INLINE = "inl"
const val QUERY_ACTION_CODE_SHORT = "ac"
const val QUERY_ACTION_CODE = "action_code"
const val QUERY_WEB_URL_SHORT = "wu"
const val QUERY_WEB_URL = "web_url"
const val QUERY_EXTRA_ID = "ei"
const val QUERY_GAME_ID = "game_id"
const val QUERY_CATE_ID_SHORT = "ci"
const val QUERY_CLASS_ID = "class_id"
const val QUERY_TEXT = "t"
const val QUERY_TYPE_ID = "ti"
const val QUERY_HEJI_ID = "hi"
const val QUERY_PACKAGE_NAME = "pn"
const val QUERY_GAME_NAME = "gameName"
const val QUERY_FROM_SANDBOX = "fromSandbox"
const val QUERY_DETAIL_ID = "da"
const val QUERY_ACTION_JSON = "action"
const val QUERY_TOKEN = "tk"
