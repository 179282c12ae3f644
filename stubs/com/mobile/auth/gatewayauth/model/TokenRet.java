// Stand-in for Aliyun number-auth's result JSON model (the code parses it with fastjson).
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String token;

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }
}
