/*
 * A FrameLayout inflates a fixed toolbar layout into itself and offers fluent setters, each
 * returning this so calls can be chained. The setters change the title texts and colours, the
 * right-hand text or image, the navigation icon and a bottom line view. Construction runs
 * initView, which binds the child views by id and installs a default back icon; the setters then
 * act on those bound fields. The colour setters take colour resource ids and resolve them through
 * getResources. The right side holds a text and an image, and setRightTitleDrawable shows one of
 * them, so call it before the right click listener is attached.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.R;

public class SimpleToolbar extends FrameLayout implements ISimpleToolbar {


    /**
     * These public fields are filled by initView; the setters further down can swap them, and the
     * fluent methods then act on the replacement views.
     */
    public Toolbar mToolbar;
    public TextView tv_title;
    public TextView tv_right_title;
    public TextView tv_left_title;
    public View barLine;
    public View searchIcon;

    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so initView runs once per instance, after the
     * superclass is built, and the inflated layout becomes this frame's children.
     */
    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ImageView iv_right;

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this);
        mToolbar = findViewById(R.id.tool_bar);
        tv_title = findViewById(R.id.tv_title);
        tv_left_title = findViewById(R.id.tv_left_title);
        tv_right_title = findViewById(R.id.tv_right_title);
        iv_right = findViewById(R.id.iv_right);
        searchIcon = findViewById(R.id.iv_search);
        barLine = findViewById(R.id.v_bar_line);
        // Sets the default back arrow; setTitleNavigationIcon(int) can replace it later.
        setTitleNavigationIcon();
    }


    public Toolbar getToolbar() {
        return mToolbar;
    }

    public TextView getTv_right_title() {
        return tv_right_title;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * Returns the bottom line view, the same one that setLineViewColor and setLineViewVisibility
     * change.
     */
    public View getView() {
        return barLine;
    }


    @Override
    public ISimpleToolbar setLeftTitle(CharSequence title) {
        tv_left_title.setText(title);
        tv_left_title.setVisibility(VISIBLE);
        return this;
    }

    @Override
    public ISimpleToolbar setLineViewColor(int color) {
        // color is a colour resource id resolved here, not a packed colour value.
        barLine.setBackgroundColor(getResources().getColor(color));
        return this;
    }

    @Override
    public ISimpleToolbar setLineViewVisibility(int flag) {
        barLine.setVisibility(flag);
        return this;
    }

    @Override
    public ISimpleToolbar setNavigationOnClickListener(OnClickListener listener) {
        mToolbar.setNavigationOnClickListener(listener);
        return this;
    }

    @Override
    public ISimpleToolbar setRightTitleBackground(int resId) {
        tv_right_title.setBackgroundResource(resId);
        return this;
    }

    @Override
    public ISimpleToolbar setRightTitleClickListener(OnClickListener listener) {
        // Only the views visible at this moment get the listener, so set the right text or
        // drawable first. For example, after setRightTitleDrawable with a non-zero id the text is
        // GONE, so only iv_right is wired, and showing the text later leaves it without this
        // listener.
        if (tv_right_title.getVisibility() == VISIBLE)
            tv_right_title.setOnClickListener(listener);
        if (iv_right.getVisibility() == VISIBLE)
            iv_right.setOnClickListener(listener);
        return this;
    }

    @Override
    public ISimpleToolbar setRightTitleColor(int color) {
        tv_right_title.setTextColor(getResources().getColor(color));
        return this;
    }

    @Override
    public ISimpleToolbar setRightTitleDrawable(@DrawableRes int drawable) {
        // Zero means no drawable: the text is shown and the image hidden. Any other id hides the
        // text, shows the image and loads the drawable into it.
        if (drawable == 0) {
            tv_right_title.setVisibility(VISIBLE);
            iv_right.setVisibility(GONE);
        } else {
            tv_right_title.setVisibility(GONE);
            iv_right.setVisibility(VISIBLE);
            iv_right.setImageDrawable(getResources().getDrawable(drawable));
        }

        return this;
    }

    @Override
    public ISimpleToolbar setRightTitleDrawableSize(int size) {
        // Width and height get the same value, so the image stays square; the value goes straight
        // into layout params, which take pixels. The params exist once the view is inflated into
        // its parent.
        ViewGroup.LayoutParams layoutParams = iv_right.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        iv_right.setLayoutParams(layoutParams);
        return this;
    }

    @Override
    public ISimpleToolbar setRightTitleEnable(boolean flag) {
        tv_right_title.setEnabled(flag);
        return this;
    }

    @Override
    public ISimpleToolbar setRightTitleVisibility(int flag) {
        tv_right_title.setVisibility(flag);
        return this;
    }

    @Override
    public ISimpleToolbar setTextRightTitle(CharSequence title) {
        tv_right_title.setText(title);
        tv_right_title.setVisibility(VISIBLE);
        return this;
    }

    @Override
    public ISimpleToolbar setTextTitle(CharSequence title) {
        tv_title.setText(title);
        tv_title.setVisibility(VISIBLE);
        return this;
    }

    @Override
    public ISimpleToolbar setTitleBgColor(int color) {
        mToolbar.setBackgroundColor(getResources().getColor(color));
        return this;
    }

    @Override
    public ISimpleToolbar setTitleColor(int color) {
        tv_title.setTextColor(getResources().getColor(color));
        return this;
    }

    @Override
    public ISimpleToolbar setTitleNavigationIcon() {
        mToolbar.setNavigationIcon(R.drawable.icon_left);
        return this;
    }

    @Override
    public ISimpleToolbar setTitleNavigationIcon(int res) {
        mToolbar.setNavigationIcon(res);
        return this;
    }

    /**
     * Only the reference changes; the given toolbar is not added to this frame, yet later setters
     * act on it.
     */
    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public void setTv_right_title(TextView tv_right_title) {
        this.tv_right_title = tv_right_title;
    }

    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public void setView(View view) {
        barLine = view;
    }

    @Override
    public ISimpleToolbar showSearchIcon() {
        // Only turns the search icon on; its starting visibility comes from the inflated layout.
        searchIcon.setVisibility(VISIBLE);
        return this;
    }
}
