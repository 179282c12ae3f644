/*
 * Connects a VPN service to a Tunnel object and drives the tunnel's lifetime from a JSON config.
 * onManagerStart parses the config from the start intent and calls onStartTunnel, which asks the
 * tunnel to set up routing with an optional DNS list. When the tunnel reports the VPN is
 * established, startTunnel adds the files path, the local DNS server and the service's UDP port to
 * the same config object and hands it to native code. It then runs the tunnel on a worker thread
 * that blocks on a latch until onDestroy releases it. The HostService getters read the same shared
 * config object, so it must be parsed before routing starts.
 */
package com.zx.a2_quickfox.tunnelvpn.VpnTunnel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.VpnService;
import android.os.Build;
import android.util.Log;

import com.zx.a2_quickfox.tunnelvpn.Common.JsonParser;
import com.zx.a2_quickfox.tunnelvpn.QuickFoxJni.QuickFoxJni;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TunnelManager implements Tunnel.HostService {

    private static final String TAG = "TunnelVpnService";
    private final TunnelVpnService m_parentService;
    private final Tunnel m_tunnel;
    private Thread m_tunnelThread;
    /**
     * One-shot latch, created fresh by each startTunnel; counting it down is the only normal way
     * runTunnel returns and stops the tunnel.
     */
    private CountDownLatch m_tunnelThreadStopSignal;
    /**
     * Shared config: set by onManagerStart, read by the HostService getters, and extended in place
     * by startTunnel.
     */
    private JSONObject m_config_obj;


    public TunnelManager(TunnelVpnService parentService) {
        Log.e(TAG, "TunnelManager");
        m_parentService = parentService;
        m_tunnel = Tunnel.newTunnel(this);
    }


    public boolean onManagerStart(Intent intent) {
        Log.e(TAG, "onManagerStart");
        String configJson = intent.getStringExtra(TunnelVpnService.JSON_CONFIG);
        if (configJson == null) {
            Log.e(TAG, "onManagerStart config json empty");
            return false;
        }
        // Routing is attempted right after parsing; false is returned only afterwards, when
        // parsing gives null or an empty object.
        m_config_obj =  JsonParser.parseString(configJson);
        onStartTunnel();
        if (m_config_obj == null || m_config_obj.length() <= 0) {
            return false;
        }
        return true;
    }

    public void onStartTunnel() {
        try {
            JSONObject dns_obj = JsonParser.getObject(m_config_obj, "ext_tools");
            ArrayList<String> dns_list = null;
            if (dns_obj != null && !dns_obj.isNull("dns_set")) {
                // The dns_set array is converted to a string and back into a list by JsonParser;
                // when ext_tools or dns_set is absent, null is passed to startRouting.
                dns_list = JsonParser.parseToArray(JsonParser.parseArrayToString(dns_obj.getJSONArray("dns_set"), ""));
            }
            // A nonzero result counts as failure but is only logged, while exceptions below are
            // also reported to listeners with code 1001.
            if (m_tunnel.startRouting(dns_list) != 0) {
                Log.e(TAG, "startRouting failed");
            }
        } catch (Tunnel.Exception | JSONException e) {
            Log.e(TAG, "startRouting Exception:" + e);
            m_parentService.dispatchBroadcast("error:" + e, 1001, "0");
        }
    }

    /**
     * Does nothing until startTunnel has created a worker. Releasing the latch lets runTunnel
     * reach its finally block and stop the tunnel; the thread is not joined.
     */
    public void onDestroy() {
        if (m_tunnelThread == null) {
            return;
        }
        signalStopService();
        m_tunnelThreadStopSignal = null;
        m_tunnelThread = null;
    }


    // VpnService implementation helper function

    private String getLocalDNS() {
        String dnsStr = "";
        boolean hasDns = false;
        ConnectivityManager cm = (ConnectivityManager) m_parentService.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork[] = cm.getAllNetworks();
        for (Network network : activeNetwork) {
            LinkProperties prop = cm.getLinkProperties(network);
            if (prop == null) continue;
            for (InetAddress InAddr : prop.getDnsServers()) {
                QuickFoxJni.GetInfo("DNS server:" + InAddr.getHostAddress());
                hasDns = true;
                dnsStr = InAddr.getHostAddress();
                break;
            }
            if (hasDns) {
                break;
            }
        }
        return dnsStr;
    }

    /**
     * Runs on the worker thread. Whether startTunneling fails (reported as code 11007) or the wait
     * ends, the finally block always stops the tunnel.
     */
    private void runTunnel() {
        try {
            if(!m_tunnel.startTunneling()){
                Log.e(TAG,"application is not prepared or revoked");
                m_parentService.dispatchBroadcast("application is not prepared or revoked", 11007, "0");
            }else {
                try {
                    // Block until signalStopService() releases the latch
                    m_tunnelThreadStopSignal.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the thread's interrupted status survives; the
                    // tunnel is still stopped below.
                    Thread.currentThread().interrupt();
                }
            }
        } finally {
            m_tunnel.stop();
        }
    }

    private void signalStopService() {
        if (m_tunnelThreadStopSignal != null) {
            Log.e(TAG, "signalStopService");
            m_tunnelThreadStopSignal.countDown();
        }
    }

    /**
     * Synchronized, and returns early while a worker exists, so repeated establishment callbacks
     * start at most one tunnel thread.
     */
    private synchronized void startTunnel() {
        if (m_tunnelThread != null) {
            return;
        }
        m_config_obj.remove("application_list");
        try {
            m_config_obj.put("app_path", getContext().getFilesDir().getAbsolutePath());
            m_config_obj.put("local_dns", getLocalDNS());
            // localPort is published by the service's UDP receiver thread and stays 0 until that
            // socket has bound.
            m_config_obj.put("local_port", m_parentService.localPort);
        }catch (JSONException e){
            Log.e(TAG, "json error:"+e);
        }
        String configStr = JsonParser.objectToString(m_config_obj);
        Log.e(TAG, "json:"+configStr.length());
        QuickFoxJni.SetConfig(configStr);
        // The latch is created before the thread starts, so runTunnel's await never sees a null
        // latch.
        m_tunnelThreadStopSignal = new CountDownLatch(1);
        m_tunnelThread = new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        runTunnel();
                    }
                });
        m_tunnelThread.start();
    }

    // Tunnel.HostService implementation

    @Override
    public Context getContext() {
        return m_parentService;
    }

    @Override
    public String getAppName() {
        return "QuickFox";
    }

    @Override
    public VpnService getVpnService() {
        return m_parentService;
    }

    @Override
    public VpnService.Builder newVpnServiceBuilder() {
        return m_parentService.newBuilder();
    }

    @Override
    public boolean getGoogleDNS() {
        return JsonParser.getBoolean(m_config_obj,"google_dns",false);
    }

    @Override
    public int getAppListType() {
        JSONObject appList = JsonParser.getObject(m_config_obj,"app_list");
        // Returns 0 when app_list or its filter entry is missing.
        return JsonParser.getInt(appList,"filter",0);
    }

    @Override
    public void dispatchBroadcast(String ext1, int code) {
        String ext2 = "0";
        m_parentService.dispatchBroadcast(ext1, code, ext2);
    }

    @Override
    public ArrayList<String> getPacketNameList() {
        ArrayList<String> list = new ArrayList<String>();
        if(!list.isEmpty()){
            return list;
        }
        JSONObject appList = JsonParser.getObject(m_config_obj,"app_list");
        // Reads the package names from app_list.list. The result is an empty list when either
        // entry is missing; entries that throw JSONException are logged and skipped.
        JSONArray appArray = JsonParser.getJSONArray(appList, "list");
        for (int iIndex = 0; appArray != null && iIndex < appArray.length(); iIndex++) {
            try {
                String packetName = appArray.getString(iIndex);
                list.add(packetName);
                Log.e(TAG,"add packet:" + packetName);
            } catch (JSONException ex) {
                Log.e(TAG, "getPacketNameList:" + ex);
            }
        }
        return list;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onVpnEstablished() {
        Log.e(TAG, "onVpnEstablished");
        // Establishment of the VPN interface is what triggers the native config hand-off and the
        // worker thread.
        startTunnel();
    }

    @Override
    public void onTunnelConnected() {
        Log.e(TAG, "onTunnelConnected");

    }

    @Override
    public void onDiagnosticMessage(String message) {
        Log.e(TAG, message);
    }

}
