/*
 * Full-screen strategy-selection dialog that the user cannot dismiss with the back key or by
 * touching outside it. The constructor applies the DialogFullscreen style, inflates the layout and
 * binds its list, empty, refresh and scroll-to-top views. onCreate, which runs when the dialog is
 * first created, stretches the window to the display size.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

public class SelectStrategyDialog extends Dialog {

    @BindView(R.id.clStrategy)
    ConstraintLayout clStrategy;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    @BindView(R.id.btnScrollToTop)
    ImageView btnScrollToTop;

    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;

    public SelectStrategyDialog(@NonNull Context context) {
        super(context, R.style.DialogFullscreen);

        init(context);
    }

    public final void init(Context context) {
        // Must come before setContentView, because the window accepts feature requests only before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        View view = View.inflate(context, R.layout.dialog_select_strategy, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getWindow()) {
            int width;
            int height;
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // For a display that reports 1080 x 2340, the window becomes exactly 1080 x 2340 px.
            width = point.x;
            height = point.y;

            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = width;    //宽度设置为屏幕
            p.height = height;   //高度设置为屏幕
            getWindow().setAttributes(p);     //设置生效
        }
    }
}
