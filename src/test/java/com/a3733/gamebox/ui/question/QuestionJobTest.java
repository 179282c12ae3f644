/*
 * Exercises a game's Q&A screens in Robolectric against the StandIn.Server rule. The tests cover
 * listing a game's questions, asking one through a QuestionDialog and finding it first after a
 * refresh, and answering another question so the answer appears on its page and under 我的问答. They
 * also check the head's count colour, the ask dialog's consult count and the refusal for an H5
 * game. Each test builds its own BeanGame and starts QuestionActivity with it. The askDialog and
 * questions helpers read the showing ask dialog and the adapter's question texts, and every read
 * waits first because loads and dialogs finish asynchronously.
 */
package com.a3733.gamebox.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.ui.MainMySelfNewFragment;
import com.a3733.gamebox.ui.question.mine.MyQuestionActivity;
import com.a3733.gamebox.widget.dialog.QuestionDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A game's Q&A lists the questions asked about it, newest first, each with its first answer or
 * none; a question asked there is kept by the portal and listed when the page loads again. A
 * question's page shows it above its answers, and an answer given there is kept and listed
 * among the user's answers (the Mine tab's 我的服务, 我的问答).
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobTest {

    /**
     * The rule sets the server up before, and tears it down after, each test method.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aGamesQuestionsAreListedAndAQuestionAskedIsListedFirst() throws Exception {
        Activity host = StandIn.startedApp();
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setTitle("星辰物语");
        QuestionActivity.start(host, game);
        QuestionActivity screen = StandIn.opened(host, QuestionActivity.class);
        // Waits for the first load; the expected list has the newer question first.
        StandIn.await(() -> !screen.adapter.getItems().isEmpty());
        assertEquals(List.of("每天的副本次数会重置吗？", "新手选什么门派好？"), questions(screen));

        // Signed in only after the list has loaded, so the ask below is made as this user.
        StandIn.signIn(screen);
        screen.findViewById(R.id.tvAsk).performClick();
        // askDialog is polled until a QuestionDialog is showing, since the dialog does not appear
        // synchronously with the click.
        StandIn.await(() -> askDialog() != null);
        Dialog ask = askDialog();
        ((EditText) ask.findViewById(R.id.etEdit)).setText("公会战几点开始？");
        ask.findViewById(R.id.tvAction).performClick();
        // The dialog closing marks the send as handled; refreshing earlier could reload the list
        // before the question is kept.
        StandIn.await(() -> !ask.isShowing());

        // Calling onRefresh directly reloads the list; three items means the two questions listed
        // before plus the new one.
        screen.onRefresh();
        StandIn.await(() -> questions(screen).size() == 3);
        assertEquals("公会战几点开始？", questions(screen).get(0));
        View root = screen.getWindow().getDecorView();
        View asked = StandIn.find(root, "公会战几点开始？");
        // getGlobalVisibleRect returns true only if some part of the view is drawn on screen.
        assertTrue(asked != null && asked.getGlobalVisibleRect(new Rect()));
        // the rows are used again for the new list: the unanswered ones show no other question's answer
        assertTrue(StandIn.texts(StandIn.row(root, "公会战几点开始？")).contains("暂无回答"));
        // Exactly one visible view may show this answer; a count of 2 would mean a reused row kept
        // it under the new unanswered question.
        assertEquals(1, StandIn.views(root, TextView.class).stream()
                .filter(text -> "推荐剑宗，前期好上手。".contentEquals(text.getText()) && text.getGlobalVisibleRect(new Rect())).count());

        // the user's own question, once the portal lists it, opens with its 回答 refusing an answer
        StandIn.await(() -> !screen.adapter.getItems().get(0).isLocal());
        // Tapped only after item 0 stops being local, so the row stands for the question as the
        // portal lists it.
        StandIn.tap(StandIn.row(root, "公会战几点开始？"));
        QuestionDetailActivity own = StandIn.opened(screen, QuestionDetailActivity.class);
        // tvSubmitReplyGreen is the page's answer button; for the asker's own question it only
        // toasts a refusal.
        StandIn.tap(own.findViewById(R.id.tvSubmitReplyGreen));
        assertEquals("不能回答自己的问题", StandIn.toast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aQuestionsPageShowsItsAnswersAndKeepsTheUsersAnswer() throws Exception {
        Activity host = StandIn.startedApp();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "test.portal.xingchen";
        // A package is installed under the same name the game is given below, so the device
        // reports the game as present.
        shadowOf(host.getPackageManager()).installPackage(installed);
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setTitle("星辰物语");
        game.setPackageName("test.portal.xingchen");
        QuestionActivity.start(host, game);
        QuestionActivity questions = StandIn.opened(host, QuestionActivity.class);
        View list = questions.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(list, "新手选什么门派好？"), list);
        StandIn.signIn(questions);

        StandIn.tap(StandIn.row(list, "新手选什么门派好？"));
        // The controller is kept so this page can be paused, stopped and destroyed before the
        // question is opened again.
        ActivityController<QuestionDetailActivity> first = StandIn.openedController(questions, QuestionDetailActivity.class);
        View root = first.get().getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(root, "推荐剑宗，前期好上手。"), root);
        assertTrue(StandIn.onScreen(root, "华为玩家"));
        StandIn.tap(first.get().tvAnswer);
        QuestionDialog answer = StandIn.waitForDialog(QuestionDialog.class);
        ((EditText) answer.findViewById(R.id.etEdit)).setText("丹宗后期更强。");
        // Read just before sending and compared as a prefix of the answer's tvCreateTime text.
        String sentOn = LocalDate.now().toString();
        StandIn.tap(answer.findViewById(R.id.tvAction));
        StandIn.await(() -> !answer.isShowing());
        // the answer is listed at once, dated the day it was sent (or the next, past midnight)
        StandIn.await(() -> StandIn.find(root, "丹宗后期更强。") != null, root);
        TextView sent = StandIn.row(root, "丹宗后期更强。", R.id.tvCreateTime).findViewById(R.id.tvCreateTime);
        assertTrue(sent.getText().toString(), sent.getText().toString().startsWith(sentOn)
                || sent.getText().toString().startsWith(LocalDate.now().toString()));
        // With the first page gone, the reopened page must get the new answer from a fresh load,
        // not from the old views.
        first.pause().stop().destroy();

        StandIn.tap(StandIn.row(list, "新手选什么门派好？"));
        QuestionDetailActivity again = StandIn.opened(questions, QuestionDetailActivity.class);
        View shown = again.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(shown, "丹宗后期更强。"), shown);
        List<String> texts = StandIn.texts(shown);
        // 共2个回答 counts the existing answer plus the one just sent.
        assertTrue(texts.toString(), texts.containsAll(List.of("新手选什么门派好？", "共2个回答", "玩家一号", "华为玩家")));
        // A smaller top coordinate means the question is drawn above the answer.
        assertTrue(StandIn.top(StandIn.shown(shown, "新手选什么门派好？")) < StandIn.top(StandIn.shown(shown, "丹宗后期更强。")));
        // an answer's name and text stand beside its avatar
        Rect avatar = new Rect();
        StandIn.row(shown, "华为玩家").findViewById(R.id.ivUserAvatar).getGlobalVisibleRect(avatar);
        for (String text : List.of("华为玩家", "推荐剑宗，前期好上手。")) {
            Rect at = new Rect();
            // Beside the avatar means the text starts at or right of the avatar's right edge, and
            // its top lies above the avatar's bottom.
            assertTrue(text, StandIn.shown(shown, text).getGlobalVisibleRect(at) && at.left >= avatar.right && at.top < avatar.bottom);
        }
        StandIn.screenshot(shown, "question-detail.png");

        // the Mine tab's 我的服务 opens 我的问答, which lists it under 我的回答
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainMySelfNewFragment tab = MainMySelfNewFragment.newInstance(false);
        // The Mine tab is hosted in a bare FragmentActivity and committed with commitNow, so its
        // view exists before the wait reads it.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        StandIn.await(() -> StandIn.onScreen(tab.getView(), "我的问答"), tab.getView());
        StandIn.screenshot(tab.getView(), "mine-services.png");
        ShadowSystemClock.advanceBy(Duration.ofMillis(600)); // no tap within half a second of the last one counts
        StandIn.tap(StandIn.shown(tab.getView(), "我的问答"));
        // The fragment starts the next activity from its host, so the opened activity is looked
        // for from main.
        MyQuestionActivity mine = StandIn.opened(main, MyQuestionActivity.class);
        StandIn.await(() -> StandIn.onScreen(mine.getWindow().getDecorView(), "丹宗后期更强。"), mine.getWindow().getDecorView());
        StandIn.screenshot(mine.getWindow().getDecorView(), "my-answers.png");
    }

    /** The Q&A head's question and answer counts are drawn in orange. */
    @Test
    public void theHeadsCountsAreOrange() {
        Activity host = StandIn.startedApp();
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setTitle("星辰物语");
        QuestionActivity.start(host, game);
        QuestionActivity screen = StandIn.opened(host, QuestionActivity.class);
        StandIn.await(() -> !screen.adapter.getItems().isEmpty());
        Spanned head = (Spanned) screen.tvQuestionAndAnswerNum.getText();
        // The head text is a Spanned, and its counts carry ClickableSpans; the first one's colour
        // is read by letting it draw into a fresh TextPaint.
        ClickableSpan[] counts = head.getSpans(0, head.length(), ClickableSpan.class);
        TextPaint paint = new TextPaint();
        counts[0].updateDrawState(paint);
        // The expected colour is an opaque ARGB value, so the alpha byte must match too.
        assertEquals(0xFFFFAE00, paint.getColor());
    }

    /** The ask dialog, opened from a game's Q&A, says how many have consulted about the game. */
    @Test
    public void theAskDialogSaysHowManyHaveConsulted() {
        Activity host = StandIn.startedApp();
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setTitle("星辰物语");
        // 58210 downloads show as 5.8 in units of 万 (ten thousand): 58210 / 10000 = 5.821, kept to
        // one decimal.
        game.setTotaldown("58210");
        QuestionActivity.start(host, game);
        QuestionActivity screen = StandIn.opened(host, QuestionActivity.class);
        StandIn.signIn(screen);
        screen.findViewById(R.id.tvAsk).performClick();
        StandIn.await(() -> askDialog() != null);
        assertEquals("咨询：5.8万", ((TextView) askDialog().findViewById(R.id.tvTips)).getText().toString());
    }

    /**
     * Returns the first showing QuestionDialog among the shown dialogs, or null so that callers'
     * waits keep polling.
     */
    private static Dialog askDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof QuestionDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Copies each adapter item's content in adapter order, so equality checks test both the texts
     * and their order.
     */
    private static List<String> questions(QuestionActivity screen) {
        List<String> questions = new ArrayList<>();
        for (BeanQuestion question : screen.adapter.getItems()) {
            questions.add(question.getContent());
        }
        return questions;
    }

    /** An H5 game's question: its 回答 is refused, with the portal's word, to a player who never played the game. */
    @Test
    public void anH5GamesQuestionIsNotAnsweredByOneWhoNeverPlayedIt() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanGame game = new BeanGame();
        game.setId("12");
        game.setTitle("消灭星星");
        // Giving the game an H5 address makes its questions follow the H5 rule for answering.
        game.setH5Url("http://u.portal.test/h5/game/12");
        QuestionActivity.start(host, game);
        QuestionActivity questions = StandIn.opened(host, QuestionActivity.class);
        View list = questions.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(list, "消灭星星怎么拿满星？"), list);
        StandIn.tap(StandIn.row(list, "消灭星星怎么拿满星？"));
        QuestionDetailActivity page = StandIn.opened(questions, QuestionDetailActivity.class);
        StandIn.tap(page.tvAnswer);
        // The refusal is awaited rather than read at once, since it comes with the portal's
        // answer.
        StandIn.await(() -> "玩过该游戏才能回答哦".equals(StandIn.toast()));
    }
}
