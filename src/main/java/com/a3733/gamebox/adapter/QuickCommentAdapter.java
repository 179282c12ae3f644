/*
 * Supplies preset comment strings to a list view, each shown as a padded black TextView. The list
 * is stored in the app's files directory as Base64-encoded JSON: the constructor reads it back and
 * setData writes it, so edits survive restarts. When nothing readable is stored, seven built-in
 * strings from resources are shown instead.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.Base64Util;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class QuickCommentAdapter extends BaseAdapter {
    public Context context;
    public List<String> comments;
    /**
     * Converted to pixels once, when the adapter is created, and applied on all four sides.
     */
    public int padding = DisplayUtils.dpToPx(12);
    public String filePath;
    public QuickCommentAdapter(Activity context) {
        this.context = context;

        filePath = context.getFilesDir().getAbsolutePath()+"/quick_common.json";
        comments = loadQuickList();
        // These defaults live only in memory; nothing is written to the file until setData is
        // called.
        if (comments==null || comments.isEmpty()) {
            this.comments = new ArrayList<>();
            this.comments.add(context.getString(R.string.came_to_report_for_duty));
            this.comments.add(context.getString(R.string.how_fun_the_game_is));
            this.comments.add(context.getString(R.string.the_game_is_too_difficult_to_play));
            this.comments.add(context.getString(R.string.daily_check_in_comments_can_earn_gold_coins));
            this.comments.add(context.getString(R.string.there_are_fun_mobile_games_online_every_day));
            this.comments.add(context.getString(R.string.the_game_box_is_full_of_talents));
            this.comments.add(context.getString(R.string.be_sure_to_write_the_introduction_carefully));
        }
    }

    /**
     * Reverses saveQuickList: it reads the file, Base64-decodes it and parses a JSON string array.
     * A missing file or bad content is caught and yields null, which the constructor treats like
     * an empty list.
     */
    public final List<String> loadQuickList() {
        try {
            String json = FileUtils.readStreamAsString(new FileInputStream(filePath));
            json = Base64Util.decode(json);
            List<String> list = GsonUtils.getGson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed, so callers read comments by position from the list
        // itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvComment;
        // New rows are styled once here; a recycled row is cast to TextView and keeps the styling
        // it got when it was first built.
        if (convertView == null) {
            tvComment = new TextView(context);
            tvComment.setTextColor(Color.BLACK);
            tvComment.setTextSize(15);
            tvComment.setPadding(padding,padding,padding,padding);
        } else {
            tvComment = (TextView) convertView;
        }

        String comment = comments.get(position);
        tvComment.setText(comment);

        return tvComment;
    }

    public void saveQuickList(List<String> list) {
        // Null or empty lists are ignored, so a stored list is never overwritten by an empty one.
        if (list==null || list.isEmpty()) {
            return;
        }
        String json = GsonUtils.getGson().toJson(list);
        json = Base64Util.encode(json);
        FileUtils.writeStringToFile(json, new File(filePath));
    }

    public void setData(List<String> list) {
        if (list==null || list.isEmpty()) {
            return;
        }
        // Saving comes before the swap, so the file holds the same list the adapter will show.
        saveQuickList(list);

        comments = list;
        notifyDataSetChanged();
    }
}
