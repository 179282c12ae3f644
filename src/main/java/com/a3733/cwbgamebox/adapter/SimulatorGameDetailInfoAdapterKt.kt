/*
 * Declares the top-level constant PRIVACY_KEY holding the string "privacy".
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint

@SuppressLint("CheckResult")
const val PRIVACY_KEY = "privacy"
