package app.miniapp.startup

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for one permission on behalf of a mini game ("<game> wants to …"). Allow answers true when
 * the permission is held, otherwise asks the system for it and answers false; refuse answers
 * false.
 */
class PermissionDialog(
    private val activity: Activity,
    private val listener: PermissionResultListener?,
    private val permission: String
) {
    fun interface PermissionResultListener {
        fun onPermissionResult(grantResult: Boolean)
    }

    fun show(appName: String?, iconUrl: String?, title: String?, content: String?) {
        if (activity.isFinishing) {
            listener?.onPermissionResult(false)
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(listOfNotNull(appName, title).joinToString(" "))
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                if (!granted) {
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
                }
                listener?.onPermissionResult(granted)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onPermissionResult(false) }
            .show()
    }

    companion object {
        const val REQUEST_CODE = 10086
    }
}
