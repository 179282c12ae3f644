/*
 * Checks game sign-in authorisation end to end: a deep link is resolved through the manifest to
 * AuthorizationActivity, the activity shows the signed-in user, and tapping the consent button
 * broadcasts the user's token to the asking game's package and finishes. A user must be signed in
 * first, or the activity shows its no-login layout instead.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** Game sign-in authorisation: a game asks for the signed-in user; on consent the user's token goes to that game alone. */
    @Test
    public void consentHandsTheTokenToTheAskingGame() {
        // Signing in first makes the activity show the authorise layout; the throwaway activity
        // only serves as a context for sign-in.
        StandIn.signIn(Robolectric.buildActivity(FragmentActivity.class).setup().get());

        // the game's link, resolved through the manifest as the game's startActivity is
        Intent ask = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "a3733://authorization?action=test.portal.xingchen.AUTH&packageName=test.portal.xingchen&gameName=星辰物语"));
        // Resolving through the PackageManager uses the manifest's intent filters, so a missing or
        // wrong filter fails here rather than in the activity.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(ask, 0);
        assertEquals(AuthorizationActivity.class.getName(), handler.activityInfo.name);
        // The activity must be exported, or another app could not start it with this link.
        assertTrue(handler.activityInfo.exported);
        // setClassName pins the resolved activity while keeping the link's data, so the activity
        // reads the action, packageName and gameName query parameters.
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class,
                ask.setClassName(RuntimeEnvironment.getApplication(), handler.activityInfo.name)).setup().get();
        assertEquals("玩家一号", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llAuthLogin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llNoLogin).getVisibility());

        activity.findViewById(R.id.tvBtn).performClick();
        StandIn.await(() -> true); // ButterKnife's click debounce re-arms on the main looper
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is taken, since earlier broadcasts in the test may also be recorded.
        Intent handed = sent.get(sent.size() - 1);
        assertEquals("test.portal.xingchen.AUTH", handed.getAction());
        // A broadcast with a package set is delivered only to receivers in that package, which
        // keeps the token within the asking game.
        assertEquals("test.portal.xingchen", handed.getPackage());
        // The token sent must equal the signed-in user's current token.
        assertEquals(UserMagic.getInstance().getToken(), handed.getStringExtra("token"));
        assertTrue(activity.isFinishing());
    }
}
