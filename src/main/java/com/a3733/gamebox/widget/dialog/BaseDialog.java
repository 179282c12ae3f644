package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a3733.gamebox.R;

/**
 * A centred dialog with a title over the content of getLayoutId(). Everything is built and bound
 * in the constructor, so a subclass's views can be used as soon as super(activity) returns. A
 * subclass gives its title, views and listeners under either name pair: getTitleText, initViews,
 * initListeners or getTitle, initView, initListener.
 */
public abstract class BaseDialog extends Dialog {

    public Activity activity;
    public TextView tvTitle;
    public View contentView;
    /**
     * The whole dialog: the title over the content.
     */
    public View container;
    public Unbinder unbinder;

    public BaseDialog(Activity activity) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        container = root;
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        TextView title = new TextView(activity);
        title.setId(R.id.tvTitle);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = dp(16);
        title.setPadding(padding, padding, padding, padding / 2);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentView = LayoutInflater.from(activity).inflate(getLayoutId(), root, false);
        root.addView(contentView);
        setContentView(root);

        unbinder = ButterKnife.bind(this, root);

        String text = getTitle();
        tvTitle.setText(text);
        tvTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setAttributes(lp);
        }

        initView();
        initListener();
    }

    public abstract int getLayoutId();

    public String getTitle() {
        return getTitleText();
    }

    public String getTitleText() {
        return null;
    }

    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    public void initListener() {
        initListeners();
    }

    public void initListeners() {
    }

    /**
     * The text of a field without the spaces around it.
     */
    public String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    public boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
