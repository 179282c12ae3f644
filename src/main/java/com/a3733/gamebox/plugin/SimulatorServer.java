/*
 * Binds to SimulatorService and keeps its AIDL interface in api. Binding is asynchronous, so api
 * stays null until onServiceConnected runs. It becomes null again when the service disconnects,
 * and at that point the game id in SimulatorPluginMagic is reset.
 */
package com.a3733.gamebox.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.a3733.gamebox.ISimulatorServerAPI;
import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.a3733.gamebox.service.SimulatorService;
import com.a3733.gamebox.util.DebugUtils;

/**
 * 模拟器服务
 */
public class SimulatorServer {
    public ISimulatorServerAPI api;

    /**
     * Returns null before the connection completes or after a disconnect, so callers must check
     * for null.
     */
    public ISimulatorServerAPI getApi() {
        return api;
    }

    public boolean bindSimulatorService(Context context) {
        Intent intent = new Intent(context, SimulatorService.class);
        // BIND_AUTO_CREATE starts the service if needed. The return value only reports whether the
        // bind request was accepted, not whether api is set yet.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
    }

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            api = ISimulatorServerAPI.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            DebugUtils.warnTagged("SimulatorServer", "onServiceDisconnected");
            api = null;
            // Clears the game id kept by SimulatorPluginMagic so nothing keeps referring to the
            // lost service session.
            SimulatorPluginMagic.INSTANCE.setGameId("");
        }
    };
}
