/*
 * Supplies plain text tags to a TagGroup. For each position it builds a TextView with a rounded,
 * outlined white background, grey text, padding and a right margin, and sets the list entry at
 * that position as its text.
 */
package com.a3733.gamebox.tab.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class SimpleTagAdapter extends TagGroup.TagAdapter {

    public List<String> texts;
    public Context context;

    public SimpleTagAdapter(List<String> texts, Context context) {
        this.texts = texts;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null before the TagGroup asks for the count.
        return texts.size();
    }

    @Override
    public View getView(String item, int position) {
        TextView tv = createTagView();
        // The text comes from texts at the given position, not from the item argument.
        tv.setText(texts.get(position));
        return tv;
    }

    public final TextView createTagView() {
        TextView tv = new TextView(context);
        tv.setBackgroundResource(R.drawable.shape_white_radius3_stroke);
        tv.setTextColor(context.getResources().getColor(R.color.text_999));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 15dp right margin spaces the tags apart, while the 10dp by 2dp padding sizes each tag
        // around its text.
        lp.rightMargin = SizeUtils.dp2px(15);
        tv.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(2), SizeUtils.dp2px(10), SizeUtils.dp2px(2));
        tv.setLayoutParams(lp);
        return tv;
    }

}
