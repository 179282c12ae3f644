/*
 * Shows one image tab: a picture loaded only from Glide's cache plus a text label, with a selected
 * state that swaps the picture, bolds the label and can change its colour. Clicking a tab selects
 * it, deselects every sibling HomeTabImageView under the same parent and then forwards the click
 * to an optional bound view, so a group of these tabs acts as a single-choice bar. The context
 * must be an Activity, since both inflation and the Glide loads cast it. Image URLs and text
 * colours are supplied from outside through setImage and setTextColor.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.databinding.ItemMainTabImageBinding;
import com.a3733.gamebox.util.RxViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HomeTabImageView extends FrameLayout {

    /**
     * Inflated with the Activity's inflater and no parent; addView below attaches its root with
     * explicit layout params.
     */
    public ItemMainTabImageBinding binding;

    /**
     * One URL per state; setSelect reloads the matching one from the cache on every state change.
     */
    public String normalImageUrl;
    public String selectedImageUrl;
    public int normalTextColor; // 为0时不改变文字颜色
    public int selectedTextColor;

    /**
     * Starts false, so a first setSelect(false) is a no-op; the normal picture appears only
     * because setImage loads it.
     */
    public boolean selected;

    /**
     * Optional view whose performClick runs after this tab has selected itself.
     */
    public View bindingClickView;

    public HomeTabImageView(Context context) {
        super(context);
        initView(context, null);
    }

    public HomeTabImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HomeTabImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Casting the context to Activity means this view cannot be created from any context that
        // is not an Activity.
        binding = ItemMainTabImageBinding.inflate(((Activity) context).getLayoutInflater());

        // The tab content is anchored to the bottom.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(binding.getRoot(), layoutParams);

        if (attrs != null) {
            // Index 0 of the HomeTabImageView styleable toggles the label (shown by default) and
            // index 1 supplies its text; recycle returns the array once both are read.
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.HomeTabImageView);
            boolean show = ta.getBoolean(0, true);
            binding.tvTab.setVisibility(show ? VISIBLE : GONE);

            String text = ta.getString(1);
            setText(text);
            ta.recycle();
        }

        // Selecting before forwarding means the bound view's handler already sees this tab
        // selected and its siblings cleared.
        RxViewUtils.setThrottledClickListener(this, o -> {
            setSelect(true);
            if (bindingClickView != null) {
                bindingClickView.performClick();
            }
        });
    }

    public boolean isSelect() {
        return selected;
    }

    public void setBindingClickView(View bindingClickView) {
        this.bindingClickView = bindingClickView;
    }

    /**
     * Only the normal picture is loaded here; the selected one is fetched when setSelect(true)
     * runs.
     */
    public void setImage(String normalImageUrl, String selectedImageUrl) {
        this.normalImageUrl = normalImageUrl;
        this.selectedImageUrl = selectedImageUrl;
        if (normalImageUrl != null) {
            setImageCacheUrl(normalImageUrl);
        }
    }

    public void setImageCacheUrl(String imageUrl) {
        if (binding == null)
            return;
        if (imageUrl == null)
            return;
        // With onlyRetrieveFromCache nothing is fetched from the network: an image not already
        // cached fails to load and ivTab keeps its current drawable. onLoadCleared is empty, so a
        // cleared request also leaves the old drawable in place.
        Glide.with(((Activity) getContext()))
                .load(imageUrl)
                .onlyRetrieveFromCache(true)
                .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            binding.ivTab.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
    }

    public void setSelect(boolean select) {
        // The early return on an unchanged state also ends the sibling loop below, since
        // deselecting an unselected sibling does nothing.
        if (this.selected == select)
            return;
        this.selected = select;

        if (binding != null) {
            if (select) {
                setImageCacheUrl(selectedImageUrl);
                TextPaint tp = binding.tvTab.getPaint();
                tp.setFakeBoldText(true);
                if (selectedTextColor != 0)
                    binding.tvTab.setTextColor(selectedTextColor);
            } else {
                setImageCacheUrl(normalImageUrl);
                TextPaint tp = binding.tvTab.getPaint();
                tp.setFakeBoldText(false);
                if (normalTextColor != 0)
                    binding.tvTab.setTextColor(normalTextColor);
            }
            // Fake bold is a paint flag that does not redraw the text by itself, hence the
            // invalidate.
            binding.tvTab.invalidate();
        }

        // Only a newly selected tab clears its siblings, and children of other types are left
        // alone. With tabs A, B, C under one parent and B selected, clicking C selects C, then
        // calls setSelect(false) on A (no change) and on B (normal picture, regular weight).
        if (selected) {
            ViewGroup parentView = (ViewGroup) getParent();
            if (parentView != null) {
                int count = parentView.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = parentView.getChildAt(i);
                    if (view == this)
                        continue;
                    if (view instanceof HomeTabImageView)
                        ((HomeTabImageView) view).setSelect(false);
                }
            }
        }
    }

    public void setText(String text) {
        if (text == null)
            return;
        if (binding != null)
            binding.tvTab.setText(text);
    }

    /**
     * Both strings must parse with Color.parseColor, which throws on bad input; the normal colour
     * is applied to the label at once.
     */
    public void setTextColor(String normalColorStr, String selectedColorStr) {
        normalTextColor = Color.parseColor(normalColorStr);
        selectedTextColor = Color.parseColor(selectedColorStr);
        if (binding != null)
            binding.tvTab.setTextColor(normalTextColor);
    }

}
