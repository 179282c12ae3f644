// Stand-in for the Qiyu (NetEase) customer-service SDK: the signed-in user passed to the service.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
