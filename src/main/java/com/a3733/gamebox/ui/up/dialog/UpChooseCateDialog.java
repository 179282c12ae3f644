/*
 * Lets the user pick up to two categories from a three-column grid and hands the choice to a
 * listener on confirm. The dialog owns the full category list and the selected list, and passes
 * both by reference to UpCateAdapter. Taps therefore edit selectedCates directly, and every update
 * here changes the lists in place and then notifies the adapter. show(selected) seeds the current
 * choice and starts the category download the first time, or again after a load left the list
 * empty.
 */
package com.a3733.gamebox.ui.up.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.bean.JBeanUpCate.BeanUpCate;
import com.a3733.gamebox.bean.JBeanUpCate.BeanUpCateItem;
import com.a3733.gamebox.ui.up.adapter.UpCateAdapter;
import com.a3733.gamebox.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class UpChooseCateDialog extends Dialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    public Activity activity;
    /**
     * Both lists are shared with the adapter; reassigning either field would leave the adapter
     * drawing the old list.
     */
    public List<BeanUpCateItem> allCates = new ArrayList<>();
    public List<BeanUpCateItem> selectedCates = new ArrayList<>();
    public UpCateAdapter adapter;
    public onSelectedListener listener;

    public UpChooseCateDialog(@NonNull Activity activity, onSelectedListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_up_choose_type);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        ButterKnife.bind(this, this);
        setCancelable(true);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this.activity, 3);
        rvContent.setLayoutManager(layoutManager);
        adapter = new UpCateAdapter(this.activity, allCates, selectedCates);
        rvContent.setAdapter(adapter);
    }

    public final void loadCates() {
        HttpApi.getInstance()
                .loadUpCategories(activity, new ResponseListener<JBeanUpCate>() {
                    @Override
                    public void onOk(JBeanUpCate bean) {
                        ProgressDialogUtils.dismiss();
                        BeanUpCate data = bean.getData();
                        // With no data, the current list is kept unchanged.
                        if (data == null) return;
                        List<BeanUpCateItem> items = data.getList();
                        // The list is cleared and refilled rather than replaced, so the adapter's
                        // reference stays valid.
                        allCates.clear();
                        allCates.addAll(items);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    @OnClick({R.id.ivClose, R.id.btnCancel, R.id.btnConfirm})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (ViewUtil.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The listener gets selectedCates itself, not a copy, so later taps or a later
                // show call change what it holds.
                if (listener != null) listener.onSelected(selectedCates);
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void show(List<BeanUpCateItem> selected) {
        // The request is asynchronous, so the grid may open empty and fill in when the response
        // arrives.
        if (allCates.isEmpty()) {
            loadCates();
        }
        if (selected != null) {
            // The list is copied before clearing because the caller may pass back the list it got
            // from onSelected, which is selectedCates itself. Clearing first would empty the
            // source and leave nothing to add.
            List<BeanUpCateItem> copy = new ArrayList<>(selected);
            selectedCates.clear();
            selectedCates.addAll(copy);
            adapter.notifyDataSetChanged();
        }
        // A null argument keeps whatever selection the dialog already holds.
        super.show();
    }


    public interface onSelectedListener {
        void onSelected(List<BeanUpCateItem> items);
    }

}
