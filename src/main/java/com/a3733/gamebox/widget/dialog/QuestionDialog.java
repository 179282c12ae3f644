/*
 * Bottom-sheet dialog where the user types a question about a game, or an answer to one, and
 * submits it to the server. The constructor binds the views, opens the soft keyboard and anchors
 * the window to the bottom. setupMode then fills in the tip, the button label and the hint for the
 * chosen mode, and setupSubmit wires up the submit button. On a successful request the text is
 * also handed to the hosting activity, if it is a QuestionActivity or a QuestionDetailActivity, so
 * the new entry appears at once, and the dialog closes.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.question.QuestionActivity;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;
import com.a3733.gamebox.util.ViewUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class QuestionDialog extends Dialog {

    /**
     * Mode values passed to the constructor; any other value leaves the tip, the button text and
     * the hint unset.
     */
    public static final int MODE_QUESTION = 1;
    public static final int MODE_ANSWER = 2;


    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.etEdit)
    EditText etEdit;
    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;

    /**
     * Kept for string lookups and toasts, and for addLocalQuestion2, which checks its concrete
     * type.
     */
    public Activity activity;
    public QuestionDialog(@NonNull Activity activity, int mode, String gameId,
                          String consult, String answerId) {
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_game_question_and_answer, null);
        setContentView(view);
        // Binding must come before showSoftInput and the setup calls, since all of them use the
        // bound views.
        ButterKnife.bind(this, view);
        IMUtils.showSoftInput(activity, etEdit);
        setCanceledOnTouchOutside(true);
        setupWindow();

        setupMode(mode, consult);

        setupSubmit(activity, mode, gameId, answerId);
    }

    /**
     * consult is shown only in question mode, inserted into the R.string.consult pattern, with the
     * inserted value highlighted in color_ed8733.
     */
    public final void setupMode(int mode, String consult) {
        StringBuilder tipsSb = new StringBuilder();
        switch (mode) {
            case MODE_QUESTION: {
                if (!TextUtils.isEmpty(consult)) {
                    // A digits-only value goes through formatLargeNumber first; the highlighted
                    // substring is the formatted text, so it matches what the pattern inserted.
                    if (TextUtils.isDigitsOnly(consult)) {
                        consult = StringUtils.formatLargeNumber(Integer.parseInt(consult));
                        String tip = String.format(activity.getString(R.string.consult), consult);
                        ViewUtil.setHighlightText(tvTips, tip, consult, R.color.color_ed8733);
                    } else {
                        String tip = String.format(activity.getString(R.string.consult), consult);
                        ViewUtil.setHighlightText(tvTips, tip, consult, R.color.color_ed8733);
                    }
                } else {
                    // With no consult, tipsSb is still empty at this point, so the tip view is
                    // cleared.
                    tvTips.setText(Html.fromHtml(tipsSb.toString()));
                }
                tvAction.setText(R.string.ask_questions_now);
                break;
            }
            case MODE_ANSWER:
                tipsSb.append(activity.getString(R.string.please_tell_me_your_opinion_on_this_problem));
                tvTips.setText(tipsSb.toString());
                tvAction.setText(R.string.submit_answer);
                break;
            default:
                // Returning here skips setting the hint below, so an unknown mode also leaves the
                // edit box without a hint.
                return;
        }
        etEdit.setHint(R.string.question_tip);
    }

    public final void setupSubmit(Activity activity, int mode, String gameId, String answerId) {
        // throttleFirst lets the first tap through and drops any further taps in the next second,
        // so a quick double tap sends only one request.
        RxView.clicks(tvAction).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String text = etEdit.getText().toString().trim();
                        // Blank or whitespace-only input is rejected before any request is sent;
                        // the toast names the problem string in question mode and the answer
                        // string in any other mode.
                        if (TextUtils.isEmpty(text)) {
                            int modeStrId = mode == MODE_QUESTION ? R.string.problem : R.string.answer;
                            ToastUtils.show(activity, String.format(
                                    activity.getString(R.string.please_fill_in_the_to_be_submitted),
                                    activity.getString(modeStrId)
                            ));
                            return;
                        }

                        ProgressDialogUtils.show(activity);
                        // Both callbacks close the progress dialog. On failure the server's
                        // message is shown in a toast and the input dialog stays open, so the text
                        // can be sent again.
                        HttpApi.getInstance().addGameQuestion(activity, gameId, text, answerId,
                                new ResponseListener<JBeanBase>() {
                                    @Override
                                    public void onNg(int errCode, String errMsg) {
                                        ProgressDialogUtils.dismiss();
                                        ToastUtils.show(activity, errMsg);
                                    }

                                    @Override
                                    public void onOk(JBeanBase data) {
                                        ProgressDialogUtils.dismiss();
                                        ToastUtils.show(activity, data.getMsg());

                                        // 本地添加
                                        // 直接立即展示出来
                                        addLocalQuestion2(text);
                                        dismiss();
                                    }
                                });
                    }
                });
    }

    //设置窗口显示
    public final void setupWindow() {
        Window window = getWindow(); //获取Dialog所在的窗体
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; //设置Dialog从窗体底部弹出
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);  //将属性设置给窗体
        window.setWindowAnimations(R.style.anim_bottom_to_top);
    }

    public final void addLocalQuestion2(String text) {
        // Only these two activity types receive the local entry; from any other host the question
        // is still submitted, but nothing is added on screen.
        if (activity instanceof QuestionActivity) {
            ((QuestionActivity)activity).addLocalQuestion(text);
        } else if (activity instanceof QuestionDetailActivity) {
            ((QuestionDetailActivity)activity).addLocalQuestion(text);
        }
    }

}
