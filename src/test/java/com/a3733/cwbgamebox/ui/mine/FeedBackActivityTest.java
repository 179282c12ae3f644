/*
 * Drives FeedBackActivity under Robolectric with the StandIn.Server rule active, first checking
 * that the three question-type labels and the submit text are on screen. An empty submit must be
 * refused with a toast and leave the page open. A second submit, after a type is picked, the
 * question and contact are filled and the tap throttle has passed, must close the page and thank
 * the user.
 */
package com.a3733.cwbgamebox.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * JUnit applies this rule around each test method, so the activity's requests go to
     * StandIn.Server for the whole test.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** Feedback without a question is refused; with one it is sent, thanked for and the page closes. */
    @Test
    public void feedbackNeedsAQuestionAndIsSent() throws InterruptedException {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText question = activity.findViewById(R.id.question_edit);
        View screen = activity.getWindow().getDecorView();
        for (String word : List.of("产品建议", "功能异常", "其他问题", activity.getString(R.string.submit))) {
            assertTrue(word, StandIn.onScreen(screen, word));
        }

        activity.findViewById(R.id.submit_btn).performClick();
        // The refusal toast must equal the question field's own hint text, so this check follows
        // the layout's hint instead of a fixed string.
        assertEquals(question.getHint().toString(), StandIn.toast());
        assertFalse(activity.isFinishing());

        ((RadioButton) activity.findViewById(R.id.rbFunction)).setChecked(true);
        // Checking the rbFunction button must set question type 1; the test pins this mapping.
        assertEquals(1, activity.getQuestionType());
        question.setText("礼包领取后没有到账");
        ((EditText) activity.findViewById(R.id.contact_edit)).setText("13800000001");
        Thread.sleep(600); // the button takes one tap per half second
        activity.findViewById(R.id.submit_btn).performClick();
        // The send is asynchronous, so the test waits for the page to finish before reading the
        // thanks toast.
        StandIn.await(activity::isFinishing);
        assertEquals("感谢您的反馈", StandIn.toast());
    }
}
