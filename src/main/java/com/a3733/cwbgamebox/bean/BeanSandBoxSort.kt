/*
 * Entry pairing a package name and user id; isTop starts false unless given.
 */
package com.a3733.cwbgamebox.bean

data class BeanSandBoxSort(
    val packageName: String?, val userId: Int, var isTop: Boolean = false
)
