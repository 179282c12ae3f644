package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started once a login has gone through (verify-code login for result, push "10" login by URL):
 * it shows nothing, answers RESULT_OK and closes, so the screen that asked for the login sees the
 * login as done.
 */
public class FakeLoginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
