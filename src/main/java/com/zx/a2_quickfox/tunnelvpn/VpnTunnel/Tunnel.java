package com.zx.a2_quickfox.tunnelvpn.VpnTunnel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.zx.a2_quickfox.tunnelvpn.Interface.JniInterface;
import com.zx.a2_quickfox.tunnelvpn.QuickFoxJni.QuickFoxJni;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The VPN interface and the tunnel engine behind it. startRouting establishes the interface
 * (all IPv4 traffic; only the configured apps when the app list filter is 1, otherwise every app
 * but this one); startTunneling hands its file descriptor to the native engine, which takes the
 * configuration set before through QuickFoxJni.SetConfig.
 */
public class Tunnel {
    public static final String VPN_ADDRESS = "10.0.0.2";
    public static final int MTU = 1500;

    public interface HostService {
        Context getContext();

        String getAppName();

        VpnService getVpnService();

        VpnService.Builder newVpnServiceBuilder();

        boolean getGoogleDNS();

        int getAppListType();

        void dispatchBroadcast(String ext1, int code);

        ArrayList<String> getPacketNameList();

        void onVpnEstablished();

        void onTunnelConnected();

        void onDiagnosticMessage(String message);
    }

    public static class Exception extends java.lang.Exception {
        public Exception(String message) {
            super(message);
        }
    }

    private final HostService hostService;
    private ParcelFileDescriptor tunFd;

    private Tunnel(HostService hostService) {
        this.hostService = hostService;
    }

    public static Tunnel newTunnel(HostService hostService) {
        return new Tunnel(hostService);
    }

    /**
     * @param dnsList DNS servers of the configuration, or null to keep the system's
     * @return 0 once the interface is up
     */
    public synchronized int startRouting(ArrayList<String> dnsList) throws Exception {
        VpnService.Builder builder = hostService.newVpnServiceBuilder();
        builder.setSession(hostService.getAppName())
                .setMtu(MTU)
                .addAddress(VPN_ADDRESS, 32)
                .addRoute("0.0.0.0", 0);
        if (dnsList != null) {
            for (String dns : dnsList) {
                builder.addDnsServer(dns);
            }
        }
        try {
            if (hostService.getAppListType() == 1) {
                for (String packageName : hostService.getPacketNameList()) {
                    try {
                        builder.addAllowedApplication(packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        hostService.onDiagnosticMessage("app not installed: " + packageName);
                    }
                }
            } else {
                builder.addDisallowedApplication(hostService.getContext().getPackageName());
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new Exception("app filter: " + e.getMessage());
        }
        ParcelFileDescriptor fd = builder.establish();
        if (fd == null) {
            throw new Exception("application is not prepared or revoked");
        }
        tunFd = fd;
        hostService.onVpnEstablished();
        return 0;
    }

    /** false when the interface is down or the engine does not start (or is not on the device). */
    public boolean startTunneling() {
        ParcelFileDescriptor fd = tunFd;
        if (fd == null) {
            return false;
        }
        try {
            if (hostService.getVpnService() instanceof JniInterface) {
                QuickFoxJni.SetCallback((JniInterface) hostService.getVpnService());
            }
            if (QuickFoxJni.StartVpn(fd.getFd(), "", "") != 0) {
                return false;
            }
        } catch (Throwable e) {
            hostService.onDiagnosticMessage("tunnel engine: " + e);
            return false;
        }
        hostService.onTunnelConnected();
        return true;
    }

    public synchronized void stop() {
        try {
            QuickFoxJni.StopVpn();
        } catch (Throwable e) {
            hostService.onDiagnosticMessage("tunnel engine: " + e);
        }
        if (tunFd != null) {
            try {
                tunFd.close();
            } catch (IOException ignored) {
            }
            tunFd = null;
        }
    }
}
