package com.a3733.gamebox.games;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.ui.question.QuestionActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J24: a game's Q&A lists the questions asked about it, newest first. */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobTest {

    @Test
    public void aGamesQuestionsAreListed() throws Exception {
        Activity host = GamesJobs.startedApp();
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setTitle("星辰物语");
        QuestionActivity.start(host, game);
        QuestionActivity screen = Robolectric.buildActivity(QuestionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        GamesJobs.await(() -> !screen.adapter.getItems().isEmpty());
        List<String> questions = new ArrayList<>();
        for (BeanQuestion question : screen.adapter.getItems()) {
            questions.add(question.getContent());
        }
        assertEquals(List.of("每天的副本次数会重置吗？", "新手选什么门派好？"), questions);
    }
}
