/*
 * Six tests of account security, each signing in through StandIn first so the screens read the
 * signed-in user from UserMagic. They build AccountSafeActivity, tap its rows and follow each
 * screen it starts with StandIn.opened. Outcomes are checked through the last toast, visible
 * texts, whether an activity is finishing and the user state kept by UserMagic. Codes that the
 * rule's server texts or mails are read back with server.get().codeSentTo. Tests that try a wrong
 * code choose one that differs from the real code, then send the real one. The rest cover the
 * account's real-name form, the visitor tip, a new email, a password reset, closing the account
 * and binding a phone.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.a3733.cwbgamebox.ui.login.HwForgetPwdCheckAccountActivity;
import com.a3733.cwbgamebox.ui.mine.BindEmailActivity;
import com.a3733.cwbgamebox.ui.mine.ForceBindEmailAndPasswordActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.CertificationCommitDialog;
import com.a3733.gamebox.widget.dialog.CloseAccountDialog;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    /**
     * Besides answering the screens' requests, this rule is read through server.get() for the
     * codes it sent to an address or phone.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /**
     * Account security shows the bound phone and the real-name state; a set security question
     * is not set again; real-name verification is refused without the ID card photos.
     */
    @Test
    public void securityShowsBindingsAndRealNameNeedsTheIdCard() {
        // Signing in before the activity is built lets it load that user's bindings in its first
        // setup.
        Activity start = StandIn.startedApp();
        StandIn.signIn(start);

        AccountSafeActivity activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The real-name row's go-to-verify text is awaited before the texts are read once and
        // checked.
        StandIn.await(() -> StandIn.texts(root).contains(activity.getString(R.string.go_to_certification)), root);
        List<String> shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.contains("13800000001"));
        assertTrue(shown.toString(), shown.contains("已设置"));

        activity.findViewById(R.id.itemSetSecurity).performClick();
        // Read straight after the click with no wait, so this refusal must show without waiting
        // for any answer.
        assertEquals("你已经设置过密保了", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.itemCertification).performClick();
        CertificationActivity form = StandIn.opened(activity, CertificationActivity.class);
        form.findViewById(R.id.tvCommit).performClick();
        // Committing with no photos is refused with the prompt to upload the ID card.
        assertEquals(form.getString(R.string.click_upload_id_card), ShadowToast.getTextOfLatestToast());

        // both sides of the ID card from the gallery, the name and number: uploaded, sent, under review
        StandIn.tap(form.findViewById(R.id.llCameraLayout));
        // Choosing the gallery in the dialog leads to the picker that pickFromGallery answers.
        StandIn.tap(StandIn.waitForDialog(UserAuthenticationDialog.class).findViewById(R.id.llGallery));
        // Two pictures are delivered, one for each side, which is why both the front and back
        // layouts must turn visible.
        StandIn.pickFromGallery(form, 2);
        assertEquals(View.VISIBLE, form.findViewById(R.id.flFrontLayout).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.flBackLayout).getVisibility());
        ((EditText) form.findViewById(R.id.etRealName)).setText("李玩家");
        ((EditText) form.findViewById(R.id.etIdCard)).setText("11010519900307123X");
        StandIn.tap(form.findViewById(R.id.tvCommit));
        // A successful commit shows CertificationCommitDialog; the toast is read only after it
        // appears.
        StandIn.waitForDialog(CertificationCommitDialog.class);
        assertEquals("提交成功，请等待审核", StandIn.toast());
        TextView commit = form.findViewById(R.id.tvCommit);
        StandIn.await(() -> form.getString(R.string.under_review).contentEquals(commit.getText()));
        // Once under review, the commit button is also disabled, so the form cannot be sent twice.
        assertFalse(commit.isEnabled());
    }

    /** An account that is no visitor's is shown no visitor-mode tip on account security. */
    @Test
    public void aRegularAccountIsShownNoVisitorTip() {
        StandIn.signIn(StandIn.startedApp());
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        View root = safe.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(root).contains("13800000001"), root);
        // GONE, not just hidden: the tip takes no space on a regular account.
        assertEquals(View.GONE, safe.findViewById(R.id.tvVisitorTip).getVisibility());
    }

    /** 绑定邮箱 (shown to Huawei users) opens its page under its title bar: 更换邮箱 for the bound email. */
    @Test
    public void theEmailPageOpensUnderItsTitle() {
        // The hwplayer account is signed in here so the 绑定邮箱 row is offered and has a bound
        // address.
        StandIn.signIn(StandIn.startedApp(), "hwplayer");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        StandIn.tap(safe.findViewById(R.id.itemBindEmail));
        BindEmailActivity email = StandIn.opened(safe, BindEmailActivity.class);
        assertTrue(StandIn.onScreen(StandIn.find(email.toolbar, email.getString(R.string.replace_email))));

        // the bound address checked with the code mailed to it, then a new one bound with its code: security shows it
        StandIn.tap(email.findViewById(R.id.btnGetCode));
        ((EditText) email.findViewById(R.id.etCode)).setText(StandIn.await("the code mailed", () -> server.get().codeSentTo("hwplayer@portal.test")));
        // The first send checks the old address's code; the address field is enabled only after
        // that check succeeds.
        StandIn.tap(email.findViewById(R.id.btn));
        EditText address = email.findViewById(R.id.etEmail);
        StandIn.await(address::isEnabled);
        address.setText("hw.new@portal.test");
        StandIn.tap(email.findViewById(R.id.btnGetCode));
        ((EditText) email.findViewById(R.id.etCode)).setText(StandIn.await("the code mailed", () -> server.get().codeSentTo("hw.new@portal.test")));
        StandIn.tap(email.findViewById(R.id.btn));
        // The email page finishing marks success; a freshly built security screen must then load
        // and show the new address.
        StandIn.await(email::isFinishing);
        AccountSafeActivity shown = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        StandIn.await(() -> StandIn.texts(shown.getWindow().getDecorView()).contains("hw.new@portal.test"));
    }

    /**
     * A Huawei user's 修改登录密码 opens 找回密码, finds the account's email, and the reset through it opens with the
     * address locked; the code mailed to it sets the new password, which then signs in.
     */
    @Test
    public void aHuaweiUsersPasswordResetGoesThroughTheAccountsEmail() {
        StandIn.signIn(StandIn.startedApp(), "hwplayer");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        StandIn.tap(safe.findViewById(R.id.itemChangePassword));
        HwForgetPwdCheckAccountActivity check = StandIn.opened(safe, HwForgetPwdCheckAccountActivity.class);
        assertEquals("找回密码", ((TextView) check.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) check.findViewById(R.id.etAccount)).setText("hwplayer");
        StandIn.tap(check.findViewById(R.id.btn));
        // The account lookup answers later, so the await yields null until an activity has been
        // started, then opens it as the reset screen.
        ForceBindEmailAndPasswordActivity reset = StandIn.await("the reset opened", () -> shadowOf(check).peekNextStartedActivity() == null ? null
                : StandIn.opened(check, ForceBindEmailAndPasswordActivity.class));
        // The reset screen is filled with the address found for the account.
        assertEquals("hwplayer@portal.test", ((EditText) reset.findViewById(R.id.etEmail)).getText().toString());

        StandIn.tap(reset.findViewById(R.id.btnGetCode));
        ((EditText) reset.findViewById(R.id.etCode)).setText(StandIn.await("the code mailed", () -> server.get().codeSentTo("hwplayer@portal.test")));
        ((EditText) reset.findViewById(R.id.etPassword)).setText("newpass88");
        ((EditText) reset.findViewById(R.id.etPasswordAgain)).setText("newpass88");
        StandIn.tap(reset.findViewById(R.id.btn));
        StandIn.await(reset::isFinishing);
        assertEquals("密码重置成功", StandIn.toast());
        // Signing out, then signing in by the login screen with the new password, proves the
        // server stored it.
        UserMagic.getInstance().logout(() -> { });
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText("hwplayer");
        ((EditText) login.findViewById(R.id.etPassword)).setText("newpass88");
        ((CheckBox) login.findViewById(R.id.cbCheck)).setChecked(true);
        StandIn.tap(login.findViewById(R.id.btnLogin));
        StandIn.await(() -> UserMagic.getInstance().isLogined());
    }

    /**
     * 注销账号 shows the tips; a wrong code keeps the account, the code texted to the bound phone
     * closes it: the app signs out and the account signs in no more.
     */
    @Test
    public void theAccountIsClosedWithTheCodeTextedToItsPhone() {
        Activity start = StandIn.startedApp();
        StandIn.signIn(start);
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        StandIn.tap(StandIn.shown(safe.getWindow().getDecorView(), safe.getString(R.string.close_account)));
        CloseAccountActivity close = StandIn.opened(safe, CloseAccountActivity.class);
        // The tips load later; waiting for their opening words shows they have arrived before
        // checking they are on screen.
        StandIn.await(() -> close.tvTips.getText().toString().startsWith("注销后账号无法再登录，也不能恢复。"));
        assertTrue(StandIn.onScreen(close.tvTips));

        StandIn.tap(StandIn.shown(close.getWindow().getDecorView(), "申请注销"));
        CloseAccountDialog dialog = StandIn.waitForDialog(CloseAccountDialog.class);
        StandIn.tap(dialog.findViewById(R.id.btnGetCode));
        String code = StandIn.await("the code texted", () -> server.get().codeSentTo("13800000001"));
        ((CheckBox) dialog.findViewById(R.id.cbCheck)).setChecked(true);
        EditText codeField = dialog.findViewById(R.id.etSecurityCode);
        // A wrong code is chosen to differ from the real one: if the real code is 000000 it sends
        // 111111, otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        StandIn.tap(dialog.findViewById(R.id.tvSureClose));
        StandIn.await(() -> "验证码错误".equals(StandIn.toast()));
        // After the wrong code the dialog stays open and the user stays signed in.
        assertTrue(dialog.isShowing());
        assertTrue(UserMagic.getInstance().isLogined());

        codeField.setText(code);
        StandIn.tap(dialog.findViewById(R.id.tvSureClose));
        // Closing finishes the close page, dismisses the dialog and signs the app out.
        StandIn.await(close::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals("账号已注销", StandIn.toast());
        assertFalse(UserMagic.getInstance().isLogined());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText("player01");
        ((EditText) login.findViewById(R.id.etPassword)).setText("play2024");
        ((CheckBox) login.findViewById(R.id.cbCheck)).setChecked(true);
        StandIn.tap(login.findViewById(R.id.btnLogin));
        // The closed account's old username and password are refused at sign-in.
        StandIn.await(() -> "账号或密码错误".equals(StandIn.toast()));
        assertFalse(UserMagic.getInstance().isLogined());
    }

    /**
     * 绑定手机 from account security: a wrong code is refused, the code texted to the phone binds it
     * and security shows it; 更换 then unbinds it with the code texted for that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhoneIsBoundAndUnboundWithTheCodesTextedToIt() throws Exception {
        // player05 is signed in, an account whose phone dialog offers 去绑定.
        StandIn.signIn(StandIn.startedApp(), "player05");
        ActivityController<AccountSafeActivity> controller = Robolectric.buildActivity(AccountSafeActivity.class).setup();
        AccountSafeActivity safe = controller.get();
        StandIn.tap(safe.findViewById(R.id.itemBindPhone));
        StandIn.tap(StandIn.shown(StandIn.waitForDialog(BindPhoneDialog.class).getWindow().getDecorView(), "去绑定"));
        BindPhoneActivity bind = StandIn.opened(safe, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.etPhone)).setText("13900000005");
        // Saves the bind form, number typed, as an image.
        StandIn.screenshot(bind.getWindow().getDecorView(), "bind-phone.png");
        StandIn.tap(bind.findViewById(R.id.btnGetCode));
        String code = StandIn.await("the code texted", () -> server.get().codeSentTo("13900000005"));
        ((EditText) bind.findViewById(R.id.etSecurityCode)).setText(code.equals("000000") ? "111111" : "000000");
        StandIn.tap(bind.findViewById(R.id.btnOk));
        // The OK button asks for confirmation in an AlertDialog; only its positive button sends
        // the code.
        StandIn.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.await(() -> "验证码错误".equals(StandIn.toast()));
        // A refused code keeps the bind page open for another try.
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.etSecurityCode)).setText(code);
        StandIn.tap(bind.findViewById(R.id.btnOk));
        StandIn.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.await(bind::isFinishing);
        assertEquals("绑定成功", StandIn.toast());
        // The bound number is kept in UserMagic as mobile2.
        assertEquals("13900000005", UserMagic.getInstance().getMobile2());
        // Pausing and resuming the still-open security screen gets it to show the new number,
        // without a new activity.
        controller.pause().resume();
        StandIn.await(() -> StandIn.texts(safe.getWindow().getDecorView()).contains("13900000005"));

        StandIn.tap(safe.findViewById(R.id.itemBindPhone));
        // With a phone bound, the dialog offers 更换, which opens the same bind page to unbind it.
        StandIn.tap(StandIn.shown(StandIn.waitForDialog(BindPhoneDialog.class).getWindow().getDecorView(), "更换"));
        BindPhoneActivity unbind = StandIn.opened(safe, BindPhoneActivity.class);
        StandIn.tap(unbind.findViewById(R.id.btnGetCode));
        ((EditText) unbind.findViewById(R.id.etSecurityCode)).setText(StandIn.await("the code texted", () -> server.get().codeSentTo("13900000005")));
        StandIn.screenshot(unbind.getWindow().getDecorView(), "unbind-phone.png");
        // Unbinding sends straight away, with no confirmation dialog to tap.
        StandIn.tap(unbind.findViewById(R.id.btnOk));
        StandIn.await(unbind::isFinishing);
        assertEquals("解绑成功", StandIn.toast());
        // Either a null or an empty mobile2 is taken as no phone bound.
        assertTrue(UserMagic.getInstance().getMobile2() == null || UserMagic.getInstance().getMobile2().isEmpty());
    }
}
