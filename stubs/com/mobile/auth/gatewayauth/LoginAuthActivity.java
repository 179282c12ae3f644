// Stand-in for Aliyun number-auth's own auth page; the stand-in SDK never opens it.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
