package com.a3733.cwbgamebox.ui.home.upRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.cwbgamebox.ui.gamedetail.PublishActivity;
import com.a3733.cwbgamebox.utils.CommentUtils;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.ui.up.FocusUpActivity;
import com.a3733.gamebox.ui.up.GoToUpActivity;
import com.a3733.gamebox.ui.up.MyResActivity;
import com.a3733.gamebox.ui.up.dialog.UpChooseCateDialog;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The UP-resources module (action 1044) lists the games UP creators uploaded, newest first. */
@RunWith(RobolectricTestRunner.class)
public class UpResourcesJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theUpResourcesListTheUploadedGames() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanAction action = new BeanAction();
        action.setActionCode(1044);
        ActionUtils.dispatchAction(host, action);
        UpResourcesActivity screen = StandIn.opened(host, UpResourcesActivity.class);
        assertTrue(StandIn.onScreen(StandIn.find(screen.toolbar, screen.getString(R.string.up_res))));
        StandIn.await(() -> screen.pagerAdapter.getCount() == 1 && screen.pagerAdapter.getItem(0).getView() != null);
        View uploads = screen.pagerAdapter.getItem(0).getView();
        StandIn.await(() -> !StandIn.listedGames(uploads).isEmpty());
        assertEquals(List.of("赛车漂移", "像素地牢"), StandIn.listedGames(uploads));

        // its UP button opens the upload form: the app to upload is picked under the title bar
        StandIn.tap(screen.findViewById(R.id.ivUp));
        GoToUpActivity form = Robolectric.buildActivity(GoToUpActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().visible().get();
        View upload = StandIn.shown(form.getWindow().getDecorView(), "上传资源");
        assertTrue(StandIn.whole(upload) && StandIn.top(form.findViewById(R.id.ivBack)) < StandIn.top(upload));

        // an app picked (uploaded at once), the UP's words, a category and a tag: sent, 我的资源 lists it
        File apk = File.createTempFile("dungeon", ".apk");
        Files.write(apk.toPath(), new byte[] {'P', 'K', 3, 4});
        StandIn.tap(upload);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("selected_app_path", apk.getPath()).putExtra("selected_app_name", "地牢探险"));
        ((EditText) form.findViewById(R.id.etContent)).setText("像素风的地牢冒险，关卡很有挑战。");
        StandIn.tap(form.findViewById(R.id.tvCate));
        UpChooseCateDialog cates = StandIn.waitForDialog(UpChooseCateDialog.class);
        StandIn.await(() -> StandIn.texts(cates.getWindow().getDecorView()).contains("角色扮演"));
        StandIn.tap(StandIn.row(cates.getWindow().getDecorView(), "角色扮演"));
        StandIn.tap(cates.findViewById(R.id.btnConfirm));
        ((EditText) form.findViewById(R.id.etTag)).setText("像素");
        StandIn.tap(form.findViewById(R.id.btnSubmitBack));
        StandIn.settle();
        MyResActivity mine = StandIn.opened(form, MyResActivity.class);
        StandIn.waitForText(mine, "地牢探险");
    }

    /**
     * An UP's own page (mine function 24) shows its back arrow at the top, their comments (one on
     * their upload under the upload's name) and, on its publish tab, their uploads; an UP they
     * follow (mine function 23) opens followed, and a follow taken back and given again is kept.
     */
    @Test
    public void anUpsPageShowsTheirCommentsAndUploadsAndKeepsAFollow() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        // a comment on their upload 像素地牢, written from its page's comment button, is taken
        BeanGame upload = new BeanGame();
        upload.setId("31");
        upload.setClassid("41");
        CommentUtils.INSTANCE.checkCanComment(host, upload);
        PublishActivity write = Robolectric.buildActivity(PublishActivity.class,
                StandIn.await("the write screen", () -> shadowOf(host).getNextStartedActivity())).setup().get();
        ((EditText) write.findViewById(R.id.editor)).setText("地牢第三层的宝箱藏在左下角的暗门后面，记得先拿钥匙。");
        StandIn.tap(write.findViewById(R.id.tvPublish));
        StandIn.await(write::isFinishing);
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(24));
        UpUserPageActivity own = Robolectric.buildActivity(UpUserPageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        View page = own.getWindow().getDecorView();
        StandIn.await(() -> StandIn.listedGames(page).contains("画面很好，剧情也不错。"), page);
        String newest = StandIn.listedGames(page).get(0);
        assertTrue(StandIn.find(page, newest).getGlobalVisibleRect(new Rect()));
        assertTrue(newest.startsWith("地牢第三层") && StandIn.texts(StandIn.row(page, newest)).contains("像素地牢"));
        // the back arrow at the top of the page
        Rect back = new Rect();
        assertTrue(StandIn.views(own.toolbar, ImageButton.class).get(0).getGlobalVisibleRect(back) && back.bottom < page.getHeight() / 4);
        StandIn.tap(own.tabLayout.getTabAt(1).view);
        // shown on the screen once the pager has moved to the tab, as the screen draws its frames
        StandIn.await(() -> StandIn.onScreen(page, "赛车漂移"), page);
        assertEquals(List.of("赛车漂移", "像素地牢"), StandIn.listedGames(own.pagerAdapter.getItem(1).getView()));

        FastClickUtils.lastClickTime = 0;
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(23));
        FocusUpActivity followed = Robolectric.buildActivity(FocusUpActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        StandIn.waitForText(followed, "华为玩家");
        assertTrue(StandIn.onScreen(StandIn.find(followed.toolbar, followed.getString(R.string.focus_on_up))));
        StandIn.tap(StandIn.row(followed.getWindow().getDecorView(), "华为玩家").findViewById(R.id.clCollectLayout));
        Intent upPage = shadowOf(followed).getNextStartedActivity();
        UpUserPageActivity up = Robolectric.buildActivity(UpUserPageActivity.class, upPage).setup().visible().get();
        StandIn.waitForText(up, "已关注");
        assertTrue(StandIn.find(up.getWindow().getDecorView(), "1粉丝").getGlobalVisibleRect(new Rect()));

        StandIn.tap(up.findViewById(R.id.tvFocus));
        StandIn.waitForText(up, "关注");
        UpUserPageActivity again = Robolectric.buildActivity(UpUserPageActivity.class, upPage).setup().visible().get();
        StandIn.waitForText(again, "0粉丝");
        StandIn.tap(again.findViewById(R.id.tvFocus));
        StandIn.waitForText(again, "已关注");
        UpUserPageActivity last = Robolectric.buildActivity(UpUserPageActivity.class, upPage).setup().visible().get();
        StandIn.waitForText(last, "1粉丝");
        assertTrue(StandIn.find(last.getWindow().getDecorView(), "已关注").getGlobalVisibleRect(new Rect()));

        // 拉黑 from the page's menu is kept, and the page closes
        StandIn.tap(last.toolbar.iv_right);
        StandIn.tap(shadowOf(last.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvBlockUser));
        StandIn.await(last::isFinishing);
    }

    /** An UP's page opened signed out keeps its three tabs once the user signs in and it reloads. */
    @Test
    public void anUpsPageKeepsItsTabsWhenTheUserSignsIn() throws Exception {
        Activity host = StandIn.startedApp();
        UpUserPageActivity up = Robolectric.buildActivity(UpUserPageActivity.class,
                new Intent(host, UpUserPageActivity.class).putExtra("id", "1000")).setup().visible().get();
        StandIn.await(() -> up.tabLayout.getTabCount() == 3);
        StandIn.signIn(host);
        // the reload for the signed-in user shows their follow
        StandIn.waitForText(up, "已关注");
        assertEquals(3, up.pagerAdapter.getCount());
        assertEquals(3, up.tabLayout.getTabCount());
    }
}
