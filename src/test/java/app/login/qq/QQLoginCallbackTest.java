/*
 * Runs QQLoginCallback inside a Robolectric activity whose intent carries a ResultReceiver. It
 * checks the toast shown, the result code delivered to the receiver and that the activity
 * finishes.
 */
package app.login.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The QQ login reply as the login activity's callback turns it into a result for the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QQLoginCallbackTest {

    @Test
    public void aReplyWithoutItsPayTokenIsAFailedLogin() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts at -1, so an untouched value shows the receiver was never called.
        int[] code = {-1};
        // With a null handler, send runs onReceiveResult on the sending thread, so code[0] is
        // already set when the assertions run.
        activity.getIntent().putExtra("intent_key_login_receiver", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
            }
        });

        // The reply has openid, access_token and expires_time but no pay token, which must be
        // treated as a failed login.
        new QQLoginCallback(activity, "1101").handleLoginResult(
                new JSONObject("{\"openid\":\"o1\",\"access_token\":\"t1\",\"expires_time\":7776000}"));

        assertEquals("QQ登录失败", ShadowToast.getTextOfLatestToast());
        // The failure reaches the caller as result code 1, and the activity is closed as well.
        assertEquals(1, code[0]);
        assertTrue(activity.isFinishing());
    }
}
