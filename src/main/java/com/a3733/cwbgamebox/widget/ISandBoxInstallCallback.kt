package com.a3733.cwbgamebox.widget

import com.a3733.cwbgamebox.utils.SandboxMagic

/**
 * Told when an app has been copied into the sandbox; a failed install is not reported.
 */
interface ISandBoxInstallCallback : SandboxMagic.SandboxCallback {
    fun onInstalledCallback()

    override fun onResult(success: Boolean) {
        if (success) onInstalledCallback()
    }
}
