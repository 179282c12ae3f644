/*
 * Turns chat text with "[/name]" markers into a SpannableString whose markers show emoji images
 * read from the app's assets. readEmojiLines opens "emoji.txt" and also stores the AssetManager;
 * loadEmojis parses each "path,name" line into the shared map and list. toEmojiSpannable loads
 * these lazily on first use and then calls replaceEmojis, which needs assetManager to be set
 * first. stripEmoji separately removes surrogate pairs led by two specific high surrogates and
 * characters in three symbol ranges.
 */
package com.a3733.gamebox.cyan.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaceConversionUtil {
    /**
     * Static, shared across callers: name to asset path; a duplicate name keeps the last path
     * read, while emojis gets one entry per line.
     */
    public static HashMap<String, String> emojiPaths = new HashMap<>();
    public static List<ChatEmoji> emojis = new ArrayList<>();
    /**
     * Null until readEmojiLines runs; createEmojiSpan and replaceEmojis open files through it.
     */
    public static AssetManager assetManager;

    public static void loadEmojis(List<String> emojiLines) {
        if (emojiLines == null) {
            return;
        }

        for (String emjTxt : emojiLines) {
            ChatEmoji cEmoji = new ChatEmoji();
            // parts[0] is the asset path and parts[1] the name; a line without a comma throws
            // ArrayIndexOutOfBoundsException.
            String[] parts = emjTxt.split(",");
            emojiPaths.put(parts[1],parts[0]);
            cEmoji.setName(parts[1]);
            cEmoji.setPath(parts[0]);
            emojis.add(cEmoji);
        }
    }

    /**
     * Returns null for an empty name; otherwise covers the whole name text with the asset image
     * scaled to a 30dp square.
     */
    public static SpannableString createEmojiSpan(Context context,String emojiPath, String emojiName) throws IOException {
        if(StringUtil.isEmpty(emojiName)) {
            return null;
        }
        Bitmap bitmap;
        // try-with-resources closes the asset stream once the bitmap is decoded.
        try (InputStream in = assetManager.open(emojiPath)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, WidgetUtil.dp2px(context, 30f),
                WidgetUtil.dp2px(context, 30f), true);

        ImageSpan imageSpan = new ImageSpan(context, newBitmap);
        SpannableString spannableString = new SpannableString(emojiName);
        spannableString.setSpan(imageSpan, 0, emojiName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 解析表情
     */
    public static void replaceEmojis(Context context, SpannableString spannable,
                                   Pattern patten, int start) throws Exception {

        // Group 1 is the name between "[/" and "]".
        Matcher matcher = patten.matcher(spannable);
        while (matcher.find()) {
            String key = matcher.group(1);
            // Matches before start were handled by an earlier call, because each recursive call
            // rescans from the beginning.
            if (matcher.start() < start) {
                continue;
            }

            String path = emojiPaths.get(key);
            // Names missing from the map leave their marker as plain text.
            if(StringUtil.isEmpty(path)) continue;

            if(path==null){
                continue;
            }

            Bitmap bitmap;
            try (InputStream in = assetManager.open(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, WidgetUtil.dp2px(context, 50f),
                    WidgetUtil.dp2px(context, 50f), true);
            ImageSpan imageSpan = new ImageSpan(scaledBitmap);
            // Adds 3 for "[/" and "]": "[/smile]" at offset 0 has key length 5, so end is 8, the
            // full marker length.
            int end = matcher.start() + key.length() + 3;
            spannable.setSpan(imageSpan, matcher.start(), end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Recursion handles the next marker, and the break after it stops this loop, so each
            // call sets exactly one span and the depth grows with the number of emojis.
            if (end < spannable.length()) {
                // 如果整个字符串还未验证完，则继续。。
                replaceEmojis(context, spannable, patten, end);

            }
            break;
        }
    }

    /**
     * 去掉emoji
     */
    public static String stripEmoji(String str) {
        StringBuffer sb = new StringBuffer();
        char ch = 0;
        boolean isChar = false;
        int i = 0;
        while (i < str.length()) {
            ch = str.charAt(i);
            // Skips this char and the one after it, dropping the whole pair.
            if(ch == 0xd83c || ch == 0xd83d) {
                // 跳过代理对的两个字符
                i += 2;
                continue;
            }
            isChar = (ch >= '\u2600' && ch <= '\u26ff') || (ch > '\u2300' && ch <= '\u23ff') || (ch >= '\u2700' &&
                    ch <= '\u27bf');
            if(!isChar) {
                sb.append(ch);
            }
            i ++;
        }
        return sb.toString();
    }

    public static List<String> readEmojiLines(Context context) {
        try {
            // Stores the AssetManager as a side effect; the reader uses the platform default
            // charset.
            InputStream is = (assetManager = context.getResources().getAssets()).open("emoji.txt");
            try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
                String line;
                List<String> lines = new ArrayList<>();
                while ((line = br.readLine()) != null) {
                    lines.add(line);
                }
                return lines;
            }
        } catch (IOException e) {
            // On failure this returns null, which loadEmojis ignores, so the emoji list stays
            // empty.
            e.printStackTrace();
        }
        return null;
    }

    public static SpannableString toEmojiSpannable(String text, Context context) {
        // An empty list triggers a reload, so if loading fails, every call tries again.
        if(CollectionUtil.isEmpty(emojis)) {
            loadEmojiAssets(context);
        }

        SpannableString spannableString = new SpannableString(text);
        String zhengze = "\\[/([^\\]]+)\\]";

        // 通过传入的正则表达式来生成一个pattern
        Pattern sinaPatten = Pattern.compile(zhengze);
        // Any failure is logged and the text is still returned, with whatever spans were set
        // before the error.
        try {
            replaceEmojis(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }

    public static void loadEmojiAssets(Context context) {
        loadEmojis(readEmojiLines(context));
    }
}
