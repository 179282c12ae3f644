/*
 * Key-value store for sandbox settings in the private "SqSandbox" preferences file, opened through
 * the App instance on first access of this object. Puts share one editor and commit with apply(),
 * so the disk write happens asynchronously.
 */
package com.a3733.cwbgamebox.utils

import android.content.Context
import android.content.SharedPreferences
import com.a3733.gamebox.app.App

object SandBoxSpUtils {

    var editor: SharedPreferences.Editor?
    var prefs: SharedPreferences?

    init {
        prefs = App.getInstance().getSharedPreferences("SqSandbox", Context.MODE_PRIVATE)
        editor = prefs?.edit()
    }


    fun getString(key: String, defaultValue: String?): String? {
        return prefs?.getString(key, defaultValue)
    }

    fun putString(key: String, value: String?) {
        editor?.putString(key, value)?.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs?.getBoolean(key, defaultValue) ?: false
    }

    fun putBoolean(key: String, value: Boolean) {
        editor?.putBoolean(key, value)?.apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return prefs?.getLong(key, defaultValue) ?: defaultValue
    }

    fun putLong(key: String, value: Long) {
        editor?.putLong(key, value)?.apply()
    }

    /**
     * Uses a fresh editor instead of the shared one. Both paths commit with apply().
     */
    fun remove(key: String) {
        prefs?.edit()?.remove(key)?.apply()
    }

    /**
     * Null only when prefs is null.
     */
    fun containsKey(key: String): Boolean? {
        return prefs?.contains(key)
    }
}
