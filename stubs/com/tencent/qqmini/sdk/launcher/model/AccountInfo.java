// Stand-in for the QQ mini-game SDK: the signed-in account handed to the SDK.
package com.tencent.qqmini.sdk.launcher.model;

public class AccountInfo {
    public final String uin;
    public final String nickName;
    public final byte[] token;

    public AccountInfo(String uin, String nickName, byte[] token) {
        this.uin = uin;
        this.nickName = nickName;
        this.token = token;
    }
}
