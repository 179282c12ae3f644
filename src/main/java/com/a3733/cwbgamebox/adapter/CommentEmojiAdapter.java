/*
 * Shows comment emoji icons in a list and reports which one the user taps. Each row loads its
 * emoji's icon into the item image through GlideUtils. A throttled click on the row hands the icon
 * string to the OnSelectEmoji callback given at construction.
 */
package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.bean.BeanCommentEmoji;
import com.a3733.gamebox.databinding.ItemCommentEmojiBinding;
import com.a3733.gamebox.util.RxViewUtils;
import com.zhekouo.yyx.R;

import io.reactivex.functions.Consumer;

public class CommentEmojiAdapter extends HMBaseAdapter<BeanCommentEmoji.BeanEmoji> {

    public static abstract class OnSelectEmoji {
        public abstract void onSelect(String iconUrl);
    }

    /**
     * Public and may be null; in that case taps are ignored.
     */
    public OnSelectEmoji listener;

    public CommentEmojiAdapter(Activity activity, OnSelectEmoji listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ItemCommentEmojiBinding, BeanCommentEmoji.BeanEmoji>((ItemCommentEmojiBinding) getBinding(parent, R.layout.item_comment_emoji)) {
            @Override
            public void onBindNew(int position, BeanCommentEmoji.BeanEmoji emoji) {
                // The icon is converted with GlideUtils.getUrl only for loading; the listener
                // receives the unconverted getIcon value.
                GlideUtils.loadImage(activity, GlideUtils.getUrl(emoji.getIcon()), binding.image, 0);
                // Clicking the item reports the emoji's icon to the listener
                RxViewUtils.setThrottledClickListener(binding.getRoot(), new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The field is read at click time, so a listener assigned after binding
                        // still receives taps from existing rows.
                        if (listener != null) {
                            listener.onSelect(emoji.getIcon());
                        }
                    }
                });
            }
        };
    }

}
