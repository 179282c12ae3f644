/*
 * Stores, reads and removes a custom display name and icon path for an app, keyed by package and
 * user id in SandBoxSpUtils storage, and applies them to views. Each key joins the package, a tag
 * and the user id with underscores, so setters, getters and removers must get the same pkgName and
 * userId to reach the same entry. When nothing usable is stored, reads fall back to a derived app
 * name or a supplied drawable. getIconFile separately gives a file location under the public
 * Pictures directory: one file per user id, inside a folder named after the package.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView

import cn.melsavio.libraries.glide.GlideUtils

import java.io.File

object SqPluginUtils {

    val pluginNameTag = "PLUGIN_NAME_TAG"
    val pluginIconTag = "PLUGIN_ICON_TAG"

    /**
     * A userId of -1 returns the bare name, or empty if it is null. Any other id appends the id
     * plus one, so "Game" with userId 0 gives "Game 1".
     */
    fun getUserAppName(appName: String?, userId: Int): String {
        return if (userId == -1) appName.orEmpty() else appName + " " + (userId + 1)
    }

    /**
     * For pkgName "com.x" and userId 0 this gives "com.x_PLUGIN_NAME_TAG_0". A null pkgName is
     * written as the text "null".
     */
    fun buildNameKey(pkgName: String?, userId: Int): String {
        return pkgName + "_" + pluginNameTag + "_" + userId
    }

    fun buildIconKey(pkgName: String?, userId: Int): String {
        return pkgName + "_" + pluginIconTag + "_" + userId
    }

    fun getPluginName(pkgName: String?, userId: Int): String {
        return SandBoxSpUtils.getString(buildNameKey(pkgName, userId), "").orEmpty()
    }

    fun resolveDisplayName(appName: String?, userId: Int, pkgName: String?): String {
        val pluginName = getPluginName(pkgName, userId)
        // A stored name wins when it is non-empty; an empty stored string counts as unset.
        return if (pluginName.isEmpty()) getUserAppName(appName, userId) else pluginName
    }

    fun getPluginIconPath(pkgName: String?, userId: Int): String {
        val iconPath = SandBoxSpUtils.getString(buildIconKey(pkgName, userId), "").orEmpty()
        val iconFile = File(iconPath)
        // The stored path is returned only if the file still exists and has content. Otherwise the
        // result is an empty string, which loadPluginIcon reads as "no icon".
        return if (iconFile.exists() && iconFile.length() > 0L) iconPath else ""
    }

    fun applyDisplayName(pkgName: String?, userId: Int, textView: TextView?, fallbackName: String?) {
        textView?.text = resolveDisplayName(fallbackName, userId, pkgName)
    }

    fun loadPluginIcon(
        activity: Activity,
        pkgName: String?,
        userId: Int,
        imageView: ImageView?,
        fallbackDrawable: Drawable?
    ) {
        val iconPath = getPluginIconPath(pkgName, userId)
        if (iconPath.isEmpty()) {
            imageView?.setImageDrawable(fallbackDrawable)
        } else {
            GlideUtils.raw(activity, iconPath, imageView)
        }
    }

    fun setPluginName(pkgName: String?, userId: Int, pluginName: String?) {
        SandBoxSpUtils.putString(buildNameKey(pkgName, userId), pluginName)
    }

    fun setPluginIconPath(pkgName: String?, userId: Int, iconPath: String?) {
        SandBoxSpUtils.putString(buildIconKey(pkgName, userId), iconPath)
    }

    fun removePluginName(pkgName: String?, userId: Int) {
        SandBoxSpUtils.remove(buildNameKey(pkgName, userId))
    }

    fun removePluginIcon(pkgName: String?, userId: Int) {
        SandBoxSpUtils.remove(buildIconKey(pkgName, userId))
    }

    @Suppress("DEPRECATION")
    fun getIconFile(pkgName: String?, userId: Int): File {
        // The folder under Pictures is named after pkgName; a null package produces a folder
        // called "null".
        var iconFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath, pkgName.toString())
        try {
            if (!iconFile.exists()) {
                iconFile.mkdirs()
            }
            // If an exception is thrown before this line, the returned File is the folder itself
            // rather than the jpg inside it.
            iconFile = File(iconFile, "$userId.jpg")
        } catch (tr: Throwable) {
            tr.printStackTrace()
        }
        return iconFile
    }
}
