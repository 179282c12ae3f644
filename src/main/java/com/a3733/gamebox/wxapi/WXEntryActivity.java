/*
 * Receives WeChat SDK callbacks for share and login results and routes them to the rest of the
 * app. onCreate builds an IWXAPI with the configured app id and hands it the launching intent, and
 * the SDK then calls back onResp. A share response is matched with the ShareData held in the
 * static sShareData and reported as 0, 1 or 2. A login response either posts a WxEvent on the
 * RxBus or, when accreditType is ACCREDIT_QQ_MINI_GAME, exchanges the code for an access token
 * over HTTP and passes the reply to QQMiniGameManager. The static accreditType must be set before
 * a login starts, and it is reset to ACCREDIT_NORMAL after each response.
 */
package com.a3733.gamebox.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.Logger;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.a3733.gamebox.util.ShareManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qqmini.sdk.launcher.model.ShareData;
import com.tencent.qqminisdk.event.QQMiniGameLoginResultEvent;
import com.tencent.qqminisdk.manager.QQMiniGameManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    /**
     * Values for accreditType, which decide how onResp forwards a successful login code.
     */
    public static final int ACCREDIT_NORMAL = 0;
    public static final int ACCREDIT_QQ_MINI_GAME = 1;
    public static final int ACCREDIT_WECHAT_GAME = 2;

    /**
     * Static so it outlives this short-lived activity. It is reset at the end of every onResp, so
     * a value applies to one response only.
     */
    public static int accreditType = ACCREDIT_NORMAL;

    /**
     * The share waiting for a WeChat reply. onResp takes it and clears it so each share result is
     * reported once.
     */
    public static ShareData sShareData;

    /**
     * Codes posted from this class: 1 when a mini game login code arrived, 2 on a failed request
     * or an unreadable reply, 3 on user cancel, 4 on denied auth.
     */
    public static void postLoginResult(int code) {
        QQMiniGameLoginResultEvent event = new QQMiniGameLoginResultEvent(code);
        RxBus.getDefault().post(event);
    }

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        api = WXAPIFactory.createWXAPI(this, ShareManager.getInstance().getWxAppId(), false);
        // Decodes the intent's payload and calls the matching method on this handler, such as
        // onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 分享结果：COMMAND_SENDMESSAGE_TO_WX
        if (baseResp.getType() == 2 && baseResp instanceof SendMessageToWX.Resp) {
            SendMessageToWX.Resp wxResp = (SendMessageToWX.Resp) baseResp;
            ShareData shareData = sShareData;
            // With no pending share, nothing is reported but the activity still finishes.
            if (shareData != null) {
                sShareData = null;
                // 0 成功，1 失败，2 取消
                switch (wxResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        shareData.notifyShareResult(getApplicationContext(), 0);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        shareData.notifyShareResult(getApplicationContext(), 2);
                        break;
                    default:
                        shareData.notifyShareResult(getApplicationContext(), 1);
                        break;
                }
            }
            finish();
        } else {
            // 微信登录
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String code = ((SendAuth.Resp) baseResp).code;
                    Logger.debugWithTag("微信登录", "wxCode received");
                    // In the mini game flow this posts 1 and then fetches the token, and the HTTP
                    // callback finishes the activity. In other flows the code is posted as a
                    // WxEvent tagged with the current accreditType.
                    if (WXEntryActivity.accreditType == ACCREDIT_QQ_MINI_GAME) {
                        postLoginResultDelayed(1);
                        requestAccessToken(code);
                    } else {
                        postWxEvent(code, WXEntryActivity.accreditType);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    postLoginResultDelayed(3);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    postLoginResultDelayed(4);
                    finish();
                    break;
                default:
                    postLoginResultDelayed(2);
                    finish();
                    break;
            }
        }
        // Runs after both branches, so a later share or login never sees the mode of this one.
        WXEntryActivity.accreditType = ACCREDIT_NORMAL;
    }

    /**
     * Builds a GET to the WeChat OAuth token endpoint with the app id, app secret and login code.
     * OkHttp enqueue then runs the callbacks on a background thread, not the main thread.
     */
    public final void requestAccessToken(String code) {
        StringBuffer getAccessTokenUrl = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=")
                .append(ShareManager.getInstance().getWxAppId())
                .append("&secret=")
                .append(ShareManager.getInstance().getWxAppSecret())
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code");

        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(getAccessTokenUrl.toString())
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure posts 2 and closes the activity.
                postLoginResult(2);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                // 解析access_token
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // getString throws JSONException when the key is absent. A reply without
                    // access_token or openid therefore falls into the catch and posts 2.
                    String token = jsonObject.getString("access_token");
                    String openid = jsonObject.getString("openid");
                    if (token != null && openid != null) {
                        // Passes on the whole raw JSON reply rather than only the two parsed
                        // fields.
                        QQMiniGameManager.get().upQQMiniGameOpenLoginInfo(WXEntryActivity.this, "", res);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    postLoginResult(2);
                } finally {
                    // Finishes whether parsing succeeded or not.
                    finish();
                }
            }
        });
    }

    /**
     * Posting through a Handler on the calling thread's Looper sends the event on a later loop
     * pass, after onResp has returned.
     */
    public final void postWxEvent(String code, int accreditType) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                WxEvent event = new WxEvent(code, accreditType);
                RxBus.getDefault().post(event);
            }
        });
    }

    /**
     * Queues the result on the calling thread's Looper the same way postWxEvent does, rather than
     * posting it at once.
     */
    public final void postLoginResultDelayed(int code) {
        new Handler().post(() -> {
            postLoginResult(code);
        });
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // When WeChat delivers a message, the app's own launcher activity is brought up.
        if (wxMediaMessage != null) {
            Intent launchIntent = this.getPackageManager()
                    .getLaunchIntentForPackage(this.getPackageName());
            startActivity(launchIntent);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // Only app-extend messages are handled; their extInfo is shown as a short toast. Other
        // media types are ignored.
        if (wxMediaMessage != null && wxMediaMessage.mediaObject != null &&
                (wxMediaMessage.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appInfo = (WXAppExtendObject) wxMediaMessage.mediaObject;
            Toast.makeText(this, appInfo.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
