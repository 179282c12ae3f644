package app.vpn;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Points a request at the line server: by its host name from the server_url setting, or, as the
 * fallback after a failure, at the server_ip setting. Either is left unchanged when not set.
 */
public class RequestRewriter {

    public static Request rewriteHostForEnv(Request request) {
        HttpUrl server = HttpUrl.parse(AppConstants.getServerUrl());
        if (server == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return request.newBuilder().url(url).build();
    }

    public static Request rewriteIpForEnv(Request request) {
        String ip = AppConstants.getSetting(AppConstants.KEY_SERVER_IP);
        if (AppUtils2.isEmpty(ip)) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().host(ip).build();
        return request.newBuilder().url(url).header("Host", request.url().host()).build();
    }
}
