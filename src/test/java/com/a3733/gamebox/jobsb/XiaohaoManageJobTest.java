package com.a3733.gamebox.jobsb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.ui.xiaohao.manage.XiaoHaoManageHomeActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.XiaoHaoManageDialog;
import com.zhekouo.yyx.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portalserver.PortalServer;

/** J40: the sub-account manager lists the user's sub-accounts and renames one. */
@RunWith(RobolectricTestRunner.class)
public class XiaohaoManageJobTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = JobsB.startStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        JobsB.stopStandIn(server);
    }

    @Before
    public void pointApp() {
        JobsB.pointApp(server);
    }

    @Test
    public void managerListsTheSubAccountsAndRenamesOne() {
        JobsB.signIn("player01", "play2024");
        Activity host = JobsB.host();
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(10));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(XiaoHaoManageHomeActivity.class.getName(), started.getComponent().getClassName());

        XiaoHaoManageHomeActivity manage = Robolectric.buildActivity(XiaoHaoManageHomeActivity.class, started).setup().get();
        JobsB.waitForText(manage, "星辰小号一");
        JobsB.waitForText(manage, "三国小号一");
        View row = JobsB.views(manage.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "星辰小号一".contentEquals(t.getText())).findFirst().get();
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        JobsB.tap(row);

        XiaoHaoManageDialog dialog = JobsB.waitForDialog(XiaoHaoManageDialog.class);
        JobsB.tap(dialog.findViewById(R.id.tvChangeName));
        ((EditText) dialog.findViewById(R.id.edtNickname)).setText(" 星辰主号 ");
        JobsB.tap(dialog.findViewById(R.id.btnCommit));
        JobsB.waitForText(manage, "星辰主号");
    }
}
