/*
 * Runs the forgotten-password flow end to end with native graphics, which the screenshot needs.
 * The sign-in page opens the reset page with its typed phone carried over. A code is requested,
 * and a code that cannot match is refused. After the one-second tap guard, the real code resets
 * the password. The same sign-in page, still alive after the reset page closes, then refuses the
 * old password and accepts the new one.
 */
package com.a3733.cwbgamebox.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickResetPasswordActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /**
     * A forgotten password is reset from the sign-in's 忘记密码 with the code texted to the account's
     * phone (a wrong code is refused); the new password signs in, the old one no longer does.
     */
    @Test
    public void aForgottenPasswordIsResetWithTheCodeTextedToThePhone() throws Exception {
        // This login activity is kept for the whole test; the final sign-in steps reuse it after
        // the reset page has finished.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText("13800000001");
        StandIn.tap(login.findViewById(R.id.btnForgotPassword));
        QuickResetPasswordActivity reset = StandIn.opened(login, QuickResetPasswordActivity.class);
        View root = reset.getWindow().getDecorView();

        // the phone reset asks the phone, its code and the new password, and no security question
        EditText phone = reset.findViewById(R.id.etPhone);
        assertEquals("13800000001", phone.getText().toString());
        assertEquals(View.GONE, reset.findViewById(R.id.llSecurity).getVisibility());
        assertTrue(StandIn.onScreen(root, reset.getString(R.string.get_verification_code)));
        assertTrue(StandIn.onScreen(root, reset.getString(R.string.confirm)));

        StandIn.tap(reset.findViewById(R.id.btnGetCode));
        // The real code is read from the server's record of what it sent to that number, so the
        // test never has to guess it.
        String code = StandIn.await("the code texted", () -> server.get().codeSentTo("13800000001"));
        EditText codeField = reset.findViewById(R.id.etSecurityCode);
        // Picks a code that can never equal the real one, for example a real "000000" gives
        // "111111" and any other code gives "000000".
        codeField.setText("000000".equals(code) ? "111111" : "000000");
        ((EditText) reset.findViewById(R.id.etPassword)).setText("newpass88");
        // Captured with the wrong code and the new password filled in, before the submit tap.
        StandIn.screenshot(root, "quick-reset-password.png");
        StandIn.tap(reset.findViewById(R.id.btnOk));
        StandIn.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the page open, so the same fields are reused for the second try.
        assertFalse(reset.isFinishing());

        // the screen drops taps on its button within a second of the last
        Thread.sleep(1000);
        codeField.setText(code);
        StandIn.tap(reset.findViewById(R.id.btnOk));
        StandIn.await(reset::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.etUsername)).setText("player01");
        ((EditText) login.findViewById(R.id.etPassword)).setText("play2024");
        ((CheckBox) login.findViewById(R.id.cbCheck)).setChecked(true);
        // The old password must now be refused; attemptLogin is called directly with the agreement
        // box checked.
        login.attemptLogin();
        // A refusal leaves the login open, so the cleared static progress dialog is the sign that
        // the request has returned before the toast is read.
        StandIn.await(() -> ProgressDialogUtils.dialog == null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.etPassword)).setText("newpass88");
        login.attemptLogin();
        StandIn.await(login::isFinishing);
        // UserMagic is a singleton, so this reflects the sign-in just made.
        assertTrue(UserMagic.getInstance().isLogined());
    }
}
