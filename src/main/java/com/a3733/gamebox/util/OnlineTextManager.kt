/*
 * Downloads a cheat text file over HTTP and extracts the cheat names from it, using one shared
 * OkHttpClient. Callers get the single instance through instance, which is backed by the holder
 * object. loadCheatFile enqueues the request and parses a successful body with parseCheatList. It
 * then posts the callback to the main thread, with (true, list) on a 2xx response and (false,
 * null) on a network error or a non-2xx code. parseCheatNames is a looser, separate line-based
 * parser that loadCheatFile does not use.
 */
package com.a3733.gamebox.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import cn.melsavio.libraries.util.ToastUtils
import java.io.IOException
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 在线文本管理器
 *
 * 这个类用于异步地加载和解析来自网络的 Cheat 文本文件。
 * 它使用单例模式确保只有一个实例存在，并提供了异步加载和解析文本文件的方法。
 *
 * 使用时，可以通过 getInstance() 方法获取 OnlineTextManager 的唯一实例。
 * loadCheatFile() 用于加载和解析一个在线的Cheat文件，parseCheatList() 用于解析Cheat文本内容。
 *
 * loadCheatFile() 方法接受文件的URL和一个回调函数作为参数，通过 OkHttp 发送异步请求来获取文件内容。
 * 当请求完成时，parseCheatList() 方法被调用以解析文件内容，并通过回调函数返回解析结果。
 *
 * parseCheatList() 方法使用正则表达式来从Cheat文件内容中提取Cheat的名称列表。
 * 它返回一个列表，包含了文本中所有符合条件的Cheat名称。
 */
class OnlineTextManager private constructor() {

    /**
     * Because there is one instance, every request shares this client and its connection pool.
     */
    private val httpClient = OkHttpClient()
    private val tag: String = OnlineTextManager::class.java.simpleName

    /**
     * 解析以 cheat 开头的行中双引号之间的名字
     */
    fun parseCheatNames(input: String): List<String> {
        val cheatNames = mutableListOf<String>()
        // Splits on both \n and \r\n, and dropLastWhile removes the empty entries left by trailing
        // newlines.
        val lines = input.split(Regex("\\r?\\n")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val quotePattern = Pattern.compile("\"([^\"]+)\"") // 匹配双引号之间的内容

        for (line in lines) {
            val trimmedLine = line.trim { it <= ' ' } // 去除首尾空白字符
            // The check is case-sensitive and also matches lines such as "cheats". Only the first
            // non-empty quoted string is taken, so the line cheat "Max HP" yields Max HP.
            if (trimmedLine.startsWith("cheat")) {
                val matcher = quotePattern.matcher(trimmedLine)
                if (matcher.find()) {
                    matcher.group(1)?.let { cheatNames.add(it) } // 提取双引号之间的内容
                }
            }
        }

        return cheatNames
    }

    /**
     * 异步加载一个 Cheat 文件，并在内存中解析
     * @param context Context
     * @param fileUrl String
     * @param callback 用于处理请求回调的函数，这个函数的参数是一个布尔值和一个字符串列表。布尔值表示请求是否成功，字符串列表包含解析的结果。
     */
    fun loadCheatFile(context: Context?, fileUrl: String, callback: ((Boolean, List<String>?) -> Unit)?) {
        // An empty URL shows a toast and returns without ever invoking the callback.
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.show(context, "未获取到金手指文件链接")
            return
        }

        val request = Request.Builder()
            .url(fileUrl)
            .build()

        // enqueue runs on an OkHttp worker thread, so both outcomes are posted to the main looper
        // before the callback can touch UI.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // 异步请求失败
                // 在主线程中调用回调函数，通知请求结果
                Handler(Looper.getMainLooper()).post {
                    Log.e(tag, "===>网络错误  " + e.message)
                    // 在主线程中调用回调函数，通知请求结果
                    callback?.invoke(false, null)
                }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // A 2xx response with a null body still reports success, but with a null list.
                if (response.isSuccessful) {
                    // 解析文本内容并获取 Cheat 名称列表
                    val cheatList = response.body?.string()?.let { parseCheatList(it) }

                    // 在主线程中调用回调函数，返回请求结果
                    Handler(Looper.getMainLooper()).post {
                        Log.e(tag, "===>onResponse  " + cheatList?.size)
                        callback?.invoke(true, cheatList)
                    }
                } else {
                    // Closing the unread response releases its connection; reading response.code
                    // afterwards still works.
                    response.close()
                    Handler(Looper.getMainLooper()).post {
                        // 在主线程中调用回调函数，通知请求失败
                        callback?.invoke(false, null)
                        Log.e(tag, "===>请求失败  " + response.code)
                    }
                }
            }
        })
    }

    /**
     * 解析文本内容并获取 Cheat 名称列表
     * @param cheatText String
     * @return List<String>
     */
    fun parseCheatList(cheatText: String?): List<String> {
        val cheatList = mutableListOf<String>()
        // 定义正则表达式模式
        val pattern = Pattern.compile("cheat\\s+\"([^\"]+)\"\\s*\\R\\s*default\\s+\\d+", Pattern.MULTILINE)
        // A null text gives a null matcher, so the loop never runs and the result is an empty
        // list.
        val matcher = cheatText?.let { pattern.matcher(it) }
        // 解析文本内容并提取 Cheat 名称
        while (matcher?.find() == true) {
            var cheatName = matcher.group(1)
            if (cheatName != null) {
                // Names ending in PL2, PL3 or PL4 are dropped, so "Lives PL2" is skipped while
                // "Lives PL1" is kept.
                if (!TextUtils.isEmpty(cheatName) && (cheatName.endsWith("PL2") || cheatName.endsWith("PL3") || cheatName.endsWith(
                        "PL4"
                    ))
                ) {
                    continue
                }
                cheatList.add(cheatName) // 从正则表达式匹配结果中获取 Cheat 名称
            }
        }
        return cheatList
    }

    companion object {
        val instance: OnlineTextManager
            get() = ManagerHolder.manager
    }

    /**
     * 使用静态内部类的方式实现单例模式
     */
    internal object ManagerHolder {
        /**
         * Built on first access to ManagerHolder; JVM object initialization guarantees this
         * happens only once, even across threads.
         */
        val manager = OnlineTextManager()
    }
}
