/*
 * Binds to CloudService and holds the ICloudserverAPI proxy that the binding returns, telling
 * connectionListener about each connect and disconnect. Call bindCloudService first: api is null
 * until onServiceConnected fires and becomes null again after a disconnect, so callers must check
 * it before each use.
 */
package com.a3733.gamebox.plugin

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.a3733.gamebox.ICloudserverAPI
import com.a3733.gamebox.service.CloudService

class CloudServer {

    /**
     * Only the two connection callbacks below can change this, because the setter is private.
     */
    var api: ICloudserverAPI? = null
        private set
    var connectionListener: ((Boolean) -> Unit)? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Log.e("CloudServer", "onServiceConnected")
            // asInterface wraps the raw binder so that callers can use the typed API methods.
            api = ICloudserverAPI.Stub.asInterface(service)
            connectionListener?.invoke(true)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.e("CloudServer", "onServiceDisconnected")
            api = null
            connectionListener?.invoke(false)
        }
    }

    fun bindCloudService(context: Context): Boolean {
        val intent = Intent(context, CloudService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not already running. A false return means
        // the system could not bind, so api stays null and the listener is not called from here.
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT)
    }
}
