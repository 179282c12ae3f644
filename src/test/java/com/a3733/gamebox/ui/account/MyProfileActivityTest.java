package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.UserMagic;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The profile shows the user's data from the server; a new nickname and QQ number are saved there and shown. */
    @Test
    public void profileShowsTheUserAndANewNicknameAndQqAreSaved() {
        StandIn.pointApp(server.get());
        FragmentActivity start = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.loadSettings(start);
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
}
