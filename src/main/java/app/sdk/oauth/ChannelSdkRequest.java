/*
 * Contract for channel OAuth requests: an endpoint path plus a JSON body.
 */
package app.sdk.oauth;

public abstract class ChannelSdkRequest {

    /**
     * 获取请求的path
     */
    public abstract String getRequestPath();

    /**
     * 获取请求的body
     */
    public abstract String getRequestJsonString();

}
