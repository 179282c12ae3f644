// Stand-in for Aliyun number-auth's result codes: only the ones this stand-in answers with.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    /** One-click login is not available on this device (the stand-in's only answer). */
    public static final String CODE_ERROR_ENV_CHECK_FAIL = "600007";
}
