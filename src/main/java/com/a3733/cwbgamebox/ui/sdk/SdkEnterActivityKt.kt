/*
 * Intent extra key for the orientation flag read by SdkEnterActivity.
 */
package com.a3733.cwbgamebox.ui.sdk

const val portraitExtraKey="isPortrait"
