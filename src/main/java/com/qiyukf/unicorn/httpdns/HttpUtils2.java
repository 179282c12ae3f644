/*
 * Small HttpURLConnection helpers that send a request, optionally with a JSON body, and return the
 * body of a 200 response as a UTF-8 string. Both request variants follow the same path:
 * openConnection, then headers, then an optional writeBody, then a response-code check, then
 * readStream. Any non-200 code raises IOException. requestWithIp first swaps the URL's host for a
 * given IP. When the server env code is 0, it also sets up the HTTPS connection so that the
 * original domain is still used for the Host header, SNI and certificate hostname checks.
 */
package com.qiyukf.unicorn.httpdns;

import android.text.TextUtils;

import com.qiyukf.module.log.base.AbsUnicornLog;
import com.qiyukf.nimlib.env.ServerEnvUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HttpUtils2 {

    /**
     * Drains the stream in 1 KB chunks into memory and decodes the bytes as UTF-8. It returns null
     * for a null stream or on a read error, and it closes the stream in every case.
     */
    private static String readStream(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            byte[] buff = new byte[1024];
            int len;

            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }

            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            AbsUnicornLog.i("YsfHttpUtils", "buildString is error", e);
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static String replaceHost(String path, String ip) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(ip)) {
            return path;
        }

        try {
            URL url = new URL(path);
            String host = url.getHost();
            return path.replaceFirst(host, ip);
        } catch (MalformedURLException e) {
            AbsUnicornLog.e("YsfHttpUtils", "replaceUrlHostToIp is exception path= " + path, e);
            return path;
        }
    }


    public static String request(String path, String method, String userAgent) throws IOException {
        return request(path, method, userAgent, false, null);
    }

    /**
     * path keeps the original host so that configHttps can read it, while the connection itself is
     * opened on newPath.
     */
    public static String requestWithIp(String path, String ip, String method, String userAgent, boolean doOutput, String output) throws IOException {
        String newPath = replaceHost(path, ip);
        HttpURLConnection conn = openConnection(newPath, method, userAgent);
        addHeader(conn, "charset", "UTF-8");
        // Any env code other than 0 skips the HTTPS setup, and the connection is used exactly as
        // opened on the IP URL.
        if (ServerEnvUtil.getEnvCode() == 0) {
            conn = configHttps(path, conn);
        }

        if (doOutput) {
            addHeader(conn, "Content-Type", "application/json");
            // output must be non-null whenever doOutput is true, and getBytes encodes it with the
            // platform default charset.
            writeBody(conn, output.getBytes());
        }

        // Only exactly 200 counts as success, so 204 or any 3xx also throws.
        int resCode = conn.getResponseCode();
        if (resCode != 200) {
            AbsUnicornLog.i("YsfHttpUtils", "query url use rescode= " + resCode);
            throw new IOException("invalid response code");
        }

        return readStream(conn.getInputStream());
    }

    /**
     * Same flow as requestWithIp, but with no host replacement and no HTTPS setup.
     */
    public static String request(String path, String method, String userAgent, boolean doOutput, String output) throws IOException {
        HttpURLConnection conn = openConnection(path, method, userAgent);
        addHeader(conn, "charset", "UTF-8");

        if (doOutput) {
            addHeader(conn, "Content-Type", "application/json");
            writeBody(conn, output.getBytes());
        }

        int resCode = conn.getResponseCode();
        if (resCode != 200) {
            AbsUnicornLog.i("YsfHttpUtils", "query url failed= " + resCode);
            throw new IOException("invalid response code");
        }

        return readStream(conn.getInputStream());
    }

    /**
     * Only acts on an HttpsURLConnection; a null or plain HTTP connection comes back unchanged.
     */
    private static HttpURLConnection configHttps(String path, HttpURLConnection instance) {

        if (instance != null && instance instanceof HttpsURLConnection) {
            final HttpsURLConnection earlyConn = (HttpsURLConnection) instance;

            try {
                URL url = new URL(path);
                String host = url.getHost();
                // The Host header holds the original domain. SniSocketFactory and the verifier
                // below both read it back in place of the IP in the URL.
                addHeader(earlyConn, "Host", host);

                earlyConn.setSSLSocketFactory(new SniSocketFactory(earlyConn));
                // Redirects are not followed, so a 3xx reaches the caller's response-code check
                // instead of being chased to another URL.
                earlyConn.setInstanceFollowRedirects(false);
                earlyConn.setHostnameVerifier(new HostnameVerifier() {

                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        boolean isOk;
                        // Checks the certificate against the Host header and falls back to the
                        // URL's host when that header is missing.
                        String hostName = earlyConn.getRequestProperty("Host");
                        if (hostName == null) {
                            hostName = earlyConn.getURL().getHost();
                        }

                        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                        isOk = hv.verify(hostName, session);
                        return isOk;
                    }
                });

            } catch (Exception ex) {
                // A malformed path is only logged. The connection is returned with whatever
                // settings were applied before the failure.
                AbsUnicornLog.i("YsfHttpUtils", "configIpRequest is exception", ex);
            }
        }
        return instance;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void addHeader(HttpURLConnection conn, String key, String value) {
        // An empty key or value is skipped silently and never sent.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        conn.addRequestProperty(key, value);
    }

    private static void writeBody(HttpURLConnection conn, byte[] body) throws IOException {
        OutputStream os = conn.getOutputStream();
        OutputStream out = new DataOutputStream(os);
        try {
            out.write(body);
            os.flush();
        } finally {
            // Closing the DataOutputStream also closes the connection's output stream it wraps.
            closeQuietly(out);
        }
    }

    /**
     * Adds the shared client headers, sets 30-second read and connect timeouts and disables
     * caching. setRequestMethod throws ProtocolException for an unknown method.
     */
    private static HttpURLConnection openConnection(String urlString, String method, String userAgent) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        conn.setRequestMethod(method);
        conn.setRequestProperty("User-Agent", "Qiyu-Android-" + userAgent + "-V10.3.0");
        conn.setRequestProperty("X-Client-Build", "168");
        conn.setRequestProperty("X-Client-OS", "android");
        conn.setReadTimeout(30000);
        conn.setConnectTimeout(30000);
        conn.setUseCaches(false);
        // 只有POST 才需要设置以下两项内容
        if ("POST".equals(conn.getRequestMethod())) {
            conn.setDoOutput(true);
            conn.setDoInput(true);
        }

        return conn;
    }
}
