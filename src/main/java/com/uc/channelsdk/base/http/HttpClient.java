/*
 * Sends the SDK's HTTP requests over HttpURLConnection and retries them after a fixed delay. send
 * chooses a path from RequestConfig.mode, and both post and postWithBody go into executePost.
 * executePost opens the connection, may write extraBody, and on a 5xx status or a read timeout
 * sleeps and calls post or postWithBody again with one fewer retry. readResponse turns the reply
 * stream into an HttpResponse that carries the status code and the caller's body string as its
 * tag. Connection errors, timeouts and other exceptions end in null once no retries are left.
 */
package com.uc.channelsdk.base.http;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

import com.uc.channelsdk.base.util.Logger2;
import com.uc.channelsdk.base.util.StringUtil2;

/**
 * sdk使用到的http请求。
 */
public final class HttpClient {

	/**
	 * 针对sdk定制的发送 http 请求
	 * @return 返回HttpResponse里面是sever返回的消息，无法发送时为null
	 */
	public static HttpResponse send(RequestConfig config) {
		// Mode 0 goes to post, which writes no data. Mode 1 needs a non-null extraBody. Any other
		// mode, or mode 1 without extraBody, returns null and opens no connection.
		if (config.mode == 0) {
			return post(config.url, config.body, config.maxRetries, config.connectTimeout, config.readTimeout,config.retryInterval);
		} else if (config.mode == 1) {
			if (config.extraBody != null) {
				return postWithBody(config.extraBody, config.url, config.body, config.maxRetries, config.connectTimeout, config.readTimeout,config.retryInterval);
			}
		}
		return null;

	}

	/**
	 * 读取http返回的内容
	 * @param in 输入流
	 * @param responseCode http的响应码
	 * @param requestTag  请求的标识
     * @return http的返回消息包装成HttpResponse对象
     */
	public static HttpResponse readResponse(InputStream in, int responseCode, String requestTag) {

		// The response is built with its code and tag first, so it is returned even when the
		// stream is null or reading fails; responseBody then stays null.
		HttpResponse response = new HttpResponse(requestTag, responseCode);

		if (in != null) {
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				String str;
				StringBuilder builder = new StringBuilder();
				// readLine drops line terminators, so a reply of "a\nb" is stored as "ab".
				while ((str = reader.readLine()) != null) {
					builder.append(str);
				}

				response.responseBody = builder.toString();
			} catch (IOException ex) {
				Logger2.errorMessage("ChannelSDK",
						"Read server response occurred IOException," + ex.toString());
			}
		}
		return response;
	}

	public static HttpResponse post(String url, String body, int maxRetries, int connectTimeout, int readTimeout,int retryInterval) {
		return executePost(false, null, url, body, maxRetries, connectTimeout, readTimeout,retryInterval);
	}

	public static HttpResponse postWithBody(String extraBody, String url, String body, int maxRetries, int connectTimeout, int readTimeout, int retryInterval) {
		return executePost(true, extraBody, url, body, maxRetries, connectTimeout, readTimeout,retryInterval);
	}

	/**
	 * 发送一个http请求
	 *
	 * @param hasParams 是否将 extraBody 作为 post 数据写出
	 * @param extraBody 当 hasParams为true的时候，extraBody会作为post数据写出
	 * @param url       请求的网络url
	 * @param body      请求的标识，随应答返回
	 * @param maxRetries 服务器返回5xx或读取超时的时候，重新尝试发送的次数
	 * @param connectTimeout 网络连接超时时间
	 * @param readTimeout 读网络超时时间
	 *
	 * @return 返回的是服务器的应答，失败时为null。
	 */
	public static HttpResponse executePost(boolean hasParams, String extraBody, String url, String body, int maxRetries, int connectTimeout, int readTimeout, int retryInterval) {
		// A null or empty url gives null at once.
		if(StringUtil2.isEmpty(url)){
			return null;
		}

		// Only negative values are replaced, so -1 becomes 5000 ms. Zero passes through, and
		// HttpURLConnection treats zero as no timeout.
		if (connectTimeout < 0) {
			connectTimeout = 5 * 1000;
		}

		if(retryInterval < 0){
			retryInterval = 1000;
		}

		if (readTimeout < 0) {
			readTimeout = 1 * 60 * 1000;
		}

		HttpURLConnection con = null;
		String requestTag = body;
		try {
            URL targetURL = new URL(url);
            // "https" is tested first because every https url also starts with "http". Other
            // schemes return null, and a malformed url throws in the URL constructor and ends in
            // null below.
            if (url.startsWith("https")) {
                con = (HttpsURLConnection) targetURL.openConnection();
            } else if (url.startsWith("http")) {
                con = (HttpURLConnection) targetURL.openConnection();
            } else {
                return null;
            }

			con.setConnectTimeout(connectTimeout);
			con.setReadTimeout(readTimeout);

			// Without hasParams no method or data is set, so the connection uses
			// HttpURLConnection's default GET.
			if (hasParams) {
				con.setDoInput(true);
				con.setDoOutput(true);

				con.setRequestProperty("Content-Type", "application/octet-stream");
				con.setRequestProperty("Accept", "application/octet-stream");
				con.setRequestMethod("POST");

				OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream());
				writer.write(extraBody);
				writer.flush();
			}

			// The request is sent here, and any body written above goes out with it.
			int responseCode = con.getResponseCode();
			// Each 5xx retry waits retryInterval ms and recurses with maxRetries reduced, so maxRetries 1
			// allows two attempts.
			if (responseCode >= 500 && maxRetries > 0) {
				try {
					Thread.sleep(retryInterval);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				maxRetries--;
				Logger2.debug("ChannelSDK", "http post request retry");
				if (!hasParams) {
					// The nested call opens its own connection. This connection is disconnected in
					// finally only after the nested call returns.
					return post(url, body, maxRetries, connectTimeout, readTimeout, retryInterval);
				} else {
					return postWithBody(extraBody, url, body, maxRetries, connectTimeout, readTimeout, retryInterval);
				}

			} else {
				try {
					// For non-200 codes the error stream is read when present. Otherwise
					// getInputStream is used, and it can throw FileNotFoundException on an error
					// status.
					if(responseCode != HttpURLConnection.HTTP_OK && con.getErrorStream() != null){
						return readResponse(con.getErrorStream(), responseCode,requestTag);
					}else{
						return readResponse(con.getInputStream(), responseCode,requestTag);
					} 
				}catch (FileNotFoundException e) {
					Logger2.errorMessage("ChannelSDK", "A resource conflict occurred with this request " + requestTag);
					// Returns a response with only the status code and tag set.
					return readResponse(null,responseCode,requestTag);
	            }

			}
		} catch (SocketException e) {
			Logger2.errorMessage("ChannelSDK", "Http connect exception: " + e.getMessage());
			return null;
		} catch (UnknownHostException e) {
			Logger2.errorMessage("ChannelSDK", "Http connect exception: " + e.getMessage());
			return null;
		} catch (SocketTimeoutException e) {
			// With no retries left, control falls through finally to the final return null.
			if (maxRetries > 0) {
			    try {
                    Thread.sleep(retryInterval);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                maxRetries--;
				Logger2.debug("ChannelSDK", "socket time out , http post request retry");
				if (!hasParams) {
					return post(url, body, maxRetries, connectTimeout, readTimeout, retryInterval);
				} else {
					return postWithBody(extraBody, url, body, maxRetries, connectTimeout, readTimeout, retryInterval);
				}
			}
		} catch (Exception e) {
			// Any other exception, such as a malformed url or a failure while reading, also ends
			// in null.
			Logger2.errorMessage("ChannelSDK", "Exception: " + e.getMessage());
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
		return null;
	}
}
