package com.a3733.gamebox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.util.encrypt.SecurityUtil;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/**
 * Replies as HttpApi takes them (doRequest: parseResponse into the JBean, then dispatchResult /
 * handleError): the plain and the AES answer, and the codes BaseHttp acts on.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseHttpTest {

    private Activity activity;

    @Before
    public void signIn() throws Exception {
        StandIn.restart();
        // a token error an earlier test answered within the second would hide this one's
        HttpApi.getInstance().lastTokenErrorTime = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUsername("player01");
        user.setToken(SharedPreferMagic.getInstance().encrypt("t0k3n"));
        UserMagic.getInstance().saveUser(user);
        SharedPreferMagic.getInstance().setUserLoginPhone("13800000001");
    }

    @Test
    public void answersReachTheListenerAndErrorCodesDoWhatTheAppDoes() throws Exception {
        assertEquals("player01", reply("{\"code\":1,\"msg\":\"\",\"data\":{\"username\":\"player01\"}}").bean.getData().getUsername());
        HttpApi api = HttpApi.getInstance();
        String sealed = SecurityUtil.encrypt("{\"username\":\"星辰\"}", api.aesKey, api.aesIv);
        assertEquals("星辰", reply("{\"code\":3,\"data\":\"" + sealed + "\"}").bean.getData().getUsername());

        // a plain refusal: its message as a toast and to onNg
        StandIn.Answer<JBeanUser> refused = reply("{\"code\":0,\"msg\":\"账号或密码错误\"}");
        assertEquals("账号或密码错误", refused.msg);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(UserMagic.getInstance().isLoggedIn());

        // -11: signed out, this screen closed, the code sign-in opened with the last phone
        StandIn.Answer<JBeanUser> forced = reply("{\"code\":-11,\"msg\":\"账号已在别处登录\"}");
        assertEquals("账号已在别处登录", forced.msg);
        assertFalse(UserMagic.getInstance().isLoggedIn());
        assertTrue(activity.isFinishing());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginVerifyCodeActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000001", login.getStringExtra("name"));

        // -2: an expired token signs the user out and opens the sign-in for a result
        signIn();
        assertEquals("登录已过期", reply("{\"code\":-2,\"msg\":\"登录已过期\"}").msg);
        assertFalse(UserMagic.getInstance().isLoggedIn());
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(LoginVerifyCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aJsonArrayOfUsersIsReadAsUsers() {
        List<BeanUser> users = HttpApi.getInstance().jsonToArray2("[{\"username\":\"player01\"},{\"username\":\"星辰\"}]", BeanUser.class);
        assertEquals("星辰", users.get(1).getUsername());
    }

    @Test
    public void aMalformedAnswerWithNoScreenIsAParseError() {
        // reportDebugEvent and other screen-less calls parse with no activity
        BaseHttp.MapObject<JBeanUser> parsed = HttpApi.getInstance().parseResponse(null, "<html>502</html>", JBeanUser.class);
        assertEquals(-10003, parsed.getCode());
    }

    private StandIn.Answer<JBeanUser> reply(String envelope) {
        StandIn.Answer<JBeanUser> answer = new StandIn.Answer<>();
        HttpApi.getInstance().requestObservable(activity, answer, JBeanUser.class, Observable.just(
                Response.success(ResponseBody.create(envelope, MediaType.parse("application/json")))));
        return answer.await();
    }
}
