/*
 * Bundle keys shared by CloudPluginMagic and the plugin it launches.
 */
@file:JvmName("CloudPluginMagicKt")

package com.a3733.gamebox.magic

/**
 * Passed to launchPackageWithExtra as the extra name that carries the Bundle.
 */
const val EXTRA_CLOUD_PLUGIN = "extra_cloud_plugin"

/**
 * Keys inside that Bundle for the game JSON, equip id and CloudServer binder.
 */
const val EXTRA_CLOUD_GAME_INFO = "extra_cloud_game_info"
const val EXTRA_CLOUD_EQUIP_ID = "extra_cloud_equip_id"
const val EXTRA_CLOUD_SERVER = "extra_cloud_server"
