/*
 * Bound Android service that hands out one ISimulatorServerAPI binder and answers each call from
 * app-wide singletons. These cover the user session in UserMagic, the channel, UUIDs and
 * preferences, API domains, config, the ad switch and encoded device IDs. Most methods are plain
 * reads. updateSvip rewrites the saved user, and setGameId stores a game ID on
 * SimulatorPluginMagic. loginOut moves to the main thread through the handler, logs out there, and
 * then calls the client's listener back.
 */
package com.a3733.gamebox.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.cwbgamebox.utils.PhoneUtils;
import com.a3733.gamebox.IResponseErrorListener;
import com.a3733.gamebox.ISimulatorServerAPI;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ads.AdsMagic;
import com.a3733.gamebox.ads.csj.TTAdManagerHolder;
import com.a3733.gamebox.ads.gdt.GdtAdManager;
import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.DeviceEncodeMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.a3733.gamebox.magic.UserMagic;

import java.util.List;
import java.util.stream.Collectors;

public class SimulatorService extends Service {

    /**
     * Main-looper handler. loginOut posts through it so UserMagic.logout runs on the UI thread
     * rather than on the thread that delivered the binder call.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * No-argument constructor the system uses to create the service.
     */
    public SimulatorService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same binder field, so all clients share one stub object.
        return binder;
    }

    /**
     * Calls from another process arrive on binder threads, so these methods run off the main
     * thread, apart from the work loginOut posts.
     */
    public IBinder binder = new ISimulatorServerAPI.Stub() {
        @Override
        public String getToken() throws RemoteException {
            return UserMagic.getInstance().getToken();
        }

        @Override
        public long getVipTime() throws RemoteException {
            return UserMagic.getInstance().getSvipTime();
        }

        @Override
        public String getChannel() throws RemoteException {
            return ChannelMagic.getInstance().getChannel();
        }

        @Override
        public String getRawChannel() throws RemoteException {
            // Unlike getChannel, this resolves the channel from the App instance through
            // resolveChannel instead of calling getChannel.
            return ChannelMagic.getInstance().resolveChannel(App.Companion.getInstance());
        }

        @Override
        public String getUUID() throws RemoteException {
            return SharedPreferMagic.getInstance().getUuid();
        }

        @Override
        public String getUUID_B() throws RemoteException {
            return SharedPreferMagic.getInstance().getOrCreateUuidB();
        }

        @Override
        public String getUserId() throws RemoteException {
            return UserMagic.getInstance().getUserId();
        }

        @Override
        public boolean isSvip() throws RemoteException {
            return UserMagic.getInstance().isSvip();
        }

        @Override
        public boolean isOfficial() throws RemoteException {
            return UserMagic.getInstance().isOfficial();
        }

        @Override
        public boolean isLoggedIn() throws RemoteException {
            return UserMagic.getInstance().isLoggedIn();
        }

        @Override
        public void updateSvip(boolean isOfficial, boolean isSvip, long vipEndTime) throws RemoteException {
            // Reads the current user, sets its token from UserMagic, overwrites the three SVIP
            // fields with the caller's values and saves it. For example, updateSvip(true, true, t)
            // saves a user that is official and SVIP, with SVIP time t.
            BeanUser currentUser = UserMagic.getInstance().getCurrentUser();
            currentUser.setToken(UserMagic.getInstance().getToken());
            currentUser.setIsOfficial(isOfficial);
            currentUser.setIsSvip(isSvip);
            currentUser.setSvipTime(vipEndTime);
            UserMagic.getInstance().saveUser(currentUser);
        }

        @Override
        public void loginOut(IResponseErrorListener errorListener) {
            // Returns at once, and the logout and the listener callback happen later on the main
            // thread.
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UserMagic.getInstance().logout(new UserMagic.LogoutListener() {
                            @Override
                            public void onLogout() {
                                // Calling the client's listener is a remote call that can fail,
                                // for example if that process has died. Any Throwable is therefore
                                // caught and printed so the failure does not escape the posted
                                // runnable.
                                try {
                                    if (errorListener != null) {
                                        errorListener.onTokenError();
                                    }
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        });
                    }
                });
            }
        }

        @Override
        public boolean isTestC() throws RemoteException {
            return ApiDomain.getInstance().isTestModeCanary();
        }

        @Override
        public boolean isTestA() throws RemoteException {
            return ApiDomain.getInstance().isTestModeAlpha();
        }

        @Override
        public String getWebAppBaseUrl() throws RemoteException {
            return ApiDomain.getInstance().getGameUrl();
        }

        @Override
        public String getApiBaseUrl() throws RemoteException {
            return ApiDomain.getInstance().getApiUrl();
        }

        @Override
        public String getImageBaseUrl() throws RemoteException {
            return ApiDomain.getInstance().getImageUrl();
        }

        @Override
        public String getAppName() throws RemoteException {
            return App.Companion.getInstance().getResources().getString(R.string.app_name);
        }

        @Override
        public String getSdkBaseUrl() throws RemoteException {
            return ApiDomain.getInstance().getUserUrl();
        }

        @Override
        public List<String> getShareList() throws RemoteException {
            // Maps each share config entry to its tag name in order, so entries tagged a and b
            // give [a, b]. It uses java.util.stream, which Android provides from API level 24.
            return ConfigsMagic.getInstance().getShareList().stream().map(JBeanIndexExtra.ShareBean::getTag_name).collect(Collectors.toList());
        }

        @Override
        public String getH5BaseUrl() throws RemoteException {
            return ApiDomain.getInstance().getDiscountUrl();
        }

        @Override
        public String getMainPkg() throws RemoteException {
            return App.Companion.getInstance().getPackageName();
        }

        @Override
        public int getMainVersionCode() throws RemoteException {
            // Version code of the main app, read through ApkUtils' cached lookup.
            return ApkUtils.getCachedVersionCode(App.Companion.getInstance());
        }

        @Override
        public String from() throws RemoteException {
            // Fixed string constant, the same for every caller.
            return "6";
        }

        @Override
        public String getKeyId() throws RemoteException {
            // Fixed key ID constant, not read from config or preferences.
            return "82yru";
        }

        @Override
        public boolean isAdOpen() throws RemoteException {
            // True when AdsMagic.selectPlatform accepts TTAdManagerHolder.appChannel and
            // GdtAdManager.bannerPosId with a null third argument.
            return AdsMagic.Companion.getInstance().selectPlatform(TTAdManagerHolder.appChannel, GdtAdManager.bannerPosId,null);
        }

        @Override
        public boolean isCustomRecdOpen() throws RemoteException {
            return SharedPreferMagic.getInstance().isCustomRecommend();
        }

        @Override
        public String miuiDownloadTip() throws RemoteException {
            return ConfigsMagic.getInstance().getMiuiDownloadTip();
        }

        @Override
        public void setGameId(String gameId) throws RemoteException {
            // Besides updateSvip, this is the only setter. It stores the game ID on the
            // SimulatorPluginMagic singleton, not in this service.
            SimulatorPluginMagic.INSTANCE.setGameId(gameId);
        }

        @Override
        public String getE() throws RemoteException {
            // getE, getI, getR, getV and getD return DeviceEncodeMagic's encoded IMEI, OAID,
            // serial, tracking ID and Android ID, in that order.
            return DeviceEncodeMagic.getInstance().getEncodedImei();
        }

        @Override
        public String getI() throws RemoteException {
            return DeviceEncodeMagic.getInstance().getEncodedOaid();
        }

        @Override
        public String getR() throws RemoteException {
            return DeviceEncodeMagic.getInstance().getEncodedSerial();
        }

        @Override
        public String getV() throws RemoteException {
            return DeviceEncodeMagic.getInstance().getEncodedTrackingId();
        }

        @Override
        public String getD() throws RemoteException {
            return DeviceEncodeMagic.getInstance().getEncodedAndroidId();
        }

        @Override
        public String getMediumDeviceId() throws RemoteException {
            return SharedPreferMagic.getInstance().getMediumDeviceId();
        }

        @Override
        public boolean isVpnUsed() throws RemoteException {
            // The value comes from the SharedPreferMagic isBlankKeyDisabled preference.
            return SharedPreferMagic.getInstance().isBlankKeyDisabled();
        }

        @Override
        public String getDebugKefu() throws RemoteException {
            return SharedPreferMagic.getInstance().getDebugIsKefu();
        }

        @Override
        public String getSimOperatorName() throws RemoteException {
            // The value comes from PhoneUtils.getPhoneNumber.
            return PhoneUtils.INSTANCE.getPhoneNumber();
        }
    };
}
