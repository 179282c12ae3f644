/*
 * Shows a full-height panel sliding in from the right with two three-column grids: classes from
 * the constructor's list, and types filled only by setSelect from one class's sub-categories. A
 * pick in either grid goes to the listener's matching callback, then the dialog closes. The panel
 * is inset by a quarter of the screen width inside rootLayout, and clicks on rootLayout close the
 * dialog, at most one per 500 ms.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.GameCateClassAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameCateDialog extends Dialog {

    public GameCateClassAdapter classAdapter;      // 选择类
    public GameCateClassAdapter typeAdapter;       // 选择类型
    /**
     * May stay null; both grid callbacks check it and still dismiss without it.
     */
    public OnGameCateSelectedListener onGameCateSelectedListener;

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    @BindView(R.id.rvClass)
    RecyclerView rvClass;
    @BindView(R.id.rvType)
    RecyclerView rvType;

    public GameCateDialog(@NonNull Activity context, List<BeanIdTitle> items) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(context, R.layout.dialog_game_cate, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // Both init steps read the bound views, so they must follow ButterKnife.bind.
        initWindow(context);
        initAdapters(context, items);
    }

    public final void initAdapters(Activity context, List<BeanIdTitle> items) {
        classAdapter = new GameCateClassAdapter(context);
        rvClass.setLayoutManager(new GridLayoutManager(context, 3));
        rvClass.setAdapter(classAdapter);
        classAdapter.setItems(items);
        classAdapter.setOnGameCate(new GameCateClassAdapter.IGameCate() {
            @Override
            public void onCateSelected(int pos, BeanIdTitle beanIdTitle) {
                // Dismiss runs whether or not a listener is set, so a pick always closes the
                // dialog.
                if (onGameCateSelectedListener != null) {
                    onGameCateSelectedListener.onClassSelected(pos, beanIdTitle);
                }
                dismiss();
            }
        });

        // The type grid gets no items here; it stays empty until setSelect fills it.
        typeAdapter = new GameCateClassAdapter(context);
        rvType.setLayoutManager(new GridLayoutManager(context, 3));
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnGameCate(new GameCateClassAdapter.IGameCate() {
            @Override
            public void onCateSelected(int pos, BeanIdTitle beanIdTitle) {
                if (onGameCateSelectedListener != null) {
                    onGameCateSelectedListener.onTypeSelected(pos, beanIdTitle);
                }
                dismiss();
            }
        });
    }

    public final void initWindow(Activity context) {
        // The cast requires llLayout's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)llLayout.getLayoutParams();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Example: on a 1080 px screen the margin is 270 px, so the panel fills the right 810 px
        // and rootLayout is left uncovered on the left.
        layoutParams.leftMargin = width / 4;
        llLayout.requestLayout();

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.RIGHT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.anim_right_to_left);
        // throttleFirst passes the first click in each 500 ms window and drops the rest.
        RxView.clicks(rootLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public void setOnGameCateSelectedListener(OnGameCateSelectedListener onGameCateSelectedListener) {
        this.onGameCateSelectedListener = onGameCateSelectedListener;
    }

    public interface OnGameCateSelectedListener {
        void onClassSelected(int pos, BeanIdTitle beanIdTitle);
        void onTypeSelected(int pos, BeanIdTitle beanIdTitle);
    }

    /**
     * classPos must index an item already in the class grid; the type grid is then replaced with
     * that class's getGameCate list and typePos is marked.
     */
    public void setSelect(int classPos, int typePos) {
        classAdapter.setCurrentPos(classPos);
        BeanIdTitle item = classAdapter.getItem(classPos);
        typeAdapter.setItems(item.getGameCate());
        typeAdapter.setCurrentPos(typePos);
    }
}
