package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.UserMagic;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** A wrong password is refused, the right one signs the user in and the user is kept. */
    @Test
    public void wrongPasswordIsRefusedRightOneSignsInAndIsKept() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.etUsername)).setText("player01");
        EditText password = activity.findViewById(R.id.etPassword);
        // the password field asks for the password and shows it as dots
        assertEquals(activity.getString(R.string.please_input_a_password), password.getHint().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        password.setText("wrong-pass");
        ((CheckBox) activity.findViewById(R.id.cbCheck)).setChecked(true);

        activity.attemptLogin();
        StandIn.await(() -> ProgressDialogUtils.dialog == null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserMagic.getInstance().isLogined());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.etPassword)).setText("play2024");
        // the user taps the sign-in button, which shows its word on the phone-sized screen
        TextView button = activity.findViewById(R.id.btnLogin);
        assertEquals(activity.getString(R.string.login), button.getText().toString());
        assertTrue(button.getGlobalVisibleRect(new Rect()));
        StandIn.tap(button);
        StandIn.await(activity::isFinishing);
        assertTrue(UserMagic.getInstance().isLogined());
        assertEquals("player01", UserMagic.getInstance().getUser().getUsername());
    }

    /** A new phone signs up through the code sign-in: the code texted to it registers and signs in a new user. */
    @Test
    public void aNewPhoneRegistersWithTheCodeTextedToIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the toolbar's 验证码登录
        StandIn.tap(StandIn.find(login.findViewById(R.id.toolbar), login.getString(R.string.verification_code_login)));
        LoginVerifyCodeActivity codeLogin = StandIn.opened(login, LoginVerifyCodeActivity.class);

        // the empty phone field asks for the phone number
        EditText phoneField = codeLogin.findViewById(R.id.etPhone);
        assertEquals(codeLogin.getString(R.string.please_enter_your_mobile_number), phoneField.getHint().toString());
        StandIn.await(() -> StandIn.onScreen(phoneField));
        // one title bar, and the empty code field asks for the code
        assertEquals(1, StandIn.views(codeLogin.getWindow().getDecorView(), Toolbar.class).size());
        assertEquals(codeLogin.getString(R.string.security_code), ((EditText) codeLogin.findViewById(R.id.etSecurityCode)).getHint().toString());
        StandIn.screenshot(codeLogin.getWindow().getDecorView(), "code-login.png");
        // +86 opens the country list; the area chosen there shows on the sign-in screen
        StandIn.tap(codeLogin.findViewById(R.id.llCountryArea));
        CountryCodeActivity countries = StandIn.opened(codeLogin, CountryCodeActivity.class);
        StandIn.tap(StandIn.shown(countries.getWindow().getDecorView(), "中国香港"));
        assertEquals("+852", ((TextView) codeLogin.findViewById(R.id.tvCountryCode)).getText().toString());
        String phone = "13900000077";
        phoneField.setText(phone);
        // the button a user taps for the code reads so on the phone-sized screen
        TextView getCode = codeLogin.findViewById(R.id.btnGetCode);
        assertEquals(codeLogin.getString(R.string.get_verification_code), getCode.getText().toString());
        assertTrue(getCode.getGlobalVisibleRect(new Rect()));
        StandIn.tap(getCode);
        String code = StandIn.await("the code texted", () -> server.get().codeSentTo(phone));
        ((EditText) codeLogin.findViewById(R.id.etSecurityCode)).setText(code);
        ((CheckBox) codeLogin.findViewById(R.id.cbCheck)).setChecked(true);
        StandIn.tap(codeLogin.findViewById(R.id.btnLogin));
        StandIn.await(codeLogin::isFinishing);
        assertTrue(UserMagic.getInstance().isLogined());
        assertEquals(phone, UserMagic.getInstance().getUser().getMobile());
        assertFalse("player01".equals(UserMagic.getInstance().getUser().getUsername()));
    }
}
