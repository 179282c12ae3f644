/*
 * Base for HTTP requests that run on their own thread. run calls performRequest, which opens a
 * connection with the configured method, timeout and content type, writes the optional body from
 * getBody, then dispatches to the abstract onSuccess or onFailure. A 200 response is read fully
 * into a String, and a 301 or 302 is followed by recursing with the Location header plus the saved
 * query. Any other code reports the server's message. Subclasses set url, query and method before
 * the thread starts, and override getBody to send data.
 */
package cn.melsavio.libraries.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

public abstract class HttpRequestBase extends Thread {
    public HttpURLConnection connection;
    public String contentType = "application/octet-stream";
    public String requestMethod = "POST";
    public String query;
    public String url;
    /**
     * Milliseconds, applied only as the connect timeout.
     */
    public int timeout = 5000;

    public HttpURLConnection openConnection2(String u) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(u).openConnection();
        connection.setConnectTimeout(timeout);
        connection.addRequestProperty("Charset", "UTF-8");
        connection.addRequestProperty("content-type", contentType);
        connection.setRequestMethod(requestMethod);

        return connection;
    }

    @Override
    public void run() {
        performRequest();
    }

    public void performRequest() {
        // Stays -1 when the failure happens before a response code is read, so callbacks can tell
        // a missing response from an HTTP error.
        int code = -1;
        String message = "请求失败";
        InputStream in;
        boolean delivered = false;

        try {
            connection = openConnection2(url);

            byte[] body = getBody();
            // setDoOutput must be set before connect, otherwise getOutputStream below fails.
            if (body != null) connection.setDoOutput(true);
            connection.connect();

            if(body != null) {
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.flush();
            }

            code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                in = connection.getInputStream();
                String response = readStream(in);
                // Set before onSuccess so that an exception thrown by the success callback itself
                // lands in the generic catch and is not reported again as a failure.
                delivered = true;
                onSuccess(response);
            } else if(code == HttpURLConnection.HTTP_MOVED_TEMP ||
                    code == HttpURLConnection.HTTP_MOVED_PERM) {
                // Follow the redirect, re-appending the query string
                url = connection.getHeaderField("Location");
                if (query != null) url += query;
                connection.disconnect();

                // The recursive call runs on the same thread and reuses the fields; its finally
                // clears connection, so the outer finally finds null and does not disconnect
                // again.
                performRequest();
            } else {
                message = connection.getResponseMessage();
                onFailure(code, message);
            }
        } catch (SocketTimeoutException e) {
            // code holds the last status read, which is -1 if the timeout hit before a response
            // arrived.
            onFailure(code, "连接超时");
        } catch (MalformedURLException e) {
            onFailure(code, message);
        } catch (IOException e) {
            onFailure(code, message);
        } catch (Exception e) {
            if (delivered) return;
            onFailure(code, message);
        } finally {
            // Clearing the field means getConnection returns null once a request has finished.
            if (connection != null) connection.disconnect();
            connection = null;
        }
    }

    public abstract void onFailure(int code, String message);
    public abstract void onSuccess(String response);

    public HttpURLConnection getConnection() {
        return connection;
    }
    public byte[] getBody() { return null; }

    /**
     * Reads in 1 KB chunks until end of stream, then closes the stream.
     */
    public String readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            outSteam.write(buffer, 0, len);
        }
        inputStream.close();
        // Bytes are decoded with the platform default charset, not the charset named in the
        // request header.
        return outSteam.toString();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
