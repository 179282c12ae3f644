/*
 * Opens the sub-account manager through a my-self function dispatch and checks its list against
 * the server's sub-accounts. The first test renames one sub-account through its dialog and waits
 * for the new name on the manager screen. The second test types a search word and clears it before
 * settling, then expects the full list back.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.XiaoHaoManageDialog;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sub-account manager lists the user's sub-accounts and renames one. */
@RunWith(RobolectricTestRunner.class)
public class XiaohaoManageJobTest {

    /**
     * A fresh rule is built for each test method, so the rename in one test does not carry into
     * the other.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void managerListsTheSubAccountsAndRenamesOne() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(10));
        XiaoHaoManageHomeActivity manage = StandIn.opened(host, XiaoHaoManageHomeActivity.class);
        StandIn.waitForText(manage, "星辰小号一");
        StandIn.waitForText(manage, "三国小号一");
        assertTrue(StandIn.onScreen(manage.getWindow().getDecorView(), manage.getString(R.string.trumpet_management)));
        View row = StandIn.row(manage.getWindow().getDecorView(), "星辰小号一");
        StandIn.tap(row);

        XiaoHaoManageDialog dialog = StandIn.waitForDialog(XiaoHaoManageDialog.class);
        StandIn.tap(dialog.findViewById(R.id.tvChangeName));
        ((EditText) dialog.findViewById(R.id.edtNickname)).setText(" 星辰主号 ");
        // The wait is on the manager screen, not the dialog, so committing has to refresh the list
        // itself.
        StandIn.tap(dialog.findViewById(R.id.btnCommit));
        StandIn.waitForText(manage, "星辰主号");
    }

    /** The box cleared while its search is still answered: every sub-account is listed again. */
    @Test
    public void clearingTheSearchWhileItLoadsListsEverySubAccount() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(10));
        XiaoHaoManageHomeActivity manage = StandIn.opened(host, XiaoHaoManageHomeActivity.class);
        StandIn.waitForText(manage, "三国小号一");
        // Settling first lets the initial list load finish, so only the search typed below is
        // still in flight.
        StandIn.settle();
        EditText word = manage.findViewById(R.id.etSearch);
        word.setText("星辰");
        // No settle comes between typing and clearing, so the search for 星辰 is still unanswered
        // when the box empties.
        word.setText("");
        StandIn.settle();
        // Both names are required, because a late answer to the 星辰 search would leave only 星辰小号一
        // listed.
        StandIn.await(() -> StandIn.texts(manage).contains("星辰小号一") && StandIn.texts(manage).contains("三国小号一"), manage.getWindow().getDecorView());
    }
}
