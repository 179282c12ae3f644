/*
 * Shows a dialog anchored to the bottom of the screen with a three-column grid of game categories
 * loaded from the server, preceded by an entry with id 0 for all categories. The constructor sets
 * the window to full width, wires the confirm and close clicks, and starts the category request;
 * the adapter is created only when the response arrives. Picking an item updates selectedId, and
 * confirm passes that id to the OnChooseListener before dismissing, while close dismisses without
 * reporting.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpGameTypeFilterAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpFilterDialog extends Dialog {

    @BindView(R.id.rvCate)
    RecyclerView rvCate;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.btnConfirm)
    TextView btnConfirm;

    public OnChooseListener chooseListener;

    public UpGameTypeFilterAdapter adapter;

    /**
     * Starts as the caller's id and is replaced on each pick in the grid; confirm reports it as it
     * stands, even if the categories never loaded.
     */
    public int selectedId;

    public Activity activity;

    public UpFilterDialog(@NonNull Activity activity, OnChooseListener listener, int selectedId) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        this.chooseListener = listener;
        this.selectedId = selectedId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_up_filter, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Binding has to come before bindClicks, which subscribes to btnConfirm and ivClose.
        ButterKnife.bind(this, view);
        setupWindow();
        bindClicks();
        loadCategories();
    }

    public final void loadCategories() {

        // The request is asynchronous; onNg does nothing, so on failure the grid stays empty while
        // confirm still works.
        HttpApi.getInstance().loadUpCategories(activity, new ResponseListener<JBeanUpCate>() {
            @Override
            public void onOk(JBeanUpCate jBeanUpCate) {
                List<JBeanUpCate.BeanUpCateItem> cateList = jBeanUpCate.getData().getList();
                List<JBeanUpCate.BeanUpCateItem> gameTypeBeanList = new ArrayList<>();

                JBeanUpCate.BeanUpCateItem gameTypeBean = new JBeanUpCate.BeanUpCateItem();
                // The extra entry goes first with id "0", so choosing it reports 0.
                gameTypeBean.setId("0");
                gameTypeBean.setTitle("全部");
                gameTypeBeanList.add(gameTypeBean);
                gameTypeBeanList.addAll(cateList);

                adapter = new UpGameTypeFilterAdapter(activity, new UpGameTypeFilterAdapter.ISelectGameType() {
                    @Override
                    public void select(JBeanUpCate.BeanUpCateItem item) {
                        // Category ids must be numeric strings; parseInt throws
                        // NumberFormatException otherwise.
                        selectedId = Integer.parseInt(item.getId());
                    }
                });
                // Highlights the entry whose id matches the one passed to the constructor.
                adapter.setDefaultStatus(selectedId);
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                rvCate.setLayoutManager(layoutManager);
                rvCate.setAdapter(adapter);
                adapter.addItems(gameTypeBeanList, true);
            }

            @Override
            public void onNg(int e, String message) {

            }
        });
    }

    public final void bindClicks() {
        // Only the first confirm click in each 1000 ms window is handled, so the listener is not
        // called twice.
        RxView.clicks(btnConfirm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (chooseListener != null) {
                            // The listener is optional; the dialog is dismissed either way.
                            chooseListener.onChoose(selectedId);

                        }
                        dismiss();
                    }
                });

        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        dismiss();
                    }
                });
    }

    public final void setupWindow() {
        final Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Bottom gravity with full width, together with the DialogStyleBottom theme from the
        // constructor, places the dialog across the bottom of the screen.
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    /**
     * Receives the chosen category id, with 0 meaning the all-categories entry.
     */
    public interface OnChooseListener {
        void onChoose(int gameTypeId);
    }
}
