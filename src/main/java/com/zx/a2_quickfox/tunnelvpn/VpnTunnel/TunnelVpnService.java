/*
 * Hosts the tunnel as an Android VpnService. Each start command without a live manager starts a
 * UDP listener on a system-chosen port, which native code uses to ask for socket file descriptors
 * to be protected. It then registers a receiver for start, stop, control and connectivity
 * broadcasts and creates a TunnelManager from the intent's JSON config. The status field (0 or 1)
 * decides whether start and stop broadcasts are honoured. Results go out as JSON_INFO broadcasts
 * limited to this package. Codes 401 and 11001, a stop broadcast, or a failed manager start all
 * end in onDestroy, which kills the whole process.
 */
package com.zx.a2_quickfox.tunnelvpn.VpnTunnel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.zx.a2_quickfox.tunnelvpn.Interface.JniInterface;
import com.zx.a2_quickfox.tunnelvpn.QuickFoxJni.QuickFoxJni;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class TunnelVpnService extends VpnService implements JniInterface {
    private static final String TAG = "TunnelVpnService";

    public static final String ACTION_START = "QuickFox.Action.Start";
    public static final String ACTION_STOP = "QuickFox.Action.Stop";
    public static final String JSON_CONFIG = "QuickFox.Json.Config";
    public static final String JSON_INFO = "QuickFox.Json.Info";
    public static final String JSON_CONTROL  = "QuickFox.Json.Control";
    public static final String JSON_CONTROL_EXT  = "QuickFox.Json.Control.Ext";
    private static final String INTENT_EXT1 = "QuickFox.Intent.Ext1";
    private static final String INTENT_EXT2 = "QuickFox.Intent.Ext2";
    private static final String INTENT_CODE = "QuickFox.Intent.Code";



    private TunnelManager mTunnelManager;
    /**
     * 1 once a manager has been started, 0 after a stop broadcast; the receiver acts on start only
     * at 0 and on stop only at 1.
     */
    private int status = 0;


    private VpnTunnelBroadcastReceiver mBroadcastReceiver = new VpnTunnelBroadcastReceiver();

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate");
        System.setProperty("java.net.preferIPv4Stack","true");
        // mTunnelManager is still null here, so this clears any manager left in the shared
        // TunnelState.
        TunnelState.getTunnelState().setTunnelManager(mTunnelManager);

    }

    private static final String notificationId = "QuickFox.notificationId";
    private static final String notificationName = "QuickFox.notificationId";
    private Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setContentTitle("QuickFox"+"为您代理到-")
                .setContentText("代理成功");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    /**
     * Only creates the high-importance notification channel whose id getNotification's builder
     * uses on API 26 and above.
     */
    private void startForegroundService() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public class LocalBinder extends Binder {
        public TunnelVpnService getService() { // return current Service instance
            return TunnelVpnService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The superclass result is discarded; every bind returns the local binder, which hands
        // in-process clients this service instance.
        super.onBind(intent);
        Log.e(TAG, "tunnel onBind");
        return mBinder;
    }

    /**
     * Tears down the manager when the last client unbinds; returning true asks the system to call
     * onRebind for later clients.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        Log.e(TAG, "tunnel onUnbind");
        if(mTunnelManager!=null) {
            mTunnelManager.onDestroy();
            mTunnelManager = null;
            TunnelState.getTunnelState().setTunnelManager(null);
        }

        return true;
    }
    @Override
    public void onRevoke(){
        Log.e(TAG, "tunnel onRevoke");
        super.onRevoke();
        // Called when the system revokes the VPN permission; stopping the service leads to
        // onDestroy.
        stopSelf();
    }

    private final IBinder mBinder = new LocalBinder();


    public class UdpReceiver implements Runnable {
        private UdpReceiver() {}

        @Override
        public void run() {
            try {
                // Port 0 lets the system choose a free port, which is published through localPort
                // for TunnelManager to put in the native config.
                DatagramSocket serverSocket = new DatagramSocket(0);
                localPort = serverSocket.getLocalPort();
                // Datagrams are read into an 8-byte buffer, so any longer message is truncated
                // before parsing.
                byte[] receiveData = new byte[8];
                DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
                while (true) {

                    // Packet Recevied from the Client
                    serverSocket.receive(receivePacket);
                    String sendString = new String(receivePacket.getData(), 0, receivePacket.getLength());
                    try {
                        // Each datagram carries a file descriptor as decimal text, for example
                        // "57", which is then excluded from the VPN via protect(57). Text that
                        // does not parse is logged and the loop continues.
                        int protect_fd = Integer.parseInt(sendString);
                        protect(protect_fd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * UDP port of the protect listener, 0 until UdpReceiver has bound its socket.
     */
    public int localPort;

    private Thread udpReceiverThread;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        // A null intent comes from a system restart with no config, and an existing manager means
        // a start is already active; both are ignored.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        if (mTunnelManager != null) {
            return START_NOT_STICKY;
        }
        if (udpReceiverThread == null || !udpReceiverThread.isAlive()) {
            udpReceiverThread = new Thread(new UdpReceiver());
            udpReceiverThread.start();
        }


        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(ACTION_START);
        intentFilter.addAction(ACTION_STOP);
        intentFilter.addAction(JSON_CONTROL);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // On API 33 and above the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 only senders holding this signature permission (this app) are delivered.
            registerReceiver(mBroadcastReceiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        startForegroundService();
        mTunnelManager = new TunnelManager(this);
        TunnelState.getTunnelState().setTunnelManager(mTunnelManager);
        // Set before onManagerStart, so a later ACTION_START broadcast is ignored while this
        // manager is active.
        status = 1;
        if (!mTunnelManager.onManagerStart(intent)) {
            Log.e(TAG, "onManagerStart failed");
            // Calling onDestroy directly here unregisters the receiver and kills the process
            // rather than just stopping the service.
            onDestroy();
        }
        return START_NOT_STICKY;
    }


    @Override
    public void onDestroy() {
        Log.d(TAG," tunnel onDestroy");
        try {
            // Unregistering throws IllegalArgumentException when the receiver was never
            // registered, such as after an ignored start; that case is only logged.
            unregisterReceiver(mBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        TunnelState.getTunnelState().setTunnelManager(null);
        if(mTunnelManager!=null) {
            mTunnelManager.onDestroy();
            mTunnelManager = null;
        }
        Log.d(TAG," tunnel onDestroy2");
        try {
            // Pauses 300 ms after the manager releases its worker's latch and before the process
            // is killed below.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        int pid = android.os.Process.myPid();
        AppAopHelper.onAppExit();
        // Killing its own process ends the service and every other component in it, not just the
        // tunnel.
        android.os.Process.killProcess(pid);

        Log.d(TAG," tunnel onDestroy3");
        super.onDestroy();
        Log.d(TAG," tunnel onDestroy4");
    }

    @Override
    public void onTunnelCallback(int protect_fd){
        Log.e(TAG,"onTunnelCallback");
        Log.d(TAG,"onTunnelCallback:"+protect_fd);
        // Descriptors of 0 or less are ignored.
        if(protect_fd> 0){
            protect(protect_fd);
        }
    }


    public class VpnTunnelBroadcastReceiver extends BroadcastReceiver {
        private VpnTunnelBroadcastReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            Log.d(TAG," tunnel onReceive: " + action);
            // A start broadcast reuses the current manager's config to redo routing, so it depends
            // on a manager still being set.
            if (ACTION_START.equals(action) && status == 0)
            {
                Log.e(TAG,"tunnel start vpn");
                mTunnelManager.onStartTunnel();
                status = 1;
            } else if (ACTION_STOP.equals(action) && status == 1)
            {
                Log.e(TAG,"tunnel stop vpn");
                TunnelVpnService.this.onDestroy();
                status = 0;
            } else if (JSON_CONTROL.equals(action)){
                String ext = intent.getStringExtra(JSON_CONTROL_EXT);
                Log.e(TAG,"tunnel JSON_CONTROL"+ext);
                // The control string is passed to native GetInfo twice; the broadcast carries the
                // second call's result as ext2 with code 0.
                String pingResult = QuickFoxJni.GetInfo(ext);
                Log.e(TAG,"tunnel JSON_CONTROL_PING"+pingResult);
                dispatchBroadcast(ext, 0,QuickFoxJni.GetInfo(ext));

            } else if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
                ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                String info;
                if(activeNetwork!=null) {
                    // Only WiFi and mobile networks are reported to native code; other types
                    // return without a message, and no active network is reported as an error.
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        info = "new network: WiFi";
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        info = "new network: 4G";
                    } else {
                        return;
                    }
                }else{
                    info = "new network: error";
                }
                QuickFoxJni.GetInfo(info);

            }
        }
    }


    public void dispatchBroadcast(String ext1, int code, String ext2) {
        Intent intent = new Intent(JSON_INFO);
        intent.putExtra(INTENT_EXT1, ext1);
        intent.putExtra(INTENT_EXT2, ext2);
        intent.putExtra(INTENT_CODE, code);
        // Restricting the intent to this app's package keeps the status broadcast inside the app.
        intent.setPackage(getApplicationContext().getPackageName());
        sendBroadcast(intent);
        // These two codes also tear down the service and its process right after the broadcast is
        // sent.
        if(code == 401 || code == 11001){
            Log.e(TAG,"get broadcast 401 or 11001");
            onDestroy();
        }
    }

    /**
     * Exposes the protected VpnService.Builder so the tunnel can configure the interface through
     * the manager.
     */
    public VpnService.Builder newBuilder() {
        return new Builder();
    }



}
