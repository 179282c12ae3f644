/*
 * Collects the thirteen views of dialog_comment_new into public final fields, among them an
 * EditText, a RecyclerView, a ProgressBar, six ImageView fields and two RelativeLayout fields. It
 * also offers static factories to inflate that layout or bind to its existing root. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and defer to the deprecated ones,
 * which pass R.layout.dialog_comment_new to ViewDataBinding to build the concrete subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_comment_new.
 */
public abstract class DialogCommentNewBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get only View methods here, such as visibility, without a
     * cast.
     */
    @NonNull
    public final View emojiLayout;

    @NonNull
    public final RecyclerView emojiList;

    @NonNull
    public final EditText etReply;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEmojiDelete;

    @NonNull
    public final ImageView ivEmojiImage;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivSelectEmoji;

    @NonNull
    public final ImageView ivSelectImage;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RelativeLayout rlEmoji;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final TextView tvReply;

    /**
     * Six ImageView arguments sit in a row, ivDelete through ivSelectImage, so their order must
     * match the subclass's casts exactly; a swap compiles but points a field at the wrong image.
     */
    protected DialogCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount, View emojiLayout, RecyclerView emojiList, EditText etReply, ImageView ivDelete, ImageView ivEmojiDelete, ImageView ivEmojiImage, ImageView ivImage, ImageView ivSelectEmoji, ImageView ivSelectImage, ProgressBar loading, RelativeLayout rlEmoji, RelativeLayout rlImage, TextView tvReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiLayout = emojiLayout;
        this.emojiList = emojiList;
        this.etReply = etReply;
        this.ivDelete = ivDelete;
        this.ivEmojiDelete = ivEmojiDelete;
        this.ivEmojiImage = ivEmojiImage;
        this.ivImage = ivImage;
        this.ivSelectEmoji = ivSelectEmoji;
        this.ivSelectImage = ivSelectImage;
        this.loading = loading;
        this.rlEmoji = rlEmoji;
        this.rlImage = rlImage;
        this.tvReply = tvReply;
    }

    @NonNull
    public static DialogCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters to the new tree and becomes its parent only if attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogCommentNewBinding>inflateInternal(inflater, R.layout.dialog_comment_new, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: null parent and attachToRoot false.
        return ViewDataBinding.<DialogCommentNewBinding>inflateInternal(inflater, R.layout.dialog_comment_new, null, false, component);
    }

    public static DialogCommentNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommentNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding ViewDataBinding creates for view; the cast assumes
        // it is this type.
        return (DialogCommentNewBinding) bind(component, view, R.layout.dialog_comment_new);
    }
}
