/*
 * Defines the three cloud type strings that CloudMagic.cloudType can hold.
 */
package com.a3733.cwbgamebox.utils

//上云类型（cloud_mounted云挂载 ecloud：上云）
const val CLOUD_MOUNTED: String = "cloud_mounted"
const val ECLOUD = "ecloud"
const val ECLOUD_BY = "ecloud_by"
