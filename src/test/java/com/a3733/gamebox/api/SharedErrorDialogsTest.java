package com.a3733.gamebox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.cwbgamebox.utils.CommentUtils;
import com.a3733.cwbgamebox.widget.dialog.BindMobileDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.ConfirmNew658Dialog;
import com.a3733.gamebox.widget.dialog.UpgradeDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The shared dialogs BaseHttp.handleError shows for the stand-in's refusals, each reached as a user
 * meets the state it tells of.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedErrorDialogsTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /**
     * An account that needs a newer app gets the update check's dialog at its sign-in (-6); an
     * account held for support gets the dialog that leads to customer service (-36).
     */
    @Test
    public void accountsThatMayNotSignInShowTheUpdateOrTheSupportDialog() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "betaplayer");
        UpgradeDialog update = StandIn.waitForDialog(UpgradeDialog.class);
        assertTrue(StandIn.texts(update.getWindow().getDecorView()).contains("新版v1.1.0"));
        StandIn.screenshot(update.getWindow().getDecorView(), "dialog-update.png");
        assertFalse(UserMagic.getInstance().isLogined());
        update.dismiss();

        signIn(login, "lockedplayer");
        CommonDialog support = StandIn.waitForDialog(CommonDialog.class);
        View shown = support.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(shown, "您的账号存在异常，已暂停登录，请联系客服处理"));
        StandIn.screenshot(shown, "dialog-support.png");
        assertFalse(UserMagic.getInstance().isLogined());
        StandIn.tap(StandIn.find(shown, login.getString(R.string.contact_the_customer_service)));
        assertEquals(ServiceCenterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The account signed in on another phone: this one's next signed-in request signs it out and opens the sign-in (-11). */
    @Test
    public void aSignInOnAnotherPhoneSignsThisOneOut() throws IOException {
        Activity start = StandIn.startedApp();
        StandIn.signIn(start);

        signInOnAnotherPhone("player01", "play2024");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        StandIn.await(profile::isFinishing);
        assertEquals("您的账号已在其他设备登录，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserMagic.getInstance().isLogined());
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginVerifyCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * An SVIP-only goods of the gold shop asks a user without SVIP to open it (-10); a comment by a
     * player signed up by name, with no phone, asks to bind one (-8).
     */
    @Test
    public void whatTheAccountLacksAsksToOpenSvipOrToBindAPhone() throws IOException {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        ActionUtils.dispatchAction(host, new BeanAction(1015));
        GoldShopActivity shop = StandIn.opened(host, GoldShopActivity.class);
        StandIn.waitForText(shop, "SVIP专享 10元代金券");
        StandIn.tap(StandIn.showing(shop.getWindow().getDecorView(), "立即兑换").get(2));
        ConfirmNew658Dialog svip = StandIn.waitForDialog(ConfirmNew658Dialog.class);
        View shown = svip.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(shown, "该商品为SVIP专享，开通SVIP即可兑换"));
        assertTrue(StandIn.onScreen(shown, "前往开通"));
        assertTrue(StandIn.sideBySideOnCard(shown, "取消", "前往开通"));
        StandIn.screenshot(shown, "dialog-svip.png");
        assertEquals("120", ((TextView) shop.findViewById(R.id.tvGoldNum)).getText().toString());
        svip.dismiss();

        // the quick sign-up (QuickRegisterActivity) of a name, a question and a password
        UserMagic.getInstance().loginWithPhone(host, "newplayer", "1", "星辰", "newpass88", new UserMagic.LoginListener() {
            @Override
            public void onSuccess(BeanUser user) {
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError("sign-up refused: " + msg);
            }
        });
        StandIn.await(() -> UserMagic.getInstance().isLogined() && "newplayer".equals(UserMagic.getInstance().getUser().getUsername()));
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setClassid("107");
        // the game page's write button, on the page (its theme's buttons)
        GameDetailActivity.start(host, game);
        CommonGameDetail2Activity page = StandIn.opened(host, CommonGameDetail2Activity.class);
        CommentUtils.INSTANCE.checkCanComment(page, game);
        BindPhoneDialog bind = StandIn.waitForDialog(BindPhoneDialog.class);
        assertTrue(StandIn.onScreen(bind.getWindow().getDecorView(), "为了您的账号安全，请先绑定手机号"));
        assertTrue(StandIn.onScreen(bind.getWindow().getDecorView(), "去绑定"));
        assertTrue(StandIn.sideBySideOnCard(bind.getWindow().getDecorView(), "取消", "去绑定"));
        // 取消 on its own grey, not tinted with the theme's colour
        TextView cancel = StandIn.shown(bind.getWindow().getDecorView(), "取消");
        assertEquals(drawn(cancel, page.getDrawable(R.drawable.bg_btn_gray_radius20)), drawn(cancel, null));
        StandIn.screenshot(bind.getWindow().getDecorView(), "dialog-bind-phone.png");
        // the bind dialog (小号回收 opens it for a user without a phone) holds 取消 | 确定 on its card
        DialogManager.getInstance().showBindMobileDialog(page, open -> null);
        assertTrue(StandIn.sideBySideOnCard(StandIn.waitForDialog(BindMobileDialog.class).getWindow().getDecorView(), "取消", "确定"));
    }

    /**
     * The colour at the middle of the view's left quarter (off its words) as the view draws, or as
     * the drawable draws at the view's size when one is given.
     */
    private static int drawn(View view, Drawable background) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (background == null) {
            view.draw(new Canvas(drawn));
        } else {
            background.setBounds(0, 0, view.getWidth(), view.getHeight());
            background.draw(new Canvas(drawn));
        }
        return drawn.getPixel(view.getWidth() / 8, view.getHeight() / 2);
    }

    private static void signIn(LoginActivity login, String account) {
        ((EditText) login.findViewById(R.id.etUsername)).setText(account);
        ((EditText) login.findViewById(R.id.etPassword)).setText("play2024");
        ((CheckBox) login.findViewById(R.id.cbCheck)).setChecked(true);
        StandIn.tap(login.findViewById(R.id.btnLogin));
    }

    /** The account's sign-in on another phone: its own request to the portal, with the name and password. */
    private void signInOnAnotherPhone(String account, String password) throws IOException {
        HttpURLConnection other = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/user/login").openConnection();
        other.setDoOutput(true);
        try (OutputStream out = other.getOutputStream()) {
            out.write(("username=" + account + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = other.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":1"));
        }
    }
}
