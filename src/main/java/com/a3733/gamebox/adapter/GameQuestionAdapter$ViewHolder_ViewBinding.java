/*
 * Attaches the five views of one GameQuestionAdapter row to its ViewHolder fields by looking each
 * id up under the row's root view, and detaches them again on unbind. Each lookup is required and
 * typed, so the item layout must contain every id as a view of the stated class.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GameQuestionAdapter.ViewHolder target;

    @UiThread
    public GameQuestionAdapter$ViewHolder_ViewBinding(GameQuestionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvAnswerNum, "field 'tvAnswerNum'", TextView.class);
        target.llLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.llLayoutAnswer, "field 'llLayoutAnswer'", LinearLayout.class);
        target.tvNoAnswer = Utils.findRequiredViewAsType(source, R.id.tvNoAnswer, "field 'tvNoAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameQuestionAdapter.ViewHolder target = this.target;
        // A binding can be cleared only once; a second unbind fails here instead of silently
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any later unbind call reaches the check above.
        this.target = null;

        target.tvQuestion = null;
        target.tvAnswer = null;
        target.tvAnswerNum = null;
        target.llLayoutAnswer = null;
        target.tvNoAnswer = null;
    }
}
