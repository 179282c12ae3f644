/*
 * Motion comes from one stepRunnable that is posted again and again on a main-looper Handler, so
 * every highlight change happens on the UI thread. The fields currentIndex, currentSpeed,
 * stayIndex, isGameRunning and isTryToStop are the state that step reads and changes. startGame
 * resets the speed and the stop flag, then posts the first step. tryToStop only sets the target
 * and the flag that later steps read. reset and detaching from the window remove the pending post.
 * Call tryToStop after startGame, because startGame clears isTryToStop.
 */
package com.bridaro.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import cn.melsavio.libraries.R;

import com.bridaro.ItemDataBean;

import java.util.List;

/**
 * 九宫格转盘：八个奖品格沿外圈顺时针排开，中间一格留给抽奖按钮。
 * 高亮沿外圈一格格走，先加速；tryToStop 给出停止位置后减速，回到初始速度且走到该位置时停下并回调。
 */
public class LuckyMonkeyPanelView extends FrameLayout {
    /**
     * 初始（也是最慢）的每步间隔，毫秒
     */
    public static final int DEFAULT_SPEED = 150;
    /**
     * 最快的每步间隔，毫秒
     */
    public static final int MIN_SPEED = 50;
    /**
     * The step delay changes by this much on each step, in both directions, so going from 150 to
     * 50 ms or back takes ten steps.
     */
    public static final int SPEED_STEP = 10;

    View rlBg;
    View llBg;
    LuckyMonkeyPanelItemView itemView1;
    LuckyMonkeyPanelItemView itemView2;
    LuckyMonkeyPanelItemView itemView3;
    LuckyMonkeyPanelItemView itemView4;
    LuckyMonkeyPanelItemView itemView6;
    LuckyMonkeyPanelItemView itemView7;
    LuckyMonkeyPanelItemView itemView8;
    LuckyMonkeyPanelItemView itemView9;

    /**
     * 外圈顺时针顺序：左上、上、右上、右、右下、下、左下、左。位置 i 放 init 列表的第 i 项，tryToStop(i) 停在这里。
     */
    public ItemView[] itemViewArr;
    /**
     * The step method advances this before lighting a cell, so after reset the first lit cell is
     * position 1, not 0.
     */
    public int currentIndex = 0;
    public int currentSpeed = DEFAULT_SPEED;
    /**
     * Holds the target ring position, already reduced into 0 to 7 by tryToStop.
     */
    public int stayIndex = 0;
    /**
     * Every posted step checks this first, so a step still queued after the game ends does
     * nothing.
     */
    public boolean isGameRunning = false;
    public boolean isTryToStop = false;
    public LuckyMonkeyAnimationListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single shared instance lets removeCallbacks cancel exactly the pending step.
     */
    public final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    /**
     * Called once, when the highlight halts on the target; reset and detaching never call it.
     */
    public interface LuckyMonkeyAnimationListener {
        void onAnimationEnd();
    }

    public LuckyMonkeyPanelView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildPanel(context);
        ButterKnife.bind(this, this);
        // The order of the fields here defines the ring positions, so changing it changes where
        // tryToStop(i) lands and which data item each cell gets.
        itemViewArr = new ItemView[]{itemView1, itemView2, itemView3, itemView6, itemView9, itemView8, itemView7, itemView4};
    }

    /**
     * 背景层加三行三列的格子，格子的 id 为 item1 至 item9（item5 为中间空格）。
     */
    private void buildPanel(Context context) {
        RelativeLayout bg = new RelativeLayout(context);
        bg.setId(R.id.rlBg);
        addView(bg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout grid = new LinearLayout(context);
        grid.setId(R.id.llBg);
        grid.setOrientation(LinearLayout.VERTICAL);
        // Added after the background, so the grid draws over it at full size.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int[][] ids = {
                {R.id.item1, R.id.item2, R.id.item3},
                {R.id.item4, View.NO_ID, R.id.item6},
                {R.id.item7, R.id.item8, R.id.item9}
        };
        for (int[] rowIds : ids) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Height 0 with weight 1 splits the grid into three equal rows, and the cells below
            // split each row into thirds the same way.
            grid.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            for (int id : rowIds) {
                // The middle slot is a plain View, so it takes no data and no highlight.
                View cell = id == View.NO_ID ? new View(context) : new LuckyMonkeyPanelItemView(context);
                cell.setId(id);
                row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    /**
     * 列表第 i 项放到外圈位置 i，多于八项的不显示。
     */
    public void init(List<ItemDataBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < itemViewArr.length && i < list.size(); i++) {
            ((LuckyMonkeyPanelItemView) itemViewArr[i]).setData(list.get(i));
        }
    }

    public boolean isGameRunning() {
        return isGameRunning;
    }

    public void startGame() {
        isGameRunning = true;
        isTryToStop = false;
        currentSpeed = DEFAULT_SPEED;
        // Dropping any pending step first stops a second startGame from running two chains at
        // once, which would double the stepping rate. currentIndex is not reset here, so a new
        // game continues from the cell where the last one stopped.
        handler.removeCallbacks(stepRunnable);
        handler.postDelayed(stepRunnable, currentSpeed);
    }

    /**
     * 开始减速，停在外圈位置 position（取 0 至 7 之内的余数）。
     */
    public void tryToStop(int position) {
        // For example, position 10 gives 2 and -1 gives 7; the double modulo keeps negative input
        // in range.
        stayIndex = ((position % itemViewArr.length) + itemViewArr.length) % itemViewArr.length;
        isTryToStop = true;
    }

    public void setGameListener(LuckyMonkeyAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * 停下并清掉高亮，回到初始位置和速度。
     */
    public void reset() {
        handler.removeCallbacks(stepRunnable);
        isGameRunning = false;
        isTryToStop = false;
        currentSpeed = DEFAULT_SPEED;
        for (ItemView itemView : itemViewArr) {
            itemView.setFocus(false);
        }
        currentIndex = 0;
    }

    public final void step() {
        if (!isGameRunning) {
            return;
        }
        int preIndex = currentIndex;
        currentIndex = (currentIndex + 1) % itemViewArr.length;
        itemViewArr[preIndex].setFocus(false);
        itemViewArr[currentIndex].setFocus(true);

        if (isTryToStop) {
            // The highlight stops only when the delay is back at DEFAULT_SPEED and it sits on the
            // target. Starting from 50 ms, the first ten steps after tryToStop only slow down, and
            // the stop comes on one of the next eight steps. The target cell stays lit.
            if (currentSpeed >= DEFAULT_SPEED && currentIndex == stayIndex) {
                isGameRunning = false;
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                return;
            }
            currentSpeed = Math.min(DEFAULT_SPEED, currentSpeed + SPEED_STEP);
        } else {
            currentSpeed = Math.max(MIN_SPEED, currentSpeed - SPEED_STEP);
        }
        // Schedules the next step with the updated delay; the chain ends only through the stop
        // above, the running check, reset or detach.
        handler.postDelayed(stepRunnable, currentSpeed);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending step so it does not run after the view has left the window.
        handler.removeCallbacks(stepRunnable);
        isGameRunning = false;
        super.onDetachedFromWindow();
    }
}
