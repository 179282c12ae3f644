package com.a3733.gamebox.ui.account;

/**
 * 实名认证: the name the callers start (server codes -9/-31, profile, account safety, JsBridge,
 * ActionUtils) for the real-name form that AuthStatusActivity holds.
 */
public class CertificationActivity extends AuthStatusActivity {
}
