/*
 * Declares a one-minute collect interval, a collect action string and an enabled flag.
 */
package com.a3733.gamebox.magic

const val collectIntervalMs = 60000L // 毫秒

const val collectAction = "com.a3733.simulator.action.COLLECT"

var enabled: Boolean = true
