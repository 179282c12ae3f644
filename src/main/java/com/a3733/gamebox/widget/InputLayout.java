/*
 * Shows a labelled form row that holds either an editable field or, once a click listener is set,
 * a read-only text view, plus an arrow and an optional divider line. initView inflates the row,
 * applies the XML attributes and mirrors every edit into the read-only view, so both hold the same
 * text whichever one is visible. Callers read and write the value through the EditText-backed
 * methods and can listen for empty and non-empty changes.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class InputLayout extends FrameLayout {

    public TextView titleView;
    public EditText editText;
    public ImageView arrowView;
    public TextView contentView;
    public View lineView;
    public OnInputChangedListener inputChangedListener;

    public InputLayout(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        Context context = getContext();
        View view = inflate(context, R.layout.item_input_layout, this);
        titleView = view.findViewById(R.id.tvName);
        editText = view.findViewById(R.id.etContent);
        contentView = view.findViewById(R.id.tvContent);
        arrowView = view.findViewById(R.id.ivArrow);
        lineView = view.findViewById(R.id.line);
        if (attrs != null) {
            // Index 0 supplies the arrow drawable, 1 the hint, 2 the title, 3 the title width, 4
            // arrow visibility and 5 the divider; both booleans default to true.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputLayout);
            CharSequence hint = ta.getText(1);
            CharSequence name = ta.getText(2);
            Drawable arrow = ta.getDrawable(0);
            boolean clickable = ta.getBoolean(4, true);
            boolean showLine = ta.getBoolean(5, true);
            float width = ta.getDimension(3, 0);
            ta.recycle();

            // A width of 0, which is also the value when the attribute is absent, keeps the
            // layout's own title width; otherwise the pixel size is truncated to int.
            if (width != 0) {
                titleView.getLayoutParams().width = (int) width;
            }

            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
                // The hint goes to both views because either may be the one shown.
                contentView.setHint(hint);
            }
            if (!TextUtils.isEmpty(name)) {
                titleView.setText(name);
            }
            if (arrow != null) {
                arrowView.setImageDrawable(arrow);
            }
            // INVISIBLE rather than GONE keeps the arrow's space in the row.
            arrowView.setVisibility(clickable ? VISIBLE : INVISIBLE);
            lineView.setVisibility(showLine ? VISIBLE : GONE);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copying every change keeps contentView in step, so switching to click mode shows
                // the last typed or set value.
                contentView.setText(s);
                if (inputChangedListener != null) {
                    // notEmpty comes from the total length of the field, not just this edit.
                    inputChangedListener.onInputChanged(s.length() != 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String getText() {
        Editable t = editText.getText();
        return t.toString();
    }

    public boolean isEmpty() {
        return editText.getText().length() == 0;
    }

    /**
     * Disabling alone does not take focus away; clearFocus between the two focus calls removes any
     * focus the now-locked field still holds.
     */
    public void setEditable(boolean editable) {
        editText.setEnabled(editable);

        editText.setFocusable(editable);
        editText.clearFocus();
        editText.setFocusableInTouchMode(editable);
    }

    public void setError(String error) {
        editText.setError(error);
    }

    public void setFocus() {
        editText.requestFocus();
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Any click listener, even null, puts the row into display mode: the EditText is hidden
        // and clicks go to the whole row. Text set later with setText still reaches contentView
        // through the watcher.
        editText.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);

        super.setOnClickListener(l);
    }

    public void setOnInputChangedListener(OnInputChangedListener l) {
        this.inputChangedListener = l;
    }

    public void setShowArrow(boolean show) {
        arrowView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setShowLine(boolean show) {
        lineView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Null becomes empty so setSelection always gets a length; the cursor lands after the last
     * character, and the watcher fires as for typing.
     */
    public void setText(String text) {
        if (text == null) {
            text = "";
        }
        editText.setText(text);
        editText.setSelection(text.length());
    }

    /**
     * Called on every text change, including those from setText, with whether the whole field is
     * non-empty.
     */
    public interface OnInputChangedListener {

        void onInputChanged(boolean notEmpty);
    }
}
