package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.a3733.cwbgamebox.widget.dialog.NicknameUpdate1Dialog;
import com.a3733.cwbgamebox.widget.dialog.NicknameUpdate2Dialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.ui.MainMySelfNewFragment;
import com.a3733.gamebox.widget.dialog.SetAvatarDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyProfileActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The profile shows the user's data from the server; a new nickname and QQ number are saved there and shown. */
    @Test
    public void profileShowsTheUserAndANewNicknameAndQqAreSaved() {
        Activity start = StandIn.startedApp();
        StandIn.signIn(start);

        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(root).contains(activity.getString(R.string.female)), root);
        List<String> shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("player01", "玩家一号", "13800000001", "2000-01-01")));

        activity.findViewById(R.id.itemNickname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtNickname)).setText("星辰旅人");
        dialog.findViewById(R.id.btnCommit).performClick();
        StandIn.await(() -> StandIn.find(root, "星辰旅人") != null, root);
        assertEquals("星辰旅人", UserMagic.getInstance().getUser().getNickname());

        // the QQ dialog sends only the QQ number: the sex and birthday stay as they were
        activity.findViewById(R.id.itemQQNum).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtQQNum)).setText("20240601");
        dialog.findViewById(R.id.btnCommit).performClick();
        StandIn.await(() -> StandIn.find(root, "20240601") != null, root);
        shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of(activity.getString(R.string.female), "2000-01-01")));
    }

    /** A picture picked from the gallery for the avatar is uploaded, becomes the user's avatar and shows on the Mine tab. */
    @Test
    public void aPickedPictureBecomesTheAvatarOnTheMineTab() throws Exception {
        Activity start = StandIn.startedApp();
        StandIn.signIn(start);

        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(root).contains("玩家一号"), root);
        // the avatar row and the dialog's choices show their words on the phone-sized screen
        StandIn.tap(StandIn.shown(root, activity.getString(R.string.avatar_settings)));
        View choices = StandIn.waitForDialog(SetAvatarDialog.class).getWindow().getDecorView();
        StandIn.tap(StandIn.shown(choices, activity.getString(R.string.choose_from_album)));
        // the dialog's dismissal reloads the profile; its answer, landing after the new avatar's, would undo it
        StandIn.settle();
        int picked = Color.rgb(200, 56, 40);
        StandIn.pickPicture(activity, picked);
        StandIn.await(() -> UserMagic.getInstance().getUser().getAvatar() != null);

        // the Mine tab shows it as the avatar, cropped round
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMySelfNewFragment mine = MainMySelfNewFragment.newInstance(false);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        ImageView avatar = mine.getView().findViewById(R.id.ivAvatar);
        StandIn.await(() -> near(centre(avatar.getDrawable()), picked));
        assertTrue(avatar.getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(mine.getView(), "mine-tab-avatar.png");
    }

    /** The colour at the middle of a shown picture; 0 for none. */
    private static int centre(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Colours alike but for what a JPEG changes of a plain colour. */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 12 && Color.alpha(a) == 255;
    }

    /** The prompt to change a nickname left by back while its first picture fades in closes, and opens no next prompt. */
    @Test
    public void theNicknamePromptLeftDuringItsRevealClosesAlone() {
        Activity start = StandIn.startedApp();
        StandIn.signIn(start);
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        BeanUser user = UserMagic.getInstance().getUser();
        user.setNicknameChange("0");
        DialogManager.getInstance().checkUserNickname(activity, user);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof NicknameUpdate1Dialog);
        prompt.onBackPressed();
        assertFalse(prompt.isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof NicknameUpdate2Dialog);
    }
}
