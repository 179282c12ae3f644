/*
 * Shows a list of strings one at a time in a TextSwitcher, sliding each new entry up into place
 * and cycling through the list on a timer. setTextList copies the list and calls setupScroll,
 * which builds the animations and a Handler, then sends the start message. The Handler drives the
 * loop with three message codes: start, scroll and stop. The shared index counts every scroll step
 * and is read modulo the list size, both to pick the shown text and to report which item was
 * clicked.
 */
package com.a3733.cwbgamebox.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.blankj.utilcode.util.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Points at the most recent child made by makeView, not at the one currently shown.
     */
    public TextView textView;
    public ArrayList<String> texts;
    /**
     * Also used as the slide distance in pixels when the animations are built, so the default 300
     * means a 300-pixel slide over 300 ms.
     */
    public long animTime;//滚动动画的时长
    public long stillTime;//滚动到每条信息的停留时间
    public Context context;
    public Handler handler;
    public float textSize;
    public int padding;
    public int textColor;
    /**
     * Counts scroll steps since the last list change; -1 means nothing has been shown yet, and it
     * is only ever reduced modulo the list size when read.
     */
    public int index;
    public int maxLines;
    public static final int MSG_SCROLL = 0;//滚动消息
    public static final int MSG_STOP = 1;
    public static final int MSG_START = 2;
    /**
     * Once true, setupScroll returns at once, so the factory, animations and Handler are built
     * only on the first call.
     */
    public boolean started;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 15;
        padding = 5;
        textColor = 0xFF000000;
        maxLines = 1;
        animTime = 300;//滚动动画的动画时长
        stillTime = 2500;//滚动到一条信息的停留时间
        index = -1;
        this.context = context;
        texts = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does nothing until setupScroll has created the handler, so calling it before the first
     * setTextList is a no-op.
     */
    public void startAutoScroll() {
        if (null != handler) {
            handler.sendEmptyMessage(MSG_START);
        }
    }

    public void stopAutoScroll() {
        if (null != handler) {
            handler.sendEmptyMessage(MSG_STOP);
        }
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    /**
     * Read only in makeView, so it affects only views created after this call; setTextStyle below
     * has the same limit.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setTextList(List<String> texts) {
        if (texts == null) {
            return;
        }
        // An equal list (same strings in the same order) leaves the running scroll and its
        // position untouched.
        if (this.texts.equals(texts)) {
            return;
        }

        stopAutoScroll();
        this.texts.clear();
        this.texts.addAll(texts);


        // Resetting to -1 makes the next scroll step show item 0 of the new list.
        index = -1;
        setupScroll();
        startAutoScroll();
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextStyle(float textSize, int padding, int color) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = color;
    }

    /**
     * Unlike setTextStyle, this also recolors the children that already exist.
     */
    public void setTextColor(int col) {
        this.textColor = col;

        //同步已创建的子视图的文字颜色
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(col);
            }
        }
    }

    /**
     * setFactory makes the switcher call makeView for its two child views, so text style fields
     * must be set before the first call to take effect.
     */
    public final void setupScroll() {
        if (started) {
            return;
        }
        started = true;
        setFactory(this);
        //Flipping animation
        Animation trIn = new TranslateAnimation(0, 0, animTime, 0);//向上滚动的入场效果
        trIn.setDuration(animTime);
        trIn.setInterpolator(new AccelerateInterpolator());//设置插入器，加速器
        Animation trOut = new TranslateAnimation(0, 0, 0, -animTime);//向上滚动的出场效果
        trOut.setDuration(animTime);
        trOut.setInterpolator(new AccelerateInterpolator());
        setInAnimation(trIn);
        setOutAnimation(trOut);

        // The no-argument Handler binds to the Looper of the thread calling setupScroll, so the
        // scroll loop runs on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (null == handler) {
                    return;
                }

                switch (msg.what) {
                    case MSG_START:
                        // Start just schedules an immediate scroll step; repeated starts can queue
                        // more than one scroll chain.
                        handler.sendEmptyMessageDelayed(MSG_SCROLL, 0);
                        break;
                    case MSG_SCROLL:
                        if (texts.size() > 0) {
                            // With 3 texts, index runs 0,1,2,3,4 and shows items 0,1,2,0,1; each
                            // string is parsed as HTML.
                            index++;
                            setText(Html.fromHtml(texts.get(index % texts.size())));
                        }
                        // With one text or none, no next step is scheduled, so a single entry
                        // stays still.
                        if (texts.size() <= 1) {
                            break;
                        }
                        handler.sendEmptyMessageDelayed(MSG_SCROLL, stillTime);
                        break;
                    case MSG_STOP:
                        // Removes only pending scroll steps; the next start begins again from the
                        // current index.
                        handler.removeMessages(MSG_SCROLL);
                        break;
                }
            }
        };
    }

    @Override
    public View makeView() {
        textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        textView.setMaxLines(maxLines);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The index != -1 check drops clicks before the first text appears; otherwise
                // index modulo size is the position of the shown item.
                if (onItemClickListener != null && texts.size() > 0 && index != -1) {
                    onItemClickListener.onItemClick(index % texts.size());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return textView;
    }
}
