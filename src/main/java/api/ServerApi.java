package api;

import com.google.gson.JsonObject;
import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;

import app.vpn.AppConstants;
import app.vpn.AppUtils2;
import app.vpn.HttpRequest;
import app.vpn.Session;

/**
 * Calls of the VPN code to its line server, at the address in the server_url setting. With no
 * address set, every call fails at once (a null or empty answer; logs are not sent).
 */
public class ServerApi {

    private static String url(String path) {
        String base = AppConstants.getServerUrl();
        if (AppUtils2.isEmpty(base)) {
            return null;
        }
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /** The line server's token for the account; null when refused or unreachable. */
    public static String login(String userId) {
        String url = url("api/user/login");
        if (url == null) {
            return null;
        }
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("deviceCode", AppUtils2.getAndroidId());
        JsonObject data = HttpRequest.create().setUrl(url).setJsonBody(body.toString()).prepareBody(true).executeSync(JsonObject.class);
        return data == null || !data.has("token") ? null : data.get("token").getAsString();
    }

    public static SocksDefaultListBean getLineList() {
        String url = url("api/line/list");
        if (url == null) {
            return null;
        }
        return HttpRequest.create().setUrl(url).addParam("userId", Session.getAuth().getUserId()).prepareBody(true).executeSync(SocksDefaultListBean.class);
    }

    /** The tunnel configuration as JSON text. */
    public static String getLineConfig() {
        String url = url("api/line/config");
        if (url == null) {
            return null;
        }
        JsonObject data = HttpRequest.create().setUrl(url).addParam("userId", Session.getAuth().getUserId()).prepareBody(true).executeSync(JsonObject.class);
        return data == null ? null : data.toString();
    }

    /** Reports the probed lines and the chosen line ids (a LineConfigRequest as JSON). */
    public static void reportLineConnect(String json) {
        String url = url("api/line/connect");
        if (url != null) {
            HttpRequest.create().setUrl(url).setJsonBody(json).prepareBody(true).postNoResponse();
        }
    }

    /** A short event of the start steps; type "3" ping loss, "4" consent refused, "5" request failed. */
    public static void uploadLog(String type, String msg) {
        String url = url("api/log/event");
        if (url != null) {
            HttpRequest.create().setUrl(url).addParam("type", type).addParam("msg", msg).addParam("cid", Session.getCid()).prepareBody(true).postNoResponse();
        }
    }

    /** Uploads the zipped tunnel logs of this connection; the log directory is cleared after. */
    public static void uploadSocksLog(String cid) {
        String url = url("api/log/upload?cid=" + cid);
        if (url != null) {
            HttpRequest.create().setUrl(url).prepareFileUpload().sendLogs();
        }
    }
}
