package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ActionProvider;

/**
 * A menu item shown as a word or an icon in the toolbar (menus name it as actionProviderClass).
 * The screen sets its text, size, colour, icon and click action after inflating the menu.
 */
public class TextActionProvider extends ActionProvider {

    public final TextView textView;

    public TextActionProvider(Context context) {
        super(context);
        textView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public View onCreateActionView() {
        // The toolbar may ask again; the one view moves to the new place.
        if (textView.getParent() instanceof ViewGroup) {
            ((ViewGroup) textView.getParent()).removeView(textView);
        }
        return textView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * In sp.
     */
    public void setTextSize(float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * The icon stands left of the text; an empty text leaves the icon alone.
     */
    public void setIconRes(int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), resId), null, null, null);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        textView.setOnClickListener(listener);
    }
}
