/*
 * Shows a six-column grid of emoji images read from app assets. When a cell is tapped, it edits
 * the EditText given through setEditText. The constructor makes sure the shared
 * FaceConversionUtil.emojis list is loaded, builds the grid and hands that list to FaceAdapter.
 * FaceAdapter's getView decodes each cell's image and attaches a throttled click handler. Tapping
 * position 23 deletes backwards from the cursor, removing a whole bracketed emoji token when one
 * ends there, and every other position appends an emoji span. Taps do nothing until setEditText
 * has been called.
 */
package com.a3733.gamebox.cyan.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.a3733.gamebox.cyan.util.ChatEmoji;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.cyan.util.FaceConversionUtil;
import com.a3733.gamebox.cyan.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 表情布局
 * 1.显示  Grideview
 * 2.删除图标
 */
public class FaceLayout extends RelativeLayout {
    public Context context;
    /**
     * Holds the same list reference as the static FaceConversionUtil.emojis, so the adapter and
     * every FaceLayout read one shared list.
     */
    public List<ChatEmoji> emojis;
    public GridView gridView;
    /**
     * Target of the emoji taps; it stays null until setEditText is called, and each tap returns
     * early while it is null.
     */
    public EditText editText;

    public FaceLayout(Context context) {
        super(context);
        this.context = context;
        // Assets are loaded into the static list only when it is empty, so later FaceLayout
        // instances reuse what the first one loaded.
        if (CollectionUtil.isEmpty(FaceConversionUtil.emojis))
            FaceConversionUtil.loadEmojiAssets(context);
        emojis = FaceConversionUtil.emojis;
        // Must run before addView, because gridView is null until initGridView assigns it.
        initGridView();
        addView(gridView);
    }


    /**
     * 初始化gridview
     */
    public final void initGridView() {
        gridView = new GridView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(layoutParams);
        FaceAdapter faceAdapter = new FaceAdapter(context, emojis);
        gridView.setAdapter(faceAdapter);
        // With six columns, position 23 (zero-based) is the last cell of the fourth row, which the
        // click handler treats as the delete key.
        gridView.setNumColumns(6);
        gridView.setBackgroundColor(Color.TRANSPARENT);
        gridView.setHorizontalSpacing(1);
        // Vertical gap and padding are given in dp and passed through WidgetUtil.dip2px, while the
        // horizontal spacing is a raw 1 pixel.
        gridView.setVerticalSpacing(WidgetUtil.dip2px(context, 11.0F));
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setCacheColorHint(Color.TRANSPARENT);
        gridView.setPadding(WidgetUtil.dip2px(context, 5.0F), WidgetUtil.dip2px(context, 20.0F), WidgetUtil.dip2px(context, 5.0F), WidgetUtil.dip2px(context, 20.0F));
        // A transparent selector hides the default press highlight on the cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setGravity(Gravity.CENTER);
    }

    /**
     * Inner, non-static class, so its click handler can call the enclosing layout's getEditText
     * and getContext.
     */
    public class FaceAdapter extends BaseAdapter {
        public Context context;
        public List<ChatEmoji> emojis;

        public FaceAdapter(Context context, List<ChatEmoji> emojis) {
            this.context = context;
            this.emojis = emojis;

        }

        @Override
        public int getCount() {
            return emojis.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            AssetManager am = context.getResources().getAssets();
            LinearLayout linearLayout = new LinearLayout(context);
            ImageView iv = new ImageView(context);
            try {
                InputStream is = am.open(emojis.get(position).getPath());
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                iv.setImageBitmap(Bitmap.createScaledBitmap(bitmap, WidgetUtil.dip2px(context, 40.0F), WidgetUtil.dip2px(context, 40.0F), true));
            } catch (IOException e) {
                e.printStackTrace();
            }
            linearLayout.addView(iv);
            linearLayout.setGravity(Gravity.CENTER);
            RxView.clicks(linearLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (getEditText() == null) {
                                return;
                            }
                            // 第 23 格是删除键
                            if (position == 23) {
                                int selectionStart = getEditText().getSelectionStart();// 获取光标的位置
                                String text = getEditText().getText().toString();
                                // A cursor at 0 has nothing before it to delete, and a negative
                                // selection start also fails this test.
                                if (selectionStart > 0) {
                                    String body = text.substring(selectionStart - 1, selectionStart);
                                    // Example: text "ab[/smile]" with the cursor at 10 gives body
                                    // "]". Then lastIndexOf("[", 9) returns 2, and delete(2, 10)
                                    // removes the whole token at once.
                                    if ("]".equals(body)) {
                                        int index = text.lastIndexOf("[", selectionStart - 1);// 获取最后一个表情图片的位置
                                        if (index >= 0) {
                                            getEditText().getText().delete(index, selectionStart);// 删除最后一个表情图案
                                            return;
                                        }
                                    }
                                    // Reached when the previous char is not "]" or no "[" precedes
                                    // it, and removes just that single char.
                                    getEditText().getText().delete(selectionStart - 1, selectionStart);
                                }
                            } else {
                                // This "[/name]" form is the bracket-to-bracket pattern that the
                                // delete branch scans for.
                                String emojiName = "[/" + emojis.get(position).getName() + "]";
                                try {
                                    // getContext is the enclosing FaceLayout's context. An
                                    // IOException while building the span leaves the text
                                    // unchanged.
                                    SpannableString spannableString = FaceConversionUtil.createEmojiSpan(getContext(), emojis.get(position).getPath(), emojiName);
                                    getEditText().append(spannableString);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    });
            return linearLayout;
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    private EditText getEditText() {
        return editText;
    }
}
